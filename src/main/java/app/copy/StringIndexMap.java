/*
 * Maps each string of a fixed key array to its position there, using an open-addressing table
 * filled once in the constructor with linear probing and never resized. indexOf returns that
 * position or -1, and the constructor throws IllegalArgumentException on a duplicate key.
 */
package app.copy;

public final class StringIndexMap {
    private static boolean $assertionsDisabled = true;
    private final StringIndexEntry[] buckets;
    private final String[] keys;
    private final int mask;

    public StringIndexMap(String... keysParam) {
        this.keys = keysParam;
        // Below 2^29 keys the length is four times the highest power of two not above the count,
        // keeping the table at most half full: 5 keys give 16 slots and mask 15, and 0 keys give
        // an empty table.
        int tableLen = 1073741824;
        if (this.keys.length < 536870912) {
            tableLen = Integer.highestOneBit(this.keys.length) << 2;
        } else if (!$assertionsDisabled && this.keys.length >= 1073741824) {
            throw new AssertionError((Object) "collection too large");
        }
        this.buckets = new StringIndexEntry[tableLen];
        this.mask = tableLen - 1;
        int i = 0;
        while (true) {
            String[] strArr = this.keys;
            if (i < strArr.length) {
                String s = strArr[i];
                if ($assertionsDisabled || s != null) {
                    // open addressing with linear probing
                    int indexFor = this.mask & hash(s.hashCode());
                    while (this.buckets[indexFor] != null) {
                        if (this.buckets[indexFor].key.equals(s)) {
                            throw new IllegalArgumentException("duplicate key: " + s);
                        }
                        // Wraps to slot 0 past the end, since the length is a power of two.
                        indexFor = (indexFor + 1) & this.mask;
                    }
                    this.buckets[indexFor] = new StringIndexEntry(s, i);
                    i++;
                } else {
                    throw new AssertionError((Object) "The map doesn't accept null keys.");
                }
            } else {
                return;
            }
        }
    }

    /**
     * Mixes upper hash bits into the lower ones so they influence the slot picked by the mask.
     */
    private static int hash(int h) {
        int h2 = h ^ ((h >>> 12) ^ (h >>> 20));
        return h2 ^ ((h2 >>> 7) ^ (h2 >>> 4));
    }

    public final int indexOf(String ref) {
        // An empty table has no slots to probe.
        if (ref == null || this.buckets.length == 0) {
            return -1;
        }
        int indexFor = this.mask & hash(ref.hashCode());
        // An empty slot ends the probe chain, meaning the key is absent.
        while (this.buckets[indexFor] != null) {
            if (this.buckets[indexFor].key.equals(ref)) {
                return this.buckets[indexFor].index;
            }
            indexFor = (indexFor + 1) & this.mask;
        }
        return -1;
    }

    @Override
    public final String toString() {
        // Each key is looked up again, so the output shows its stored index.
        StringBuilder sb = new StringBuilder(this.keys.length << 4);
        sb.append('{');
        for (String key : this.keys) {
            sb.append(key).append(" : ").append(indexOf(key)).append("\r\n");
        }
        sb.append('}');
        return sb.toString();
    }

    static final class StringIndexEntry {
        private static boolean $assertionsDisabled = true;
        final int index;
        final String key;

        StringIndexEntry(String keyParam, int indexParam) {
            if ($assertionsDisabled || keyParam != null) {
                this.key = keyParam;
                this.index = indexParam;
                return;
            }
            throw new AssertionError();
        }
    }
}
