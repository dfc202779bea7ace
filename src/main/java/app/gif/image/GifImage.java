package app.gif.image;

import app.imaging.lib.core.collections.BlockList;
import app.imaging.lib.core.errors.StateException;
import app.imaging.lib.core.frames.GifFrame;
import app.imaging.lib.core.frames.XmpApplicationBlock;
import imaging.buffer.BlockWriter;
import app.imaging.lib.core.internal.common.exceptions.ArgumentException;
import app.imaging.lib.core.internal.common.exceptions.NullArgumentException;
import app.imaging.lib.core.internal.common.gifformat.ColorTableWriter;
import app.imaging.lib.core.internal.common.gifformat.GifHeader;
import app.imaging.lib.core.internal.common.io.LzwDecoder;
import app.imaging.lib.core.internal.common.system.Disposable;
import app.imaging.lib.core.internal.common.text.ByteEncoderFactory;
import app.copy.BitPacker;
import app.imaging.lib.core.internal.common.xmp.XmpParser;
import app.imaging.lib.core.metadata.Config;
import app.geom.rect.AbstractRasterImage;
import app.geom.rect.ArgbColor;
import app.geom.rect.BaseImage;
import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.ColorModel;
import app.geom.rect.DrawTarget;
import app.geom.rect.IntRect;
import app.geom.rect.PixelBuffer;
import app.geom.rect.PixelHandler;
import app.imaging.lib.core.raster.RefreshableBlock;
import app.geom.rect.Resizable;
import app.geom.rect.ScanlineHandler;
import app.imaging.lib.core.streams.ByteArrayInput;
import app.imaging.lib.core.streams.ByteSource;

/**
 * GIF image.
 **/
public final class GifImage extends AbstractRasterImage {
    private final GifHeader header;
    private final BlockList<Callback> blocks =
            new BlockList<Callback>();
    private boolean writeTrailer;
    private GifFrame activeFrame;

    /**
     * GIF image.
     * @param header Gif header.
     * @param blocks Gif blocks.
     * @param pal Palette.
     * @param trailer Trailer block flag.
     * @param activeFrame Active frame.
     **/
    private GifImage(
            GifHeader header,
            Callback[] blocks,
            ColorModel pal,
            boolean trailer,
            GifFrame activeFrame) {
        super(pal);

        this.header = header;
        header.setColorModel(pal);

        // extract metadata
        for (int i = 0; i < blocks.length; i++) {
            Callback block = blocks[i];
            // Ownership is set here without the foreign-owner check that addBlock and insertBlock
            // perform.
            BaseImage gifBlock = BitPacker.asInstance(block, BaseImage.class);
            if (gifBlock != null) {
                gifBlock.setOwner(this);
            }

            XmpApplicationBlock app;
            app = BitPacker.asInstance(block, XmpApplicationBlock.class);
            if (app != null) {
                try {
                    byte[] code = app.getAuthCode();
                    byte[] xmpCode = ByteEncoderFactory
                            .getInstance().encode("XMP");
                    // A block counts as XMP only if its name is exactly "XMP Data" and its
                    // three-byte auth code matches the encoded "XMP". Any other application block
                    // is kept but not parsed. When several blocks match, the last one that parses
                    // wins.
                    if ("XMP Data".equals(app.getName())
                            && code != null
                            && code.length == 3
                            && (code[0] & 0xffff) == (xmpCode[0] & 0xffff)
                            && (code[1] & 0xffff) == (xmpCode[1] & 0xffff)
                            && (code[2] & 0xffff) == (xmpCode[2] & 0xffff)) {
                        byte[] data = app.getData();
                        // The payload is decoded only when it is longer than 257 bytes, and only
                        // the first data.length - 257 bytes are read. For example, 300 bytes of
                        // data yield a 43-byte decode, while 257 bytes or fewer leave config
                        // unchanged.
                        int length = data.length - 257;
                        if (length > 0) {
                            LzwDecoder dec = new LzwDecoder(
                                    ByteEncoderFactory.getDefault());
                            ByteSource input = new ByteArrayInput(data);
                            try {
                                String text = dec.decode(input, length);
                                config = new XmpParser(text).parse();
                            } finally {
                                input.dispose();
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    // malformed XMP data is ignored
                }
            }
        }
        this.blocks.addAll(blocks);

        this.writeTrailer = trailer;

        this.activeFrame = activeFrame;

        // The adapter is set last and keeps a reference to this image, not to a frame. Every call
        // it makes sees the activeFrame current at that moment.
        setRequiredRenderer(new GifPixelAdapter(this));
    }

    /**
     * Factory method.
     * @param header Gif header.
     * @param blocks Gif blocks.
     * @param pal Palette.
     * @param trailer Trailer block flag.
     * @param frame Active frame.
     **/
    public static GifImage create(
            GifHeader header,
            Callback[] blocks,
            ColorModel pal,
            boolean trailer,
            GifFrame frame) {
        return new GifImage(
                header,
                blocks,
                pal,
                trailer,
                frame);
    }

    /**
     * Gets the sequence of blocks of the GIF image.
     **/
    public final Callback[] getBlocks() {
        synchronized (lock) {
            try {
                acquire();
                // The lock is held while the array is built, so callers get a snapshot that later
                // list changes do not affect.
                return toBlockArray();
            } finally {
                release();
            }
        }
    }

    /**
     * Gets the active frame.
     **/
    public final GifFrame getActiveFrame() {
        return activeFrame;
    }

    /**
     * Saves the image to the specified stream.
     * @param outStream The output stream.
     **/
    @Override
    protected final void writeTo(ByteSource outStream) {
        ensureOpen();

        // Metadata is refreshed before anything is written, so the config read below is the
        // current one.
        updateMetadata();

        ByteOutputBuffer output =
                new ByteOutputBuffer(
                outStream);
        try {
            // The output order is header, optional global palette, all blocks in list order, then
            // the trailer.
            header.write(output);

            // write palette
            if (getPalette() != null) {
                ColorTableWriter.writeTable(
                        output,
                        getPalette());
            }

            // collect existing xmps
            BlockList<XmpApplicationBlock> xmps = new BlockList<XmpApplicationBlock>();
            byte[] xmpCode = ByteEncoderFactory.getInstance().encode("XMP");
            BlockList.BlockIterator<Callback> it = blocks.blockIterator();
            try {
                while (it.hasNext()) {
                    XmpApplicationBlock app = BitPacker.asInstance(it.next(), XmpApplicationBlock.class);
                    if (app != null) {
                        byte[] code = app.getAuthCode();
                        if ("XMP Data".equals(app.getName())
                                && code.length == 3
                                && (code[0] & 0xff) == (xmpCode[0] & 0xff)
                                && (code[1] & 0xff) == (xmpCode[1] & 0xff)
                                && (code[2] & 0xff) == (xmpCode[2] & 0xff)) {
                            xmps.add(app);
                        }
                    }
                }
            } finally {
                if (BitPacker.isInstance(it, Disposable.class)) {
                    it.dispose();
                }
            }

            // remove existing xmps
            BlockList.BlockIterator<XmpApplicationBlock> xmpIt = xmps.blockIterator();
            try {
                while (xmpIt.hasNext()) {
                    // Removal goes through removeBlockInternal, so each removed block loses its
                    // owner. It also clears activeFrame if it was the active frame.
                    removeBlockInternal((Callback)
                            xmpIt.next());
                }
            } finally {
                if (BitPacker.isInstance(xmpIt, Disposable.class)) {
                    xmpIt.dispose();
                }
            }

            // create xmp if needed
            if (config != null) {
                String xmp = config.toXmpString();
                byte[] data = ByteEncoderFactory.getDefault().encode(xmp);
                XmpApplicationBlock xmpBlock = new XmpApplicationBlock();
                xmpBlock.setName("XMP Data");
                xmpBlock.setAuthCode(xmpCode);
                xmpBlock.setData(data);
                appendBlockInternal(xmpBlock);
            }

            // save blocks
            BlockList.BlockIterator<Callback> saveIt = blocks.blockIterator();
            try {
                while (saveIt.hasNext()) {
                    saveIt.next().invoke(output.getBuffer());
                }
            } finally {
                if (BitPacker.isInstance(saveIt, Disposable.class)) {
                    saveIt.dispose();
                }
            }

            if (writeTrailer) {
                // 0x3B is the GIF trailer byte that ends the data stream. It is written only when
                // the image was created with the trailer flag.
                output.writeByte((byte) 0x3b);
            }

            // update buffer length
            output.setLength(output.getPosition());
        } finally {
            // finish runs before close, and close still runs if finish throws.
            try {
                BlockWriter.finish(output);
            } finally {
                output.close();
            }
        }
    }

    @Override
    public final long getFormatVersion() {
        return 4;
    }

    /**
     * Gets the configuration of the image.
     **/
    @Override
    public final Config getConfig() {
        return config;
    }

    /**
     * Sets configuration of the GIF image.
     * @param value GIF  image configuration.
     **/
    @Override
    public final void setConfig(Config value) {
        config = value;
    }

    /**
     * Adds the block to the sequence of GIF blocks.
     * @param value GIF block.
     **/
    public final void addBlock(Callback value) {
        synchronized (lock) {
            try {
                acquire();
                appendBlockInternal(value);
            } finally {
                release();
            }
        }
    }

    /**
     * Removes the block from the sequence of GIF blocks.
     * @param value GIF block.
     **/
    public final void removeBlock(Callback value) {
        synchronized (lock) {
            try {
                acquire();
                removeBlockInternal(value);
            } finally {
                release();
            }
        }
    }

    /**
     * Inserts the block to the specified position.
     * @param index Position.
     * @param block Block.
     **/
    public final void insertBlock(int index, Callback block) {
        synchronized (lock) {
            try {
                acquire();
                ensureOpen();
                BaseImage gifContainer = BitPacker.asInstance(block, BaseImage.class);
                if (gifContainer != null
                        && gifContainer.getOwner() != null
                        && gifContainer.getOwner() != this) {
                    throw new ArgumentException("block", "The block belongs to other image and cannot be inserted into this GIF image.");
                }
                // The owner is set only after the insert succeeds, so a failed insert leaves the block's
                // owner untouched.
                blocks.insert(index, block);
                if (gifContainer != null) {
                    gifContainer.setOwner(this);
                }
            } finally {
                release();
            }
        }
    }

    /**
     * Adds the block.
     * @param block Block.
     **/
    private void appendBlockInternal(Callback block) {
        ensureOpen();
        if (block == null) {
            throw new NullArgumentException("block");
        }
        BaseImage gifContainer = BitPacker.asInstance(block, BaseImage.class);
        if (gifContainer != null
                && gifContainer.getOwner() != null
                && gifContainer.getOwner() != this) {
            throw new ArgumentException("block", "The block belongs to other image and cannot be added to this GIF image.");
        }
        // As in insertBlock, the owner is set only once the block is in the list.
        blocks.add(block);
        if (gifContainer != null) {
            gifContainer.setOwner(this);
        }
    }

    /**
     * Removes the block.
     * @param block GIF block.
     **/
    private void removeBlockInternal(Callback block) {
        ensureOpen();
        if (block == null) {
            throw new NullArgumentException("block");
        }
        BaseImage gifContainer = BitPacker.asInstance(block, BaseImage.class);
        // A block with no owner is rejected too, because null is not this image.
        if (gifContainer != null
                && gifContainer.getOwner() != this) {
            throw new ArgumentException("block", "The block does not belong to the current GIF image.");
        }
        blocks.remove(block);
        if (gifContainer != null) {
            gifContainer.setOwner(null);
        }
        // Once the active frame is removed, width and height fall back to the header's logical
        // size and getIndex returns 0.
        if (activeFrame == block) {
            activeFrame = null;
        }
    }

    /**
     * Checks whether the specified color model is valid.
     * @param oldPal Old palette.
     * @param newPal New palette.
     **/
    @Override
    protected final void checkColorModel(
            ColorModel oldPal,
            ColorModel newPal) {
        if (newPal != null) {
            // Only power-of-two sizes from 2 to 256 are accepted, so 3 or 512 entries throw. A
            // null palette passes this check.
            if (newPal.size() != 2
                    && newPal.size() != 4
                    && newPal.size() != 8
                    && newPal.size() != 16
                    && newPal.size() != 32
                    && newPal.size() != 64
                    && newPal.size() != 128
                    && newPal.size() != 256) {
                throw new StateException(
                        "The color palette cannot be changed as "
                        + "palette specified should contain entries "
                        + "count equal to power of 2. "
                        + "Minimal palette size is 2, "
                        + "maximal is 256."
                );
            }
        }
        // The size rule runs before the base check, so an invalid size fails here first.
        super.checkColorModel(oldPal, newPal);
    }

    /**
     * Releases resources occupied by the image.
     **/
    @Override
    protected final void disposeInternal() {
        synchronized (lock) {
            try {
                acquire();
                BlockList.BlockIterator<Callback> it = blocks.blockIterator();
                try {
                    // Every block that is Disposable is disposed before the list is cleared. The
                    // iterator itself is disposed only if it is Disposable.
                    while (it.hasNext()) {
                        Disposable disposable = BitPacker.asInstance(it.next(), Disposable.class);
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                } finally {
                    if (BitPacker.isInstance(it, Disposable.class)) {
                        it.dispose();
                    }
                }
                blocks.clear();
            } finally {
                release();
            }
        }
        // activeFrame is cleared outside the lock, and the base class is disposed last, after the
        // blocks.
        activeFrame = null;
        super.disposeInternal();
    }

    /**
     * Gets a value indicating whether the animation loop is enabled
     * for the GIF image.
     **/
    public final boolean isLoopEnabled() {
        return header.hasLoopExtension();
    }

    /**
     * Converts the collection of blocks to the array.
     **/
    public final Callback[] toBlockArray() {
        // Each call returns a new array, and an empty list gives an empty array.
        return blocks.toArray(
                new Callback[0]);
    }

    /**
     * Gets the height of the GIF image.
     **/
    @Override
    public final int getHeight() {
        // The active frame's size takes precedence over the logical screen size in the header.
        if (activeFrame != null)
        {
            return activeFrame.getHeight();
        } else {
            return header.getLogicalHeight();
        }
    }

    /**
     * Gets the width of the GIF image.
     **/
    @Override
    public final int getWidth() {
        // Width follows the same rule as height: active frame first, otherwise the header's
        // logical width.
        if (activeFrame != null)
        {
            return activeFrame.getWidth();
        } else {
            return header.getLogicalWidth();
        }
    }

    /**
     * Updates color model.
     * @param oldPal Old palette.
     * @param newPal New palette.
     **/
    @Override
    protected final void updateColorModel(ColorModel oldPal, ColorModel newPal) {
        // The header takes the new palette before the base class updates its own state.
        header.setColorModel(newPal);
        super.updateColorModel(oldPal, newPal);
    }

    /**
     * Determines whether GIF frames data is valid.
     **/
    @Override
    public final boolean areFramesValid() {
        // The result is true when there are no refreshable blocks, and the scan stops at the first
        // invalid one.
        boolean res = true;
        Callback[] blocks =
                toBlockArray();
        for (int i = 0; i < blocks.length; i++) {
            if (blocks[i] instanceof RefreshableBlock) {
                RefreshableBlock frame = (RefreshableBlock) blocks[i];
                res = frame.isValid();
                if (!res) {
                    break;
                }
            }
        }
        return res;
    }

    /**
     * Binds the image to the specified object.
     * @param obj Object.
     **/
    @Override
    public final void setSourceObject(Object obj) {
        // The base image is bound first. Then every GifFrame block is bound to the same object,
        // and other blocks are skipped.
        super.setSourceObject(obj);
        BlockList.BlockIterator<Callback> it = blocks.blockIterator();
        try {
            while (it.hasNext()) {
                AbstractRasterImage img = BitPacker.asInstance(it.next(), GifFrame.class);
                if (img != null) {
                    img.setSourceObject(obj);
                }
            }
        } finally {
            if (BitPacker.isInstance(it, Disposable.class)) {
                it.dispose();
            }
        }
    }

    /**
     * Determines whether the specified level is supported.
     * Levels 1 and 2 are always supported.
     *
     * @param level Level.
     * @return True if the level is supported; otherwise, false.
     **/
    @Override
    protected final boolean supportsLevel(int level) {
        boolean res;
        // Levels 1 and 2 are answered here, and every other level goes to the base class.
        if (level == 2 || level == 1) {
            res = true;
        } else {
            res = super.supportsLevel(level);
        }
        return res;
    }

    /**
     * Refreshes the image.
     **/
    @Override
    public final void refresh() {
        synchronized (lock) {
            try {
                acquire();
                Callback[] blocks =
                        toBlockArray();
                for (int i = 0; i < blocks.length; i++) {
                    // Only blocks that implement RefreshableBlock are refreshed, in list order.
                    if (blocks[i] instanceof RefreshableBlock) {
                        ((RefreshableBlock) blocks[i]).refresh();
                    }
                }
            } finally {
                release();
            }
        }
    }

    /**
     * Determines whether the image is transparent.
     **/
    @Override
    public final boolean isTransparent() {
        return activeFrame != null && activeFrame.isTransparent();
    }

    /**
     * Gets the index of the active frame.
     * @return The active frame's value if an active frame exists;
     * otherwise, 0.
     **/
    @Override
    public final int getIndex() {
        // With no active frame the index is 0.
        return activeFrame != null ? activeFrame.getIndex() : 0;
    }

    /**
     * Gets the background color of the image.
     **/
    @Override
    public final ArgbColor getBackgroundColor() {
        ArgbColor res = ArgbColor.getDefault();
        // The background index is masked to 0..255, so a stored byte of -1 reads as 255. With no
        // palette, or an index past its end, the default color is returned.
        int index = header.getBackgroundIndex() & 0xff;
        if (getPalette() != null
                && index < getPalette().size()) {
            getPalette().getColor(index).copyTo(res);
        }
        return res;
    }

    /**
     * Gets a value indicating whether the image has background color.
     **/
    @Override
    public final boolean hasBackgroundColor() {
        // This is false whenever the resolved color equals the default, even when it comes from a
        // real palette entry.
        return ArgbColor.notEquals(getBackgroundColor(),
                ArgbColor.getDefault());
    }

    /**
     * Sets the size of the logical screen.
     * @param wd Image width.
     * @param ht Image height.
     * @param value Value passed on to each frame.
     **/
    @Override
    public final void setPixelValue(int wd, int ht, int value) {
        synchronized (lock) {
            try {
                acquire();
                ensureOpen();

                // Both sizes are checked before any frame is touched, so a bad size changes
                // nothing.
                if (wd <= 0) {
                    throw new ArgumentException("newWidth", "The new width should be positive number and at least 1.");
                }

                if (ht <= 0) {
                    throw new ArgumentException("newHeight", "The new height should be positive number and at least 1.");
                }

                BlockList.BlockIterator<Callback> it = blocks.blockIterator();
                try {
                    // Every GifFrame block is resized first. The header's width and height are
                    // updated only after all frames accept the new size.
                    while (it.hasNext()) {
                        Resizable frame = BitPacker.asInstance(it.next(), GifFrame.class);
                        if (frame != null) {
                            frame.setPixelValue(wd, ht, value);
                        }
                    }
                } finally {
                    if (BitPacker.isInstance(it, Disposable.class)) {
                        it.dispose();
                    }
                }
                header.setWidth(BitPacker.packBits(wd, 9));
                header.setHeight(BitPacker.packBits(ht, 9));
            } finally {
                release();
            }
        }
    }

    /**
     * Gets the color of the frame.
     **/
    @Override
    public final ArgbColor getFrameColor() {
        return activeFrame != null ? activeFrame.getFrameColor() : ArgbColor.getDefault();
    }

    /**
     * Saves pixels of the specified rectangle to the array.
     * @param rect Rectangle.
     * @param data Array.
     **/
    @Override
    protected final void writePixels(IntRect rect, int[] data) {
        // Without an active frame this throws rather than writing through to any frame.
        if (activeFrame == null) {
            throw new StateException(
                    "Cannot save pixels as "
                    + "no active GIF frame exists. "
                    + "Select an active frame first.");
        }
        // The frame receives a copy of the rectangle rather than the caller's instance.
        activeFrame.fillPixels(
                rect.copy(),
                data);
    }

    /**
     * pixel adapter.
     **/
    static final class GifPixelAdapter implements PixelHandler {
        private final GifImage owner;

        /**
         * GIF pixel adapter.
         * @param owner Owner.
         **/
        public GifPixelAdapter(GifImage owner) {
            this.owner = owner;
        }

        /**
         * Creates data ranges.
         **/
        @Override
        public final DrawTarget createDataSettings() {
            return owner.activeFrame.createDataSettings();
        }

        /**
         * Processes the rectangle of pixels.
         * @param rect Rectangle.
         * @param settings Data settings for accessing the pixels.
         * @param handler Processing handler.
         **/
        @Override
        public final void encodeRegion(IntRect rect,
                DrawTarget settings,
                ScanlineHandler handler) {
            owner.activeFrame.encodeRegion(
                    rect.copy(),
                    settings,
                    handler);
        }

        /**
         * Loads the rectangle of pixels.
         * @param rect Rectangle.
         * @param pixels Pixels.
         **/
        @Override
        public final void drawRegion(IntRect rect, PixelBuffer pixels) {
            // This path checks for an active frame, and throws, before delegating.
            if (owner.activeFrame == null) {
                throw new StateException(
                        "Cannot load pixels as "
                        + "no active GIF frame exists. "
                        + "Select an active frame first.");
            }
            owner.activeFrame.drawRegion(rect.copy(), pixels);
        }

        /**
         * Gets a value indicating whether pixels exist in memory.
         **/
        @Override
        public final boolean isAvailable() {
            return owner.activeFrame.isAvailable();
        }
    }
}
