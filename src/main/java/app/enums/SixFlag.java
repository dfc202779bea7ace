/*
 * Six SixFlag instances hold the ints 0 through 5, one per field. A public no-argument constructor
 * also lets any code create an instance whose value the BitFlags constructor decides.
 */
package app.enums;

import app.copy.BitFlags;

public final class SixFlag extends BitFlags<SixFlag>
{
	// construction

	public SixFlag() { }

	/**
	 * Private, so only this class picks an int; OPTION_3, for example, gets 3.
	 */
	private SixFlag(int value) { super(value); }

	// constants

	public static final SixFlag OPTION_0                                =   new SixFlag(0);
	public static final SixFlag OPTION_1                                =   new SixFlag(1);
	public static final SixFlag OPTION_2                                =   new SixFlag(2);
	public static final SixFlag OPTION_3                                =   new SixFlag(3);
	public static final SixFlag OPTION_4                                =   new SixFlag(4);
	public static final SixFlag OPTION_5                                =   new SixFlag(5);

	// static initialisation

	static { initNames(SixFlag.class); }
}
