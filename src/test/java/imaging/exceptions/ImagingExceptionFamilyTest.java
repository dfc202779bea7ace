/*
 * Checks the inheritance of the exception types and their message formats.
 */
package imaging.exceptions;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ImagingExceptionFamilyTest {
    @Test
    void hierarchy() {
        RuntimeException state = new ImageStateException("x");
        assertTrue(state instanceof ImageSecurityException && state instanceof ImagingException);
        // The cast to Object lets instanceof compile against a type outside the declared
        // hierarchy.
        assertFalse((Object) new ImageIOException("x") instanceof ImagingException);
        assertTrue(new FormatException("bad") instanceof app.tree.runtime.system.types.FormatError);
        assertEquals("bad", new FormatException("bad").getMessage());
        // The parameter name comes first and the message second, and the result reads "m
        // (Parameter 'p')".
        assertEquals("m (Parameter 'p')", new ArgumentException("p", "m").getMessage());
    }
}
