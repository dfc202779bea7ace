package imaging.exceptions;

/**
 * Exception for image loading errors.
 */
public class ImageLoadException extends ImagingException{
    /**
     * Creates exception for image loading errors
     *
     * @param message error message
     */
    public ImageLoadException(String message)
    {
        // A subclass of ImagingException, so handlers for ImagingException also catch load
        // failures.
        super(message);
    }
}
