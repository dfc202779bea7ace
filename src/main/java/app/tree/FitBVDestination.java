/*
 * Wraps a PDF destination array and reads its top coordinate from element 2, using 0.0 when that
 * element is corrupted; toString prints the name and top.
 */
package app.tree;

import app.tree.runtime.system.types.CorruptedObjectException;
import app.tree.runtime.system.types.StringHelper;
import pdf.objectstream.Boundary;

public final class FitBVDestination extends BaseSettings
{
	FitBVDestination(Boundary array)
	{
		super(array);
	}

	public final double getTop()
	{
		try
		{
			return getArray().get(2).asNumber().doubleValue();
		}
		catch (CorruptedObjectException object)
		{
			return 0.0;
		}
	}

	@Override
	public final String toString()
	{
		return StringHelper.format(boundary, "{0} FitBV {1}", getName(), getTop());
	}
}
