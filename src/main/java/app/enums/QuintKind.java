/*
 * Five QuintKind instances carry 0 through 4, with OPTION_n holding n. The final class has only
 * private and protected constructors, so instances can be created only here or in package
 * app.enums.
 */
package app.enums;

import app.copy.BitFlags;

public final class QuintKind extends BitFlags<QuintKind>
{
	// construction

	protected QuintKind() { }

	private QuintKind(int value) { super(value); }

	// constants

	public static final QuintKind OPTION_0                    =   new QuintKind(0);
	public static final QuintKind OPTION_1                    =   new QuintKind(1);
	public static final QuintKind OPTION_2                    =   new QuintKind(2);
	public static final QuintKind OPTION_3                    =   new QuintKind(3);
	public static final QuintKind OPTION_4                    =   new QuintKind(4);

	// static initialisation

	static { initNames(QuintKind.class); }
}
