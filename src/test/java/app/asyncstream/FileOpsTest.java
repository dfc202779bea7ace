/*
 * Tests FileOps against a JUnit temporary directory. open with a numeric mode creates a file or
 * appends to it, and openDefault opens an existing file read-only. create returns a Writer whose
 * text TextReader reads back. delete and exists manage the file. The error test maps a missing
 * parent directory to DirectoryNotFoundError, a missing file on openDefault to IoException, and
 * null or blank paths to argument errors.
 */
package app.asyncstream;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.ArgumentNullError;
import java.io.File;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileOpsTest
{
    @TempDir
    Path dir;

    @Test
    void createsOpensAndDeletesFiles() throws Exception
    {
        String path = dir.resolve("a.bin").toString();
        // Mode 2 makes the file here, and closeStream must run before the file is reopened and
        // checked.
        FileStream created = FileOps.open(path, 2);
        created.write(new byte[] {5, 6, 7}, 0, 3);
        created.closeStream();
        assertTrue(FileOps.exists(path));

        FileStream read = FileOps.openDefault(path);
        assertEquals(5, read.readByte());
        assertEquals(3, read.getLength());
        // A stream from openDefault reads from the start of the file and reports the full length,
        // but it cannot write.
        assertFalse(read.canWrite());
        read.closeStream();

        // Mode 6 reopens the existing file and writes at its end, so the byte 8 lands after 5, 6,
        // 7.
        FileStream append = FileOps.open(path, 6);
        append.write(new byte[] {8}, 0, 1);
        append.closeStream();
        assertArrayEquals(new byte[] {5, 6, 7, 8}, Files.readAllBytes(dir.resolve("a.bin")));

        String text = dir.resolve("t.txt").toString();
        try (Writer w = FileOps.create(text))
        {
            // The non-ASCII character checks that the Writer's encoding and TextReader's decoding
            // agree on the round trip.
            w.write("h\u00e9");
        }
        assertEquals("h\u00e9", new TextReader(FileOps.openDefault(text)).readText());

        FileOps.delete(path);
        assertFalse(FileOps.exists(path));
        // exists is false for a directory path, even one that is present.
        assertFalse(FileOps.exists(dir.toString()));
    }

    @Test
    void pathErrors()
    {
        // An empty or null path gives false instead of an error.
        assertFalse(FileOps.exists(""));
        assertFalse(FileOps.exists(null));
        String missing = dir.resolve("none").resolve("x.bin").toString();
        assertThrows(DirectoryNotFoundError.class, () -> FileOps.delete(missing));
        assertThrows(DirectoryNotFoundError.class, () -> FileOps.open(missing, 2));
        assertThrows(IoException.class, () -> FileOps.openDefault(dir.resolve("absent").toString()));
        assertThrows(ArgumentNullError.class, () -> FileOps.delete(null));
        assertThrows(ArgumentError.class, () -> FileOps.delete("  "));
        // Deleting a missing file whose directory exists does not throw, and the directory itself
        // is left in place.
        FileOps.delete(dir.resolve("absent").toString());
        assertTrue(new File(dir.toString()).isDirectory());
    }
}
