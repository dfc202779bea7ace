/*
 * Block subtype describing an int span from startIndex to endIndex, together with a
 * TexturedTransform spec. The two bounds are set by separate calls, and nothing enforces
 * startIndex <= endIndex, so a fresh instance reads as the span 0 to 0 with a null spec.
 */
package app.scene.model;

public final class IndexRange extends Block {
    private TexturedTransform spec;
    private int startIndex;
    private int endIndex;

    public void setSpec(TexturedTransform spec) {
        this.spec = spec;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public TexturedTransform getSpec() {
        return spec;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }
}
