/*
 * Abstract root of the image hierarchy holding lifetime, access counting, owner, colour model,
 * container binding and a lazy load flag. Each group of methods that names one role, such as
 * getFormatVersion and getMaxSize, forwards to a private helper that asks RoleMembers which member
 * of the group the subclass overrides and calls it, or falls back to a base behaviour when none is
 * named. Data loads lazily: setContainer binds a StreamContainer, and the first ensureLoaded,
 * reached through beginAccess(true) or the load members, calls loadFrom once. Saving and rendering
 * pick the overridden save member and wrap the stream in the type it takes.
 */
package app.geom.rect;

import app.asyncstream.AsyncStream;
import app.geom.runtime.system.internal.StreamContainer;
import app.imaging.engine.core.io.DataStream;
import app.imaging.lib.core.metadata.Config;
import app.imaging.lib.core.streams.ByteSource;
import app.imaging.lib.core.targets.RenderTarget;
import app.imaging.sdk.core.internal.shared.exceptions.UnsupportedFeatureException;
import app.imaging.sdk.core.internal.shared.memory.DataNode;
import app.render.bridge.PackedParams;
import com.lanvitec.lib.internal.exceptions.InvalidStateException;
import com.lanvitec.lib.internal.io.OutputSink;

/**
 * Root image: lifetime, lock, owner, colour model, size, format code, loading and saving.
 * Where the subclasses name one role differently (format code, load, loaded state, save, resize,
 * bit depth, options), every name of the group reads the one the subclass overrides.
 */
public abstract class BaseImage extends Resizable implements CanvasSurface {
    public static SetupHandler defaultSetup;

    static {
        // Runs when BaseImage is initialised; the IntRectSetup instance is not kept by this class.
        new IntRectSetup();
    }

    /**
     * Each entry must match a case label or string test in the helper that uses the array exactly,
     * signature included; renaming a member means changing both.
     */
    private static final String[] FORMAT = {"getFormatVersion()", "getMaxSize()", "getMemoryLimit()", "getFileFormat()", "getBlockSize()"};
    private static final String[] LOAD = {"loadData()", "cacheData()", "prepare()"};
    private static final String[] LOADED = {"isFinished()", "isRasterized()", "isCached()"};
    private static final String[] SAVE = {"writeTo(ByteSource)", "drawInto(Stream)", "saveData(Stream)"};
    private static final String[] RESIZE = {"setPixelValue(int,int,int)", "resize(int,int,int)"};
    private static final String[] DEPTH = {"getBitsPerPixel()", "getPixelBuffer()"};
    private static final String[] OPTIONS = {"createOptions(Object[])", "parseSettings(Object[])"};

    protected final Object lock = new Object();
    /**
     * Alias of lock, so synchronizing on either one excludes the other.
     */
    protected final Object syncRoot = lock;
    protected Config config;
    private ColorModel colorModel;
    private BaseImage owner;
    private Object sourceObject;
    private Object payload;
    private StreamContainer container;
    private DataNode dataNode;
    private boolean enabled = true;
    private boolean disposed;
    private boolean modified;
    private boolean loaded;
    /**
     * Changed only under lock by acquire and release, and never below zero.
     */
    private int accessCount;

    protected BaseImage() {
    }

    protected BaseImage(ColorModel colorModel) {
        this.colorModel = colorModel;
    }

    /** The part of the area that lies inside a width x height image. */
    public static IntRect clipToBounds(IntRect area, int width, int height) {
        // Intersects the area with the image's rectangle anchored at 0, 0.
        return IntRect.intersect(area, new IntRect(0, 0, width, height));
    }

    // ---- lifetime ----

    public final boolean isDisposed() { return disposed; }

    public void verifyNotDisposed() {
        // Throws InvalidStateException once dispose has finished.
        if (disposed) throw new InvalidStateException("The image is disposed.");
    }

    protected final void ensureOpen() { verifyNotDisposed(); }

    /** Releases the image once: disposeInternal, then releaseResources. */
    protected void dispose() {
        // Repeated calls do nothing; disposed is set only after disposeInternal returns, so if it
        // throws, a later dispose runs it again.
        if (disposed) return;
        disposeInternal();
        disposed = true;
    }

    /**
     * Subclasses that override this must still reach releaseResources, or owner and container stay
     * set.
     */
    protected void disposeInternal() { releaseResources(); }

    @Override
    protected void releaseResources() {
        // Drops owner and container before the inherited release; the colour model, payload and
        // other fields stay as they are.
        owner = null;
        container = null;
        super.releaseResources();
    }

    protected final void acquire() { synchronized (lock) { accessCount++; } }

    /**
     * An unmatched release is ignored, so the count never goes negative.
     */
    protected final void release() { synchronized (lock) { if (accessCount > 0) accessCount--; } }

    /** Starts an access; a direct access needs the data loaded. */
    protected final void beginAccess(boolean direct) {
        // With direct false nothing is loaded; only the access count changes.
        acquire();
        if (direct) ensureLoaded();
    }

    protected final void endAccess(boolean direct) { release(); }

    /**
     * Only level 0 and below are supported; level 1 returns false.
     */
    protected boolean supportsLevel(int level) { return level <= 0; }

    public final void setModified(boolean value) { this.modified = value; }

    // ---- owner, source, payload ----

    public BaseImage getOwner() { return owner; }

    /**
     * Also changes what getParent returns, since both read owner.
     */
    public void setOwner(BaseImage value) { this.owner = value; }

    /** The image this one belongs to (its owner). */
    public BaseImage getParent() { return owner; }

    public void setSourceObject(Object source) { this.sourceObject = source; }

    /** Stores the packed parameters handed to this image. */
    public void applyParams(PackedParams params) { this.payload = params; }

    public Object getPayload() { return payload; }

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean value) { this.enabled = value; }

    public DataNode getDataNode() {
        // Created on the first call and reused after, built around this image.
        if (dataNode == null) dataNode = new DataNode(this);
        return dataNode;
    }

    // ---- colour model and appearance ----

    public ColorModel getColorModel() { return colorModel; }

    /**
     * The check runs before the field changes, so a disposed image throws and keeps its old model.
     */
    public void setColorModel(ColorModel value) {
        ColorModel old = colorModel;
        checkColorModel(old, value);
        updateColorModel(old, value);
    }

    /** Throws when the new model cannot replace the old one. */
    protected void checkColorModel(ColorModel oldModel, ColorModel newModel) {
        verifyNotDisposed();
    }

    protected void updateColorModel(ColorModel oldModel, ColorModel newModel) {
        // Any accepted change, even to the same model, marks the image modified.
        this.colorModel = newModel;
        setModified(true);
    }

    public boolean isTransparent() { return colorModel != null && !colorModel.isOpaque(); }

    public int getIndex() { return 0; }

    public ArgbColor getFrameColor() { return getBackgroundColor(); }

    /** The background colour: palette entry 0 when a colour model is set, else the default. */
    public ArgbColor getBackgroundColor() {
        // Palette entry 0 is used only when the palette has at least one entry; a null model or an
        // empty palette gives ArgbColor.getDefault().
        return colorModel != null && colorModel.getPaletteSize() > 0 ? colorModel.getEntry(0) : ArgbColor.getDefault();
    }

    public ArgbColor getBackground() { return getBackgroundColor(); }

    /**
     * True only when the background differs from the default, so an image whose palette entry 0
     * equals the default reports none.
     */
    public boolean hasBackgroundColor() { return ArgbColor.notEquals(getBackgroundColor(), ArgbColor.getDefault()); }

    public boolean areFramesValid() { return true; }

    /** Reloads the data on the next access. */
    public void refresh() { loaded = false; }

    /** The XMP metadata of the image. */
    public Config getConfig() { return config; }

    public void setConfig(Config value) { this.config = value; }

    /**
     * Built fresh from getWidth and getHeight on every call.
     */
    public IntSize getSize() { return new IntSize(getWidth(), getHeight()); }

    /**
     * A single page unless a subclass overrides it.
     */
    public int getPageCount() { return 1; }

    // ---- format code: getFormatVersion, getMaxSize, getMemoryLimit, getFileFormat, getBlockSize ----

    public long getFormatVersion() { return formatCode("getFormatVersion()"); }

    @Override
    public long getMaxSize() { return formatCode("getMaxSize()"); }

    public long getMemoryLimit() { return formatCode("getMemoryLimit()"); }

    public long getFileFormat() { return formatCode("getFileFormat()"); }

    public long getBlockSize() { return formatCode("getBlockSize()"); }

    /**
     * Asks RoleMembers which member of FORMAT the subclass overrides; null gives 0. Otherwise the
     * call goes to that member, e.g. when getFileFormat() is named, getMaxSize() returns the
     * subclass's getFileFormat value. RoleMembers must name only a member the subclass really
     * overrides, since each base version re-enters this helper.
     */
    private long formatCode(String asked) {
        String name = RoleMembers.overridden(this, BaseImage.class, asked, FORMAT);
        if (name == null) return 0L;
        switch (name) {
            case "getFormatVersion()": return getFormatVersion();
            case "getMaxSize()": return getMaxSize();
            case "getMemoryLimit()": return getMemoryLimit();
            case "getFileFormat()": return getFileFormat();
            default: return getBlockSize();
        }
    }

    // ---- bit depth: getBitsPerPixel, getPixelBuffer ----

    @Override
    public int getBitsPerPixel() { return bitDepth("getBitsPerPixel()"); }

    public int getPixelBuffer() { return bitDepth("getPixelBuffer()"); }

    /**
     * Same dispatch over DEPTH. With no override, a null model gives 32; otherwise bits grows from
     * 1 until 2^bits reaches the palette size: 256 entries give 8, 5 give 3, and 0 to 2 give 1.
     */
    private int bitDepth(String asked) {
        String name = RoleMembers.overridden(this, BaseImage.class, asked, DEPTH);
        if (name != null) return "getBitsPerPixel()".equals(name) ? getBitsPerPixel() : getPixelBuffer();
        if (colorModel == null) return 32;
        int bits = 1;
        while ((1 << bits) < colorModel.getPaletteSize()) bits++;
        return bits;
    }

    // ---- loading: loadData, cacheData, prepare; isFinished, isRasterized, isCached ----

    public StreamContainer getContainer() { return container; }

    public StreamContainer getSource() { return container; }

    /** Binds the image to the container its data is loaded from. */
    public void setContainer(StreamContainer value) {
        // Clearing loaded makes the next ensureLoaded read from the new container.
        this.container = value;
        this.loaded = false;
    }

    /** Loads the data from the container once. */
    protected final void ensureLoaded() {
        verifyNotDisposed();
        // loaded is set before loadFrom runs, so a re-entrant ensureLoaded returns at once, and a
        // failed load is not retried until refresh or setContainer clears the flag. With no
        // container the image is marked loaded without reading anything.
        if (loaded) return;
        loaded = true;
        if (container != null) loadFrom(DataStream.of(container.getStream()));
    }

    /** Reads the image data from the stream. */
    protected void loadFrom(DataStream source) {
        // Reached whenever a container is bound and the subclass does not override it.
        throw new UnsupportedFeatureException("Loading is not supported by " + getClass().getSimpleName());
    }

    public void loadData() { load("loadData()"); }

    public void cacheData() { load("cacheData()"); }

    public void prepare() { load("prepare()"); }

    /** Makes sure the data is loaded, through the load member the class overrides. */
    public void prepareData() { loadData(); }

    /**
     * With no overridden LOAD member the data loads directly through ensureLoaded; otherwise the
     * named member is called.
     */
    private void load(String asked) {
        String name = RoleMembers.overridden(this, BaseImage.class, asked, LOAD);
        if (name == null) ensureLoaded();
        else if ("loadData()".equals(name)) loadData();
        else if ("cacheData()".equals(name)) cacheData();
        else prepare();
    }

    public boolean isFinished() { return isLoaded("isFinished()"); }

    public boolean isRasterized() { return isLoaded("isRasterized()"); }

    public boolean isCached() { return isLoaded("isCached()"); }

    private boolean isLoaded(String asked) {
        String name = RoleMembers.overridden(this, BaseImage.class, asked, LOADED);
        // Without an override this is the raw flag, which is true after any ensureLoaded, even one
        // that found no container or whose loadFrom threw.
        if (name == null) return loaded;
        switch (name) {
            case "isFinished()": return isFinished();
            case "isRasterized()": return isRasterized();
            default: return isCached();
        }
    }

    // ---- saving: writeTo, drawInto, saveData ----

    /** Saves the image to the stream through the save member the class overrides. */
    public void save(AsyncStream stream) {
        verifyNotDisposed();
        // asked is null here, so any overridden member of SAVE qualifies; with none, saving throws
        // UnsupportedFeatureException.
        String name = RoleMembers.overridden(this, BaseImage.class, null, SAVE);
        if (name == null) throw new UnsupportedFeatureException("Saving is not supported by " + getClass().getSimpleName());
        switch (name) {
            case "writeTo(ByteSource)": writeTo(ByteSource.of(stream)); break;
            case "drawInto(Stream)":
                // The stream is passed as is when it already has the needed Stream type and
                // wrapped otherwise.
                drawInto(stream instanceof com.lanvitec.lib.core.io.Stream ? (com.lanvitec.lib.core.io.Stream) stream : new com.lanvitec.lib.core.io.Stream(stream));
                break;
            default: saveData(stream instanceof com.lanvitec.engine.api.io.Stream ? (com.lanvitec.engine.api.io.Stream) stream : new com.lanvitec.engine.api.io.Stream(stream));
        }
    }

    protected void writeTo(ByteSource stream) { save(stream); }

    protected void drawInto(com.lanvitec.lib.core.io.Stream stream) { save(stream); }

    protected void saveData(com.lanvitec.engine.api.io.Stream stream) { save(stream); }

    /** Writes the saved image to the target. */
    public void writeTo(RenderTarget target) { save(target.getStream()); }

    // ---- resizing: setPixelValue, resize ----

    @Override
    public void setPixelValue(int width, int height, int value) { resizeBy("setPixelValue(int,int,int)", width, height, value); }

    public void resize(int width, int height, int value) { resizeBy("resize(int,int,int)", width, height, value); }

    private void resizeBy(String asked, int width, int height, int value) {
        // Same lookup over RESIZE; without an override both resize and setPixelValue throw
        // UnsupportedFeatureException.
        String name = RoleMembers.overridden(this, BaseImage.class, asked, RESIZE);
        if (name == null) throw new UnsupportedFeatureException("Resizing is not supported by " + getClass().getSimpleName());
        if ("resize(int,int,int)".equals(name)) resize(width, height, value);
        else setPixelValue(width, height, value);
    }

    // ---- options and previews ----

    /** Options built from the arguments; the base gives the applied options, or empty ones. */
    public BaseSettings createOptions(Object[] args) { return optionsBy("createOptions(Object[])", args); }

    public BaseSettings parseSettings(Object[] args) { return optionsBy("parseSettings(Object[])", args); }

    private BaseSettings optionsBy(String asked, Object[] args) {
        String name = RoleMembers.overridden(this, BaseImage.class, asked, OPTIONS);
        // An overridden options member wins; otherwise getOptions is returned when it is a
        // BaseSettings, and a new empty BaseSettings replaces anything else, null included.
        if ("createOptions(Object[])".equals(name)) return createOptions(args);
        if ("parseSettings(Object[])".equals(name)) return parseSettings(args);
        return getOptions() instanceof BaseSettings ? (BaseSettings) getOptions() : new BaseSettings();
    }

    protected String buildMessage(BaseSettings settings) {
        // Null settings appear as the word null instead of causing a NullPointerException.
        return "The settings " + (settings == null ? "null" : settings.getClass().getSimpleName())
                + " cannot be used with the image " + getClass().getSimpleName() + ".";
    }

    /** The image that serves the settings: this one unless a subclass resolves another. */
    protected BaseImage resolveSubImage(BaseSettings settings) { return this; }

    @Override
    public BaseImage getRasterPreview(BaseSettings settings) { return resolveSubImage(settings); }

    @Override
    public void render(OutputSink stream, BaseSettings settings, IntRect bounds) {
        // A null image means no image serves the settings, so this throws; another image renders
        // itself, and when it is this image the call ends in save(stream).
        BaseImage image = resolveSubImage(settings);
        if (image == null) throw new InvalidStateException(buildMessage(settings));
        if (image != this) image.render(stream, settings, bounds);
        else save(stream);
    }

    @Override
    public void exportToEps(OutputSink stream) {
        // Always throws; a subclass must override it to support EPS export.
        throw new UnsupportedFeatureException("Export to EPS is not supported.");
    }
}
