/*
 * Exposes a page's annotation array as a collection of Widget objects. The constructor wraps each
 * dictionary entry of the page's Annots array in a WidgetEntry that builds its Widget only when
 * first asked. addWidget appends to both the PDF array and this store, so additions made here keep
 * the two in step. Iteration goes through WidgetIterator, which snapshots the widgets when created
 * and consults RenderOps with the page's renderer on each step; accept feeds the same sequence to
 * a visitor.
 */
package app.tree;

import app.bucketlist.PdfPage2;
import app.collection.stack.ItemCollection;
import app.collection.stack.ItemIterator;
import app.collections.sorted.Vector;
import app.reflect.Casts;
import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.Disposable;
import app.tree.runtime.system.types.Objects;
import app.tree.runtime.system.types.Visitor;
import imaging.exceptions.ImagingException;
import java.util.Iterator;
import pdf.info.WidgetFactory;
import pdf.objectstream.Location;
import pdf.objectstream.Path;
import pdf.objectstream.PdfArray;
import pdf.objectstream.PdfObject;

public final class PageWidgets implements ItemCollection
{
    private Object lock = new Object();
    private WidgetStore widgets = new WidgetStore();
    private PdfPage2 pageAnnots;
    private Page page;

    public PageWidgets(Page outerDocument)
    {
        this.pageAnnots = outerDocument.pageObject;
        page = outerDocument;
        if (pageAnnots.getResources().getAnnots() == null)
        {
            return;
        }    
        // Entries that are not dictionaries are skipped, so size() can be smaller than the Annots
        // array length.
        for (PdfObject annot : (Iterable<PdfObject>) pageAnnots.getResources().getAnnots())
        {
            if (annot.asDictionary() == null)
            {
                continue;
            }    
            widgets.add(new WidgetEntry(WidgetFactory.createPath(annot, pageAnnots), outerDocument));
        }
    }

    @Override
    public final void accept(Visitor visitor, int index)
    {
        // The check compares exact runtime classes, so only a visitor whose class is exactly
        // Object[] or Widget[] passes.
        if (Objects.classOf(visitor) != Casts.asClass(Object[].class) && Objects.classOf(visitor) != Casts.asClass(Widget[].class))
        {
            throw new ArgumentError("Array can be only Object[] or Annotation[].");
        }    

        Iterator _Enum = iterator();

        while (_Enum.hasNext())
        {
            Widget item = (Widget)_Enum.next();
            visitor.visit(item, index);
            // Items are visited at consecutive indexes starting from the index passed in.
            index++;
        }
        RenderOps.attach((Document) page.renderer, visitor);
    }

    /**
     Adds widget on the page
    
     @param widget Widget to insert
    */
    public final void addWidget(Widget widget)
    {
        // isAssignableFrom rejects FormWidget and every subclass of it.
        if (Casts.asClass(FormWidget.class).isAssignableFrom(Objects.classOf(widget)))
        {
            throw new ArgumentError("Widgets can't be added directly into page annotation collection. Use page Form property.");
        }    
        
        if (pageAnnots.getResources().getAnnots() == null)
        {
            // A page without an Annots array gets an empty one first, so the add below has a
            // target.
            pageAnnots.getResources().put(new PdfArray(Casts.cast(pageAnnots, Location.class)));
        }    
        
        pageAnnots.getResources().getAnnots().add(widget.getDictionary());
        
        widgets.add(new WidgetEntry(widget.getDictionary(), page));
    }

    @Override
    public final ItemIterator itemIterator()
    {
        return new WidgetIterator(widgets, page);
    }

    @Override
    public final Iterator iterator()
    {
        return itemIterator();
    } 

    @Override
    public final Object getLock()
    {
        return lock;
    }

    @Override
    public final int size()
    {
        return widgets.size();
    } 
    
    static final class WidgetIterator implements ItemIterator
    {
        private int index = -1;

        private final Vector<Widget> items = new Vector<Widget>();

		private Page page;

        /**
         * Builds every widget now, so later changes to the store do not affect this iterator.
         */
        public WidgetIterator(Vector<WidgetEntry> collection, Page page)
        {
            Vector.VectorIterator<WidgetEntry> _Enum = collection.itemIterator();
            try {
                while (_Enum.hasNext())
                {
                    WidgetEntry item = _Enum.next();
                    try
                    {
                        items.add(item.getWidget());
                    }
                    catch (RuntimeException __dummyCatchVar0)
                    {
                        // A widget that fails to build is skipped only when the page reports
                        // itself modified; otherwise the failure propagates out of the
                        // constructor.
                        if (page.isModified())
                        {
                        }    
                        else
                        {
                            throw __dummyCatchVar0;
                        }    
                    }

                }
            } finally { if (Casts.isInstance(_Enum, Disposable.class)) _Enum.dispose(); }

            this.page = page;
        }

        @Override
        public final boolean hasNext()
        {
            // The check runs on index + 2 before the increment; starting from -1 it checks 1, the
            // one-based position of the item about to be exposed.
            if (RenderOps.exceeds((Document) page.renderer, index + 2))
            {
                throw new ImagingException(WidgetFactory.overflowMessage());
            }    
            
            // hasNext advances the cursor itself, so calling it twice in a row skips an item.
            return ++index < items.size();
        }

        @Override
        public final Object next()
        {
            // next does not advance; it returns the item chosen by the last hasNext call, so every
            // next must follow a hasNext.
            RenderOps.ensureIndex((Document) page.renderer, index + 1);
            return items.get(index);
        }

        @Override
        public final void remove()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void reset()
        {
            // Back to -1 so the next hasNext moves to the first item again.
            index = -1;
        }
    }

    static final class WidgetEntry
    {
        private Widget widget;
        
        private Path dictionary;
        
        private Page page;

        public WidgetEntry(Path dictionary, Page page)
        {
            this.dictionary = dictionary;
            this.page = page;
        }

        public final Widget getWidget()
        {
            // The built widget is cached; if creation throws, nothing is stored and the next call
            // tries again.
            if (widget == null)
            {
                widget = Widget.create(dictionary, page);
            }    
            
            return widget;
        }
    }

    static final class WidgetStore extends Vector<WidgetEntry>
    {
        private WidgetStore()
        {
        }
    }
}
