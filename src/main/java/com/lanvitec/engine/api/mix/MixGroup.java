/*
 * Read-only image that lazily reads a SourceSet from the buffer's stream and exposes each source
 * as a MixChannel. The private getters call ensureInit, which runs cacheData at most once.
 * cacheData runs a ReadOperation into a SmartStreamWriter, keeps the writer's result as
 * mainChannel and the stream's disposable as output, then builds the channels. disposeResources
 * releases output before the base cleanup.
 */
package com.lanvitec.engine.api.mix;

import app.geom.rect.ByteOutputBuffer;
import com.lanvitec.engine.api.base.Image;
import com.lanvitec.engine.api.collections.ItemList;
import com.lanvitec.engine.api.internal.shared.errors.ReadOnlyException;
import com.lanvitec.engine.api.internal.shared.errors.UnsupportedFeatureException;
import com.lanvitec.engine.api.internal.shared.operations.ReadOperation;
import com.lanvitec.engine.api.internal.shared.readers.StreamReader;
import com.lanvitec.engine.api.internal.shared.streams.StreamFactory;
import com.lanvitec.engine.api.internal.shared.streams.StreamHandle;
import com.lanvitec.engine.api.internal.shared.system.Disposable;
import com.lanvitec.engine.api.internal.shared.tasks.TaskRunner;
import app.copy.BitPacker;
import com.lanvitec.engine.api.internal.shared.writers.SmartStreamWriter;
import com.lanvitec.engine.api.io.Stream;
import com.lanvitec.engine.api.sources.Source;
import com.lanvitec.engine.api.sources.SourceSet;

public final class MixGroup extends Image implements MixSource {
    public MixGroup(ByteOutputBuffer context) {
        this.context = context;
    }

    /**
     * The flag is set at the start of cacheData, before any reading, so a read that throws still
     * leaves the group marked as initialized.
     */
    private boolean initialized = false;
    private MixChannel[] channels;
    private final ByteOutputBuffer context;
    private SourceSet mainChannel;
    private Disposable output;

    private MixChannel[] getChannels() {
        ensureInit();
        return channels;
    }

    /**
     * Synchronized together with cacheData, so concurrent first calls do not read the stream
     * twice.
     */
    private synchronized void ensureInit() {
        if (initialized) {
            return;
        }
        // cacheData sets the flag itself, so this assignment only repeats it.
        cacheData();
        initialized = true;
    }

    private SourceSet getMainChannel() {
        ensureInit();
        return mainChannel;
    }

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
        MixChannel[] chans = getChannels();
        // Without channels the default int value is reported.
        if (chans.length == 0) {
            return ((Integer) BitPacker.defaultValue(int.class)).intValue();
        }
        // The group reports the resolution of its first channel, which is its first source.
        return chans[0].getHorizontalResolution();
    }

    @Override
    protected final void disposeResources() {
        Disposable v = output;
        if (v != null) {
            v.dispose();
            // Clearing the reference stops a second dispose call from disposing the same handle
            // again.
            output = null;
        }
        super.disposeResources();
    }

    @Override
    public final Source getSource() {
        // Returns null when the set has no sources, and otherwise the first source, the same one
        // that channels[0] wraps.
        if (getMainChannel().getSources().size() == 0) {
            return null;
        }
        return getMainChannel().getSources().get(0);
    }

    @Override
    public final synchronized void cacheData() {
        if (initialized) {
            return;
        }
        initialized = true;
        // Reads the sources from the container and wraps each one in a channel.
        StreamReader reader = new StreamReader(context.getStream());
        TaskRunner runner = new TaskRunner();
        // The handle comes from this image's data stream, and that stream is also handed to every
        // channel built below.
        StreamHandle stream = StreamFactory.create(getDataStream());
        SmartStreamWriter writer = new SmartStreamWriter(stream);
        runner.run(new ReadOperation(reader, writer));
        mainChannel = writer.getResult();
        output = stream.getDisposable();
        ItemList<Source> sourceList = mainChannel.getSources();
        // Channels keep the list order, so channels[i] wraps sources.get(i).
        channels = new MixChannel[sourceList.size()];
        for (int i = 0; i < channels.length; i++) {
            channels[i] = new MixChannel(sourceList.get(i));
            channels[i].setDataStream(getDataStream());
        }
    }

    @Override
    public final float getVerticalResolution() {
        MixChannel[] chans = getChannels();
        // Without channels the default int value is reported.
        if (chans.length == 0) {
            return ((Integer) BitPacker.defaultValue(int.class)).intValue();
        }
        return chans[0].getVerticalResolution();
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
        // Becomes true as soon as cacheData starts, even if the read that follows fails.
        return initialized;
    }
}
