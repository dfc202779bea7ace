/*
 * Two BinaryMode instances are built from 0 and 1. Static code runs in textual order, so both
 * exist before the static block calls initNames.
 */
package app.enums;

import app.copy.BitFlags;

public final class BinaryMode extends BitFlags<BinaryMode>
{
	// construction

	protected BinaryMode() { }

	private BinaryMode(int value) { super(value); }

	// constants

	public static final BinaryMode OPTION_0                              =   new BinaryMode(0);
	public static final BinaryMode OPTION_1                              =   new BinaryMode(1);

	// static initialisation

	static { initNames(BinaryMode.class); }
}
