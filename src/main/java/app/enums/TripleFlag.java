/*
 * Three TripleFlag instances hold 0, 1 and 2. The static block after them runs only once all three
 * fields are assigned.
 */
package app.enums;

import app.copy.BitFlags;

public final class TripleFlag extends BitFlags<TripleFlag>
{
	// construction

	public TripleFlag() { }

	private TripleFlag(int value) { super(value); }

	// constants

	public static final TripleFlag OPTION_0                                =   new TripleFlag(0);
	public static final TripleFlag OPTION_1                                =   new TripleFlag(1);
	public static final TripleFlag OPTION_2                                =   new TripleFlag(2);

	// static initialisation

	static { initNames(TripleFlag.class); }
}
