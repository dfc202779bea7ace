/*
 * Creates an empty temporary file with prefix tree and the given suffix, schedules its deletion at
 * normal program exit, and returns its path, turning I/O failure into UncheckedIOException.
 */
package app.tree;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

// Paths of new temporary files, removed when the program ends.
final class TempFiles
{
    private TempFiles()
    {
    }

    static String createTemp(String extension)
    {
        try
        {
            File file = File.createTempFile("tree", extension);
            file.deleteOnExit();
            return file.getPath();
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
