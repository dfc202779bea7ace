package imaging.exceptions;

/**
 * Exception for images with unrecoverable errors.
 */
public final class ImageCorruptException extends ImagingException {
    /**
     * Creates exception for corrupt image errors.
     *
     * @param message error message
     */
    public ImageCorruptException(String message)
    {
        // Final class, and handlers for ImagingException also catch it.
        super(message);
    }
}
