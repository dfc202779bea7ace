/*
 * Holds one IntRect, which passes through copy() on both get and set.
 */
package app.model;

import app.geom.rect.IntRect;

public class ValueHolder extends NumericBase {

	/**
	 * Starts as a fresh IntRect, so getHolder works before any set, and setHolder with null throws
	 * NullPointerException.
	 */
	private IntRect holder = new IntRect();

	public final IntRect getHolder() {
		return holder.copy();
	}

	public final void setHolder(IntRect i) {
		holder = i.copy();
	}
}
