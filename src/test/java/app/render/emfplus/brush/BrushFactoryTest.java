/*
 * Builds brushes from brush records. A CurveHolder carries a type number and a record, and
 * createBrush picks the brush class by that number: 0 solid, 1 hatch, 2 texture, 3 path gradient,
 * 4 linear gradient. It copies the record fields into the brush. ValueMapper builds texture
 * brushes from a transform and solid brushes from segments. The second test covers unknown types,
 * a missing path, a null segment and an incomplete blend.
 */
package app.render.emfplus.brush;

import static org.junit.jupiter.api.Assertions.*;

import app.codec.model.Segment;
import app.geom.rect.Bitmap2;
import app.geom.rect.ChannelInfo;
import app.geom.rect.Keyframe;
import app.render.emfplus.drawing.Transform;
import app.render.emfplus.errors.ArgumentException;
import app.render.emfplus.graphics.ColorSource;
import app.render.emfplus.graphics.ImageTextureBrush;
import app.render.emfplus.graphics.LinearGradientBrush;
import app.render.emfplus.graphics.SolidBrush;
import app.render.emfplus.graphics.TransformedBrush;
import app.render.emfplus.graphics.TwoColorBrush;
import app.scene.model.BufferState;
import app.scene.model.ByteData;
import app.scene.model.ChannelList;
import app.scene.model.CurveHolder;
import app.scene.model.Drawable;
import app.scene.model.Filter;
import app.scene.model.ImageInfo;
import app.scene.model.IndexRange;
import app.scene.model.IntTriple;
import app.scene.model.IntValue;
import app.scene.model.LayerMask;
import app.scene.model.MaterialBinding;
import app.scene.model.TexturedTransform;
import app.scene.model.FloatArray;
import org.junit.jupiter.api.Test;

class BrushFactoryTest
{
    /**
     * Pairs a record with its brush type number, which alone picks the branch in BrushFactory.
     */
    private static CurveHolder holder(int count, app.scene.model.Block curve)
    {
        CurveHolder h = new CurveHolder();
        h.setCount(count);
        h.setCurve(curve);
        return h;
    }

    @Test
    void brushesFromRecords()
    {
        IntValue solid = new IntValue();
        solid.setValue(0xFF00FF00);
        assertEquals(0xFF00FF00, ((SolidBrush) BrushFactory.createBrush(holder(0, solid))).getColor().getArgb());
        // For type 0, readBrushValue returns the stored ARGB colour directly.
        assertEquals(0xFF00FF00, BrushFactory.readBrushValue(holder(0, solid)));

        IntTriple hatch = new IntTriple();
        hatch.setFirst(3);
        hatch.setSecond(0xFF000000);
        hatch.setThird(0xFFFFFFFF);
        // For type 1, the first field is the hatch style, the second the fore colour and the third
        // the back colour.
        TwoColorBrush two = (TwoColorBrush) BrushFactory.createBrush(holder(1, hatch));
        assertEquals(3, two.getHatchStyle());
        assertEquals(0xFF000000, two.getForeColor().getArgb());
        assertEquals(0xFFFFFFFF, two.getBackColor().getArgb());

        LayerMask mask = new LayerMask();
        mask.setBottom(1);
        ByteData bytes = new ByteData();
        bytes.setBytes(new byte[]{1, 2});
        mask.setData(bytes);
        BufferState state = new BufferState();
        state.setSize(1);
        state.setBuffer(mask);
        TexturedTransform spec = new TexturedTransform();
        spec.setMatrix(state);
        IndexRange texture = new IndexRange();
        texture.setSpec(spec);
        texture.setEndIndex(2);
        // The image bytes come from the mask's data, reached through the buffer state and
        // transform. The wrap mode is the range's end index, 2.
        ImageTextureBrush tex = (ImageTextureBrush) BrushFactory.createBrush(holder(2, texture));
        assertArrayEquals(new byte[]{1, 2}, tex.getImage());
        assertEquals(2, tex.getWrapMode());
        ColorSource wrap = new ColorSource();
        ImageTextureBrush fromTransform = (ImageTextureBrush) ValueMapper.createTextureBrush(new Transform(new ColorSource(2, 0, 0, 2, 0, 0)), wrap);
        assertSame(wrap, fromTransform.getWrap());
        // The wrap object is kept by identity. The first matrix element is the 2 from the
        // ColorSource handed to Transform.
        assertEquals(2f, fromTransform.getTransform().getMatrix().getElements()[0]);

        Drawable path = new Drawable();
        ChannelList points = new ChannelList();
        points.setChannels(new ChannelInfo[]{new ChannelInfo(0, 0), new ChannelInfo(10, 0), new ChannelInfo(0, 10)});
        path.setListener(points);
        path.setIndices(new int[]{0xFFFF0000});
        path.setHeight(0xFF0000FF);
        path.getMatrix().copyFrom(new ChannelInfo(3, 0));
        // For type 3, height becomes the opacity colour, the matrix point the centre, the indices
        // the surround colours, and the three channel points the path.
        TransformedBrush pg = (TransformedBrush) BrushFactory.createBrush(holder(3, path));
        assertEquals(0xFF0000FF, pg.getOpacity().getArgb());
        assertEquals(3f, pg.getCenter().getX());
        assertEquals(0xFFFF0000, pg.getColors()[0].getArgb());
        assertTrue(pg.getPath().getPoints().length > 3);

        ImageInfo info = new ImageInfo();
        info.attachPalette(new Keyframe(0, 0, 100, 50));
        info.setWidth(0xFF000000);
        info.setHeight(0xFFFFFFFF);
        info.setChannels(1);
        Filter blend = new Filter();
        blend.setValues(new float[]{0f, 1f});
        blend.setFactors(new float[]{0.2f, 0.8f});
        MaterialBinding binding = new MaterialBinding();
        binding.setMaterial(new Bitmap2(2, 0, 0, 2, 0, 0));
        binding.setHandles(new FloatArray[]{blend});
        info.setColorMode(binding);
        // For type 4, the rectangle comes from the palette keyframe, the start and end colours
        // from width and height, and the mode from channels. The blend arrays and the transform
        // come from the colour-mode binding.
        LinearGradientBrush lg = (LinearGradientBrush) BrushFactory.createBrush(holder(4, info));
        assertEquals(100f, lg.getRect().getWidth());
        assertEquals(0xFF000000, lg.getStartColor().getArgb());
        assertEquals(0xFFFFFFFF, lg.getEndColor().getArgb());
        assertEquals(1, lg.getMode());
        assertArrayEquals(new float[]{0f, 1f}, lg.getPositions());
        assertArrayEquals(new float[]{0.2f, 0.8f}, lg.getFactors());
        assertEquals(2f, lg.getTransform().getMatrix().getElements()[0]);

        Segment seg = new Segment();
        seg.setLength(0);
        seg.setStride(0xFF123456);
        // With length 0, the stride value is used as the colour itself.
        assertEquals(0xFF123456, ((SolidBrush) ValueMapper.createOperand(seg, 0, 0)).getColor().getArgb());
        seg.setLength(2);
        seg.setOffset(7);
        seg.setStride(13);
        // With a non-zero length the colour no longer comes from the stride: offset 7 and stride
        // 13 give opaque red.
        assertEquals(0xFFFF0000, ((SolidBrush) ValueMapper.createOperand(seg, 0, 0)).getColor().getArgb());
    }

    @Test
    void unknownBrushTypesAreRejected()
    {
        // Type 7 lies above the range 0 to 4 and -1 below it, and both raise ArgumentException.
        assertThrows(ArgumentException.class, () -> BrushFactory.createBrush(holder(7, new IntValue())));
        assertThrows(ArgumentException.class, () -> BrushFactory.readBrushValue(holder(-1, new IntValue())));
        assertNull(ValueMapper.createOperand(null, 0, 0));
        Drawable noPath = new Drawable();
        // A path-gradient record with no point list yields null instead of throwing.
        assertNull(BrushFactory.createBrush(holder(3, noPath)));
        // A blend with one value and no factors set makes the linear-gradient build throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> {
            ImageInfo info = new ImageInfo();
            Filter bad = new Filter();
            bad.setValues(new float[]{0f});
            MaterialBinding binding = new MaterialBinding();
            binding.setHandles(new FloatArray[]{bad});
            info.setColorMode(binding);
            binding.setMaterial(new Bitmap2(1, 0, 0, 1, 0, 0));
            BrushFactory.createBrush(holder(4, info));
        });
    }
}
