/*
 * Gives static helpers around PDF objects for the editing code. They turn a family name into a
 * font name, follow a reference to a dictionary, pick the font class for a font dictionary by
 * /Subtype, and wrap numbers.
 */
package app.pdf.core.edit.support;

import app.pdf.core.edit.fonts.CompositeFont;
import app.pdf.core.edit.fonts.PdfFont;
import app.pdf.core.edit.fonts.SimpleFont;
import app.pdf.core.edit.fonts.TrueTypeFont;
import app.pdf.core.pdf.objects.PdfContainer;
import app.pdf.core.pdf.objects.PdfDictionary;
import app.pdf.core.pdf.objects.Reference;
import pdf.objectstream.Boundary;
import pdf.objectstream.CosBase;
import pdf.objectstream.NumberObject;
import pdf.objectstream.Path;
import pdf.objectstream.PdfObject;
import pdf.xref.ObjectRegistry;

/**
 * Helpers of the editing code: font names, reading referenced dictionaries, loading fonts.
 */
public final class PdfUtils {
    private PdfUtils() {
    }

    /** The PDF name of a font family: without spaces ("Times New Roman" gives "TimesNewRoman"). */
    public static String nameOf(String family) {
        // Only plain spaces are removed; a null family gives null.
        return family == null ? null : family.replace(" ", "");
    }

    /**
     * The dictionary the reference names, read through the reader; when it names an array, its
     * element index. The container owns what is read.
     */
    public static PdfDictionary resolve(PdfContainer container, ObjectRegistry reader, int index, Reference reference) {
        // With a reader, the object is looked up by the reference's object and generation numbers;
        // with no reader or no object found, the reference's own path is resolved.
        Path path = reader != null ? reader.getObject(reference.path().getObjectNumber(), reference.path().getGenerationNumber()) : null;
        PdfObject object = path != null ? path.resolve() : reference.path().resolve();
        // index is used only when the object is an array; the element is unwrapped before the
        // cast.
        if (object instanceof Boundary) {
            object = pdf.objectstream.PdfUtils.unwrap(((Boundary) object).get(index));
        }
        // Anything that is not a dictionary at this point makes the cast throw ClassCastException.
        return (PdfDictionary) object;
    }

    /** The font of a font dictionary, by its /Subtype. */
    public static PdfFont loadFont(PdfDictionary dictionary) {
        pdf.objectstream.PdfDictionary font = (pdf.objectstream.PdfDictionary) dictionary;
        // A direct dictionary has no indirect path, so one is made with CosBase over the
        // dictionary itself, with object and generation 0.
        Path path = font.getIndirect() != null ? font.getIndirect() : new CosBase(font, 0, 0, font);
        PdfObject subtype = font.getItem("Subtype");
        // A missing or non-name /Subtype becomes the empty string and falls to SimpleFont, as do
        // Type1, MMType1 and Type3.
        String kind = subtype != null && subtype.asName() != null ? subtype.asName().getName() : "";
        switch (kind) {
            case "Type0":
                return new CompositeFont(path);
            case "TrueType":
                return new TrueTypeFont(path);
            default:
                return new SimpleFont(path);
        }
    }

    public static PdfObject number(double value) {
        // The number is made with no owner.
        return new NumberObject(null, value);
    }
}
