/*
 * Checks small error and helper types: column-numbered parse messages, the HRESULT of
 * ComFailureException, the Assertions helpers, type registration, and the brace-slot formatting,
 * joining and normalising done by KeywordNormalizer.
 */
package app.errors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import app.asyncstream.IntegerTypeRegistrar;
import app.diagnostics.KeywordNormalizer;
import app.future.error.ComFailureException;
import app.runtime.core.corlib.cli.system.RegisteredType;
import app.tree.runtime.system.types.FormatError;
import app.util.check.Assertions;
import org.junit.jupiter.api.Test;

class ErrorTypesTest {

    @Test
    void messagesCodesAndChecks() {
        ColumnParseException e = new ColumnParseException("bad", 4);
        // The column is kept zero-based and shown one-based, so 4 prints as column 5 and 0 as
        // column 1.
        assertEquals("bad (column 5)", e.getMessage());
        e.setColumn(0);
        assertEquals("bad (column 1)", e.getMessage());
        // Both constructors set the same HRESULT, whether or not a message is given.
        assertEquals(0x80004005, new ComFailureException().getHResult());
        assertEquals(0x80004005, new ComFailureException("x").getHResult());
        assertThrows(AssertionError.class, () -> Assertions.checkTrue(false));
        Assertions.checkTrue(true);
        assertEquals("m", assertThrows(AssertionError.class,
                () -> Assertions.checkTrueWithMessage(false, "m")).getMessage());
        // The registrar is created before the lookup so that RegisteredType.find can return
        // Integer.
        new IntegerTypeRegistrar();
        assertEquals(Integer.class, RegisteredType.find(Integer.class).getType());
    }

    @Test
    void slotFormatting() {
        // Doubled braces are literal, so {{{0}}} becomes {1.5}, and 3.0 prints as 3.
        assertEquals("{1.5} 3 x", KeywordNormalizer.format("{{{0}}} {1} {2}", 1.5, 3.0, "x"));
        // A null argument formats as empty text, and join skips null parts, giving "ab1".
        assertEquals("", KeywordNormalizer.format("{0}", (Object) null));
        assertEquals("ab1", KeywordNormalizer.join("a", null, "b", 1));
        assertEquals("none", KeywordNormalizer.normalize("NONE"));
        // An index past the arguments, a non-numeric slot and a lone closing brace all raise
        // FormatError.
        assertThrows(FormatError.class, () -> KeywordNormalizer.format("{1}", "a"));
        assertThrows(FormatError.class, () -> KeywordNormalizer.format("{x}", "a"));
        assertThrows(FormatError.class, () -> KeywordNormalizer.format("a}", "a"));
    }
}
