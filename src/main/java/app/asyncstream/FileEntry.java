/*
 * Base for file entries: subclasses supply resolvePath, and getFullPath passes that result through
 * PathUtil to form a full path, while validatePath is a static check that subclasses can call.
 */
package app.asyncstream;

import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.ArgumentNullError;
import app.tree.runtime.system.types.StringHelper;
import app.tree.runtime.system.types.TimeSource;

public abstract class FileEntry {

    private static TimeSource epochStamp = new TimeSource(1601, 1, 1);
    protected String path;
    private boolean validated;
    protected String displayName;

    protected FileEntry() {
        validated = false;
        displayName = null;
    }

    protected static void validatePath(String path) {
        // A null path gives ArgumentNullError, and a blank or whitespace-only path such as "  "
        // gives ArgumentError.
        if (path == null) {
            throw new ArgumentNullError("path");
        }
        if (StringHelper.trim(path).length() == 0) {
            throw new ArgumentError("An empty file name is not valid.");
        } else {
            return;
        }
    }

    public abstract String resolvePath();

    public String getFullPath() {
        return PathUtil.getFullPath(resolvePath());
    }

    public String getDisplayName() {
        return displayName;
    }

}
