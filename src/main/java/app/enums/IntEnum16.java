/*
 * Creates four IntEnum16 constants valued 0 to 3 and registers the class with BitFlags after all
 * of them are assigned.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum16 extends BitFlags<IntEnum16> {

	public static final IntEnum16 ZERO = new IntEnum16(0);
	public static final IntEnum16 ONE = new IntEnum16(1);
	public static final IntEnum16 TWO = new IntEnum16(2);
	public static final IntEnum16 THREE = new IntEnum16(3);

	static {
		BitFlags.initNames(IntEnum16.class);
	}

	protected IntEnum16(){}

	private IntEnum16(int flags) {
		super(flags);
	}
}
