package app.bucketlist;

import pdf.content.builder.ContentBuilder;
import pdf.objectstream.Location;

/**
 * Page view; PdfPageNode returns null from both methods for intermediate nodes.
 */
public interface PdfPage2 extends Location {

    ContentBuilder getContents();

    Navigator getResources();
}
