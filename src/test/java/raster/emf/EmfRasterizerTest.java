/*
 * Tests the EMF rasterizer on metafiles assembled in memory. It covers loading, sizing from the
 * header bounds, a resize that puts a scaling matrix record before each transform and end record,
 * rasterizing to a pixel buffer, and the rejection of bad data and options. record() builds one
 * little-endian record made of type, total size and parameters. emf() puts the given records
 * between a header record of type 1 and a closing record of type 14, which a load must find.
 */
package raster.emf;

import static org.junit.jupiter.api.Assertions.*;

import app.asyncstream.ByteArrayStream;
import app.geom.rect.ArgbColor;
import app.imaging.engine.core.content.MatrixOperator;
import app.imaging.engine.core.content.Operator;
import app.imaging.engine.core.impl.base.exceptions.InvalidValueException;
import app.imaging.engine.core.impl.base.exceptions.UnsupportedFeatureException;
import app.imaging.engine.core.impl.base.raster.RasterResult;
import app.imaging.engine.core.io.DataStream;
import image.encoder.settings.NodeSettings;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.jupiter.api.Test;

class EmfRasterizerTest
{
    private static byte[] record(int type, int... params)
    {
        // The size is 8 header bytes plus four per parameter, e.g. record(14, 0, 0, 0) is 8 + 12 =
        // 20 bytes, and that total is also written as the record's length field.
        ByteBuffer b = ByteBuffer.allocate(8 + 4 * params.length).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(type).putInt(8 + 4 * params.length);
        for (int p : params)
            b.putInt(p);
        return b.array();
    }

    private static byte[] emf(int[]... middle)
    {
        // The header has twenty int parameters, 80 bytes. The bounds 0, 0, 99, 49 are inclusive,
        // giving 99 - 0 + 1 = 100 by 50, the size the tests expect.
        int[] header = new int[80 / 4];
        header[0] = 0; header[1] = 0; header[2] = 99; header[3] = 49;   // bounds
        header[8] = 0x464D4520;                                         // signature
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(record(1, header));
        for (int[] r : middle)
            out.writeBytes(record(r[0], java.util.Arrays.copyOfRange(r, 1, r.length)));
        out.writeBytes(record(14, 0, 0, 0));
        return out.toByteArray();
    }

    private static EmfRasterizer load(byte[] data)
    {
        EmfRasterizer r = new EmfRasterizer();
        r.loadFrom(new DataStream(new ByteArrayStream(data)));
        return r;
    }

    private static int[] xform(int code, float sx)
    {
        // The floats go in as their raw bits because record() writes only ints; sx comes first and
        // the fourth value, 1, is the other scale.
        return new int[]{code, Float.floatToIntBits(sx), 0, 0, Float.floatToIntBits(1f), 0, 0};
    }

    @Test
    void loadsMeasuresResizesAndRasterizes()
    {
        // After prepare, the header, the three transform records and the end record make five
        // callback entries.
        EmfRasterizer r = load(emf(xform(35, 1f), xform(35, 1f), xform(35, 1f)));
        assertEquals(100, r.getWidth());
        assertEquals(50, r.getHeight());
        r.prepare();
        assertTrue(r.isRasterized());
        assertEquals(5, r.getCallback().size());

        // Resizing from 100 to 200 wide puts a code 36 record before each of the three 35 records
        // and before the end record, so 5 entries become 9.
        r.resize(200, 100, 0);
        assertEquals(200, r.getWidth());
        CallbackList ops = r.getCallback();
        assertEquals(9, ops.size());
        int[] codes = new int[ops.size()];
        for (int i = 0; i < codes.length; i++)
            codes[i] = ((Operator) ops.get(i)).getCode();
        assertArrayEquals(new int[]{1, 36, 35, 36, 35, 36, 35, 36, 14}, codes);
        // The first inserted matrix uses mode 2 and holds the factor 200 / 100 = 2 in its first
        // element.
        MatrixOperator scale = (MatrixOperator) ops.get(1);
        assertEquals(2, scale.getMode());
        assertEquals(2f, scale.getMatrix().getElements()[0]);

        // The settings are a background colour, a width and a height; a 20 by 10 raster is 200
        // pixels.
        NodeSettings options = (NodeSettings) r.parseSettings(new Object[]{ArgbColor.fromRaw(0xFF112233), 20, 10});
        RasterResult raster = r.rasterize(options);
        assertEquals(20, raster.getWidth());
        assertEquals(10, raster.getHeight());
        assertEquals(200, raster.getPixels().length);
    }

    @Test
    void badDataAndOptionsAreRejected()
    {
        EmfRasterizer r = load(emf());
        // This format has no page count and says so by throwing.
        assertThrows(UnsupportedFeatureException.class, r::getPageCount);
        assertThrows(InvalidValueException.class, () -> r.rasterize(null));
        // A first value that is not a colour gives a result that is not NodeSettings, rather than
        // an exception.
        assertFalse(r.parseSettings(new Object[]{"no colour", 1, 2}) instanceof NodeSettings);
        // Three bytes cannot hold a header record.
        assertThrows(InvalidValueException.class, () -> load(new byte[]{1, 2, 3}));
        byte[] noEof = emf();
        // Cutting the last 20 bytes removes exactly the closing type 14 record, and the load must
        // reject the data.
        assertThrows(InvalidValueException.class, () -> load(java.util.Arrays.copyOf(noEof, noEof.length - 20)));
        // A rasterizer that has loaded nothing reports Integer.MIN_VALUE as its width instead of
        // throwing.
        assertEquals(Integer.MIN_VALUE, new EmfRasterizer().getWidth());
    }

    @Test
    void resizeBeforeLoadScalesFromTheLoadedSize()
    {
        EmfRasterizer r = new EmfRasterizer();
        r.setContainer(app.geom.runtime.system.internal.StreamContainer.of(
                new app.geom.io.Stream(new ByteArrayStream(emf(xform(35, 1f))))));
        // resize runs before any explicit load, so the data comes from the container set above;
        // the factor 2 shows it scaled from the loaded width of 100.
        r.resize(200, 100, 0);
        MatrixOperator scale = (MatrixOperator) r.getCallback().get(1);
        assertEquals(2f, scale.getMatrix().getElements()[0]);
    }
}
