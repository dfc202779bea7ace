package app.graphics.engine.internal.fonts;

import app.tree.runtime.system.types.PositionException;
import app.tree.runtime.system.types.CorruptedObjectException;
import app.tree.runtime.system.types.ArgumentNullError;
import app.asyncstream.FileCheck;
import app.graphics.engine.internal.platform.PlatformInfo;

import java.util.LinkedList;
import java.util.List;

/**
 * Holds the folders that are searched for font files.
 */
public final class FontFolders extends FontBase {
    // Standard locations
    private static final String[] DEFAULT_FOLDERS = new String[] {
        "/usr/share/fonts",
        "/usr/local/share/fonts",
        "/usr/X11R6/lib/X11/fonts",
        System.getProperty("user.home") + "/.fonts"
    };

    private static final Object STATIC_LOCK = new Object();
    /**
     * Created during class initialization. An unchecked exception thrown by the constructor, such
     * as PositionException for an unknown system code, therefore surfaces when the class loads.
     */
    private static volatile FontFolders INSTANCE = new FontFolders();

    private final Object lock = new Object();
    private Listener fontCache;
    private String[] folders;
    private boolean customFolders;

    /**
     * Only CorruptedObjectException is swallowed; if it occurs, the folders stay null.
     */
    protected FontFolders() {
        try {
            this.loadFolders();
        } catch (CorruptedObjectException e) {}
    }

    /**
     * Returns the default font folder paths for the current operating system.
     * @return the default font folder paths for the current operating system
     */
    public static String[] listDefaultFolders() {
        // Codes 0 to 3 each have a fixed result; any other code throws.
        switch (PlatformInfo.getOsType()) {
            case 0:
                return new String[] {PlatformInfo.getDefaultFontsFolder()};
            case 1:
                // Keeps only the candidates that exist as directories, in the order of
                // DEFAULT_FOLDERS.
                List<String> locations = new LinkedList<>();
                String[] tentativeFolders = DEFAULT_FOLDERS;
                int tentativeCount = tentativeFolders.length;
                for (int fps = 0; fps < tentativeCount; fps++) {
                    String folder = tentativeFolders[fps];
                    if (FileCheck.directoryExists(folder)) {
                        locations.add(folder);
                    }
                }
                // If none exist, a one-element array is returned, so this branch never yields an
                // empty array.
                if (locations.size() == 0) {
                    return new String[] {""};
                }
                return locations.toArray(new String[locations.size()]);
            case 2:
                // Returned without checking that the directory exists, unlike code 1.
                return new String[] {"/Library/Fonts"};
            case 3:
                return new String[] {"/QIBM/UserData/OS400/Fonts"};
            default:
                throw new PositionException("Unknown operating system.");
        }
    }

    /**
     * Gets the instance of the FontFolders class.
     * @return the instance of the FontFolders class
     */
    public static FontFolders getInstance() {
        // Lock-free fast path; the volatile field makes a published instance visible to other
        // threads.
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (STATIC_LOCK) {
            // Checked again under the lock so that two racing threads create at most one instance.
            if (INSTANCE != null) {
                return INSTANCE;
            }
            return INSTANCE = new FontFolders();
        }
    }

    // Applies the default folders of the current operating system
    private void loadFolders() {
        setFontFolders(listDefaultFolders(), true);
    }

    /**
     * Gets the folders where the font files are located.
     * @return the folders last set (the OS defaults unless custom folders were set)
     */
    public final String[] getFontFolders() {
        synchronized (lock) {
            return folders;
        }
    }

    /**
     * Sets the folders where the font files are located.
     * @param fontFolderPaths the folders where the font files are located
     * @param setAsDefault the flag stored together with the folders
     */
    public final void setFontFolders(String[] fontFolderPaths, boolean setAsDefault) {
        // Null is rejected before locking; an empty array is accepted.
        if (fontFolderPaths == null) {
            throw new ArgumentNullError("fontsFolders");
        }
        // All three fields change under one lock, so anyone holding the lock sees them in a
        // consistent state. The array is kept by reference, and clearing the cache stops data
        // built from the old folders from surviving.
        synchronized (lock) {
            // Saving folder paths
            this.folders = fontFolderPaths;

            // Saving the flag: folders set as the defaults are not custom ones
            this.customFolders = !setAsDefault;

            // Dropping the cache
            this.fontCache = null;
        }
    }
}
