/*
 * Encrypts or decrypts by XOR with a keystream derived from the state's key words and a block
 * counter, and keeps a separate multiply-by-31 checksum that getTag reports. setKey fills the key
 * words and resets the counter, the position and the checksum. The keystream position lives in the
 * state's round index and the current block in the state's block array, so consecutive writes
 * through any XOR sink continue one stream. Applying the same stream position twice restores the
 * data. Sinks are looked up by label and reach the package-private process methods.
 */
package crypto.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * Keystream cipher over a CipherState: its 16 key words make a 16-byte keystream block per block
 * counter, XORed into the data; its 4-byte tag is a running checksum of the data seen. The numbered
 * process methods are reached through the sinks the engine creates (see sink/copySink); the
 * narrow and wide ones XOR with the keystream, the base ones only update the tag.
 */
public class CipherEngine
{
    private final CipherState state;
    private final Map<Integer, CipherSinkBase> sinks = new HashMap<>();
    private final Map<Integer, CipherSinkWide> copySinks = new HashMap<>();

    public CipherEngine(CipherState state)
    {
        this.state = state;
        sinks.put(6200, new InPlaceDelegate6200(this, this));
        sinks.put(7100, new InPlaceDelegate7100(this, this));
        sinks.put(7300, new InPlaceDelegate7300(this, this));
        sinks.put(8200, new InPlaceDelegate8200(this, this));
        sinks.put(9100, new InPlaceDelegate9100(this, this));
        sinks.put(9500, new InPlaceDelegate9500(this, this));
        copySinks.put(8400, new CopyDelegate8400(this, this));
        copySinks.put(8500, new CopyDelegate8500(this, this));
        copySinks.put(9200, new CopyDelegate9200(this, this));
        copySinks.put(9600, new CopyDelegate9600(this, this));
        copySinks.put(9900, new CopyDelegate9900(this, this));
    }

    /** Sets the 16 key words from the key bytes (repeated to 64 bytes) and restarts the stream. */
    public void setKey(byte[] key)
    {
        KeyScheduleWord[] keys = state.getKeys();
        for (int i = 0; i < keys.length; i++)
        {
            int w = 0;
            for (int j = 0; j < 4; j++)
            {
                // Key bytes repeat cyclically: with a 5-byte key, word 0 is bytes 0-3 and word 1
                // is bytes 4, 0, 1, 2. An empty key makes % throw ArithmeticException.
                w = (w << 8) | (key[(i * 4 + j) % key.length] & 0xff);
            }
            keys[i].value = w;
        }
        state.setCounter(0);
        // Position 16 lies past the end of a 16-byte block, so the first XOR byte calls nextBlock
        // for counter 0 instead of using stale block bytes.
        state.setRoundIndex(16);
        // A fresh word restarts the checksum at 0.
        state.setState(KeyScheduleWord.create());
    }

    public CipherSinkBase sink(int label)
    {
        // Returns null for unregistered labels; the in-place and copy sinks live in separate maps,
        // so 8200 exists only here and 8400 only in copySinks.
        return sinks.get(label);
    }

    public CipherSinkWide copySink(int label)
    {
        return copySinks.get(label);
    }

    /** The tag: the running checksum of the data, big-endian. */
    public byte[] getTag()
    {
        int sum = state.getState().value;
        byte[] tag = state.getTag();
        for (int i = 0; i < 4; i++)
        {
            // Most significant byte first: a sum of 0x01020304 gives tag bytes 1, 2, 3, 4.
            tag[i] = (byte) (sum >>> (24 - 8 * i));
        }
        // Returns a clone so callers cannot alter the state's tag array, which each call still
        // overwrites.
        return tag.clone();
    }

    void processInPlace6200(byte[] array, int offset, int length) { xor(array, offset, array, offset, length); }

    /**
     * The 7100 and 9500 variants only fold bytes into the checksum and leave the data and the
     * keystream position untouched.
     */
    void processInPlace7100(byte[] array, int offset, int length) { updateTag(array, offset, length); }

    void processInPlace7300(byte[] array, int offset, int length) { xor(array, offset, array, offset, length); }

    void processInPlace8200(byte[] array, int offset, int length) { xor(array, offset, array, offset, length); }

    void processInPlace9100(byte[] array, int offset, int length) { xor(array, offset, array, offset, length); }

    void processInPlace9500(byte[] array, int offset, int length) { updateTag(array, offset, length); }

    void processCopy8400(byte[] src, int srcOffset, byte[] dst, int dstOffset, int length) { xor(src, srcOffset, dst, dstOffset, length); }

    void processCopy8500(byte[] src, int srcOffset, byte[] dst, int dstOffset, int length) { xor(src, srcOffset, dst, dstOffset, length); }

    void processCopy9200(byte[] src, int srcOffset, byte[] dst, int dstOffset, int length) { xor(src, srcOffset, dst, dstOffset, length); }

    void processCopy9600(byte[] src, int srcOffset, byte[] dst, int dstOffset, int length) { xor(src, srcOffset, dst, dstOffset, length); }

    void processCopy9900(byte[] src, int srcOffset, byte[] dst, int dstOffset, int length) { xor(src, srcOffset, dst, dstOffset, length); }

    private void xor(byte[] src, int srcOffset, byte[] dst, int dstOffset, int length)
    {
        byte[] block = state.getBlock();
        // The position carries over between calls: after setKey, 20 bytes use all of block 0 and 4
        // bytes of block 1, and the next call starts at byte 4 of block 1.
        int pos = state.getRoundIndex();
        for (int i = 0; i < length; i++)
        {
            if (pos >= block.length)
            {
                nextBlock(block);
                pos = 0;
            }
            // src and dst may be the same array, because each byte is read before it is written.
            dst[dstOffset + i] = (byte) (src[srcOffset + i] ^ block[pos++]);
        }
        state.setRoundIndex(pos);
    }

    private void nextBlock(byte[] block)
    {
        KeyScheduleWord[] keys = state.getKeys();
        int counter = state.getCounter();
        for (int i = 0; i < block.length; i++)
        {
            // Each byte depends on key word i, the counter and i, so block.length must not exceed
            // the number of key words.
            int x = keys[i].value ^ (counter * 0x9E3779B9) ^ (i * 0x85EBCA6B);
            x ^= x >>> 16;
            x *= 0x7FEB352D;
            x ^= x >>> 15;
            x *= 0x846CA68B;
            x ^= x >>> 16;
            // Keeps only the low 8 bits of the mixed word.
            block[i] = (byte) x;
        }
        // The int counter wraps to negative after Integer.MAX_VALUE blocks.
        state.setCounter(counter + 1);
    }

    private void updateTag(byte[] array, int offset, int length)
    {
        KeyScheduleWord sum = state.getState();
        for (int i = 0; i < length; i++)
        {
            // Computes a polynomial rolling sum with wrapping int arithmetic: starting from 0,
            // bytes 1 and 2 give 1 and then 33.
            sum.value = sum.value * 31 + (array[offset + i] & 0xff);
        }
        state.setState(sum);
    }

    /** A sink taking data to be processed in place. */
    public abstract static class CipherSinkBase
    {
        public abstract void write(byte[] array, int offset, int length);
    }

    /** An in-place sink that runs the data through the keystream. */
    public abstract static class CipherSinkNarrow extends CipherSinkBase
    {
    }

    /** A sink that reads from one array and writes to another. */
    public abstract static class CipherSinkWide
    {
        public abstract void write(byte[] src, int srcOffset, byte[] dst, int dstOffset, int length);
    }
}
