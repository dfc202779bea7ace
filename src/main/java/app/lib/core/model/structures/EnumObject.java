/*
 * Enum value identified by two PdfType parts, a type ID and a name. The constructor and
 * setEnumName refuse null for either part. writeBody emits a marker, then the type ID, then the
 * name, and size() adds both parts' sizes to baseSize(). The type ID has no setter, so it is fixed
 * after construction.
 */
package app.lib.core.model.structures;

import app.geom.rect.ByteOutputBuffer;
import app.lib.core.model.objects.DataObject;
import app.lib.core.model.objects.PdfType;
import imaging.buffer.ValueEncoder;
import app.lib.core.model.system.runtime.exceptions.NullArgumentException;

public class EnumObject extends DataObject
{
	private PdfType typeID;
	private PdfType enumName;
	public EnumObject(PdfType type, PdfType typeID, PdfType enumName)
	{
		super(type);
		// Nulls are rejected up front because size() and writeBody dereference both fields without
		// checking.
		if (typeID == null)
			throw new NullArgumentException("typeID");
		if (enumName == null)
			throw new NullArgumentException("enumName");
		this.typeID = typeID;
		this.enumName = enumName;
	}
	
	@Override
	public final int size()
	{
		return baseSize() + typeID.size() + enumName.size();
	}
	
	public final PdfType getEnumName()
	{
		return enumName;
	}
	
	public final void setEnumName(PdfType value)
	{
		if (value == null)
			throw new NullArgumentException("value");
		enumName = value;
	}
	
	public final PdfType getTypeID()
	{
		return typeID;
	}
	
	@Override
	protected final void writeBody(ByteOutputBuffer stream)
	{
		stream.write(ValueEncoder.encodeInt(1701737837));
		typeID.write(stream);
		enumName.write(stream);
	}
}
