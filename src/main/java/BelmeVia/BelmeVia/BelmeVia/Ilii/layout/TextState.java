/*
 * Holds one snapshot of graphics and text state. ContentWalker keeps one current instance, changes
 * it operator by operator, and hands copies to nodes and to its q stack. copy shares the matrix,
 * font and colour objects; this holds because the walker sets new matrices rather than changing
 * them. lineStartX and lineStartY map the line matrix origin to device space the same way the
 * walker maps a node's text matrix origin.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.layout;

import app.pdf.core.edit.color.Color;
import app.pdf.core.edit.fonts.PdfFont;
import app.pdf.core.edit.graphics.Matrix;

/**
 * The graphics and text state in effect at a text instruction: matrices, font, spacing, scale,
 * render mode, line width, fill colour and the item that set it, and the text line start in
 * device space.
 */
public class TextState {
    private Matrix ctm = Matrix.identity();
    private Matrix textMatrix = Matrix.identity();
    private Matrix lineMatrix = Matrix.identity();
    private Matrix baseMatrix;
    private PdfFont font;
    private String fontName;
    /**
     * Zero until a Tf sets it.
     */
    private float fontSize;
    private float charSpacing;
    private float wordSpacing;
    /**
     * A percentage, 100 meaning unscaled; widths are multiplied by it and divided by 100.
     */
    private float horizontalScale = 100f;
    /**
     * Distance that T*, ' and " move down; TD sets it to minus its ty.
     */
    private float leading;
    private int renderMode;
    /**
     * Starts at 1.0 and changes only through w.
     */
    private double lineWidth = 1.0;
    private Color color;
    /**
     * The layer item that set color, or null when none was recorded.
     */
    private Layer.Item colorItem;

    /** A copy to change without touching this state (matrices are replaced, never changed, by the walker). */
    public TextState copy() {
        // Shallow: matrices, font and colour objects are shared with this state.
        TextState copy = new TextState();
        copy.ctm = ctm;
        copy.textMatrix = textMatrix;
        copy.lineMatrix = lineMatrix;
        copy.baseMatrix = baseMatrix;
        copy.font = font;
        copy.fontName = fontName;
        copy.fontSize = fontSize;
        copy.charSpacing = charSpacing;
        copy.wordSpacing = wordSpacing;
        copy.horizontalScale = horizontalScale;
        copy.leading = leading;
        copy.renderMode = renderMode;
        copy.lineWidth = lineWidth;
        copy.color = color;
        copy.colorItem = colorItem;
        return copy;
    }

    public Matrix ctm() {
        return ctm;
    }

    public void setCtm(Matrix ctm) {
        this.ctm = ctm;
    }

    public Matrix textMatrix() {
        return textMatrix;
    }

    public void setTextMatrix(Matrix textMatrix) {
        this.textMatrix = textMatrix;
    }

    /** The text line matrix (Tlm): where the current line started. */
    public Matrix lineMatrix() {
        return lineMatrix;
    }

    public void setLineMatrix(Matrix lineMatrix) {
        this.lineMatrix = lineMatrix;
    }

    /** A matrix put in front of axis-aligned text matrices when a node is moved; null when none. */
    public Matrix baseMatrix() {
        return baseMatrix;
    }

    public PdfFont font() {
        return font;
    }

    public void setFont(PdfFont font) {
        this.font = font;
    }

    public String fontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public float fontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public float charSpacing() {
        return charSpacing;
    }

    public void setCharSpacing(float charSpacing) {
        this.charSpacing = charSpacing;
    }

    public float wordSpacing() {
        return wordSpacing;
    }

    public void setWordSpacing(float wordSpacing) {
        this.wordSpacing = wordSpacing;
    }

    public float horizontalScale() {
        return horizontalScale;
    }

    public void setHorizontalScale(float horizontalScale) {
        this.horizontalScale = horizontalScale;
    }

    public float leading() {
        return leading;
    }

    public void setLeading(float leading) {
        this.leading = leading;
    }

    public int renderMode() {
        return renderMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public double lineWidth() {
        return lineWidth;
    }

    public void setLineWidth(double lineWidth) {
        this.lineWidth = lineWidth;
    }

    public Color color() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public Layer.Item colorItem() {
        return colorItem;
    }

    public void setColorItem(Layer.Item colorItem) {
        this.colorItem = colorItem;
    }

    /** The line start in device space: the line matrix origin through the CTM. */
    public double lineStartX() {
        // x = tx * a + ty * c + e of the CTM. Example: a CTM that scales by 2 and moves by (10,
        // 20), with line origin (5, 7), gives x = 20 and y = 34.
        return lineMatrix.translateX() * ctm.a() + lineMatrix.translateY() * ctm.c() + ctm.translateX();
    }

    public double lineStartY() {
        // The same mapping for y: tx * b + ty * d + f.
        return lineMatrix.translateX() * ctm.b() + lineMatrix.translateY() * ctm.d() + ctm.translateY();
    }
}
