/*
 * Defines a final exception type that passes its message straight to FormatBase.
 */
package imaging.exceptions;

import com.lanvitec.lib.internal.common.errors.FormatBase;

/**
 * Format exception class.
 */
public final class FormatException extends FormatBase {
    public FormatException(String message) {
        super(message);
    }
}
