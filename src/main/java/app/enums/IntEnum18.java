/*
 * Declares four IntEnum18 constants, 0 through 3, and registers the class with BitFlags once the
 * four fields are set.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum18 extends BitFlags<IntEnum18> {

	public static final IntEnum18 ZERO = new IntEnum18(0);
	public static final IntEnum18 ONE = new IntEnum18(1);
	public static final IntEnum18 TWO = new IntEnum18(2);
	public static final IntEnum18 THREE = new IntEnum18(3);

	static {
		BitFlags.initNames(IntEnum18.class);
	}

	protected IntEnum18(){}

	private IntEnum18(int flags) {
		super(flags);
	}
}
