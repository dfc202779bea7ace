package app.render.emfplus.brush;

import app.geom.rect.ColorModel;
import app.geom.rect.ColorModelFactory;
import app.codec.model.Segment;
import app.render.emfplus.drawing.Transform;
import app.render.emfplus.graphics.Brush;
import app.render.emfplus.graphics.ColorArgb;
import app.render.emfplus.graphics.ColorSource;
import app.render.emfplus.graphics.ImageTextureBrush;
import app.render.emfplus.graphics.SolidBrush;
import app.render.emfplus.graphics.TextureBrush;
import app.render.emfplus.graphics.TwoColorBrush;
import app.render.emfplus.support.MatrixUtils;

/**
 * Helper for mapping element values to brushes.
 */
public final class ValueMapper {

    /**
     * Created on the first wrapIndex call and reused afterwards. Because it is public, callers can
     * replace it.
     */
    public static ColorModel sharedFactory;

    /**
     * Looks up a color value through the lazily created shared color model.
     */
    private static ColorArgb wrapIndex(int index) {
        // The model is built only when a lookup is first needed, and later calls reuse it.
        if (sharedFactory == null) {
            sharedFactory = ColorModelFactory.create(false);
        }
        return new ColorArgb(sharedFactory.lookup(index));
    }

    /**
     * Creates a texture brush from the supplied transform and wrap mode.
     *
     * @param transform the transform data
     * @param mode the wrap mode
     * @return the configured brush
     */
    public static Brush createTextureBrush(Transform transform, ColorSource mode) {
        // The texture is built from the wrapped transform matrix with 0 as its second argument.
        // Only the wrap mode is set afterwards.
        TextureBrush brush = new ImageTextureBrush(MatrixUtils.wrap(transform.getMatrix()), 0);
        brush.setWrap(mode);
        return brush;
    }

    /**
     * Creates a brush from the supplied component.
     *
     * @param component the source component
     * @param rgb the second color value
     * @param palette the third color value
     * @return the brush, or null if the component is null or unsupported
     */
    public static Brush createOperand(Segment component, int rgb, int palette) {
        if (component == null) {
            return null;
        }
        Brush operand = null;
        // Only kinds 0 and 2 build a brush. Any other kind, and any offset outside 0 to 11 under
        // kind 2, returns null.
        switch (component.getLength()) {
            case 0:
                operand = new SolidBrush(new ColorArgb(component.getStride()));
                break;
            case 2:
                // Offsets 0 to 5 give a two-color brush whose style equals the offset, with stride
                // first and rgb second. Offsets 6 to 11 give solid brushes in pairs (stride,
                // palette, rgb), where the odd offset looks the value up through wrapIndex.
                switch (component.getOffset()) {
                    case 0:
                        operand = new TwoColorBrush(0, new ColorArgb(component.getStride()), new ColorArgb(rgb));
                        break;
                    case 1:
                        operand = new TwoColorBrush(1, new ColorArgb(component.getStride()), new ColorArgb(rgb));
                        break;
                    case 2:
                        operand = new TwoColorBrush(2, new ColorArgb(component.getStride()), new ColorArgb(rgb));
                        break;
                    case 3:
                        operand = new TwoColorBrush(3, new ColorArgb(component.getStride()), new ColorArgb(rgb));
                        break;
                    case 4:
                        operand = new TwoColorBrush(4, new ColorArgb(component.getStride()), new ColorArgb(rgb));
                        break;
                    case 5:
                        operand = new TwoColorBrush(5, new ColorArgb(component.getStride()), new ColorArgb(rgb));
                        break;
                    case 6:
                        operand = new SolidBrush(new ColorArgb(component.getStride()));
                        break;
                    case 7:
                        operand = new SolidBrush(wrapIndex(component.getStride()));
                        break;
                    case 8:
                        operand = new SolidBrush(new ColorArgb(palette));
                        break;
                    case 9:
                        operand = new SolidBrush(wrapIndex(palette));
                        break;
                    case 10:
                        operand = new SolidBrush(new ColorArgb(rgb));
                        break;
                    case 11:
                        operand = new SolidBrush(wrapIndex(rgb));
                        break;
                }
                break;
        }
        return operand;
    }
}
