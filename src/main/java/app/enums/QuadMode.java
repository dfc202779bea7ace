/*
 * Four QuadMode instances hold 0 through 3, built by the private constructor. initNames runs last
 * because static code executes top to bottom, after every field is set.
 */
package app.enums;

import app.copy.BitFlags;

public final class QuadMode extends BitFlags<QuadMode>
{
	// construction

	protected QuadMode() { }

	private QuadMode(int value) { super(value); }

	// constants

	public static final QuadMode OPTION_0                                =   new QuadMode(0);
	public static final QuadMode OPTION_1                                =   new QuadMode(1);
	public static final QuadMode OPTION_2                                =   new QuadMode(2);
	public static final QuadMode OPTION_3                                =   new QuadMode(3);

	// static initialisation

	static { initNames(QuadMode.class); }
}
