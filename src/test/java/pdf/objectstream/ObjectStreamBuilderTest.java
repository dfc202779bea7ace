/*
 * Loads objects stored in an object stream through the xref registry. It then adds one object,
 * flushes the stream and rereads it. Members are found through entries marked compressed that
 * carry the containing stream's number and index.
 */
package pdf.objectstream;

import app.asyncstream.ByteArrayStream;
import app.stream.tokens.TokenReader;
import org.junit.jupiter.api.Test;
import pdf.xref.Item;
import pdf.xref.XrefRegistry;

import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ObjectStreamBuilderTest {
    @Test
    void readsMembersAndFlushesThemBack() {
        // The header pairs each object number with an offset: 5 at 0 and 6 at 8, since "(hello) "
        // is 8 bytes. First is 8, the header length including its newline.
        String data = "5 0 6 8\n(hello) 42";
        String file = "%PDF-1.5\n10 0 obj\n<< /Type /ObjStm /N 2 /First 8 /Length " + data.length() + " >>\nstream\n"
                + data + "\nendstream\nendobj\n";
        PdfDocument owner = new PdfDocument(new TokenReader(new ByteArrayStream(file.getBytes(StandardCharsets.ISO_8859_1)), 0, true));
        XrefRegistry registry = (XrefRegistry) owner.getXref();
        // Object 10 starts at byte 9, right after the 9-byte "%PDF-1.5\n" header.
        registry.getEntryTable().add(new Item(10, 0, 9L));
        for (int i = 0; i < 2; i++) {
            Item member = new Item(5 + i, 0, 0L);
            member.setCompressed(true);
            // Each member points at stream 10 and at its position within it.
            member.setStreamNumber(10);
            member.setStreamIndex(i);
            registry.getEntryTable().add(member);
        }
        assertEquals("hello", registry.getObject(5, 0).asString().getValue());
        assertEquals(42, registry.getObject(6, 0).asNumber().intValue());

        ObjectStream stream = registry.getObjectStream(10);
        CosBase added = new CosBase(owner, 7, 0, new NumberObject(null, 99L));
        stream.addObject(added);
        // flush rewrites the stream with FlateDecode and three members.
        stream.flush();
        StreamObject written = (StreamObject) stream.getSource().resolve();
        assertEquals("FlateDecode", written.getItem("Filter").asName().getName());
        assertEquals(3, written.getItem("N").asNumber().intValue());
        // First equals the length of the rewritten header, including its double spaces.
        assertEquals("5 0  6 8  7 12 \n".length(), written.getItem("First").asNumber().intValue());
        Item member = registry.findEntry(7, 0);
        // The new entry must be marked compressed in stream 10 before the reread can find object
        // 7.
        member.setCompressed(true);
        member.setStreamNumber(10);
        ObjectStreamBuilder reread = new ObjectStreamBuilder(stream.getSource());
        assertEquals(3, reread.size());
        assertEquals("hello", reread.getObjectById(5).asString().getValue());
        assertEquals(99, reread.getObjectById(7).asNumber().intValue());
    }
}
