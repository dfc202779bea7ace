/*
 * A BitFlags set with two constants, RUNNING coded 0 and PAUSED coded 1, passed to initNames once
 * both exist; the private constructor stops further coded values.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of AnimationPlayStateHandler. */
public final class AnimationPlayStateValue extends BitFlags<AnimationPlayStateValue> {

    public static final AnimationPlayStateValue RUNNING = new AnimationPlayStateValue(0);
    public static final AnimationPlayStateValue PAUSED = new AnimationPlayStateValue(1);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(AnimationPlayStateValue.class);
    }

    public AnimationPlayStateValue() {
    }

    private AnimationPlayStateValue(int value) {
        super(value);
    }
}
