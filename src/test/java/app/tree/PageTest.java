/*
 * Tests Page geometry, rotation, page numbering, image placement, content streams, annotations and
 * flattening against hand-built page dictionaries. The package's other tests share the static
 * helpers. newPage adds one page to a fresh page tree, and dictionary resolves the page object so
 * tests can read and set raw entries. image and imageFile render blank RGB images with ImageIO, in
 * memory or as a temporary PNG file. Most checks compare content operators as text, so the exact
 * order and line breaks of the emitted operators are part of what is tested.
 */
package app.tree;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import app.asyncstream.ByteArrayStream;
import app.bucketlist.PdfPageNode;
import app.pdf.document.internal.system.core.DisposedError;
import app.pdf.document.internal.system.core.io.DataStream;
import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.ArgumentNullError;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import pdf.document.PdfDocumentWrapper;
import pdf.objectstream.Boundary;
import pdf.objectstream.NumberObject;
import pdf.objectstream.PdfArray;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;
import pdf.objectstream.StreamContainer;

class PageTest
{
    /**
     * Each call builds a new Document and an empty page tree in a new object document, so pages
     * never share state between tests.
     */
    static Page newPage()
    {
        return new PageTree(new Document(), new PdfPageNode(new pdf.objectstream.PdfDocument())).addPage();
    }

    static PdfDictionary dictionary(Page page)
    {
        // The page object is cast to Path and resolved; this is how tests reach the raw Annots,
        // Contents, Resources and box entries.
        return ((pdf.objectstream.Path) page.pageObject).resolve().asDictionary();
    }

    static byte[] image(String format, int width, int height) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes a blank TYPE_INT_RGB image of the given size in the named ImageIO format, giving
        // image data of known width and height.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), format, out);
        return out.toByteArray();
    }

    static String imageFile(int width, int height) throws IOException
    {
        java.io.File file = java.io.File.createTempFile("stamp", ".png");
        // The file is deleted when the JVM exits, so repeated runs leave no files behind.
        file.deleteOnExit();
        java.nio.file.Files.write(file.toPath(), image("png", width, height));
        return file.getPath();
    }

    private static PdfArray box(PdfDictionary owner, double... values)
    {
        // Builds a numeric array such as a CropBox, owned by the given dictionary.
        PdfArray array = new PdfArray(owner);
        for (double value : values)
            array.add(new NumberObject(array, value));
        return array;
    }

    private static List<String> texts(Iterable<?> operators)
    {
        List<String> texts = new ArrayList<>();
        for (Object operator : operators)
            texts.add(operator.toString());
        return texts;
    }

    private static String bytes(PdfObject stream)
    {
        // Resolves the indirect stream and reads its bytes as a String so content can be compared
        // as text.
        return new String(((StreamContainer.Stream) stream.getIndirect().resolve()).getBytes());
    }

    // A page of a document made in code whose content is "q 1 2 3 4 re Q".
    private static Page pageWithContent(PdfDocumentWrapper document)
    {
        // Opens the Pages node of the wrapper's catalog as a page tree node; the rectangle path,
        // committed by build, gives the page existing content.
        Page page = new PageTree(new Document(), app.pdf.core.common.factory.PdfParserFactory.toNode(
                document.getDocument().getCatalog().getRoot().getItem("Pages").getIndirect())).addPage();
        page.pageObject.getContents().getPath().rectangle(1, 2, 3, 4);
        page.pageObject.getContents().build();
        return page;
    }

    @Test
    void geometry()
    {
        Page page = newPage();
        // MediaBox 612 by 792 and CropBox 700 by 700: the visible box is their overlap, 612 wide
        // and 700 high.
        page.setMediaBox(new Rect(0, 0, 612, 792));
        dictionary(page).put("CropBox", box(dictionary(page), 0, 0, 700, 700));
        Rect visible = page.getVisibleBox();
        assertArrayEquals(new double[] {0, 0, 612, 700},
                new double[] {visible.getLeft(), visible.getBottom(), visible.getRight(), visible.getTop()});

        dictionary(page).put("Rotate", new NumberObject(null, 90));
        // Rotate 90 is reported in quarter turns, so the rotation is 1.
        assertEquals(1, page.getRotation());
        assertArrayEquals(new double[] {0, -1, 1, 0, 0, 612}, page.getTransform().getValues());
        // Expected matrices for Rotate 0, 90, 180 and 270 over the 612 by 792 media box; the
        // translations are (0, 0), (0, 612), (612, 792) and (792, 0).
        double[][] transforms = {{1, 0, 0, 1, 0, 0}, {0, -1, 1, 0, 0, 612}, {-1, 0, 0, -1, 612, 792}, {0, 1, -1, 0, 792, 0}};
        for (int rotation = 0; rotation < 4; rotation++)
        {
            dictionary(page).put("Rotate", new NumberObject(null, rotation * 90));
            // The media box is set again after each Rotate change and before getTransform is read.
            page.setMediaBox(new Rect(0, 0, 612, 792));
            assertArrayEquals(transforms[rotation], page.getTransform().getValues(), 1e-9);
        }
        dictionary(page).put("Rotate", new NumberObject(null, 90));
        // getCropBox(true) swaps the sides for a quarter turn: the clipped 612 by 700 box reads as
        // 700 wide and 612 high.
        Rect turned = page.getCropBox(true);
        assertEquals(700.0, turned.getWidth());
        assertEquals(612.0, turned.getHeight());

        // Corners given out of order are normalized: left 100 and right 0 become left 0 and right
        // 100.
        page.setMediaBox(new Rect(100, 50, 0, 200));
        Rect media = page.getMediaBox();
        assertArrayEquals(new double[] {0, 50, 100, 200},
                new double[] {media.getLeft(), media.getBottom(), media.getRight(), media.getTop()});
        assertEquals(3, Page.correctRotation(-90));
        assertEquals(0, Page.correctRotation(450));
    }

    @Test
    void countsThePageNumberThroughTheTree()
    {
        // A page's number counts the pages in earlier siblings. Kid a claims Count 3 and b gets
        // two pages, so the second page of b is 3 + 2 = 5.
        pdf.objectstream.PdfDocument document = new pdf.objectstream.PdfDocument();
        PdfPageNode root = new PdfPageNode(document), a = new PdfPageNode(document), b = new PdfPageNode(document);
        for (PdfPageNode kid : new PdfPageNode[] {a, b})
        {
            root.asDictionary().getItem("Kids").toArray().add(kid);
            // Parent links let the page number be worked out by going up from b to root and across
            // to a.
            kid.asDictionary().put("Parent", root);
        }
        a.asDictionary().put("Count", new NumberObject(null, 3));
        b.appendPage();
        assertEquals(5, new Page(b.appendPage()).getPageNumber());
    }

    @Test
    void placesAnImage() throws IOException
    {
        Page page = newPage();
        page.setMediaBox(new Rect(0, 0, 612, 792));
        // A 4 by 2 PNG in the rectangle from (10, 20) to (110, 70): cm scales it to 100 by 50 and
        // moves it to the lower-left corner.
        List<String> operators = texts(page.addImage(new DataStream(new ByteArrayStream(image("png", 4, 2))),
                new Rect(10, 20, 110, 70), null, false));
        assertEquals(List.of("q", "100 0 0 50 10 20 cm", "/Im1 Do", "Q"), operators);
        PdfDictionary image = dictionary(page).getEntry("Resources").asDictionary().getEntry("XObject")
                .asDictionary().getEntry("Im1").asDictionary();
        assertEquals("FlateDecode", image.getEntry("Filter").asName().getName());
        assertEquals(4, image.getEntry("Width").asNumber().intValue());
        // The stream holds 4 x 2 pixels at 3 bytes each, which is 24 bytes.
        assertEquals(4 * 2 * 3, ((StreamContainer.Stream) image).getBytes().length);

        // A JPEG keeps its bytes; rotation comes first inside q; a blend mode adds a graphics state.
        byte[] jpeg = image("jpeg", 8, 8);
        dictionary(page).put("Rotate", new NumberObject(null, 90));
        operators = texts(page.addImage(new DataStream(new ByteArrayStream(jpeg)), new Rect(10, 20, 110, 70),
                new ImageOptions(BlendMode.Multiply), false));
        // "0 1 -1 0 612 0" is the inverse of the page transform for Rotate 90 with the 612-wide
        // media box. Im2 is used because the PNG above took Im1, and GS1 carries the Multiply
        // blend mode.
        assertEquals(List.of("q", "0 1 -1 0 612 0 cm", "/GS1 gs", "100 0 0 50 10 20 cm", "/Im2 Do", "Q"), operators);
        PdfDictionary resources = dictionary(page).getEntry("Resources").asDictionary();
        assertEquals("Multiply", resources.getEntry("ExtGState").asDictionary().getEntry("GS1").asDictionary()
                .getEntry("BM").asName().getName());
        StreamContainer.Stream stored = (StreamContainer.Stream) resources.getEntry("XObject").asDictionary()
                .getEntry("Im2").asDictionary();
        assertEquals("DCTDecode", stored.getDictionary().getEntry("Filter").asName().getName());
        assertArrayEquals(jpeg, stored.getBytes());
    }

    @Test
    void addsAnImageToTheContents() throws IOException
    {
        PdfDocumentWrapper document = new PdfDocumentWrapper(4);
        Page page = pageWithContent(document);
        // With true and existing content, the saved streams show the old content bracketed by q
        // and Q before the image is drawn.
        page.addImage(new DataStream(new ByteArrayStream(image("png", 4, 2))), new Rect(10, 20, 110, 70), null, true);
        // The appender is saved before the document so that its added streams are part of what
        // document.save writes.
        page.getAppender().save();
        ByteArrayStream file = new ByteArrayStream();
        document.save(file);

        // Reopens the saved bytes with a separate parser, so the check sees what was written
        // rather than the in-memory objects.
        PdfDictionary opened = (PdfDictionary) ((app.bucketlist.PageTreeNode) new pdf.document.PdfDocument(
                new ByteArrayStream(file.toByteArray()), 4).getPageTree().getPage(1)).getObject();
        Boundary streams = opened.getItem("Contents").getIndirect().resolve().toArray();
        StringBuilder content = new StringBuilder();
        // Contents is an array of streams, and joining them in order gives the page's whole
        // content.
        for (int i = 0; i < streams.getCount(); i++)
            content.append(bytes(streams.get(i)));
        assertEquals("q\n\r\nq 1 2 3 4 re Q\r\nQ\nq\n100 0 0 50 10 20 cm\n/Im1 Do\nQ\n", content.toString());
    }

    @Test
    void prependsAndAppendsContents()
    {
        Page page = newPage();
        PdfObject original = dictionary(page).getEntry("Contents");
        PageContents contents = page.getAppender();
        // The prepended and appended operators go into new streams on each side, and the original
        // stream stays as the middle entry by reference.
        contents.prependContent(new Operators.SaveState());
        contents.appendContent(new Operators.RestoreState());
        contents.save();
        Boundary streams = dictionary(page).getEntry("Contents").toArray();
        assertEquals(3, streams.getCount());
        assertEquals(original.getIndirect(), streams.get(1).getIndirect());
        assertEquals("q\n\r\n", bytes(streams.get(0)));
        // Each added stream carries the line break next to the original: after q in the first
        // stream and before Q in the last.
        assertEquals("\r\nQ\n", bytes(streams.get(2)));
        assertEquals("FlateDecode", streams.get(0).asDictionary().getEntry("Filter").asName().getName());
        // After save, the appender holds no pending content.
        assertEquals(0, contents.getPageContents().size());
    }

    @Test
    void annotationsAsWidgets()
    {
        Page page = newPage();
        PdfDictionary text = new pdf.objectstream.DictionaryObject(null);
        text.put("Subtype", new pdf.objectstream.NameObject(null, "Text"));
        PdfArray annots = new PdfArray(dictionary(page));
        annots.add(text);
        annots.add(new NumberObject(null, 5));
        annots.add(new pdf.objectstream.DictionaryObject(null));
        dictionary(page).put("Annots", annots);

        PageWidgets widgets = page.newPageNode();
        // One of the three Annots entries is left out of the widget count, while the raw array
        // keeps all three. After addWidget the array therefore has 4 entries and the widgets
        // number 3.
        assertEquals(2, widgets.size());
        Widget added = Widget.create(text.getIndirect(), page);
        widgets.addWidget(added);
        assertEquals(3, widgets.size());
        assertEquals(4, dictionary(page).getEntry("Annots").toArray().getCount());
        Widget[] copied = new Widget[4];
        // accept copies the widgets into the wrapped array starting at index 1, so the three
        // widgets fill slots 1 to 3 and the one just added is last.
        widgets.accept(app.tree.runtime.system.types.Visitor.wrap(copied), 1);
        assertSame(text, copied[3].getDictionary().resolve());
    }

    @Test
    void flattensOverPages() throws IOException
    {
        PageTree tree = new PageTree(new Document(), new PdfPageNode(new pdf.objectstream.PdfDocument()));
        Page page = tree.addPage();
        List<Page> changed = new ArrayList<>();
        // The listener records each page-change notification; flattening this empty page raises
        // exactly one.
        page.pageListeners.add(new Page.PageListener()
        {
            @Override
            public void onPageChange(Page sender)
            {
                changed.add(sender);
            }
        });
        page.flatten();
        // The flattened new page reports a 612 by 792 media box and a single content stream.
        Rect media = page.getMediaBox();
        assertEquals(612.0, media.getWidth());
        assertEquals(792.0, media.getHeight());
        assertEquals(1, changed.size());
        assertEquals(1, dictionary(page).getEntry("Contents").toArray().getCount());

        // Four images 300 high from y 540 of the landscape page down to the bottom margin 72: one fits
        // per page, the rest go on new pages.
        Page first = tree.addPage();
        first.getProps().setLandscape(true);
        String file = imageFile(10, 300);
        for (int i = 0; i < 4; i++)
        {
            ImageStamp stamp = new ImageStamp();
            stamp.setSourcePath(file);
            first.getElements().add(stamp);
        }
        first.flatten();
        assertEquals(4, tree.size());
        Page second = tree.get(2);
        // Flatten uses up the element list of the page it was called on, and each of the first two
        // pages ends with one image XObject.
        assertEquals(0, first.getElements().getCount());
        assertEquals(1, dictionary(first).getEntry("Resources").asDictionary().getEntry("XObject").asDictionary()
                .entrySet().size());
        assertEquals(1, dictionary(second).getEntry("Resources").asDictionary().getEntry("XObject").asDictionary()
                .entrySet().size());
        Boundary drawn = dictionary(first).getEntry("Contents").toArray();
        // The last stream draws the image 300 high from 540 down to 540 - 300 = 240, at x 72,
        // after GS1.
        assertEquals("\r\nq\n/GS1 gs\n10 0 0 300 72 240 cm\n/Im1 Do\nQ\n",
                bytes(drawn.get(drawn.getCount() - 1)));
    }

    @Test
    void flattenWrapsTheExistingContent() throws IOException
    {
        Page page = pageWithContent(new PdfDocumentWrapper(4));
        PdfObject original = dictionary(page).getEntry("Contents");
        page.getProps().setLandscape(true);
        String file = imageFile(100, 200);
        for (int i = 0; i < 2; i++)
        {
            ImageStamp stamp = new ImageStamp();
            stamp.setSourcePath(file);
            page.getElements().add(stamp);
        }
        // Two 200-high images from y 540 reach 540 - 200 = 340 and then 340 - 200 = 140, both
        // above the bottom margin of 72, so both stay on this page with their own GS entries.
        page.flatten();
        Boundary streams = dictionary(page).getEntry("Contents").toArray();
        // The old content is bracketed as in prependsAndAppendsContents, and both drawn images
        // follow the closing Q in the same last stream.
        assertEquals(3, streams.getCount());
        assertEquals("q\n\r\n", bytes(streams.get(0)));
        assertEquals(original.getIndirect(), streams.get(1).getIndirect());
        assertEquals("\r\nQ\nq\n/GS1 gs\n100 0 0 200 72 340 cm\n/Im1 Do\nQ\nq\n/GS2 gs\n100 0 0 200 72 140 cm\n/Im2 Do\nQ\n",
                bytes(streams.get(2)));
    }

    @Test
    void pageErrors() throws IOException
    {
        Page page = newPage();
        DataStream data = new DataStream(new ByteArrayStream(image("png", 2, 2)));
        // addImage rejects a null stream or a null rectangle with ArgumentNullError, and a
        // zero-size rectangle with ArgumentError.
        assertThrows(ArgumentNullError.class, () -> page.addImage(null, new Rect(0, 0, 1, 1), null, false));
        assertThrows(ArgumentNullError.class, () -> page.addImage(data, null, null, false));
        assertThrows(ArgumentError.class, () -> page.addImage(data, new Rect(5, 5, 5, 5), null, false));

        PdfDictionary form = new pdf.objectstream.DictionaryObject(null);
        form.put("Subtype", new pdf.objectstream.NameObject(null, "Widget"));
        PageWidgets widgets = page.newPageNode();
        // Adding an annotation of subtype Widget through addWidget throws ArgumentError, and so
        // does accept with a target array whose element type is not Widget.
        assertThrows(ArgumentError.class, () -> widgets.addWidget(Widget.create(form.getIndirect(), page)));
        assertThrows(ArgumentError.class,
                () -> widgets.accept(app.tree.runtime.system.types.Visitor.wrap(new String[1]), 0));

        // After close, accessors such as getMediaBox throw DisposedError.
        page.close();
        assertThrows(DisposedError.class, page::getMediaBox);
    }
}
