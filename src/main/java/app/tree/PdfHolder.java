/*
 * Holds one PDF dictionary in a package-visible field for direct access.
 */
package app.tree;

import pdf.objectstream.PdfDictionary;

public final class PdfHolder
{
	PdfDictionary target;

	PdfHolder(PdfDictionary target)
	{
		this.target = target;
	}
}
