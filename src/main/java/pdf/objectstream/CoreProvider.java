/*
 * The full surface of a document core: trailer-level dictionaries, catalog, page tree and page
 * root, the info holder, file identifiers, header version, registry, structure root and context,
 * plus a modified flag that callers set.
 */
package pdf.objectstream;

import pdf.model.Catalog;
import pdf.model.PageCollection;
import pdf.model.StructureRoot;
import pdf.pages.PageRoot;
import pdf.xref.ObjectRegistry;

/**
 * The document core: trailer-level structures, catalog, page tree, registry and state.
 */
public interface CoreProvider {
	PdfDictionary getEncryption();

	PageCollection getPageTree();

	String getHeaderComment();

	Path getInfo();

	void setInfo(Path value);

	PdfDictionary getFirstTrailer();

	Catalog getCatalog();

	PageRoot getPageRoot();

	boolean isPdfA();

	boolean isModified();

	void setModified(boolean modified);

	Boundary getFileIds();

	ObjectRegistry getCache();

	PdfVersion getHeader();

	StructureRoot getStructureRoot();

	CoreProvider getCore();

	PdfContext getContext();
}
