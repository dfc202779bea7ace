/*
 * Relays each dispatched event, with its intent and arguments, to a static Rasterizer method,
 * passing along the rasterizer given at construction.
 */
package svg.rasterizer;

import com.lanvitec.lib.core.internal.runtime.diagnostics.EventArgs;
import com.lanvitec.lib.core.internal.runtime.diagnostics.EventHandler;

/**
 * Forwards dispatched events to the owning rasterizer.
 */
final class ForwardingHandler extends EventHandler {

    private Rasterizer owner;

    ForwardingHandler(Rasterizer owner) {
        this.owner = owner;
    }

    @Override
    public final void dispatch(Object intent, EventArgs context) {
        Rasterizer.access$6700(this.owner, intent, context);
    }
}
