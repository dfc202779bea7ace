/*
 * Checks that CipherParams hashes from its words, that copy gives an equal object, and that
 * equality covers word15.
 */
package crypto.engine;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class CipherParamsTest {
    @Test
    void comparesHashesAndCopies() {
        CipherParams params = new CipherParams();
        params.word0 = 1;
        params.word1 = 2;
        // With words 1 and 2 and the rest zero, the hash is 3.
        assertEquals(3, params.hashCode());
        assertEquals(params, params.copy());
        CipherParams other = params.copy();
        // Changing the copy leaves the original alone, and the difference breaks equality.
        other.word15 = 4;
        assertNotEquals(params, other);
    }
}
