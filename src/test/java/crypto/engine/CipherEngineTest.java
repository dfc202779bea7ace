/*
 * Tests that sinks obtained from a CipherEngine by number feed their data to the engine. An
 * in-place sink transforms data that a copying sink under the same key turns back. A tagging sink
 * yields the same tag as the direct call. A BlockCipherEngine built on the same keyed CipherState
 * round-trips whole blocks. Runs that are not whole blocks are rejected, and an unknown sink
 * number gives null.
 */
package crypto.engine;

import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CipherEngineTest
{
    /**
     * Sixteen ASCII bytes, used as the key everywhere.
     */
    private static final byte[] KEY = "sixteen byte key".getBytes(StandardCharsets.US_ASCII);

    /**
     * A fresh engine over its own state, so every call starts from the same keyed state.
     */
    private static CipherEngine engine()
    {
        CipherEngine engine = new CipherEngine(new CipherState());
        engine.setKey(KEY);
        return engine;
    }

    @Test
    void sinksHandTheirDataToTheEngine()
    {
        byte[] plain = "attack at dawn, attack at dusk".getBytes(StandardCharsets.US_ASCII);
        byte[] data = plain.clone();
        // Sink 6200 rewrites the array in place.
        engine().sink(6200).write(data, 0, data.length);
        assertFalse(java.util.Arrays.equals(plain, data));
        byte[] copy = new byte[data.length];
        // A separate engine keyed the same way restores the plaintext into another array through
        // sink 9900.
        engine().copySink(9900).write(data, 0, copy, 0, data.length);
        assertArrayEquals(plain, copy);

        CipherEngine tagged = engine();
        tagged.sink(7100).write(plain, 0, plain.length);
        CipherEngine direct = engine();
        direct.processInPlace9500(plain, 0, plain.length);
        // Sink 7100 and processInPlace9500 over the same input must leave the same tag.
        assertArrayEquals(direct.getTag(), tagged.getTag());

        BlockCipherEngine block = new BlockCipherEngine(engine0());
        byte[] in = java.util.Arrays.copyOf(plain, 32);
        byte[] out = new byte[32];
        // 32 bytes, two 16-byte blocks, written from in to out.
        block.sink(6200).write(in, 0, 32, out, 0, 16, 0, 0, 0);
        byte[] back = new byte[32];
        // A second block engine on a freshly keyed state runs sink 10200, with the eighth argument
        // set to 1, and must restore the input.
        new BlockCipherEngine(engine0()).sink(10200).write(out, 0, 32, back, 0, 16, 0, 1, 0);
        assertArrayEquals(in, back);
    }

    @Test
    void blockRunsMustBeWholeBlocks()
    {
        BlockCipherEngine block = new BlockCipherEngine(engine0());
        // 20 bytes is not a whole number of 16-byte blocks.
        assertThrows(IllegalArgumentException.class, () -> block.sink(7000).write(new byte[20], 0, 20, new byte[20], 0, 16, 0, 0, 0));
        // A number with no sink yields null.
        assertTrue(block.sink(1) == null);
    }

    /**
     * Keys the state through a throwaway CipherEngine and returns only the state, so setKey must
     * leave the key in that state.
     */
    private static CipherState engine0()
    {
        CipherState state = new CipherState();
        new CipherEngine(state).setKey(KEY);
        return state;
    }
}
