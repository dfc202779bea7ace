/*
 * Checks that LaunchAction builds an action dictionary with Type Action, S Launch, and the given
 * file name as the F string.
 */
package app.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import pdf.objectstream.PdfDictionary;

class LaunchActionTest
{
    @Test
    void launchesTheFile()
    {
        PdfDictionary action = new LaunchAction("notes.txt").getDictionary();
        assertEquals("Launch", action.getEntry("S").asName().getName());
        assertEquals("notes.txt", action.getEntry("F").asString().getValue());
        assertEquals("Action", action.getEntry("Type").asName().getName());
    }
}
