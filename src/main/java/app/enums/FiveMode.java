/*
 * Five FiveMode instances carry 0 through 4, with OPTION_n holding n. Each is made once by the
 * private constructor, and the class is then passed to initNames.
 */
package app.enums;

import app.copy.BitFlags;

public final class FiveMode extends BitFlags<FiveMode>
{
	// construction

	protected FiveMode() { }

	private FiveMode(int value) { super(value); }

	// constants

	public static final FiveMode OPTION_0                                =   new FiveMode(0);
	public static final FiveMode OPTION_1                                =   new FiveMode(1);
	public static final FiveMode OPTION_2                                =   new FiveMode(2);
	public static final FiveMode OPTION_3                                =   new FiveMode(3);
	/**
	 * The static block follows this field, so static code running top to bottom has assigned all
	 * five fields first.
	 */
	public static final FiveMode OPTION_4                                =   new FiveMode(4);

	// static initialisation

	static { initNames(FiveMode.class); }
}
