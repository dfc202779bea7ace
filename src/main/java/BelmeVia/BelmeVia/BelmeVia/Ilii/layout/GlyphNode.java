/*
 * Edits the content stream around one text-showing instruction so that a single run of text can be
 * restyled, moved, split and decorated. Each style change inserts an operator just before the text
 * item (endMeasure) and, where needed, one just after it that restores the earlier state, so the
 * change stays limited to this run. Widths and positions are worked out by mapping values through
 * the ctm and text matrix held in the shared TextState, with per-character widths from the
 * subclass's measure(). Static helpers draw highlight fills, underline bars and clip rectangles
 * that span several nodes, and they keep the inserted items in Decorations lists so they can be
 * removed before being drawn again. Most mutators run saveOrigin/restoreOrigin or moveTo
 * afterwards so the text keeps its baseline, then redraw any highlight or underline.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.layout;

import app.pdf.core.FontSubstitutions;
import app.pdf.core.Instruction;
import app.pdf.core.edit.color.CmykColor;
import app.pdf.core.edit.color.Color;
import app.pdf.core.edit.color.GrayColor;
import app.pdf.core.edit.color.RgbColor;
import app.pdf.core.edit.embedding.FontEmbedder;
import app.pdf.core.edit.fonts.CompositeFont;
import app.pdf.core.edit.fonts.GlyphInfo;
import app.pdf.core.edit.fonts.PdfFont;
import app.pdf.core.edit.fonts.SimpleFont;
import app.pdf.core.edit.fonts.TrueTypeFont;
import app.pdf.core.edit.fontspec.DefaultSpec;
import app.pdf.core.edit.fontspec.FontSpecPart;
import app.pdf.core.edit.fontspec.NameSpec;
import app.pdf.core.edit.fontspec.SourceSpec;
import app.pdf.core.edit.graphics.CompositeFace;
import app.pdf.core.edit.graphics.FontSource;
import app.pdf.core.edit.graphics.Matrix;
import app.pdf.core.edit.graphics.OpenTypeFontSource;
import app.pdf.core.edit.graphics.StandardFontSource;
import app.pdf.core.edit.graphics.TrueTypeFontSource;
import app.pdf.core.edit.support.PdfUtils;
import app.pdf.core.edit.text.Strings;
import app.pdf.core.edit.tracking.PathTrack;
import app.pdf.core.edit.util.cast.Casts;
import app.pdf.core.edit.util.lang.StringUtil;
import app.pdf.core.edit.util.lang.collections.MapEntry;
import app.pdf.core.edit.util.lang.collections.ObjectList;
import app.collection.stack.ObjectStack;
import pdf.content.builder.ResourceHolder;
import app.pdf.core.pdf.content.stream.operators.ShowTextArray;
import app.pdf.core.pdf.content.stream.operators.clipping.Clip;
import app.pdf.core.pdf.content.stream.operators.color.ColorOperator;
import app.pdf.core.pdf.content.stream.operators.color.SetCmyk;
import app.pdf.core.pdf.content.stream.operators.color.SetColor;
import app.pdf.core.pdf.content.stream.operators.color.SetColorN;
import app.pdf.core.pdf.content.stream.operators.color.SetGray;
import app.pdf.core.pdf.content.stream.operators.color.SetRgb;
import app.pdf.core.pdf.content.stream.operators.matrix.SetTextMatrix;
import app.pdf.core.pdf.content.stream.operators.painting.EndPath;
import app.pdf.core.pdf.content.stream.operators.painting.Fill;
import app.pdf.core.pdf.content.stream.operators.shapes.Rectangle;
import app.pdf.core.pdf.content.stream.operators.state.RestoreState;
import app.pdf.core.pdf.content.stream.operators.state.SaveState;
import app.pdf.core.pdf.content.stream.operators.state.SetLineWidth;
import app.pdf.core.pdf.content.stream.operators.text.SetFont;
import app.pdf.core.pdf.content.stream.operators.text.SetHorizontalScale;
import app.pdf.core.pdf.content.stream.operators.text.SetRenderMode;
import app.pdf.core.pdf.objects.EncodedString;
import app.pdf.core.pdf.objects.PdfContainer;
import app.pdf.core.pdf.objects.PdfDictionary;
import pdf.objectstream.PdfString;
import app.pdf.core.pdf.objects.Reference;

import java.util.Iterator;

/**
 * Abstract base whose subclasses supply the text-operator-specific steps: measuring characters,
 * building operand lists for a character range, making a fresh text instruction, and reacting to
 * changed text or font.
 */
public abstract class GlyphNode
{
    /**
     * applyClip reads this on every node and closes the clip group after whichever node's
     * startHandle has the highest index.
     */
    Layer.Item startHandle;
    /**
     * Current highlight group with its color and width mode; null when no highlight is drawn, and
     * refreshDecorations redraws it from the stored values.
     */
    private HighlightState highlight;
    /**
     * The SetTextMatrix item that moveTo last inserted; moveTo removes it before inserting a new
     * one, so repeated moves leave only one positioning operator from this node.
     */
    private Layer.Item textMatrixItem;
    /**
     * Baseline captured by saveOrigin so restoreOrigin can move the run back onto the same y after
     * a font or size change has rewritten its operators.
     */
    private double savedOffset;
    /**
     * Width flag last given to setUnderline; refreshUnderline passes it again so a redraw keeps
     * the same choice of whether trailing spacing counts.
     */
    private boolean suppressUpdate;
    /**
     * Decoded text of the run; character indices used by measure, split, xAt and bounds refer to
     * positions in this buffer.
     */
    private TextContent textBuffer = new TextContent();
    /**
     * Items of this node's own underline group (save, color, rectangle, fill, restore); empty when
     * the run has no underline.
     */
    private ObjectList underlineItems = new ObjectList();
    /**
     * Text item created for the trailing part by split; when set, moveTo gives it its own text
     * matrix so it follows this run.
     */
    private Layer.Item pendingStart = null;
    /**
     * SetTextMatrix inserted in front of pendingStart by moveTo; removed and replaced on the next
     * move.
     */
    private Layer.Item pendingEnd = null;
    /**
     * SetTextMatrix inserted after the run (or after pendingStart) that returns to the line start,
     * so text drawn later keeps its place.
     */
    private Layer.Item lastEnd = null;
    /**
     * Line-width and render-mode items inserted before the text for simulated bold; null while
     * bold is off, which is also what stops them being added twice.
     */
    private ObjectList hoverHandles = null;
    /**
     * Items after the text that restore the previous render mode and line width; created and
     * removed together with hoverHandles.
     */
    private ObjectList hoverHandles2 = null;
    private PathTrack pathTrack = null;
    protected String fontName = null;
    private String lastText = null;
    private String remainingText = null;
    private Options path = new Options();
    /**
     * Per-character width and spacing entries keyed by absolute character index, filled by
     * measureString and exposed to subclasses through getSegments.
     */
    private Segments measureSegments = new Segments();
    private int lineIndex = 1;
    private double maxRight = -1.7976931348623157E308;
    private double maxBottom = -1.7976931348623157E308;
    /**
     * Device-space shear set by setStyle for simulated italic; moveTo builds a slanted text matrix
     * whenever it is non-zero.
     */
    public double skew = 0.0;
    /**
     * Item ahead of which highlight and underline rectangles are inserted; the static helpers
     * compare these indices to find the node that comes first in the stream.
     */
    private Layer.Item startMeasure;
    /**
     * The text-showing instruction itself; style operators go right before it and restoring
     * operators right after it.
     */
    Layer.Item endMeasure;
    public Layer layer;
    ResourceHolder holder;
    /**
     * Device x of the first character; xAt adds measured widths to it and replaceOperands shifts
     * it when leading text is cut away.
     */
    private double originX;
    /**
     * Device y that baseline and moveTo work from; moveTo stores it already shifted by the mapped
     * descent.
     */
    private double originY;
    protected TextState transform;

    /**
     * Only stores the references; split passes this node's own layer, holder and TextState to the
     * nodes it creates, so those nodes share that state object.
     */
    protected GlyphNode(final String fontName, final Layer.Item endMeasure, final Layer.Item startMeasure, final Layer layer, final ResourceHolder holder, final PathTrack pathTrack, final double originX, final double originY, final TextState transform, final Options path) {
        this.startMeasure = startMeasure;
        this.endMeasure = endMeasure;
        this.layer = layer;
        this.holder = holder;
        this.pathTrack = pathTrack;
        this.originX = originX;
        this.originY = originY;
        this.transform = transform;
        this.fontName = fontName;
        this.path = path;
    }

    /**
     * Replaces the group's background fill with one rectangle given in device units, painted
     * before the text of every node so the glyphs show on top of it.
     */
    public static void applyHighlight(Decorations decorations, Color color, Layer layer, GlyphNode[] nodes, double x,
            double y, double width, double height) {
        Layer.Item anchor;
        // When a clip group exists the fill goes ahead of its SaveState, so the fill itself is not
        // clipped.
        if (decorations.clip.size() > 0) {
            anchor = (Layer.Item) decorations.clip.get(0);
        } else {
            anchor = null;
        }
        clearFill(decorations, layer);
        Layer.Item first = nodes[0].startMeasure;
        GlyphNode target = nodes[0];
        // Picks the node whose startMeasure has the lowest index, so the fill is inserted ahead of
        // all the nodes' text.
        for (GlyphNode node : nodes) {
            if (node.startMeasure.index() < first.index()) {
                first = node.startMeasure;
                target = node;
            }
        }
        HighlightState state = target.highlight;
        // If that node already has its own highlight, the new fill is placed before that group's
        // first item rather than between it and the text.
        Layer.Item start = state != null ? (Layer.Item) state.items.get(0) : target.startMeasure;
        if (anchor == null) {
            anchor = start;
        }
        double[] xs = {0.0};
        double[] ys = {0.0};
        // The ctm translation is subtracted before the inverse mapping of the corner point, while
        // width and height go through the same inverse mapping with nothing subtracted, giving
        // rectangle operands in the space the content stream draws in.
        target.transform.ctm()
                .inverseTransform(x - target.transform.ctm().translateX(), y - target.transform.ctm().translateY(), xs, ys);
        double localX = xs[0];
        double localY = ys[0];
        double[] widths = {0.0};
        double[] heights = {0.0};
        target.transform.ctm().inverseTransform(width, height, widths, heights);
        double localWidth = widths[0];
        double localHeight = heights[0];
        addFilledRect(decorations.fill, layer, anchor, color, localX, localY, localWidth, localHeight);
        ObjectList underline = decorations.underline;
        ObjectList moved = new ObjectList();
        // Each underline item is taken out of the layer and only its instruction is kept, so the
        // same operators can be placed again after the new fill.
        for (Layer.Item item : (Iterable<Layer.Item>) underline) {
            layer.remove(item);
            moved.add(item.instruction);
        }
        underline.clear();
        // Underline instructions are re-inserted in front of the anchor so they paint above the fill
        for (Instruction instruction : (Iterable<Instruction>) moved) {
            underline.add(layer.insertBefore(anchor.index(), instruction));
        }
        // The target node's own underline is redrawn too, since its items sit before startMeasure
        // and would otherwise come before the new fill in the stream.
        target.refreshUnderline();
    }

    /**
     * Replaces the group's underline with one thin bar under the given device-space box; the fill
     * and clip groups are left as they are.
     */
    public static void applyUnderline(Decorations decorations, Layer layer, GlyphNode[] nodes, double x, double y,
            double width, double height, Color color) {
        Layer.Item anchor;
        if (decorations.clip.size() > 0) {
            anchor = (Layer.Item) decorations.clip.get(0);
        } else {
            anchor = null;
        }
        Iterator iterator = decorations.underline.iterator();
        while (iterator.hasNext()) {
            layer.remove((Layer.Item) iterator.next());
        }
        decorations.underline.clear();
        Layer.Item first = nodes[0].startMeasure;
        GlyphNode target = nodes[0];
        for (GlyphNode node : nodes) {
            if (node.startMeasure.index() < first.index()) {
                first = node.startMeasure;
                target = node;
            }
        }
        HighlightState state = target.highlight;
        Layer.Item start = state != null ? (Layer.Item) state.items.get(0) : target.startMeasure;
        // With a clip present the bar is placed ahead of the clip's SaveState and is not clipped;
        // otherwise it goes before the earliest node's highlight or text.
        Layer.Item position = anchor != null ? anchor : start;
        double[] xs = {0.0};
        double[] ys = {0.0};
        target.transform.ctm()
                .inverseTransform(x - target.transform.ctm().translateX(), y - target.transform.ctm().translateY(), xs, ys);
        double localX = xs[0];
        double localY = ys[0];
        double[] widths = {0.0};
        double[] heights = {0.0};
        target.transform.ctm().inverseTransform(width, height, widths, heights);
        double localWidth = widths[0];
        double localHeight = heights[0];
        addUnderline(decorations.underline, layer, position, color, localX, localY, localWidth, localHeight);
    }

    /**
     * Redraws only when an underline already exists, so calls from moveTo, setColor or
     * setHighlight never add an underline to plain text.
     */
    private void refreshUnderline() {
        if (underlineItems.size() > 0) {
            setUnderline(suppressUpdate);
        }
    }

    private void removeAll(ObjectList items) {
        for (Layer.Item item : (Iterable<Layer.Item>) items) {
            layer.remove(item);
        }
        items.clear();
    }

    /**
     * Maps the horizontal length (value, 0) through the ctm and then the text matrix and keeps x;
     * measureString uses it for glyph widths and for character and word spacing.
     */
    private double toDeviceX(double value) {
        double[] xs = {0.0};
        double[] ys = {0.0};
        transform.ctm().transform(value, 0.0, xs, ys);
        double x = xs[0];
        double y = ys[0];
        transform.textMatrix().transform(x, y, xs, ys);
        return xs[0];
    }

    /**
     * Returns {minX, minY, maxX, maxY} in device units around the text from index `from` in the
     * first node to index `to` in the last node, with every node in between taken whole; an empty
     * array gives all zeros.
     */
    public static double[] computeClipBounds(GlyphNode[] nodes, int from, int to, boolean includeTrailing) {
        double[] bounds = {0.0, 0.0, 0.0, 0.0};
        if (nodes.length > 0) {
            // Walks from the last node to the first; only the first node starts at `from`, only
            // the last ends at `to`, and every other node runs to its last character.
            int index = nodes.length - 1;
            // Maxima start at the lowest finite double and minima at the largest, so the first
            // measured box replaces them.
            double maxY = -1.7976931348623157E308;
            double minX = Double.MAX_VALUE;
            double minY = Double.MAX_VALUE;
            double maxX = -1.7976931348623157E308;
            for (; index >= 0; index--) {
                int end = nodes[index].textBuffer.text().length() - 1;
                int start;
                if (index == 0) {
                    start = from;
                } else {
                    start = 0;
                }
                if (index == nodes.length - 1) {
                    end = to;
                }
                // Spacing after the last character counts for every node except the last one.
                double width = nodes[index].measure(start, end, index != nodes.length - 1);
                double height = nodes[index].toDeviceY(nodes[index].transform.fontSize());
                double descent;
                if (nodes[index].lineIndex == 0) {
                    double descentHeight = nodes[index]
                            .toDeviceY(nodes[index].transform.font().descent(nodes[index].transform.fontSize()));
                    descent = descentHeight - descentHeight / 10.0;
                } else {
                    descent = -nodes[index].toDeviceY(nodes[index].transform.font().descent(nodes[index].transform.fontSize()))
                            / 10.0;
                }
                double left = nodes[index].xAt(start);
                double bottom = nodes[index].yAt(start) + descent;
                double right = left + width;
                double top = height + bottom;
                if (left < minX) {
                    minX = left;
                }
                if (bottom < minY) {
                    minY = bottom;
                }
                if (right > maxX) {
                    maxX = right;
                }
                if (top > maxY) {
                    maxY = top;
                }
            }
            // A flipped text matrix gives a negative height, e.g. bottom 100 and height -12 give
            // top 88, so minY 100 exceeds maxY 88; min/max keep bounds[1] at or below bounds[3].
            bounds[0] = minX;
            bounds[1] = Math.min(minY, maxY);
            bounds[2] = maxX;
            bounds[3] = Math.max(minY, maxY);
        }
        return bounds;
    }

    /**
     * Called after the run has moved or changed style: the highlight is drawn again with its
     * stored color and width mode, then the underline.
     */
    private void refreshDecorations() {
        HighlightState state = highlight;
        if (state != null) {
            setHighlight(state.color, state.wholeWidth);
        }
        refreshUnderline();
    }

    /**
     * Removes every item of the group's fill from the layer and empties the list so the next fill
     * starts fresh.
     */
    public static void clearFill(Decorations decorations, Layer layer) {
        Iterator iterator = decorations.fill.iterator();
        while (iterator.hasNext()) {
            layer.remove((Layer.Item) iterator.next());
        }
        decorations.fill.clear();
    }

    public static void clearClip(Decorations decorations, Layer layer) {
        Iterator iterator = decorations.clip.iterator();
        while (iterator.hasNext()) {
            layer.remove((Layer.Item) iterator.next());
        }
        decorations.clip.clear();
    }

    /**
     * Pairs with restoreOrigin around font and size changes, which may shift the run.
     */
    private void saveOrigin() {
        savedOffset = originY;
    }

    /**
     * Inserts a save, color, rectangle, fill, restore group ahead of the anchor and records every
     * inserted item in items so the whole group can be removed later.
     */
    private static void addFilledRect(ObjectList items, Layer layer,
            Layer.Item anchor, Color color, double x, double y, double width, double height) {
        Instruction colorOp = colorInstruction(color);
        items.add(layer.insertBefore(anchor.index(),
                Instruction.create(new SaveState())));
        items.add(layer.insertBefore(anchor.index(), colorOp));
        items.add(layer.insertBefore(anchor.index(),
                Instruction.create(new Rectangle(x, y, width, height))));
        items.add(layer.insertBefore(anchor.index(),
                Instruction.create(new Fill())));
        items.add(layer.insertBefore(anchor.index(),
                Instruction.create(new RestoreState())));
    }

    /**
     * Moves back to the first character's x and the saved baseline; mode 0 means no descent shift
     * is applied to y.
     */
    private void restoreOrigin() {
        moveTo((float) xAt(0), (float) savedOffset, 0);
    }

    /**
     * Maps the vertical length (0, value) through the ctm and then the text matrix and keeps y;
     * used for font size and descent in the bounds helpers.
     */
    private double toDeviceY(double value) {
        double[] xs = {0.0};
        double[] ys = {0.0};
        transform.ctm().transform(0.0, value, xs, ys);
        double x = xs[0];
        double y = ys[0];
        transform.textMatrix().transform(x, y, xs, ys);
        return ys[0];
    }

    /**
     * Clips all nodes to a device-space rectangle: a save, rectangle, clip and end-path group goes
     * before the earliest startMeasure, and the matching restore after the latest startHandle.
     */
    public static void applyClip(Decorations decorations, Layer layer, GlyphNode[] nodes, double x, double y, double width,
            double height) {
        clearClip(decorations, layer);
        Layer.Item first = nodes[0].startMeasure;
        Layer.Item last = nodes[0].startHandle;
        for (GlyphNode node : nodes) {
            if (node.startMeasure.index() < first.index()) {
                first = node.startMeasure;
            }
            if (node.startHandle.index() > last.index()) {
                last = node.startHandle;
            }
        }
        double[] xs = {0.0};
        double[] ys = {0.0};
        // The rectangle is mapped with the first node's ctm, not that of the node that comes first
        // in the stream.
        nodes[0].transform.ctm()
                .inverseTransform(x - nodes[0].transform.ctm().translateX(), y - nodes[0].transform.ctm().translateY(), xs,
                ys);
        double localX = xs[0];
        double localY = ys[0];
        double[] widths = {0.0};
        double[] heights = {0.0};
        nodes[0].transform.ctm().inverseTransform(width, height, widths, heights);
        double localWidth = widths[0];
        double localHeight = heights[0];
        ObjectList clip = decorations.clip;
        clip.add(layer.insertBefore(first.index(),
                Instruction.create(new SaveState())));
        clip.add(layer.insertBefore(first.index(),
                Instruction.create(new Rectangle(localX, localY, localWidth, localHeight))));
        clip.add(layer.insertBefore(first.index(),
                Instruction.create(new Clip())));
        // The clip operator takes effect together with the path-ending operator that follows it,
        // so the rectangle limits later painting without itself being drawn.
        clip.add(layer.insertBefore(first.index(),
                Instruction.create(new EndPath())));
        clip.add(layer.insertAfter(last.index(),
                Instruction.create(new RestoreState())));
    }

    /**
     * Makes this run use font `name` at `size`, by replacing the nearest earlier font selection or
     * inserting a new one, and adds a restoring selection after the text when the new font would
     * otherwise stay in effect for later text.
     */
    private void applyFont(String name, float size) {
        float previousSize = transform.fontSize();
        String previousName = transform.fontName();
        PdfFont font = transform.font();
        int depth = 0;
        // Without a current font the selection is simply inserted before the text and no restore
        // is added.
        int hasFont = font != null ? 1 : 0;
        Instruction fontOp = Instruction.create(new SetFont(name, size));
        if (hasFont != 0) {
            // The backward search starts at the item just before the text and gives up at index 0
            // without changing anything.
            int position = endMeasure.index() - 1;
            Instruction current;
            // Replace the closest preceding font selection, or insert one if the text block starts first
            while (true) {
                current = null;
                if (position <= 0) {
                    break;
                }
                if (layer.instructionAt(position) instanceof Instruction.FontSelect) {
                    Layer target = layer;
                    // The index is range-checked before looking the item up, and that item is
                    // replaced in place by the new selection.
                    Layer.Item existing = position > 0 && position < target.instructions.size()
                            ? target.find(position, target.instructions.elementAt(position))
                            : null;
                    layer.remove(existing);
                    layer.insertBefore(position, fontOp);
                    break;
                }
                if (layer.instructionAt(position) instanceof Instruction.TextBoundary) {
                    layer.insertBefore(endMeasure.index(), fontOp);
                    layer.reindex();
                    break;
                }
                position--;
            }
            ObjectStack stack = new ObjectStack();
            // The stack holds the font in effect for each open graphics state; the bottom null
            // entry stands for the state before any selection.
            stack.push(null);
            // Track the font in effect per graphics state to restore the previous one where needed
            for (int i = 1; i <= layer.count(); i++) {
                if (layer.instructionAt(i) instanceof Instruction.StateSave) {
                    stack.push(current);
                    if (i >= endMeasure.index() + 1) {
                        depth++;
                    }
                } else if (layer.instructionAt(i) instanceof Instruction.StateRestore) {
                    if (stack.size() > 0) {
                        current = (Instruction) stack.pop();
                    }
                    if (i >= endMeasure.index() + 1) {
                        depth--;
                    }
                } else if (layer.instructionAt(i) instanceof Instruction.FontSelect) {
                    current = layer.instructionAt(i);
                    if (stack.size() > 0) {
                        stack.pop();
                    }
                    stack.push(current);
                }
                if (i >= endMeasure.index() + 1) {
                    // Scanning stops once the enclosing state is closed, or when a later font
                    // selection at the same depth takes over anyway.
                    if (depth < 0 || layer.instructionAt(i) instanceof Instruction.FontSelect && depth == 0) {
                        break;
                    }
                    // If a text boundary is reached while the top of the stack is still the very
                    // instruction inserted above, the old name and size are selected again right
                    // after the run.
                    if (layer.instructionAt(i) instanceof Instruction.TextBoundary && (Instruction) stack.peek() == fontOp) {
                        Instruction restore = Instruction.create(new SetFont(previousName,
                                previousSize));
                        layer.insertAfter(endMeasure.index(), restore);
                        break;
                    }
                }
            }
        } else {
            layer.insertBefore(endMeasure.index(), fontOp);
            layer.reindex();
        }
        // Only the name is stored here; setFont stores the font object separately.
        transform.setFontName(name);
    }

    /**
     * Like computeClipBounds, but includeTrailing applies to the last node too, and the descent is
     * added only for lineIndex 0, so other lines' boxes start at the baseline.
     */
    public static double[] computeBounds(GlyphNode[] nodes, int from, int to, boolean includeTrailing) {
        double[] bounds = {0.0, 0.0, 0.0, 0.0};
        if (nodes.length > 0) {
            int index = nodes.length - 1;
            double maxY = -1.7976931348623157E308;
            double minX = Double.MAX_VALUE;
            double minY = Double.MAX_VALUE;
            double maxX = -1.7976931348623157E308;
            for (; index >= 0; index--) {
                int end = nodes[index].textBuffer.text().length() - 1;
                int start;
                if (index == 0) {
                    start = from;
                } else {
                    start = 0;
                }
                if (index == nodes.length - 1) {
                    end = to;
                }
                double width = nodes[index].measure(start, end, includeTrailing || index != nodes.length - 1);
                int last = nodes.length - 1;
                double descent = 0.0;
                if (index == last && (nodes[index].skew != 0.0 || nodes[index].transform.font().descriptor() != null
                        && (nodes[index].transform.font().descriptor().flags() & 4) != 0)) {
                    width += nodes[index].measure(to, to, includeTrailing || index != nodes.length - 1) * 0.0;
                }
                double height = nodes[index].toDeviceY(nodes[index].transform.fontSize());
                if (nodes[index].lineIndex == 0) {
                    descent = nodes[index].toDeviceY(nodes[index].transform.font().descent(nodes[index].transform.fontSize()));
                }
                double left = nodes[index].xAt(start);
                double bottom = nodes[index].yAt(start) + descent;
                double right = width + left;
                double top = height + bottom;
                if (left < minX) {
                    minX = left;
                }
                if (bottom < minY) {
                    minY = bottom;
                }
                if (right > maxX) {
                    maxX = right;
                }
                if (top > maxY) {
                    maxY = top;
                }
            }
            bounds[0] = minX;
            bounds[1] = Math.min(minY, maxY);
            bounds[2] = maxX;
            bounds[3] = Math.max(minY, maxY);
        }
        return bounds;
    }

    /**
     * Array-style text operators get an ArrayGlyphNode; any other text operator gets a
     * SimpleGlyphNode.
     */
    static GlyphNode create(String fontName, Layer.Item endMeasure, Layer.Item startMeasure, Layer layer,
            ResourceHolder holder, PathTrack pathTrack, double originX, double originY, TextState transform,
            Options options) {
        if (!endMeasure.instruction.operator().getName().equals(ShowTextArray.NAME)) {
            return new SimpleGlyphNode(fontName, endMeasure, startMeasure, layer, holder, pathTrack, originX, originY,
                    transform, options);
        }
        return new ArrayGlyphNode(fontName, endMeasure, startMeasure, layer, holder, pathTrack, originX, originY,
                transform, options);
    }

    /**
     * RGB, CMYK and gray colors map to their fill-color operators with the same components; any
     * other color type becomes RGB black.
     */
    private static Instruction colorInstruction(Color color) {
        ColorOperator operator;
        if (color instanceof RgbColor) {
            Color rgb = (RgbColor) color;
            operator = new SetRgb(rgb.components()[0], rgb.components()[1], rgb.components()[2]);
        } else if (color instanceof CmykColor) {
            Color cmyk = (CmykColor) color;
            operator = new SetCmyk(cmyk.components()[0], cmyk.components()[1], cmyk.components()[2],
                    cmyk.components()[3]);
        } else if (color instanceof GrayColor) {
            Color gray = (GrayColor) color;
            operator = new SetGray(gray.components()[0]);
        } else {
            Color fallback = new RgbColor(0.0, 0.0, 0.0);
            operator = new SetRgb(fallback.components()[0], fallback.components()[1], fallback.components()[2]);
        }
        return Instruction.create(operator);
    }

    /**
     * Same group as addFilledRect, but the bar is |height| / 20 thick, e.g. a height of 12 gives a
     * 0.6 bar whose lower edge is at y.
     */
    private static void addUnderline(ObjectList items, Layer layer, Layer.Item anchor, Color color, double x, double y,
            double width, double height) {
        Instruction colorOp = colorInstruction(color);
        items.add(layer.insertBefore(anchor.index(),
                Instruction.create(new SaveState())));
        items.add(layer.insertBefore(anchor.index(), colorOp));
        items.add(layer.insertBefore(anchor.index(),
                Instruction.create(new Rectangle(x, y, width,
                Math.abs(height) / 20.0))));
        items.add(layer.insertBefore(anchor.index(),
                Instruction.create(new Fill())));
        items.add(layer.insertBefore(anchor.index(),
                Instruction.create(new RestoreState())));
    }

    /**
     * Holds the part of the text passed to setTexts that went past the visible length.
     */
    final String getRemainingText() {
        return remainingText;
    }

    /**
     * Returns the device-space width of the characters from `from` to `to` inclusive; totalWidth
     * passes the extreme int values to cover the whole text.
     */
    public abstract double measure(int from, int to, boolean includeTrailing);

    public final double baseline(int line) {
        if (line == 1) {
            double[] xs = new double[1];
            xs[0] = 0.0;
            double[] ys = {0.0};
            transform.ctm().transform(0.0, transform.fontSize(), xs, ys);
            double x = xs[0];
            double y = ys[0];
            transform.textMatrix().transform(x, y, xs, ys);
            double deviceY = ys[0];
            double descent = transform.font() != null ? transform.font().descent(deviceY) : 0.0;
            return originY + descent;
        }
        return originY;
    }

    public final ResourceHolder getHolder() {
        return holder;
    }

    public final Layer.Item getEndMeasure() {
        return endMeasure;
    }

    /**
     * The extreme bounds rely on measure clamping them to the text, as measureString does by
     * treating from <= start as the first character and to >= end as the last.
     */
    public final double totalWidth(boolean includeTrailing) {
        return measure(Integer.MIN_VALUE, Integer.MAX_VALUE, includeTrailing);
    }

    public final void removeEnd() {
        layer.remove(endMeasure);
    }

    public final Options getOptions() {
        return path;
    }

    /**
     * y of the point (0, fontSize) mapped through the ctm and then the text matrix, i.e. the font
     * size as it appears vertically on the page.
     */
    public final double fontHeight() {
        double[] xs = {0.0};
        double[] ys = {0.0};
        transform.ctm().transform(0.0, transform.fontSize(), xs, ys);
        double x = xs[0];
        double y = ys[0];
        transform.textMatrix().transform(x, y, xs, ys);
        return ys[0];
    }

    /**
     * Switches the run to a font built from source, reusing a font resource of the same family
     * when it can encode text and otherwise creating one through FontEmbedder. Returns the font
     * set, or null when the source has no faces or no font could be made; the baseline is restored
     * in finally even if something throws.
     */
    public final PdfFont changeFont(FontSource source, boolean embed, boolean subset, String text,
            int mode) {
        saveOrigin();
        PdfFont result;
        try {
            PdfString[] encoded = new PdfString[1];
            result = null;
            encoded[0] = null;
            // Sources without faces skip the search and the creation, but onFontChanged still runs
            // below.
            if (source.faces() != null && source.faces().toArray().length > 0) {
                PdfFont[] fonts = {null};
                String[] names = {null};
                fonts[0] = null;
                names[0] = null;
                // Look for a font resource of the same family and a compatible kind
                search: {
                    // The search only runs when the source names a family and the resource holder
                    // lists font entries.
                    if (source.family() != null) {
                        String family = PdfUtils.nameOf(source.family());
                        if (holder.fontEntries() != null) {
                            Iterator iterator = holder.fontEntries().iterator();
                            MapEntry entry;
                            PdfFont candidate;
                            // The loop moves on while the candidate's base font name differs from
                            // the family or its kind does not fit the source: TrueType sources
                            // need a TrueTypeFont, OpenType sources a SimpleFont or CompositeFont.
                            // Running out of entries leaves the search block with nothing found.
                            do {
                                if (!iterator.hasNext()) {
                                    break search;
                                }
                                entry = (MapEntry) iterator.next();
                                candidate = Casts.safeCast(entry.getValue(),
                                        PdfFont.class);
                                if (candidate == null) {
                                    // Entries that are not yet font objects are references; they
                                    // are resolved through the document's reader when not loaded,
                                    // then turned into a font.
                                    Reference value = (Reference) entry.getValue();
                                    PdfDictionary dictionary;
                                    if (value.isLoaded()) {
                                        dictionary = value.target();
                                    } else {
                                        PdfContainer container = holder;
                                        dictionary = PdfUtils.resolve(container,
                                                container.document().reader(), 0, value);
                                    }
                                    candidate = PdfUtils.loadFont(dictionary);
                                }
                            } while (candidate.baseFont() == null || !candidate.baseFont().getName().equals(family)
                                    || (!(source instanceof TrueTypeFontSource) || !(candidate instanceof TrueTypeFont))
                                    && (!(source instanceof OpenTypeFontSource) || !(candidate instanceof SimpleFont))
                                    && (!(source instanceof OpenTypeFontSource) || !(candidate instanceof CompositeFont)));
                            fonts[0] = candidate;
                            names[0] = (String) entry.getKey();
                        }
                    }
                }
                PdfFont found = fonts[0];
                String resourceName = names[0];
                // A matching font is reused only if it can encode the whole text; otherwise a new
                // font is created and its resource name comes back through names.
                if (found == null || !found.tryEncode(text, encoded)) {
                    fonts[0] = found;
                    names[0] = resourceName;
                    ResourceHolder target = holder;
                    transform.font();
                    FontSpecPart[] parts = new FontSpecPart[3];
                    // The spec lists the family name first, then the source itself, then the
                    // default spec.
                    NameSpec nameSpec = new NameSpec(PdfUtils.nameOf(source.family()));
                    SourceSpec sourceSpec = new SourceSpec(source);
                    DefaultSpec defaultSpec = new DefaultSpec();
                    parts[0] = nameSpec;
                    parts[1] = sourceSpec;
                    parts[2] = defaultSpec;
                    PdfFont[] created = {null};
                    FontEmbedder.createFont(parts, text, target, 2, embed, subset, encoded, created, names);
                    fonts[0] = created[0];
                    // The embedded flag is set only when embedding was requested, a font was
                    // created, the first face is not composite and the source is not a standard
                    // font.
                    if (embed && fonts[0] != null && !(source.faces().toArray()[0] instanceof CompositeFace) && !(source instanceof StandardFontSource)) {
                        fonts[0].setEmbedded(true);
                    }
                    found = fonts[0];
                    resourceName = names[0];
                }
                // A null result leaves the run's font unchanged and clears the encoded text.
                if (found != null) {
                    setFont(found, resourceName);
                    result = found;
                } else {
                    encoded[0] = null;
                }
            } else {
                encoded[0] = null;
            }
            onFontChanged(text);
        } finally {
            restoreOrigin();
        }
        return result;
    }

    /**
     * cursor[0] is the running character index across consecutive strings; it advances by this
     * string's character count (raw length / bytesPerChar). Example: four two-byte characters with
     * cursor 3 cover indices 3..6, and from 5, to 10 give first 2 and last 3, i.e. entries for
     * characters 5 and 6.
     */
    protected final double measureString(PdfString string, int[] cursor, int from, int to) {
        int offset = 0;
        int start = cursor[0];
        cursor[0] += string.raw().length() / string.bytesPerChar();
        int first;
        if (from <= start) {
            first = 0;
        } else {
            // A range that starts after this string or ends before it measures nothing here.
            if (from > cursor[0] - 1) {
                return 0.0;
            }
            first = from - start;
        }
        int last;
        if (to >= cursor[0]) {
            last = cursor[0] - start - 1;
        } else {
            if (to < start) {
                return 0.0;
            }
            last = to - start;
        }
        // The font fills the array with metrics for the slice first..last only, so metrics[offset]
        // lines up with character first + offset.
        GlyphInfo[][] glyphs = {null};
        transform.font().glyphMetrics(string, first, last, transform.fontSize(), glyphs);
        GlyphInfo[] metrics = glyphs[0];
        for (; offset <= last - first; offset++) {
            int charIndex = first + offset;
            double width = toDeviceX(metrics[offset].width);
            Segments.Entry entry = new Segments.Entry();
            double spacing;
            // Character spacing is added to every character when non-zero; word spacing only to
            // space characters, tested at the index within this string.
            if (transform.charSpacing() != 0.0F && string.raw().length() / string.bytesPerChar() > 0) {
                spacing = toDeviceX(transform.charSpacing()) + 0.0;
            } else {
                spacing = 0.0;
            }
            if (transform.wordSpacing() != 0.0F && string.charAt(charIndex) == ' ') {
                spacing += toDeviceX(transform.wordSpacing());
            }
            // Horizontal scale is a percentage, so 50 halves both the glyph width and its spacing.
            if (transform.horizontalScale() != 100.0F) {
                spacing *= transform.horizontalScale() * 0.01;
                width *= transform.horizontalScale() * 0.01;
            }
            entry.spacing = spacing;
            entry.width = width;
            entry.measured = true;
            // Entries are keyed by absolute index (start + charIndex), so strings measured in turn
            // fill one shared map; the widths are read through getSegments, not from the return
            // value, which is always 0.0.
            measureSegments.put(start + charIndex, entry.build());
        }
        return 0.0;
    }

    /**
     * Replaces this run's highlight with a fill of `color` spanning the text, measured with
     * wholeWidth as the trailing flag, and inserted before startMeasure.
     */
    public final void setHighlight(Color color, boolean wholeWidth) {
        HighlightState state = highlight;
        if (state != null) {
            for (Layer.Item item : (Iterable<Layer.Item>) state.items) {
                layer.remove(item);
            }
            highlight.items.clear();
        }
        HighlightState created = new HighlightState(this);
        highlight = created;
        created.color = color;
        created.wholeWidth = wholeWidth;
        double width = totalWidth(wholeWidth);
        double height = transform.fontSize() * transform.textMatrix().values()[3];
        // The descent is taken at the size scaled by the text matrix's vertical factor and then by
        // the ctm's, giving a device-space value to add to originY.
        double descent = transform.font().descent(transform.fontSize() * Math.abs(transform.textMatrix().values()[3]))
                * Math.abs(transform.ctm().values()[3]);
        // The device values are turned into ctm space by removing the translation and dividing by
        // the scale, e.g. originX 150, ctm e 50 and a 2 give x 50; the height is the font size
        // times the text matrix's d and is not divided.
        addFilledRect(highlight.items, layer, startMeasure, color,
                (originX - transform.ctm().values()[4]) / transform.ctm().values()[0],
                (originY + descent - transform.ctm().values()[5]) / transform.ctm().values()[3],
                width / transform.ctm().values()[0], height);
        // Drawing the underline again after the new fill puts it later in the stream, so it is
        // painted over the highlight.
        refreshUnderline();
    }

    /**
     * Reverse of toUser: maps (value, 0) back through the inverse text matrix and then the inverse
     * ctm, and returns x unless y is at least 1e-6 in size, as with a matrix rotated by a quarter
     * turn.
     */
    public final double fromUser(double value) {
        double[] xs = {0.0};
        double[] ys = {0.0};
        transform.textMatrix().inverseTransform(value, 0.0, xs, ys);
        double x = xs[0];
        double y = ys[0];
        transform.ctm().inverseTransform(x, y, xs, ys);
        double resultX = xs[0];
        double resultY = ys[0];
        if (resultY < 1e-06 && resultY > -1e-06) {
            return resultX;
        }
        return resultY;
    }

    /**
     * Operand list that shows only characters from..to of the run; split calls it for the leading,
     * middle and trailing parts.
     */
    protected abstract ObjectList operandsFor(int from, int to);

    /**
     * A horizontal-scale operator goes before the text; the old scale is put back after it only
     * when the integer parts differ, so 100 to 100.4 adds no restore.
     */
    public final void setHorizontalScale(float scale) {
        int changed = (int) scale != (int) transform.horizontalScale() ? 1 : 0;
        layer.insertBefore(endMeasure.index(),
                Instruction.createAt(-1, new SetHorizontalScale(scale)));
        if (changed != 0) {
            layer.insertAfter(endMeasure.index(),
                    Instruction.createAt(-1,
                    new SetHorizontalScale(transform.horizontalScale())));
        }
        transform.setHorizontalScale(scale);
    }

    public final void clearUnderline() {
        removeAll(underlineItems);
    }

    protected abstract void onTextChanged();

    /**
     * Splits the run into up to three text instructions: characters before `from` in a new one
     * ahead of this, from..to kept here, and characters after `to` in a new one behind. Returns
     * false for empty text; e.g. "abcdef" with from 2 and to 3 leaves "ab", "cd" and "ef". The
     * trailing node goes to out[0].
     */
    public final boolean split(int from, int to, GlyphNode[] out) {
        ObjectList trailing = null;
        out[0] = null;
        if (textBuffer.text().length() == 0) {
            return false;
        }
        double offset = 0.0;
        int hasLeading;
        if (from > 0) {
            hasLeading = 1;
        } else {
            hasLeading = 0;
        }
        int hasTrailing;
        if (to < textBuffer.text().length() - 1) {
            hasTrailing = 1;
        } else {
            hasTrailing = 0;
        }
        Instruction leadingOp = newTextInstruction();
        Instruction trailingOp = newTextInstruction();
        ObjectList leading = hasLeading != 0 ? operandsFor(0, from - 1) : null;
        ObjectList middle = operandsFor(from, to);
        if (hasTrailing != 0) {
            trailing = operandsFor(to + 1, textBuffer.text().length() - 1);
        }
        if (hasLeading != 0) {
            leadingOp.operator().setOperands(leading);
        }
        if (hasLeading != 0) {
            // The leading node is only built to measure its width; that width is how far this
            // run's originX moves once its own operands start at `from`.
            offset = create(null, layer.insertBefore(endMeasure.index(), leadingOp), startMeasure, layer, holder, pathTrack,
                    originX, originY, transform, path).totalWidth(true);
        }
        replaceOperands(middle, offset);
        if (hasTrailing != 0) {
            trailingOp.operator().setOperands(trailing);
        }
        layer.reindex();
        if (hasTrailing != 0) {
            // The trailing item is also kept in pendingStart so moveTo can reposition it; its x is
            // this run's new end, since totalWidth is evaluated after replaceOperands.
            out[0] = create(null, pendingStart = layer.insertAfter(endMeasure.index(), trailingOp), startMeasure, layer,
                    holder, pathTrack, originX + totalWidth(true), originY, transform, path);
        }
        return true;
    }

    /**
     * Moves the run so its first character is at device (x, y) by rewriting its text matrix. With
     * mode 1, y is shifted by the ctm-mapped descent of the font; with mode 0 it is used as given.
     * Layer updates are bracketed by beginUpdate and endUpdate, with endUpdate in finally.
     */
    public final void moveTo(float x, float y, int mode) {
        layer.beginUpdate();
        try {
            double baseX;
            double baseY;
            double descent;
            if (mode == 1) {
                double[] xs = {0.0};
                double[] ys = {0.0};
                transform.textMatrix().transform(0.0, transform.fontSize(), xs, ys);
                baseX = xs[0];
                baseY = ys[0];
                descent = transform.font().descent(baseY);
            } else {
                baseX = 0.0;
                baseY = 0.0;
                descent = 0.0;
            }
            if (this.skew != 0.0) {
                measure(textBuffer.text().length() - 1, textBuffer.text().length() - 1, false);
            }
            double[] xs = {0.0};
            double[] ys = {0.0};
            transform.ctm().transform(0.0, descent, xs, ys);
            double shiftX = xs[0];
            double shiftY = ys[0];
            double[] outX = {baseX};
            double[] outY = {baseY};
            // When the base matrix has a non-zero b, only the vertical shift is subtracted before
            // mapping back; otherwise the horizontal part of the descent shift is removed too.
            if (transform.baseMatrix() != null && transform.baseMatrix().b() != 0.0) {
                transform.ctm()
                        .inverseTransform(x - transform.ctm().translateX(), y - shiftY - transform.ctm().translateY(), outX,
                        outY);
            } else {
                transform.ctm()
                        .inverseTransform(x - transform.ctm().translateX() - shiftX, y - shiftY - transform.ctm().translateY(),
                        outX, outY);
            }
            double e = outX[0];
            double f = outY[0];
            originX = x;
            originY = y - shiftY;
            Layer.Item previous = textMatrixItem;
            if (previous != null) {
                layer.remove(previous);
            }
            // With isolate set, the new text matrix is wrapped in a save before the text and a
            // restore after it.
            if (path.isolate) {
                layer.insertBefore(endMeasure.index(),
                        Instruction.create(new SaveState()));
            }
            Matrix base;
            // The device-space skew is mapped back through the text matrix to get a shear factor,
            // and the matrix's linear part is multiplied by [1 0 shear 1 0 0] to slant the glyphs;
            // the translation comes from e and f.
            if (this.skew != 0.0) {
                Matrix scaled = new Matrix(new double[]{transform.textMatrix().values()[0], transform.textMatrix().values()[1],
                        transform.textMatrix().values()[2], transform.textMatrix().values()[3], 0.0, 0.0});
                double[] skewXs = {0.0};
                double[] skewYs = {0.0};
                Matrix textMatrix = transform.textMatrix();
                double skewX;
                double skewY = skewX = this.skew;
                textMatrix.inverseTransform(skewX, skewY, skewXs, skewYs);
                double shear = skewXs[0];
                base = scaled.multiply(new Matrix(new double[]{1.0, 0.0, shear, 1.0, 0.0, 0.0}));
            } else {
                base = transform.textMatrix();
            }
            Matrix matrix = new Matrix(new double[]{base.values()[0], base.values()[1], base.values()[2], base.values()[3], e, f});
            // For an axis-aligned matrix the base matrix is applied first, after which e and f are
            // set again so the computed position wins.
            if (matrix.a() != 0.0 && matrix.b() == 0.0 && matrix.c() == 0.0 && matrix.d() != 0.0
                    && transform.baseMatrix() != null) {
                matrix = transform.baseMatrix().multiply(matrix);
                matrix.setE(e);
                matrix.setF(f);
            }
            textMatrixItem = layer.insertBefore(endMeasure.index(),
                    Instruction.create(new SetTextMatrix(matrix.values()[0],
                    matrix.values()[1], matrix.values()[2], matrix.values()[3], matrix.values()[4], matrix.values()[5])));
            if (path.isolate) {
                layer.insertAfter(endMeasure.index(),
                        Instruction.create(new RestoreState()));
            }
            Layer.Item after = endMeasure;
            // After a split, the trailing part gets a text matrix at this run's end x and the
            // line-start y, and the closing matrix goes after it instead of after this run.
            if (pendingStart != null) {
                double nextX = xAt(0) + totalWidth(true);
                Layer.Item next = pendingStart;
                Layer.Item oldMatrix = pendingEnd;
                if (oldMatrix != null) {
                    layer.remove(oldMatrix);
                }
                outX[0] = e;
                outY[0] = f;
                transform.ctm()
                        .inverseTransform(nextX - transform.ctm().translateX(),
                        transform.lineStartY() - transform.ctm().translateY(), outX, outY);
                e = outX[0];
                f = outY[0];
                pendingEnd = layer.insertBefore(next.index(),
                        Instruction.create(new SetTextMatrix(transform.textMatrix()
                        .values()[0], transform.textMatrix().values()[1], transform.textMatrix().values()[2],
                        transform.textMatrix().values()[3], e, f)));
                after = pendingStart;
            }
            Layer.Item oldEnd = lastEnd;
            if (oldEnd != null) {
                layer.remove(oldEnd);
            }
            outX[0] = e;
            outY[0] = f;
            // The closing matrix maps the line start from TextState back into text space, so text
            // after the run is placed as before the move.
            transform.ctm()
                    .inverseTransform(transform.lineStartX() - transform.ctm().translateX(),
                    transform.lineStartY() - transform.ctm().translateY(), outX, outY);
            double endX = outX[0];
            double endY = outY[0];
            lastEnd = layer.insertAfter(after.index(),
                    Instruction.create(new SetTextMatrix(transform.textMatrix()
                    .values()[0], transform.textMatrix().values()[1], transform.textMatrix().values()[2],
                    transform.textMatrix().values()[3], endX, endY)));
            refreshDecorations();
        } finally {
            layer.endUpdate();
        }
    }

    /**
     * Encodes text for the current font into out[0]. Mode 2 skips the check; otherwise it returns
     * false with out[0] null when a font exists that cannot encode the text. Composite fonts use
     * their encoder, seeded with the check's result, and fall back to a string built from the raw
     * text; simple fonts translate through their encoding; with no font the text is wrapped as is.
     */
    public final boolean encodeText(String text, int mode, PdfString[] out) {
        PdfFont font = transform.font();
        PdfString encoded = null;
        if (font != null) {
            PdfString[] result = {null};
            int unsupported = mode != 2 && !FontEmbedder.canEncode(transform.font(), text, result) ? 1 : 0;
            encoded = result[0];
            if (unsupported != 0) {
                out[0] = null;
                return false;
            }
        }
        if (transform.font() instanceof CompositeFont) {
            CompositeFont composite = (CompositeFont) transform.font();
            PdfString[] result = {encoded};
            composite.encoder().encodeInto(text, result);
            PdfString value = result[0];
            out[0] = value == null ? new EncodedString(holder, text, true) : value;
        } else if (transform.font() != null) {
            String mapped = transform.font().encoding().translate(text);
            out[0] = new EncodedString(holder, mapped, false);
        } else {
            out[0] = new EncodedString(holder, text, false);
        }
        return true;
    }

    /**
     * Bounds of this run alone, using the same rules as computeBounds.
     */
    public final double[] bounds(int from, int to, boolean includeTrailing) {
        return computeBounds(new GlyphNode[]{this}, from, to, includeTrailing);
    }

    /**
     * applyFont reads the previous name, size and font from transform, so the font object is
     * stored only after it has rewritten the operators.
     */
    protected final void setFont(PdfFont font, String name) {
        applyFont(name, transform.fontSize());
        transform.setFont(font);
    }

    /**
     * Unlike setHighlight, this leaves highlight null, so later refreshDecorations calls do not
     * bring the fill back.
     */
    public final void clearHighlight() {
        HighlightState state = highlight;
        if (state != null) {
            for (Layer.Item item : (Iterable<Layer.Item>) state.items) {
                layer.remove(item);
            }
            highlight.items.clear();
            highlight = null;
        }
    }

    /**
     * Fresh text instruction of the subclass's kind; split gives it operands for the leading or
     * trailing part.
     */
    protected abstract Instruction newTextInstruction();

    /**
     * Device x before character index, e.g. index 3 is originX plus the width of characters 0..2
     * with trailing spacing counted.
     */
    public final double xAt(int index) {
        if (index != 0) {
            return measure(0, index - 1, true) + originX;
        }
        return originX;
    }

    public final TextState getTransform() {
        return transform;
    }

    /**
     * The index is not used: every character of the run shares the baseline of lineIndex.
     */
    public final double yAt(int index) {
        return baseline(lineIndex);
    }

    /**
     * Length of the vector (0, fontSize) mapped through the ctm and text matrix, so rotated or
     * sheared text still reports its size; a mapped vector of (6, 8) gives 10.
     */
    public final SizeHint effectiveFontSize() {
        SizeHint hint = new SizeHint();
        double[] xs = {0.0};
        double[] ys = {0.0};
        transform.ctm().transform(0.0, transform.fontSize(), xs, ys);
        double x = xs[0];
        double y = ys[0];
        transform.textMatrix().transform(x, y, xs, ys);
        double deviceX = xs[0];
        double deviceY = ys[0];
        hint.set((float) Math.sqrt(deviceY * deviceY + deviceX * deviceX));
        return hint;
    }

    protected final Segments getSegments() {
        return measureSegments;
    }

    /**
     * Gives the run a new fill color. If transform tracks an existing color item, that item is
     * swapped in place and its old instruction is copied after the text; otherwise a new color
     * operator goes before the text and the previous color is restored after it unless it is the
     * default RGB.
     */
    public final void setColor(Color color) {
        Instruction restore;
        if (transform.colorItem() != null) {
            restore = transform.colorItem().instruction;
            Instruction replacement;
            if (!(transform.colorItem().instruction instanceof Instruction.FillColor)
                    && !(transform.colorItem().instruction instanceof Instruction.FillRgb)
                    && !(transform.colorItem().instruction instanceof Instruction.FillCmyk)) {
                replacement = null;
            } else {
                replacement = colorInstruction(color);
            }
            if (transform.colorItem().instruction instanceof Instruction.FillColor
                    || transform.colorItem().instruction instanceof Instruction.StrokeColor) {
                // Color-space based items get a color or named-color operator whose operands are
                // the new color's components, three for RGB, four for CMYK and one for gray.
                replacement = Instruction.create(transform.colorItem().instruction instanceof Instruction.NamedColor
                        ? new SetColorN()
                        : new SetColor());
                ObjectList operands = new ObjectList();
                double component;
                if (color instanceof RgbColor) {
                    Color rgb = (RgbColor) color;
                    operands.add(PdfUtils.number(rgb.components()[0]));
                    operands.add(PdfUtils.number(rgb.components()[1]));
                    component = rgb.components()[2];
                    operands.add(PdfUtils.number(component));
                } else if (color instanceof CmykColor) {
                    Color cmyk = (CmykColor) color;
                    operands.add(PdfUtils.number(cmyk.components()[0]));
                    operands.add(PdfUtils.number(cmyk.components()[1]));
                    operands.add(PdfUtils.number(cmyk.components()[2]));
                    component = cmyk.components()[3];
                    operands.add(PdfUtils.number(component));
                } else if (color instanceof GrayColor) {
                    component = ((GrayColor) color).components()[0];
                    operands.add(PdfUtils.number(component));
                }
                replacement.operator().setOperands(operands);
            }
            // The replacement is inserted at the old item's position before that item is removed,
            // and transform then points at the new item so later calls replace it again.
            Layer.Item inserted = layer.insertBefore(transform.colorItem().index(), replacement);
            layer.remove(transform.colorItem());
            transform.setColorItem(inserted);
            if (restore != null) {
                layer.insertAfter(endMeasure.index(), restore);
            }
        } else {
            Instruction colorOp = colorInstruction(color);
            layer.insertBefore(endMeasure.index(), colorOp);
            Color previous = transform.color();
            transform.setColor(color);
            // The new operator is looked up one slot before the text, where insertBefore placed
            // it, so transform can track it as the current color item.
            transform.setColorItem(layer.find(endMeasure.index() - 1, colorOp));
            if (previous != null && (!(previous instanceof RgbColor)
                    || !((RgbColor) previous).isDefault())) {
                restore = colorInstruction(previous);
                layer.insertAfter(endMeasure.index(), restore);
            }
        }
        transform.setColor(color);
        // The underline is drawn in transform.color(), so it is redrawn to match the new color.
        refreshUnderline();
    }

    /**
     * Sets the text matrix for this run only: the new matrix goes before the text, the old one
     * after it, and transform takes the new values. Always returns true.
     */
    public final boolean setMatrix(double[] values) {
        Instruction matrixOp = Instruction.create(new SetTextMatrix(values[0],
                values[1], values[2], values[3], values[4], values[5]));
        Instruction restoreOp = Instruction.create(new SetTextMatrix(transform.textMatrix()
                .values()[0], transform.textMatrix().values()[1], transform.textMatrix().values()[2],
                transform.textMatrix().values()[3], transform.textMatrix().values()[4], transform.textMatrix().values()[5]));
        layer.insertBefore(endMeasure.index(), matrixOp);
        // Reindexing comes before the second insert, which positions itself by endMeasure.index().
        layer.reindex();
        layer.insertAfter(endMeasure.index(), restoreOp);
        transform.setTextMatrix(new Matrix(values));
        return true;
    }

    /**
     * Redraws this run's underline; the flag is kept for later redraws and used as the
     * trailing-spacing choice when measuring the width.
     */
    public final void setUnderline(boolean suppressUpdate) {
        this.suppressUpdate = suppressUpdate;
        removeAll(underlineItems);
        double width = totalWidth(suppressUpdate);
        double height = transform.fontSize() * transform.textMatrix().values()[3];
        double descent = transform.font().descent(transform.fontSize() * Math.abs(transform.textMatrix().values()[3]))
                * Math.abs(transform.ctm().values()[3]);
        // The bar's lower edge is at the baseline plus 90 percent of the descent, e.g. a descent
        // of -3 places it 2.7 below the baseline; the position is converted into ctm space as in
        // setHighlight.
        addUnderline(underlineItems, layer, startMeasure, transform.color(),
                (originX - transform.ctm().values()[4]) / transform.ctm().values()[0],
                (originY + descent - descent / 10.0 - transform.ctm().values()[5]) / transform.ctm().values()[3],
                width / transform.ctm().values()[0], height);
    }

    /**
     * Mode 2 means the font's ability to encode the text is not checked, so this never rejects
     * text.
     */
    protected final PdfString encode(String text) {
        PdfString[] result = {null};
        encodeText(text, 2, result);
        return result[0];
    }

    /**
     * Puts the new operands in place, moves originX by the width of the text cut from the front,
     * then lets the subclass refresh its text.
     */
    protected final void replaceOperands(ObjectList operands, double advance) {
        endMeasure.instruction.reset();
        endMeasure.instruction.operator().setOperands(operands);
        originX += advance;
        onTextChanged();
    }

    public abstract void setEncodedText(PdfString text);

    public final TextContent getTextBuffer() {
        return textBuffer;
    }

    /**
     * The font's encoding is set on the string before decoding; without a font the string decodes
     * with whatever encoding it already has.
     */
    protected final String decode(PdfString string) {
        if (transform.font() != null) {
            string.setEncoding(transform.font().encoding());
        }
        return string.decode();
    }

    /**
     * Turns a device-space size back into a font size and rewrites the font selection with it; an
     * unset hint does nothing. The size is mapped through the inverse text matrix and the inverse
     * ctm, plus the inverse base matrix for axis-aligned text, and the length of the result is
     * taken.
     */
    public final void applyFontSize(SizeHint hint) {
        if (hint.present) {
            double[] xs = {0.0};
            double[] ys = {0.0};
            transform.textMatrix().inverseTransform(0.0, hint.value(), xs, ys);
            double x = xs[0];
            double y = ys[0];
            transform.ctm().inverseTransform(x, y, xs, ys);
            double userX = xs[0];
            double userY = ys[0];
            if (transform.textMatrix().a() != 0.0 && transform.textMatrix().b() == 0.0
                    && transform.textMatrix().c() == 0.0 && transform.textMatrix().d() != 0.0
                    && transform.baseMatrix() != null) {
                transform.baseMatrix().inverseTransform(userX, userY, xs, ys);
                userX = xs[0];
                userY = ys[0];
            }
            float size = (float) Math.sqrt(userY * userY + userX * userX);
            // The selection is rewritten under the current name, then the size is stored and the
            // run moved back to its saved baseline.
            saveOrigin();
            applyFont(transform.fontName(), size);
            transform.setFontSize(size);
            restoreOrigin();
        }
    }

    /**
     * Bit 1 turns simulated bold on or off and bit 2 simulated italic; the run is then re-emitted
     * at its current position so the change shows.
     */
    public final void setStyle(int style) {
        layer.beginUpdate();
        int bold = style & 1;
        try {
            if (bold != 0) {
                // Simulated bold: stroke the glyph outlines with a thin line
                if (this.hoverHandles == null) {
                    // The stroke width starts at 0.028, is mapped through the text matrix and ctm,
                    // then scaled by the font size; with identity matrices and size 10 it is 0.28.
                    double[] values = {0.028};
                    transform.textMatrix().transform(0.028, 0.028, values, values);
                    double scaled = values[0];
                    transform.ctm().transform(scaled, scaled, values, values);
                    double lineWidth = values[0] * transform.fontSize();
                    (this.hoverHandles = new ObjectList())
                            .add(layer.insertBefore(endMeasure.index(),
                            Instruction.create(new SetLineWidth(lineWidth))));
                    // Render mode 2 fills and strokes the glyphs, thickening them; after the text
                    // the previous render mode and line width come back from transform.
                    this.hoverHandles.add(layer.insertBefore(endMeasure.index(),
                            Instruction.create(new SetRenderMode(2))));
                    (this.hoverHandles2 = new ObjectList())
                            .add(layer.insertAfter(endMeasure.index(),
                            Instruction.create(new SetRenderMode(transform.renderMode()))));
                    this.hoverHandles2.add(layer.insertAfter(endMeasure.index(),
                            Instruction.create(new SetLineWidth(transform.lineWidth()))));
                }
            } else {
                // Turning bold off removes both groups and clears the lists, so bold can be
                // applied again later.
                Iterable added = this.hoverHandles;
                if (added != null) {
                    for (Layer.Item item : (Iterable<Layer.Item>) added) {
                        layer.remove(item);
                    }
                    this.hoverHandles = null;
                }
                Iterable restored = this.hoverHandles2;
                if (restored != null) {
                    for (Layer.Item item : (Iterable<Layer.Item>) restored) {
                        layer.remove(item);
                    }
                    this.hoverHandles2 = null;
                }
            }
            float x;
            double y;
            if ((style & 2) != 0) {
                // A shear of 0.3 is mapped through the text matrix into device space and stored;
                // moveTo later maps it back to build the slanted matrix.
                this.skew = 0.3;
                double[] values = {0.3};
                Matrix textMatrix = transform.textMatrix();
                double skewX;
                double skewY = skewX = this.skew;
                textMatrix.transform(skewX, skewY, values, values);
                this.skew = values[0];
                x = (float) xAt(0);
                y = yAt(0);
            } else {
                this.skew = 0.0;
                x = (float) xAt(0);
                y = yAt(0);
            }
            moveTo(x, (float) y, 1);
            refreshDecorations();
        } finally {
            layer.endUpdate();
        }
    }

    /**
     * Hook run by changeFont after the font has been set or the attempt failed, with the text that
     * was to be shown.
     */
    public abstract void onFontChanged(String text);

    /**
     * Stores the first visible.length() characters of text, with backspace characters turned into
     * spaces, or visible itself when text is shorter. Example: "abcde" with visible "abc" stores
     * "abc" and sets remainingText to "de"; remainingText is assigned only when text is longer.
     */
    protected final void setTexts(String text, String visible) {
        if (text.length() >= visible.length()) {
            String prefix = Strings.slice(text, 0, visible.length());
            char[] controls = {'\b'};
            for (int i = 0; i <= 0; i++) {
                prefix = prefix.replace(controls[0], ' ');
            }
            textBuffer.setText(prefix);
        } else {
            textBuffer.setText(visible);
        }
        lastText = visible;
        if (text.length() > lastText.length()) {
            remainingText = StringUtil.substringFrom(text, lastText.length());
        }
    }

    /**
     * Switches the run to an existing font resource and re-encodes its source text with it; the
     * baseline is restored in finally.
     */
    public final void replaceFont(PdfFont font, String name) {
        saveOrigin();
        try {
            PdfFont current = transform.font();
            int track;
            // A substitution is recorded only when the document has a substitution registry, it is
            // active and the run already had a font.
            if ((FontSubstitutions.registry(layer.document) != null ? 1 : 0) != 0 && current != null && FontSubstitutions.isActive(layer.document)) {
                track = 1;
            } else {
                track = 0;
            }
            // The old font is captured before setFont overwrites it in transform.
            PdfFont previous = track != 0 ? transform.font() : null;
            setFont(font, name);
            PdfString[] encoded = {null};
            font.tryEncode(textBuffer.source(), encoded);
            PdfString value = encoded[0];
            if (track != 0) {
                FontSubstitutions.record(layer.document, previous, font, holder);
            }
            setEncodedText(value);
        } finally {
            restoreOrigin();
        }
    }

    /**
     * Maps (value, 0) through the ctm and then the text matrix; returns x unless y is at least
     * 1e-6 in size, so a matrix rotated by a quarter turn reports the length from y.
     */
    public final double toUser(double value) {
        double[] xs = {0.0};
        double[] ys = {0.0};
        transform.ctm().transform(value, 0.0, xs, ys);
        double x = xs[0];
        double y = ys[0];
        transform.textMatrix().transform(x, y, xs, ys);
        double resultX = xs[0];
        double resultY = ys[0];
        if (resultY < 1e-06 && resultY > -1e-06) {
            return resultX;
        }
        return resultY;
    }

    /**
     * A font size that may be missing: present becomes true only through set, and value() returns
     * its magnitude so a flipped matrix's negative size still reads as positive.
     */
    public static final class SizeHint {
        private float value;
        boolean present = false;

        public final float value() {
            return Math.abs(value);
        }

        public final void set(float size) {
            present = true;
            value = size;
        }
    }

    /**
     * Per-node settings; isolate makes moveTo wrap its new text matrix in a save before the text
     * and a restore after it.
     */
    public static final class Options {
        public boolean isolate = false;
    }

    /**
     * Items inserted for a group of nodes: the clip group, the background fill and the underline
     * bar; the static helpers remove a list's items from the layer before drawing it again.
     */
    public static final class Decorations {
        ObjectList clip = new ObjectList();
        ObjectList fill = new ObjectList();
        ObjectList underline = new ObjectList();
    }
}
