/*
 * Static helpers that turn a path into an absolute, normalized string and take its parent folder.
 */
package app.asyncstream;

import java.io.File;
import java.nio.file.Paths;

/**
 * Path helpers over java.io.File.
 */
public final class PathUtil {

    private PathUtil() {
    }

    /**
     * The absolute, normalized form of the path.
     */
    public static String getFullPath(String path) {
        // Relative paths resolve against the working directory, and normalize drops . and ..
        // steps: from /w, a/../b.txt becomes /w/b.txt.
        return Paths.get(path).toAbsolutePath().normalize().toString();
    }

    /**
     * The folder part of the path, or null when the path names no folder.
     */
    public static String getDirectoryName(String path) {
        return new File(path).getParent();
    }
}
