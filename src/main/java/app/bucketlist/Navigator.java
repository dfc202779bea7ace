package app.bucketlist;

import app.core.lib.pdf.bucketlist.resources.ResourceNavigator;
import pdf.objectstream.Boundary;
import pdf.objectstream.Path;
import pdf.objectstream.PdfNumber;
import pdf.objectstream.PdfObject;

/**
 * Moves to a coordinate and exposes the current object, number, items, resources and boundary.
 */
public interface Navigator
{
	public void moveTo(double x, double y);
	public PdfObject getCurrent();
	public void addPath(Path p);
	public void addBoundary(Boundary b);
	public PdfNumber getNumber();
	public ItemGroup getItems();
	public ResourceNavigator getResources();
	public ItemGroup getCollection();
	public Boundary getBoundary();
}
