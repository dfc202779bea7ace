package pdf.objectstream;

import app.asyncstream.ByteArrayStream;
import app.collection.stack.ItemCollection;
import app.collection.stack.ItemList;
import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.ArgumentNullError;
import app.core.Tables;
import app.core.casts.Casts;
import app.parser.PdfParserFactory;
import app.util.Compressor;
import app.util.FilterSpec;
import app.util.Filters;
import pdf.xref.Item;
import codec.StringUtil;
import state.TagProcessor;
import app.stream.tokens.Output;
import app.stream.tokens.Reader;
import java.util.Iterator;

/**
 * <p>Represents an object stream, a stream whose <em>Type</em> value is
 * <em>ObjStm</em>. An object stream stores a collection of objects in
 * one stream.
 */
public final class ObjectStreamBuilder
	implements ObjectStream
{
	/**
	 * Object ids of all objects in the stream.
	 */
	private ItemList objectIds = new ItemList();

	/**
	 * The object stream this object was constructed from.
	 */

	private Path source;
	
	private Location document;

	/**
	 * Creates a new instance from an existing stream. (The stream must
	 * be of Type ObjStm.)
	 *
	 * @param object
	 * <em>ObjStm</em> stream.
	 */
	public ObjectStreamBuilder(Path object) {
		// Rejected here because parseObjectStream dereferences the object immediately.
		if (object == null) throw new ArgumentNullError("object");

		// document and source are the same object, held under two types.
		document = source = object;

		parseObjectStream(object);
	}

	private void parseObjectStream(Path object) {
		// Expects an indirect object whose value is a stream; any other shape fails with
		// ClassCastException.
		StreamContainer.Stream stream = (StreamContainer.Stream) ((PdfIndirect)object.getValue()).getValue();

		// Type must be present and must be the name ObjStm. A Type that is not a name fails the
		// cast.
		if (!stream.getDictionary().containsKey("Type") || !"ObjStm".equals(((PdfName)stream.getDictionary().getItem("Type")).getName()))
			throw new ArgumentError("Wrong type of object. Stream should be of Type=ObjStm.");

		try {
			byte[] data = stream.getBytes();
			Reader r = PdfParserFactory.createReader(data);
			PdfNumber first = (PdfNumber)stream.getDictionary().getItem("First");
			PdfNumber number = (PdfNumber)stream.getDictionary().getItem("N");

			// every entry takes at least one byte of the stream data
			long count = number.longValue();
			// This check also keeps the int cast and the array size in range. For example, 200
			// bytes of data allows N up to 200.
			if (count < 0 || count > data.length)
				throw new ArgumentError("Invalid object count N in object stream.");
			int n = (int) count;

			// The header of id and offset pairs starts at byte 0 of the decoded data.
			r.seek(0L, 0);

			long[][] ogn = new long[n][];
			TagProcessor processor = PdfParserFactory.createTagProcessor();

			for (int i = 0; i < n; i++) {
				PdfObject objId = PdfParserFactory.createPadded(10);
				PdfObject offset = PdfParserFactory.createPadded(10);

				// decode hands the parsed object back through the array
				PdfObject[] objIdRef = { objId };
				processor.decode(r, objIdRef);
				objId = objIdRef[0];
				PdfObject[] offsetRef = { offset };
				processor.decode(r, offsetRef);
				offset = offsetRef[0];

				// Header offsets are relative to First. With First 40 and offset 15, the object
				// starts at absolute byte 55.
				ogn[i] = new long[] { ((PdfNumber)objId).longValue(), ((PdfNumber)offset).longValue() + first.longValue() };
			}

			try {
				// Batching is switched off again in the finally block, even if parsing throws.
				r.getContext().setBatching(true);

				for (int i = 0; i < Tables.sortRows(ogn, 1, true).size(); i++) {
					Item xref = Casts.cast(source, Location.class).getXref().getEntry((int)ogn[i][0], 0);
					// Only entries the xref marks as kept in this stream are loaded and recorded.
					// All others are skipped.
					if (xref != null && xref.getStreamNumber() == object.getObjectId()) {
						r.seek(ogn[i][1], 0);

						PdfObject result = PdfParserFactory.createObject(r.getElement().asName(), document);

						// The object is registered under its id with generation 0 before its body
						// is decoded into it.
						PdfParserFactory.setObject(document, (int)ogn[i][0], 0, result);
						processor.decode(r, new PdfObject[] { result });

						objectIds.add((int)ogn[i][0]);
					}
				}
			} finally {
				r.getContext().setBatching(false);
			}
		} finally {
			// The stream is disposed whether parsing succeeds or throws.
			stream.dispose();
		}
	}

	/**
	 * Compresses the objects of the stream and writes them with the
	 * dictionary of the source stream.
	 */
	@Override
	public final void flush() {
		// The compressor and the filter use the same code, so the filter written matches the
		// compression applied.
		Compressor compressor = StringUtil.compressor(2);
		FilterSpec filter = Filters.create(2);

		// header receives the id and offset pairs and body receives the objects. The header comes
		// first in the output.
		ByteArrayStream header = new ByteArrayStream();
		ByteArrayStream body = new ByteArrayStream();

		Output wo = PdfParserFactory.createOutput(body);
		Output xw = PdfParserFactory.createOutput(header);

		TagProcessor xp = PdfParserFactory.createTagProcessor();
		TagProcessor op = PdfParserFactory.createTagProcessor();

		try {
			xw.getContext().setBatching(true);

			// Stale ids are collected first and removed afterwards, so the id list is not changed
			// while it is being iterated.
			ItemList invalidObjIds = new ItemList();

			// Drop ids whose objects are no longer in the xref.
			Iterator ids = getObjectIds().iterator();
			while (ids.hasNext()) {
				int oid = (Integer) ids.next();
				if (source.getXref().getEntry(oid, 0) == null)
					invalidObjIds.add(oid);
			}

			Iterator invalidIds = invalidObjIds.iterator();
			while (invalidIds.hasNext())
				remove((Integer) invalidIds.next());

			Iterator remainingIds = getObjectIds().iterator();
			int no = 0;
			while (remainingIds.hasNext()) {
				int oid = (Integer) remainingIds.next();

				Item xref = source.getXref().getEntry(oid, 0);
				// The xref stream index is the object's position in this stream, counting from 0
				// after stale ids have been dropped.
				xref.setStreamIndex(no);

				long[] offsetRef = new long[] { 0L };
				op.encode(wo, (PdfObject)source.getXref().resolve(xref).getValue(), offsetRef);

				// Offset reported back by encode. The header stores it relative to First, which is
				// set to the header length below.
				long offset = offsetRef[0];
				// A newline separates each object from the next one in the body.
				wo.writeChar('\n');

				PdfNumber objId = (PdfNumber)PdfParserFactory.createObject(10, oid);
				PdfNumber offset_ = (PdfNumber)PdfParserFactory.createObject(10, offset);

				xp.encodeSimple(xw, objId);
				xp.encodeSimple(xw, offset_);
				// A trailing space separates each id and offset pair from the next.
				xw.writeChar(' ');
				no++;
			}

			xw.writeChar('\n');
		} finally {
			xw.getContext().setBatching(false);
		}

		// The header and body together must fit in an int-sized array.
		byte[] str = new byte[(int)(header.getLength() + body.getLength())];

		header.seek(0L, 0);
		header.readInto(str, 0, (int)header.getLength());
		body.seek(0L, 0);
		body.readInto(str, (int)header.getLength(), (int)body.getLength());

		PdfDictionary d = source.asDictionary();
		d.put("Type", PdfParserFactory.createObject(3, "ObjStm"));
		// N counts only the ids that remain after stale ones were removed.
		d.put("N", PdfParserFactory.createObject(10, size()));
		// The body follows the header directly. For example, a 24-byte header puts the first
		// object at byte 24.
		d.put("First", PdfParserFactory.createObject(10, header.getLength()));

		// The source dictionary is changed in place and written with the compressed data.
		source.getDocument().getStreamWriter().writeStream(filter, d, new ByteArrayStream(compressor.compress(str)));
	}

	/**
	 * Gets the object with the given object id.
	 */
	@Override
	public final Path getObjectById(long id) {
		// The id is narrowed to int. The generation is always 0.
		return source.getXref().getObject((int)id, 0);
	}
	
	/**
	 * Adds an object to the current stream
	 */
	@Override
	public final void addObject(Path item) {
		if (item == null) throw new ArgumentNullError("item");
		// Entries are always looked up with generation 0, so other generations are refused.
		if (item.getGeneration() != 0) throw new ArgumentError("Generation of object should be 0.");
		// Duplicate ids are rejected; each object appears only once in the stream.
		if (objectIds.contains(item.getObjectId())) throw new ArgumentError("objectId is registered already");
		objectIds.add(item.getObjectId());
	}
	
	public final int size() {
		return objectIds.size();
	}
	
	/**
	 * Get object ids
	 */
	@Override
	public final ItemCollection getObjectIds() {
		return objectIds.asCollection(Casts.typeOf(int.class));
	}

	/**
	 * Get underlying stream this object was constructed from.
	 */
	@Override
	public final Path getSource() {
		return source;
	}

	@Override
	public final void remove(int index) {
		// Callers pass object ids, so the id is removed by value.
		objectIds.remove((Object) Integer.valueOf(index));
	}
}
