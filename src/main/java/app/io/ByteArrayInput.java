/*
 * Gives the library's in-memory byte stream a name in this package, passing the bytes straight to
 * it.
 */
package app.io;

/**
 * A stream over bytes in memory (the canonical one of the lanvitec io package).
 */
public class ByteArrayInput extends com.lanvitec.lib.core.io.ByteArrayInput {
    public ByteArrayInput(byte[] data) {
        super(data);
    }
}
