/*
 * Gives a page's Resources dictionary the ResourceHolder type by passing it to DictionaryObject's
 * constructor.
 */
package pdf.objectstream;

import pdf.content.builder.ResourceHolder;

/**
 * Resource dictionary view over a page's Resources dictionary.
 */
public final class ResourceDictionary extends DictionaryObject implements ResourceHolder {
	public ResourceDictionary(PdfDictionary dictionary) {
		super(dictionary);
	}
}
