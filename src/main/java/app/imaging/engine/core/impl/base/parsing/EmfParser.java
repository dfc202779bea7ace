/*
 * Parses a whole EMF picture in one pass. readAll rewinds the buffer's stream and reads it fully;
 * parse checks the header, takes bounds and frame from it, then walks the records from offset 0,
 * so the header record is itself the first operator. Transform records are decoded into
 * MatrixOperator and the rest kept raw. The Page is handed to the rasterizer only when an EOF
 * record was reached.
 */
package app.imaging.engine.core.impl.base.parsing;

import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.IntRect;
import app.imaging.engine.core.content.MatrixOperator;
import app.imaging.engine.core.content.Operator;
import app.imaging.engine.core.content.Page;
import app.imaging.engine.core.content.PageContent;
import app.imaging.engine.core.impl.base.exceptions.InvalidValueException;
import app.imaging.engine.core.types.Matrix;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import raster.emf.EmfRasterizer;

/**
 * Reads the records of an EMF picture (little-endian: type, size, parameters) from the header
 * record to the EOF record, and hands the page to the rasterizer.
 */
public class EmfParser
{
    public static final int EMR_HEADER = 1;
    public static final int EMR_EOF = 14;
    public static final int EMR_SETWORLDTRANSFORM = 35;
    public static final int EMR_MODIFYWORLDTRANSFORM = 36;
    private static final int SIGNATURE = 0x464D4520;

    private final ByteOutputBuffer buffer;

    public EmfParser(ByteOutputBuffer buffer)
    {
        this.buffer = buffer;
    }

    public void parse(EmfRasterizer image)
    {
        ByteBuffer data = ByteBuffer.wrap(readAll()).order(ByteOrder.LITTLE_ENDIAN);
        // Requires 88 bytes for the header fields read here, type 1 at offset 0, and the signature
        // constant at offset 40.
        if (data.remaining() < 88 || data.getInt(0) != EMR_HEADER || data.getInt(40) != SIGNATURE)
            throw new InvalidValueException("The data is not an EMF picture.");
        // Adds one to the right and bottom values, so a header right edge of 99 is passed as 100.
        PageContent content = new PageContent(
                IntRect.fromCorners(data.getInt(8), data.getInt(12), data.getInt(16) + 1, data.getInt(20) + 1),
                IntRect.fromCorners(data.getInt(24), data.getInt(28), data.getInt(32), data.getInt(36)));
        List<Operator> operators = new ArrayList<>();
        int code = 0;
        // Stops after the EOF record, ignoring any bytes after it, or when fewer than 8 bytes
        // remain for a type and size.
        while (code != EMR_EOF && data.remaining() >= 8)
        {
            int start = data.position();
            code = data.getInt();
            int size = data.getInt();
            // The check keeps the walk moving forward and inside the data: a record at 100 with
            // size 24 has parameter bytes 108 to 123, and the next record starts at 124.
            if (size < 8 || size % 4 != 0 || start + size > data.limit())
                throw new InvalidValueException("Invalid EMF record size " + size + " at offset " + start + ".");
            operators.add(toOperator(code, Arrays.copyOfRange(data.array(), start + 8, start + size)));
            data.position(start + size);
        }
        // Also reached when the data runs out before an EOF record, so truncated pictures are
        // rejected.
        if (code != EMR_EOF)
            throw new InvalidValueException("The EMF picture has no EOF record.");
        image.setPage(new Page(content, operators));
    }

    private static Operator toOperator(int code, byte[] parameters)
    {
        Operator operator;
        // Shorter transform records fall back to a plain Operator. The matrix is six little-endian
        // floats from the start of the parameters, and MODIFYWORLDTRANSFORM reads its mode from
        // the next four bytes when they are present.
        if ((code == EMR_SETWORLDTRANSFORM || code == EMR_MODIFYWORLDTRANSFORM) && parameters.length >= 24)
        {
            ByteBuffer p = ByteBuffer.wrap(parameters).order(ByteOrder.LITTLE_ENDIAN);
            MatrixOperator matrix = new MatrixOperator();
            matrix.setMatrix(new Matrix(p.getFloat(), p.getFloat(), p.getFloat(), p.getFloat(), p.getFloat(), p.getFloat()));
            if (code == EMR_MODIFYWORLDTRANSFORM && parameters.length >= 28)
                matrix.setMode(p.getInt());
            operator = matrix;
        }
        else
        {
            operator = new Operator();
        }
        operator.setCode(code);
        operator.setData(parameters);
        return operator;
    }

    private byte[] readAll()
    {
        buffer.ensureLoaded();
        // Rewinds to 0, so parsing starts at the stream's beginning whatever position the stream
        // was left at.
        buffer.getStream().setPosition(0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        // A read returning 0 or less ends the loop.
        for (int n; (n = buffer.getStream().read(chunk, 0, chunk.length)) > 0; )
            bytes.write(chunk, 0, n);
        return bytes.toByteArray();
    }
}
