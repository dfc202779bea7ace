/*
 * Tests SiblingChain, which starts at the root dictionary's First entry and follows each item's
 * Next entry until there is none. It yields the stored Path objects themselves. A root without
 * First, or a document with a null root, gives an empty walk.
 */
package app.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import app.core.tree.pdf.PdfDocument;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import pdf.objectstream.CosBase;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.Path;

class SiblingChainTest
{
    /**
     * Collects the dictionary Path of every item the chain yields, in walk order.
     */
    private static List<Path> walk(DictionaryObject root)
    {
        List<Path> items = new ArrayList<>();
        for (ChainItem item : new SiblingChain(new Root(new PdfDocument(root))))
            items.add(item.getDictionary());
        return items;
    }

    @Test
    void followsFirstThenNext()
    {
        DictionaryObject root = new DictionaryObject(null);
        CosBase a = new CosBase(null, 1, 0, new DictionaryObject(null));
        CosBase b = new CosBase(null, 2, 0, new DictionaryObject(null));
        root.put("First", a);
        a.asDictionary().put("Next", b);
        List<Path> items = walk(root);
        assertEquals(2, items.size());
        // assertSame shows the walk returns the very CosBase objects stored under First and Next.
        assertSame(a, items.get(0));
        assertSame(b, items.get(1));
    }

    @Test
    void emptyWalks()
    {
        assertEquals(0, walk(new DictionaryObject(null)).size());
        // A null root is accepted and simply gives nothing to iterate.
        assertFalse(new SiblingChain(new Root(new PdfDocument(null))).iterator().hasNext());
    }
}
