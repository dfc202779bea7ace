/*
 * Returns the same array reference, so writes through either name are seen by both.
 */
package app.tree.core.system.net.impl.interop.arrays;

/** Byte array interop: Java byte arrays are used as they are. */
public final class ByteArrays {

    private ByteArrays() {
    }

    public static byte[] convert(byte[] bytes) {
        return bytes;
    }
}
