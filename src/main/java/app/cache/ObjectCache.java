package app.cache;

import java.util.HashMap;

/**
 * Cache of objects by key, kept for one document.
 */
public class ObjectCache extends HashMap<Object, Object> {
}
