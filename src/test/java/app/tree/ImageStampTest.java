/*
 * Exercises ImageStamp.placeOnPage, which draws an image at the x cursor, moves the y cursor down
 * by the image height, appends its operators to an ItemList and registers the image in the page
 * resources. The cursors are one-element arrays so the call can update them in place, and repeated
 * calls that share an array stack images downward. The image can come from a file path or from a
 * stream; image type 3 reads the stream as a base64 data URI, and type 2 stores the image with
 * DCTDecode. placeOnPage returns false and leaves the cursor unchanged when there is no image or
 * no room.
 */
package app.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.collection.stack.ItemList;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ImageStampTest
{
    @Test
    void placesBelowTheCursor() throws IOException
    {
        Page page = PageTest.newPage();
        ImageStamp stamp = new ImageStamp();
        stamp.setSourcePath(PageTest.imageFile(100, 200));
        // y starts at 700, so a 200-high image ends at 700 - 200 = 500, which becomes both the new
        // cursor and the cm translation.
        double[] y = {700};
        ItemList content = new ItemList();
        assertTrue(stamp.placeOnPage(new double[] {50}, y, true, new Margins(20, 30), 500, 600, page, content,
                new PlacementResult[1]));
        assertEquals(500.0, y[0]);
        List<String> operators = new ArrayList<>();
        for (Object operator : (ItemList) content.get(0))
            operators.add(operator.toString());
        // The stamp's own sequence: save state, apply GS1, scale to 100 by 200 and move to (50,
        // 500), draw Im1, then restore.
        assertEquals(List.of("q", "/GS1 gs", "100 0 0 200 50 500 cm", "/Im1 Do", "Q"), operators);

        ImageStamp copy = (ImageStamp) stamp.copy();
        assertEquals(stamp.getSourcePath(), copy.getSourcePath());
        // The copy keeps the source path and reports a scale of 1.
        assertEquals(1.0, copy.getScale());

        // An image given as a java.io stream is inspected, then read again from its start.
        ImageStamp fromStream = new ImageStamp();
        fromStream.setImageStream(new java.io.ByteArrayInputStream(PageTest.image("png", 100, 200)));
        assertTrue(fromStream.placeOnPage(new double[] {50}, y, true, new Margins(20, 30), 500, 600, page, content,
                new PlacementResult[1]));
        // The same y array continues from 500, so the second 200-high image leaves the cursor at
        // 500 - 200 = 300.
        assertEquals(300.0, y[0]);
    }

    @Test
    void placesAnImageOfAGivenHeightBeforeTheLast() throws IOException
    {
        Page page = PageTest.newPage();
        ImageStamp stamp = new ImageStamp();
        stamp.setSourcePath(PageTest.imageFile(100, 200));
        // The set height of 100 replaces the file's 200, so the cursor moves from 700 to 600.
        stamp.setHeight(100);
        double[] y = {700};
        assertTrue(stamp.placeOnPage(new double[] {50}, y, false, new Margins(20, 30), 500, 600, page, new ItemList(),
                new PlacementResult[1]));
        assertEquals(600.0, y[0]);
    }

    @Test
    void reEncodesOrReadsADataUri() throws IOException
    {
        Page page = PageTest.newPage();
        double[] y = {700};
        ImageStamp encoded = new ImageStamp();
        encoded.setSourcePath(PageTest.imageFile(100, 200));
        // With type 2, the file image is stored with DCTDecode, as the Im1 check at the end of
        // this test shows.
        encoded.setImageType(2);
        assertTrue(encoded.placeOnPage(new double[] {50}, y, true, new Margins(20, 30), 500, 600, page, new ItemList(),
                new PlacementResult[1]));
        ImageStamp uri = new ImageStamp();
        uri.setImageStream(new java.io.ByteArrayInputStream(("data:image/png;base64,"
                + java.util.Base64.getEncoder().encodeToString(PageTest.image("png", 100, 200))).getBytes()));
        // Type 3 treats the stream as a data URI and decodes its base64 payload back into the PNG.
        uri.setImageType(3);
        assertTrue(uri.placeOnPage(new double[] {50}, y, true, new Margins(20, 30), 500, 600, page, new ItemList(),
                new PlacementResult[1]));
        // Both images are 200 high: 700 - 200 - 200 = 300.
        assertEquals(300.0, y[0]);
        pdf.objectstream.PdfDictionary images = PageTest.dictionary(page).getEntry("Resources").asDictionary()
                .getEntry("XObject").asDictionary();
        assertEquals("DCTDecode", images.getEntry("Im1").asDictionary().getEntry("Filter").asName().getName());
    }

    @Test
    void placesNothingWithoutRoomOrImage() throws IOException
    {
        Page page = PageTest.newPage();
        ImageStamp stamp = new ImageStamp();
        double[] y = {700};
        // No source has been set, so nothing is placed.
        assertFalse(stamp.placeOnPage(new double[] {0}, y, true, new Margins(20, 0), 500, 600, page, new ItemList(),
                new PlacementResult[1]));
        stamp.setSourcePath(PageTest.imageFile(10, 10));
        // With the cursor at 20, the 10-high image does not fit, so placement fails and y stays at
        // 20.
        y[0] = 20;
        assertFalse(stamp.placeOnPage(new double[] {0}, y, true, new Margins(20, 0), 500, 600, page, new ItemList(),
                new PlacementResult[1]));
        assertEquals(20.0, y[0]);

        ImageStamp other = new ImageStamp();
        // This data URI does not yield a usable image, so placeOnPage throws instead of returning
        // false.
        other.setImageStream(new java.io.ByteArrayInputStream("data:image/gif;base64,R0lG".getBytes()));
        other.setImageType(3);
        assertThrows(imaging.exceptions.ImagingException.class, () -> other.placeOnPage(new double[] {0}, new double[] {700},
                true, new Margins(20, 0), 500, 600, page, new ItemList(), new PlacementResult[1]));
    }
}
