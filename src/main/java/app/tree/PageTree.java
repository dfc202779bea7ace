/*
 * Owns the ordered list of pages it created; each new page gets a node appended to the root page
 * tree, the document as its renderer, a fresh PageInfo and this tree as parent.
 */
package app.tree;

import app.bucketlist.PageTreeNode;
import java.util.ArrayList;
import java.util.List;

// The pages of a document: adds pages to its page tree and hands each page its document and tree.
public final class PageTree
{
    private final Document document;
    private final PageTreeNode root;
    private final List<Page> pages = new ArrayList<>();

    public PageTree(Document document, PageTreeNode root)
    {
        this.document = document;
        this.root = root;
    }

    public Page addPage()
    {
        Page page = new Page(root.appendPage());
        page.renderer = document;
        page.pageInfo = new PageInfo();
        page.setParent(this);
        pages.add(page);
        return page;
    }

    public int size()
    {
        return pages.size();
    }

    public Page get(int index)
    {
        // 0-based, unlike the 1-based positions of ContentStream and Images.
        return pages.get(index);
    }
}
