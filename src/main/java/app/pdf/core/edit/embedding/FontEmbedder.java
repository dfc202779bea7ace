/*
 * Turns a list of font specs into a font resource that can encode a given text. createFont asks
 * each spec for a font dictionary and checks that it can encode the text. It then hands the
 * dictionary to register, which either finds an existing resource font with the same /Subtype and
 * /BaseFont names or adds the dictionary to the /Font dictionary under a new name. Results come
 * back through one-element arrays that the caller supplies.
 */
package app.pdf.core.edit.embedding;

import app.pdf.core.edit.fonts.PdfFont;
import app.pdf.core.edit.fontspec.FontSpecPart;
import app.pdf.core.edit.support.PdfUtils;
import app.pdf.core.edit.util.lang.collections.MapEntry;
import app.pdf.core.edit.util.lang.collections.ObjectList;
import app.pdf.core.pdf.objects.Reference;
import app.pdf.document.engine.helpers.ResourceNames;
import app.pdf.document.engine.objects.DictionaryEntries;
import pdf.content.builder.ResourceHolder;
import pdf.objectstream.CosBase;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;
import pdf.objectstream.PdfString;
import pdf.xref.ObjectRegistry;

/**
 * Finds or makes the font resource for a text: the specs are tried in order, and a font already in
 * the resources with the same /Subtype and /BaseFont is reused.
 */
public final class FontEmbedder {
    private FontEmbedder() {
    }

    /**
     * Mode 2 takes the first font a spec gives even if it cannot encode all of the text; other modes
     * go on to the next spec. Gives the font, its resource name and the encoded text, or false.
     */
    public static boolean createFont(FontSpecPart[] parts, String text, ResourceHolder holder, int mode, boolean embed,
            boolean subset, PdfString[] encoded, PdfFont[] font, String[] name) {
        for (FontSpecPart part : parts) {
            PdfDictionary dictionary = part.dictionary(holder, embed, subset);
            // A spec that gives no dictionary for these resources is passed over.
            if (dictionary == null) {
                continue;
            }
            PdfFont candidate = PdfUtils.loadFont(dictionary);
            // A first check on the spec's own dictionary, made before anything is added to the
            // resources.
            if (!candidate.tryEncode(text, encoded) && mode != 2) {
                continue;
            }
            // May return an existing font's name instead of adding this dictionary.
            name[0] = register(holder, dictionary);
            // The font is reloaded from the resources, because a reused font may differ from the
            // candidate, and the text is encoded again so that encoded matches the font returned;
            // a candidate turned down at this point keeps the resource entry register made for it.
            font[0] = PdfUtils.loadFont(pdf.objectstream.PdfUtils.unwrap(fonts(holder).getItem(name[0])).asDictionary());
            if (!font[0].tryEncode(text, encoded) && mode != 2) {
                continue;
            }
            return true;
        }
        // Only font is cleared on failure; name and encoded may still hold values from a spec that
        // was turned down.
        font[0] = null;
        return false;
    }

    public static boolean canEncode(PdfFont font, String text, PdfString[] out) {
        return font.tryEncode(text, out);
    }

    private static PdfDictionary fonts(ResourceHolder holder) {
        PdfObject fonts = pdf.objectstream.PdfUtils.unwrap(holder.getItem("Font"));
        if (fonts == null) {
            // When the resources have no /Font dictionary, an empty one is made and stored, so
            // lookups and additions always have one to use.
            fonts = new DictionaryObject(holder);
            holder.put("Font", fonts);
        }
        return fonts.asDictionary();
    }

    /** The name of a resource font like the dictionary, or of the dictionary added as a new resource. */
    private static String register(ResourceHolder holder, PdfDictionary dictionary) {
        ObjectList entries = holder.fontEntries();
        if (entries != null) {
            for (Object item : entries) {
                MapEntry entry = (MapEntry) item;
                // Entries may hold references, which are resolved so the comparison sees the font
                // dictionary itself.
                PdfObject value = entry.getValue() instanceof Reference ? ((Reference) entry.getValue()).path().resolve() : (PdfObject) entry.getValue();
                if (value != null && value.asDictionary() != null && same(value.asDictionary(), dictionary, "Subtype")
                        && same(value.asDictionary(), dictionary, "BaseFont")) {
                    // Example: an existing F1 whose /Subtype and /BaseFont names equal those of
                    // the new dictionary is returned as F1, and nothing is added.
                    return (String) entry.getKey();
                }
            }
        }
        PdfDictionary fonts = fonts(holder);
        // A fresh name with the F prefix, chosen against the names already in /Font.
        String name = ResourceNames.generateName(new DictionaryEntries(fonts), "F");
        ObjectRegistry registry = holder.getXref();
        // The dictionary is stored as an indirect object; without a registry it gets object number
        // 0.
        fonts.put(name, new CosBase(holder, registry != null ? registry.nextObjectId() : 0, 0, dictionary));
        return name;
    }

    private static boolean same(PdfDictionary a, PdfDictionary b, String key) {
        PdfObject x = a.getItem(key);
        PdfObject y = b.getItem(key);
        // Both values must be present and be names, so a dictionary without /BaseFont never
        // matches and is always added as a new resource.
        return x != null && y != null && x.asName() != null && y.asName() != null && x.asName().getName().equals(y.asName().getName());
    }
}
