/*
 * Typed int value serialized as a four-byte marker followed by the value encoded by
 * ValueEncoder.encodeInt.
 */
package app.lib.core.model.structures;

import app.geom.rect.ByteOutputBuffer;
import app.lib.core.model.objects.DataObject;
import app.lib.core.model.objects.PdfType;
import imaging.buffer.ValueEncoder;

public final class IntegerObject extends DataObject
{
	private int value;
	
	public IntegerObject(PdfType type)
	{
		super(type);
	}
	
	@Override
	public final int size()
	{
		// The 4 counted here stands for the encoded int that writeBody writes after the marker.
		return baseSize() + 4;
	}
	
	public static IntegerObject create(PdfType type, int value)
	{
		IntegerObject obj = new IntegerObject(type);
		obj.value = value;
		return obj;
	}
	
	public final void setValue(int value)
	{
		this.value = value;
	}
	
	public final int getValue()
	{
		return value;
	}
	
	@Override
	protected final void writeBody(ByteOutputBuffer stream)
	{
		stream.write(ValueEncoder.encodeInt(1819242087));
		stream.write(ValueEncoder.encodeInt(value));
	}
}
