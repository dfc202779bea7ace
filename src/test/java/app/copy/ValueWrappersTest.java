/*
 * Tests value-based equality on ObjectWrapper and ByteTriple, ByteTriple's copy methods, and
 * ShortCaster's narrowing of an int to a short.
 */
package app.copy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.tree.core.lib.image.codec.util.ShortCaster;
import app.triple.ByteTriple;
import org.junit.jupiter.api.Test;

class ValueWrappersTest
{
    @Test
    void wrappersCompareByValue()
    {
        assertEquals(new ObjectWrapper<>("a"), new ObjectWrapper<>("a"));
        // Two wrappers of null compare equal, so equality handles a null value.
        assertEquals(new ObjectWrapper<>(null), new ObjectWrapper<>(null));
        assertFalse(new ObjectWrapper<>("a").equals(new ObjectWrapper<>("b")));

        ByteTriple t = new ByteTriple();
        t.setFirst((byte) 1);
        t.setSecond((byte) 2);
        t.setThird((byte) 3);
        // duplicate returns a new object that is still equal to the original.
        ByteTriple d = t.duplicate();
        assertNotSame(t, d);
        assertTrue(d.equals(t));
        ByteTriple target = new ByteTriple();
        // After copyFromObject, the two triples compare equal, and clone also yields an equal
        // triple.
        t.copyFromObject(target);
        assertEquals(t, target);
        assertEquals(t, t.clone());

        // toShort keeps the low 16 bits as a two's complement value, so 65535 becomes -1 and 32768
        // becomes -32768.
        assertEquals(-1, ShortCaster.toShort(65535));
        assertEquals(-32768, ShortCaster.toShort(32768));
    }
}
