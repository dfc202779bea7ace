/*
 * Holds a page's change listeners, and on construction makes a ForwardingListener that page's
 * listener.
 */
package app.tree;

import app.pdf.document.internal.system.util.ListenerHolderBase;

final class ListenerHolder
	extends
	ListenerHolderBase<Page.PageListener>
{
	private Page page;
	
	ListenerHolder(Page page)
	{
		super();
		this.page = page;
    	this.page.listener = new ForwardingListener(this);
	}
}
