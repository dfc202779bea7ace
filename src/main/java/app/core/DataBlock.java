/*
 * Block holding a list of index entries, each an int index with a short weight, followed by an
 * array of short values. For stored blocks, readBody reads both from the reader and takes the
 * counts from the owner's primary and secondary tables. writeData writes new blocks in that same
 * order and leaves existing blocks to the base class. Each getter calls ensureLoaded before it
 * returns a field.
 */
package app.core;

import app.asyncstream.ByteArrayStream;
import app.collections.sorted.Vector;
import app.util.types.Casts;
import app.util.types.CopyableStruct;
import app.tree.runtime.system.types.Objects;

public class DataBlock
  extends BlockBase
{

  private int valueIndex;
  private short[] values;
  private EntryList entries;

  DataBlock(DataSource source, long key, long offset, long length)
  {
    super(source, key, offset, length);
  }

  DataBlock(BlockSet set, BlockInfo info)
  {
    super(set, info);
  }

  @Override
  final void readHeader(DataReader in)
  {
    super.readHeader(in);
  }

  public int getValueIndex()
  {
    this.ensureLoaded();
    return valueIndex;
  }

  public EntryList getEntries()
  {
    this.ensureLoaded();
    return entries;
  }

  public short[] getValues()
  {
    this.ensureLoaded();
    return values;
  }

  @Override
  final void readBody(DataReader in)
  {
    super.readBody(in);
    // A new block has nothing stored, so it starts with an empty list and no values, and
    // valueIndex keeps its current value.
    if (this.isNew()) {
      this.entries = new EntryList();
      this.values = new short[0];
    } else {
      // The data offset is read as unsigned 32 bits before the seek.
      int dataAfterOffs = this.getDataOffset();
      in.seek(dataAfterOffs & 0xFFFFFFFFL);
      // The entry count is the low 16 bits of the primary table's count, read as unsigned.
      int indexCount = this.getOwner().getPrimaryTable().getEntryCount() & 0xFFFF;
      this.entries = new EntryList(indexCount);
      for (int iIdx = 0; iIdx < indexCount; iIdx++) {
        int index = in.readInt();
        short weight = in.readShort();
        this.entries.add(new IndexEntry(index, weight));
      }
      // items beyond the indexed entries carry only a value
      int valueCount =
        (this.getOwner().getSecondaryTable().getTotalCount() & 0xFFFF) -
        (this.getOwner().getPrimaryTable().getEntryCount() & 0xFFFF);
      // The value count is the secondary total minus the entry count: a total of 10 with 4 entries
      // gives 6 values. If the difference is negative, values and valueIndex keep whatever they
      // held before.
      if (valueCount >= 0) {
        this.values = new short[valueCount];
        if (indexCount > 0) {
          // valueIndex takes the index of the last entry that was read.
          this.valueIndex = this.entries.get(
              indexCount - 1
            ).index;
        } else {
          this.valueIndex = Casts.convert(0, 9);
        }
        for (int iIdx = 0; iIdx < valueCount; iIdx++) {
          this.values[
              iIdx
            ] = in.readValue();
        }
      }
    }
  }

  public static class IndexEntry
    extends CopyableStruct<IndexEntry>
  {

    public short weight;
    public int index;

    public IndexEntry() {}

    IndexEntry(int index, short weight)
    {
      super();
      this.weight = weight;
      this.index = index;
    }

    @Override
    public IndexEntry copy()
    {
      IndexEntry result = new IndexEntry();
      this.copyTo(result);
      return result;
    }

    public void copyTo(IndexEntry dest)
    {
      dest.index = this.index;
      dest.weight = this.weight;
    }

    @Override
    public Object clone()
    {
      return this.copy();
    }

    @Override
    public boolean equals(Object obj)
    {
      if (Objects.referenceEquals(null, obj)) {
        return false;
      } else if (Objects.referenceEquals(this, obj)) {
        return true;
      } else if (!(obj instanceof IndexEntry)) {
        return false;
      } else {
        IndexEntry other = (IndexEntry) obj;
        // Two entries are equal only when both their index and their weight match.
        return other.index == this.index && other.weight == this.weight;
      }
    }
  }

  public static class EntryList
  {

    private Vector<IndexEntry> list;

    EntryList()
    {
      super();
      this.list = new Vector<>();
    }

    EntryList(int c)
    {
      super();
      this.list = new Vector<>(c);
    }

    final void add(IndexEntry e)
    {
      // Storing a copy keeps the caller's entry separate from the list, but get returns the stored
      // instance itself.
      this.list.add(e.copy());
    }

    public int size()
    {
      return this.list.size();
    }

    public IndexEntry get(int i)
    {
      return this.list.get(i);
    }
  }

  @Override
  final void writeData(
    byte[][] byteArray,
    long[] longVals0,
    long[] longVals1
  )
  {
    if (this.isNew()) {
      ByteArrayStream dst = new ByteArrayStream();
      try {
        DataWriter i = new DataWriter(dst, true);
        try {
          for (int idx = 0; idx < this.entries.size(); idx++) {
            IndexEntry entry = this.entries.get(
                idx
              ).copy();
            i.writeInt(entry.index);
            i.writeShort(entry.weight);
          }
          for (short val : this.values) {
            i.writeValue(val);
          }
          // The buffered bytes are handed on through copyStreamData before disposal, and the
          // writer is disposed before its underlying stream.
          BlockBase.copyStreamData(i, dst, byteArray, longVals0, longVals1);
        } finally {
          i.dispose();
        }
      } finally {
        dst.dispose();
      }
    } else {
      super.writeData(byteArray, longVals0, longVals1);
    }
  }
}
