/*
 * Static-only helper that returns PathUtil.getFullPath of a path; it cannot be instantiated.
 */
package app.asyncstream;

/**
 * Resolves a path to its absolute form.
 */
public final class PathResolver {

    private PathResolver() {
    }

    public static String resolve(String path) {
        return PathUtil.getFullPath(path);
    }
}
