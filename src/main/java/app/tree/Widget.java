/*
 * Wraps an annotation dictionary and the page it sits on; the factory method reads the /Subtype
 * entry to choose between a form-field subclass and this base class.
 */
package app.tree;

import pdf.objectstream.Path;
import pdf.objectstream.PdfObject;

// A page annotation, held as its dictionary.
public class Widget
{
    private final Path dictionary;
    private final Page page;

    Widget(Path dictionary, Page page)
    {
        this.dictionary = dictionary;
        this.page = page;
    }

    // The annotation class its /Subtype names: form fields (Widget) or any other annotation.
    static Widget create(Path dictionary, Page page)
    {
        PdfObject subtype = dictionary.asDictionary().getEntry("Subtype");
        // A missing /Subtype, or one that is not a name, falls back to the plain Widget.
        if (subtype != null && subtype.asName() != null && "Widget".equals(subtype.asName().getName()))
            return new FormWidget(dictionary, page);
        return new Widget(dictionary, page);
    }

    public Path getDictionary()
    {
        return dictionary;
    }
}
