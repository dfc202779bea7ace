/*
 * Twelve KeyScheduleWord instances hold the ints 0 through 11, each created once through the
 * private constructor and shared through a public static final field. The static block then passes
 * the class to initNames.
 */
package app.enums;

import app.copy.BitFlags;

public final class KeyScheduleWord extends BitFlags<KeyScheduleWord>
{
	// construction

	public KeyScheduleWord() { }

	/**
	 * Only this class can choose the int. The public no-argument constructor lets any code create
	 * an instance whose value the BitFlags no-argument constructor sets.
	 */
	private KeyScheduleWord(int value) { super(value); }

	// constants

	public static final KeyScheduleWord OPTION_0    =   new KeyScheduleWord(0);
	public static final KeyScheduleWord OPTION_1    =   new KeyScheduleWord(1);
	public static final KeyScheduleWord OPTION_2    =   new KeyScheduleWord(2);
	public static final KeyScheduleWord OPTION_3    =   new KeyScheduleWord(3);
	public static final KeyScheduleWord OPTION_4    =   new KeyScheduleWord(4);
	public static final KeyScheduleWord OPTION_5    =   new KeyScheduleWord(5);
	public static final KeyScheduleWord OPTION_6    =   new KeyScheduleWord(6);
	public static final KeyScheduleWord OPTION_7    =   new KeyScheduleWord(7);
	public static final KeyScheduleWord OPTION_8    =   new KeyScheduleWord(8);
	public static final KeyScheduleWord OPTION_9    =   new KeyScheduleWord(9);
	public static final KeyScheduleWord OPTION_10   =  new KeyScheduleWord(10);
	/**
	 * OPTION_11 holds 11, the twelfth value; it comes before the static block, so every field is
	 * assigned when initNames is called.
	 */
	public static final KeyScheduleWord OPTION_11   =  new KeyScheduleWord(11);

	// static initialisation

	static { initNames(KeyScheduleWord.class); }
}
