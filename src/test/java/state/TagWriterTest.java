/*
 * Tests the PDF object writer and reader and the tag stack. Simple objects are written with a
 * separator only where two tokens would run together, and an indirect object round-trips through
 * its obj/endobj frame. An object of an unknown kind fails both when written and when read. A
 * stack snapshot moves its contents out, and the batching flag blocks writing.
 */
package state;

import app.asyncstream.ByteArrayStream;
import app.stream.tokens.StreamOutput;
import app.stream.tokens.TokenReader;
import org.junit.jupiter.api.Test;
import pdf.objectstream.CosBase;
import pdf.objectstream.NameObject;
import pdf.objectstream.NumberObject;
import pdf.objectstream.PdfObject;
import pdf.objectstream.PdfUtils;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TagWriterTest {
    private static String text(ByteArrayStream stream) {
        return new String(stream.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    @Test
    void encodesWithSeparatorsAndDecodes() {
        ByteArrayStream bytes = new ByteArrayStream();
        StreamOutput out = new StreamOutput(bytes);
        TagWriter writer = new TagWriter();
        writer.encodeSimple(out, new NumberObject(null, 1L));
        writer.encodeSimple(out, new NumberObject(null, 2L));
        writer.encodeSimple(out, new NameObject(null, "N"));
        // A space separates the two numbers, but none goes before /N, since a slash already begins
        // a new token in PDF syntax.
        assertEquals("1 2/N", text(bytes));

        ByteArrayStream object = new ByteArrayStream();
        CosBase indirect = new CosBase(null, 4, 0, new NumberObject(null, 7L));
        new TagWriter().encodeSimple(new StreamOutput(object), indirect);
        // The indirect object is framed with CRLF line ends around its header, its value and
        // endobj.
        assertEquals("\r\n4 0 obj\r\n7\r\nendobj\r\n", text(object));

        // decode fills slot[0] in place; it starts as an empty CosBase, and its number 0 is
        // replaced by the 4 read back.
        PdfObject[] slot = {new CosBase(null, 0, 0)};
        new TagWriter().decode(new TokenReader(new ByteArrayStream(object.toByteArray()), 0, true), slot);
        assertEquals(4, ((CosBase) slot[0]).getObjectNumber());
        assertEquals(7, slot[0].asNumber().intValue());
    }

    @Test
    void rejectsObjectsThatAreNoRule() {
        // The dynamic proxy implements PdfObject but is of no kind the writer knows, and every
        // call on it returns null.
        PdfObject foreign = (PdfObject) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {PdfObject.class},
                (proxy, method, args) -> null);
        StreamOutput out = new StreamOutput(new ByteArrayStream());
        assertThrows(SerializationException.class, () -> new TagWriter().encodeSimple(out, foreign));
        // The null reader is never used: the unknown object in the slot alone raises
        // SerializationException.
        assertThrows(SerializationException.class, () -> new TagWriter().decode(null, new PdfObject[] {foreign}));
    }

    @Test
    void stackKeepsOrderInCopiesAndGuardsWriting() {
        TagStackImpl stack = new TagStackImpl();
        TagValue a = new TagValue(1);
        TagValue b = new TagValue(2);
        stack.push(a);
        stack.push(b);
        assertSame(b, stack.peekAt(0));
        assertEquals(2, stack.size());
        // snapshot moves rather than copies: the stack is left empty and the copy keeps b on top.
        // copyFrom restores the order, so the pops give b and then a.
        TagStack copy = stack.snapshot();
        assertEquals(0, stack.size());
        assertSame(b, copy.peekAt(0));
        stack.copyFrom(copy);
        assertSame(b, stack.pop());
        assertSame(a, stack.pop());

        // The root flag makes the stack writable, but batching overrides it.
        stack.setRootFlag(true);
        assertTrue(PdfUtils.isWritable(stack));
        stack.setBatching(true);
        assertFalse(PdfUtils.isWritable(stack));
    }
}
