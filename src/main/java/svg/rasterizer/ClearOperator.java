/*
 * Holds one ARGB color for an operator that takes no operands. apply takes in an incoming color
 * and marks the operator modified only when that color differs from the held one. scanChildren
 * overwrites the held color from each child of the given group whose operator name passes the
 * entry-key check.
 */
package svg.rasterizer;

import com.lanvitec.lib.core.content.PdfObject;
import app.lib.core.model.structures.ObjectGroup;
import app.geom.rect.ArgbColor;
import app.copy.StringIndexMap;
import com.lanvitec.lib.core.internal.runtime.readers.ColorReader;

/**
 * Operator that keeps the color read from "Clr " entries.
 */
public final class ClearOperator extends Operator implements ColorStateHolder {
    /**
     * Key of the color entries.
     */
    private static final StringIndexMap clrToken = new StringIndexMap("Clr ");

    /**
     * Group scanned for color entries.
     */
    private ObjectGroup pageContent;

    private ArgbColor graphicsState = new ArgbColor();

    private ClearOperator() {
    }

    /**
     * Creates a new operator instance.
     */
    public static ClearOperator create() {
        return new ClearOperator();
    }

    @Override
    public final int getOperandCount() {
        return 0;
    }

    @Override
    public final void apply(ArgbColor graphicsState) {
        // Equal colors leave the operator untouched, so applying the same color again does not
        // flag a change.
        if (ArgbColor.notEquals(this.graphicsState, graphicsState)) {
            graphicsState.copyTo(this.graphicsState);
            markModified();
        }
    }

    public final ArgbColor getGraphicsState() {
        return this.graphicsState;
    }

    public final void scanChildren(PdfObject rootGroup) {
        this.pageContent = (ObjectGroup) rootGroup;
        for (PdfObject pdfObject : this.pageContent.getChildren()) {
            String opName = pdfObject.getOperator().getName();
            // Only children whose name gives indexOf zero are read. When several match, each read
            // overwrites the held color, so the last one wins.
            if (clrToken.indexOf(opName) == 0) {
                ArgbColor graphicsState = ColorReader
                        .readColor((ObjectGroup) pdfObject);
                graphicsState.copyTo(this.graphicsState);
            }
        }
    }
}
