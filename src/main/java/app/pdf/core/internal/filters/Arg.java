/*
 * Holds a filter name; only this package can make one, as Args.of does.
 */
package app.pdf.core.internal.filters;

/** A stream filter as a /Filter entry names it. */
public final class Arg {

	private final String name;

	Arg(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
