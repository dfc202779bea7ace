/*
 * Turns EMF+ brush parameter data into a renderable brush, choosing how to read the parameter's
 * curve object from its count value. Counts 0 through 4 each cast the curve to a different model
 * type: 0 builds a single-color brush, 1 a two-color brush, 2 an image texture brush, 3 a
 * transformed brush over an image effect, and 4 a linear gradient brush. readBrushValue and
 * createBrush switch on the same count, and both throw ArgumentException for any count outside
 * 0..4. Cases 3 and 4 share buildGradientStops to pair stop colors with stop positions.
 */
package app.render.emfplus.brush;

import app.render.emfplus.convert.ModelConverter;
import app.render.emfplus.debug.Logger2;
import app.render.emfplus.effects.ImageEffect;
import app.render.emfplus.effects.ImageSource;
import app.render.emfplus.errors.ArgumentException;
import app.render.emfplus.geometry.Point2;
import app.render.emfplus.graphics.Brush;
import app.render.emfplus.graphics.ColorArgb;
import app.render.emfplus.graphics.ColorSource;
import app.render.emfplus.graphics.ColorStopEntry;
import app.render.emfplus.graphics.ImageTextureBrush;
import app.render.emfplus.graphics.LinearGradientBrush;
import app.render.emfplus.graphics.SolidBrush;
import app.render.emfplus.graphics.TransformedBrush;
import app.render.emfplus.graphics.TwoColorBrush;
import app.render.emfplus.imaging.GeometryConverter;
import app.render.emfplus.imaging.Sampler;
import app.render.emfplus.runtime.Operators;
import app.scene.model.ByteData;
import app.scene.model.ChannelList;
import app.scene.model.Drawable;
import app.scene.model.CurveHolder;
import app.scene.model.GradientData;
import app.scene.model.ImageInfo;
import app.scene.model.IndexArray;
import app.scene.model.IndexRange;
import app.scene.model.IntTriple;
import app.scene.model.IntValue;
import app.scene.model.LayerList;
import app.scene.model.LayerMask;

/**
 * Creates brush instances from EMF+ brush data.
 */
public final class BrushFactory {

    /**
     * Returns the color value carried by solid and hatch brush data; the other supported types yield 0.
     *
     * @param parameter the brush parameter data
     * @return the color value, or 0
     */
    public static int readBrushValue(CurveHolder parameter) {
        // The count fixes which model type the curve is cast to, so a curve whose type does not
        // match its count fails with a ClassCastException rather than falling through.
        switch (parameter.getCount()) {
            case 0:
                return ((IntValue) parameter.getCurve()).getValue();
            case 1:
                // This is the same triple element that createBrush turns into the two-color
                // brush's first color.
                return ((IntTriple) parameter.getCurve()).getSecond();
            case 2:
            case 3:
            case 4:
                return 0;
            default:
                throw new ArgumentException("emfPlusBrush");
        }
    }

    /**
     * Creates a brush from the provided parameter data.
     *
     * @param parameter the brush parameter data
     * @return a brush instance, or null if conversion is unsupported
     */
    public static Brush createBrush(CurveHolder parameter) {
        Brush brush;
        switch (parameter.getCount()) {
            case 0:
                brush = new SolidBrush(new ColorArgb(((IntValue) parameter.getCurve()).getValue()));
                break;
            case 1:
                IntTriple hatch = (IntTriple) parameter.getCurve();
                // The first triple element is passed through as a raw int, while the second and
                // third are wrapped as ARGB colors.
                brush = new TwoColorBrush(hatch.getFirst(), new ColorArgb(hatch.getSecond()), new ColorArgb(hatch.getThird()));
                break;
            case 2:
                IndexRange image = (IndexRange) parameter.getCurve();
                // Only a matrix size of exactly 1 yields a texture brush; any other size makes the
                // whole result null.
                int index = image.getSpec().getMatrix().getSize();
                byte[] encoded = null;
                if (index == 1) {
                    LayerMask objectTexture = (LayerMask) image.getSpec().getMatrix().getBuffer();
                    // When bottom is not 1, encoded stays null and the texture brush is still
                    // built with null bytes.
                    if (objectTexture.getBottom() == 1) {
                        encoded = ((ByteData) objectTexture.getData()).getBytes();
                    }
                    brush = new ImageTextureBrush(encoded, image.getEndIndex());
                } else {
                    brush = null;
                }
                break;
            case 3:
                Drawable pathResource = (Drawable) parameter.getCurve();
                ImageEffect fxEffect;
                // The listener's type picks the effect source. A LayerList goes through
                // ImageTransformFactory, and a ChannelList is converted and sampled into a bitmap
                // source. Any other type returns null at once, before any matte data is read.
                if (Operators.isInstanceOf(pathResource.getListener(), LayerList.class)) {
                    fxEffect = ImageTransformFactory.createEffect(((LayerList) pathResource.getListener()).getLayers());
                } else if (Operators.isInstanceOf(pathResource.getListener(), ChannelList.class)) {
                    ImageSource source = ImageSource.fromBitmap(Sampler.sample(ModelConverter.convert(((ChannelList) pathResource.getListener()).getChannels()), true, 0.5f));
                    fxEffect = new ImageEffect();
                    fxEffect.setSource(source);
                } else {
                    return null;
                }
                int[] mattingData = pathResource.getIndices();
                ColorArgb[] matteColors;
                // Both a null and an empty index array leave matteColors null, never a zero-length
                // array.
                if (mattingData != null && mattingData.length > 0) {
                    matteColors = new ColorArgb[mattingData.length];
                    for (int i = 0; i < mattingData.length; i++) {
                        matteColors[i] = new ColorArgb(mattingData[i]);
                    }
                } else {
                    matteColors = null;
                }
                ColorStopEntry[] matteStops = null;
                float[] mattingFactors = null;
                float[] mattingPositions = null;
                ColorSource matteSource = null;
                // With no pen, the source, stops, factors and positions all stay null. With a pen,
                // an IndexArray anchor takes precedence over a GradientData anchor, so only one of
                // stops or factors/positions is ever filled.
                if (pathResource.getPen() != null) {
                    if (pathResource.getPen().getTexture() != null) {
                        matteSource = ColorSourceFactory.fromIndex(pathResource.getPen().getTexture());
                    }
                    IndexArray channelIndices = Operators.castTo(pathResource.getPen().getAnchor(), IndexArray.class);
                    if (channelIndices != null) {
                        matteStops = buildGradientStops(channelIndices);
                    } else {
                        GradientData gradientList = Operators.castTo(pathResource.getPen().getAnchor(), GradientData.class);
                        if (gradientList != null) {
                            // Offsets and factors are expected to pair one to one.
                            Logger2.check(gradientList.getOffsets() != null && gradientList.getFactors() != null && gradientList.getOffsets().length == gradientList.getFactors().length);
                            mattingFactors = gradientList.getFactors();
                            mattingPositions = gradientList.getOffsets();
                        }
                    }
                }
                Point2 point = ModelConverter.toPoint(pathResource.getMatrix());
                TransformedBrush transformedBrush = new TransformedBrush(fxEffect, point);
                // Height is wrapped as a color for opacity, while width is passed unchanged as
                // alpha.
                transformedBrush.setOpacity(new ColorArgb(pathResource.getHeight()));
                transformedBrush.setAlpha(pathResource.getWidth());
                transformedBrush.setColors(matteColors);
                transformedBrush.setStops(matteStops);
                transformedBrush.setPositions(mattingPositions);
                transformedBrush.setFactors(mattingFactors);
                // The transform's source is replaced only when the pen supplied a texture;
                // otherwise the brush keeps its own.
                if (matteSource != null) {
                    transformedBrush.getTransform().setSource(matteSource);
                }
                brush = transformedBrush;
                break;
            case 4:
                ImageInfo gradient = (ImageInfo) parameter.getCurve();
                ColorSource spread = null;
                ColorStopEntry[] colorList = null;
                float[] gradientPositions = null;
                float[] gradientOffsets = null;
                // The gradient follows the same optional pattern as case 3: a color source, then
                // either indexed stops or a factor/offset pair.
                if (gradient.getColorMode() != null) {
                    spread = ColorSourceFactory.fromIndex(gradient.getColorMode().getMaterial());
                    IndexArray indexArray = gradient.getColorMode().getPrimaryEffect();
                    if (indexArray != null) {
                        colorList = buildGradientStops(indexArray);
                    } else {
                        GradientData interpolation = gradient.getColorMode().getPrimaryFilter();
                        if (interpolation != null) {
                            Logger2.check(interpolation.getOffsets() != null && interpolation.getFactors() != null && interpolation.getOffsets().length == interpolation.getFactors().length);
                            // The local names are crossed here: gradientPositions receives the
                            // factors and gradientOffsets the offsets.
                            gradientPositions = interpolation.getFactors();
                            gradientOffsets = interpolation.getOffsets();
                        }
                    }
                }
                // The palette supplies the geometry, and width and height become the two end
                // colors.
                LinearGradientBrush gradientBrush = new LinearGradientBrush(
                        GeometryConverter.create(gradient.getPalette()),
                        new ColorArgb(gradient.getWidth()),
                        new ColorArgb(gradient.getHeight()));
                gradientBrush.setMode(gradient.getChannels());
                gradientBrush.setStops(colorList);
                // Because of the crossed names above, offsets end up as positions and factors as
                // factors, the same mapping case 3 uses.
                gradientBrush.setPositions(gradientOffsets);
                gradientBrush.setFactors(gradientPositions);
                // As in case 3, the transform source changes only when a color mode supplied one.
                if (spread != null) {
                    gradientBrush.getTransform().setSource(spread);
                }
                brush = gradientBrush;
                break;
            default:
                throw new ArgumentException("emfPlusBrush");
        }
        return brush;
    }

    /**
     * Builds gradient color stops from an index array.
     */
    private static ColorStopEntry[] buildGradientStops(IndexArray indexList) {
        // The indices hold ARGB color values and the values hold their positions, paired by array
        // index. For example, indices {a, b} with values {0f, 1f} give the stops (a at 0) and (b
        // at 1).
        int[] indices = indexList.getIndices();
        float[] positions = indexList.getValues();
        Logger2.check(indices.length == positions.length);
        // The array is sized from positions, so the equal-length check above is what keeps each
        // index paired with a position.
        ColorStopEntry[] stops = new ColorStopEntry[positions.length];
        for (int i = 0; i < stops.length; i++) {
            stops[i] = new ColorStopEntry(new ColorArgb(indices[i]), positions[i]);
        }
        return stops;
    }
}
