/*
 * Tests the clear operator built from a descriptor tree. scanChildren takes the colour of the last
 * Clr group among the children and skips other items. apply marks the operator modified only when
 * the new colour differs from the one held.
 */
package svg.rasterizer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.geom.rect.ArgbColor;
import app.lib.core.model.objects.DataObject;
import app.lib.core.model.objects.PdfType;
import app.lib.core.model.structures.DoubleObject;
import app.lib.core.model.structures.IntegerObject;
import app.lib.core.model.structures.ObjectGroup;
import org.junit.jupiter.api.Test;

class ClearOperatorTest {

    /**
     * Builds a Clr group of class RGBC whose components are doubles under the space-padded
     * four-char keys Rd, Grn and Bl.
     */
    static ObjectGroup colour(double r, double g, double b) {
        return new ObjectGroup(new PdfType("Clr "), new PdfType("RGBC"), "", new DataObject[] {
                DoubleObject.create(new PdfType("Rd  "), r), DoubleObject.create(new PdfType("Grn "), g),
                DoubleObject.create(new PdfType("Bl  "), b)});
    }

    @Test
    void takesTheColourOfTheLastClrChild() {
        ClearOperator operator = ClearOperator.create();
        operator.scanChildren(new ObjectGroup(new PdfType("null"), new PdfType("Objc"), "", new DataObject[] {
                colour(0, 0, 255), IntegerObject.create(new PdfType("Opct"), 50), colour(255, 0, 0)}));
        assertEquals(ArgbColor.fromArgb(255, 255, 0, 0).getArgb(), operator.getGraphicsState().getArgb());
        assertFalse(operator.isModified());
        // Applying the colour already held leaves modified false; a different colour then sets it
        // and replaces the state.
        operator.apply(ArgbColor.fromArgb(255, 255, 0, 0));
        assertFalse(operator.isModified());
        operator.apply(ArgbColor.fromArgb(255, 0, 255, 0));
        assertTrue(operator.isModified());
        assertEquals(ArgbColor.fromArgb(255, 0, 255, 0).getArgb(), operator.getGraphicsState().getArgb());
        assertEquals(0, operator.getOperandCount());
    }

    @Test
    void onlyAGroupCanBeScanned() {
        // A child that is not a group is cast without a check, so it fails with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> ClearOperator.create().scanChildren(IntegerObject.create(new PdfType("Clr "), 1)));
    }
}
