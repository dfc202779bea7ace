/*
 * Two BinarySwitch instances hold 0 and 1. The public no-argument constructor lets any code create
 * one whose value the BitFlags no-argument constructor sets.
 */
package app.enums;

import app.copy.BitFlags;

public final class BinarySwitch extends BitFlags<BinarySwitch>
{
	// construction

	public BinarySwitch() { }

	private BinarySwitch(int value) { super(value); }

	// constants

	public static final BinarySwitch OPTION_0                              =   new BinarySwitch(0);
	public static final BinarySwitch OPTION_1                              =   new BinarySwitch(1);

	// static initialisation

	static { initNames(BinarySwitch.class); }
}
