/*
 * Out-of-range error for image sizes, with or without a message.
 */
package app.imaging.sdk.core.errors;

import app.tree.runtime.system.types.ArgumentOutOfRangeError;

public class ImageSizeException extends ArgumentOutOfRangeError {
    public ImageSizeException() {
        super();
    }

    public ImageSizeException(String message) {
        super(message);
    }
}
