/*
 * Describes one page's attributes: page size, contents, rotation, crop and media boxes, resources
 * and annotations, plus clearCache. The default methods are alternate names that forward to the
 * abstract ones.
 */
package app.bucketlist;

import pdf.content.builder.ResourceHolder;
import pdf.objectstream.Boundary;
import pdf.objectstream.Path;
import pdf.sdk.core.document.objects.PdfNumber;
import pdf.sdk.core.document.objects.PdfObject;

/**
 * Attributes of one page: boxes, rotation, resources, contents and annotations.
 */
public interface Navigator
{
	public void setSize(double width, double height);
	public PdfObject getContents();
	public void addContents(Path contents);
	public void setAnnots(Boundary annots);
	public PdfNumber getRotation();
	public Layer getCropBox();
	public Layer getMediaBox();
	public ResourceHolder getResources();
	public Boundary getAnnotations();
	public void clearCache();

	/**
	 * Each default forwards to an abstract method, so implementers only need to supply those.
	 */
	public default PdfNumber getRotate() {
		return getRotation();
	}

	public default Boundary getAnnots() {
		return getAnnotations();
	}

	public default void put(Boundary annots) {
		setAnnots(annots);
	}

	public default void refresh() {
		clearCache();
	}
}
