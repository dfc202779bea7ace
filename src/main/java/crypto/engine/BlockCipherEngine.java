/*
 * Encrypts or decrypts runs of 16-byte blocks with a Feistel network keyed by the CipherState's
 * key words, optionally chaining each block to the previous ciphertext through the state's block
 * array. The constructor registers one sink per label, and sink(label) hands it out. Each numbered
 * processBlock method forwards unchanged to the shared private process. process reads each block
 * as four big-endian words, runs the rounds, writes the words back big-endian and then updates the
 * chain. The key words and the chain block are read from the state on every call, so whatever they
 * hold at that moment is used.
 */
package crypto.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * Block cipher on 16-byte blocks: a Feistel network whose round keys are the CipherState's 16 key
 * words. Every numbered processBlock method takes (in, inOffset, length, out, outOffset, rounds,
 * first key word, direction (0 encrypts), chaining (0 = each block alone, else chained through the
 * state's block)) and is reached through the sinks the engine creates.
 */
public class BlockCipherEngine
{
    private final CipherState state;
    private final Map<Integer, BlockSinkNarrow> sinks = new HashMap<>();

    public BlockCipherEngine(CipherState state)
    {
        this.state = state;
        sinks.put(6200, new BlockDelegate6200(this, this));
        sinks.put(7000, new BlockDelegate7000(this, this));
        sinks.put(7200, new BlockDelegate7200(this, this));
        sinks.put(8200, new BlockDelegate8200(this, this));
        sinks.put(9400, new BlockDelegate9400(this, this));
        sinks.put(9500, new BlockDelegate9500(this, this));
        sinks.put(9800, new BlockDelegate9800(this, this));
        sinks.put(10200, new BlockDelegate10200(this, this));
    }

    public BlockSinkNarrow sink(int label)
    {
        // Returns null for a label not registered in the constructor, such as 7100, so callers
        // must check the result before writing.
        return sinks.get(label);
    }

    /**
     * All numbered variants behave identically: each passes every argument straight to process.
     */
    void processBlock6200(byte[] in, int inOffset, int length, byte[] out, int outOffset, int rounds, int firstKey, int direction, int chaining) { process(in, inOffset, length, out, outOffset, rounds, firstKey, direction, chaining); }

    void processBlock7000(byte[] in, int inOffset, int length, byte[] out, int outOffset, int rounds, int firstKey, int direction, int chaining) { process(in, inOffset, length, out, outOffset, rounds, firstKey, direction, chaining); }

    void processBlock7200(byte[] in, int inOffset, int length, byte[] out, int outOffset, int rounds, int firstKey, int direction, int chaining) { process(in, inOffset, length, out, outOffset, rounds, firstKey, direction, chaining); }

    void processBlock8200(byte[] in, int inOffset, int length, byte[] out, int outOffset, int rounds, int firstKey, int direction, int chaining) { process(in, inOffset, length, out, outOffset, rounds, firstKey, direction, chaining); }

    void processBlock9400(byte[] in, int inOffset, int length, byte[] out, int outOffset, int rounds, int firstKey, int direction, int chaining) { process(in, inOffset, length, out, outOffset, rounds, firstKey, direction, chaining); }

    void processBlock9500(byte[] in, int inOffset, int length, byte[] out, int outOffset, int rounds, int firstKey, int direction, int chaining) { process(in, inOffset, length, out, outOffset, rounds, firstKey, direction, chaining); }

    void processBlock9800(byte[] in, int inOffset, int length, byte[] out, int outOffset, int rounds, int firstKey, int direction, int chaining) { process(in, inOffset, length, out, outOffset, rounds, firstKey, direction, chaining); }

    void processBlock10200(byte[] in, int inOffset, int length, byte[] out, int outOffset, int rounds, int firstKey, int direction, int chaining) { process(in, inOffset, length, out, outOffset, rounds, firstKey, direction, chaining); }

    private void process(byte[] in, int inOffset, int length, byte[] out, int outOffset, int rounds, int firstKey, int direction, int chaining)
    {
        // The check runs before anything is written, so a length of 20 throws with out untouched,
        // while a length of 0 passes and writes nothing.
        if (length % 16 != 0)
        {
            throw new IllegalArgumentException("Length must be a multiple of 16.");
        }
        // The chain is updated block by block inside the loop. Block n chains to block n-1 of the
        // same call, and the first block chains to whatever the state's block held on entry.
        byte[] chain = state.getBlock();
        int[] w = new int[4];
        for (int at = 0; at < length; at += 16)
        {
            for (int i = 0; i < 4; i++)
            {
                w[i] = word(in, inOffset + at + 4 * i);
            }
            // The input is copied before output is written because in and out may be the same
            // array. Decryption chains on the input ciphertext, which an in-place write would
            // already have overwritten.
            byte[] saved = new byte[16];
            System.arraycopy(in, inOffset + at, saved, 0, 16);
            if (direction == 0)
            {
                // Encryption XORs the chain into the plaintext before the rounds and decryption
                // XORs it after them, so the two directions undo each other.
                if (chaining != 0)
                {
                    for (int i = 0; i < 4; i++)
                    {
                        w[i] ^= word(chain, 4 * i);
                    }
                }
                for (int r = 0; r < rounds; r++)
                {
                    // The key index wraps with & 15: firstKey 14 with 4 rounds uses words 14, 15,
                    // 0, 1, and decryption walks the same indices backwards.
                    int k = state.getKeys()[(firstKey + r) & 15].value;
                    // In one round the right half moves left, and the new right half is the old
                    // left XOR mix of the right half combined with the key, by XOR for word 0 and
                    // by addition for word 1.
                    int l0 = w[0], l1 = w[1];
                    w[0] = w[2];
                    w[1] = w[3];
                    w[2] = l0 ^ mix(w[0] ^ k);
                    w[3] = l1 ^ mix(w[1] + k);
                }
            }
            else
            {
                // Runs the rounds in reverse with the halves swapped the other way, so it undoes
                // encryption given the same rounds, firstKey and key words; mix itself never needs
                // inverting.
                for (int r = rounds - 1; r >= 0; r--)
                {
                    int k = state.getKeys()[(firstKey + r) & 15].value;
                    int r0 = w[2], r1 = w[3];
                    w[2] = w[0];
                    w[3] = w[1];
                    w[0] = r0 ^ mix(w[2] ^ k);
                    w[1] = r1 ^ mix(w[3] + k);
                }
                if (chaining != 0)
                {
                    for (int i = 0; i < 4; i++)
                    {
                        w[i] ^= word(chain, 4 * i);
                    }
                }
            }
            for (int i = 0; i < 16; i++)
            {
                // Writes big-endian, mirroring word: byte i comes from word i / 4, so i = 5 takes
                // bits 16-23 of w[1].
                out[outOffset + at + i] = (byte) (w[i / 4] >>> (24 - 8 * (i % 4)));
            }
            if (chaining != 0)
            {
                // After encryption the chain becomes the ciphertext just written, and after
                // decryption it becomes the saved input ciphertext, so both sides carry the same
                // value into the next block.
                System.arraycopy(direction == 0 ? out : saved, direction == 0 ? outOffset + at : 0, chain, 0, 16);
            }
        }
    }

    private static int word(byte[] b, int at)
    {
        // Masking with 0xff stops the sign extension of negative bytes from spilling into the
        // higher bits.
        return ((b[at] & 0xff) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
    }

    /**
     * Applies xor-shift and multiply steps to a 32-bit word with wrapping overflow;
     * CipherEngine.nextBlock uses the same steps.
     */
    private static int mix(int x)
    {
        x ^= x >>> 16;
        x *= 0x7FEB352D;
        x ^= x >>> 15;
        x *= 0x846CA68B;
        return x ^ (x >>> 16);
    }

    /** A sink taking one block run: (in, inOffset, length, out, outOffset, rounds, firstKey, direction, chaining). */
    public abstract static class BlockSinkNarrow
    {
        public abstract void write(byte[] in, int inOffset, int length, byte[] out, int outOffset, int rounds, int firstKey, int direction, int chaining);
    }
}
