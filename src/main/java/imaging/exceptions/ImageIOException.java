package imaging.exceptions;

import app.tree.runtime.system.types.CorruptedObjectException;

/**
 * Extends CorruptedObjectException directly, so catching ImagingException does not catch this.
 */
public class ImageIOException extends CorruptedObjectException{
    /**
     * Initializes a new instance of the {@link ImageIOException} class.
     *
     * @param message The message that describes the error.
     */
    public ImageIOException(String message)
    {
        super(message);
    }
}
