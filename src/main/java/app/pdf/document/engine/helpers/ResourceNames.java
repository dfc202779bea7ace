/*
 * Picks an unused resource name by appending the smallest free number to a prefix.
 */
package app.pdf.document.engine.helpers;

import app.pdf.document.engine.objects.DictionaryEntries;

/** Names for new resources. */
public final class ResourceNames {

    private ResourceNames() {
    }

    /** The prefix with the lowest number from 1 up that the dictionary does not use yet. */
    public static String generateName(DictionaryEntries dictionary, String prefix) {
        int number = 1;
        // Tries 1, 2, … in order, so gaps are reused: with F2 taken and F1 free, prefix F gives
        // F1, and with F1 and F2 taken it gives F3.
        while (dictionary.containsKey(prefix + number)) {
            number++;
        }
        return prefix + number;
    }
}
