/*
 * Loads resources bundled on the class path into memory through one shared Opener; each open
 * returns a fresh in-memory stream over the resource's bytes.
 */
package lib.pdf.core.text.support.system;

import app.asyncstream.AsyncStream;
import app.asyncstream.ByteArrayStream;
import app.asyncstream.IoException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Access to the data files bundled with the library.
 */
public final class Files
{
    private Files()
    {
    }

    /**
     * Opens bundled resources by their path on the class path.
     */
    public static final class Opener
    {
        /**
         * One instance serves all callers; it holds no state.
         */
        private static final Opener INSTANCE = new Opener();

        public static Opener instance()
        {
            return INSTANCE;
        }

        /**
         * Returns the resource's bytes as a stream positioned at 0; a missing resource throws
         * IoException.
         */
        public AsyncStream open(String path)
        {
            // The path is looked up through Files' class loader, so it is relative to the
            // class-path root and takes no leading slash; try-with-resources closes the input on
            // every path out.
            try (InputStream in = Files.class.getClassLoader().getResourceAsStream(path))
            {
                if (in == null)
                {
                    // IoException is unchecked, as open declares nothing, so this one passes the
                    // IOException handler below unchanged.
                    throw new IoException("Resource not found: " + path);
                }
                // The whole resource is read at once, so a large file takes its full size in
                // memory.
                return new ByteArrayStream(in.readAllBytes());
            }
            catch (IOException e)
            {
                throw new IoException("Cannot read resource: " + path, e);
            }
        }
    }
}
