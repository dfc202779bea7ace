/*
 * Typed pair of an int number and a double value, serialized as a marker, then the four-byte int,
 * then the eight-byte double. size() adds 12 to baseSize() to cover both. create sets both fields
 * at once; number can be set but has no getter here.
 */
package app.lib.core.model.structures;

import app.geom.rect.ByteOutputBuffer;
import app.lib.core.model.objects.DataObject;
import app.lib.core.model.objects.PdfType;
import imaging.buffer.ValueEncoder;

public final class RealObject extends DataObject
{
	private int number;
	private double value;
	
	public RealObject(PdfType type)
	{
		super(type);
	}
	
	@Override
	public final int size()
	{
		return baseSize() + 4 + 8; // int = 4 | double = 8
	}
	
	public static RealObject create(PdfType type, int number, double value)
	{
		RealObject obj = new RealObject(type);
		obj.number = number;
		obj.value = value;
		return obj;
	}
	
	public final void setNumber(int value)
	{
		number = value;
	}
	
	public final double getValue()
	{
		return value;
	}
	
	public final void setValue(double value)
	{
		this.value = value;
	}
	
	@Override
	protected final void writeBody(ByteOutputBuffer stream)
	{
		stream.write(ValueEncoder.encodeInt(1433302086));
		// The number precedes the value, and both lengths are counted in size() as 4 + 8.
		stream.write(ValueEncoder.encodeInt(number));
		stream.write(ValueEncoder.encodeDouble(value));
	}
}
