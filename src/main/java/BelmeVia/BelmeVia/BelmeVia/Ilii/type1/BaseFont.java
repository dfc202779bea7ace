package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import lib.pdf.core.document.encoding.GlyphNames;
import lib.pdf.core.document.objects.FontType;
import lib.pdf.core.engine.naming.FontNameParser;
import lib.pdf.core.text.cmaps.CMap;
import lib.pdf.core.text.fonts.FontFile;
import lib.pdf.core.text.model.FontData;
import lib.pdf.core.text.model.FontProgram;
import lib.pdf.core.text.model.GlyphList;
import pdf.document.ByteStrings;
import pdf.objectstream.DocumentSource;
import pdf.objectstream.Location;
import pdf.objectstream.Path;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;
import pdf.objectstream.PdfString;
import pdf.objectstream.PdfString2;
import pdf.objectstream.PdfUtils;
import pdf.objectstream.BooleanValue;
import pdf.objectstream.Boundary;
import pdf.objectstream.PdfBoolean;
import pdf.objectstream.PdfIndirect;
import pdf.objectstream.PdfName;
import pdf.objectstream.PdfNumber;
import pdf.objectstream.PdfTypedObject;
import app.asyncstream.AsyncStream;
import state.TagProcessor;
import pdf.xref.ObjectRegistry;

/**
 * A font dictionary of a document: the indirect object that holds it, read through its entries.
 * Text is encoded one byte a character, by the ToUnicode CMap when the font has one and by
 * WinAnsiEncoding otherwise; widths are in thousandths of the font size.
 */
public abstract class BaseFont implements Type1Font
{
    private final Path path;
    /** Unicode of the WinAnsiEncoding codes 0x80 to 0x9F (0 where the code is unused). */
    private static final String WIN_ANSI_HIGH = "\u20ac\u0000\u201a\u0192\u201e\u2026\u2020\u2021\u02c6\u2030\u0160\u2039\u0152\u0000\u017d\u0000"
            + "\u0000\u2018\u2019\u201c\u201d\u2022\u2013\u2014\u02dc\u2122\u0161\u203a\u0153\u0000\u017e\u0178";
    private static final GlyphNames.Lookup.CharNames CHAR_NAMES = new GlyphNames.Lookup.CharNames();

    private final GlyphList program = new GlyphList();
    private Boolean embedded;
    private AfmMetrics standardMetrics;

    protected BaseFont(Path path)
    {
        this.path = path;
    }

    /** The width of the code in glyph space (thousandths of the size). */
    protected abstract double glyphWidth(int code);

    public final FontDictionary getDictionary()
    {
        return new FontDictionary((PdfDictionary) resolve());
    }

    @Override
    public FontOwner getOwner()
    {
        return new FontOwner(path.getOwner());
    }

    @Override
    public boolean encodeText(String data, PdfString[] result)
    {
        PdfString encoded = encode(data);
        if (encoded == null)
        {
            return false;
        }
        result[0] = encoded;
        return true;
    }

    /** The codes of the text, or null when a character has none in this font. */
    private PdfString encode(String data)
    {
        CMap toUnicode = this instanceof ToUnicodeFont && hasToUnicode() ? ((ToUnicodeFont) this).getToUnicode() : null;
        byte[] codes = new byte[data.length()];
        for (int i = 0; i < data.length(); i++)
        {
            int code = toUnicode != null ? toUnicode.codeOf(String.valueOf(data.charAt(i))) : winAnsiCode(data.charAt(i));
            if (code < 0 || code > 255)
            {
                return null;
            }
            codes[i] = (byte) code;
        }
        return new PdfString2(this, codes, false);
    }

    @Override
    public boolean hasToUnicode()
    {
        return getDictionary().hasKey("ToUnicode");
    }

    @Override
    public FontFile getFontFile()
    {
        return new FontFile(code -> CHAR_NAMES.nameOf(winAnsiChar(code)));
    }

    @Override
    public FontProgram getFontProgram()
    {
        return program;
    }

    @Override
    public FontProgram getCharMetrics()
    {
        return program;
    }

    @Override
    public boolean isEmbedded()
    {
        if (embedded == null)
        {
            FontDescriptor descriptor = getDescriptor();
            embedded = descriptor != null
                    && (descriptor.getFontFile() != null || descriptor.getFontFile2() != null || descriptor.getFontFile3() != null);
        }
        return embedded;
    }

    @Override
    public void setEmbedded(boolean isEmbedded)
    {
        embedded = isEmbedded;
    }

    /** The /FontDescriptor entry, or null when the font has none. */
    @Override
    public FontDescriptor getDescriptor()
    {
        PdfObject entry = getDictionary().getObject("FontDescriptor");
        return entry instanceof Path ? new FontDescriptor(this, (Path) entry) : null;
    }

    @Override
    public FontData getFontBoundingBox()
    {
        FontDescriptor descriptor = getDescriptor();
        return descriptor != null ? descriptor.getFontBBox() : null;
    }

    @Override
    public FontName getBaseFont()
    {
        return new FontName(getFontName());
    }

    @Override
    public String getFontName()
    {
        PdfObject name = getDictionary().getObject("BaseFont");
        return name != null && name.asName() != null ? name.asName().getName() : "";
    }

    /** The base font name without its subset prefix. */
    @Override
    public String getSecondaryName()
    {
        String[] base = new String[1];
        FontNameParser.parse(getFontName(), base, new String[1]);
        return base[0];
    }

    @Override
    public FontType getType()
    {
        return new FontType(nameOf("Subtype", "Type1"));
    }

    @Override
    public FontType getSubtypeType()
    {
        return new FontType(nameOf("Type", "Font"));
    }

    /** The encoding's name: the /Encoding name, its /BaseEncoding, or StandardEncoding. */
    @Override
    public FontType getEncodingType()
    {
        PdfObject encoding = PdfUtils.unwrap(getDictionary().getObject("Encoding"));
        if (encoding != null && encoding.asDictionary() != null)
        {
            PdfObject base = encoding.asDictionary().getItem("BaseEncoding");
            encoding = base != null ? PdfUtils.unwrap(base) : null;
        }
        return new FontType(encoding != null && encoding.asName() != null ? encoding.asName().getName() : "StandardEncoding");
    }

    @Override
    public boolean isFixedPitch()
    {
        return (flags() & 1) != 0;
    }

    @Override
    public boolean isSymbolic()
    {
        return (flags() & 4) != 0;
    }

    @Override
    public boolean isBold()
    {
        return (flags() & 0x40000) != 0 || getFontName().contains("Bold");
    }

    @Override
    public boolean hasMetrics()
    {
        return getDictionary().hasKey("Widths") || standardMetrics() != null;
    }

    @Override
    public double measureString(String data, double size)
    {
        PdfString encoded = encode(data);
        return encoded != null ? getGlyphWidth(encoded, size) : 0;
    }

    @Override
    public double measureText(PdfString data, int start, int end, double size, CharInfo[][] resultArray)
    {
        String codes = data.raw();
        CharInfo[] chars = new CharInfo[Math.max(0, end - start + 1)];
        double width = 0;
        for (int i = start; i <= end; i++)
        {
            chars[i - start] = new CharInfo();
            chars[i - start].width = scaleWidth(adjustWidth(glyphWidth(codes.charAt(i)))) * size;
            width += chars[i - start].width;
        }
        if (resultArray != null)
        {
            resultArray[0] = chars;
        }
        return width;
    }

    @Override
    public double getGlyphWidth(PdfString data, double size)
    {
        return measureText(data, 0, data.raw().length() - 1, size, null);
    }

    /** Glyph space (thousandths) to text space. */
    @Override
    public double scaleWidth(double width)
    {
        return width / 1000.0;
    }

    /** A zero width becomes the descriptor's MissingWidth. */
    @Override
    public double adjustWidth(double width)
    {
        FontDescriptor descriptor = width == 0 ? getDescriptor() : null;
        return descriptor != null && descriptor.getMissingWidth() != null ? descriptor.getMissingWidth().doubleValue() : width;
    }

    /** Forgets the glyphs recorded for the font program. */
    @Override
    public void reset()
    {
        program.getEntries().clear();
    }

    @Override
    public void clearCache()
    {
        standardMetrics = null;
        embedded = null;
    }

    @Override
    public void close()
    {
        reset();
        clearCache();
    }

    /** The metrics of the standard font the base font names, or null for any other font. */
    protected final AfmMetrics standardMetrics()
    {
        if (standardMetrics == null)
        {
            for (int i = 0; i < 14; i++)
            {
                if (ByteStrings.standardFontName(i).equals(getFontName()))
                {
                    standardMetrics = new AfmMetrics(i);
                }
            }
        }
        return standardMetrics;
    }

    /** The Unicode character a WinAnsiEncoding code stands for. */
    protected static char winAnsiChar(int code)
    {
        return code >= 0x80 && code < 0xA0 ? WIN_ANSI_HIGH.charAt(code - 0x80) : (char) code;
    }

    private static int winAnsiCode(char c)
    {
        if (c < 0x80 || c >= 0xA0 && c <= 0xFF)
        {
            return c;
        }
        int at = WIN_ANSI_HIGH.indexOf(c);
        return c != 0 && at >= 0 ? 0x80 + at : -1;
    }

    private int flags()
    {
        FontDescriptor descriptor = getDescriptor();
        return descriptor != null ? descriptor.getFlags() : 0;
    }

    private String nameOf(String key, String defaultName)
    {
        PdfObject value = PdfUtils.unwrap(getDictionary().getObject(key));
        return value != null && value.asName() != null ? value.asName().getName() : defaultName;
    }

    // Path: answered by the indirect object that holds the font dictionary

    @Override
    public BooleanValue asBooleanValue()
    {
        return path.asBooleanValue();
    }

    @Override
    public PdfDictionary asDictionary()
    {
        return path.asDictionary();
    }

    @Override
    public PdfBoolean asDocument()
    {
        return path.asDocument();
    }

    @Override
    public PdfName asName()
    {
        return path.asName();
    }

    @Override
    public PdfNumber asNumber()
    {
        return path.asNumber();
    }

    @Override
    public PdfString asString()
    {
        return path.asString();
    }

    @Override
    public PdfTypedObject asTyped()
    {
        return path.asTyped();
    }

    @Override
    public PdfObject copy()
    {
        return path.copy();
    }

    @Override
    public PdfIndirect getDocument()
    {
        return path.getDocument();
    }

    @Override
    public PdfDictionary getEncryptDictionary()
    {
        return path.getEncryptDictionary();
    }

    @Override
    public int getGenerationNumber()
    {
        return path.getGenerationNumber();
    }

    @Override
    public Path getIndirect()
    {
        return path.getIndirect();
    }

    @Override
    public int getObjectNumber()
    {
        return path.getObjectNumber();
    }

    @Override
    public TagProcessor getObjectStream()
    {
        return path.getObjectStream();
    }

    @Override
    public Path getParent()
    {
        return path.getParent();
    }

    @Override
    public String getPassword()
    {
        return path.getPassword();
    }

    @Override
    public AsyncStream getPdfDocument()
    {
        return path.getPdfDocument();
    }

    @Override
    public ObjectRegistry getRegistry()
    {
        return path.getRegistry();
    }

    @Override
    public DocumentSource getSource()
    {
        return path.getSource();
    }

    @Override
    public DocumentSource getTrailer()
    {
        return path.getTrailer();
    }

    @Override
    public Object getValue()
    {
        return path.getValue();
    }

    @Override
    public ObjectRegistry getXref()
    {
        return path.getXref();
    }

    @Override
    public boolean isArray()
    {
        return path.isArray();
    }

    @Override
    public boolean isDictionary()
    {
        return path.isDictionary();
    }

    @Override
    public boolean isDirect()
    {
        return path.isDirect();
    }

    @Override
    public boolean isDirty()
    {
        return path.isDirty();
    }

    @Override
    public boolean isFlushed()
    {
        return path.isFlushed();
    }

    @Override
    public boolean isModified()
    {
        return path.isModified();
    }

    @Override
    public boolean isNull()
    {
        return path.isNull();
    }

    @Override
    public boolean isNumber()
    {
        return path.isNumber();
    }

    @Override
    public boolean isReference()
    {
        return path.isReference();
    }

    @Override
    public boolean isRegistered()
    {
        return path.isRegistered();
    }

    @Override
    public boolean isStream()
    {
        return path.isStream();
    }

    @Override
    public PdfObject resolve()
    {
        return path.resolve();
    }

    @Override
    public void setDirty(boolean value)
    {
        path.setDirty(value);
    }

    @Override
    public void setIndirect(Path value)
    {
        path.setIndirect(value);
    }

    @Override
    public void setRegistered(boolean value)
    {
        path.setRegistered(value);
    }

    @Override
    public void setValue(Object value)
    {
        path.setValue(value);
    }

    @Override
    public Boundary toArray()
    {
        return path.toArray();
    }

    /**
     * The font dictionary's entries by key.
     */
    public static final class FontDictionary
    {
        private final PdfDictionary dictionary;

        FontDictionary(PdfDictionary dictionary)
        {
            this.dictionary = dictionary;
        }

        public boolean hasKey(String key)
        {
            return dictionary.containsKey(key);
        }

        /** The entry as stored (a reference stays a reference), or null. */
        public PdfObject getObject(String key)
        {
            return dictionary.getItem(key);
        }

        public void put(String key, PdfObject value)
        {
            dictionary.put(key, value);
        }
    }

    /**
     * The owner of the font object; it also removes objects from the document.
     */
    public static final class FontOwner implements Location
    {
        private final Location owner;

        FontOwner(Location owner)
        {
            this.owner = owner;
        }

        /** Frees the object in the document's registry. */
        public void remove(Path object)
        {
            if (getXref() != null)
            {
                getXref().removeObject(object);
            }
        }

        @Override
        public ObjectRegistry getXref()
        {
            return owner != null ? owner.getXref() : null;
        }

        @Override
        public DocumentSource getTrailer()
        {
            return owner != null ? owner.getTrailer() : null;
        }

        @Override
        public DocumentSource getSource()
        {
            return owner != null ? owner.getSource() : null;
        }

        @Override
        public PdfDictionary getEncryptDictionary()
        {
            return owner != null ? owner.getEncryptDictionary() : null;
        }

        @Override
        public String getPassword()
        {
            return owner != null ? owner.getPassword() : null;
        }
    }
}
