/*
 * Static helpers: a writability check over a tag stack, and unwrapping of Path wrappers.
 */
package pdf.objectstream;

import state.TagStack;

public class PdfUtils {
	public static boolean isWritable(TagStack context) {
		// The pending flag overrides the root flag: writable only when it is unset and the root
		// flag is set.
		if (context.getPendingFlag()) return false;

		return context.getRootFlag();
	}

	public static PdfObject unwrap(PdfObject object) {
		// A Path gives back its held value, which is cast to PdfObject; any other object is
		// returned as is.
		return (object instanceof Path) ? (PdfObject)object.getValue() : object;
	}
}
