/*
 * Typed holder for an optional byte array, serialized as a four-byte marker, a four-byte length
 * and then the raw bytes.
 */
package app.lib.core.model.structures;

import app.geom.rect.ByteOutputBuffer;
import app.lib.core.model.objects.DataObject;
import app.lib.core.model.objects.PdfType;
import imaging.buffer.ValueEncoder;

public final class BinaryObject extends DataObject
{
	private byte[] data;
	public BinaryObject(PdfType type)
	{
		super(type);
	}
	
	@Override
	public final int size()
	{
		int basis = baseSize();
		// The length field is counted even when data is null, matching the four zero bytes
		// writeBody writes in that case.
		basis += 4; // data length int
		if (data != null)
		{
			basis += data.length; // data length
		}
		return basis;
	}
	
	public final void setData(byte[] value)
	{
		data = value;
	}
	
	public final byte[] getData()
	{
		return data;
	}
	
	@Override
	protected final void writeBody(ByteOutputBuffer stream)
	{
		stream.write(ValueEncoder.encodeInt(1952740449));
		if (data != null)
		{
			stream.write(ValueEncoder.encodeInt(data.length));
			stream.write(data);
		}
		else
		{
			// A null array is written as four zero bytes in the length position, with no payload
			// after it.
			stream.write(new byte[4]);
		}
	}
}
