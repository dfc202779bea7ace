/*
 * Typed list of data objects that can be measured and serialized into a byte buffer. size()
 * predicts the byte count as a fixed header plus, for each element, its size minus its type's
 * size. writeBody emits a four-byte marker, the element count and then each element in list order.
 * setElements replaces the whole list, and create builds and fills an instance in one call.
 */
package app.lib.core.model.structures;

import app.geom.rect.ByteOutputBuffer;
import app.lib.core.model.lists.BlockList;
import app.lib.core.model.objects.DataObject;
import app.lib.core.model.objects.PdfType;
import imaging.buffer.ValueEncoder;
import app.lib.core.model.system.runtime.lang.ArrayUtils;
import app.lib.core.model.system.runtime.lang.Disposable;
import app.lib.core.model.system.runtime.types.Operators;

public final class ArrayObject extends DataObject
{
	/**
	 * Holds the elements in insertion order; setElements clears it first, so it only ever holds
	 * the last array passed in.
	 */
	private final BlockList<DataObject> elementList = new BlockList<DataObject>();
	
	public ArrayObject(PdfType type)
	{
		super(type);
	}
	
	@Override
	public final int size()
	{
		int abm = 4;
		int aom = 4;
		// The header is the type name's character count plus three 4-byte fields; a name of length
		// 5 gives 5 + 4 + 4 + 4 = 17 before any element is added.
		int baseArray = getType().getName().length() + 4 + abm + aom;
		BlockList.BlockListIterator<DataObject> it = elementList.blockIterator();
		try
		{
			while (it.hasNext())
			{
				DataObject child = it.next();
				// elements are written without their own key
				int childSize = child.size() - child.getType().size();
				baseArray += childSize;
			}
		}
		finally
		{
			// Disposal sits in finally so the iterator is released even when a child's size()
			// throws.
			if (Operators.is(it, Disposable.class))
			{
				it.dispose();
			}
		}
		
		return baseArray;
	}
	
	public static ArrayObject create(PdfType type, DataObject[] elements)
	{
		ArrayObject obj = new ArrayObject(type);
		obj.setElements(elements);
		return obj;
	}
	
	public final DataObject[] getElements()
	{
		return elementList.toArray(new DataObject[0]);
	}
	
	public final void setElements(DataObject[] value)
	{
		elementList.clear();
		// A null array leaves the list empty, so writeBody then writes a count of 0 and no
		// elements.
		if (value != null)
		{
			elementList.addAll(ArrayUtils.toList(value));
		}
	}
	
	@Override
	protected final void writeBody(ByteOutputBuffer stream)
	{
		stream.write(ValueEncoder.encodeInt(1449938035));
		// The count goes before the elements so the number that follow is known up front.
		stream.write(ValueEncoder.encodeInt(elementList.size()));
		DataObject[] elements = getElements();
		for (int i = 0; i < elements.length; i++)
		{
			elements[i].writeTo(stream);
		}
	}
}
