/*
 * Tests NameTree, which reads the catalog's Names/EmbeddedFiles array as alternating name and
 * file-specification pairs and yields one Disposable per pair, in array order. load() then
 * rewrites that same array in place. A catalog with no Names entry gives an empty walk.
 */
package app.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.pdf.core.model.PdfDocument;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import pdf.objectstream.CosBase;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.PdfArray;
import pdf.objectstream.PdfString2;

class NameTreeTest
{
    @Test
    void listsAndLoadsEmbeddedFiles()
    {
        pdf.objectstream.PdfDocument owner = new pdf.objectstream.PdfDocument();
        DictionaryObject catalog = new DictionaryObject(owner);
        DictionaryObject names = new DictionaryObject(owner);
        DictionaryObject files = new DictionaryObject(owner);
        DictionaryObject spec1 = new DictionaryObject(null);
        DictionaryObject spec2 = new DictionaryObject(null);
        PdfArray list = new PdfArray(files);
        // Four items make two pairs (name, spec, name, spec), and size counts pairs.
        list.setItems(new PdfString2(null, "a.txt"), spec1, new PdfString2(null, "b.txt"), spec2);
        files.put("Names", list);
        names.put("EmbeddedFiles", files);
        catalog.put("Names", new CosBase(owner, owner.getRootObjectNumber(), 0, names));

        NameTree tree = new NameTree(new PdfReader(new PdfDocument(catalog)));
        assertEquals(2, tree.size());
        List<Object> found = new ArrayList<>();
        for (Disposable file : tree)
            found.add(file.getSpecification());
        assertEquals(List.of(spec1, spec2), found);

        assertFalse(list.get(1).isArray());
        // load changes the shared list in place, which is why the checks below read list rather
        // than the tree.
        tree.load();
        assertTrue(list.get(1).isArray());
        // After load, index 1, which held spec1, is an array with a positive object number, and
        // index 3 is an indirect reference that resolves to spec2.
        assertTrue(list.get(1).getIndirect().getObjectNumber() > 0);
        assertSame(spec2, list.get(3).getIndirect().resolve());
    }

    @Test
    void noNamesGivesNoFiles()
    {
        // With no Names entry, iteration is empty rather than failing.
        NameTree tree = new NameTree(new PdfReader(new PdfDocument(new DictionaryObject(null))));
        assertFalse(tree.iterator().hasNext());
    }
}
