/*
 * Collects listeners and passes each event to them through access$6700. The handler built in the
 * field is a ForwardingHandler given this instance, and it is the one that getHandler exposes.
 * Listeners can be added but not removed.
 */
package svg.rasterizer;

import com.lanvitec.lib.core.internal.runtime.diagnostics.EventArgs;
import com.lanvitec.lib.core.internal.runtime.diagnostics.EventHandler;
import java.util.ArrayList;
import java.util.List;

/**
 * The SVG rasterizer's event side: its handler is attached to the sources it draws from, and the
 * events that come in through it are raised again to the rasterizer's own listeners.
 */
public class Rasterizer
{
    private final EventHandler handler = new ForwardingHandler(this);
    private final List<EventHandler> listeners = new ArrayList<>();

    public EventHandler getHandler() { return handler; }

    public void addListener(EventHandler listener) { listeners.add(listener); }

    /**
     * Sends the sender and args to every listener in the order added; adding a listener while this
     * loop runs makes the ArrayList iterator throw ConcurrentModificationException.
     */
    static void access$6700(Rasterizer owner, Object sender, EventArgs args)
    {
        for (EventHandler listener : owner.listeners)
            listener.dispatch(sender, args);
    }
}
