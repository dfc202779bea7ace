/*
 * Fills a registry's entry table from a file's cross-reference data and returns the newest
 * trailer. read finds the last startxref offset, reads that section and then follows each Prev
 * link. Tables and streams both pass their entries through register, which keeps the first entry
 * seen for each number and generation, so newer sections win. A set of offsets already visited
 * stops Prev cycles. Any runtime failure leads to rebuild, which finds a trailer by scanning the
 * whole file.
 */
package pdf.xref;

import app.stream.tokens.Reader;
import app.tree.runtime.system.types.CorruptedObjectException;
import pdf.objectstream.Boundary;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.Location;
import pdf.objectstream.ObjectParser;
import pdf.objectstream.Path;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;
import pdf.objectstream.StreamObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads the cross-reference sections of a file (tables and streams, following Prev) into a
 * registry's entry table; newer sections win. A file whose sections cannot be read is rebuilt by
 * scanning its objects.
 */
public final class XrefReader {
	private final Reader reader;
	private final ObjectRegistry registry;
	private final Location owner;
	/**
	 * Overwritten by each section read, so after read it holds the last one in the Prev chain;
	 * rebuild resets it.
	 */
	private PdfDictionary firstTrailer;

	public XrefReader(Reader reader, ObjectRegistry registry, Location owner) {
		this.reader = reader;
		this.registry = registry;
		this.owner = owner;
	}

	/** The trailer of the oldest section read. */
	public PdfDictionary getFirstTrailer() {
		return firstTrailer;
	}

	/** Offset given by the last "startxref" of the data, or -1. */
	public static long findStartXref(Reader reader) {
		long length = reader.length();
		// Only the last 1024 bytes are read: a 5000-byte file is read from 3976, and a shorter
		// file is read whole.
		long from = Math.max(0, length - 1024);
		reader.seek(from, 0);
		byte[] tail = new byte[(int) (length - from)];
		reader.read(tail, 0, tail.length);
		return startXrefOf(tail);
	}

	/** Offset given by the last "startxref" of the bytes (the end of a file), or -1. */
	public static long startXrefOf(byte[] tail) {
		String text = new String(tail, java.nio.charset.StandardCharsets.ISO_8859_1);
		// lastIndexOf picks the final startxref, which in an incrementally updated file points at
		// the newest section.
		int at = text.lastIndexOf("startxref");
		if (at < 0) {
			return -1;
		}
		// Skips the 9 letters of "startxref" and the whitespace after them, then takes the run of
		// digits: "startxref\n4711\n%%EOF" gives 4711. No digits gives -1.
		String rest = text.substring(at + 9).trim();
		int end = 0;
		while (end < rest.length() && Character.isDigit(rest.charAt(end))) {
			end++;
		}
		return end == 0 ? -1 : Long.parseLong(rest.substring(0, end));
	}

	/** Reads every section and gives the newest trailer; rebuilds the table when that fails. */
	public PdfDictionary read() {
		try {
			long start = findStartXref(reader);
			if (start < 0) {
				throw new CorruptedObjectException("No startxref.");
			}
			PdfDictionary trailer = null;
			Set<Long> seen = new HashSet<>();
			// seen.add returns false for an offset already visited, which ends the loop if Prev
			// links form a cycle; -1 ends it when there is no Prev.
			for (long offset = start; offset >= 0 && seen.add(offset); ) {
				PdfDictionary section = readSection(offset);
				// The first section read sits at startxref and is the newest, so its dictionary is
				// the one returned.
				if (trailer == null) {
					trailer = section;
				}
				firstTrailer = section;
				PdfObject hybrid = section.getItem("XRefStm");
				// A hybrid file's XRefStm stream is read right after its table and before Prev, so
				// its entries register ahead of older sections. The trailer it returns is not
				// used.
				if (hybrid != null && hybrid.asNumber() != null && seen.add(hybrid.asNumber().longValue())) {
					readSection(hybrid.asNumber().longValue());
				}
				PdfObject prev = section.getItem("Prev");
				// A missing or non-numeric Prev gives -1, which ends the chain.
				offset = prev != null && prev.asNumber() != null ? prev.asNumber().longValue() : -1;
			}
			return trailer;
		} catch (RuntimeException e) {
			// Covers the missing-startxref case above and any parse failure in a section. An
			// exception thrown by rebuild itself propagates to the caller.
			return rebuild();
		}
	}

	private PdfDictionary readSection(long offset) {
		reader.seek(offset, 0);
		ObjectParser.skip(reader);
		// The "xref" keyword marks a classic table; seek with mode 1 then moves 4 chars past the
		// keyword before the rows are read.
		if ("xref".equals(reader.peekString(4))) {
			reader.seek(4L, 1);
			return readTable();
		}
		// Anything else must be an indirect object that resolves to a stream, or the section is
		// rejected.
		PdfObject object = ObjectParser.parse(reader, owner);
		PdfObject stream = object instanceof Path ? ((Path) object).resolve() : null;
		if (!(stream instanceof StreamObject)) {
			throw new CorruptedObjectException("No cross-reference section at " + offset + ".");
		}
		readStream((StreamObject) stream);
		return (StreamObject) stream;
	}

	private PdfDictionary readTable() {
		while (true) {
			ObjectParser.skip(reader);
			// A table is a series of subsections, each headed by a first number and a count, until
			// the trailer keyword; the dictionary after that keyword is returned.
			if ("trailer".equals(reader.peekString(7))) {
				reader.seek(7L, 1);
				return ObjectParser.parse(reader, owner).asDictionary();
			}
			int first = readInt();
			int count = readInt();
			for (int i = 0; i < count; i++) {
				long position = readLong();
				int generation = readInt();
				ObjectParser.skip(reader);
				char kind = reader.readChar();
				// With first 5, the row at i = 2 reading "0000000017 00000 n" becomes entry 7 0 at
				// offset 17. Any kind other than 'n' gets offset 0.
				Item item = new Item(first + i, generation, kind == 'n' ? position : 0L);
				if (kind == 'f') {
					// 'f' marks the entry free (type 1); any other letter leaves it in use (type
					// 0).
					item.setType(1);
				}
				register(item);
			}
		}
	}

	private void readStream(StreamObject stream) {
		int[] widths = new int[3];
		// The three W numbers give the byte width of each field in a row, so W [1 2 1] means
		// 4-byte rows.
		Boundary w = stream.getItem("W").toArray();
		for (int i = 0; i < 3; i++) {
			widths[i] = w.get(i).asNumber().intValue();
		}
		PdfObject index = stream.getItem("Index");
		Boundary ranges = index != null ? index.toArray() : null;
		int size = stream.getItem("Size").asNumber().intValue();
		byte[] data = stream.getBytes();
		int at = 0;
		// Without Index there is one range, 0 to Size. With Index the array holds first/count
		// pairs: [0 3 10 2] covers objects 0, 1, 2, 10 and 11.
		for (int range = 0; ranges == null ? range < 1 : range < ranges.getCount() / 2; range++) {
			int first = ranges == null ? 0 : ranges.get(2 * range).asNumber().intValue();
			int count = ranges == null ? size : ranges.get(2 * range + 1).asNumber().intValue();
			// Stops once no full row is left, so short data yields fewer entries instead of an
			// index error.
			for (int i = 0; i < count && at + widths[0] + widths[1] + widths[2] <= data.length; i++) {
				// A zero-width type field means every row has type 1.
				long type = widths[0] == 0 ? 1 : field(data, at, widths[0]);
				long second = field(data, at + widths[0], widths[1]);
				long third = field(data, at + widths[0] + widths[1], widths[2]);
				at += widths[0] + widths[1] + widths[2];
				Item item;
				// Type 2: the second field is the object stream's number and the third is the
				// object's place in it.
				if (type == 2) {
					item = new Item(first + i, 0, 0L);
					item.setCompressed(true);
					item.setStreamNumber((int) second);
					item.setStreamIndex((int) third);
				} else {
					// Type 1: the second field is the offset and the third the generation, stored
					// as in use. Type 0 and any other type are stored free with offset 0.
					item = new Item(first + i, (int) third, type == 1 ? second : 0L);
					item.setType(type == 1 ? 0 : 1);
				}
				register(item);
			}
		}
	}

	private static long field(byte[] data, int at, int width) {
		long value = 0;
		for (int i = 0; i < width; i++) {
			// Reads the field big-endian and unsigned: bytes 01 2C at width 2 give 1 * 256 + 44 =
			// 300. Width 0 gives 0.
			value = value << 8 | data[at + i] & 255;
		}
		return value;
	}

	private void register(Item item) {
		// Object 0 is never added, and a number/generation pair already in the table keeps its
		// first entry, which comes from the newest section.
		if (item.getNumber() > 0 && registry.findEntry(item.getNumber(), item.getGeneration()) == null) {
			registry.getEntryTable().add(item);
		}
	}

	private long readLong() {
		ObjectParser.skip(reader);
		StringBuilder digits = new StringBuilder();
		while (Character.isDigit(reader.peek())) {
			digits.append(reader.readChar());
		}
		if (digits.length() == 0) {
			throw new CorruptedObjectException("Invalid cross-reference table.");
		}
		return Long.parseLong(digits.toString());
	}

	private int readInt() {
		// The cast wraps values beyond int range instead of failing.
		return (int) readLong();
	}

	/** Scans the file's objects into the table and finds a trailer: the last one, or a catalog's. */
	private PdfDictionary rebuild() {
		// Clears the registry through rebuild first, then reads the whole file into memory; the
		// length is cast to int for the buffer.
		registry.rebuild();
		firstTrailer = null;
		long length = reader.length();
		reader.seek(0L, 0);
		byte[] all = new byte[(int) length];
		reader.read(all, 0, all.length);
		String text = new String(all, java.nio.charset.StandardCharsets.ISO_8859_1);
		// The last trailer keyword is used only if it parses to a dictionary that has Root; a
		// parse failure or a missing Root falls through to the catalog scan.
		int at = text.lastIndexOf("trailer");
		if (at >= 0) {
			try {
				reader.seek(at + 7L, 0);
				PdfDictionary trailer = ObjectParser.parse(reader, owner).asDictionary();
				if (trailer != null && trailer.containsKey("Root")) {
					return firstTrailer = trailer;
				}
			} catch (RuntimeException e) {
				// fall through to the catalog search
			}
		}
		DictionaryObject trailer = new DictionaryObject(owner);
		for (Item item : registry.getEntryTable().toArray()) {
			// Only in-use (type 0) entries are loaded. If several carry Type Catalog, the last one
			// found replaces the earlier ones as Root.
			Path object = item.getType() == 0 ? registry.loadObject(item) : null;
			PdfDictionary dictionary = object != null ? object.asDictionary() : null;
			PdfObject type = dictionary != null ? dictionary.getItem("Type") : null;
			if (type != null && type.asName() != null && "Catalog".equals(type.asName().getName())) {
				trailer.put("Root", object);
			}
		}
		if (!trailer.containsKey("Root")) {
			// Thrown from inside read's catch block, so it reaches read's caller.
			throw new CorruptedObjectException("The document has no catalog.");
		}
		return firstTrailer = trailer;
	}
}
