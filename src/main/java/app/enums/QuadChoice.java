/*
 * Four QuadChoice instances hold 0 to 3. New instances can come only from this class or package
 * app.enums, through the protected no-argument constructor.
 */
package app.enums;

import app.copy.BitFlags;

public final class QuadChoice extends BitFlags<QuadChoice>
{
	// construction

	protected QuadChoice() { }

	private QuadChoice(int value) { super(value); }

	// constants

	public static final QuadChoice OPTION_0                              =   new QuadChoice(0);
	public static final QuadChoice OPTION_1                              =   new QuadChoice(1);
	public static final QuadChoice OPTION_2                              =   new QuadChoice(2);
	public static final QuadChoice OPTION_3                              =   new QuadChoice(3);

	// static initialisation

	static { initNames(QuadChoice.class); }
}
