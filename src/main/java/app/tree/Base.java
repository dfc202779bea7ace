/*
 * Carries the fields every tree element shares: context and root come from the constructor, while
 * page and rect are filled later by attachTo during layout.
 */
package app.tree;

import pdf.objectstream.Path;

// Base of the tree elements: the PDF object an element stands for, the document root, and where
// layout placed it.
public abstract class Base implements Cloneable
{
    private Path context;
    private Root root;
    private Page page;
    private Rect rect;

    Base()
    {
    }

    Base(Path context, Root root)
    {
        this.context = context;
        this.root = root;
    }

    // A shallow copy; elements with their own state override it.
    public Object copy()
    {
        try
        {
            // Object.clone copies every field, so a copy shares its context, root, page and rect
            // objects with the original.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Base implements Cloneable, so this is not reached; wrapping keeps copy free of a
            // checked exception.
            throw new IllegalStateException(e);
        }
    }

    // Records the page and the rectangle the element was placed on.
    void attachTo(Page page, Rect rect)
    {
        this.page = page;
        this.rect = rect;
    }
}
