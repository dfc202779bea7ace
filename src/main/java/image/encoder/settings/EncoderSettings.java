/*
 * Holds the parameters for one encoding run: image size, input and output colour schemes, bit
 * depth, the input and output byte arrays, filter, kernel, config and a quality value that also
 * sets a derived scale factor. Callers fill it through setters before encoding and read it back
 * through getters. clone goes through the copy constructor, which copies each field one by one.
 * Because that copy only assigns references, two copies share the same arrays, schemes, header,
 * kernel and filter objects.
 */
package image.encoder.settings;

import app.geom.rect.BaseSettings;
import imaging.lib.core.image.system.runtime.errors.ArgumentException;
import imaging.lib.core.image.filters.Filter;
import imaging.lib.core.image.filters.Kernel;
import imaging.lib.core.image.config.Config;
import imaging.lib.core.image.headers.Header;
import imaging.lib.core.image.color.Scheme;

public class EncoderSettings extends BaseSettings
{
    private int sizeLimit = 0x6400000;
    private byte mode;
    private Scheme inputScheme;
    private int width;
    private int height;
    private byte bitDepth = 8;
    private int level = 0;
    private Header header;
    private int step = 1;
    private int scaleFactor;
    private int offset = 0;
    private byte[] inputBytes;
    private byte[] outputBytes;
    private Kernel kernel;
    private Buffer buffer;
    private Scheme outputScheme;
    private int quality;
    private Filter filter;
    private boolean progressive = true;
    private String name;

    /**
     * Returns a fresh EncoderSettings built by the copy constructor below, so clones pick up every
     * field that constructor copies.
     */
    @Override protected Object clone() { return new EncoderSettings(this); }
    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }
    public void setInputScheme(Scheme scheme) { this.inputScheme = scheme; }
    public void setOutputScheme(Scheme scheme) { this.outputScheme = scheme; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setHeader(Header header) { this.header = header; }
    public Header getHeader() { return header; }
    public void setInputBytes(byte[] bytes) { this.inputBytes = bytes; }
    public void setOutputBytes(byte[] bytes) { this.outputBytes = bytes; }
    public void setFilter(Filter filter) { this.filter = filter; }
    public void setOffset(int offset) { this.offset = offset; }
    public void setBitDepth(byte bitDepth) { this.bitDepth = bitDepth; }
    public boolean isProgressive() { return progressive; }
    public Kernel getKernel() { return kernel; }
    public Scheme getInputScheme() { return inputScheme; }
    public byte[] getInputBytes() { return inputBytes; }
    public Buffer getBuffer() { return buffer; }
    public int getOffset() { return offset; }

    public void setKernel(Kernel kernel)
    {
        this.kernel = kernel;
    }

    /**
     * config is not declared in this class, so it is the field inherited from BaseSettings;
     * getConfig below reads the same field.
     */
    public void setConfig(Config config) {
        this.config = config;
    }
    public Filter getFilter() { return filter; }
    public int getWidth() { return width; }
    public Scheme getOutputScheme() { return outputScheme; }
    public Config getConfig() { return config; }
    public byte[] getOutputBytes() { return outputBytes; }
    public int getHeight() { return height; }
    public int getStep() { return step; }
    public byte getBitDepth() { return bitDepth; }

    public void setStep(int step)
    {
        this.step = step;
    }
    public int getScaleFactor() { return scaleFactor; }
    public int getLevel() { return level; }
    public final byte getMode() { return mode; }

    public void setQuality(int quality)
    {
        // Rejects anything outside 1 to 100 before any state changes, so a failed call leaves
        // quality and scaleFactor as they were.
        if (quality > 100 || quality <= 0)
        {
            throw new ArgumentException("Quality must be between 1 and 100.");
        }

        this.quality = quality;
        // Map the quality to a scale factor: 5000 / q below 50, otherwise 200 - 2q
        int clampedQuality = Math.max(1, Math.min(100, this.quality));
        // Worked numbers: quality 10 is below 50 and gives 5000 / 10 = 500; quality 50 takes the
        // other branch and gives 200 - 100 = 100; quality 100 gives 0. The integer division
        // truncates, so quality 30 gives 166.
        if (clampedQuality < 0x32)
            scaleFactor = 0x1388 / clampedQuality;
        else
            scaleFactor = 0xC8 - clampedQuality * 2;
    }
    /**
     * Going through setQuality means a new instance starts with quality 75 and scaleFactor 200 -
     * 150 = 50, not with the zero defaults.
     */
    public EncoderSettings() { super(); this.setQuality(75); }
    /**
     * Each field is assigned directly, so arrays and objects are shared rather than duplicated:
     * writing into getInputBytes() of the copy also changes the original's bytes.
     */
    public EncoderSettings(EncoderSettings other)
    {
        super(other);

        this.bitDepth = other.bitDepth;
        this.inputScheme = other.inputScheme;
        this.step = other.step;
        this.name = other.name;
        this.offset = other.offset;
        this.sizeLimit = other.sizeLimit;
        this.header = other.header;
        this.inputBytes = other.inputBytes;
        this.filter = other.filter;
        this.width = other.width;
        this.height = other.height;
        this.kernel = other.kernel;
        this.progressive = other.progressive;
        this.quality = other.quality;
        this.outputScheme = other.outputScheme;
        this.level = other.level;
        this.scaleFactor = other.scaleFactor;
        this.outputBytes = other.outputBytes;
        this.mode = other.mode;

        // Extras are passed through the base class's own accessors, because they live outside this
        // class's fields.
        setExtras(other.getExtras());
        this.config = other.config;
    }

}
