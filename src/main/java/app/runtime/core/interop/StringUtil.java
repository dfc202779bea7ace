/*
 * Turns a java.io InputStream into an AsyncStream that can seek but not be written.
 */
package app.runtime.core.interop;

import app.asyncstream.AsyncStream;
import app.asyncstream.ByteArrayStream;
import app.asyncstream.IoException;
import app.runtime.core.corlib.cli.system.NotSupportedError;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bridges java.io streams into AsyncStream.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * A read-only AsyncStream holding the bytes of the given InputStream, so that callers can seek back
     * (an image is inspected before it is read again from the start).
     */
    public static AsyncStream wrapInputStream(InputStream input) {
        // readAllBytes reads to the end of the input and keeps the whole input in memory. It does
        // not close the InputStream; that stays with the caller.
        try {
            return new ByteArrayStream(input.readAllBytes()) {
                // Overrides both the write capability and the write operation, so a caller that
                // skips the canWrite check still gets NotSupportedError.
                @Override
                public boolean canWrite() {
                    return false;
                }

                @Override
                public void write(byte[] data, int offset, int count) {
                    throw new NotSupportedError("Stream does not support writing.");
                }
            };
        } catch (IOException e) {
            // Keeps both the message and the cause of the java.io failure.
            throw new IoException(e.getMessage(), e);
        }
    }
}
