/*
 * Two shared BinaryChoice instances hold the ints 0 and 1, and the class is passed to initNames
 * once both fields are set.
 */
package app.enums;

import app.copy.BitFlags;

public final class BinaryChoice extends BitFlags<BinaryChoice>
{
	// construction

	public BinaryChoice() { }

	/**
	 * Private, so only the constants below get a chosen int; the public no-argument constructor
	 * leaves the value to BitFlags.
	 */
	private BinaryChoice(int value) { super(value); }

	// constants

	public static final BinaryChoice OPTION_0                              =   new BinaryChoice(0);
	public static final BinaryChoice OPTION_1                              =   new BinaryChoice(1);

	// static initialisation

	static { initNames(BinaryChoice.class); }
}
