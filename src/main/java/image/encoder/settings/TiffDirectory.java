/*
 * Holds the tag entries of one TIFF image directory, offers typed getters and setters over them,
 * and finally hands itself to a writer chosen from its layout, compression and photometric values.
 * Most tag setters store values through putShort, putInts, putLongs or putRational, which fetch or
 * create an entry of the right kind through getOrCreateEntry and then store it with addEntry. Tag
 * getters read back through getEntry and return a default when the tag is absent. Two collections
 * are kept in step: a map from tag number to entry for lookup and a list that keeps insertion
 * order for output. A per-tag cache of long arrays serves getCachedLongs and is cleared by every
 * addEntry. Color map and palette lengths are derived from bits per sample, so that tag should be
 * set first.
 */
package image.encoder.settings;

import imaging.codec.engine.image.collections.BlockList;
import imaging.codec.engine.image.collections.TagMap;
import imaging.codec.engine.image.enums.Compression;
import imaging.codec.engine.image.enums.ExtraSamples;
import imaging.codec.engine.image.enums.Photometric;
import imaging.codec.engine.image.enums.PlanarConfiguration;
import imaging.codec.engine.image.enums.ResolutionUnit;
import imaging.codec.engine.image.errors.FormatException;
import imaging.codec.engine.image.factories.TagFactory;
import imaging.codec.engine.image.internal.common.Diagnostics.ArrayUtils;
import imaging.codec.engine.image.internal.common.Diagnostics.ColorMath;
import imaging.codec.engine.image.internal.common.Diagnostics.FieldType;
import imaging.codec.engine.image.internal.common.Diagnostics.KeywordNormalizer;
import imaging.codec.engine.image.internal.common.Diagnostics.ValueConverter;
import imaging.codec.engine.image.internal.common.entrytypes.IntsFactory;
import imaging.codec.engine.image.internal.common.entrytypes.LongsFactory;
import imaging.codec.engine.image.internal.common.entrytypes.RationalsFactory;
import imaging.codec.engine.image.internal.common.exceptions.ArgumentException;
import imaging.codec.engine.image.internal.common.exceptions.NullArgumentException;
import app.copy.BitPacker;
import imaging.codec.engine.image.internal.common.writers.BlackIsZeroWriter;
import imaging.codec.engine.image.internal.common.writers.DirectoryWriter;
import imaging.codec.engine.image.internal.common.writers.GenericWriter;
import imaging.codec.engine.image.internal.common.writers.LegacyWriter;
import imaging.codec.engine.image.internal.common.writers.RgbWriter;
import imaging.codec.engine.image.internal.common.writers.YCbCrWriter;
import imaging.codec.engine.image.io.ByteArrayInput;
import app.geom.rect.ArgbColor;
import app.geom.rect.BaseSettings;
import app.geom.rect.ColorModel;
import imaging.codec.engine.image.options.IndexedColorModel;
import app.geom.rect.Size;
import imaging.codec.engine.image.tagtypes.CipherEngine;
import imaging.codec.engine.image.tagtypes.LongsEntry;
import imaging.codec.engine.image.tagtypes.RationalsEntry;
import imaging.codec.engine.image.tagtypes.TagValue;
import imaging.codec.engine.image.tiff.Entry;
import imaging.codec.engine.image.tiff.Rational;
import imaging.codec.engine.image.validation.TagValidator;

public class TiffDirectory extends BaseSettings {
    /**
     * Lookup from tag number to its entry; holds the same objects as entryList.
     */
    private final TagMap<Integer, Entry> entriesByTag = new TagMap();
    /**
     * Entries in the order they were first added; getEntries returns this order, and addEntry
     * keeps a replaced tag in its original slot.
     */
    private final BlockList<Entry> entryList = new BlockList();
    /**
     * Long arrays read by getCachedLongs, keyed by tag; a stored null means the tag had no
     * readable array values.
     */
    private final TagMap<Integer, long[]> longCache = new TagMap();
    /**
     * Byte order code; every constructor sets the same constant, and only the copy constructor
     * then takes the source's value.
     */
    private int byteOrder;
    private boolean flagged;
    private ArgbColor resolver;
    private int sizeLimit;
    /**
     * Zero selects LegacyWriter in writeOutput; any other value lets the compression and
     * photometric values choose the writer.
     */
    private int layout;
    /**
     * Tells getCachedLongs whether longCache may be used; addEntry resets it to false while
     * clearing the cache.
     */
    private boolean cacheValid;
    /**
     * Passed to IndexedColorModel by getPalette and taken from the palette by setPaletteData.
     */
    private boolean reversed;

    /**
     * Builds a directory preset for an image type code; the private constructor lists what each
     * code sets.
     */
    public TiffDirectory(int imageType) {
        this(imageType, 18761);
    }

    /**
     * Starts with photometric interpretation 0, then applies compression, photometric,
     * bits-per-sample and extra-sample presets per type code. Case 3 has no break and falls into
     * case 9, so it gets compression 5 plus the four-sample preset with extra sample 2. Case 9
     * alone stores no compression entry, so getCompression reports its default 1. Codes not
     * listed, such as 13, leave only the photometric entry. Each setBitsPerSample call also writes
     * samples per pixel, so {8, 8, 8, 8} gives four.
     */
    private TiffDirectory(int imageType, int endianness) {
        this.byteOrder = 18761;
        this.flagged = false;
        this.resolver = ArgbColor.ofIndexed164();
        this.sizeLimit = 104857600;
        this.layout = 1;
        this.cacheValid = false;
        this.setPhotometricInterpretation(0);
        switch(imageType) {
            case 1:
                this.setCompression(5);
                break;
            case 2:
                this.setCompression(5);
                this.setPhotometricInterpretation(2);
                this.setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 3:
                this.setCompression(5);
            case 9:
                this.setPhotometricInterpretation(2);
                this.setBitsPerSample(new int[]{8, 8, 8, 8});
                this.setExtraSamples(2);
                break;
            case 4:
                this.setCompression(5);
                this.setPhotometricInterpretation(5);
                this.setBitsPerSample(new int[]{8, 8, 8, 8});
                break;
            case 5:
                this.setCompression(3);
                break;
            case 6:
                this.setCompression(4);
                break;
            case 7:
                this.setCompression(8);
                break;
            case 8:
                this.setCompression(8);
                this.setPhotometricInterpretation(2);
                this.setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 10:
                this.setCompression(2);
                break;
            case 11:
                this.setCompression(7);
                this.setPhotometricInterpretation(2);
                this.setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 12:
                this.setCompression(7);
                this.setPhotometricInterpretation(6);
                this.setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 14:
                this.setPhotometricInterpretation(2);
                this.setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 15:
                this.setPhotometricInterpretation(2);
                this.setBitsPerSample(new int[]{8, 8, 8, 8});
                this.setExtraSamples(2);
        }

        this.byteOrder = 18761;
    }

    public TiffDirectory(TiffDirectory tiffDirectory) {
        super(tiffDirectory);
        this.byteOrder = 18761;
        this.flagged = false;
        this.resolver = ArgbColor.ofIndexed164();
        this.sizeLimit = 104857600;
        this.layout = 1;
        this.cacheValid = false;
        // Entries go in through addEntries in the source's list order, so the copy keeps the same
        // output order.
        this.addEntries(tiffDirectory.entryList.toArray(new Entry[0]));
        this.byteOrder = tiffDirectory.byteOrder;
        this.reversed = tiffDirectory.reversed;
        this.flagged = tiffDirectory.flagged;
        // The new directory keeps its own resolver object; copyTo carries the source's state into
        // it.
        tiffDirectory.resolver.copyTo(this.resolver);
        this.sizeLimit = tiffDirectory.sizeLimit;
        this.layout = tiffDirectory.layout;
        if (tiffDirectory.getBackground() != null) {
            this.setBackground(tiffDirectory.getBackground());
        }

        // setTagSet also rewrites the X and Y resolution entries from the tag set's width and
        // height, replacing the resolution entries just copied.
        if (tiffDirectory.getTagSet() != null) {
            this.setTagSet(tiffDirectory.getTagSet());
        }

        if (tiffDirectory.getBorder() != null) {
            this.setBorder(tiffDirectory.getBorder());
        }

        if (tiffDirectory.getMargin() != null) {
            this.setMargin(tiffDirectory.getMargin());
        }

        this.extraValue = tiffDirectory.extraValue;
    }

    /**
     * Builds a directory from the given entries only, without the default photometric entry that
     * the type-code constructor adds; a null array is rejected.
     */
    public TiffDirectory(Entry[] tags) {
        this.byteOrder = 18761;
        this.flagged = false;
        this.resolver = ArgbColor.ofIndexed164();
        this.sizeLimit = 104857600;
        this.layout = 1;
        this.cacheValid = false;
        if (tags == null) {
            throw new NullArgumentException("tags");
        } else {
            this.addEntries(tags);
        }
    }

    /**
     * Returns the first rational of the tag, or null when the tag is absent, is not a rational
     * entry, or holds no values.
     */
    private Rational getRational(int tag) {
        RationalsEntry rationals = BitPacker.castTo(this.getEntry(tag), RationalsEntry.class);
        return rationals != null && rationals.getValues() != null && rationals.getValues().length > 0 ? rationals.getValues()[0] : null;
    }

    /**
     * Adds tag.copy() of each given entry in array order; a later entry with the same tag replaces
     * an earlier one in place through addEntry.
     */
    private void addEntries(Entry[] tags) {
        Entry[] source = tags;
        int count = tags.length;

        for(int index = 0; index < count; ++index) {
            Entry tag = source[index];
            this.addEntry(tag.copy());
        }

    }

    /**
     * Checks the value against the enumeration field type when one is given; passing null, as
     * setBitsPerSample does for samples per pixel, skips the check. The value is stored as a
     * one-element int entry.
     */
    private void putShort(int i, FieldType type, int i0) {
        if (type != null && !TagValidator.isValid(type, i0)) {
            throw new ArgumentException("value", "The value is not defined.");
        } else {
            this.putInts(i, new int[]{i0});
        }
    }

    /**
     * Returns the stored int array itself, or null when the tag is missing or is not an int entry,
     * such as one written as LONG by putLongs.
     */
    private int[] getInts(int type) {
        CipherEngine entry = BitPacker.castTo(this.getEntry(type), CipherEngine.class);
        return entry != null ? entry.getValues() : null;
    }

    /**
     * Only int entries count; a tag stored as LONG or rational, or an empty array, yields the
     * default.
     */
    private int getIntOr(int type, int def) {
        CipherEngine entry = BitPacker.castTo(this.getEntry(type), CipherEngine.class);
        return entry != null && entry.getValues() != null && entry.getValues().length > 0 ? entry.getValues()[0] : def;
    }

    // Reuses the stored entry for the tag if it has the same type; otherwise the stored one is removed.
    private Entry getOrCreateEntry(int tag, TagFactory factory) {
        // The fresh entry is created before locking even when the stored one is returned. Neither
        // is put into the collections here, so each caller sets the values and then passes the
        // result to addEntry.
        Entry newEntry = factory.create(tag);
        synchronized(this.entryList) {
        synchronized(this.entriesByTag) {
            boolean exists = this.entriesByTag.containsKey(tag);
            Entry current = null;
            if (exists) {
                current = this.entriesByTag.get(tag);
                // On a type mismatch the stored entry is dropped from both collections, so the
                // fresh one later goes to the end of the list.
                if (current.getType() != newEntry.getType()) {
                    this.removeTag(tag);
                    current = null;
                }
            }

            return current != null ? current : newEntry;
        }
        }
    }

    /**
     * Reads any entry whose value is an array, so a tag written as SHORT or LONG by putLongs is
     * read the same way; width, length and rows per strip rely on this.
     */
    private long getLongOr(int tag, long def) {
        long result;
        Entry entry = this.getEntry(tag);
        if (entry != null && entry.getValue() != null && BitPacker.isInstance(entry.getValue(), ArrayUtils.class) && BitPacker.castTo(entry.getValue(), ArrayUtils.class).length() > 0) {
            result = ValueConverter.toLong(BitPacker.castTo(entry.getValue(), ArrayUtils.class).get(0));
        } else {
            result = def;
        }

        return result;
    }

    /**
     * A null rational is stored as a one-element array holding null, so getRational then returns
     * null.
     */
    private void putRational(int i, FieldType fieldType, Rational rational) {
        Rational[] ia = new Rational[]{rational};
        RationalsEntry re = (RationalsEntry)this.getOrCreateEntry(i, new RationalsFactory());
        re.setValues(ia);
        this.addEntry(re);
    }

    private void putInts(int i, int[] ia) {
        CipherEngine ve = (CipherEngine)this.getOrCreateEntry(i, new IntsFactory());
        ve.setValues(ia);
        this.addEntry(ve);
    }

    // Values that all fit into 16 bits are stored as a SHORT entry (type 3), otherwise as a LONG entry (type 4).
    private void putLongs(int tag, long[] longs, boolean checkRational) {
        // The maximum is compared as unsigned 32-bit, so a negative long such as -1 counts as
        // 4294967295 and forces a LONG entry. Example: width 640 gives maximum 640 and a SHORT
        // entry, while 70000 exceeds 65535 and gives a LONG entry.
        long maxValue = 0L;

        int intValue;
        for(intValue = 0; intValue < longs.length; ++intValue) {
            if ((longs[intValue] & 4294967295L) > (maxValue & 4294967295L)) {
                maxValue = longs[intValue];
            }
        }

        if ((maxValue & 4294967295L) > 65535L) {
            Entry re = this.getEntry(tag);
            // An entry of another type is removed first, so getOrCreateEntry creates a fresh LONG
            // entry instead of returning the old one.
            if (re != null && re.getType() != 4) {
                this.removeTag(tag);
            }

            LongsEntry re1 = (LongsEntry)this.getOrCreateEntry(tag, new LongsFactory());
            re1.setValues(longs);
            this.addEntry(re1);
        } else {
            int[] ia = new int[longs.length];

            for(intValue = 0; intValue < longs.length; ++intValue) {
                // Values of at most 65535 fit into the int array unchanged.
                ia[intValue] = (int)longs[intValue];
            }

            Entry ve = this.getEntry(tag);
            if (ve != null && ve.getType() != 3) {
                this.removeTag(tag);
            }

            this.putInts(tag, ia);
        }

    }

    /**
     * Removes the tag from both the map and the list under both locks, and reports whether it was
     * present.
     */
    private boolean removeTag(int tag) {
        synchronized(this.entryList) {
            synchronized(this.entriesByTag) {
                boolean removed;
                if (this.entriesByTag.containsKey(tag)) {
                    Entry item = this.entriesByTag.get(tag);
                    this.entriesByTag.remove(tag);
                    this.entryList.remove(item);
                    removed = true;
                } else {
                    removed = false;
                }

                return removed;
            }
        }
    }

    /**
     * Converts every array value to long into a fresh array; returns null when the tag is absent
     * or its value is not an array.
     */
    private long[] readLongs(int i) {
        Entry e = this.getEntry(i);
        long[] la;
        if (e != null && BitPacker.isInstance(e.getValue(), ArrayUtils.class)) {
            ArrayUtils va = BitPacker.castTo(e.getValue(), ArrayUtils.class);
            la = new long[va.length()];
            int count = la.length;

            for(int i0 = 0; i0 < count; ++i0) {
                la[i0] = ValueConverter.toLong(va.get(i0));
            }
        } else {
            la = null;
        }

        return la;
    }

    /**
     * Stored as SHORT or LONG depending on the value's size, as decided by putLongs.
     */
    public final void setRowsPerStrip(long u) {
        this.putLongs(278, new long[]{u}, false);
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    public final void setResolutionUnit(int i) {
        this.putShort(296, BitPacker.fieldTypeOf(ResolutionUnit.class), i);
    }

    public final long[] getStripByteCounts() {
        return this.readLongs(279);
    }

    public final int getFillOrder() {
        // Values are read as unsigned 16-bit; the default 1 applies when the tag is absent.
        return this.getIntOr(266, 1) & '\uffff';
    }

    public final Rational getXResolution() {
        return this.getRational(282);
    }

    public final int getExtraSample() {
        return this.getIntOr(338, 0) & '\uffff';
    }

    public final void addEntry(Entry tag) {
        // The cache is invalidated before the null check, so even a rejected call clears it.
        synchronized(this.longCache) {
            this.cacheValid = false;
            this.longCache.clear();
        }

        if (tag == null) {
            throw new NullArgumentException("tagToAdd");
        } else {
            synchronized(this.entryList) {
                synchronized(this.entriesByTag) {
                    // A tag already present keeps its place in the list; the given object takes
                    // the stored one's slot. Replacing a tag through getOrCreateEntry reuses the
                    // stored object, so both collections stay in step there.
                    if (!this.entriesByTag.containsKey(tag.getTag())) {
                        this.entryList.add(tag);
                    } else {
                        Entry current = this.entriesByTag.get(tag.getTag());
                        if (current != tag) {
                            // Rebuilds the list with the new object in the old one's slot.
                            // Example: a list of tags 256, 257, 258 given a new 257 object keeps
                            // that order.
                            Entry[] items = this.entryList.toArray(new Entry[0]);
                            this.entryList.clear();
                            for(int i = 0; i < items.length; ++i) {
                                this.entryList.add(items[i] == current ? tag : items[i]);
                            }
                        }
                    }

                    // In every accepted call the map ends up pointing at the given object.
                    this.entriesByTag.put(tag.getTag(), tag);
                }
            }
        }
    }

    /**
     * Width and height become X and Y resolution as whole-number rationals; a size of 300 by 200
     * stores 300/1 and 200/1. A null size stores null resolutions.
     */
    @Override
    public void setTagSet(Size t) {
        super.setTagSet(t);
        if (t != null) {
            this.setXResolution(new Rational(BitPacker.toUnsignedLong(t.getWidth()), 1L));
            this.setYResolution(new Rational(BitPacker.toUnsignedLong(t.getHeight()), 1L));
        } else {
            this.setXResolution((Rational)null);
            this.setYResolution((Rational)null);
        }

    }

    // The argument is not used; the stored value is always 1.
    public final void setPlanarConfiguration(int i) {
        this.putShort(284, BitPacker.fieldTypeOf(PlanarConfiguration.class), 1);
    }

    public final Rational getYResolution() {
        return this.getRational(283);
    }

    public final int getByteOrder() {
        return this.byteOrder;
    }

    public final String getInkNames() {
        TagValue inkNames = BitPacker.castTo(this.getEntry(333), TagValue.class);
        return inkNames != null ? inkNames.getString() : null;
    }

    /**
     * Accepts any value without checking it.
     */
    public final void setByteOrder(int i) {
        this.byteOrder = i;
    }

    /**
     * Also writes samples per pixel as the array length, so the two tags agree after this call;
     * {8, 8, 8} sets three samples.
     */
    public final void setBitsPerSample(int[] ia) {
        if (ia == null) {
            throw new NullArgumentException("value");
        } else if (ia.length == 0) {
            throw new ArgumentException("value", "At least single array value must be specified.");
        } else {
            this.putInts(258, ia);
            this.putShort(277, (FieldType)null, ia.length & '\uffff');
        }
    }

    public final long[] getStripOffsets() {
        return this.readLongs(273);
    }

    /**
     * Requires one sample per pixel and a known bit depth, and the length must be three times two
     * to the bit depth: for 4 bits that is 3 * 16 = 48 values, for 8 bits 768.
     */
    public final void setColorMap(int[] ia) {
        if (ia == null) {
            throw new NullArgumentException("value");
        } else if ((this.getSamplesPerPixel() & '\uffff') != 1) {
            throw new FormatException("The color map may be defined for samples per pixel equal to 1 only.");
        } else {
            int bitsPerSample = this.getBitsPerPixel();
            if (bitsPerSample == 0) {
                throw new FormatException("The bits per sample are not defined.");
            } else {
                int expectedLength = BitPacker.toInt(3.0D * ColorMath.pow(2.0D, bitsPerSample));
                if (ia.length != expectedLength) {
                    throw new ArgumentException("value", "The array length must correspond to the followign formula: 3 * (2**BitsPerSample).");
                } else {
                    this.putInts(320, ia);
                }
            }
        }
    }

    /**
     * Returned unmasked while callers mask it to 16 bits; defaults to 1.
     */
    public final int getSamplesPerPixel() {
        return this.getIntOr(277, 1);
    }

    /**
     * Replaces all entries with the given objects, not copies, in array order; a null array leaves
     * the directory empty. The outer locks are held while addEntry takes them again, which Java
     * allows for the same thread.
     */
    public final void setEntries(Entry[] p) {
        synchronized(this.entryList) {
            synchronized(this.entriesByTag) {
                this.entryList.clear();
                this.entriesByTag.clear();
                if (p != null) {
                    for(int i = 0; i < p.length; ++i) {
                        this.addEntry(p[i]);
                    }
                }

            }
        }
    }

    /**
     * Stored without checks; getYCbCrSubsampling validates the values when they are read.
     */
    public final void setYCbCrSubsampling(int[] ia) {
        this.putInts(530, ia);
    }

    public final void setImageWidth(long u) {
        this.putLongs(256, new long[]{u}, false);
    }

    // For RGB and YCbCr the missing trailing entries (one per extra sample) are filled with 8 bits.
    public final int[] getBitsPerSample() {
        // With no entry, a single one-bit sample is assumed. Example: four samples per pixel,
        // photometric 2, stored {8, 8, 8} and one extra sample give {8, 8, 8, 8}. The number of
        // extra-sample values, not the size of the gap, decides how many trailing slots become 8,
        // and without an extra-samples entry the added slots stay 0.
        int[] ia = this.getInts(258);
        if (ia == null) {
            ia = new int[]{1};
        } else if (ia.length < (this.getSamplesPerPixel() & '\uffff') && (this.getPhotometricInterpretation() == 2 || this.getPhotometricInterpretation() == 6)) {
            int[] ia1 = new int[this.getSamplesPerPixel() & '\uffff'];
            System.arraycopy(ia, 0, ia1, 0, ia.length);
            int i = 0;
            Entry value = this.getEntry(338);
            if (BitPacker.isInstance(value, CipherEngine.class)) {
                CipherEngine extraSamples = BitPacker.castTo(value, CipherEngine.class);
                if (extraSamples.getValues() != null) {
                    i = extraSamples.getValues().length;
                }
            }

            for(; i > 0; --i) {
                ia1[ia1.length - i] = 8;
            }

            ia = ia1;
        }

        return ia;
    }

    /**
     * Layout 0 uses LegacyWriter whatever the other values are. Otherwise compression 7 with
     * photometric 1, 2 or 6 picks a dedicated writer, and any other combination uses
     * GenericWriter. Each writer receives this directory and is called with false.
     */
    public final void writeOutput() {
        DirectoryWriter writer;
        if (this.layout == 0) {
            writer = new LegacyWriter(this);
        } else if (this.getCompression() == 7 && this.getPhotometricInterpretation() == 1) {
            writer = new BlackIsZeroWriter(this);
            writer.write(false);
            return;
        } else if (this.getCompression() == 7 && this.getPhotometricInterpretation() == 2) {
            writer = new RgbWriter(this);
            writer.write(false);
            return;
        } else if (this.getCompression() == 7 && this.getPhotometricInterpretation() == 6) {
            writer = new YCbCrWriter(this);
            writer.write(false);
            return;
        } else {
            writer = new GenericWriter(this);
        }

        writer.write(false);
    }

    public final int getSizeLimit() {
        return this.sizeLimit;
    }

    /**
     * Read as unsigned 16-bit with default 2 when the tag is absent.
     */
    public final int getResolutionUnit() {
        return this.getIntOr(296, 2) & '\uffff';
    }

    public final void setStripOffsets(long[] la) {
        this.putLongs(273, la, false);
    }

    /**
     * Each value is narrowed to a byte in a fresh array and each call wraps a new stream; returns
     * null when the tag is absent or its value is not an array.
     */
    public final ByteArrayInput getIccProfile() {
        Entry e = this.getEntry(34675);

        byte[] ba;
        if (e != null && BitPacker.isInstance(e.getValue(), ArrayUtils.class)) {
            ArrayUtils va = BitPacker.castTo(e.getValue(), ArrayUtils.class);
            ba = new byte[va.length()];

            for(int i2 = 0; i2 < va.length(); ++i2) {
                ba[i2] = ValueConverter.toByte(va.get(i2));
            }
        } else {
            ba = null;
        }

        return ba != null ? new ByteArrayInput(ba) : null;
    }

    public final void setCompression(int i) {
        this.putShort(259, BitPacker.fieldTypeOf(Compression.class), i);
    }

    /**
     * A cache hit needs both cacheValid and the key. A miss reads through readLongs and stores the
     * result, even null, so a missing tag is also answered from the cache until the next addEntry.
     * Callers get the cached array itself, so changing it changes later results.
     */
    public final long[] getCachedLongs(int tag) {
        synchronized(this.entriesByTag) {
        synchronized(this.longCache) {
            long[] longs;
            if (this.cacheValid && this.longCache.containsKey(tag)) {
                longs = this.longCache.get(tag);
            } else {
                longs = this.readLongs(tag);
                this.cacheValid = true;
                this.longCache.put(tag, longs);
            }

            return longs;
        }
        }
    }

    /**
     * A missing entry defaults to {2, 2}. Each value must be 1, 2 or 4, and the second, vertical
     * factor may not exceed the first, horizontal one: {4, 2} passes, while {2, 4} and {3, 1}
     * throw.
     */
    public final int[] getYCbCrSubsampling() {
        int[] subsampling = this.getInts(530);
        if (subsampling == null) {
            subsampling = new int[]{2, 2};
        }

        if (subsampling.length != 2) {
            throw new FormatException("Invalid field length. YCbCrSubsampling field must consist of two values.");
        } else if ((subsampling[0] & '\uffff') != 1 && (subsampling[0] & '\uffff') != 2 && (subsampling[0] & '\uffff') != 4 || (subsampling[1] & '\uffff') != 1 && (subsampling[1] & '\uffff') != 2 && (subsampling[1] & '\uffff') != 4) {
            throw new FormatException(KeywordNormalizer.format("Invalid YCbCrSubsampling value [{0},{1}]", subsampling[0], subsampling[1]));
        } else if ((subsampling[1] & '\uffff') > ('\uffff' & subsampling[0])) {
            throw new FormatException(KeywordNormalizer.format("YCbCrSubsampleVert={0} shall always be less than or equal to YCbCrSubsampleHoriz={1}", subsampling[1], subsampling[0]));
        } else {
            return subsampling;
        }
    }

    /**
     * Only photometric 6 yields coefficients; other values return null. A stored entry is copied
     * into a new array and must hold three values; without one, 299/1000, 587/1000 and 114/1000
     * for red, green and blue are returned.
     */
    public final Rational[] getYCbCrCoefficients() {
        short lumaBlue = 114;
        short lumaGreen = 587;
        short lumaRed = 299;
        Rational[] coefficients = null;
        if (this.getPhotometricInterpretation() == 6) {
            RationalsEntry rationals = BitPacker.castTo(this.getEntry(529), RationalsEntry.class);
            if (rationals != null) {
                Rational[] values = rationals.getValues();
                if (values != null && values.length > 0) {
                    coefficients = new Rational[values.length];
                    System.arraycopy(values, 0, coefficients, 0, values.length);
                }
            }

            if (coefficients != null) {
                if (coefficients.length != 3) {
                    throw new FormatException("Invalid count of rational coefficient values. Must be equal to 3.");
                }
            } else {
                coefficients = new Rational[]{new Rational((long)lumaRed, 1000L), new Rational((long)lumaGreen, 1000L), new Rational((long)lumaBlue, 1000L)};
            }

            return coefficients;
        } else {
            return null;
        }
    }

    public final void setYResolution(Rational r) {
        this.putRational(283, (FieldType)null, r);
    }

    public final void setPhotometricInterpretation(int i) {
        this.putShort(262, BitPacker.fieldTypeOf(Photometric.class), i);
    }

    public final int getPhotometricInterpretation() {
        return this.getIntOr(262, 0) & '\uffff';
    }

    public final int getLayout() {
        return this.layout;
    }

    public final int getCompression() {
        return this.getIntOr(259, 1) & '\uffff';
    }

    /**
     * An absent or non-int entry yields the 65535 default and so reads as having no extra samples.
     */
    public final boolean hasExtraSamples() {
        return '\uffff' != (this.getIntOr(338, '\uffff') & '\uffff');
    }

    /**
     * Only a LONG entry is read, so a value stored as SHORT reports 0; the result is treated as
     * unsigned 32-bit.
     */
    public final long getT4Options() {
        LongsEntry entry = BitPacker.castTo(this.getEntry(292), LongsEntry.class);
        long value = entry != null && entry.getValues() != null && entry.getValues().length > 0 ? entry.getValues()[0] : 0L;
        return value & 4294967295L;
    }

    /**
     * Sums the 16-bit values from getBitsPerSample, including any filled trailing slots: {8, 8, 8,
     * 8} gives 32 and no entry gives 1.
     */
    public final int getBitsPerPixel() {
        int[] ia = this.getBitsPerSample();
        int res = 0;
        if (ia != null) {
            int[] values = ia;
            int count = ia.length;

            for(int index = 0; index < count; ++index) {
                int value = values[index];
                res += value & '\uffff';
            }
        }

        return res;
    }

    /**
     * Defaults to 0 when the tag is absent.
     */
    public final long getImageLength() {
        return this.getLongOr(257, 0L);
    }

    public final boolean containsTag(int tag) {
        synchronized(this.entriesByTag) {
            return this.entriesByTag.containsKey(tag);
        }
    }

    public final void setExtraSamples(int i) {
        this.putShort(338, BitPacker.fieldTypeOf(ExtraSamples.class), i);
    }

    /**
     * Returns a snapshot array in list order; the entries in it are the stored objects.
     */
    public final Entry[] getEntries() {
        synchronized(this.entryList) {
            return this.entryList.toArray(new Entry[0]);
        }
    }

    // The color map holds all red values, then all green values, then all blue values.
    @Override
    public ColorModel getPalette() {
        // Returns null when there is no color map or it holds fewer than three values.
        int[] palette = this.getInts(320);
        if (palette != null) {
            int len = palette.length;
            boolean extended = false;

            for(int i = 0; i < len; ++i) {
                if ((palette[i] & '\uffff') > 255) {
                    extended = true;
                    break;
                }
            }

            // Any value above 255 marks a 16-bit map, and then every value keeps only its high
            // byte: 65535 becomes 255 and 32896 becomes 128.
            if (extended) {
                int[] c = new int[len];

                for(int j = 0; j < len; ++j) {
                    int value = palette[j] & '\uffff';
                    c[j] = (byte)(value >> 8) & 255;
                    c[j] = c[j] & '\uffff';
                }

                palette = c;
            }

            // Color k takes red at k, green at k + len and blue at k + 2 * len, with alpha fixed
            // at 255. Example: six values {10, 20, 30, 40, 50, 60} give len 2 and color 1 from 20,
            // 40, 60. Values left over when the length is not a multiple of three are ignored.
            len = palette.length / 3;
            if (len > 0) {
                int[] c = new int[len];

                for(int k = 0; k < len; ++k) {
                    c[k] = 255 << 24 | ((palette[k] & 255) << 16 | (palette[k + len] & 255) << 8 | palette[(len << 1) + k] & 255);
                }

                return new IndexedColorModel(c, this.reversed);
            }
        }

        return null;
    }

    public final void setImageLength(long u) {
        this.putLongs(257, new long[]{u}, false);
    }

    public final void setStripByteCounts(long[] la) {
        this.putLongs(279, la, false);
    }

    public final int getPlanarConfiguration() {
        int i = this.getIntOr(284, 1) & '\uffff';
        return i;
    }

    @Override
    public Size getTagSet() {
        return super.getTagSet();
    }

    public final void setXResolution(Rational r) {
        this.putRational(282, (FieldType)null, r);
    }

    public final Entry getEntry(int tag) {
        synchronized(this.entriesByTag) {
            return this.entriesByTag.containsKey(tag) ? this.entriesByTag.get(tag) : null;
        }
    }

    /**
     * A null or empty palette removes the color map. Otherwise each channel gets two to the bits
     * per pixel slots, so 8 bits gives 256 and a 768-value array; palette colors past that count
     * are dropped and unfilled slots stay 0. Each ARGB color is split into red, green and blue
     * with alpha discarded, and setColorMap then applies its own checks, so one sample per pixel
     * is required. The reversed flag is taken only after the map is stored.
     */
    @Override
    public void setPaletteData(ColorModel palette) {
        if (palette != null && palette.getSize() != 0) {
            int[] colorMap = palette.getPixels();
            int len = palette.getSize();
            int bitsPerPixel = this.getBitsPerPixel();
            if (bitsPerPixel == 0) {
                throw new FormatException("The bits per sample are not defined. Please specify the BitsPerSample first.");
            } else {
                int vLen = BitPacker.toInt(ColorMath.pow(2.0D, bitsPerPixel));
                int[] c = new int[vLen * 3];

                for(int i = 0; i < ColorMath.min(len, vLen); ++i) {
                    int r = colorMap[i];
                    int component = (byte)(r >> 16 & 255);
                    c[i] = component & 255;
                    component = (byte)(r >> 8 & 255);
                    c[i + vLen] = component & 255;
                    component = (byte)(r & 255);
                    c[(vLen << 1) + i] = component & 255;
                }

                this.setColorMap(c);
                this.reversed = palette.isReversed();
            }
        } else {
            this.removeTag(320);
        }

    }

    public final int[] getColorMap() {
        return this.getInts(320);
    }

    /**
     * Clones through the copy constructor.
     */
    @Override
    protected final Object deepClone() {
        return new TiffDirectory(this);
    }

    public final long getRowsPerStrip() {
        // An absent tag yields 4294967295, the largest unsigned 32-bit value.
        return this.getLongOr(278, 4294967295L);
    }

    public final long getImageWidth() {
        return this.getLongOr(256, 0L);
    }

    /**
     * Returns the live object, so changes made to it affect this directory.
     */
    public final ArgbColor getResolver() {
        return this.resolver;
    }

    /**
     * Read as unsigned 16-bit with default 1 when the tag is absent.
     */
    public final int getPredictor() {
        return this.getIntOr(317, 1) & '\uffff';
    }
}
