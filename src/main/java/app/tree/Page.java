/*
 * Wraps a PdfPage2 object and exposes its boxes, rotation, transform, resources, content stream
 * and appender. Several of these are built lazily on first use and cached in fields. The geometry
 * methods read the MediaBox and CropBox entries, normalize their corners and intersect them, and
 * getTransform builds on getRotation and getMediaBox. flatten lays out the page's element list
 * through PageRender, notifying the listener first, and moves leftover elements onto new pages of
 * the parent tree until none remain. After close drops the cached objects, methods that call
 * ensureOpen throw DisposedError.
 */
package app.tree;

import pdf.objectstream.Boundary;
import app.pdf.document.engine.data.PageTreeNode;
import app.bucketlist.PdfPage;
import app.bucketlist.PdfPage2;
import pdf.content.builder.ContentBuilderImpl;
import app.pdf.document.engine.helpers.ResourceNames;
import app.pdf.document.engine.objects.BoundaryArray;
import app.pdf.document.engine.objects.DictionaryEntries;
import pdf.objectstream.PdfArray;
import pdf.objectstream.PdfDictionary;
import app.pdf.document.engine.objects.PdfNumber;
import app.pdf.document.engine.objects.PdfObject;
import app.pdf.document.internal.factory.ObjectFactory;
import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.ArgumentNullError;
import app.pdf.document.internal.system.core.DisposedError;
import app.pdf.document.internal.system.core.EnumHelper;
import app.pdf.document.internal.system.core.EventHandler;
import app.pdf.document.internal.system.core.MathHelper;
import app.pdf.document.internal.system.core.collections.OperatorList;
import app.pdf.document.internal.system.core.io.DataStream;
import app.pdf.document.internal.system.util.Casts;
import app.pdf.document.internal.system.util.ListenerHolderBase;
import java.util.Iterator;

/**
 Represents a document page.
 */

public final class Page
{
    /**
     @exclude
     */
    public static abstract class PageListener extends EventHandler
    {
        /**
         * flattenStep calls this through the page's listener field before laying out each page.
         */
        public abstract void onPageChange(Page sender);
    }

    private ResourceDict resourceDict;
    private Resources inheritedResources;
    private PageProps props;
    private boolean dirty;
    private Resources resources;
    private PageTree parent;
    Renderer renderer;
    private ElementList elements;
    private boolean modified;
    /**
     * ListenerHolder's constructor sets this to a ForwardingListener, and copyForFlatten hands the
     * same one to overflow pages.
     */
    PageListener listener;
    PageInfo pageInfo;
    private ContentStream contentStream = null;
    private Matrix transform = null;
    private PageContents appender = null;
    private boolean closed = false;
    private int level = 3;
    /**
     * Cached 1-based page number; -1 means not yet computed.
     */
    private int pageNumber = -1;
    /**
     * Constructing the holder installs a ForwardingListener in listener, so one call on listener
     * reaches every listener registered here.
     */
    public final ListenerHolderBase<PageListener> pageListeners = new ListenerHolder(this);
    public PdfPage2 pageObject; // internal
    private PageWidgets pageNode;


    public Page(PdfPage2 page)
    {
    	ensureOpen();
    	pageObject = page;
    	page.getContents(); // instantiate contents
    	pageNode = new PageWidgets(this);
    }


    // Takes the first non-null box and normalizes its corners.
    private Rect findInheritedBox(Boundary actualBox, Boundary defaultBox1, Boundary defaultBox2)
    {
        // Takes the first non-null of the three boxes in that order. Each pass moves the fallbacks
        // forward, so the loop runs at most twice; all three null gives Rect.empty().
        while (actualBox == null)
        {
            if (defaultBox1 != null)
            {
                actualBox = defaultBox1;
                defaultBox1 = defaultBox2;
                defaultBox2 = null;
            }
            else if (defaultBox2 != null)
            {
                actualBox = defaultBox2;
                defaultBox1 = null;
                defaultBox2 = null;
            }
            else
            {
                return Rect.empty();
            }
        }

        // Corners are read as stored and then reordered, so a box written as 600 0 0 800 yields
        // left 0, bottom 0, right 600, top 800.
        double left = actualBox.getLlx();
        double bottom = actualBox.getLly();
        double right = actualBox.getUrx();
        double top = actualBox.getUry();
        double normalizedLeft = MathHelper.min(left, right);
        double normalizedBottom = MathHelper.min(bottom, top);
        double normalizedRight = MathHelper.max(left, right);
        double normalizedTop = MathHelper.max(bottom, top);
        return new Rect(normalizedLeft, normalizedBottom, normalizedRight,
    			normalizedTop);
    }


    public final Rect getMediaBox()
    {
        ensureOpen();
        // No fallbacks are passed, so only the page's own MediaBox entry counts; without one the
        // result is Rect.empty().
        return findInheritedBox(pageObject.getAttributes().getMediaBox(), null, null);
    }


    public final PageContents getAppender()
    {
        ensureOpen();

        // Created once and reused until close clears it.
        if (appender == null)
        {
            appender = new PageContents(this);
        }

        return appender;
    }


    /**
     Resource attributes.
     */
    public final ResourceDict getResourceDict()
    {
    	ensureOpen();
        if (resourceDict == null)
            resourceDict = ResourceDict.create(this);

        return resourceDict;
    }


    // Counts the pages that come before this node in the page tree.
    private int countLeaves(PageTreeNode page)
    {
        // At each level, adds the page counts of the siblings listed before the current node, then
        // repeats from the parent upward; the root has no parent and adds 0. Example: for the
        // third kid of the root, whose first kid is a page and second a node with Count 4, the
        // result is 1 + 4 = 5, and getPageNumber returns 6.
        PageTreeNode parentNode = page.getParent();
        int result = 0;
        if (parentNode != null)
        {
            for (PageTreeNode node : page.getParent().getKids())
            {
                // Siblings are matched by object id, so the loop stops at the node itself; if no
                // id matches, every sibling is counted.
                if (Casts.asType(node, PdfDictionary.class).getObjectId() == Casts
                        .asType(page, PdfDictionary.class).getObjectId())
                {
                    break;
                }

                result = result + countItems(node);
            }

            return result + countLeaves(page.getParent());
        }

        return result;
    }


    /**
     * A leaf counts 1. An intermediate node uses its Count entry when present and otherwise sums
     * its kids recursively.
     */
    private int countItems(PageTreeNode node)
    {
        int result;
        if (node.isLeaf())
        {
            result = 1;
        }
        else if (node.getCount() != null)
        {
            result = node.getCount().toInt();
        }
        else
        {
            result = 0;
            Iterator iterator = java.util.Arrays.asList(node.getKids()).iterator();
            while (iterator.hasNext())
            {
                result = result + countItems((PageTreeNode) iterator.next());
            }
        }

        return result;
    }


    public final int getPageNumber()
    {
        ensureOpen();
        // -1 marks "not computed". When the cast fails or the object is embedded in another one
        // (not a page of the tree), it stays -1 and is recomputed on each call. A computed result
        // is 1-based.
        if (pageNumber == -1)
        {
        	PageTreeNode pageTreeNode = Casts.asType(pageObject, PageTreeNode.class);
            if (pageTreeNode == null || Casts.asType(pageTreeNode,
                    pdf.objectstream.PdfObject.class).isEmbedded())
                pageNumber = -1;
            else
                pageNumber = countLeaves(pageTreeNode) + 1;
        }

        return pageNumber;
    }


    public final ContentStream getContentStream()
    {
    	ensureOpen();
    	if (contentStream == null)
    		contentStream = new ContentStream(this);
        return contentStream;
    }


    public final PageProps getProps()
    {
        // Built lazily without ensureOpen, so props can still be read after close.
        if (props == null)
            props = new PageProps();

        return props;
    }


    public final Renderer getRenderer()
    {
        return renderer;
    }


    public final void setProps(PageProps props)
    {
        this.props = props;
        // Marks the page modified, which isModified then reports.
        this.modified = true;
    }


    final void setPageNumber(int number)
    {
        // Overrides the cached number; passing -1 makes the next getPageNumber recompute it.
        pageNumber = number;
    }


    /**
     Page resources.
     */
    public final Resources getResources()
    {
        return resources;
    }


    /**
     Rotation field value from the page properties.
     */
    public final int getRotation()
    {
    	ensureOpen();
        // A missing Rotate entry means no rotation; otherwise the degrees become quarter turns,
        // e.g. Rotate -90 gives 3.
        if (pageObject.getAttributes().getRotate() == null)
        {
            return 0;
        }
        else
        {
            return correctRotation(
                    pageObject.getAttributes().getRotate().toInt());
        }
    }


    public final void setInheritedResources(Resources resources)
    {
        inheritedResources = resources;
        ((RendererImpl) renderer).setChanged(true);
    }


    // Maps a rotation in degrees to 0..3 quarter turns.
    public static int correctRotation(int value)
    {
        int newValue = value;

        // Only one 360 is added, so -90 becomes 270 and gives 3, while -450 stays -90 and falls to
        // 0. Any other value, such as 45 or 450, also gives 0.
        if (newValue < 0)
            newValue += 360;

        switch (newValue)
        {
            case 90:
                return 1;

            case 180:
                return 2;

            case 270:
                return 3;

            default:
                return 0;
        }
    }


    // Lays out the elements, header and footer of the page; returns the page
    // that takes the remaining elements, or null.
    private static Page flattenStep(Page page)
    {
        double width = page.getProps().getWidth();
        Page result = null;

        // If the props give a zero width or height, the page is not laid out and no follow-up page
        // is produced.
        if (width != 0.0 && page.getProps().getHeight() != 0.0)
        {
            // Landscape swaps the dimensions: width 595 and height 842 give a media box of
            // 0,0,842,595.
            if (page.getProps().isLandscape())
                page.setMediaBox(new Rect(0.0, 0.0,
                        page.getProps().getHeight(), page.getProps().getWidth()));
            else
                page.setMediaBox(new Rect(0.0, 0.0,
                        page.getProps().getWidth(),
                        page.getProps().getHeight()));

            // frontObj collects the operators from all three renders and is appended to the page
            // contents in the finally block.
            OperatorList frontObj = new OperatorList();
            // Read after setMediaBox, so the new media box, intersected with any crop box, defines
            // the render area.
            double cropBoxWidth = page.getVisibleBox().getWidth();
            double height = page.getVisibleBox().getHeight();

            try
            {
                // Listeners are notified before any rendering happens on this page.
                PageListener pageListener = page.listener;
                if (pageListener != null)
                    pageListener.onPageChange(page);

                Resources inherited = page.getInheritedResources();
                Resources resources = page.getResources();
                // process reports whether every element fit; if not, copyForFlatten carries the
                // rest to a new page.
                boolean complete = new PageRender(page, page.getElements(), frontObj,
                        cropBoxWidth, height,
                        page.getProps().getMargin(), 0.0, height, true, false,
                        true, false, 1, false, 1, 0.0)
                        .process();

                if (!complete)
                    result = copyForFlatten(page);

                // Cleared only when no follow-up page exists, because the copy shares this same
                // ElementList.
                if (result == null)
                    page.getElements().clear();

                // The copied margin keeps the page's top margin. Left, right and bottom are
                // overwritten first from the inherited resources and then from resources, in the
                // same copy.
                MarginInfo margin = Casts.asType(page.getProps().getMargin()
                        .copy(), MarginInfo.class);

                if (inherited != null)
                {
                    margin.setLeft(inherited.getMargin().getLeft());
                    margin.setRight(inherited.getMargin().getRight());
                    margin.setBottom(inherited.getMargin().getBottom());

                    inherited.setPageRender(new PageRender(
                            page,
                            inherited.getElements(),
                            frontObj,
                            cropBoxWidth,
                            height,
                            margin,
                            0.0,
                            height,
                            true,
                            false,
                            true,
                            true,
                            1, false, 1, 0.0));
                }

                if (resources != null)
                {
                    margin.setLeft(resources.getMargin().getLeft());
                    margin.setRight(resources.getMargin().getRight());
                    margin.setBottom(resources.getMargin().getBottom());

                    resources
                            .setPageRender(new PageRender(
                                    page,
                                    resources.getElements(),
                                    frontObj,
                                    cropBoxWidth,
                                    height,
                                    margin,
                                    0.0,
                                    page.getProps().getMargin().getBottom(),
                                    true,
                                    false,
                                    true,
                                    true,
                                    1, false, 1, 0.0));
                }
            }
            finally
            {
                // These clean-ups and the writing of frontObj run even when rendering throws.
                CipherEngine.getInstance().getItems().clear();

                if (page.getPageInfo() != null)
                {
                    page.getPageInfo().getItems().clear();
                    page.getPageInfo().setPosition(0);
                }

                // Existing content is wrapped in save and restore so its graphics state changes
                // don't carry over to the operators appended after it.
                if (page.getContentStream().size() > 0)
                {
                    page.getAppender().prependContent(new Operators.SaveState());
                    page.getAppender().appendContent(new Operators.RestoreState());
                }

                // The collected operators go after the existing content, and save writes the
                // result to the page.
                page.getAppender().appendContents(frontObj.toArray());
                page.getAppender().save();

                frontObj.clear();
            }

            return result;
        }

        return null;
    }

    // Creates the next page of the parent with copies of this page's settings
    // and the elements that are left.
    static Page copyForFlatten(Page page)
    {
        // With no elements left there is no new page, which ends the flatten loop.
        if (page.getElements().getCount() <= 0)
            return null;

        Page copy = page.parent.addPage();
        copy.parent = page.parent;
        copy.setProps(Casts.asType(page.getProps().copy(),
        	PageProps.class));
        // The copy's media box is the source's crop box intersected with its media box, not the
        // source's media box.
        copy.setMediaBox(page.computeCropBox());

        if (page.getInheritedResources() != null)
            copy.setInheritedResources(Casts.asType(page.getInheritedResources()
                    .copy(), Resources.class));

        if (page.getResources() != null)
            copy.setResources(Casts.asType(page.getResources().copy(),
                    Resources.class));

        // Sharing the listener and the element list object lets the next flattenStep lay out the
        // remaining elements on the copy.
        copy.listener = page.listener;
        copy.setElements(page.getElements());

        return copy;
    }


    public final Matrix getTransform()
    {
        ensureOpen();

        if (transform == null)
        {
            // Rotates by the negative of the page rotation, then shifts so the rotated media box's
            // lower-left corner lands at the origin. With Rotate 0 and a media box starting at
            // 10,20, the offsets become -10 and -20. The result stays cached until setMediaBox or
            // close clears it.
            transform = Matrix.rotation(-Matrix.rotationToAngle(getRotation()));
            Rect rect = transform.transform(getMediaBox());
            transform.setOffsetX(transform.getOffsetX() - rect.getLeft());
            transform.setOffsetY(transform.getOffsetY() - rect.getBottom());
        }

        return transform;
    }


    public final Rect getVisibleBox()
    {
        ensureOpen();
        return computeCropBox();
    }


    // Intersection of the crop box and the media box.
    public final Rect computeCropBox()
    {
        ensureOpen();
        Rect cb = null;

        // CropBox is optional, but MediaBox is required; its absence throws ArgumentError even
        // when a crop box exists.
        if (pageObject.getAttributes().getCropBox() != null)
        {
            cb = findInheritedBox(pageObject.getAttributes().getCropBox(), null, null);
        }

        if (pageObject.getAttributes().getMediaBox() == null)
        {
            throw new ArgumentError(
                    "Page doesn't have required entry MediaBox");
        }
        else
        {
            Rect result = findInheritedBox(pageObject.getAttributes().getMediaBox(), null,
                    null);
            if (cb == null)
            {
                return result;
            }
            else
            {
                // Intersection example: crop box 10,10,600,800 with media box 0,0,595,842 gives
                // 10,10,595,800.
                double left = MathHelper.max(cb.getLeft(), result.getLeft());
                double bottom = MathHelper.max(cb.getBottom(), result.getBottom());
                double right = MathHelper.min(cb.getRight(), result.getRight());
                double top = MathHelper.min(cb.getTop(), result.getTop());
                return new Rect(left, bottom, right, top);
            }
        }
    }


    public final ElementList getElements()
    {
    	// Creating the list also marks the renderer changed.
    	if (elements == null)
    	{
    		elements = new ElementList();
    		((RendererImpl)renderer).setChanged(true);
    	}
        return elements;
    }


    private void ensureOpen()
    {
        // Every method that calls this fails with DisposedError once close has run.
        if (closed)
            throw new DisposedError("Page");
    }


    final void close()
    {
        // Repeated calls do nothing; the fields are dropped only on the first call.
        if (!closed)
    	{
        	this.resourceDict = null;
        	this.pageNode = null;
        	this.contentStream = null;
        	this.renderer = null;
        	this.appender = null;
        	this.transform = null;
        	this.pageObject = null;

        	closed = true;
    	}
    }


    final void flatten()
    {
        // Each step returns the overflow page or null, so the loop walks through every page that
        // copyForFlatten creates until the elements run out.
        for (Page page = this; page != null; page = flattenStep(page))
        {
        }
    }


    public final void setElements(ElementList elements)
    {
        this.elements = elements;
    }


    // Places the stream as an image into the given rectangle and returns the
    // operators drawing it; they are added to the page contents when addToContents is set.
    final OperatorList addImage(DataStream stream, Rect rectangle, ImageOptions options,
            boolean addToContents)
    {
        ensureOpen();
        // Null arguments and a point rectangle are rejected before any resource or content is
        // touched.
        if (stream == null)
            throw new ArgumentNullError("stream");
        if (rectangle == null)
            throw new ArgumentNullError("rectangle");
        if (rectangle.isPoint())
            throw new ArgumentError("Rectangle can not be point.");

        String stateName = null;
        // With options, a graphics state carrying the blend mode is registered under a fresh
        // GS-prefixed name in the ExtGState dictionary, which is created if absent.
        if (options != null)
        {
            DictionaryEntries extGState;
            if (getResourceDict().dictionary.containsKey("ExtGState"))
            {
                extGState = getResourceDict().dictionary.get("ExtGState").toDictionary();
            }
            else
            {
                extGState = ObjectFactory.createDictionary(getResourceDict().dictionary);
                getResourceDict().dictionary.add("ExtGState", extGState);
            }

            stateName = ResourceNames.generateName(extGState, "GS");
            DictionaryEntries state = ObjectFactory.createDictionary(getResourceDict().dictionary);
            extGState.add(stateName, state);
            state.add("BM", ObjectFactory.createName(
                    EnumHelper.getName(BlendMode.class, options.getBlendMode())));
        }

        // Only when the operators go into the page contents does the existing content get wrapped
        // in save and restore here.
        if (getContentStream().size() > 0
                && !(getContentStream().get(1) instanceof Operators.SaveState) && addToContents)
        {
            getContentStream().insert(1, new Operators.SaveState());
            getContentStream().add(new Operators.RestoreState());
        }

        // The stream is registered among the page's images before the operators refer to it by
        // name.
        getResourceDict().getImages().add(stream);
        OperatorList operators = new OperatorList();
        double width = rectangle.getWidth();
        double height = rectangle.getHeight();
        double left = rectangle.getLeft();
        double bottom = rectangle.getBottom();
        int rotation = getRotation();
        Operators.ConcatenateMatrix rotationOperator;

        // The whole sequence sits between save and restore, so the rotation, graphics state and
        // placement don't affect later content.
        operators.add(new Operators.SaveState());
        // Each non-zero quarter-turn rotation adds one matrix whose translation comes from the
        // crop box size; rotation 0 adds none.
        if (rotation != 1)
        {
            if (rotation != 2)
            {
                if (rotation == 3)
                {
                    Matrix matrix = new Matrix(new double[] {0.0, -1.0, 1.0, 0.0, 0.0,
                            computeCropBox().getHeight()});
                    rotationOperator = new Operators.ConcatenateMatrix(matrix);
                    operators.add(rotationOperator);
                }
            }
            else
            {
                Matrix matrix = new Matrix(new double[] {-1.0, 0.0, 0.0, -1.0,
                        computeCropBox().getWidth(), computeCropBox().getHeight()});
                rotationOperator = new Operators.ConcatenateMatrix(matrix);
                operators.add(rotationOperator);
            }
        }
        else
        {
            Matrix matrix = new Matrix(new double[] {0.0, 1.0, -1.0, 0.0,
                    computeCropBox().getWidth(), 0.0});
            rotationOperator = new Operators.ConcatenateMatrix(matrix);
            operators.add(rotationOperator);
        }

        // Scales the unit image square to the rectangle: rectangle 50,100,250,400 gives 200 0 0
        // 300 50 100.
        Matrix placement = new Matrix(new double[] {width, 0.0, 0.0, height, left, bottom});
        if (stateName != null)
            operators.add(new Operators.SetGraphicsState(stateName));
        operators.add(new Operators.ConcatenateMatrix(placement));
        ImageResource image = getResourceDict().getImages()
                .get(getResourceDict().getImages().size());
        operators.add(new Operators.InvokeXObject(image.getName()));
        operators.add(new Operators.RestoreState());

        // Without addToContents, the image and graphics state are still added to the resources;
        // only the drawing operators are left to the caller.
        if (addToContents)
            getContentStream().addAll(operators);

        return operators;
    }


    final void clearContents()
    {
        // Resets the content builder with the page dictionary's Contents entry.
        Casts.asType(pageObject.getContents(),
        		ContentBuilderImpl.class).reset(Casts
                .asType(pageObject, PdfObject.class).toDictionary()
                .get("Contents"));
        contentStream = null;  //!!! nullify the field
    }


    public final Resources getInheritedResources()
    {
        return inheritedResources;
    }


    /**
     Assigns page resources.
     */
    public final void setResources(Resources resources)
    {
        this.resources = resources;
        ((RendererImpl) renderer).setChanged(true);
    }


    public final void translate(double dx, double dy)
    {
    	ensureOpen();
        // The offsets are passed unchanged to the attributes' setSize.
        pageObject.getAttributes().setSize(dx, dy);
    }


    public final PageInfo getPageInfo()
    {
        return pageInfo;
    }


    final void setParent(PageTree value)
    {
        parent = value;
    }


    final PageTree getParent()
    {
        return parent;
    }


    final boolean isModified()
    {
        return modified;
    }


    final boolean isDirty()
    {
        return dirty;
    }


    /**
     Assigns the page content box (/MediaBox entry).
     */
    public final void setMediaBox(Rect value)
    {
    	ensureOpen();
        // Builds the array in left, bottom, right, top order and replaces the MediaBox entry. The
        // cached transform is then dropped because it depends on the media box, and the attributes
        // are refreshed so later reads see the new box.
        BoundaryArray mediaBox = new PdfArray(pageObject);
        mediaBox.addRange(new PdfNumber(value.getLeft()),
                new PdfNumber(value.getBottom()),
                new PdfNumber(value.getRight()),
                new PdfNumber(value.getTop()));
        Casts.asType(pageObject, PdfDictionary.class).toDictionary().set(
                "MediaBox", mediaBox);
        transform = null;
        Casts.asType(pageObject.getAttributes(), PdfPage.class).refresh();
    }


    /**
     Gets the page visual box, transformed by the page transformation when exactBox is set.
     */
    public final Rect getCropBox(boolean exactBox)
    {
    	Rect cropBox = computeCropBox();
    	return exactBox ? getTransform().transform(cropBox) : cropBox;
    }


    public final PageWidgets newPageNode()
    {
    	ensureOpen();
        // Each call replaces the page node created in the constructor with a new one.
        pageNode = new PageWidgets(this);
        return pageNode;
    }

}
