/*
 * Reading, appending, inserting and removing pages; removePage's result tells whether a page was
 * removed.
 */
package pdf.model;

import app.bucketlist.PdfPage2;

/**
 * The pages of a document, numbered from 1.
 */
public interface PageCollection {
	int getCount();

	PdfPage2 getPage(int pageNumber);

	PdfPage2 appendPage();

	PdfPage2 insertPage(int pageNumber);

	boolean removePage(int pageNumber);
}
