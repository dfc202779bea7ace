/*
 * A mutable holder of one packed int colour, printed as eight upper-case hex digits.
 */
package app.data.color;

/**
 * An ARGB colour value; its text form is "#AARRGGBB".
 */
public class Color {
    private int argb;

    public Color() {
    }

    public Color(int argb) {
        this.argb = argb;
    }

    /** Sets this colour from the source. */
    public void assign(Color source) {
        this.argb = source.argb;
    }

    @Override
    public String toString() {
        // %X prints the int as unsigned, so 0xFF00FF00 gives "#FF00FF00"; the default 0 gives
        // "#00000000".
        return String.format("#%08X", argb);
    }
}
