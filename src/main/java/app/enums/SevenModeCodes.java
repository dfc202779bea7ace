/*
 * Builds seven constant instances numbered 0 through 6 via the private constructor and, after they
 * are assigned, registers the class with BitFlags.initNames.
 */
package app.enums;

import app.copy.BitFlags;

public final class SevenModeCodes extends BitFlags<SevenModeCodes> {
	
	public static final SevenModeCodes VALUE_0 = new SevenModeCodes(0);
	public static final SevenModeCodes VALUE_1 = new SevenModeCodes(1);
	public static final SevenModeCodes VALUE_2 = new SevenModeCodes(2);
	public static final SevenModeCodes VALUE_3 = new SevenModeCodes(3);
	public static final SevenModeCodes VALUE_4 = new SevenModeCodes(4);
	public static final SevenModeCodes VALUE_5 = new SevenModeCodes(5);
	public static final SevenModeCodes VALUE_6 = new SevenModeCodes(6);

	static {
		// Must stay below the seven constants, because static initialization runs top to bottom.
		BitFlags.initNames(SevenModeCodes.class);
	}

	protected SevenModeCodes() {
	}

	/**
	 * Private, so only these constants carry ordinals.
	 */
	private SevenModeCodes(int ordinal) {
		super(ordinal);
	}

}
