/*
 * Extends BaseSettings with an integer flags value that starts at zero and is carried into
 * duplicates.
 */
package imaging.core;

import app.geom.rect.BaseSettings;

public class RenderOptions extends BaseSettings{

    private int flags;

    public RenderOptions(){
        super();
    }

    /**
     * Used by duplicate, so the copy keeps the source's flags.
     */
    private RenderOptions(RenderOptions other) {
        super(other);
        this.flags = other.flags;
    }

    public final int getFlags() {
        return flags;
    }

    @Override
    protected final Object duplicate() {
        return new RenderOptions(this);
    }

}
