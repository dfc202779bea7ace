/*
 * Index-based access to and editing of a PDF array, with getObject as another name for get.
 */
package pdf.objectstream;

/**
 * PDF array.
 */
public interface Boundary extends PdfObject, Iterable<PdfObject>, app.tree.runtime.system.types.FormatProvider,
		lib.pdf.core.document.objects.PdfArray {
	PdfObject get(int index);

	int getCount();

	void add(PdfObject item);

	void insert(PdfObject item, int index);

	void remove(int index);

	void setItems(PdfObject... items);

	default PdfObject getObject(int index) {
		return get(index);
	}

	void setObject(int index, PdfObject item);

	/**
	 * The four corner getters read items 0 to 3 as numbers, as in a rectangle [llx lly urx ury],
	 * so the array needs four numeric items.
	 */
	default double getLlx() {
		return get(0).asNumber().doubleValue();
	}

	default double getLly() {
		return get(1).asNumber().doubleValue();
	}

	default double getUrx() {
		return get(2).asNumber().doubleValue();
	}

	default double getUry() {
		return get(3).asNumber().doubleValue();
	}
}
