/*
 * Holds one key and one value in a KeyValueCell and provides copying and value equality for it.
 * copy builds an empty Pair and copies this cell's contents into the new pair's cell. equals
 * compares keys and values by identity first, then with equals.
 */
package app.bucketlist;

import pdf.objectstream.PdfObject;
import app.tree.runtime.system.types.Objects;
import app.collection.stack.KeyValueCell;
import app.core.lib.util.collections.common.GenericPair;

public class Pair extends GenericPair<Pair>
{
	public Pair(PdfObject key, PdfObject value) 
	{
		// The field initializer runs first, and this line replaces that empty cell.
		cell = new KeyValueCell(key, value);
	}

	public Pair()
	{
	}

	public PdfObject value()
	{
		return (PdfObject)cell.getValue();
	}

	public PdfObject key()
	{
		return (PdfObject)cell.getKey();
	}
	
	@Override
	public Object clone()
	{
		return copy();
	}
	
	@Override
	public Pair copy()
	{
		Pair p = new Pair();
		
		copyTo(p);
		
		return p;
	}
	
	public void copyTo(Pair p)
	{
		// The target keeps its own cell object, and this cell's contents are copied into it.
		cell.copyTo(p.cell);
	}
	
	@Override
	public boolean equals(Object other)
	{
		if (Objects.same(null, other))
		{
			return false;
		}
		else
		if (Objects.same(this, other))
		{
			return true;
		}
		
		if (!(other instanceof Pair))return false;
		Pair p = (Pair)other;
		
		if (p == null) return false;
		
		// Matching identities, including both null, count as equal without calling equals.
		if (cell.getKey() == p.cell.getKey() && cell.getValue() == p.cell.getValue())
			return true;
		
		// If exactly one key is null the pairs differ; this also stops equals from being called on
		// a null key below.
		if (cell.getKey() != p.cell.getKey() && 
				(cell.getKey() == null || p.cell.getKey() == null))
		{
			return false;
		}
		
		if (cell.getValue() != p.cell.getValue() && 
				(cell.getValue()== null || p.cell.getValue() == null))
		{
			return false;
		}
		
		return (cell.getValue() == p.cell.getValue() || cell.getValue().equals(p.cell.getValue()))
				&& (cell.getKey() == p.cell.getKey() || cell.getKey().equals(p.cell.getKey()));
	}
	
	private KeyValueCell cell = new KeyValueCell();
}
