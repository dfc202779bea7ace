/*
 * A holder class with no instances. Its nested Code type is a BitFlags set with two constants,
 * coded 0 and 1, which are passed to initNames after both exist.
 */
package app.css;

import app.copy.BitFlags;

/** Holds the codes of the keywords of BlendModeParser. */
public final class BlendModeCodes {

    /**
     * Private constructor: the class only groups Code under one name.
     */
    private BlendModeCodes() {
    }

    public static final class Code extends BitFlags<Code> {

        public static final Code VALUE_0 = new Code(0);
        public static final Code VALUE_1 = new Code(1);

        static {
            // Must come after the constants; static code runs top to bottom.
            BitFlags.initNames(Code.class);
        }

        public Code() {
        }

        private Code(int value) {
            super(value);
        }
    }
}
