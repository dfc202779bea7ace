/*
 * Wraps one dictionary of a linked chain; the dictionary is fixed at construction, while the
 * package-private context field starts null and only app.tree code can assign it.
 */
package app.tree;

import app.core.tree.pdf.PdfDocument;
import pdf.objectstream.Path;

// One item of a First/Next chain.
public final class ChainItem
{
    PdfDocument context;
    private final Path dictionary;

    ChainItem(Path dictionary)
    {
        this.dictionary = dictionary;
    }

    public Path getDictionary()
    {
        return dictionary;
    }
}
