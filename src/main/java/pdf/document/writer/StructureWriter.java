/*
 * write picks the mode and positions the output. writeBody then emits the objects and builds a
 * table from number to {offset, generation, in-use flag}, from which it writes the cross-reference
 * section and the trailer. Writing also updates the registry entries: each written object gets its
 * new offset, is marked uncompressed and has its dirty flag cleared, so a later incremental save
 * skips it unless it changes again.
 */
package pdf.document.writer;

import app.asyncstream.AsyncStream;
import app.stream.tokens.Output;
import app.stream.tokens.StreamOutput;
import pdf.document.Structure;
import pdf.engine.core.Encryption;
import pdf.objectstream.CosBase;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.NumberObject;
import pdf.objectstream.Path;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfName;
import pdf.objectstream.PdfObject;
import pdf.objectstream.StreamObject;
import pdf.xref.Item;
import pdf.xref.ObjectRegistry;
import pdf.xref.XrefReader;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.TreeMap;

/**
 * Writes a document. A full write puts the header, every object in use, the cross-reference table
 * and the trailer from the start of the output. When the output is the document's own source and
 * that already holds a file, an incremental update is appended instead: the changed and new
 * objects, a table of just those, and a trailer pointing back at the previous table. Objects are
 * written encrypted when the registry has an encryption.
 */
public class StructureWriter {
	private static final byte[] BINARY_MARK = {'%', (byte) 0xE2, (byte) 0xE3, (byte) 0xCF, (byte) 0xD3, '\r', '\n'};

	public void write(Output output, Structure structure) {
		// Only a stream-backed output can be compared with the document's source.
		AsyncStream target = output instanceof StreamOutput ? ((StreamOutput) output).getStream() : null;
		long previous = -1;
		if (target != null && target == structure.getSource() && target.getLength() > 0) {
			// Only the last 1024 bytes, or the whole file when it is shorter, are read to find the
			// startxref offset of the existing table; a non-negative result selects an incremental
			// update.
			long from = Math.max(0L, target.getLength() - 1024);
			byte[] tail = new byte[(int) (target.getLength() - from)];
			target.seek(from, 0);
			target.readInto(tail, 0, tail.length);
			previous = XrefReader.startXrefOf(tail);
		}
		if (previous >= 0) {
			// Origin 2 places the update after the existing bytes.
			output.seek(0L, 2);
			writeBody(output, structure, previous);
		} else {
			output.seek(0L, 0);
			output.writeString("%" + structure.getHeader() + "\r\n");
			output.write(BINARY_MARK);
			writeBody(output, structure, -1);
			// Cuts the stream at the end of what was written, so no bytes of an older, longer file
			// remain after the new %%EOF.
			if (target != null) {
				target.setLength(output.getPosition());
			}
		}
	}

	/** Objects, table and trailer; with a previous table only changed, new and freed entries. */
	private void writeBody(Output output, Structure structure, long previous) {
		ObjectRegistry registry = structure.getCache();
		Encryption encryption = registry.getEncryption();
		Map<Integer, long[]> table = new TreeMap<>();
		// Size is one past the highest object number seen, and at least 1 for the free head entry;
		// numbers 1 to 5 give 6.
		int size = 1;
		for (Item entry : registry.getEntryTable().toArray()) {
			size = Math.max(size, entry.getNumber() + 1);
			// Type 1 entries are written as free. Only an incremental table lists them, with the
			// generation raised by one.
			if (entry.getType() == 1) {
				if (previous >= 0) {
					table.put(entry.getNumber(), new long[] {0L, entry.getGeneration() + 1, 0});
				}
				continue;
			}
			Path object = registry.loadObject(entry);
			// Object and cross-reference streams are skipped because this writer produces a plain
			// table; in a full write their numbers become free entries.
			if (object == null || isStructural(object)) {
				continue;
			}
			// In an update, an unchanged object that already has a file offset stays where it is.
			if (previous >= 0 && !object.isModified() && entry.getOffset() > 0) {
				continue;
			}
			// The offset is taken before writing, so it marks where the "N G obj" line starts.
			long offset = output.getPosition();
			// The definition is built in memory, encrypted by the registry's encryption when there
			// is one, and then written in one piece.
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			((CosBase) object).writeDefinition(bytes, encryption != null ? encryption.encrypt(object) : object.resolve());
			output.write(bytes.toByteArray());
			table.put(entry.getNumber(), new long[] {offset, entry.getGeneration(), 1});
			entry.setOffset(offset);
			entry.setCompressed(false);
			entry.setStreamNumber(0);
			object.setDirty(false);
		}
		// The table's own position, which startxref points at.
		long start = output.getPosition();
		StringBuilder xref = new StringBuilder("xref\r\n");
		if (previous < 0) {
			// A full table covers 0 to size-1 in one subsection; numbers with no written object
			// get a free entry.
			xref.append("0 ").append(size).append("\r\n").append("0000000000 65535 f\r\n");
			for (int number = 1; number < size; number++) {
				appendEntry(xref, table.get(number));
			}
		} else {
			Integer[] numbers = table.keySet().toArray(new Integer[0]);
			// Consecutive numbers are grouped into subsections: keys 3, 4, 5 and 9 give "3 3" with
			// three entries, then "9 1" with one.
			for (int i = 0; i < numbers.length; ) {
				int j = i;
				while (j + 1 < numbers.length && numbers[j + 1] == numbers[j] + 1) {
					j++;
				}
				xref.append(numbers[i]).append(' ').append(j - i + 1).append("\r\n");
				for (int k = i; k <= j; k++) {
					appendEntry(xref, table.get(numbers[k]));
				}
				i = j + 1;
			}
		}
		output.writeString(xref.toString());
		DictionaryObject trailer = new DictionaryObject(null);
		PdfDictionary source = structure.getTrailer();
		// Prev, XRefStm and the stream-dictionary keys of the old trailer are dropped; Size, and
		// in an update Prev, are set fresh.
		for (String key : ((DictionaryObject) source).keys()) {
			if (!"Prev".equals(key) && !"XRefStm".equals(key) && !isStreamKey(key)) {
				trailer.putDirect(key, source.getItem(key));
			}
		}
		trailer.putDirect("Size", new NumberObject(null, size));
		if (previous >= 0) {
			trailer.putDirect("Prev", new NumberObject(null, previous));
		}
		// startxref gives the table's offset, so a reader finds this section first and follows
		// Prev back to the older one.
		output.writeString("trailer\r\n" + trailer + "\r\nstartxref\r\n" + start + "\r\n%%EOF\r\n");
	}

	private static void appendEntry(StringBuilder xref, long[] entry) {
		// Each line is 20 bytes: a 10-digit offset, a space, a 5-digit generation, a space, the
		// flag and CRLF. A missing entry is written free with generation 1, and a free generation
		// is capped at 65535.
		if (entry == null || entry[2] == 0) {
			xref.append(String.format("%010d %05d f\r\n", 0, entry == null ? 1 : Math.min(entry[1], 65535)));
		} else {
			xref.append(String.format("%010d %05d n\r\n", entry[0], entry[1]));
		}
	}

	/** Keys of a cross-reference stream's dictionary, which a table's trailer does not keep. */
	private static boolean isStreamKey(String key) {
		return "Type".equals(key) || "W".equals(key) || "Index".equals(key) || "Length".equals(key)
				|| "Filter".equals(key) || "DecodeParms".equals(key);
	}

	/** Object and cross-reference streams, whose contents are written as plain objects and tables. */
	private static boolean isStructural(Path object) {
		// Resolves through the holder, so a reference is judged by its target.
		PdfObject value = object.resolve();
		if (!(value instanceof StreamObject)) {
			return false;
		}
		PdfObject type = ((StreamObject) value).getItem("Type");
		PdfName name = type != null ? type.asName() : null;
		return name != null && ("ObjStm".equals(name.getName()) || "XRef".equals(name.getName()));
	}
}
