/*
 * Four QuadLevel instances hold 0 through 3. Instances from the public no-argument constructor get
 * whatever value the BitFlags no-argument constructor sets.
 */
package app.enums;

import app.copy.BitFlags;

public final class QuadLevel extends BitFlags<QuadLevel>
{
	// construction

	public QuadLevel() { }

	private QuadLevel(int value) { super(value); }

	// constants

	public static final QuadLevel OPTION_0                              =   new QuadLevel(0);
	public static final QuadLevel OPTION_1                              =   new QuadLevel(1);
	public static final QuadLevel OPTION_2                              =   new QuadLevel(2);
	public static final QuadLevel OPTION_3                              =   new QuadLevel(3);

	// static initialisation

	static { initNames(QuadLevel.class); }
}
