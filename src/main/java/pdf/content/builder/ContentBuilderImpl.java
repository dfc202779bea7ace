/*
 * Queues content-stream operators for one page and serializes them into that page's contents on
 * build. The constructor makes sure the page has a contents entry and captures it with the page
 * resources. The color and path methods append to one shared list. build wraps the list in a
 * save/restore pair, writes and encodes it, stores the bytes, then empties the list.
 */
package pdf.content.builder;

import lib.pdf.core.util.runtime.lang.NotSupportedException;
import app.tree.runtime.system.types.PositionException;
import app.collection.stack.ItemList;
import app.asyncstream.ByteArrayStream;
import lib.pdf.core.util.factory.PdfParserFactory;
import lib.pdf.core.util.filters.Filter;
import lib.pdf.core.util.filters.Filters;
import lib.pdf.core.util.colors.Color;
import lib.pdf.core.util.colorspaces.ColorSpace;
import lib.pdf.core.strings.StringUtil;
import pdf.objectstream.Boundary;
import lib.pdf.core.model.objects.DefaultLocation;
import pdf.objectstream.Location;
import pdf.objectstream.Path;
import lib.pdf.core.model.objects.PdfObject;
import lib.pdf.core.model.objects.PdfStream;
import lib.pdf.core.model.objects.access.StreamAccess;
import app.stream.tokens.Output;
import lib.pdf.core.model.page.Page;
import lib.pdf.core.model.page.content.operators.base.Operator;
import lib.pdf.core.model.page.content.operators.color.FillColorOperator;
import lib.pdf.core.model.page.content.operators.color.FillComponentColorSpace;
import lib.pdf.core.model.page.content.operators.color.FillDeviceColorSpace;
import lib.pdf.core.model.page.content.operators.color.FillSpecialColorSpace;
import lib.pdf.core.model.page.content.operators.color.StrokeColorOperator;
import lib.pdf.core.model.page.content.operators.color.StrokeComponentColorSpace;
import lib.pdf.core.model.page.content.operators.color.StrokeDeviceColorSpace;
import lib.pdf.core.model.page.content.operators.color.StrokeSpecialColorSpace;
import lib.pdf.core.model.page.content.operators.path.ClosePath;
import lib.pdf.core.model.page.content.operators.shape.Rectangle;
import lib.pdf.core.model.page.content.operators.state.RestoreState;
import lib.pdf.core.model.page.content.operators.state.SaveState;

import java.util.Iterator;

public final class ContentBuilderImpl implements ColorOperators, ContentBuilder, OperatorCounter, PathOperators, BuilderSource {
   private static Location factory = new DefaultLocation();
   private ResourceHolder resources;
   private PdfObject page;
   private boolean pending;
   /**
    * When false, every color and color-space setter throws through checkColored before queuing
    * anything.
    */
   private boolean colored = true;
   /**
    * Holds operators in call order. getOperators and getStreams return this same list, so outside
    * edits change what the next build writes.
    */
   private ItemList operators = new ItemList();
   private int stateIndex = -1;

   public ContentBuilderImpl(Page pageSource) {
      // Pages without contents get an empty content stream first
      if (pageSource.getPageData().getContents() == null) {
         // The new stream starts with no bytes and uses the same filter that build applies to its
         // output.
         PdfStream stream = PdfParserFactory.createStream(pageSource, PdfParserFactory.createStreamContent(Filters.get(2), PdfParserFactory.createParameters(pageSource), new byte[0]));
         // Registers the stream under the document's next object id with generation 0, and the
         // reference becomes the page's contents.
         Path reference = PdfParserFactory.createReference(pageSource, pageSource.getDocument().nextObjectId(), 0, stream);
         pageSource.getPageData().setContents(reference);
      }

      // The page field therefore holds the contents entry, not the Page itself.
      this.setPage(pageSource.getPageData().getContents());
      this.setResources(pageSource.getPageData().getResources());
   }

   private void checkColored() {
      if (!this.colored) {
         throw new PositionException("Can't set color or color space since builder is uncolored");
      }
   }

   @Override
   public final BuilderSource getContent() {
      return this;
   }

   @Override
   public final ContentBuilder build() {
      // Wrap the operators in a save/restore pair unless they already are
      if (this.operators.size() > 0 && (!(this.operators.get(0) instanceof SaveState) || !(this.operators.get(this.operators.size() - 1) instanceof RestoreState))) {
         // For example, [Rectangle, ClosePath] becomes [SaveState, Rectangle, ClosePath,
         // RestoreState]. A list that starts with SaveState but ends with something else still
         // gets a new outer pair, and an empty list stays empty.
         this.operators.insert(0, new SaveState());
         this.operators.add(new RestoreState());
      }

      ByteArrayStream stream = new ByteArrayStream();
      Output output = PdfParserFactory.createOutput(stream);

      try {
         output.seek(0L, 2);
         Iterator iterator = this.operators.iterator();

         while (iterator.hasNext()) {
            ((Operator)iterator.next()).writeTo(output);
         }
      } finally {
         // Disposing in finally releases the output even if an operator's writeTo throws; the
         // exception then leaves the queue intact, because clearing happens only at the end.
         output.dispose();
      }

      Filter filter = Filters.get(2);
      stream.seek(0L, 0);
      byte[] data = StringUtil.forType(2).encode(stream.toByteArray());
      // A dictionary entry is viewed as an array, and only its last stream receives the data,
      // keeping that stream's decode parameters. Otherwise a dirty entry is written through the
      // document's stream access, which is disposed afterwards. If neither applies, the bytes are
      // not stored, yet the queue is still cleared.
      if (this.getPage().isDictionary()) {
         Boundary contents = this.getPage().toArray();
         PdfStream lastStream = (PdfStream)contents.get(contents.getCount() - 1).getIndirect().resolve();
         lastStream.getStreamAccess().setData(filter, lastStream.getStreamAccess().getDecodeParams(), new ByteArrayStream(data));
      } else if (this.getPage().isDirty()) {
         StreamAccess access = this.getPage().getDocument().getStreamAccess();
         access.setData(filter, access.getDecodeParams(), new ByteArrayStream(data));
         access.dispose();
      }

      // Each build therefore writes only what was queued since the previous one; a build with
      // nothing queued stores the encoding of an empty write.
      this.operators.clear();
      this.pending = false;
      return this;
   }

   @Override
   public final int operatorCount() {
      // Reads 0 right after a build, and never includes the save/restore pair, which exists only
      // inside build.
      return this.getOperators().size();
   }

   @Override
   public final PdfObject getPage() {
      return this.page;
   }

   public final void setPage(PdfObject page) {
      this.page = page;
   }

   @Override
   public final ColorOperators setStrokeColorSpace(ColorSpace colorSpace) {
      this.checkColored();
      // Type 1 queues the device operator; types 2, 4, 16, 32, 64 and 256 queue the component
      // operator; types 128, 512, 1024 and 2048 queue the special operator. Any other type throws
      // NotSupportedException and queues nothing.
      switch (colorSpace.getType()) {
         case 1:
            this.operators.add(new StrokeDeviceColorSpace(colorSpace.getValue()));
            return this;
         case 2:
         case 4:
         case 16:
         case 32:
         case 64:
         case 256:
            this.operators.add(new StrokeComponentColorSpace(colorSpace.getValue()));
            return this;
         case 128:
         case 512:
         case 1024:
         case 2048:
            this.operators.add(new StrokeSpecialColorSpace(colorSpace.getValue()));
            return this;
         default:
            throw new NotSupportedException();
      }
   }

   @Override
   public final PathOperators rectangle(double x, double y, double width, double height) {
      this.operators.add(new Rectangle(x, y, width, height));
      return this;
   }

   @Override
   public final PathOperators closePath() {
      this.operators.add(new ClosePath());
      return this;
   }

   public final void setResources(ResourceHolder resources) {
      this.resources = resources;
   }

   public final ItemList getOperators() {
      return this.operators;
   }

   @Override
   public final ItemList getStreams() {
      return this.operators;
   }

   /** Takes the page's current contents entry and drops the queued operators. */
   public final void reset(app.pdf.document.engine.objects.PdfObject contents) {
      // The cast throws ClassCastException before the queue is cleared if the argument is not also
      // this builder's PdfObject type.
      this.setPage((PdfObject) contents);
      this.operators.clear();
   }

   @Override
   public final ColorOperators setStrokeColor(Color color) {
      this.checkColored();
      // Each listed type queues a StrokeColorOperator built from the color's value; other types
      // throw NotSupportedException.
      switch (color.getType()) {
         case 1:
         case 2:
         case 4:
         case 16:
         case 32:
         case 64:
         case 128:
            this.operators.add(new StrokeColorOperator(color.getValue()));
            return this;
         case 256:
         case 512:
         case 1024:
         case 2048:
            this.operators.add(new StrokeColorOperator(color.getValue()));
            return this;
         default:
            throw new NotSupportedException();
      }
   }

   /**
    * Returns this object, so the color, path and builder views share one queue and a chain can
    * move between them.
    */
   @Override
   public final ColorOperators getColor() {
      return this;
   }

   @Override
   public final PathOperators getPath() {
      return this;
   }

   @Override
   public final ResourceHolder getResources() {
      return this.resources;
   }

   @Override
   public final ContentBuilder getBuilder() {
      return this;
   }

   @Override
   public final ColorOperators setFillColorSpace(ColorSpace colorSpace) {
      this.checkColored();
      // Uses the same type grouping as setStrokeColorSpace but queues the fill variants.
      switch (colorSpace.getType()) {
         case 1:
            this.operators.add(new FillDeviceColorSpace(colorSpace.getValue()));
            return this;
         case 2:
         case 4:
         case 16:
         case 32:
         case 64:
         case 256:
            this.operators.add(new FillComponentColorSpace(colorSpace.getValue()));
            return this;
         case 128:
         case 512:
         case 1024:
         case 2048:
            this.operators.add(new FillSpecialColorSpace(colorSpace.getValue()));
            return this;
         default:
            throw new NotSupportedException();
      }
   }

   @Override
   public final ColorOperators setFillColor(Color color) {
      this.checkColored();
      // As in setStrokeColor, each listed type queues a FillColorOperator, and unknown types throw
      // NotSupportedException.
      switch (color.getType()) {
         case 1:
         case 2:
         case 4:
         case 16:
         case 32:
         case 64:
         case 128:
            this.operators.add(new FillColorOperator(color.getValue()));
            return this;
         case 256:
         case 512:
         case 1024:
         case 2048:
            this.operators.add(new FillColorOperator(color.getValue()));
            return this;
         default:
            throw new NotSupportedException();
      }
   }
}
