/*
 * Implements detection for formats known by their leading bytes. canConvert reads up to
 * probeLength bytes into a fresh array and passes the count actually read to the subclass's
 * matches. The static helpers compare only within that count, so the zero bytes left past the end
 * of short data can never produce a match.
 */
package app.geom.runtime.system.converters;

import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.CanvasTarget;
import app.geom.rect.ConverterDescriptor;
import app.geom.rect.ImageConverter;

import java.nio.charset.StandardCharsets;

/**
 * Format descriptor that knows its format by the bytes the data starts with.
 */
abstract class SignatureConverter extends ConverterDescriptor {
    private final long id;
    private final int probeLength;

    SignatureConverter(long id, int probeLength) {
        this.id = id;
        this.probeLength = probeLength;
    }

    @Override
    public final long getId() { return id; }

    @Override
    public final boolean canConvert(ByteOutputBuffer buffer, CanvasTarget target) {
        byte[] head = new byte[probeLength];
        int n = buffer.read(head);
        // When no bytes were read, matches is not called and the answer is false.
        return n > 0 && matches(head, n);
    }

    /** Whether the first n bytes are this format's signature. */
    abstract boolean matches(byte[] head, int n);

    static boolean startsWith(byte[] head, int n, String signature) {
        return startsAt(head, n, 0, signature.getBytes(StandardCharsets.ISO_8859_1));
    }

    static boolean startsAt(byte[] head, int n, int offset, byte[] signature) {
        // Example: EMF checks 4 bytes at offset 40, so reading fewer than 44 bytes returns false.
        if (n < offset + signature.length) return false;
        for (int i = 0; i < signature.length; i++) if (head[offset + i] != signature[i]) return false;
        return true;
    }

    static boolean contains(byte[] head, int n, String text) {
        // ISO-8859-1 maps each byte to exactly one character, so the text search lines up with the
        // bytes one for one.
        return new String(head, 0, n, StandardCharsets.ISO_8859_1).contains(text);
    }

    @Override
    public abstract ImageConverter createConverter();
}
