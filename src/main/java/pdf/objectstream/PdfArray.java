/*
 * Backs a PDF array with an ordered list. Every change first passes the items through adopt, so
 * that direct objects without an owner join the array, and then calls changed to mark the holding
 * indirect object dirty. write prints the items inside brackets, separated by single spaces. copy
 * deep-copies direct items and keeps indirect ones shared.
 */
package pdf.objectstream;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * PDF array object.
 */
public class PdfArray extends PdfObjectBase implements Boundary, app.pdf.document.engine.objects.BoundaryArray {
	/**
	 * Not final, because the view constructor points it at another array's list, so edits made
	 * through either array show in both.
	 */
	private List<PdfObject> items;

	public PdfArray(Location owner) {
		super(owner);
		this.items = new ArrayList<>();
	}

	public PdfArray(Location owner, PdfObject[] items) {
		this(owner);
		setItems(items);
	}

	/** Takes items typed by the security handler's view (DocumentEncryptor); each is a PdfObject. */
	public PdfArray(Location owner, app.pdf.sdk.document.objects.PdfObject[] items) {
		this(owner);
		for (app.pdf.sdk.document.objects.PdfObject item : items) {
			// Each item is cast, so an item that is not a pdf.objectstream PdfObject throws
			// ClassCastException.
			add((PdfObject) item);
		}
	}

	/** A second view of an existing array: both share the same items. */
	protected PdfArray(Boundary array) {
		super((Location) array);
		// A Path is resolved first, so the view shares the list of the array it stands for; a
		// target that is not a PdfArray throws ClassCastException.
		PdfObject target = array instanceof Path ? ((Path) array).resolve() : array;
		this.items = ((PdfArray) target).items;
	}

	@Override
	public int getType() {
		return ARRAY;
	}

	@Override
	public PdfObject get(int index) {
		// An element the array does not have is a damaged object, as its readers expect.
		if (index < 0 || index >= items.size()) {
			throw new app.tree.runtime.system.types.CorruptedObjectException("Array has no element " + index + ".");
		}
		return items.get(index);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public void add(PdfObject item) {
		items.add(adopt(item));
		changed();
	}

	@Override
	public void insert(PdfObject item, int index) {
		// index may equal getCount to append; outside that range the list throws
		// IndexOutOfBoundsException.
		items.add(index, adopt(item));
		changed();
	}

	@Override
	public void remove(int index) {
		// Unlike get, a bad index here throws the list's IndexOutOfBoundsException, not
		// CorruptedObjectException.
		items.remove(index);
		changed();
	}

	@Override
	public void setItems(PdfObject... values) {
		items.clear();
		for (PdfObject value : values) {
			items.add(adopt(value));
		}
		changed();
	}

	@Override
	public void setObject(int index, PdfObject item) {
		items.set(index, adopt(item));
		changed();
	}

	@Override
	public Iterator<PdfObject> iterator() {
		return items.iterator();
	}

	@Override
	protected void write(ByteArrayOutputStream out) {
		out.write('[');
		for (int i = 0; i < items.size(); i++) {
			if (i > 0) {
				out.write(' ');
			}
			ObjectCodec.writeValue(out, items.get(i));
		}
		out.write(']');
	}

	@Override
	public Object getValue() {
		// The live list is returned, so edits made through it bypass adopt and changed.
		return items;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void setValue(Object value) {
		setItems(((List<PdfObject>) value).toArray(new PdfObject[0]));
	}

	@Override
	public PdfObject copy() {
		PdfArray copy = new PdfArray(owner);
		for (PdfObject item : items) {
			// Path items are shared rather than copied, so the copy refers to the same indirect
			// objects; direct items are copied and owned by the new array.
			copy.items.add(item instanceof Path ? item : copy.adopt(item.copy()));
		}
		return copy;
	}
}
