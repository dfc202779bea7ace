package imaging.exceptions;

/**
 * Exception for saving image errors.
 */
public class ImageSaveException extends ImagingException{
    /**
     * Creates exception for image saving errors
     *
     * @param message error messages
     */
    public ImageSaveException(String message)
    {
        // A subclass of ImagingException, so handlers for ImagingException also catch save
        // failures.
        super(message);
    }
}
