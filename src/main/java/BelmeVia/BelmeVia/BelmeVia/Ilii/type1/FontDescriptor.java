/*
 * Gives typed access to a font descriptor held as a PDF dictionary and builds new descriptors. One
 * constructor wraps an existing object; the others create a fresh dictionary under the owner
 * document's next object number and fill the required entries. Getters read through getEntry and
 * hasEntry, and most return null when their key is absent. For Type3 fonts, FontBBox and StemV are
 * likewise optional. The character set, CID set and base font name are computed on first request
 * and cached in fields.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import lib.pdf.core.engine.common.lang.TypeCast;
import app.tree.runtime.system.types.ArgumentNullError;
import app.tree.runtime.system.types.StringHelper;
import lib.pdf.core.engine.factory.PdfParserFactory;
import lib.pdf.core.engine.naming.FontNameParser;
import lib.pdf.core.model.geometry.bucketlist;
import pdf.objectstream.Boundary;
import pdf.objectstream.CosBase;
import pdf.objectstream.Path;
import pdf.objectstream.PdfDictionary;
import lib.pdf.core.model.objects.PdfName;
import pdf.objectstream.PdfNumber;
import pdf.objectstream.PdfObject;
import lib.pdf.core.model.objects.PdfStream;
import pdf.objectstream.PdfUtils;

public class FontDescriptor extends CosBase implements FontDescriptorInfo, lib.pdf.core.text.model.FontData {
	
	private FontCharSet charSet;
	private String subsetPrefix;

	private KeyScheduleWord cidSet;
	private String baseName;
	private Type1Font font;

	public FontDescriptor(Type1Font font, Path obj) {
		// The descriptor takes the object and generation numbers of the wrapped object.
		super(obj, obj.getObjectNumber(), obj.getGenerationNumber());
		if( font == null)
			throw new ArgumentNullError("font");
		this.font = font;
	}
	
	private FontDescriptor(Type1Font font, PdfName name, int flags, Boundary bounds,
			PdfNumber angle, PdfNumber ascent, PdfNumber descent) {
		// A newly built descriptor gets the next object number of the font's owner document and
		// generation 0.
		super(font, font.getOwnerDocument().nextObjectNumber(), 0);
		setValue(PdfParserFactory.createDictionary(font));
		getDictionary().putDirect("Type", PdfParserFactory.createName("FontDescriptor"));
		getDictionary().putDirect("FontName", name);
		getDictionary().putDirect("FontBBox", bounds);
		getDictionary().putDirect("ItalicAngle", angle);
		getDictionary().putDirect("Ascent", ascent);
		getDictionary().putDirect("Descent", descent);
		getDictionary().putDirect("Flags", PdfParserFactory.createInteger(flags));
		this.font = font;
	}

	public FontDescriptor(Type1Font font, PdfName name, int flags, Boundary bounds,
			PdfNumber angle, PdfNumber ascent, PdfNumber descent, 
			PdfNumber capHeight, PdfNumber stemV) {
		// Fills the shared entries first, then adds CapHeight and StemV to the same dictionary.
		this(font, name, flags, bounds, angle, ascent, descent);
		getDictionary().putDirect("CapHeight", capHeight);
		getDictionary().putDirect("StemV", stemV);
	}

	private PdfObject getEntry(String name) {
		// Items are passed through PdfUtils.unwrap before callers see them.
		return PdfUtils.unwrap(this.getDictionary().getItem(name));
	}

	private boolean hasEntry(String name) {
		return this.getDictionary().containsKey(name);
	}

	@Override
	public final void setCharSet(FontCharSet value) {
		this.charSet = value;
		// Uses put when a CharSet key already exists and putDirect when it does not; in both cases
		// the stored value comes from the new set.
		if (hasEntry("CharSet")) {
			this.getDictionary().put("CharSet", this.charSet.toPdfObject());

		} else {
			this.getDictionary().putDirect("CharSet", this.charSet.toPdfObject());
		}
	}

	@Override
	public final PdfNumber getDescent() {
		// Type3 fonts check for the key before reading it. Other font types read the entry and
		// return null when it comes back null.
		if ("Type3".equals(this.font.getType().getName())) {
			if (this.hasEntry("Descent")) {
				return this.getEntry("Descent").asNumber();

			}
			return null;
		} else {
			PdfObject descent = this.getEntry("Descent");
			if (descent != null) {
				return descent.asNumber();
			}
			return null;
		}

	}

	@Override
	public final PdfNumber getStemV() {
		// Only Type3 fonts get a presence check here; other types read StemV directly.
		if ("Type3".equals(this.font.getType().getName()) && !this.hasEntry("StemV")) {
			return null;
		}
		return this.getEntry("StemV").asNumber();
	}

	@Override
	public final PdfNumber getMissingWidth() {
		if (this.hasEntry("MissingWidth")) {
			return this.getEntry("MissingWidth").asNumber();
		}
		return null;

	}

	@Override
	public final String getBaseFontName() {
		// The name is parsed once. FontNameParser fills the one-element arrays as out parameters
		// with the base name and the subset prefix. Without a FontName entry, the empty string is
		// parsed.
		if (this.baseName == null) {
			String name = this.getFontName() != null ? this.getFontName().getName() : StringHelper.EMPTY;
			this.baseName = name;
			String[] baseNameRef = { name };
			String[] prefixRef = { this.subsetPrefix };
			FontNameParser.parse(name, baseNameRef, prefixRef);

			this.baseName = baseNameRef[0];
			this.subsetPrefix = prefixRef[0];
		}
		return this.baseName;
	}

	@Override
	public final void setFontName(PdfName value) {
		this.getDictionary().putDirect("FontName", value);

	}

	@Override
	public final PdfName getFontName() {
		if (this.hasEntry("FontName")) {
			return this.getEntry("FontName").asName();
		}
		return null;

	}

	@Override
	public final int getFlags() {
		return this.getEntry("Flags").asNumber().intValue();
	}

	@Override
	public final bucketlist getFontBBox() {
		if ("Type3".equals(this.font.getType().getName()) && !this.hasEntry("FontBBox")) {
			return null;
		}
		// The FontBBox array is converted into a rectangle object.
		return PdfParserFactory.createRectangle(this.getEntry("FontBBox").toArray());
	}

	@Override
	public final PdfStream getFontFile() {
		if (this.hasEntry("FontFile")) {
			PdfObject obj = this.getEntry("FontFile");
			// The stream is taken from the entry's getDocument.
			if (obj != null)
				return obj.getDocument();
		}
		return null;

	}

	@Override
	public final PdfNumber getXHeight() {
		if (this.hasEntry("XHeight"))
			return this.getEntry("XHeight").asNumber();
		return null;

	}

	@Override
	public final PdfStream getFontFile3() {
		if (this.hasEntry("FontFile3")) {
			PdfObject obj = this.getEntry("FontFile3");
			if (obj != null)
				return obj.getDocument();
		}
		return null;

	}

	@Override
	public final FontCharSet getCharSet() {
		// The set is built from the CharSet string only for simple fonts and only when the key
		// exists. Otherwise the field is returned as it stands, possibly null or a value given to
		// setCharSet.
		if (this.charSet == null && this.font instanceof SimpleFont) {
			if (this.hasEntry("CharSet")) {
				this.charSet = new FontCharSet((SimpleFont) this.font,
						this.getEntry("CharSet").asString());
			}
		}
		return charSet;


	}

	@Override
	public final void setCidSet(KeyScheduleWord value) {
		// Unlike setCharSet, this only stores the field and does not write a CIDSet entry to the
		// dictionary.
		this.cidSet = value;
	}

	@Override
	public final PdfNumber getLeading() {
		if (this.hasEntry("Leading")) {
			return this.getEntry("Leading").asNumber();
		}
		return null;
	}

	@Override
	public final PdfNumber getItalicAngle() {
		return this.getEntry("ItalicAngle").asNumber();
	}

	@Override
	public final PdfNumber getCapHeight() {
		if (this.hasEntry("CapHeight")) {
			return this.getEntry("CapHeight").asNumber();
		}
		return null;

	}

	@Override
	public final PdfStream getFontFile2() {
		if (this.hasEntry("FontFile2")) {
			PdfObject obj = this.getEntry("FontFile2");
			if (obj != null)
				return obj.getDocument();
		}
		return null;

	}

	public final PdfDictionary getDictionary() {
		// The underlying value is cast to a dictionary, so every entry accessor depends on this
		// cast.
		return TypeCast.cast(this.getValue(), PdfDictionary.class);
	}

	@Override
	public final KeyScheduleWord getCidSet() {
		// Built lazily from the CIDSet entry, and only when the font is a CidFont.
		if (this.cidSet == null && this.font instanceof CidFont) {
			if (this.hasEntry("CIDSet")) {
				this.cidSet = new KeyScheduleWord((CidFont) this.font, this.getEntry("CIDSet").getDocument());

			}
		}
		return cidSet;


	}

	@Override
	public final PdfNumber getAscent() {
		if ("Type3".equals(this.font.getType().getName())) {
			if (this.hasEntry("Ascent")) {
				return this.getEntry("Ascent").asNumber();

			} else
				return null;
		}

		else {
			PdfObject obj = this.getEntry("Ascent");
			if (obj != null)
				return obj.asNumber();
			return null;
		}

	}

	@Override
	public final PdfNumber getStemH() {
		if (this.hasEntry("StemH")) {
			return this.getEntry("StemH").asNumber();
		}
		return null;

	}

}
