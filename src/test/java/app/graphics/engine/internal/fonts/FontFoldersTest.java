/*
 * Checks that the shared font-folder instance starts with the folders the platform listing
 * reports, and that its setter rejects null but otherwise replaces the list. The second test puts
 * the defaults back at the end because later tests see the same instance.
 */
package app.graphics.engine.internal.fonts;

import app.tree.runtime.system.types.ArgumentNullError;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FontFoldersTest
{
    @Test
    void defaultFoldersAreTheExistingOnes()
    {
        String[] folders = FontFolders.listDefaultFolders();
        assertTrue(folders.length > 0);
        // The directory check runs only on non-Mac systems with a slash path separator.
        if (File.separatorChar == '/' && !System.getProperty("os.name").startsWith("Mac"))
        {
            // The list there is either one lone empty entry or made up only of existing
            // directories.
            assertTrue(Arrays.equals(folders, new String[] {""}) || Arrays.stream(folders).allMatch(f -> new File(f).isDirectory()));
        }
        assertArrayEquals(folders, FontFolders.getInstance().getFontFolders());
    }

    @Test
    void foldersAreSetAndNullIsRejected()
    {
        FontFolders instance = FontFolders.getInstance();
        String[] defaults = instance.getFontFolders();
        assertThrows(ArgumentNullError.class, () -> instance.setFontFolders(null, false));
        instance.setFontFolders(new String[] {"/tmp/fonts"}, false);
        assertArrayEquals(new String[] {"/tmp/fonts"}, instance.getFontFolders());
        instance.setFontFolders(defaults, true);
    }
}
