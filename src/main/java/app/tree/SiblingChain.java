/*
 * Walks a linked chain of dictionaries: iterator() starts a SiblingIterator at the catalog root,
 * whose hasNext moves to the first or next link and whose next wraps that link in a ChainItem
 * bound to the document.
 */
package app.tree;

import app.collection.stack.ItemIterator;
import app.core.tree.common.lang.util.Casts;
import app.core.tree.pdf.PdfDocument;
import pdf.objectstream.Path;
import pdf.objectstream.PdfDictionary;

public final class SiblingChain implements Iterable<ChainItem>
{
  private Object lock = new Object();
  PdfDocument context;
  private Root root;

  SiblingChain(Root root)
  {
    this.context = root.getDocument();
    this.root = root;
  }

  @Override
  public final ItemIterator iterator()
  {
    return new SiblingIterator(this.context.getCatalog().getRoot(), this.context);
  }

  // Walks the chain starting at the "First" entry and following each "Next" entry.
  static final class SiblingIterator implements ItemIterator
  {
    private boolean started = false;
    private PdfDocument context;
    private Path current = null;
    private int index = 0;
    private PdfDictionary cursor;

    public SiblingIterator(final PdfDictionary resources, final PdfDocument context)
    {
      this.context = context;
      this.cursor = resources;
    }

    /**
     * Advances on every call, so callers must alternate hasNext and next; two hasNext calls in a
     * row skip a link, and the walk ends when IndexGuard reports index+1 past the end or the
     * followed entry yields null.
     */
    @Override public final boolean hasNext()
    {
      if (!this.started)
      {
        if (this.cursor == null)
          return false;

        this.current = Casts.cast(this.cursor.getEntry("First"), Path.class);
        this.started = true;
      }
      else
      {
        if (IndexGuard.isPastEnd(this.cursor, index + 1))
          return false;

        this.current = Casts.cast(this.current.asDictionary().getEntry("Next"), Path.class);
        ++this.index;
      }

      return this.current != null;
    }

    /**
     * Does not advance; it returns the link chosen by the last hasNext after IndexGuard checks the
     * current index.
     */
    @Override public final Object next()
    {
      IndexGuard.checkIndex(this.cursor, this.index);
      ChainItem item = new ChainItem(this.current);
      item.context = this.context;
      return item;
    }

    @Override public final void remove()
    {
      throw new UnsupportedOperationException();
    }

    /**
     * Restores the state before the first hasNext, so the next walk rereads First from the same
     * root dictionary.
     */
    @Override public final void reset()
    {
      this.started = false;
      this.current = null;
      this.index = 0;
    }
  }
}
