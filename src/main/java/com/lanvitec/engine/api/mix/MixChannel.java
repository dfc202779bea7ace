/*
 * Read-only image over a single Source. Resolutions are delegated to that source, cacheData does
 * nothing and isCached always returns true. Saving, resizing and the bit-depth query all throw.
 * MixGroup creates one of these per source it reads and gives each one the group's data stream.
 */
package com.lanvitec.engine.api.mix;

import com.lanvitec.engine.api.base.Image;
import com.lanvitec.engine.api.internal.shared.errors.ReadOnlyException;
import com.lanvitec.engine.api.internal.shared.errors.UnsupportedFeatureException;
import com.lanvitec.engine.api.io.Stream;
import com.lanvitec.engine.api.sources.Source;

public final class MixChannel extends Image implements MixSource {
    public MixChannel(Source source) {
        this.source = source;
    }

    /**
     * Assigned once in the constructor, and every resolution call goes through it.
     */
    private final Source source;

    @Override
    protected final void saveData(Stream output) {
        throw new UnsupportedFeatureException();
    }

    @Override
    public final long getFileFormat() {
        return 1048576L;
    }

    @Override
    public final float getHorizontalResolution() {
        return source.getHorizontalResolution();
    }

    @Override
    public final Source getSource() {
        return source;
    }

    @Override
    public final void cacheData() {
    }

    @Override
    public final float getVerticalResolution() {
        return source.getVerticalResolution();
    }

    @Override
    public final void resize(int x, int y, int z) {
        throw new UnsupportedFeatureException();
    }

    @Override
    public final int getBitsPerPixel() {
        throw new ReadOnlyException();
    }

    @Override
    public final boolean isCached() {
        return true;
    }
}
