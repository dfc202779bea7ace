/*
 * Eighteen EighteenKind instances carry the consecutive ints 0 through 17. Each is built once
 * through the private constructor and shared through a public static final field. After every
 * field is set, the static block passes the class to initNames.
 */
package app.enums;

import app.copy.BitFlags;

public final class EighteenKind extends BitFlags<EighteenKind>
{
	// construction

	public EighteenKind() { }

	/**
	 * Private, so no code outside this class can create an instance with a chosen int; outside
	 * code has only the public no-argument constructor.
	 */
	private EighteenKind(int value) { super(value); }

	// constants

	public static final EighteenKind OPTION_0           =   new EighteenKind(0);
	public static final EighteenKind OPTION_1           =   new EighteenKind(1);
	public static final EighteenKind OPTION_2           =   new EighteenKind(2);
	public static final EighteenKind OPTION_3           =   new EighteenKind(3);
	public static final EighteenKind OPTION_4           =   new EighteenKind(4);
	public static final EighteenKind OPTION_5           =   new EighteenKind(5);
	public static final EighteenKind OPTION_6           =   new EighteenKind(6);
	public static final EighteenKind OPTION_7           =   new EighteenKind(7);
	public static final EighteenKind OPTION_8           =   new EighteenKind(8);
	public static final EighteenKind OPTION_9           =   new EighteenKind(9);
	public static final EighteenKind OPTION_10          =  new EighteenKind(10);
	public static final EighteenKind OPTION_11          =  new EighteenKind(11);
	public static final EighteenKind OPTION_12          =  new EighteenKind(12);
	public static final EighteenKind OPTION_13          =  new EighteenKind(13);
	public static final EighteenKind OPTION_14          =  new EighteenKind(14);
	public static final EighteenKind OPTION_15          =  new EighteenKind(15);
	public static final EighteenKind OPTION_16          =  new EighteenKind(16);
	/**
	 * Values rise by one per field, so OPTION_n holds n and this eighteenth field holds 17. All
	 * constants sit above the static block, so each is assigned before initNames is called.
	 */
	public static final EighteenKind OPTION_17          =  new EighteenKind(17);

	// static initialisation

	static { initNames(EighteenKind.class); }
}
