package imaging.codec.engine.image.collections;

import java.util.HashMap;

/**
 * The tag-keyed lookup of a directory.
 */
public class TagMap<K, V> extends HashMap<K, V>
{
}
