/*
 * Keeps the state that every container image shares: a settable data stream and a disposed flag.
 * Subclasses supply the format, resolutions, caching, resizing and saving. dispose runs
 * disposeResources at most once.
 */
package com.lanvitec.engine.api.base;

import com.lanvitec.engine.api.io.Stream;

/**
 * Base of the container images: their format code, resolutions, loading and the data stream they
 * share with their parts. (It stands apart from BaseImage: its parts report a Source where
 * BaseImage reports its container, and they have no pixel size.)
 */
public abstract class Image
{
    private Stream dataStream;
    private boolean disposed;

    protected abstract void saveData(Stream output);

    public abstract long getFileFormat();

    public abstract float getHorizontalResolution();

    public abstract float getVerticalResolution();

    public abstract void cacheData();

    public abstract boolean isCached();

    public abstract void resize(int width, int height, int type);

    public abstract int getBitsPerPixel();

    public Stream getDataStream() { return dataStream; }

    public void setDataStream(Stream dataStream) { this.dataStream = dataStream; }

    public final boolean isDisposed() { return disposed; }

    /** Releases what the image holds, once. */
    public final void dispose()
    {
        if (!disposed)
        {
            disposeResources();
            // The flag is set only after cleanup, so if disposeResources throws, a later dispose
            // call runs it again.
            disposed = true;
        }
    }

    /**
     * Only drops the reference and does not dispose the stream; an override that skips this super
     * call keeps the reference after dispose.
     */
    protected void disposeResources() { dataStream = null; }
}
