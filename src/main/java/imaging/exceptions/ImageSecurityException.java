package imaging.exceptions;

/**
 * The parent of ImageStateException, so catching this covers state errors too.
 */
public class ImageSecurityException extends ImagingException{
    /**
     * Initializes a new instance of the {@link ImageSecurityException} class.
     *
     * @param message The message that describes the error.
     */
    public ImageSecurityException(String message){super(message);}
}
