package imaging.exceptions;

import app.tree.runtime.system.types.CorruptedObjectException;

/**
 * Base class for the imaging exceptions.
 */
public class ImagingException extends CorruptedObjectException{
    /**
     * Creates Imaging exception with the specified message.
     *
     * @param message error message
     */
    public ImagingException(String message)
    {
        // Every imaging exception except ImageIOException and FormatException derives from this
        // one.
        super(message);
    }
}
