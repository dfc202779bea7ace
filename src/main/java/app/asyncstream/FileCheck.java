/*
 * Wraps java.io.File checks so that a null or empty path gives false without reaching File;
 * FileStream uses directoryExists on a parent folder before it opens a file.
 */
package app.asyncstream;

import java.io.File;

/**
 * Existence checks on paths; null and empty paths do not exist.
 */
public final class FileCheck {

    private FileCheck() {
    }

    /**
     * True for an existing file or directory.
     */
    public static boolean exists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /**
     * Only directories count here; an existing regular file gives false.
     */
    public static boolean directoryExists(String path) {
        return path != null && !path.isEmpty() && new File(path).isDirectory();
    }
}
