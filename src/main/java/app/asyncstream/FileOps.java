/*
 * Static helpers that open, create, check and delete files by path, using java.io.File for the
 * checks and FileStream or FileTextStream for opening.
 */
package app.asyncstream;

import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.ArgumentNullError;
import app.tree.runtime.system.types.StringHelper;

import java.io.File;

public class FileOps {

    public static FileStream open(String s, int i) {
        // The third FileStream argument is 2 when the mode is 6 and 3 for any other mode.
        return new FileStream(s, i, i == 6 ? 2 : 3, 0);
    }

    public static void delete(String path) {
        if (path == null) {
            throw new ArgumentNullError("path");
        }
        if (StringHelper.trim(path).length() == 0) {
            throw new ArgumentError("path");
        }
        String dir = PathUtil.getDirectoryName(path);
        // The parent must exist only when PathUtil returns a non-empty directory part for the
        // path.
        if (!StringHelper.isNullOrEmpty(dir) && !FileCheck.exists(dir)) {
            throw new DirectoryNotFoundError(StringHelper.format("Could not find a part of the path \"{0}\".", path));
        }
        File file = new File(path);
        // Only a regular file is deleted; a missing path or a directory returns without error, and
        // a failed File.delete raises IoException.
        if (file.isFile() && file.exists() && !file.delete()) {
            throw new IoException("File was not deleted: " + path);
        } else {
            return;
        }
    }

    public static boolean exists(String path) {
        File f;
        if (path == null) {
            return false;
        }
        if (path.length() == 0) {
            return false;
        }
        f = new File(path);
        // A directory gives false because isFile fails for it.
        return f.isFile() && f.exists();

    }

    public static FileTextStream create(String path) {
        return new FileTextStream(path);
    }

    public static FileStream openDefault(String path) {
        return new FileStream(path, 3, 1, 1);
    }

}
