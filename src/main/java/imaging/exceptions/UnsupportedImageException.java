package imaging.exceptions;

/**
 * Exception for unsupported image format errors.
 */
public class UnsupportedImageException extends ImagingException{
    /**
     * Creates exception for unsupported image format errors.
     *
     * @param message error message
     */
    public UnsupportedImageException(String message)
    {
        // A subclass of ImagingException, so handlers for ImagingException also catch unsupported
        // formats.
        super(message);
    }
}
