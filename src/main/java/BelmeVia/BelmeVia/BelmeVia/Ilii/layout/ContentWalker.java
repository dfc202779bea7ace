/*
 * Parses the page's content streams, joined into one byte run, token by token: operands pile up
 * until a keyword, which becomes an Instruction at its offset and goes through apply. apply adds
 * it to the Layer and keeps one current TextState, with q and Q pushing and popping copies. Each
 * Tj and TJ also becomes a GlyphNode with a copy of the state and its device-space origin; the
 * nodes of a BT..ET block get the ET item as startHandle when ET arrives. Bad operands raise
 * CorruptedObjectException naming operator and offset. save writes the layer back into the first
 * content stream.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.layout;

import app.asyncstream.ByteArrayStream;
import app.pdf.core.Instruction;
import app.pdf.core.edit.color.CmykColor;
import app.pdf.core.edit.color.Color;
import app.pdf.core.edit.color.GrayColor;
import app.pdf.core.edit.color.RgbColor;
import app.pdf.core.edit.fonts.PdfFont;
import app.pdf.core.edit.graphics.Matrix;
import app.pdf.core.edit.support.PdfUtils;
import app.pdf.core.edit.tracking.PathTrack;
import app.stream.tokens.Reader;
import app.stream.tokens.TokenReader;
import app.tree.runtime.system.types.CorruptedObjectException;
import lib.pdf.core.model.page.Page;
import lib.pdf.core.strings.StringUtil;
import lib.pdf.core.util.filters.Filters;
import pdf.content.builder.ResourceHolder;
import pdf.objectstream.BooleanObject;
import pdf.objectstream.Boundary;
import pdf.objectstream.NullObject;
import pdf.objectstream.ObjectParser;
import pdf.objectstream.Path;
import pdf.objectstream.PdfObject;
import pdf.objectstream.PdfString;
import pdf.objectstream.StreamObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a page's content into a Layer of instructions while it tracks the graphics and text state,
 * and makes a GlyphNode for each Tj and TJ: its start item is the BT of its text block and its
 * handle the ET. save writes the edited layer back as the page's content.
 */
public final class ContentWalker {
    /**
     * Treated as end of input: the loop stops when peek yields it, and isRegular never accepts it.
     */
    private static final char END = '\uffff';
    private final Page page;
    private final ResourceHolder holder;
    private final Layer layer;
    private final List<GlyphNode> nodes = new ArrayList<>();
    /**
     * Nodes of the open BT block, waiting for its ET to become their startHandle.
     */
    private final List<GlyphNode> block = new ArrayList<>();
    private final PathTrack track = new PathTrack();
    private final GlyphNode.Options options = new GlyphNode.Options();
    /**
     * Fonts by resource name; computeIfAbsent stores no null result, so a name missing from the
     * resources is looked up again each time.
     */
    private final Map<String, PdfFont> fonts = new HashMap<>();
    /**
     * States saved by q; each entry is a copy, so edits to state after q leave it untouched.
     */
    private final Deque<TextState> saved = new ArrayDeque<>();
    private TextState state = new TextState();
    /**
     * Item of the latest BT; it is not cleared at ET, and while it is null a node uses its own
     * item as start.
     */
    private Layer.Item blockStart;

    public ContentWalker(Page page) {
        this.page = page;
        this.holder = page.getResources();
        this.layer = new Layer(page.getDocument());
        Reader reader = new TokenReader(new ByteArrayStream(content()), 0, true);
        List<Object> operands = new ArrayList<>();
        while (true) {
            ObjectParser.skip(reader);
            char c = reader.peek();
            if (c == END) {
                break;
            }
            // The recorded offset is where the operator keyword starts, not where its first
            // operand starts.
            int offset = (int) reader.getPosition();
            // A non-regular character (a delimiter opening a string, name, array or dictionary), a
            // digit, a sign or a dot starts an operand object; any other character starts a
            // keyword.
            if (!isRegular(c) || c >= '0' && c <= '9' || c == '+' || c == '-' || c == '.') {
                operands.add(ObjectParser.parse(reader, holder));
                continue;
            }
            StringBuilder token = new StringBuilder();
            while (isRegular(reader.peek())) {
                token.append(reader.readChar());
            }
            String keyword = token.toString();
            // true, false and null read like keywords but are operands, so they stay on the
            // operand list.
            if (keyword.equals("true") || keyword.equals("false")) {
                operands.add(new BooleanObject(holder, keyword.equals("true")));
            } else if (keyword.equals("null")) {
                operands.add(new NullObject(holder));
            } else {
                // The operands are copied into the instruction before the list is cleared for the
                // next operator.
                apply(Instruction.createAt(offset, new Instruction.Raw(keyword, operands.toArray())));
                operands.clear();
            }
        }
        // An empty content yields an empty layer; operands left over at the end mean the last
        // operator is missing.
        if (!operands.isEmpty()) {
            throw new CorruptedObjectException("The content ends with operands but no operator.");
        }
    }

    public Layer getLayer() {
        return layer;
    }

    public GlyphNode[] getNodes() {
        return nodes.toArray(new GlyphNode[0]);
    }

    /** Writes the layer, Flate-encoded, into the page's (first) content stream, which becomes its only one. */
    public void save() {
        PdfObject contents = (PdfObject) page.getContents();
        // A page with no contents has nowhere to write, so nothing is saved.
        if (contents == null) {
            return;
        }
        // For an array of streams only its first element, a reference, is written to.
        Path first = (Path) (contents instanceof Boundary ? ((Boundary) contents).get(0) : contents);
        StreamObject stream = (StreamObject) first.resolve();
        byte[] data = StringUtil.forType(2).encode(layer.toBytes());
        stream.getStreamAccess().setData(Filters.get(2), stream.getStreamAccess().getDecodeParams(), new ByteArrayStream(data));
        if (contents instanceof Boundary) {
            // The layer already holds every stream's content, joined by content(), so the other
            // streams are dropped from the page and not drawn twice.
            page.setContents(first);
        }
    }

    private static boolean isRegular(char c) {
        return c != END && !ObjectParser.isWhitespace(c) && !ObjectParser.isDelimiter(c);
    }

    private byte[] content() {
        PdfObject contents = (PdfObject) page.getContents();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Contents may be one stream, an array of them, or absent; absent gives empty bytes, and
        // parts that do not resolve to a stream are skipped.
        for (PdfObject part : contents instanceof Boundary ? (Boundary) contents : contents == null ? List.<PdfObject>of() : List.of(contents)) {
            PdfObject stream = part instanceof Path ? ((Path) part).resolve() : part;
            if (stream instanceof StreamObject) {
                byte[] data = ((StreamObject) stream).getBytes();
                out.write(data, 0, data.length);
                // A newline between streams keeps a token at the end of one from running into the
                // first token of the next.
                out.write('\n');
            }
        }
        return out.toByteArray();
    }

    private void apply(Instruction instruction) {
        Layer.Item item = layer.add(instruction);
        Object[] operands = instruction.operator().getOperands();
        switch (instruction.operator().getName()) {
            case "q":
                // The copy shares matrix objects with the live state; this holds because every
                // matrix change below sets a new matrix rather than altering one.
                saved.push(state.copy());
                break;
            case "Q":
                // A Q without a matching q leaves the state as it is.
                if (!saved.isEmpty()) {
                    state = saved.pop();
                }
                break;
            case "cm":
                // The cm matrix goes in front of the current CTM, so it acts in the current user
                // space.
                state.setCtm(matrix(instruction).multiply(state.ctm()));
                break;
            case "w":
                state.setLineWidth(number(instruction, 0, 1));
                break;
            case "BT":
                state.setTextMatrix(Matrix.identity());
                state.setLineMatrix(Matrix.identity());
                blockStart = item;
                // A new BT drops from the pending list any nodes of a block that had no ET.
                block.clear();
                break;
            case "ET":
                for (GlyphNode node : block) {
                    // ET replaces the show item as startHandle of each node of the block.
                    node.startHandle = item;
                }
                block.clear();
                break;
            case "Tf":
                number(instruction, 1, 2);
                if (!(operands[0] instanceof PdfObject) || ((PdfObject) operands[0]).asName() == null) {
                    throw error(instruction, "needs a font name");
                }
                state.setFontName(((PdfObject) operands[0]).asName().getName());
                // The font stays null when the name is not in the page's Font resources, and a
                // later show then fails.
                state.setFontSize((float) number(instruction, 1, 2));
                state.setFont(font(state.fontName()));
                break;
            case "Tc":
                state.setCharSpacing((float) number(instruction, 0, 1));
                break;
            case "Tw":
                state.setWordSpacing((float) number(instruction, 0, 1));
                break;
            case "Tz":
                state.setHorizontalScale((float) number(instruction, 0, 1));
                break;
            case "TL":
                state.setLeading((float) number(instruction, 0, 1));
                break;
            case "Tr":
                state.setRenderMode((int) number(instruction, 0, 1));
                break;
            case "TD":
                // TD also sets the leading to minus its ty: 0 -14 TD gives leading 14.
                state.setLeading((float) -number(instruction, 1, 2));
                nextLine(number(instruction, 0, 2), number(instruction, 1, 2));
                break;
            case "Td":
                nextLine(number(instruction, 0, 2), number(instruction, 1, 2));
                break;
            case "T*":
                nextLine(0, -state.leading());
                break;
            case "Tm":
                state.setLineMatrix(matrix(instruction));
                state.setTextMatrix(state.lineMatrix());
                break;
            case "Tj":
                // The string is checked before show, and show runs before advance, so the node's
                // origin is where the string starts.
                PdfString text = string(instruction, 0, 1);
                show(item);
                advance(text);
                break;
            case "TJ":
                if (operands.length < 1 || !(operands[0] instanceof Boundary)) {
                    throw error(instruction, "needs an array operand");
                }
                show(item);
                for (PdfObject part : (Boundary) operands[0]) {
                    if (part.asString() != null) {
                        advance(part.asString());
                    } else if (part.asNumber() != null) {
                        // A number n moves by -n / 1000 * size * scale / 100: -250 at size 10 and
                        // scale 100 moves 2.5 units right.
                        move(-part.asNumber().doubleValue() / 1000.0 * state.fontSize() * state.horizontalScale() / 100.0);
                    }
                }
                break;
            case "'":
                // ' and " advance the text matrix like Tj but make no node.
                nextLine(0, -state.leading());
                advance(string(instruction, 0, 1));
                break;
            case "\"":
                state.setWordSpacing((float) number(instruction, 0, 3));
                state.setCharSpacing((float) number(instruction, 1, 3));
                nextLine(0, -state.leading());
                advance(string(instruction, 2, 3));
                break;
            case "rg":
                fill(new RgbColor(number(instruction, 0, 3), number(instruction, 1, 3), number(instruction, 2, 3)), item);
                break;
            case "k":
                fill(new CmykColor(number(instruction, 0, 4), number(instruction, 1, 4), number(instruction, 2, 4),
                        number(instruction, 3, 4)), item);
                break;
            case "g":
                fill(new GrayColor(number(instruction, 0, 1)), null);
                break;
            case "sc":
            case "scn":
                // The operand count picks the colour: four gives CMYK, three RGB, a single number
                // gray; anything else gives null, which also clears the colour item. Stroke colour
                // operators reach the default and change nothing.
                fill(operands.length == 4 ? new CmykColor(number(instruction, 0, 4), number(instruction, 1, 4), number(instruction, 2, 4),
                        number(instruction, 3, 4)) : operands.length == 3 ? new RgbColor(number(instruction, 0, 3), number(instruction, 1, 3),
                        number(instruction, 2, 3)) : operands.length == 1 && operands[0] instanceof PdfObject && ((PdfObject) operands[0]).isNumber()
                        ? new GrayColor(number(instruction, 0, 1)) : null, item);
                break;
            default:
                break;
        }
    }

    private static CorruptedObjectException error(Instruction instruction, String problem) {
        return new CorruptedObjectException("Operator " + instruction.operator().getName() + " at offset " + instruction.offset() + " "
                + problem + ".");
    }

    /**
     * count is the number of operands the operator needs and index the one read; too few operands
     * or a non-number there raises the error.
     */
    private static double number(Instruction instruction, int index, int count) {
        Object[] operands = instruction.operator().getOperands();
        if (operands.length < count || !(operands[index] instanceof PdfObject) || ((PdfObject) operands[index]).asNumber() == null) {
            throw error(instruction, "needs " + count + " number operands");
        }
        return ((PdfObject) operands[index]).asNumber().doubleValue();
    }

    private static PdfString string(Instruction instruction, int index, int count) {
        Object[] operands = instruction.operator().getOperands();
        if (operands.length < count || !(operands[index] instanceof PdfObject) || ((PdfObject) operands[index]).asString() == null) {
            throw error(instruction, "needs a string operand");
        }
        return ((PdfObject) operands[index]).asString();
    }

    private static Matrix matrix(Instruction instruction) {
        double[] values = new double[6];
        for (int i = 0; i < 6; i++) {
            values[i] = number(instruction, i, 6);
        }
        return new Matrix(values);
    }

    private PdfFont font(String name) {
        return fonts.computeIfAbsent(name, key -> {
            // Both the Font dictionary and its entry are unwrapped, so either may be an indirect
            // reference; any missing step gives null.
            PdfObject all = pdf.objectstream.PdfUtils.unwrap(holder.getItem("Font"));
            PdfObject font = all != null && all.asDictionary() != null ? pdf.objectstream.PdfUtils.unwrap(all.asDictionary().getItem(key)) : null;
            return font != null && font.asDictionary() != null ? PdfUtils.loadFont(font.asDictionary()) : null;
        });
    }

    private void fill(Color color, Layer.Item item) {
        state.setColor(color);
        state.setColorItem(color != null ? item : null);
    }

    private void nextLine(double tx, double ty) {
        // The translation goes in front of the line matrix, so tx and ty are in the line's own
        // units, and the text matrix restarts at the new line start. Example: from an unscaled
        // line at (72, 700), 0 -14 Td gives (72, 686).
        state.setLineMatrix(new Matrix(new double[] {1, 0, 0, 1, tx, ty}).multiply(state.lineMatrix()));
        state.setTextMatrix(state.lineMatrix());
    }

    private void move(double tx) {
        state.setTextMatrix(new Matrix(new double[] {1, 0, 0, 1, tx, 0}).multiply(state.textMatrix()));
    }

    /** Moves the text matrix past the string: widths, character and word spacing, horizontal scale. */
    private void advance(PdfString string) {
        if (state.font() == null) {
            // Without a font no width is known, so the position stays put.
            return;
        }
        int count = string.raw().length() / string.bytesPerChar();
        // measureText gives the code widths at the font size; character spacing is added once per
        // code.
        double width = state.font().measureText(string, 0, count - 1, state.fontSize(), null) + state.charSpacing() * count;
        if (string.bytesPerChar() == 1) {
            // Word spacing applies only to single-byte codes, once per space byte: (a b c) has 2
            // spaces and adds 2 * Tw.
            width += state.wordSpacing() * (count - string.raw().replace(" ", "").length());
        }
        // Horizontal scale, a percentage, applies to the whole advance, spacing included.
        move(width * state.horizontalScale() / 100.0);
    }

    private void show(Layer.Item item) {
        if (state.font() == null) {
            throw error(item.instruction, "shows text without a font of the page resources selected");
        }
        Matrix tm = state.textMatrix();
        Matrix ctm = state.ctm();
        // The text matrix origin mapped through the CTM gives the node's device-space origin.
        double x = tm.translateX() * ctm.a() + tm.translateY() * ctm.c() + ctm.translateX();
        double y = tm.translateX() * ctm.b() + tm.translateY() * ctm.d() + ctm.translateY();
        // The node gets a copy of the state, so later operators do not change what it measures
        // with.
        GlyphNode node = GlyphNode.create(state.fontName(), item, blockStart != null ? blockStart : item, layer, holder, track, x, y,
                state.copy(), options);
        // Until ET arrives, the show item itself is the handle.
        node.startHandle = item;
        nodes.add(node);
        block.add(node);
    }
}
