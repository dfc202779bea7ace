/*
 * Keeps items in a list of slots indexed by each item's index, so an index lookup reads one slot
 * and never scans the whole collection. A slot is null, a single Item, or an ItemList once a
 * second, non-equal item arrives at the same index. addItem, removeItem and contains decide
 * equality through the shared comparator, while findItem matches on index and generation.
 * BucketCursor walks the slots in index order and walks each ItemList in insertion order; size,
 * toArray, visit and the iterators all follow that order.
 */
package app.bucketlist;

import java.util.Iterator;

import app.collection.stack.ItemCollection;
import app.collection.stack.ItemIterator;
import app.collection.stack.ItemList;
import app.tree.runtime.system.types.Visitor;
import app.core.lib.util.collections.common.Casts;
import pdf.xref.Item;

/**
 * Stores items in slots by their index. A slot holds either a single item
 * or an ItemList of the items that share that index.
 */
public class BucketList implements ItemCollection
{

	@Override
	public void visit(Visitor
			v, int offset)
	{
		// Each item gets the next offset, so items arrive numbered offset, offset+1, … in cursor
		// order.
		for (Iterator i = this.iterator(); i.hasNext();)
		{
			Item n = (Item)i.next();
			
			v.visit(n, offset++);
		}
	}
	
	public int getMaxIndex()
	{
		return maxIndex;
	}
	
	public int addItem(Item i)
	{
		// The item's index is also its slot position, so a negative index cannot be stored.
		final int nOffset = i.getIndex();
		
		// maxIndex only grows here, and removeItem leaves it unchanged.
		if (maxIndex < nOffset)maxIndex = nOffset;
		
		while (slots.size() <= nOffset)slots.add(null);
		
		// The slot list is padded with nulls up to nOffset, so this get is in range.
		if (slots.get(nOffset) == null)slots.set(nOffset, i);
		else
		{
			ItemList a;
			
			if (slots.get(nOffset) instanceof ItemList)
			{
				a = Casts.cast(slots.get(nOffset), ItemList.class);
			}
			else
			{
				// A second item at an occupied single slot turns that slot into a two-entry
				// ItemList that keeps the first item.
				a = new ItemList();
				a.add(slots.get(nOffset));
				slots.set(nOffset, a);
			}
			
			// An item that compares equal to one already in the slot is not added again, but its
			// index is still returned.
			for (Iterator k = a.itemIterator(); k.hasNext();)
			{
				if (comparator.compare(k.next(), i) == 0)
				{
					return nOffset;
				}
			}
			
			a.add(i);
		}
		
		return nOffset;
	}
	
	@Override
	public ItemIterator itemIterator()
	{
		return new BucketCursor(this);
	}
	
	@Override
	public Iterator iterator()
	{
		return itemIterator();
	}
	
	@Override
	public Object copy()
	{
		return slots.copy();
	}
	
	public Item findItem(int nOffset, int nGen)
	{
		// An index past the end of the slot list means no such item, and null is returned.
		if (nOffset < slots.size())
		{
			if (slots.get(nOffset) instanceof ItemList)
			{
				for (Object o: Casts.cast(slots.get(nOffset), ItemList.class))
				{
					Item result = (Item)o;
					
					if (result.getIndex() == nOffset && result.getGeneration() == nGen)
					{
						return result;
					}
				}
			}
			else
			if (slots.get(nOffset) instanceof Item)
			{
				Item result = Casts.cast(slots.get(nOffset), Item.class);
				if (result.getIndex() == nOffset && result.getGeneration() == nGen)
				{
					return result;
				}
			}
		}
		
		return null;
	}
	
	public void removeItem(Item item)
	{
		int offset = item.getIndex();
		
		if (offset < slots.size())
		{
			if (slots.get(offset) instanceof ItemList)
			{
				ItemList list = Casts.cast(slots.get(offset), ItemList.class);
				
				// Only the first matching entry is removed; a list that drops to one entry goes
				// back to a plain Item slot.
				for (int i = 0; i < list.size(); i++)
				{
					if (comparator.compare(list.get(i), item) == 0)
					{
						list.removeAt(i);
						if (list.size() == 1)
						{
							slots.set(offset, list.get(0));
						}
						return;
					}
				}
				
				return;
			}
			else
			if (slots.get(offset) != null && comparator.compare(slots.get(offset), item) == 0)
			{
				// Clearing a single-item slot leaves a null behind; the slot list is never
				// shortened.
				slots.set(offset, null);
				return;
			}
		}
	}	
	
	public boolean contains(Item item)
	{
		int nOffset = item.getIndex();
		
		if (slots.size() > nOffset)
		{
			if (slots.get(nOffset) instanceof ItemList)
			{
				ItemList list = Casts.cast(slots.get(nOffset), ItemList.class);
				
				for (Object o: list)
				{
					Item i = (Item)o;
					if (comparator.compare(i, item) == 0)return true;
				}
			}
			else
			if (slots.get(nOffset) != null && comparator.compare(slots.get(nOffset), item) == 0)return true;
		}
		
		return false;
	}
	
	@Override
	public int size()
	{
		int nResult = 0;
		// Items are counted on each call by walking every slot.
		for (ItemIterator iter = slots.itemIterator(); iter.hasNext();)
		{
			Object o = iter.next();
			
			if (o instanceof ItemList)
			{
				nResult += Casts.cast(o, ItemList.class).size();
			}
			else
			if (o != null)
			{
				nResult++;
			}
		}
		
		return nResult;
	}
	
	public void addAll(ItemCollection collection)
	{
		for (ItemIterator i = collection.itemIterator(); i.hasNext();)
		{
			Object o = i.next();
			if (o instanceof Item)
			{
				addItem(Casts.cast(o, Item.class));
			}
		}
	}
	
	public Item[] toArray()
	{
		// The array is sized by size() and filled in cursor order.
		int len = size();
		
		Item[] result = new Item[len];
		
		int offset = 0;
		
		for (Iterator i = iterator(); i.hasNext();)
		{
			result[offset++] = (Item)i.next();
		}
		
		return result;
	}
	
	public Item get(int number, int generation)
	{
		return findItem(number, generation);
	}
	
	public void add(Item item)
	{
		addItem(item);
	}
	
	public void remove(Item item)
	{
		removeItem(item);
	}
	
	/**
	 * Walks the raw slots, giving each non-empty slot's content: an Item, or the ItemList of the
	 * items that share an index.
	 */
	public Iterator entryIterator()
	{
		ItemList used = new ItemList();
		for (Iterator i = slots.iterator(); i.hasNext();)
		{
			Object slot = i.next();
			if (slot != null)used.add(slot);
		}
		return used.iterator();
	}
	
	/**
	 * Equality for adding, removing and contains comes from this comparator, where compare
	 * returning 0 means the same item.
	 */
	private static Item.ItemComparator comparator = new Item.ItemComparator();
	private ItemList slots = new ItemList();
	private int maxIndex = 0;
	
	/**
	 * hasNext moves the cursor to the next item and next only reads it, so call hasNext exactly
	 * once before each next. For slots [null, A, [B,C]], this returns A, then B, then C, then
	 * false.
	 */
	static final class BucketCursor implements ItemIterator
	{
		public BucketCursor(BucketList owner)
		{
			this.owner = owner;
		}
		
		@Override
		public final boolean hasNext()
		{
			if (nSlotIndex < owner.slots.size())
			{
				// nSlotPos is 0 or more only while inside an ItemList slot; -1 means the current
				// slot is a single Item.
				if (nSlotPos >= 0)
				{
					nSlotPos++;
					
					if (nSlotPos < Casts.cast(owner.slots.get(nSlotIndex), ItemList.class).size())
					{
						return true;
					}
					else
					{
						nSlotPos = -1;
					}
				}
				
				while (++nSlotIndex < owner.slots.size())
				{
					if (owner.slots.get(nSlotIndex) != null)
					{
						if (owner.slots.get(nSlotIndex) instanceof ItemList)
						{
							if (Casts.cast(owner.slots.get(nSlotIndex), ItemList.class).size() > 0)
							{
								nSlotPos = 0;
								return true;
							}
						}
						else
						{
							return true;
						}
					}
				}
			}

			return false;
		}

		@Override
		public final Object next()
		{
			return (owner.slots.get(nSlotIndex) instanceof ItemList)?
					Casts.cast(owner.slots.get(nSlotIndex), ItemList.class).get(nSlotPos):
						owner.slots.get(nSlotIndex);
		}

		@Override
		public final void remove()
		{
			throw new UnsupportedOperationException();
		}
		
		@Override
		public final void reset()
		{
			// Both values go back to -1, the starting state, so the next hasNext scans again from
			// slot 0.
			nSlotIndex = nSlotPos = -1;
		}
		
		private int nSlotIndex = -1;
		
		private int nSlotPos = -1;
		
		private BucketList owner;	
	}
}
