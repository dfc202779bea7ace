/*
 * Builds a key/value cell, passing both values unchanged to KeyValueCell.
 */
package app.pdf.core.edit.util.lang.collections;

import app.collection.stack.KeyValueCell;

/**
 * One key/value pair of a dictionary, such as a font resource name and its font.
 */
public class MapEntry extends KeyValueCell {
    public MapEntry(Object key, Object value) {
        super(key, value);
    }
}
