/*
 * Walks a name tree. entries collects the values from every leaf's Names array in order, skipping
 * the names themselves. countEntries counts those values. Each node is visited once, even when
 * Kids refer back to it.
 */
package pdf.namedtree;

import app.asyncstream.ByteArrayStream;
import app.collections.sorted.Vector;
import app.stream.tokens.TokenReader;
import org.junit.jupiter.api.Test;
import pdf.objectstream.PdfDocument;
import pdf.xref.ObjectRegistry;

import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.assertEquals;

class NamesTreeNodeTest {
    private static pdf.objectstream.PdfObject parse(String text) {
        return new TokenReader(new ByteArrayStream(text.getBytes(StandardCharsets.ISO_8859_1)), 0, true).parseObject(null);
    }

    @Test
    void walksLeavesOnce() {
        // The two leaf kids hold (a) 1, (b) 2 and (c) 3, so the values come out as 1, 2, 3.
        NamesTreeNode tree = new NamesTreeNode(parse("<< /Kids [ <</Names[(a) 1 (b) 2]>> <</Names[(c) 3]>> ] >>"));
        Vector<app.lib.core.pdf.objectstream.PdfObject> entries = tree.entries();
        assertEquals(3, entries.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(i + 1, ((pdf.objectstream.PdfObject) entries.get(i)).asNumber().intValue());
        }
        assertEquals(3, tree.countEntries());
        // A node with neither Kids nor Names counts 0.
        assertEquals(0, new NamesTreeNode(parse("<< >>")).countEntries());

        // Object 1 lists itself among its Kids. The walk must skip it and count only the entry in
        // object 2. The snippet has no xref table, and rebuild runs before the lookup.
        String file = "%PDF-1.4\n1 0 obj\n<</Kids[1 0 R 2 0 R]>>\nendobj\n2 0 obj\n<</Names[(x) 9]>>\nendobj\n";
        ObjectRegistry registry = new PdfDocument(new TokenReader(new ByteArrayStream(file.getBytes(StandardCharsets.ISO_8859_1)), 0, true)).getXref();
        registry.rebuild();
        NamesTreeNode cyclic = new NamesTreeNode(registry.getObject(1, 0));
        assertEquals(1, cyclic.entries().size());
        assertEquals(1, cyclic.countEntries());
    }
}
