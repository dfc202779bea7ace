/*
 * Checks TokenReader over ISO-8859-1 bytes: single tokens, nested bracketed groups, spans from a
 * start keyword to an end keyword, trimmed lines, and the state after the last token.
 */
package app.stream.tokens;

import app.asyncstream.ByteArrayStream;
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TokenReaderTest {
    private static TokenReader reader(String text) {
        return new TokenReader(new ByteArrayStream(text.getBytes(StandardCharsets.ISO_8859_1)), 0, true);
    }

    @Test
    void readsTokensGroupsKeywordsAndLines() {
        assertEquals("abc", reader("abc def").readToken());
        // Inner parentheses are balanced, so the group ends at the outer closing bracket.
        assertEquals("(a(b)c)", reader("(a(b)c) x").readGroup());
        assertEquals("<41>", reader("<41>").readGroup());
        // The span runs from BT through ET inclusive, leaving out the q before it and the Q after
        // it.
        assertEquals("BT /F1 12 Tf ET", reader("q BT /F1 12 Tf ET Q").readKeyword(new String[] {"BT"}, new String[] {"ET"}, true));
        assertEquals("hello", reader("  hello\nx").readLine());
        // backslash + CRLF is a line continuation as a whole
        assertEquals("(xy)", reader("(x\\\r\ny)").readGroup());
        TokenReader end = reader("ab");
        end.readToken();
        // After the only token is consumed, the reader is still open and reports end of input.
        assertTrue(end.isOpen() && end.atEnd());
    }
}
