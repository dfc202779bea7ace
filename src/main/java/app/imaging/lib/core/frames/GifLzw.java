/*
 * Packs and unpacks GIF LZW data as one byte array, without sub-block framing. Codes start at
 * minCodeSize + 1 bits, with 2^minCodeSize as the clear code and the next value as the end code.
 * The code width grows as the table fills, up to 12 bits and 4096 entries. GifFrame calls decode
 * on reading and encode on writing.
 */
package app.imaging.lib.core.frames;

import app.imaging.lib.core.errors.StateException;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The variable-length LZW code of GIF image data (codes packed least significant bit first,
 * 12 bits at most, with clear and end codes).
 */
final class GifLzw {
    private static final int MAX_CODES = 4096;

    private GifLzw() {
    }

    /** Decodes into count indices; missing data leaves the rest 0. */
    static byte[] decode(byte[] data, int minCodeSize, int count) {
        // Above 11, the first code width would already exceed the 12-bit maximum.
        if (minCodeSize < 1 || minCodeSize > 11) throw new StateException("Invalid LZW code size " + minCodeSize + ".");
        byte[] out = new byte[count];
        int clear = 1 << minCodeSize;
        int end = clear + 1;
        short[] prefix = new short[MAX_CODES];
        byte[] suffix = new byte[MAX_CODES];
        // A code's string is walked from its last byte back, so the stack must hold the longest
        // chain plus the extra byte of the code == next case.
        byte[] stack = new byte[MAX_CODES + 1];
        // Codes below clear stand for themselves; with minCodeSize 2, clear is 4, end is 5 and the
        // first new entry is 6.
        for (int i = 0; i < clear; i++) suffix[i] = (byte) i;
        int codeSize = minCodeSize + 1;
        int next = end + 1;
        int previous = -1;
        byte first = 0;
        int bits = 0;
        int buffer = 0;
        int written = 0;
        for (int pos = 0; pos < data.length && written < count; ) {
            while (bits < codeSize && pos < data.length) {
                buffer |= (data[pos++] & 0xFF) << bits;
                bits += 8;
            }
            // Fewer bits left than one code means the data ended mid-code; the rest of out stays
            // 0.
            if (bits < codeSize) break;
            int code = buffer & (1 << codeSize) - 1;
            buffer >>>= codeSize;
            bits -= codeSize;
            if (code == clear) {
                codeSize = minCodeSize + 1;
                next = end + 1;
                previous = -1;
                continue;
            }
            if (code == end) break;
            int top = 0;
            int current = code;
            // The first code after a clear must be a literal, and it adds no table entry because
            // there is no earlier string to extend.
            if (previous == -1) {
                if (code >= clear) throw new StateException("Invalid LZW data.");
                out[written++] = suffix[code];
                first = suffix[code];
                previous = code;
                continue;
            }
            // A code equal to next names the entry about to be made: the previous string plus its
            // own first byte. So that byte is pushed first and the walk starts from previous.
            if (code >= next) {
                if (code > next) throw new StateException("Invalid LZW data.");
                stack[top++] = first;
                current = previous;
            }
            while (current >= clear) {
                stack[top++] = suffix[current];
                current = prefix[current];
            }
            first = suffix[current];
            stack[top++] = first;
            while (top > 0 && written < count) out[written++] = stack[--top];
            if (next < MAX_CODES) {
                prefix[next] = (short) previous;
                suffix[next] = first;
                next++;
                // With minCodeSize 2 the width goes from 3 to 4 bits when next reaches 8. Once the
                // table holds 4096 entries no more are added, and the width stays at 12 until a
                // clear.
                if (next == 1 << codeSize && codeSize < 12) codeSize++;
            }
            previous = code;
        }
        return out;
    }

    /** Encodes the indices, each below 2^minCodeSize. */
    static byte[] encode(byte[] indices, int minCodeSize) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int clear = 1 << minCodeSize;
        int end = clear + 1;
        // Keys join the current code and the next byte as code << 8 | byte. Single bytes are their
        // own codes and never enter the map.
        Map<Integer, Integer> table = new HashMap<Integer, Integer>();
        int codeSize = minCodeSize + 1;
        int next = end + 1;
        int[] acc = {0, 0};
        // The output opens with a clear code, so the decoder starts from a fresh table.
        emit(out, acc, clear, codeSize);
        int current = -1;
        for (byte b : indices) {
            int k = b & 0xFF;
            if (current == -1) {
                current = k;
                continue;
            }
            Integer found = table.get(current << 8 | k);
            if (found != null) {
                current = found;
                continue;
            }
            emit(out, acc, current, codeSize);
            if (next < MAX_CODES) {
                table.put(current << 8 | k, next++);
                // The encoder widens only once next passes 2^codeSize, one entry later than
                // decode, because decode adds each entry one code behind.
                if (next > 1 << codeSize && codeSize < 12) codeSize++;
            } else {
                // A full table is answered with a clear code and a fresh table; decode resets the
                // same state when it reads that code.
                emit(out, acc, clear, codeSize);
                table.clear();
                codeSize = minCodeSize + 1;
                next = end + 1;
            }
            current = k;
        }
        if (current != -1) emit(out, acc, current, codeSize);
        emit(out, acc, end, codeSize);
        // Leftover bits below a full byte go out as a final byte, zero in its unused top bits.
        if (acc[1] > 0) out.write(acc[0]);
        return out.toByteArray();
    }

    /**
     * acc holds the bit buffer and its bit count. Codes go in least significant bit first and
     * whole bytes leave from the bottom, so the buffer never holds more than 7 + 12 bits.
     */
    private static void emit(ByteArrayOutputStream out, int[] acc, int code, int codeSize) {
        acc[0] |= code << acc[1];
        acc[1] += codeSize;
        while (acc[1] >= 8) {
            out.write(acc[0] & 0xFF);
            acc[0] >>>= 8;
            acc[1] -= 8;
        }
    }
}
