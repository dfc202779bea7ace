/*
 * Holds a single static check of colour text against a regular expression.
 */
package app.data.check;

/**
 * Checks the text form of a colour value.
 */
public final class Validator {
    private Validator() {
    }

    /** True for "#" followed by 6 or 8 hexadecimal digits. */
    public static boolean isValid(String text) {
        // matches needs the whole string to fit, so "#FF0000" passes while "#F00" and "FF0000"
        // fail; null gives false without running the match.
        return text != null && text.matches("#([0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})");
    }
}
