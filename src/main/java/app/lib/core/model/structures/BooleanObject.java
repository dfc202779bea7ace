/*
 * Typed boolean value serialized as a four-byte marker followed by one byte, 1 for true and 0 for
 * false. size() adds that single byte to baseSize().
 */
package app.lib.core.model.structures;

import app.geom.rect.ByteOutputBuffer;
import app.lib.core.model.objects.DataObject;
import app.lib.core.model.objects.PdfType;
import imaging.buffer.ValueEncoder;

public final class BooleanObject extends DataObject
{
	private boolean value;
	
	public BooleanObject(PdfType type)
	{
		super(type);
	}
	
	@Override
	public final int size()
	{
		return baseSize() + 1;
	}
	
	public static BooleanObject create(PdfType type, boolean value)
	{
		BooleanObject obj = new BooleanObject(type);
		// Sets the field directly, with the same effect as calling setValue after construction.
		obj.value = value;
		return obj;
	}
	
	public final void setValue(boolean value)
	{
		this.value = value;
	}
	
	public final boolean getValue()
	{
		return value;
	}
	
	@Override
	protected final void writeBody(ByteOutputBuffer stream)
	{
		stream.write(ValueEncoder.encodeInt(1651470188));
		stream.writeByte(value ? (byte) 1 : (byte) 0);
	}
}
