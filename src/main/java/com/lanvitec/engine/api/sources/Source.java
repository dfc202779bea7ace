/*
 * An immutable record of one source that ReadOperation reads: two float resolutions and the byte
 * data. The array is kept as given, not copied, so changes made by whoever holds it show through
 * getData.
 */
package com.lanvitec.engine.api.sources;

/**
 * One source of a container image: its resolutions (dots per inch) and its data.
 */
public class Source
{
    private final float horizontalResolution;
    private final float verticalResolution;
    private final byte[] data;

    public Source(float horizontalResolution, float verticalResolution, byte[] data)
    {
        this.horizontalResolution = horizontalResolution;
        this.verticalResolution = verticalResolution;
        this.data = data;
    }

    public float getHorizontalResolution() { return horizontalResolution; }
    public float getVerticalResolution() { return verticalResolution; }
    public byte[] getData() { return data; }
}
