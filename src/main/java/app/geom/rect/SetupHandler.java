/*
 * Holds one SetupBase instance fixed at construction; the class exposes no way to read it.
 */
package app.geom.rect;

import app.geom.runtime.SetupBase;

/**
 * The set-up installed as the images' default.
 */
public final class SetupHandler {
    private final SetupBase<?> setup;

    public SetupHandler(SetupBase<?> setup) {
        this.setup = setup;
    }
}
