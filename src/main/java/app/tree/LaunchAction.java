/*
 * Represents a PDF Launch action, either wrapping an existing action dictionary or building one
 * whose S entry is Launch and whose F string holds the given path.
 */
package app.tree;

import pdf.objectstream.ActionDictionary;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfDocument;
import pdf.objectstream.NameObject;
import pdf.objectstream.PdfString2;

public final class LaunchAction extends Action
{
	LaunchAction(PdfDictionary dictionary)
	{
		setDictionary(dictionary);
	}

	public LaunchAction(String path)
	{
		// The new dictionary belongs to a fresh PdfDocument made just for this action.
		PdfDocument document = new PdfDocument();
		setDictionary(new ActionDictionary(document));

		getDictionary().putDirect("S", new NameObject(document, "Launch"));
		getDictionary().putDirect("F", new PdfString2(document, path));
	}
}
