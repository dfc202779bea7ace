package imaging.exceptions;

/**
 * A subclass of ImageSecurityException, so handlers for security errors also catch this.
 */
public final class ImageStateException extends ImageSecurityException {
    /**
     * Initializes a new instance of the {@link ImageStateException} class.
     *
     * @param message The message that describes the error.
     */
    public ImageStateException(String message){super(message);}
}
