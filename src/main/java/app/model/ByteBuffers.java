/*
 * Carries input and output byte arrays and a ByteRecord codec, extending IntCell.
 */
package app.model;

public class ByteBuffers extends IntCell {
    private byte[] input;
    private byte[] output;
    private ByteRecord codec;

    /**
     * The codec is created here and has no setter, so getCodec returns this same instance for the
     * object's lifetime.
     */
    public ByteBuffers() {
        this.codec = new ByteRecord();
    }

    public final void setOutput(final byte[] output) {
        this.output = output;
    }

    public final void setInput(final byte[] input) {
        this.input = input;
    }

    public final byte[] getOutput() {
        return this.output;
    }

    public final byte[] getInput() {
        return this.input;
    }

    public final ByteRecord getCodec() {
        return this.codec;
    }
}
