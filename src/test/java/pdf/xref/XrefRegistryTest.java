/*
 * Tests the cross-reference registry of a PDF document built over an in-memory file. It covers
 * lookup by object number and generation, repair of wrong offsets by a nearby search or a full
 * rescan, number allocation, renumbering, removal and the failure cases. Each case builds a fresh
 * registry through registry(), which reads the text as ISO-8859-1, so each char is one byte and
 * string indices equal file offsets. Entries are added straight to the entry table before
 * getObject is called.
 */
package pdf.xref;

import app.asyncstream.ByteArrayStream;
import app.stream.tokens.TokenReader;
import app.tree.runtime.system.types.ArgumentError;
import org.junit.jupiter.api.Test;
import pdf.objectstream.CosBase;
import pdf.objectstream.NumberObject;
import pdf.objectstream.Path;
import pdf.objectstream.PdfDocument;

import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class XrefRegistryTest {
    /**
     * The header "%PDF-1.4\n" is nine bytes, so "1 0 obj" begins at offset 9, the offset every
     * repair case expects back.
     */
    static final String FILE = "%PDF-1.4\n1 0 obj\n<< /Type /Catalog >>\nendobj\n";

    static XrefRegistry registry(String text) {
        PdfDocument owner = new PdfDocument(new TokenReader(new ByteArrayStream(text.getBytes(StandardCharsets.ISO_8859_1)), 0, true));
        // getXref is declared to return ObjectRegistry, as the override below shows, and these
        // tests need the XrefRegistry methods, hence the cast.
        return (XrefRegistry) owner.getXref();
    }

    static String type(Path catalog) {
        // Reads the /Type name of the resolved dictionary; a null path throws here, so callers use
        // it only where the object must be found.
        return catalog.asDictionary().getItem("Type").asName().getName();
    }

    @Test
    void looksUpAndRepairsEntries() {
        XrefRegistry exact = registry(FILE);
        exact.getEntryTable().add(new Item(1, 0, 9L));
        assertEquals("Catalog", type(exact.getObject(1, 0)));

        // a wrong offset, on a number or not, is searched around and corrected
        for (long offset : new long[]{0, 5, 11, 14, 17, 30}) {
            XrefRegistry moved = registry(FILE);
            moved.getEntryTable().add(new Item(1, 0, offset));
            assertEquals("Catalog", type(moved.getObject(1, 0)));
            assertEquals(9L, moved.findEntry(1, 0).getOffset());
        }

        // beyond the search window, the file is scanned and the entry replaced
        XrefRegistry far = registry("%PDF-1.4\n" + " ".repeat(600) + "\n1 0 obj\n<< /Type /Catalog >>\nendobj\n");
        far.getEntryTable().add(new Item(1, 0, 5L));
        assertEquals("Catalog", type(far.getObject(1, 0)));
        assertEquals(610L, far.findEntry(1, 0).getOffset());

        XrefRegistry lost = registry(FILE);
        // No entry was added, so rebuild must scan the file and create the entry for 1 0 at offset
        // 9.
        lost.rebuild();
        assertEquals(9L, lost.findEntry(1, 0).getOffset());
        assertEquals("Catalog", type(lost.getObject(1, 0)));
    }

    @Test
    void numbersAddsRemovesAndRenumbers() {
        XrefRegistry registry = registry(FILE);
        // Entries 1 to 20 give 21. The gapped table below, holding only 1 and 10, gives 11, so the
        // next number follows the highest and does not fill the gap.
        for (int i = 1; i <= 20; i++) {
            registry.getEntryTable().add(new Item(i, 0, 0L));
        }
        assertEquals(21, registry.nextObjectId());
        XrefRegistry gapped = registry(FILE);
        gapped.getEntryTable().add(new Item(1, 0, 0L));
        gapped.getEntryTable().add(new Item(10, 0, 0L));
        assertEquals(11, gapped.nextObjectId());
        // Objects created with this owner register in the registry on construction, so getObject
        // finds the CosBase below without an explicit add.
        PdfDocument owner = new PdfDocument(registry.getReader()) {
            @Override
            public ObjectRegistry getXref() {
                return registry;
            }
        };
        CosBase added = new CosBase(owner, 22, 0, new NumberObject(null, 7L));
        assertEquals(added, registry.getObject(22, 0));
        // Renumbering moves the entry: 30 0 is found and 22 0 is gone.
        registry.renumberObject(added, 30);
        assertEquals(30, registry.findEntry(30, 0).getNumber());
        assertNull(registry.findEntry(22, 0));
        registry.removeEntry(registry.findEntry(30, 0));
        assertNull(registry.getObject(30, 0));
        CosBase dropped = new CosBase(owner, 23, 0, new NumberObject(null, 8L));
        // dropped was registered by its constructor; removeObject keeps its entry but sets type 1,
        // and such an entry resolves to null.
        registry.removeObject(dropped);
        assertEquals(1, registry.findEntry(23, 0).getType());
        assertNull(registry.getObject(23, 0));
    }

    @Test
    void errorPaths() {
        XrefRegistry registry = registry(FILE);
        // a header not preceded by a delimiter is not the object: "11 0 obj" is not 1 0
        XrefRegistry other = registry("%PDF-1.4\n11 0 obj\n(x)\nendobj\n");
        // Offset 5 brings the search near "11 0 obj" at 9, whose text from offset 10 reads "1 0
        // obj"; the lookup must still give null because the byte before it is a digit.
        other.getEntryTable().add(new Item(1, 0, 5L));
        assertNull(other.getObject(1, 0));
        // There is no entry for 5 0, so the lookup gives null rather than throwing.
        assertNull(registry.getObject(5, 0));
        // A CosBase with no owner is refused with ArgumentError.
        assertThrows(ArgumentError.class, () -> registry.addObject(new CosBase(null, 4, 0)));
        Item free = new Item(1, 0, 9L);
        // With its type set to 1, an entry at the correct offset 9 still resolves to null.
        free.setType(1);
        registry.getEntryTable().add(free);
        assertNull(registry.getObject(1, 0));
        // Items with the same number are ordered by generation, so 2 0 comes before 2 1.
        assertTrue(new Item.ItemComparator().compare(new Item(2, 0, 0L), new Item(2, 1, 0L)) < 0);
    }
}
