/*
 * Gives minimal indexed access to an array; toItemList copies the items in order into a fresh
 * ItemList through getCount and get.
 */
package lib.pdf.core.document.objects;

import app.collection.stack.ItemList;

/**
 * The font dictionaries' view of an array; pdf.objectstream.Boundary extends it.
 */
public interface PdfArray
{
    int getCount();

    PdfObject get(int index);

    /** The items in a list of their own. */
    default ItemList toItemList()
    {
        ItemList list = new ItemList();
        for (int i = 0; i < getCount(); i++)
        {
            list.add(get(i));
        }
        return list;
    }
}
