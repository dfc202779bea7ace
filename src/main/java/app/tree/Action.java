/*
 * Holds the action's dictionary; the setter is package-private, so only app.tree code can assign
 * it, and it stays null until then.
 */
package app.tree;

import pdf.objectstream.PdfDictionary;

// An action, held as its PDF dictionary.
public abstract class Action
{
    private PdfDictionary dictionary;

    public PdfDictionary getDictionary()
    {
        return dictionary;
    }

    void setDictionary(PdfDictionary dictionary)
    {
        this.dictionary = dictionary;
    }
}
