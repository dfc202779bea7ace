/*
 * Keeps a fixed list of nineteen converter descriptors and picks one for a stream and canvas
 * target. findById finds a descriptor by id, while convert calls resolve, which probes the
 * descriptors from the last registered to the first and stops at the first whose canConvert
 * accepts the data. The winning descriptor then creates the ImageConverter. Every read of the list
 * happens under the shared lock, and resolve also locks the stream and its temporary wrapper, in
 * that order.
 */
package app.geom.rect;

import app.geom.io.MemoryStream;
import app.geom.io.Stream;
import app.geom.runtime.system.converters.FormatConverter01;
import app.geom.runtime.system.converters.FormatConverter02;
import app.geom.runtime.system.converters.FormatConverter03;
import app.geom.runtime.system.converters.FormatConverter04;
import app.geom.runtime.system.converters.FormatConverter05;
import app.geom.runtime.system.converters.FormatConverter06;
import app.geom.runtime.system.converters.FormatConverter07;
import app.geom.runtime.system.converters.FormatConverter08;
import app.geom.runtime.system.converters.FormatConverter09;
import app.geom.runtime.system.converters.FormatConverter10;
import app.geom.runtime.system.converters.FormatConverter11;
import app.geom.runtime.system.converters.FormatConverter12;
import app.geom.runtime.system.converters.FormatConverter13;
import app.geom.runtime.system.converters.FormatConverter14;
import app.geom.runtime.system.converters.FormatConverter15;
import app.geom.runtime.system.converters.FormatConverter16;
import app.geom.runtime.system.converters.FormatConverter17;
import app.geom.runtime.system.converters.FormatConverter18;
import app.geom.runtime.system.converters.FormatConverter19;
import app.geom.runtime.system.internal.ContainerCache;
import app.geom.runtime.system.internal.StreamContainer;

import java.util.ArrayList;
import java.util.List;

public final class ConverterRegistry {
    /**
     * Filled once in the static block in registration order; after that it is only read, under
     * lock.
     */
    private static final List<ConverterDescriptor> converters = new ArrayList<ConverterDescriptor>();
    private static final Object lock = new Object();

    static {
        converters.add(new FormatConverter01());
        converters.add(new FormatConverter02());
        converters.add(new FormatConverter03());
        converters.add(new FormatConverter04());
        converters.add(new FormatConverter05());
        converters.add(new FormatConverter06());
        converters.add(new FormatConverter07());
        converters.add(new FormatConverter08());
        converters.add(new FormatConverter09());
        converters.add(new FormatConverter10());
        converters.add(new FormatConverter11());
        converters.add(new FormatConverter12());
        converters.add(new FormatConverter13());
        converters.add(new FormatConverter14());
        converters.add(new FormatConverter15());
        converters.add(new FormatConverter16());
        converters.add(new FormatConverter17());
        converters.add(new FormatConverter18());
        converters.add(new FormatConverter19());
    }

    /**
     * Returns null when no registered descriptor has the given id.
     */
    public static ConverterDescriptor findById(long id) {
        synchronized (lock) {
            ConverterDescriptor result = null;
            int index = converters.size() - 1;

            // Scans backwards without stopping, so the earliest registered match wins.
            while (index >= 0) {
                ConverterDescriptor converter = converters.get(index);
                if (converter.getId() == id) {
                    result = converter;
                }

                --index;
            }

            return result;
        }
    }

    /**
     * Returns the first accepting descriptor counted from the end of the list, or null; it nests
     * the registry lock, the stream sync root and the wrapper sync root in that order.
     */
    private static ConverterDescriptor resolve(Stream buffer, CanvasTarget target, boolean makePermanent) {
        synchronized (lock) {
            ConverterDescriptor converter;
            synchronized (StreamContainer.getSyncRoot(buffer, new Object())) {
                // One-element array serves as an out parameter for tryGet.
                StreamContainer[] pool = {null};
                boolean isLocked = StreamContainer.tryGet(buffer, pool);
                StreamContainer poolValue = pool[0];
                // isLocked is tested first, so poolValue is not touched when tryGet found nothing;
                // an open memory-backed container is rewound to the start before probing.
                if (isLocked && poolValue.getStream() instanceof MemoryStream && !poolValue.isClosed()) {
                    buffer.setPosition(0L);
                }

                // All probing reads go through this wrapper, which the finally block always resets
                // and disposes.
                ByteOutputBuffer byteBuffer = new ByteOutputBuffer(buffer);

                try {
                    int index = converters.size() - 1;

                    // Later registrations are tried first; each check starts from a reset position.
                    while (true) {
                        if (index < 0) {
                           converter = null;
                           break;
                        }
                        converter = converters.get(index);

                        synchronized (byteBuffer.getSyncRoot()) {
                            byteBuffer.resetPosition();
                            if (converter.canConvert(byteBuffer, target)) {
                                // Returning here still runs the finally block, so the wrapper is
                                // disposed before the caller gets the descriptor.
                                return converter;
                            }
                        }

                        --index;
                    }
                } finally {
                    synchronized (byteBuffer.getSyncRoot()) {
                        // With makePermanent set, the wrapper's container is removed from
                        // ContainerCache when tryGet finds one, and only while the wrapper is not
                        // yet disposed.
                        if (!byteBuffer.isDisposed() && makePermanent) {
                            StreamContainer[] pool2 = {null};
                            boolean isLocked2 = StreamContainer.tryGet(byteBuffer, pool2);
                            StreamContainer poolValue2 = pool2[0];
                            if (isLocked2) {
                                ContainerCache.getInstance().remove(poolValue2);
                            }
                        }
                    }

                    byteBuffer.resetPosition();
                    byteBuffer.dispose();
                }
            }

            // Reached only when the loop breaks without a match, so converter is null here.
            return converter;
        }
    }

    /**
     * Gives a new converter from the matching descriptor, or null when no descriptor accepts the
     * stream.
     */
    public static ImageConverter convert(Stream sourceBuffer, CanvasTarget targetSize, boolean makePermanent) {
        ConverterDescriptor converter = resolve(sourceBuffer, targetSize, makePermanent);
        return converter != null ? converter.createConverter() : null;
    }
}
