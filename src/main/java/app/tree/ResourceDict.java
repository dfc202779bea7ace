/*
 * Wraps the page's /Resources dictionary and keeps the images added through it. Images.add reads
 * an image stream, converts it with toXObject into an image XObject stream, stores it under a new
 * name in /XObject and records that name, so positions in Images follow the order images were
 * added through this object.
 */
package app.tree;

import app.pdf.document.engine.helpers.ResourceNames;
import app.pdf.document.engine.objects.DictionaryEntries;
import app.pdf.document.internal.system.core.io.DataStream;
import app.util.Compressor;
import imaging.exceptions.ImagingException;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import pdf.objectstream.CosBase;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.DocumentSource;
import pdf.objectstream.NameObject;
import pdf.objectstream.NumberObject;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.StreamObject;

// The page's /Resources dictionary and the images placed through it.
public final class ResourceDict
{
    final DictionaryEntries dictionary;
    private final Images images = new Images();

    private ResourceDict(PdfDictionary resources)
    {
        this.dictionary = new DictionaryEntries(resources);
    }

    static ResourceDict create(Page page)
    {
        // Each call wraps the page's current resources in a new ResourceDict with an empty image
        // list.
        return new ResourceDict(page.pageObject.getResources().getResources());
    }

    public Images getImages()
    {
        return images;
    }

    // The images added to the page's /XObject resources, 1-based.
    public final class Images
    {
        private final List<ImageResource> items = new ArrayList<>();

        // Reads the image and adds it as an image XObject under a new name.
        public void add(DataStream stream)
        {
            PdfDictionary resources = dictionary.getDictionary();
            // Created when missing, so the lookup below always finds an /XObject dictionary.
            if (!resources.containsKey("XObject"))
                resources.put("XObject", new DictionaryObject(resources));
            DictionaryEntries xObjects = dictionary.get("XObject").toDictionary();
            // The name uses the prefix Im and is generated against the current /XObject entries.
            String name = ResourceNames.generateName(xObjects, "Im");
            // The whole image is read into memory before conversion.
            StreamObject image = toXObject(readAll(stream), xObjects.getDictionary());
            DocumentSource source = resources.getSource();
            // When the resources have a DocumentSource, the image is wrapped in a CosBase that
            // carries the source name; otherwise the stream itself is stored.
            xObjects.add(name, source == null ? image : new CosBase(resources, source.getName(), 0, image));
            // Only images added here are listed; XObjects the page already had are not, so get(1)
            // is the first image added through this object.
            items.add(new ImageResource(name));
        }

        public int size()
        {
            return items.size();
        }

        public ImageResource get(int position)
        {
            // 1-based: position 0 or a position past size throws IndexOutOfBoundsException.
            return items.get(position - 1);
        }
    }

    private static byte[] readAll(DataStream stream)
    {
        try
        {
            return stream.asInputStream().readAllBytes();
        }
        catch (IOException e)
        {
            throw new ImagingException("Image can not be read: " + e.getMessage());
        }
    }

    // JPEG data is kept as it is (DCTDecode); other formats are decoded and stored as Flate RGB.
    static StreamObject toXObject(byte[] data, PdfDictionary owner)
    {
        BufferedImage decoded;
        try
        {
            // Decoded even for JPEG, to learn the size and colour components.
            decoded = ImageIO.read(new ByteArrayInputStream(data));
        }
        catch (IOException e)
        {
            throw new ImagingException("Image can not be read: " + e.getMessage());
        }
        // ImageIO.read returns null when no installed reader knows the format.
        if (decoded == null)
            throw new ImagingException("Image format is not supported.");
        int width = decoded.getWidth();
        int height = decoded.getHeight();
        // A JPEG is recognised by its first two bytes FF D8, and the data must be at least three
        // bytes long.
        boolean jpeg = data.length > 2 && (data[0] & 255) == 0xFF && (data[1] & 255) == 0xD8;
        // Components come from the decoded colour model for JPEG; the converted data is always
        // three-channel RGB.
        int components = jpeg ? decoded.getColorModel().getNumColorComponents() : 3;
        byte[] stored;
        if (jpeg)
        {
            stored = data;
        }
        else
        {
            // Three bytes per pixel, row by row from the top, left to right: a 2 by 2 image needs
            // 12 bytes.
            byte[] rgb = new byte[width * height * 3];
            int i = 0;
            for (int y = 0; y < height; y++)
            {
                for (int x = 0; x < width; x++)
                {
                    int pixel = decoded.getRGB(x, y);
                    // getRGB returns packed ARGB; the shifts keep red, green and blue and drop
                    // alpha, e.g. 0xFF336699 gives 0x33, 0x66, 0x99.
                    rgb[i++] = (byte) (pixel >> 16);
                    rgb[i++] = (byte) (pixel >> 8);
                    rgb[i++] = (byte) pixel;
                }
            }
            // The packed samples are compressed; the /Filter entry set below declares FlateDecode
            // for them.
            stored = Compressor.forCode(2).compress(rgb);
        }
        StreamObject image = new StreamObject(owner, stored);
        image.put("Type", new NameObject(image, "XObject"));
        image.put("Subtype", new NameObject(image, "Image"));
        image.put("Width", new NumberObject(image, width));
        image.put("Height", new NumberObject(image, height));
        // Colour space follows the component count: 1 is DeviceGray, 4 DeviceCMYK, anything else
        // DeviceRGB, so a grayscale JPEG gets DeviceGray.
        image.put("ColorSpace", new NameObject(image, components == 1 ? "DeviceGray" : components == 4 ? "DeviceCMYK" : "DeviceRGB"));
        // Always 8 bits: the RGB path writes one byte per sample.
        image.put("BitsPerComponent", new NumberObject(image, 8));
        image.put("Filter", new NameObject(image, jpeg ? "DCTDecode" : "FlateDecode"));
        image.setData(stored);
        return image;
    }
}
