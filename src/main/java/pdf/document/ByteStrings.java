/*
 * Static helpers that treat text as one char per byte, sort PDF characters into classes and look
 * up paper sizes and standard font names. Conversions use ISO-8859-1 both ways, so every byte
 * value from 0 to 255 round-trips unchanged.
 */
package pdf.document;

import app.tree.runtime.system.types.ArgumentOutOfRangeError;

import java.nio.charset.StandardCharsets;

/**
 * Byte and string helpers of the PDF code (one char a byte), PDF character classes and the paper
 * size table.
 */
public final class ByteStrings {
    /** Paper sizes in points, by code: Letter, Legal, A3, A5, A4 (the default), B5, Tabloid, Executive. */
    private static final double[][] PAPER = {{612, 792}, {612, 1008}, {842, 1191}, {420, 595}, {595, 842},
            {499, 709}, {792, 1224}, {522, 756}};

    /** The standard 14 fonts in index order. */
    private static final String[] STANDARD_FONTS = {"Courier", "Courier-Bold", "Courier-Oblique",
            "Courier-BoldOblique", "Helvetica", "Helvetica-Bold", "Helvetica-Oblique", "Helvetica-BoldOblique",
            "Times-Roman", "Times-Bold", "Times-Italic", "Times-BoldItalic", "Symbol", "ZapfDingbats"};

    private ByteStrings() {
    }

    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    public static String fromBytes(byte[] bytes) {
        return bytesToString(bytes);
    }

    /**
     * Characters above 255 have no byte in ISO-8859-1 and come out as '?'.
     */
    public static byte[] stringToBytes(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Bytes as they go into a string object: a copy of the bytes given. */
    public static byte[] encodeBytes(byte[] bytes) {
        // Returns a fresh array, so later changes to the caller's bytes do not reach the string
        // object.
        return bytes.clone();
    }

    public static boolean isWhitespace(char c) {
        // The six PDF white-space characters, NUL included.
        return c == ' ' || c == '\n' || c == '\r' || c == '\t' || c == '\f' || c == 0;
    }

    /** White-space, the PDF delimiters, '#' and backslash. */
    public static boolean isDelimiter(char c) {
        return isWhitespace(c) || "()<>[]{}/%#\\".indexOf(c) >= 0;
    }

    /** True when any character of chars occurs in text. */
    public static boolean containsAny(String text, String chars) {
        // An empty chars string gives false; each character of chars costs one scan of text.
        for (int i = 0; i < chars.length(); i++) {
            if (text.indexOf(chars.charAt(i)) >= 0) {
                return true;
            }
        }
        return false;
    }

    /** True while the next character continues the line (no line break, not the end). */
    public static boolean canExtend(String line, char next) {
        return next != '\n' && next != '\r' && next != '\uffff';
    }

    /** Width and height in points of the paper with the given code. */
    public static void getSize(int paper, double[] width, double[] height) {
        // Codes outside 0 to 7 throw before either array is touched. Results go into element 0 of
        // each array, so both need at least one element; code 4 gives 595 by 842.
        if (paper < 0 || paper >= PAPER.length) {
            throw new ArgumentOutOfRangeError("paper");
        }
        width[0] = PAPER[paper][0];
        height[0] = PAPER[paper][1];
    }

    /** Name of the standard font with the given index (0 Courier ... 4 Helvetica ... 13 ZapfDingbats). */
    public static String standardFontName(int index) {
        // Example: index 8 gives Times-Roman; anything outside 0 to 13 throws.
        if (index < 0 || index >= STANDARD_FONTS.length) {
            throw new ArgumentOutOfRangeError("index");
        }
        return STANDARD_FONTS[index];
    }

    /** True when the reader has no character left. */
    public static boolean atEnd(lib.pdf.core.text.support.system.io.AsyncReader reader) {
        return reader.isAtEnd();
    }
}
