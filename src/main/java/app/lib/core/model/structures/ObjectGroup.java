/*
 * Named, class-tagged group of child data objects. It is serialized as a marker, the name via
 * StringCodec, the class ID, a child count and then each child in array order. size() mirrors this
 * layout: type name length, two 4-byte fields, encoded name length, class ID size, a 4-byte count
 * and each child's full size. The children array is held by reference and may be null, which is
 * written as a count of 0.
 */
package app.lib.core.model.structures;

import app.geom.rect.ByteOutputBuffer;
import app.lib.core.model.objects.DataObject;
import app.lib.core.model.objects.PdfType;
import imaging.buffer.ValueEncoder;
import app.lib.core.model.system.runtime.exceptions.NullArgumentException;
import app.lib.core.model.system.runtime.text.StringCodec;

public class ObjectGroup extends DataObject
{
	private PdfType classID;
	private String name;
	private DataObject[] children;
	public ObjectGroup(PdfType type, PdfType classID, String name, DataObject[] children)
	{
		super(type);
		if (classID == null)
			throw new NullArgumentException("classID");
		this.classID = classID;
		this.name = name;
		this.children = children;
	}
	
	@Override
	public final int size()
	{
		int strl = 4;
		int strh = 4;
		
		// With a type name of length 4, an encoded name of 6 and a class ID size of 10, this gives
		// 4 + 4 + 4 + 6 + 10 = 28, and the count then brings it to 32.
		int basis = getType().getName().length() + strl + strh + StringCodec.encodedLength(name) + classID.size();
		
		// child count
		int childCount = 4;
		basis += childCount;
		
		// A null array adds only the count field, matching the single 0 that writeBody writes.
		if (children != null)
		{
			for (DataObject obj : children)
			{
				basis += obj.size();
			}
		}
		
		return basis;
	}
	
	public final DataObject[] getChildren()
	{
		return children;
	}
	
	public final void setChildren(DataObject[] value)
	{
		children = value;
	}
	
	public final PdfType getClassID()
	{
		return classID;
	}
	
	@Override
	protected final void writeBody(ByteOutputBuffer stream)
	{
		stream.write(ValueEncoder.encodeInt(1331849827));
		StringCodec.write(stream, name);
		classID.write(stream);
		
		if (children != null)
		{
			stream.write(ValueEncoder.encodeInt(children.length));
			for (DataObject obj : children)
			{
				// Children are written with write and measured with their full size(), unlike
				// ArrayObject, which subtracts each element's type size.
				obj.write(stream);
			}
		}
		else
		{
			stream.write(ValueEncoder.encodeInt(0));
		}
	}
}
