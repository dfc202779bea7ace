/*
 * Exposes a page's contents, resources and its color and path operator views, with build writing
 * out the queued operators.
 */
package pdf.content.builder;

import lib.pdf.core.model.objects.PdfObject;

public interface ContentBuilder {
   BuilderSource getContent();

   ContentBuilder build();

   PdfObject getPage();

   ColorOperators getColor();

   PathOperators getPath();

   ResourceHolder getResources();

   /** The operators queued for the next build. */
   app.collection.stack.ItemList getStreams();
}
