/*
 * Five FiveChoice instances hold 0 to 4. The no-argument constructor is protected in a final
 * class, so only this class and package app.enums can call it.
 */
package app.enums;

import app.copy.BitFlags;

public final class FiveChoice extends BitFlags<FiveChoice>
{
	// construction

	protected FiveChoice() { }

	private FiveChoice(int value) { super(value); }

	// constants

	public static final FiveChoice OPTION_0                                =   new FiveChoice(0);
	public static final FiveChoice OPTION_1                                =   new FiveChoice(1);
	public static final FiveChoice OPTION_2                                =   new FiveChoice(2);
	public static final FiveChoice OPTION_3                                =   new FiveChoice(3);
	/**
	 * As the last field, OPTION_4 ensures all five are set before the static block below calls
	 * initNames.
	 */
	public static final FiveChoice OPTION_4                                =   new FiveChoice(4);

	// static initialisation

	static { initNames(FiveChoice.class); }
}
