/*
 * Gives a TJ instruction's array operand the node operations: measuring a character range, cutting
 * the array down to a range, and rebuilding the run's text. The array is read from the end-measure
 * item's instruction on every call and never kept. Character indices count codes across all
 * strings of the array. Numbers take no index of their own and attach to the character just before
 * them.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.layout;

import app.pdf.core.Instruction;
import app.pdf.core.edit.tracking.PathTrack;
import app.pdf.core.edit.util.lang.collections.ObjectList;
import app.pdf.core.pdf.content.stream.operators.ShowTextArray;
import pdf.content.builder.ResourceHolder;
import pdf.objectstream.Boundary;
import pdf.objectstream.PdfArray;
import pdf.objectstream.PdfObject;
import pdf.objectstream.PdfString;

/**
 * Node of a TJ instruction: strings of codes and numbers that move the next glyph left by
 * thousandths of the font size. A number belongs to the character before it.
 */
final class ArrayGlyphNode extends GlyphNode {
    ArrayGlyphNode(String fontName, Layer.Item endMeasure, Layer.Item startMeasure, Layer layer, ResourceHolder holder,
            PathTrack pathTrack, double originX, double originY, TextState transform, Options options) {
        super(fontName, endMeasure, startMeasure, layer, holder, pathTrack, originX, originY, transform, options);
        onTextChanged();
    }

    private Boundary array() {
        return (Boundary) endMeasure.instruction.operator().getOperands()[0];
    }

    @Override
    public double measure(int from, int to, boolean includeTrailing) {
        from = Math.max(from, 0);
        to = Math.min(to, getTextBuffer().text().length() - 1);
        if (from > to) {
            return 0.0;
        }
        getSegments().clear();
        // One-element array so measureString can carry the character index across strings; after a
        // string it points at the next character, so cursor[0] - 1 is the last one passed.
        int[] cursor = {0};
        double kerning = 0.0;
        for (PdfObject item : array()) {
            if (item.asString() != null) {
                measureString(item.asString(), cursor, from, to);
            } else if (item.asNumber() != null) {
                // A number counts only when its owning character lies in range, and the one at to
                // only with includeTrailing; a leading number (before is -1) never counts.
                // Example: at font size 12 and scale 100, a -50 gives 50 / 1000 * 12 = 0.6 text
                // units before toUser.
                int before = cursor[0] - 1;
                if (before >= from && (before < to || before == to && includeTrailing)) {
                    kerning += toUser(-item.asNumber().doubleValue() / 1000.0 * transform.fontSize()
                            * transform.horizontalScale() / 100.0);
                }
            }
        }
        return getSegments().total(from, to, includeTrailing) + kerning;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected ObjectList operandsFor(int from, int to) {
        PdfArray array = new PdfArray(holder);
        int start = 0;
        for (PdfObject item : array()) {
            if (item.asString() != null) {
                PdfString string = item.asString();
                int end = start + string.raw().length() / string.bytesPerChar();
                // Only the overlap of from..to with this string is kept. Example: strings of 3 and
                // 2 codes, range 2..4: the first gives its index 2 alone, the second its indices
                // 0..1.
                if (Math.max(from, start) <= Math.min(to, end - 1)) {
                    array.add(SimpleGlyphNode.slice(holder, string, Math.max(from, start) - start, Math.min(to, end - 1) - start));
                }
                start = end;
            } else if (start - 1 >= from && start - 1 <= to) {
                array.add(item);
            }
        }
        ObjectList operands = new ObjectList();
        operands.add(array);
        return operands;
    }

    @Override
    protected void onTextChanged() {
        StringBuilder text = new StringBuilder();
        // Only the strings supply characters; numbers add none, which matches the indexing used by
        // measure and operandsFor.
        for (PdfObject item : array()) {
            if (item.asString() != null) {
                text.append(decode(item.asString()));
            }
        }
        getTextBuffer().setSource(text.toString());
        setTexts(text.toString(), text.toString());
    }

    @Override
    protected Instruction newTextInstruction() {
        return Instruction.create(new ShowTextArray());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setEncodedText(PdfString text) {
        if (text != null) {
            // The new array holds just the one string, so every kerning number of the run is
            // dropped.
            PdfArray array = new PdfArray(holder);
            array.add(text);
            ObjectList operands = new ObjectList();
            operands.add(array);
            replaceOperands(operands, 0.0);
        }
    }

    /** The run shows text (its own when null) encoded in the font now set. */
    @Override
    public void onFontChanged(String text) {
        setEncodedText(encode(text != null ? text : getTextBuffer().source()));
    }
}
