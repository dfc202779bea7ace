/*
 * Forwards each page-change notification to every listener in the holder's items, in iteration
 * order. ListenerHolder installs it as a page's single listener.
 */
package app.tree;

import java.util.Iterator;

final class ForwardingListener extends Page.PageListener
{
    private ListenerHolder holder;

    ForwardingListener(ListenerHolder holder)
    {
        super();
        this.holder = holder;
    }

    @Override
    public final void onPageChange(Page sender)
    {
        for (Iterator iterator = this.holder.items.iterator(); iterator.hasNext();)
        {
            Page.PageListener listener = (Page.PageListener) iterator.next();
            listener.onPageChange(sender);
        }
    }
}
