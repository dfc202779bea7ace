/*
 * Gives a Tj instruction the node operations over its one string operand: the text is that string
 * decoded, measure runs measureString over it from index 0, and operandsFor cuts it with slice.
 * ArrayGlyphNode uses slice too, for each string of a TJ array. Setting new encoded text swaps in
 * a single new operand.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.layout;

import app.pdf.core.Instruction;
import app.pdf.core.edit.tracking.PathTrack;
import app.pdf.core.edit.util.lang.collections.ObjectList;
import app.pdf.core.pdf.objects.EncodedString;
import pdf.content.builder.ResourceHolder;
import pdf.objectstream.PdfString;

/**
 * Node of a Tj instruction: its one operand is the string of codes.
 */
final class SimpleGlyphNode extends GlyphNode {
    SimpleGlyphNode(String fontName, Layer.Item endMeasure, Layer.Item startMeasure, Layer layer, ResourceHolder holder,
            PathTrack pathTrack, double originX, double originY, TextState transform, Options options) {
        super(fontName, endMeasure, startMeasure, layer, holder, pathTrack, originX, originY, transform, options);
        onTextChanged();
    }

    private PdfString string() {
        Object[] operands = endMeasure.instruction.operator().getOperands();
        // The last operand is read, which for a parsed Tj is its only one.
        return (PdfString) operands[operands.length - 1];
    }

    /** The characters from..to of the string as a new string of the same code width. */
    static PdfString slice(ResourceHolder holder, PdfString string, int from, int to) {
        int width = string.bytesPerChar();
        String raw = string.raw();
        StringBuilder codes = new StringBuilder();
        // The loop stops at the end of the raw codes as well as after to, so a to past the end or
        // a dangling odd byte is cut off. Example: with two bytes per code, from 1 to 2 takes
        // bytes 2..5, two codes.
        for (int i = from * width; i + width <= Math.min(raw.length(), (to + 1) * width); i += width) {
            // Two raw chars make one code, high byte first.
            codes.append(width == 2 ? (char) (raw.charAt(i) << 8 | raw.charAt(i + 1)) : raw.charAt(i));
        }
        return new EncodedString(holder, codes.toString(), width == 2);
    }

    @Override
    public double measure(int from, int to, boolean includeTrailing) {
        from = Math.max(from, 0);
        // An empty text clamps to to -1, so the call returns 0.
        to = Math.min(to, getTextBuffer().text().length() - 1);
        if (from > to) {
            return 0.0;
        }
        getSegments().clear();
        measureString(string(), new int[] {0}, from, to);
        return getSegments().total(from, to, includeTrailing);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected ObjectList operandsFor(int from, int to) {
        ObjectList operands = new ObjectList();
        operands.add(slice(holder, string(), from, to));
        return operands;
    }

    @Override
    protected void onTextChanged() {
        String text = decode(string());
        getTextBuffer().setSource(text);
        setTexts(text, text);
    }

    @Override
    protected Instruction newTextInstruction() {
        return Instruction.create(new Instruction.Raw("Tj"));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setEncodedText(PdfString text) {
        if (text != null) {
            ObjectList operands = new ObjectList();
            operands.add(text);
            replaceOperands(operands, 0.0);
        }
    }

    /** The run shows text (its own when null) encoded in the font now set. */
    @Override
    public void onFontChanged(String text) {
        setEncodedText(encode(text != null ? text : getTextBuffer().source()));
    }
}
