/*
 * Four QuadFlag instances hold 0 through 3, each made once by the private constructor. The static
 * block then hands the class to initNames after all four fields are set.
 */
package app.enums;

import app.copy.BitFlags;

public final class QuadFlag extends BitFlags<QuadFlag>
{
	// construction

	protected QuadFlag() { }

	private QuadFlag(int value) { super(value); }

	// constants

	public static final QuadFlag OPTION_0                              =   new QuadFlag(0);
	public static final QuadFlag OPTION_1                              =   new QuadFlag(1);
	public static final QuadFlag OPTION_2                              =   new QuadFlag(2);
	public static final QuadFlag OPTION_3                              =   new QuadFlag(3);

	// static initialisation

	static { initNames(QuadFlag.class); }
}
