/*
 * Six SixChoice instances hold 0 through 5. Each is created once by the private constructor and
 * shared through a public static final field.
 */
package app.enums;

import app.copy.BitFlags;

public final class SixChoice extends BitFlags<SixChoice>
{
	// construction

	public SixChoice() { }

	private SixChoice(int value) { super(value); }

	// constants

	public static final SixChoice OPTION_0                           =   new SixChoice(0);
	public static final SixChoice OPTION_1                           =   new SixChoice(1);
	public static final SixChoice OPTION_2                           =   new SixChoice(2);
	public static final SixChoice OPTION_3                           =   new SixChoice(3);
	public static final SixChoice OPTION_4                           =   new SixChoice(4);
	/**
	 * Static code executes in textual order, so all six fields, ending with this one at 5, are set
	 * before initNames is called.
	 */
	public static final SixChoice OPTION_5                           =   new SixChoice(5);

	// static initialisation

	static { initNames(SixChoice.class); }
}
