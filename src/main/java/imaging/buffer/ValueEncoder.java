/*
 * Converts ints, shorts and doubles to big-endian byte arrays and reads ints back; decodeInt
 * inverts int32ToBytes.
 */
package imaging.buffer;

/**
 * Big-endian encoding of the numbers in descriptor and resource blocks.
 */
public final class ValueEncoder {
    private ValueEncoder() {
    }

    /** The int held in the four bytes from the offset, most significant first. */
    public static int decodeInt(byte[] data, int offset) {
        // Bytes 00 00 01 02 decode to 258; masking keeps negative bytes from sign-extending.
        return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16 | (data[offset + 2] & 0xFF) << 8 | data[offset + 3] & 0xFF;
    }

    public static byte[] int32ToBytes(int value) {
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static byte[] int16ToBytes(short value) {
        // Two bytes, high byte first: (short) -2 gives FF FE.
        return new byte[] {(byte) (value >>> 8), (byte) value};
    }

    public static byte[] encodeInt(int value) { return int32ToBytes(value); }

    /** The IEEE 754 bits of the double, most significant byte first. */
    public static byte[] encodeDouble(double value) {
        long bits = Double.doubleToLongBits(value);
        byte[] data = new byte[8];
        // Byte 0 holds bits 56-63, so 1.0 encodes as 3F F0 followed by six zero bytes.
        for (int i = 0; i < 8; i++) data[i] = (byte) (bits >>> (56 - 8 * i));
        return data;
    }
}
