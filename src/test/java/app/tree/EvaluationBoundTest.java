/*
 * Checks that three walks over document collections stop after four items even though each
 * collection holds six: page annotations seen as widgets, the embedded-file name tree, and a
 * First/Next sibling chain. Each collection is built by hand, its size is confirmed as six, and
 * then its iterator is drained. The widget iterator throws an ImagingException with
 * WidgetFactory.overflowMessage() on the fifth hasNext call. The name tree and sibling chain walks
 * end quietly, with hasNext turning false.
 */
package app.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.pdf.core.model.PdfDocument;
import imaging.exceptions.ImagingException;
import java.util.Iterator;
import org.junit.jupiter.api.Test;
import pdf.info.WidgetFactory;
import pdf.objectstream.CosBase;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.NameObject;
import pdf.objectstream.PdfArray;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfString2;

// No licence exists in this code: a walk over any collection of a document reaches four items.
class EvaluationBoundTest
{
    @Test
    void walksOfSixItemsEndAtTheUnlicensedBound()
    {
        Page page = PageTest.newPage();
        // The array is owned by the page dictionary but is attached under Annots only after it is
        // filled, so newPageNode reads all six entries.
        PdfArray annots = new PdfArray(PageTest.dictionary(page));
        for (int i = 0; i < 6; i++)
        {
            PdfDictionary text = new DictionaryObject(null);
            text.put("Subtype", new NameObject(null, "Text"));
            annots.add(text);
        }
        PageTest.dictionary(page).put("Annots", annots);
        PageWidgets widgets = page.newPageNode();
        // size reports all six widgets, so the bound applies only to iteration and not to the
        // count.
        assertEquals(6, widgets.size());
        Iterator annotations = widgets.iterator();
        for (int i = 0; i < 4; i++)
        {
            assertTrue(annotations.hasNext());
            annotations.next();
        }
        // On the fifth hasNext the widget iterator throws instead of returning false, and the
        // message comes from WidgetFactory.
        assertEquals(WidgetFactory.overflowMessage(), assertThrows(ImagingException.class, annotations::hasNext).getMessage());
        // Copying the widgets through accept fails as well, even though the target array has room
        // for all six.
        assertThrows(ImagingException.class, () -> widgets.accept(app.tree.runtime.system.types.Visitor.wrap(new Widget[6]), 0));

        pdf.objectstream.PdfDocument owner = new pdf.objectstream.PdfDocument();
        DictionaryObject catalog = new DictionaryObject(owner);
        DictionaryObject names = new DictionaryObject(owner);
        DictionaryObject files = new DictionaryObject(owner);
        PdfArray list = new PdfArray(files);
        for (int i = 0; i < 6; i++)
        {
            list.add(new PdfString2(null, i + ".txt"));
            list.add(new DictionaryObject(null));
        }
        files.put("Names", list);
        names.put("EmbeddedFiles", files);
        // The Names entry is an indirect CosBase around the names dictionary, numbered with the
        // owner's root object number.
        catalog.put("Names", new CosBase(owner, owner.getRootObjectNumber(), 0, names));
        NameTree tree = new NameTree(new PdfReader(new PdfDocument(catalog)));
        assertEquals(6, tree.size());
        // Unlike the widget walk, this walk ends without an exception: count sees hasNext turn
        // false after four items.
        assertEquals(4, count(tree.iterator()));

        DictionaryObject root = new DictionaryObject(null);
        CosBase item = new CosBase(null, 1, 0, new DictionaryObject(null));
        root.put("First", item);
        // Links objects 1 to 6 through Next, so an unbounded walk would yield six items.
        for (int i = 2; i <= 6; i++)
        {
            CosBase next = new CosBase(null, i, 0, new DictionaryObject(null));
            item.asDictionary().put("Next", next);
            item = next;
        }
        assertEquals(4, count(new SiblingChain(new Root(new app.core.tree.pdf.PdfDocument(root))).iterator()));
    }

    /**
     * Drains any iterator, counting one item per next, then checks that hasNext stays false once
     * the walk has ended.
     */
    private static int count(Iterator<?> walk)
    {
        int count = 0;
        for (; walk.hasNext(); walk.next())
            count++;
        assertFalse(walk.hasNext());
        return count;
    }
}
