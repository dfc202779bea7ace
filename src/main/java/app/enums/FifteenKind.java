/*
 * Fifteen FifteenKind instances hold the ints 0 through 14, one per public static final field, and
 * each is made once by the private constructor. The static block then passes the class to
 * initNames.
 */
package app.enums;

import app.copy.BitFlags;

public final class FifteenKind extends BitFlags<FifteenKind>
{
	// construction

	public FifteenKind() { }

	/**
	 * Only code inside this class can pick the int, so chosen values come only from the fields
	 * below.
	 */
	private FifteenKind(int value) { super(value); }

	// constants

	public static final FifteenKind OPTION_0           =   new FifteenKind(0);
	public static final FifteenKind OPTION_1           =   new FifteenKind(1);
	public static final FifteenKind OPTION_2           =   new FifteenKind(2);
	public static final FifteenKind OPTION_3           =   new FifteenKind(3);
	public static final FifteenKind OPTION_4           =   new FifteenKind(4);
	public static final FifteenKind OPTION_5           =   new FifteenKind(5);
	public static final FifteenKind OPTION_6           =   new FifteenKind(6);
	public static final FifteenKind OPTION_7           =   new FifteenKind(7);
	public static final FifteenKind OPTION_8           =   new FifteenKind(8);
	public static final FifteenKind OPTION_9           =   new FifteenKind(9);
	public static final FifteenKind OPTION_10          =  new FifteenKind(10);
	public static final FifteenKind OPTION_11          =  new FifteenKind(11);
	public static final FifteenKind OPTION_12          =  new FifteenKind(12);
	public static final FifteenKind OPTION_13          =  new FifteenKind(13);
	/**
	 * Static field initialisers and static blocks run in textual order, so the last value, 14, is
	 * assigned before initNames runs.
	 */
	public static final FifteenKind OPTION_14          =  new FifteenKind(14);

	// static initialisation

	static { initNames(FifteenKind.class); }
}
