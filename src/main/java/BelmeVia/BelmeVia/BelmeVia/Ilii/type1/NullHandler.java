/*
 * A font handler with nothing behind it. It reports itself empty, measures every text, glyph and
 * string as zero width, and ignores both embedding and attach.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import lib.pdf.core.engine.common.util.ArrayHelper;
import pdf.objectstream.Path;
import pdf.objectstream.PdfString;

public class NullHandler extends FontHandlerBase implements FontHandler {

	public NullHandler(Path document) {
		super(document);
	}

	@Override
	public final boolean isEmpty() {
		return true;
	}

	@Override
	public final void setEmbedded(boolean value) {

	}

	@Override
	public final double measureText(PdfString text, int first, int length, double fontSize, GlyphRange[][] range) {

		// Still fills range[0] with an array of length - first + 1 elements; for example, first 2
		// and length 5 give 4.
		range[0] = ArrayHelper.newArray(GlyphRange.class, length - first + 1);
		return 0;

	}

	@Override
	public final double getGlyphWidth(PdfString i, double fontSize) {
		return 0;

	}

	@Override
	public final double measureString(String text, double fontSize) {
		return 0;
	}



	@Override
	public final void attach(Path value) {
		
	}

}
