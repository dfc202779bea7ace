/*
 * Three TripleKind instances hold 0, 1 and 2, and HORIZONTAL_TB, VERTICAL_RL and VERTICAL_LR are
 * second names for the same three objects.
 */
package app.enums;

import app.copy.BitFlags;

public final class TripleKind extends BitFlags<TripleKind>
{
	// construction

	protected TripleKind() { }

	private TripleKind(int value) { super(value); }

	// constants

	public static final TripleKind OPTION_0                       =   new TripleKind(0);
	public static final TripleKind OPTION_1                       =   new TripleKind(1);
	public static final TripleKind OPTION_2                       =   new TripleKind(2);
	/**
	 * The aliases share identity with the options, so HORIZONTAL_TB == OPTION_0 is true. They must
	 * come after the options, or the compiler rejects the forward reference.
	 */
	public static final TripleKind HORIZONTAL_TB = OPTION_0;
	public static final TripleKind VERTICAL_RL = OPTION_1;
	public static final TripleKind VERTICAL_LR = OPTION_2;

	// static initialisation

	static { initNames(TripleKind.class); }
}
