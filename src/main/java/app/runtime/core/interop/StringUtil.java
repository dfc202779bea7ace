package app.runtime.core.interop;

import app.asyncstream.AsyncStream;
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
     * A read-only, forward-only AsyncStream over the given InputStream.
     */
    public static AsyncStream wrapInputStream(InputStream input) {
        return new InputStreamWrapper(input);
    }

    private static final class InputStreamWrapper extends AsyncStream {

        private final InputStream input;

        InputStreamWrapper(InputStream input) {
            this.input = input;
        }

        @Override
        public boolean canRead() {
            return true;
        }

        @Override
        public boolean canSeek() {
            return false;
        }

        @Override
        public boolean canWrite() {
            return false;
        }

        @Override
        public int readInto(byte[] data, int offset, int count) {
            try {
                int n = input.read(data, offset, count);
                return n < 0 ? 0 : n;
            } catch (IOException e) {
                throw new IoException(e.getMessage(), e);
            }
        }

        @Override
        public void flushBuffers() {
        }

        @Override
        public void write(byte[] data, int offset, int count) {
            throw new NotSupportedError("Stream does not support writing.");
        }

        @Override
        public long seek(long offset, int origin) {
            throw new NotSupportedError("Stream does not support seeking.");
        }

        @Override
        public long getLength() {
            throw new NotSupportedError("Stream does not support seeking.");
        }

        @Override
        public long getPosition() {
            throw new NotSupportedError("Stream does not support seeking.");
        }

        @Override
        public void setPosition(long value) {
            throw new NotSupportedError("Stream does not support seeking.");
        }

        @Override
        public void setLength(long value) {
            throw new NotSupportedError("Stream does not support seeking.");
        }

        @Override
        public void closeStream() {
            super.closeStream();
            try {
                input.close();
            } catch (IOException e) {
                throw new IoException(e.getMessage(), e);
            }
        }
    }
}
