/*
 * Only passes the byte array to the library stream's constructor, adding no behaviour of its own.
 */
package imaging.codec.engine.image.io;

/**
 * A stream over bytes of a directory entry (the ICC profile).
 */
public class ByteArrayInput extends com.lanvitec.lib.core.io.ByteArrayInput
{
    public ByteArrayInput(byte[] data) { super(data); }
}
