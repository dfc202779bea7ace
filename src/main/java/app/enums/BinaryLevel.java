/*
 * Two BinaryLevel instances hold 0 and 1, and NORMAL and BREAK_WORD are second names for the same
 * two objects.
 */
package app.enums;

import app.copy.BitFlags;

public final class BinaryLevel extends BitFlags<BinaryLevel>
{
	// construction

	protected BinaryLevel() { }

	private BinaryLevel(int value) { super(value); }

	// constants

	public static final BinaryLevel OPTION_0                              =   new BinaryLevel(0);
	public static final BinaryLevel OPTION_1                              =   new BinaryLevel(1);
	/**
	 * The aliases must follow OPTION_0 and OPTION_1, because reading a static field by simple name
	 * before its declaration is an illegal forward reference; NORMAL == OPTION_0 is true by
	 * identity.
	 */
	public static final BinaryLevel NORMAL = OPTION_0;
	public static final BinaryLevel BREAK_WORD = OPTION_1;

	// static initialisation

	static { initNames(BinaryLevel.class); }
}
