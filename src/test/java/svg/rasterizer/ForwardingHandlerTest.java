/*
 * Tests that events reach the rasterizer's listeners, with sender and arguments unchanged and in
 * call order, whether they are sent to a ForwardingHandler built on the rasterizer or to the
 * handler the rasterizer returns.
 */
package svg.rasterizer;

import static org.junit.jupiter.api.Assertions.*;

import com.lanvitec.lib.core.internal.runtime.diagnostics.EventArgs;
import com.lanvitec.lib.core.internal.runtime.diagnostics.EventHandler;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ForwardingHandlerTest
{
    @Test
    void dispatchReachesTheRasterizersListeners()
    {
        Rasterizer rasterizer = new Rasterizer();
        List<Object> seen = new ArrayList<>();
        rasterizer.addListener(new EventHandler()
        {
            @Override
            public void dispatch(Object sender, EventArgs args)
            {
                seen.add(sender);
                seen.add(args);
            }
        });
        EventArgs args = new EventArgs();
        new ForwardingHandler(rasterizer).dispatch("sender", args);
        rasterizer.getHandler().dispatch("again", args);
        // Both calls share one args object, so the list holds each sender followed by that same
        // object.
        assertEquals(List.of("sender", args, "again", args), seen);
    }
}
