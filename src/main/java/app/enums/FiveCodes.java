/*
 * Holds five constant instances, ordinals 0 to 4, each passed to the BitFlags constructor, and
 * registers the class with BitFlags.initNames after they are created.
 */
package app.enums;

import app.copy.BitFlags;

public final class FiveCodes extends BitFlags<FiveCodes> {
	
	public static final FiveCodes VALUE_0 = new FiveCodes(0);
	public static final FiveCodes VALUE_1 = new FiveCodes(1);
	public static final FiveCodes VALUE_2 = new FiveCodes(2);
	public static final FiveCodes VALUE_3 = new FiveCodes(3);
	public static final FiveCodes VALUE_4 = new FiveCodes(4);

	static {
		BitFlags.initNames(FiveCodes.class);
	}

	protected FiveCodes() {
	}

	/**
	 * Private, so only the constants above create ordinal instances.
	 */
	private FiveCodes(int ordinal) {
		super(ordinal);
	}

}
