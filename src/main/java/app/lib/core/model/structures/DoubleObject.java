/*
 * Typed double value serialized as a four-byte marker followed by the value encoded by
 * ValueEncoder.encodeDouble.
 */
package app.lib.core.model.structures;

import app.geom.rect.ByteOutputBuffer;
import app.lib.core.model.objects.DataObject;
import app.lib.core.model.objects.PdfType;
import imaging.buffer.ValueEncoder;

public final class DoubleObject extends DataObject
{
	private double value;
	
	public DoubleObject(PdfType type)
	{
		super(type);
	}
	
	@Override
	public final int size()
	{
		// The 8 counted here must match the length of the encoded double that writeBody writes.
		return baseSize() + 8;
	}
	
	public static DoubleObject create(PdfType type, double value)
	{
		DoubleObject obj = new DoubleObject(type);
		obj.value = value;
		return obj;
	}
	
	public final void setValue(double value)
	{
		this.value = value;
	}
	
	public final double getValue()
	{
		return value;
	}
	
	@Override
	protected final void writeBody(ByteOutputBuffer stream)
	{
		stream.write(ValueEncoder.encodeInt(1685026146));
		stream.write(ValueEncoder.encodeDouble(value));
	}
}
