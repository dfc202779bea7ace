/*
 * Subclasses give their operand count and call markModified; the flag only ever goes from false to
 * true.
 */
package svg.rasterizer;

/**
 * A rendering operator; it records whether applying it changed its state.
 */
public abstract class Operator {
    private boolean modified;

    public abstract int getOperandCount();

    public boolean isModified() {
        return modified;
    }

    protected void markModified() {
        modified = true;
    }
}
