/*
 * Rectangle and close-path steps, each returning the operators for chaining.
 */
package pdf.content.builder;

/**
 * Path construction operators of a content builder.
 */
public interface PathOperators {
	PathOperators rectangle(double x, double y, double width, double height);

	PathOperators closePath();
}
