/*
 * Builds a descriptor key whose name is the four bytes of an int id, taken as characters.
 */
package app.imaging.lib.core.model;

/**
 * A descriptor key as the image readers build it.
 */
public class PdfType extends app.lib.core.model.objects.PdfType {

    /** The key named by a 4-character id, most significant byte first ('abcd' = 0x61626364). */
    public PdfType(int id) {
        // Each byte becomes one char from 0 to 255, so bytes above 0x7F give Latin-1 characters
        // instead of failing.
        super(new String(new char[] {(char) (id >>> 24 & 0xFF), (char) (id >>> 16 & 0xFF), (char) (id >>> 8 & 0xFF), (char) (id & 0xFF)}));
    }
}
