/*
 * Parses PDF object syntax from text. It covers dictionaries, arrays, references, strings, names,
 * numbers, null and streams, including indirect obj wrappers. Printing a parsed object and parsing
 * that output must give the same text. Malformed input must raise CorruptedObjectException.
 */
package pdf.objectstream;

import app.asyncstream.ByteArrayStream;
import app.stream.tokens.Reader;
import app.stream.tokens.TokenReader;
import app.tree.runtime.system.types.CorruptedObjectException;
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ObjectParserTest {
    /**
     * Bytes come from ISO-8859-1, so each char is one byte, and parsing starts at offset 0.
     */
    static Reader reader(String text) {
        return new TokenReader(new ByteArrayStream(text.getBytes(StandardCharsets.ISO_8859_1)), 0, true);
    }

    static PdfObject parse(String text) {
        return reader(text).parseObject(null);
    }

    @Test
    void parsesDictionaryWithReference() {
        PdfDictionary page = parse("<< /Type /Page /Kids [3 0 R] /Count 2 >>").asDictionary();
        assertEquals("Page", page.getItem("Type").asName().getName());
        // "3 0 R" parses as one reference with object 3 and generation 0, not as three separate
        // tokens.
        Path kid = page.getItem("Kids").toArray().get(0).getIndirect();
        assertEquals(3, kid.getObjectNumber());
        assertEquals(0, kid.getGenerationNumber());
        assertEquals(2, page.getItem("Count").asNumber().intValue());
    }

    @Test
    void roundTripsEveryKind() {
        // Covers the escapes \( \) \\ and \n in a literal string, hex digits in <414243>, and #20
        // in a name.
        String text = "<</A true/B false/C null/D -1.5/E 42/F (a\\(b\\)\\\\c\\n)/G <414243>/H [1 /N#20x (s)]"
                + "/I 7 0 R/J <</K []>>>>";
        PdfObject first = parse(text);
        PdfObject second = parse(first.toString());
        // The printed form must reparse to the same printed form.
        assertEquals(first.toString(), second.toString());
        PdfDictionary d = second.asDictionary();
        // Escapes are decoded: \( gives (, \\ gives \, and \n gives a newline.
        assertEquals("a(b)\\c\n", d.getItem("F").asString().getValue());
        assertEquals("ABC", d.getItem("G").asString().getValue());
        // #20 decodes to a space.
        assertEquals("N x", d.getItem("H").toArray().get(1).asName().getName());
        assertEquals(-1.5, d.getItem("D").asNumber().doubleValue());
        assertTrue(d.getItem("C").isNull());
    }

    @Test
    void parsesStreamAndIndirectObject() {
        // A stream with /Length 5 and a CRLF after the stream keyword, inside an obj wrapper.
        PdfObject object = parse("5 0 obj\n<< /Length 5 >>\nstream\r\nhello\r\nendstream\nendobj");
        Path indirect = object.getIndirect();
        assertEquals(5, indirect.getObjectNumber());
        StreamContainer.Stream stream = (StreamContainer.Stream) indirect.resolve().getDocument().getValue();
        assertEquals("hello", new String(stream.getBytes(), StandardCharsets.ISO_8859_1));
        // Reparsing the printed indirect object keeps the stream bytes.
        PdfObject copy = parse(indirect.resolve().toString());
        assertEquals("hello", new String(((StreamObject) copy).getBytes(), StandardCharsets.ISO_8859_1));
        // a wrong Length falls back to the endstream marker
        PdfObject bad = parse("<< /Length 99 >>\nstream\nabc\nendstream");
        assertEquals("abc", new String(((StreamObject) bad).getBytes(), StandardCharsets.ISO_8859_1));
    }

    @Test
    void rejectsBrokenSyntax() {
        // The rejected inputs, in order: an unclosed dictionary, a number used as a key, an
        // unclosed array, an unclosed string, a non-hex digit, a stray endobj, empty input, and a
        // stream missing endstream.
        assertThrows(CorruptedObjectException.class, () -> parse("<< /A 1"));
        assertThrows(CorruptedObjectException.class, () -> parse("<< 1 2 >>"));
        assertThrows(CorruptedObjectException.class, () -> parse("[1 2"));
        assertThrows(CorruptedObjectException.class, () -> parse("(abc"));
        assertThrows(CorruptedObjectException.class, () -> parse("<4G>"));
        assertThrows(CorruptedObjectException.class, () -> parse("endobj"));
        assertThrows(CorruptedObjectException.class, () -> parse(""));
        assertThrows(CorruptedObjectException.class, () -> parse("<< >>stream\nabc"));
    }
}
