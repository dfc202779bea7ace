package app.tree;

import app.pdf.core.encoding.StringUtil;
import app.pdf.core.internal.common.lang.Casts;
import app.tree.runtime.system.types.Visitor;
import app.collection.stack.ItemList;
import app.pdf.core.internal.common.system.collections.StackedStream;
import app.asyncstream.ByteArrayStream;
import app.pdf.core.internal.common.system.text.Codec;
import app.pdf.core.internal.filters.Arg;
import app.pdf.core.internal.filters.Args;
import app.pdf.core.internal.filters.StreamEncoder;
import app.pdf.core.internal.output.PdfParserFactory;
import app.stream.tokens.Output;
import pdf.objectstream.CosBase;
import app.pdf.core.model.objects.Filter;
import pdf.objectstream.Location;
import pdf.objectstream.Path;
import pdf.objectstream.PdfArray;
import app.pdf.core.model.objects.PdfObject;
import app.pdf.core.model.objects.Stream;
import app.bucketlist.PdfPage;

/**
 * The Class PageContents.
 * 
 */
public class PageContents {

	/** The newline bytes. */
	private static byte[] newlineBytes = { 0xD, 0xA };

	/** The page contents. */
	private ItemList pageContents = new ItemList();

	/** The streams. */
	private ItemList streams = new ItemList();

	/** The contents key. */
	private String contentsKey = null;

	/** The source key. */
	private String sourceKey = null;

	/** The suspend depth. */
	private int suspendDepth = 0;

	/** The deferred count. */
	private int deferredCount = 0;

	/** The stamper. */
	private Page stamper;

	/**
	 * Instantiates a new PDF page contents.
	 * 
	 * @param context
	 *            the page context
	 */
	public PageContents(Page context) {
		this.stamper = context;
	}

	/**
	 * Encode streams.
	 * 
	 * @return the byte[]
	 */
	private byte[] encodeStreams() {
		// A set sourceKey takes precedence: its decoded bytes are returned and the streams list is
		// ignored.
		if (this.sourceKey != null) {
			return Codec.getInstance().decode(this.sourceKey);
		} else {
			if (this.getStreams().size() == 0) {
				return new byte[0];
			} else {
				ByteArrayStream byteStream = new ByteArrayStream();
				// Appended bytes start with CR LF, so their first operator cannot merge with the
				// last token of the preceding stream.
				byteStream.write(newlineBytes, 0, Visitor.wrap(newlineBytes)
						.length());
				Output output = PdfParserFactory.createOutput(byteStream);
				try {
					output.seek(0L, 2);

					for (Content stream : (Iterable<Content>) streams) {
						// The page is attached before each stream is written.
						Content.attach(this.stamper.pageObject);
						stream.getStream().writeTo(output);
					}
					output.close();

				} finally {
					output.dispose();
				}

				return byteStream.toArray();
			}
		}
	}

	/**
	 * Encode contents.
	 * 
	 * @return the byte[]
	 */
	private byte[] encodeContents() {
		if (this.contentsKey != null) {
			return Codec.getInstance().decode(this.contentsKey);

		} else {
			if (this.getPageContents().size() == 0) {
				return new byte[0];

			} else {
				ByteArrayStream byteStream = new ByteArrayStream();
				Output output = PdfParserFactory
						.createOutput(byteStream);
				try {
					output.seek(0L, 2);

					for (Content stream : (Iterable<Content>) pageContents) {
						Content.attach(this.stamper.pageObject);
						stream.getStream().writeTo(output);
					}
					output.close();

				} finally {
					output.dispose();
				}

				// A trailing CR LF keeps the prepended content from running into the page's
				// original content.
				byteStream.write(newlineBytes, 0, newlineBytes.length);
				byteStream.finish();
				return byteStream.toArray();
			}
		}
	}

	/**
	 * Wrap as object.
	 * 
	 * @param object
	 *            the object
	 * @return the path
	 */
	private static Path wrapAsObject(PdfObject object) {
		return new CosBase(Casts.cast(object, Location.class), Casts.cast(object,
				Location.class).getSource().getName(), 0, (pdf.objectstream.PdfObject) object);
	}

	/**
	 * Adds stream content to the streams.
	 * 
	 * @param stream
	 *            the stream
	 */
	public void addStream(StackedStream stream) {
		this.streams.add(stream);
	}

	/**
	 * Prepends content to the page contents.
	 * 
	 * @param content
	 *            the content
	 */
	public void prependContent(Content content) {
		// Insertion at 0 reverses order: prepending A then B yields B, A.
		this.pageContents.insert(0, content);
	}

	/**
	 * Appends content to the streams.
	 * 
	 * @param content
	 *            the content
	 */
	public void appendContent(Content content) {
		// Appended content goes into streams, so it is written after the existing page content.
		this.streams.append(content);
	}

	/**
	 * Gets the page contents.
	 * 
	 * @return the pageContents
	 */
	public ItemList getPageContents() {
		return pageContents;
	}

	/**
	 * Append contents.
	 * 
	 * @param contents
	 *            the contents
	 */
	public void appendContents(Content[] contents) {
		this.streams.addAll(java.util.Arrays.asList(contents));
	}

	/**
	 * @return the streams
	 */
	public ItemList getStreams() {
		return streams;
	}

	/**
	 * Writes the collected contents to the page. The instance is cleared for
	 * reuse.
	 */
	public void save() {
		// While suspended, save only counts deferred calls; nothing is written and the lists are
		// kept.
		if (suspendDepth > 0) {
			deferredCount++;
		} else {
			PdfObject contents = this.stamper.pageObject.getPageNode().getDictionary();
			Arg arg = Args.of(2);
			StreamEncoder encoder = StringUtil.create(2);
			Filter filter = new Filter(Casts
					.cast(contents, Location.class));

			// Turn a single contents stream into an array of streams.
			if (contents.toArray() == null) {
				PdfArray array = new PdfArray(Casts.cast(
						contents, Location.class));
				Path indirect = Casts.cast(
						this.stamper.pageObject.getPageNode(), PdfPage.class)
						.getContentsEntry().getIndirect();

				array.add(indirect == null ? wrapAsObject(contents)
						: indirect);
				Casts.cast(this.stamper.pageObject,
						PdfObject.class).asDictionary().put("Contents",
						wrapAsObject(array));

				// Re-read after Contents is replaced so that contents refers to the new array.
				contents = this.stamper.pageObject.getPageNode()
						.getDictionary();
			}

			byte[] contentBytes = this.encodeContents();
			// Empty output adds no stream to the page.
			if (contentBytes != null && contentBytes.length > 0) {

				Stream stream = new Stream(Casts.cast(
						contents, Location.class));
				(stream.getDictionary()).setFilter(arg, filter,
						new ByteArrayStream(encoder.encode(contentBytes)));

				(contents.toArray()).insert(
						wrapAsObject(stream), 0);
			}

			byte[] streamBytes = this.encodeStreams();
			if (streamBytes != null && streamBytes.length > 0) {

				Stream stream = new Stream(Casts.cast(
						contents, Location.class));
				(stream.getDictionary()).setFilter(arg, filter,
						new ByteArrayStream(encoder.encode(streamBytes)));

				(contents.toArray()).add(wrapAsObject(stream));
			}

			// The keys are not reset, so a set key still yields bytes on the next save.
			streams.clear();
			pageContents.clear();
			stamper.clearContents();
		}
	}
}
