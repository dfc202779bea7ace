/*
 * Plain mutable record that XrefReader fills from table lines or stream rows. An entry for an
 * object inside an object stream keeps generation 0 and offset 0, and it carries the stream number
 * and position instead. ItemComparator orders entries by number first.
 */
package pdf.xref;

import pdf.objectstream.Path;

import java.util.Comparator;

/**
 * One cross-reference entry: object number and generation, its file offset, whether it is free
 * (type 1) or in use (type 0), and for an object kept in an object stream the number of that stream
 * and the object's place in it. getIndex, the BucketList slot key, is the object number.
 */
public class Item {
	/**
	 * Set by the constructors; setNumber can change it later, which also changes getIndex.
	 */
	private int number;
	private int generation;
	private long offset;
	/**
	 * Starts at 0 (in use) unless setType changes it.
	 */
	private int type;
	private boolean compressed;
	private int streamNumber;
	private int streamIndex;

	public Item(int number, int generation, long offset) {
		this.number = number;
		this.generation = generation;
		this.offset = offset;
	}

	public Item(Path object) {
		// Offset starts at 0, so an entry built from a Path has no file position until setOffset
		// is called.
		this(object.getObjectNumber(), object.getGenerationNumber(), 0L);
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public int getIndex() {
		return number;
	}

	public int getGeneration() {
		return generation;
	}

	public long getOffset() {
		return offset;
	}

	public void setOffset(long offset) {
		this.offset = offset;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isCompressed() {
		return compressed;
	}

	public void setCompressed(boolean compressed) {
		this.compressed = compressed;
	}

	public int getStreamNumber() {
		return streamNumber;
	}

	public void setStreamNumber(int streamNumber) {
		this.streamNumber = streamNumber;
	}

	public void setStreamIndex(int streamIndex) {
		this.streamIndex = streamIndex;
	}

	@Override
	public String toString() {
		// An in-use object 12 0 at offset 1500 prints "12 0 n @1500", and a free one prints "12 0
		// f @1500".
		return number + " " + generation + (type == 1 ? " f @" : " n @") + offset;
	}

	/** Orders entries by number, then generation; equal when both are equal. */
	public static final class ItemComparator implements Comparator<Object> {
		@Override
		public int compare(Object first, Object second) {
			// Takes Object for the Comparator signature; anything that is not an Item throws
			// ClassCastException here.
			Item a = (Item) first;
			Item b = (Item) second;
			int result = Integer.compare(a.number, b.number);
			return result != 0 ? result : Integer.compare(a.generation, b.generation);
		}
	}

	/** Class-initialisation hook the registry runs once. */
	public static final class Loader {
	}
}
