/*
 * A metadata node storing one value of any type, replaced by each setValue call.
 */
package app.imaging.sdk.core.records;

import app.imaging.sdk.core.metadata.MetadataNode;

/**
 * A metadata node holding one value.
 */
public class MetadataRecord extends MetadataNode {
    private Object value;

    public void setValue(Object value) { this.value = value; }
}
