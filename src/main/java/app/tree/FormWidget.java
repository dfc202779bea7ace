/*
 * Adds no behaviour; construction passes the annotation dictionary and its page straight to
 * Widget.
 */
package app.tree;

import pdf.objectstream.Path;

// A form field annotation (/Subtype /Widget); it belongs to the document's form.
public class FormWidget extends Widget
{
    FormWidget(Path dictionary, Page page)
    {
        super(dictionary, page);
    }
}
