/*
 * Holds a font program's bytes; the array is stored and returned without copying.
 */
package app.pdf.core.edit.graphics;

/**
 * A face whose font program is embedded as a composite (Type0) font with two-byte codes.
 */
public class CompositeFace {
    private final byte[] program;

    public CompositeFace(byte[] program) {
        this.program = program;
    }

    public byte[] program() {
        return program;
    }
}
