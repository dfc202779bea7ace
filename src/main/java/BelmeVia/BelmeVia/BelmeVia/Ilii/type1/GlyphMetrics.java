/*
 * Parses one ';'-separated glyph metrics line and keeps its numbers and label. The first field's
 * number becomes left, the second's becomes top, the third field's second token becomes the label,
 * and the fourth field's remaining tokens become values. For example, "A 1; B 2; N x; C 3 4" gives
 * left 1, top 2, label "x" and values [3, 4]. Copies share the values array.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import lib.pdf.core.engine.common.lang.GenericPair;
import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.NumberFormatHolder;
import lib.pdf.core.engine.common.util.NumberParser;
import app.tree.runtime.system.types.Objects;
import app.tree.runtime.system.types.StringHelper;
import lib.pdf.core.text.StringUtil;

import java.util.Arrays;

public class GlyphMetrics extends GenericPair<GlyphMetrics> {

	private double left, top;
	private double[] values;

	private String label;


	public GlyphMetrics() {
	}

	// Expects at least four ';'-separated fields, each a key followed by its value(s) after a space.
	public GlyphMetrics(String content) {
		String[] elms = StringUtil.split(content, ';');
		for (int i = 0; i < elms.length; i++) {
			elms[i] = StringHelper.trim(elms[i], ' ');

		}
		if (elms.length < 4)
			throw new ArgumentError("Invalid format");
		left = parseValue(elms[0]);
		top = parseValue(elms[1]);

		String[] pmetrics = StringUtil.split(elms[3], ' ');

		// The first token of the fourth field is its key, so it is skipped. A field with only a
		// key yields an empty array.
		double[] metrics = new double[pmetrics.length - 1];
		for (int i = 0; i < metrics.length; i++) {
			metrics[i] = NumberParser.parseDouble(pmetrics[i + 1], NumberFormatHolder.INVARIANT.getFormat());
		}
		this.values = metrics;

		label = StringUtil.split(elms[2], ' ')[1];
	}

	private void copyInto(GlyphMetrics c) {
		c.left = left;
		// The array reference is shared, so a copy and its source see the same values.
		c.values = values;
		c.label = label;
		c.top = top;
	}

	private static double parseValue(String name) {
		// Takes the second space-separated token, parsed with the invariant number format.
		return NumberParser.parseDouble(StringUtil.split(name, ' ')[1],
				NumberFormatHolder.INVARIANT.getFormat());
	}



	public final GlyphMetrics copy() {
		GlyphMetrics c = new GlyphMetrics();
		copyInto(c);
		return c;
	}


	@Override
	public Object clone() {
		return copy();
	}

	@Override
	public Object duplicate() {
		return copy();
	}

	@Override
	public boolean equals(Object obj) {
		if (Objects.referenceEquals(null, obj))
			return false;
		if (Objects.referenceEquals(this, obj))
			return true;
		if (!(obj instanceof GlyphMetrics))
			return false;
		GlyphMetrics other = (GlyphMetrics) obj;
		// Values are compared element by element, and labels with a null-aware check.
		return other.left == this.left && Arrays.equals(other.values, this.values)
				&& Objects.areEqual(other.label, this.label) && other.top == this.top;
	}



	public final String getLabel() {
		return label;
	}

	public final double getTop() {
		return top;
	}

}
