/*
 * Typed string value serialized as a four-byte marker followed by StringCodec's encoding of the
 * value. size() uses StringCodec.encodedLength, so the measured and written byte counts come from
 * the same codec. The value is passed to both StringCodec calls as it stands, null included.
 */
package app.lib.core.model.structures;

import app.geom.rect.ByteOutputBuffer;
import app.lib.core.model.objects.DataObject;
import app.lib.core.model.objects.PdfType;
import imaging.buffer.ValueEncoder;
import app.lib.core.model.system.runtime.text.StringCodec;

public final class StringObject extends DataObject
{
	private String value;
	public StringObject(PdfType type)
	{
		super(type);
	}
	
	@Override
	public final int size()
	{
		return baseSize() + StringCodec.encodedLength(value);
	}
	
	public static StringObject create(PdfType type, String value)
	{
		StringObject obj = new StringObject(type);
		obj.value = value;
		return obj;
	}
	
	public final void setValue(String value)
	{
		this.value = value;
	}
	
	public final String getValue()
	{
		return value;
	}
	
	@Override
	protected final void writeBody(ByteOutputBuffer stream)
	{
		stream.write(ValueEncoder.encodeInt(1413830740));
		StringCodec.write(stream, value);
	}
}
