/*
 * Typed object carrying a caller-chosen four-byte marker and a raw byte array. The bytes follow
 * the marker with no length prefix, and size() adds the array's length, or nothing when it is
 * null.
 */
package app.lib.core.model.structures;

import app.geom.rect.ByteOutputBuffer;
import app.lib.core.model.objects.DataObject;
import app.lib.core.model.objects.PdfType;
import imaging.buffer.ValueEncoder;

public final class RawBytesObject extends DataObject
{
	private byte[] bytes;
	private final int marker;
	public RawBytesObject(PdfType type, int marker)
	{
		super(type);
		// The marker is fixed at construction and written ahead of the bytes in place of a
		// class-specific constant.
		this.marker = marker;
	}
	
	@Override
	public final int size()
	{
		int basis = baseSize();
		if (bytes != null)
		{
			basis += bytes.length;
		}
		return basis;
	}
	
	public final void setBytes(byte[] value)
	{
		bytes = value;
	}
	
	@Override
	protected final void writeBody(ByteOutputBuffer stream)
	{
		stream.write(ValueEncoder.encodeInt(marker));
		stream.write(bytes);
	}
}
