/*
 * Turns a FontSource into a font dictionary, either standard-14 by family or an embedded program.
 */
package app.pdf.core.edit.fontspec;

import app.pdf.core.edit.embedding.ProgramEmbedding;
import app.pdf.core.edit.graphics.FontSource;
import app.pdf.core.edit.graphics.StandardFontSource;
import app.pdf.core.edit.support.PdfUtils;
import pdf.objectstream.Location;
import pdf.objectstream.PdfDictionary;

/**
 * A font from a source: a standard font by its name, or a font program made into a font resource.
 */
public class SourceSpec extends FontSpecPart {
    private final FontSource source;

    public SourceSpec(FontSource source) {
        this.source = source;
    }

    @Override
    public PdfDictionary dictionary(Location owner, boolean embed, boolean subset) {
        if (source instanceof StandardFontSource) {
            return standard(owner, source.family());
        }
        // Only the first face is used, named by the family without spaces; the list is empty only
        // if a caller emptied it, since the FontSource constructor adds one face.
        return source.faces().isEmpty() ? null
                : ProgramEmbedding.dictionary(owner, PdfUtils.nameOf(source.family()), source.faces().get(0), embed, subset);
    }
}
