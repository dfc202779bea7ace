package app.tree;

import app.pdf.core.internal.common.lang.Casts;
import app.collection.stack.ItemIterator;
import app.collections.sorted.Vector;
import pdf.namedtree.NamesTreeNode;
import app.pdf.core.model.PdfDocument;
import pdf.objectstream.Boundary;
import pdf.objectstream.CosBase;
import pdf.objectstream.Location;
import pdf.objectstream.PdfDictionary;
import app.lib.core.pdf.objectstream.PdfObject;
import java.util.Iterator;
import java.util.logging.Logger;

/**
 * The Class NameTree.
 * 
 */
public class NameTree implements Iterable<Disposable> {

	/** The Constant logger. */
	private static final Logger logger = Logger.getLogger(NameTree.class.getName());

	static {
		// Records go only to handlers attached to this logger and are not forwarded to the parent
		// loggers.
		logger.setUseParentHandlers(false);
	}

	/** The lock. */
	private Object lock = new Object();

	/**
	 * Instantiates a new name tree.
	 */
	NameTree() {
	}

	/**
	 * Instantiates a new name tree.
	 * 
	 * @param reader
	 *            the reader
	 */
	NameTree(PdfReader reader) {
		// The no-argument constructor leaves document null, so it must be assigned before
		// iterator(), size() or load() is called.
		this.document = reader.getDocument();
	}

	/** The embedded files. */
	private NamesTreeNode embeddedFiles;

	/** The document. */
	PdfDocument document;

	/**
	 * Gets the embedded files.
	 * 
	 * @return the embedded files
	 */
	private NamesTreeNode getEmbeddedFiles() {
		if (embeddedFiles == null) {
			// Built once on first use and cached; a later change to the EmbeddedFiles entry is not
			// picked up.
			embeddedFiles = new NamesTreeNode(document.getCatalog().getTrailer().getRoot()
					.getEntry("EmbeddedFiles"));
		}
		return embeddedFiles;
	}

	/**
	 * Process node. Walks the kids recursively and replaces direct values in
	 * the Names arrays with references.
	 * 
	 * @param node
	 *            the node
	 */
	private void processNode(PdfObject node) {
		// Nodes that are not dictionaries are left untouched.
		if (node.asDictionary() != null) {
			if (node.asDictionary().containsKey("Kids")) {
				// Kids are handled before this node's own Names array, so recursion depth follows
				// the Kids nesting.
				for (Iterator iterator = node.asDictionary().getEntry("Kids").toArray()
						.iterator(); iterator.hasNext();) {
					final PdfObject kid = (PdfObject) iterator.next();
					processNode(kid);
				}
			}
			if (node.asDictionary().containsKey("Names")) {
				final Boundary array = node.asDictionary().getEntry("Names").toArray();
				// Names arrays hold key/value pairs; values sit at odd indices.
				for (int index = 1; index < array.getCount(); index += 2) {
					PdfObject item = array.getObject(index);
					// Values that are already indirect are kept, so running this again does not
					// wrap them twice.
					if (item.getIndirect() == null || item.getIndirect().getObjectNumber() == 0) {
						array.setObject(index, new CosBase(Casts.cast(node, Location.class), Casts
								.cast(node, Location.class).getSource().getName(), 0, (pdf.objectstream.PdfObject) item));
					}
				}
			}
		}
	}

	/**
	 * Iterator.
	 * 
	 * @return the item iterator
	 */
	@Override
	public ItemIterator iterator() {
		PdfObject namesEntry;
		Vector<PdfObject> entries;

		// With no Names entry, iteration is empty instead of throwing.
		if ((namesEntry = document.getCatalog().getTrailer().getNamesEntry()) == null) {
			entries = new Vector<>();
		} else {
			// Ensures the Names entry is a dictionary.
			Casts.cast(namesEntry.getValue(), PdfDictionary.class);
			entries = this.getEmbeddedFiles().entries();
		}

		return new NameTreeIterator(this, entries);

	}

	/**
	 * Size.
	 * 
	 * @return the int
	 */
	public int size() {
		// Counts the embedded-files tree directly, without the Names-entry check that iterator()
		// makes.
		return this.getEmbeddedFiles().countEntries();
	}

	/**
	 * Load.
	 */
	final void load() {
		// The catalog must have a Names entry whose value is a dictionary, or this call throws.
		this.processNode(Casts.cast(document.getCatalog().getTrailer()
				.getNamesEntry().getValue(), PdfDictionary.class));
	}

	/**
	 * The Class NameTreeIterator.
	 */
	static final class NameTreeIterator extends Vector.SortedIterator {

		/** The index. */
		private int index = 0;

		/** The owner. */
		private NameTree owner;

		/** The delegate. */
		private Vector.SortedIterator<PdfObject> delegate;

		/**
		 * Instantiates a new name tree iterator.
		 * 
		 * @param tree
		 *            the tree
		 * @param vector
		 *            the vector
		 */
		public NameTreeIterator(NameTree tree,
				Vector<PdfObject> vector) {
			super();
			this.owner = tree;
			this.delegate = (vector.iterator());
		}

		/**
		 * Checks for next, stopping once the catalog's bound is reached.
		 * 
		 * @return true, if successful
		 */
		@Override
		public final boolean hasNext() {
			// Each call that passes the bound check advances index, so repeated hasNext calls
			// without next each count toward the bound.
			if (Bounds.isBeyond(owner.document.getCatalog(), index + 1)) {
				return false;
			}
			this.index++;
			return delegate.hasNext();
		}

		/**
		 * Next.
		 * 
		 * @return the object
		 */
		@Override
		public final Object next() {
			// Checks the position reached by the last hasNext; before any hasNext it is 0.
			Bounds.check(owner.document.getCatalog(), this.index);
			return new Disposable(Casts
					.cast(delegate.next(), PdfObject.class));
		}

		/**
		 * Removes the.
		 */
		@Override
		public final void remove() {
			throw new java.lang.UnsupportedOperationException();
		}

		/**
		 * Reset.
		 */
		@Override
		public final void reset() {
			// Both the counter and the delegate restart, so bound counting begins again from zero.
			this.index = 0;
			delegate.reset();
		}
	}
}
