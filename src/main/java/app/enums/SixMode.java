/*
 * Six SixMode instances carry 0 through 5, each built once by the private constructor. The class
 * is then passed to initNames in the static block that follows them.
 */
package app.enums;

import app.copy.BitFlags;

public final class SixMode extends BitFlags<SixMode>
{
	// construction

	public SixMode() { }

	private SixMode(int value) { super(value); }

	// constants

	public static final SixMode OPTION_0                     =   new SixMode(0);
	public static final SixMode OPTION_1                     =   new SixMode(1);
	public static final SixMode OPTION_2                     =   new SixMode(2);
	public static final SixMode OPTION_3                     =   new SixMode(3);
	public static final SixMode OPTION_4                     =   new SixMode(4);
	public static final SixMode OPTION_5                     =   new SixMode(5);

	// static initialisation

	static { initNames(SixMode.class); }
}
