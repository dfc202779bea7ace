/*
 * Keeps the cross-reference table of a PDF that is being read, maps each object number and
 * generation to an Item, and loads objects from the shared Reader when they are asked for.
 * getObject first looks in entryTable and then falls back to lookupEntry, which may scan the whole
 * file (scanFileObjects fills compressedEntries with the offset of each object header) and merge
 * the results into the table (finishRebuild). loadObject returns a cached object from
 * generationIndex, or parses one at its offset, searching 500 bytes either side when the offset is
 * stale, or takes it from its object stream. Renumbered objects keep their original number for
 * cache keys and file headers through two mirror maps.
 */
package pdf.xref;

import pdf.engine.core.Encryption;
import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.ArgumentNullError;
import pdf.engine.core.internal.common.system.BlockCipherEngine;
import app.tree.runtime.system.types.CharUtil;
import app.tree.runtime.system.types.CorruptedObjectException;
import app.tree.runtime.system.types.ObjectFormatter;
import app.tree.runtime.system.types.PositionException;
import app.collection.stack.ItemList;
import app.collection.stack.SynchronizedMap;
import app.collections.sorted.IntMap;
import pdf.engine.core.internal.common.util.Casts;
import pdf.engine.core.internal.factory.PdfParserFactory;
import app.bucketlist.BucketList;
import state.TagProcessor;
import state.TagStack;
import state.TagWriter;
import app.stream.tokens.Reader;
import pdf.objectstream.CosBase;
import pdf.objectstream.Location;
import pdf.objectstream.ObjectStream;
import pdf.objectstream.Path;
import pdf.objectstream.PdfNamedObject;
import pdf.objectstream.PdfObjectBase;
import pdf.engine.core.model.objects.PdfObject;
import pdf.engine.core.text.StringUtil;

import java.util.Iterator;

public class XrefRegistry implements ObjectRegistry {
	private Encryption encryption;
	/**
	 * Object number as it appears in the file, mapped to a map from generation to the loaded Path;
	 * addObject fills it and removeEntry empties it.
	 */
	private SynchronizedMap generationIndex = new SynchronizedMap();
	/**
	 * Object streams keyed by the object number of the stream's source object.
	 */
	private SynchronizedMap objectStreams = new SynchronizedMap();
	/**
	 * Original object number to current number; getRealObjectNumber reads it.
	 */
	private final IntMap<Integer, Integer> renumbered = new IntMap<>();
	/**
	 * Current object number back to original number; remapObjectNumber reads it so that caches and
	 * header checks keep using file numbers.
	 */
	private final IntMap<Integer, Integer> renumbering = new IntMap<>();
	/**
	 * Items switched on and off by setIncluded and tested by isRegistered; this is separate from
	 * entryTable.
	 */
	private BucketList entries = new BucketList();
	private BucketList entryTable = new BucketList();
	/**
	 * Items found by scanFileObjects, each holding the file position of its object header.
	 */
	private final BucketList compressedEntries = new BucketList();
	/**
	 * Stays -1 until the first nextObjectId call sets the starting id.
	 */
	private int nextId = -1;
	private Object lock = new Object();
	private boolean needsRebuild = false;
	private boolean compressedLookup = false;
	private boolean reusable = true;
	/**
	 * Set in a finally block, so it is true even after a merge that threw; once it is set,
	 * loadObject returns null for an object it cannot find instead of throwing.
	 */
	private boolean fullyRebuilt = false;
	private boolean fileScanned = false;
	private Object scanLock = new Object();
	/**
	 * Numbers at or above this were handed out by nextObjectId, so getObject never looks for them
	 * in the file; until then every number is searched.
	 */
	private int objectIdLimit = Integer.MAX_VALUE;
	private boolean closed = false;
	private Location trailer;
	private Reader reader;

	static {
		new Item.Loader();
	}

	/**
	 * Both arguments are required; the reader is shared state whose position loadObject saves and
	 * restores around each parse.
	 */
	public XrefRegistry(Location trailer, Reader reader) {
		if (trailer == null)
			throw new ArgumentNullError("trailerable");
		if (reader == null)
			throw new ArgumentNullError("pdfStreamReader");

		this.trailer = trailer;
		this.reader = reader;
	}

	/**
	 * Moves an entry to newNumber; an object already holding that number is first moved
	 * recursively to a fresh id. A missing source gets a placeholder Item at offset 0. For
	 * example, moving 5 to 9 stores renumbered[5]=9 and renumbering[9]=5, and then moving 9 to 12
	 * resolves 9 back to 5, giving renumbered[5]=12 and renumbering[12]=5.
	 */
	private void relocateEntry(final int objectNumber, final int generation, final int newNumber) {
		if (objectNumber == newNumber) {
			return;
		}

		if (newNumber <= 0) {
			throw new ArgumentError("new ObjectId should be positive nonzero value.");
		}

		Item occupant = findEntry(newNumber, generation);
		if (occupant != null) {
			relocateEntry(occupant.getNumber(), occupant.getGeneration(), nextObjectId());
		}

		Item item = findEntry(objectNumber, generation);
		if (item == null) {
			entryTable.add(new Item(newNumber, generation, 0L));
		} else {
			// The item is taken out before its number changes and added back afterwards, so the
			// table finds it under the new number.
			entryTable.remove(item);
			item.setNumber(newNumber);
			entryTable.add(item);
		}

		int originalNumber = remapObjectNumber(objectNumber);
		renumbered.put(originalNumber, newNumber);
		renumbering.remove(objectNumber);
		renumbering.put(newNumber, originalNumber);
	}

	/**
	 * When compressedLookup is set, the answer comes only from the scan results; when needsRebuild
	 * is set, the file is scanned and merged before the table is consulted.
	 */
	private Item lookupEntry(final int objectNumber, final int generation) {
		if (compressedLookup) {
			if (!fileScanned) {
				scanFileObjects();
			}

			return compressedEntries.get(objectNumber, generation);
		} else if (needsRebuild) {
			if (!fileScanned) {
				scanFileObjects();
			}

			if (!fullyRebuilt) {
				finishRebuild();
			}
		}
		return findEntry(objectNumber, generation);
	}

	/**
	 * Maps a current number back to its original number, or returns the number unchanged when it
	 * was never renumbered.
	 */
	private int remapObjectNumber(final int objectNumber) {
		Integer[] originalNumber = {0};
		if (renumbering.tryGet(objectNumber, originalNumber)) {
			return originalNumber[0];
		}
		return objectNumber;
	}

	/**
	 * Merges the scan results into entryTable under double-checked locking. A table entry is kept
	 * when it is freed or compressed, or when its offset still reaches the header within the
	 * search window. Otherwise it is replaced by the scanned item, and scanned items missing from
	 * the table are added.
	 */
	private void finishRebuild() {
		if (!fullyRebuilt) {
			synchronized (scanLock) {
				if (!fullyRebuilt) {
					try {
						Iterator iterator = compressedEntries.entryIterator();
						while (iterator.hasNext()) {
							Object next = iterator.next();
							// A bucket that holds several items yields an ItemList, and only its
							// first item is merged.
							if (next instanceof ItemList) {
								next = ((ItemList) next).get(0);
							}

							Item scanned = (Item) next;
							if (entryTable.contains(scanned)) {
								Item entry = findEntry(scanned.getNumber(), scanned.getGeneration());

								// Freed entries (type 1, as removeEntry marks them) and compressed
								// entries have no file offset to check.
								if (entry.getType() != 0 || entry.isCompressed()) {
									continue;
								}

								// the table entry is kept while its offset still leads to the object
								reader.seek(entry.getOffset(), 0);
								if (searchObjectOffset(scanned.getNumber(), scanned.getGeneration()) != -1) {
									continue;
								}

								entryTable.remove(scanned);
							}

							entryTable.add(scanned);
						}
					} finally {
						fullyRebuilt = true;
					}
				}
			}
		}
	}

	/**
	 * Looks for the header "N G obj" first at the current position and then byte by byte from 500
	 * before it to 500 after it. The window is clamped to start at 1 and to end where a full
	 * header still fits. From position 1000 it searches 500 to 1500. The reader is left moved.
	 */
	private long searchObjectOffset(final int objectNumber, final int generation) {
		String objectHeader = StringUtil.join(new Object[]{Integer.toString(objectNumber), ' ', Integer.toString(generation), ' ', "obj"});
		int headerId = objectHeader.length();

		// A match at the exact current position is accepted without the delimiter check used in
		// the window.
		if (reader.peekString(headerId).equals(objectHeader)) {
			return reader.getPosition();
		}

		long position = reader.getPosition() - 500 > 1 ? reader.getPosition() - 500 : 1;
		long max = reader.getPosition() + 500 > reader.length() - objectHeader.length() ? reader.length() - objectHeader.length() : reader.getPosition() + 500;
		int headerSize = objectHeader.length();
		for (; position < max; position++) {
			reader.seek(position, 0);

			if (reader.peekString(headerSize).equals(objectHeader)) {
				// the header counts only after white-space or a delimiter ("112 0 obj" is not object 12)
				reader.seek(position - 1, 0);
				if (BlockCipherEngine.isDelimiterChar(CharUtil.toChar(reader.peekString(1)))) {
					return position;
				}
			}
		}
		return -1;
	}

	@Override
	public final Encryption getEncryption() {
		return encryption;
	}

	@Override
	public final Item getEntry(final Path pdfObject) {
		if (pdfObject == null) {
			throw new ArgumentNullError("pdfObject");
		}

		return findEntry(pdfObject.getObjectNumber(), pdfObject.getGenerationNumber());
	}

	@Override
	public final ObjectStream getObjectStream(final int objectId) {
		return Casts.cast(objectStreams.get(objectId), ObjectStream.class);
	}

	@Override
	public final Item[] getEntries() {
		return entries.toArray();
	}

	/**
	 * Including a compressed entry also includes its containing stream entry, and excluding the
	 * entry later leaves that stream entry included.
	 */
	@Override
	public final void setIncluded(final Path pdfObject, final boolean value) {
		Item entry = getEntry(pdfObject);
		if (entry == null) {
			return;
		}

		if (entry.isCompressed() && entry.getStreamNumber() != 0) {
			Item stream = findEntry(entry.getStreamNumber(), 0);
			if (stream != null && !entries.contains(stream) && value) {
				entries.add(stream);
			}
		}

		boolean containsKey = entries.contains(entry);

		if (containsKey) {
			if (value) {
				return;
			}
		} else {
			if (value) {
				entries.add(entry);
			}
			return;
		}

		entries.remove(entry);
	}

	/**
	 * Caches the object under its own number and generation, and creates a table entry, marking
	 * the object registered, only when no entry exists yet.
	 */
	@Override
	public final void addObject(final Path pdfObject) {
		if (pdfObject.getRegistry() != this) {
			throw new ArgumentError("Object can't be added to this Registar. Use Export instead.");
		}

		SynchronizedMap generations = Casts.cast(generationIndex.get(pdfObject.getObjectNumber()), SynchronizedMap.class);
		if (generations == null) {
			generations = new SynchronizedMap();
			generationIndex.put(pdfObject.getObjectNumber(), generations);
		}
		generations.put(pdfObject.getGenerationNumber(), pdfObject);

		boolean contains = findEntry(pdfObject.getObjectNumber(), pdfObject.getGenerationNumber()) != null;

		if (!contains) {
			Item item = new Item(pdfObject);
			entryTable.add(item);
			pdfObject.setRegistered(true);
		}
	}

	@Override
	public final void addObjectStream(final ObjectStream objectStream) {
		objectStreams.set(objectStream.getSource().getObjectNumber(), objectStream);
	}


	@Override
	public final int getEntryCount() {
		return entryTable.size();
	}

	/**
	 * Collects the distinct stream entries that hold compressed objects; stream numbers are mapped
	 * through getRealObjectNumber because the stream itself may have been renumbered.
	 */
	@Override
	public final BucketList getCompressedEntries() {
		BucketList result = new BucketList();
		Item entry;
		for (Object item : entryTable) {
			entry = (Item) item;
			if (entry.getStreamNumber() != 0 && entry.isCompressed()) {
				Item stream = findEntry(getRealObjectNumber(entry.getStreamNumber()), 0);
				if (!result.contains(stream)) {
					result.add(stream);
				}
			}
		}

		return result;
	}

	@Override
	public final int getRealObjectNumber(final int objectNumber) {
		Integer[] currentNumber = {0};
		if (renumbered.tryGet(objectNumber, currentNumber)) {
			return currentNumber[0];
		}
		return objectNumber;
	}

	/**
	 * Walks the whole file from offset 0 under double-checked locking, recording the position of
	 * every object header it can read. When a number and generation appear twice, the later
	 * position overwrites the earlier one.
	 */
	public final void scanFileObjects() {
		if (!fileScanned) {
			synchronized (scanLock) {
				if (!fileScanned) {
					try {
						// find all objects in a file
						reader.seek(0L, 0);

						long position;
						int objectNumber = 0;
						int generation = 0;
						CosBase parser = new CosBase();
						while (!reader.atEnd()) {
							position = reader.getPosition();
							int[] numberRef = {objectNumber};
							int[] generationRef = {generation};
							boolean isHeader = parser.readObjectHeader(reader, false, numberRef, generationRef);
							objectNumber = numberRef[0];
							generation = generationRef[0];
							if (isHeader) {
								Item entry = new Item(objectNumber, generation, position);
								if (compressedEntries.contains(entry)) {
									compressedEntries.get(objectNumber, generation).setOffset(position);
								} else {
									compressedEntries.add(entry);
								}
							} else if (reader.getPosition() != position) {
								// A failed header read may have consumed bytes, so the reader goes
								// back to the starting position.
								reader.seek(position, 0);
							}

							// When no header was read, this readByte moves the scan forward one
							// byte. When the byte is '>' and "stream" follows, the stream data is
							// skipped up to "endstream" so that binary content is not searched for
							// headers.
							if (reader.getPosition() == position && !reader.atEnd() && (char) (reader.readByte() & 0xFF) == '>') {
								reader.skipWhitespace();

								if ("stream".equals(reader.peekString(6))) {
									while (true) {
										if (reader.atEnd()) {
											break;
										} else {
											if ((char) (reader.readByte() & 0xFF) == 'e' && "ndstream".equals(reader.peekString(8))) {
												reader.seek(8L, 1);
												break;
											}
										}
									}
								}
							}
						}
					} finally {
						fileScanned = true;
					}
				}
			}
		}
	}

	@Override
	public final void removeObject(final Path pdfObject) {
		if (pdfObject == null)
			throw new ArgumentNullError("pdfObject");

		Item item = findEntry(pdfObject.getObjectNumber(), pdfObject.getGenerationNumber());
		removeEntry(item);
	}

	/**
	 * A number below objectIdLimit that is missing from the table can still exist in the file, so
	 * lookupEntry may scan for it. On any failure the table is rebuilt and the load is retried
	 * once, and errors come back wrapped in RuntimeException.
	 */
	@Override
	public final Path getObject(final int objectNumber, final int generation) {
		Item entry = findEntry(objectNumber, generation);
		if (entry == null && objectNumber < objectIdLimit) {
			entry = lookupEntry(objectNumber, generation);
		}

		try {
			return loadObject(entry);
		} catch (Throwable throwable) {
			// A load that failed on a stale offset is retried after the file has been scanned and
			// merged.
			if (objectNumber < objectIdLimit) {
				try {
					rebuild();
					return loadObject(lookupEntry(objectNumber, generation));
				} catch (Throwable retryError) {
					throw new RuntimeException(retryError);
				}
			}

			throw new RuntimeException(throwable);
		}
	}

	/**
	 * Returns null for a null entry, a freed entry with nothing cached, or a cached number that
	 * lacks this generation. Otherwise it returns the cached object, a freshly parsed one, or a
	 * member of an object stream.
	 */
	@Override
	public final Path loadObject(final Item entry) {
		if (entry == null)
			return null;

		// The file and the cache both use the original number, so a renumbered entry is looked up
		// by what it was called in the file.
		final int fileNumber = remapObjectNumber(entry.getNumber());
		SynchronizedMap generations = Casts.cast(generationIndex.get(fileNumber), SynchronizedMap.class);
		if (generations == null) {
			if (entry.getType() != 1) {
				PdfObject pdfObject;

				if (entry.getStreamNumber() == 0 || !entry.isCompressed()) {
					pdfObject = PdfParserFactory.createObject(PdfObjectBase.INDIRECT, trailer);
					TagProcessor objectCodec = PdfParserFactory.createTagProcessor();
					TagStack savedContext = reader.getContext().snapshot();
					long savedPosition = reader.getPosition();
					try {
						reader.seek(entry.getOffset(), 0);

						int entryGeneration = entry.getGeneration();

						final long pos = entry.getOffset();

						PdfObject currentObjectNumber = PdfParserFactory.createEmptyObject(PdfObjectBase.NUMBER);

						PdfObject currentObjectGeneration = PdfParserFactory.createEmptyObject(PdfObjectBase.NUMBER);

						TagProcessor headerCodec = PdfParserFactory.createTagProcessor();
						// Read leniently: what is not a number comes back as a miss, and the window is searched.
						((TagWriter) headerCodec).setFlagged(true);

						int tokenType = reader.getScanner().nextTokenType();
						while (tokenType == PdfObjectBase.COMMENT) {
							PdfObject[] headerRef = {PdfParserFactory.createEmptyObject(tokenType)};
							headerCodec.decode(reader, headerRef);

							reader.skipWhitespace();
							tokenType = reader.getScanner().nextTokenType();
						}
						// When comments had to be skipped, the offset does not point straight at
						// the header, and this forces a window search.
						final boolean headerMoved = reader.getPosition() != pos;

						PdfObject[] headerRef = {currentObjectNumber};
						headerCodec.decode(reader, headerRef);
						currentObjectNumber = headerRef[0];

						headerRef = new PdfObject[]{currentObjectGeneration};
						headerCodec.decode(reader, headerRef);
						currentObjectGeneration = headerRef[0];

						reader.skipWhitespace();
						boolean isObjRead = "obj".equals(reader.peekString(3));
						reader.seek(pos, 0);

						// The stored offset counts only when it starts exactly at "fileNumber
						// generation obj"; otherwise the object is searched for nearby and its
						// offset is corrected.
						if (headerMoved || !isObjRead || !currentObjectNumber.toString().equals(ObjectFormatter.format(fileNumber)) || !currentObjectGeneration.toString().equals(ObjectFormatter.format(entryGeneration))) {
							reader.seek(entry.getOffset(), 0);

							final long windowOffset = searchObjectOffset(fileNumber, entry.getGeneration());
							if (windowOffset == -1) {
								// Before a full rebuild this exception lets getObject rebuild and
								// retry; after one, the object is treated as absent.
								if (fullyRebuilt)
									return null;
								throw new CorruptedObjectException("Object not found", new IllegalStateException("Reference table is not repaired"));
							}

							if (entry.getOffset() != windowOffset) {
								entry.setOffset(windowOffset);
							}

							reader.seek(windowOffset, 0);
						}

						PdfObject[] objectRef = {pdfObject};
						objectCodec.decode(reader, objectRef);
						pdfObject = objectRef[0];
						if (encryption != null) {
							encryption.decrypt((Path) pdfObject);
						}
						// Decryption happens before caching, so the cache holds decrypted objects.
						addObject((Path) pdfObject);
						reader.seek(savedPosition, 0);
						if (reader.getPosition() != savedPosition) {
							throw new PositionException("Wrong position!!!");
						}
					} finally {
						reader.seek(savedPosition, 0);
						reader.getContext().copyFrom(savedContext);
					}
				} else {
					ObjectStream objectStream = getObjectStream(entry.getStreamNumber());
					if (objectStream == null) {
						// The stream's own number may have been renumbered, so its current number
						// is used to load it, and it is parsed into an ObjectStream only once.
						Path streamObject = getObject(getRealObjectNumber(entry.getStreamNumber()), 0);
						if (streamObject == null) {
							throw new PdfNamedObject("Can't find compressed object");
						}

						objectStream = PdfParserFactory.createObjectStream(streamObject);
						addObjectStream(objectStream);
					}

					pdfObject = objectStream.getObjectById(fileNumber);
				}

				return (Path) pdfObject;
			}
		} else {
			Path cached = Casts.cast(generations.get(entry.getGeneration()), Path.class);
			if (cached != null) {
				return cached;
			}
		}
		return null;
	}

	@Override
	public final boolean isReusable() {
		return reusable;
	}

	@Override
	public final void renumberObject(final Path obj, final int newId) {
		if (obj.getRegistry() != this) {
			throw new ArgumentError("Object can't be modified in this Registar. Use Export (recursive) and then try again.");
		}

		relocateEntry(obj.getObjectNumber(), obj.getGenerationNumber(), newId);
	}

	/**
	 * Writes out an object stream and turns each of its members into a standalone entry (stream
	 * number 0, not compressed), then frees the stream entry. A stream that cannot be loaded, has
	 * no document, or has no registered ObjectStream is left untouched.
	 */
	@Override
	public final void flushObjectStream(final Item objectStreamItem) {
		PdfObject objectStream;
		try {
			objectStream = loadObject(objectStreamItem);
		} catch (CorruptedObjectException defect) {
			return;
		}

		if (objectStream == null || objectStream.getDocument() == null) {
			return;
		}

		final ObjectStream s = getObjectStream(objectStreamItem.getNumber());
		if (s == null) {
			return;
		}

		s.flush();
		for (Object memberNumber : s.getObjectIds()) {
			// Members are looked up at generation 0 under their current numbers.
			final Item member = findEntry(getRealObjectNumber((Integer) memberNumber), 0);
			member.setStreamNumber(0);
			member.setStreamIndex(0);
			member.setCompressed(false);
		}
		removeEntry(objectStreamItem);
	}

	@Override
	public final Item findEntry(final int objectNumber, final int generation) {
		return entryTable.get(objectNumber, generation);
	}

	@Override
	public final BucketList getEntryTable() {
		return entryTable;
	}

	public final void setEncryption(Encryption value) {
		encryption = value;
	}


	@Override
	public final void clear() {
		objectStreams.clear();
	}

	public final Reader getReader() {
		return reader;
	}

	/**
	 * Marks the entry freed (type 1, offset 0) but leaves it in entryTable, so findEntry still
	 * returns it and loadObject yields null. The entry is also dropped from its object stream and
	 * from the cache.
	 */
	@Override
	public final void removeEntry(final Item entry) {
		if (entry == null)
			return;

		entry.setType(1);
		entry.setOffset(0L);
		if (entry.isCompressed() && entry.getStreamNumber() != 0) {
			ObjectStream objectStream = getObjectStream(entry.getStreamNumber());
			if (objectStream != null) {
				objectStream.remove(entry.getNumber());
			}
		}

		final int cacheNumber = remapObjectNumber(entry.getNumber());
		SynchronizedMap generations = Casts.cast(generationIndex.get(cacheNumber), SynchronizedMap.class);
		if (generations != null) {
			generations.remove(entry.getGeneration());
			if (generations.size() == 0) {
				generationIndex.remove(cacheNumber);
			}
		}
	}

	/**
	 * The order matters: finishRebuild merges what scanFileObjects has collected.
	 */
	@Override
	public final void rebuild() {
		scanFileObjects();
		finishRebuild();
	}

	@Override
	public final boolean isRegistered(final Path pdfObject) {
		Item item = getEntry(pdfObject);
		return item != null && entries.contains(item);
	}

	/**
	 * Synchronized so that concurrent callers never get the same id.
	 */
	@Override
	public final int nextObjectId() {
		synchronized (lock) {
			// On the first call, numbering starts one past the highest number in the table and
			// objectIdLimit is fixed there. With entries 1 to 20, ids start at 21 and the limit is 21.
			if (nextId < 0) {
				objectIdLimit = nextId = entryTable.getMaxIndex() + 1;
			}
			return nextId++;
		}
	}
}
