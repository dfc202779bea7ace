/*
 * Tests constant types: the values and names of IntEnum02 and FlagGroup22, describe on a BitFlags
 * value that combines flags, and StringIndexMap, which looks keywords up by their position.
 */
package app.copy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.enums.FlagGroup22;
import app.enums.IntEnum02;
import app.tree.core.lib.image.codec.support.Tagged;
import java.lang.reflect.Field;
import org.junit.jupiter.api.Test;

class ConstantSetsTest {

    @Tagged
    static final class Bits extends BitFlags<Bits> {
        static final Bits A = new Bits(1);
        static final Bits B = new Bits(4);

        static {
            initNames(Bits.class);
        }

        Bits() {
        }

        private Bits(int value) {
            super(value);
        }
    }

    @Test
    void constantsLookUpByValueAndName() throws Exception {
        assertEquals(3, IntEnum02.THREE.getValue());
        assertEquals("THREE", IntEnum02.THREE.toString());
        assertTrue(IntEnum02.THREE.equals(3));
        assertFalse(IntEnum02.THREE.equals(IntEnum02.TWO));
        assertEquals(4, FlagGroup22.VALUE_3.getValue());
        // A FlagGroup22 made with no argument prints as VALUE_0.
        assertEquals("VALUE_0", new FlagGroup22().toString());
        // a value no single flag holds, as the base's own factory makes it (unregistered)
        Bits seven = new Bits();
        // The private value field is set by reflection to 7, which is 1 + 4 + 2. describe names A
        // and B and prints the leftover bit 2 as a number.
        Field value = BitFlags.class.getDeclaredField("value");
        value.setAccessible(true);
        value.setInt(seven, 7);
        assertEquals("A, B, 2", seven.describe());
    }

    @Test
    void keywordIndexTable() {
        // Each keyword's index is its position among the arguments. Unknown or null keywords give
        // -1, an empty map finds nothing, and a repeated keyword makes the constructor throw.
        StringIndexMap map = new StringIndexMap("none", "forwards", "backwards", "both");
        assertEquals(3, map.indexOf("both"));
        assertEquals(0, map.indexOf("none"));
        assertEquals(-1, map.indexOf("sideways"));
        assertEquals(-1, map.indexOf(null));
        assertEquals(-1, new StringIndexMap().indexOf("none"));
        assertThrows(IllegalArgumentException.class, () -> new StringIndexMap("a", "b", "a"));
    }
}
