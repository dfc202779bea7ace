package app.codec.model;

import app.geom.rect.IntRect;
import app.codec.runtime.core.lang.ArgumentException;

/**
 * Holds image settings: a flag, a channel count, a bit depth, a layer count and an IntRect of
 * metadata created in the constructor. Two of the setters accept a single value: setBitDepth takes
 * only 32 and setLayers takes only 1. Anything else throws ArgumentException and leaves the field
 * at its previous value, which is 0 until a valid call succeeds. flag and channels are stored
 * unchecked. getMeta returns the live IntRect, while copyMetaTo writes it into the caller's
 * object.
 */
public final class Settings extends Record {

    private int flag;
    private int layers;
    private int channels;
    private int bitDepth;
    private IntRect meta;

    public Settings() {
        this.meta = new IntRect();
    }

    public final int getBitDepth() {
        return this.bitDepth;
    }

    public final void setFlag(int value) {
        this.flag = value;
    }

    public final int getLayers() {
        return this.layers;
    }

    public final IntRect getMeta() {
        return this.meta;
    }

    public final int getChannels() {
        return this.channels;
    }

    public final void setBitDepth(int value) {
        // For example, 24 or 0 throws, and only 32 is stored.
        if (value != 32) {
            throw new ArgumentException("value");
        }
        this.bitDepth = value;
    }

    public final int getFlag() {
        return this.flag;
    }

    public final void setLayers(int value) {
        // For example, 2 or 0 throws, and only 1 is stored.
        if (value != 1) {
            throw new ArgumentException("value");
        }
        this.layers = value;
    }

    public final void copyMetaTo(IntRect target) {
        this.meta.copyInto(target);
    }

    public final void setChannels(int value) {
        this.channels = value;
    }
}
