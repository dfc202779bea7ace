/*
 * Opens a file for UTF-8 text output once the path passes FileEntry.validatePath and its parent
 * folder is found to exist; a FileNotFoundException from opening is rethrown as IoException.
 */
package app.asyncstream;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * UTF-8 text writer over a file that is created, or emptied when it exists.
 */
public class FileTextStream extends OutputStreamWriter {

    public FileTextStream(String path) {
        super(open(path), StandardCharsets.UTF_8);
    }

    /**
     * Static because it runs inside the super call, before the writer object exists.
     */
    private static FileOutputStream open(String path) {
        FileEntry.validatePath(path);
        String dir = PathUtil.getDirectoryName(PathUtil.getFullPath(path));
        if (dir != null && !FileCheck.directoryExists(dir)) {
            throw new DirectoryNotFoundError("Could not find a part of the path \"" + path + "\".");
        }
        try {
            return new FileOutputStream(path);
        } catch (FileNotFoundException e) {
            throw new IoException(e.getMessage(), e);
        }
    }
}
