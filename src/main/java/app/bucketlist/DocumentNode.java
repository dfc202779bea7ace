package app.bucketlist;

import pdf.objectstream.Path;

/**
 * A node of a document's structure.
 */
public interface DocumentNode extends Path {
}
