/*
 * Holds a run's two strings, empty rather than null until set; nodes fill source from the decoded
 * codes and encode it again when the font changes.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.layout;

/**
 * The text of a run: text is what is shown, one character per code; source is the text as
 * decoded from the codes, which a new font encodes again.
 */
public class TextContent {
    private String text = "";
    private String source = "";

    public String text() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String source() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
