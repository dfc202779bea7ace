/*
 * A concurrent map by string key, made through create; null keys and values are rejected.
 */
package pdf.info.version;

import java.util.concurrent.ConcurrentHashMap;

/**
 * State shared by the users of one context, by key.
 */
public final class SharedState extends ConcurrentHashMap<String, Object> {
    private SharedState() {
    }

    public static SharedState create() {
        return new SharedState();
    }
}
