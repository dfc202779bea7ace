/*
 * Two BinaryFlag instances hold 0 and 1. The no-argument constructor is protected in a final
 * class, so only this class and package app.enums can call it.
 */
package app.enums;

import app.copy.BitFlags;

public final class BinaryFlag extends BitFlags<BinaryFlag>
{
	// construction

	protected BinaryFlag() { }

	private BinaryFlag(int value) { super(value); }

	// constants

	public static final BinaryFlag OPTION_0                              =   new BinaryFlag(0);
	public static final BinaryFlag OPTION_1                              =   new BinaryFlag(1);

	// static initialisation

	static { initNames(BinaryFlag.class); }
}
