/*
 * Wraps javax.imageio around one decoded BufferedImage. open decodes a whole stream, and inspect
 * reads only the first image's size through a reader. save and write encode the held image, first
 * flattening alpha for formats other than png and gif. IO failures are rethrown as
 * ImagingException, except in save, which lets IOException through.
 */
package app.imaging;

import app.asyncstream.AsyncStream;
import imaging.exceptions.ImagingException;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/** A decoded image read from a stream, saved or written in another format (javax.imageio). */
public final class ImageCodec {

    private final BufferedImage image;

    private ImageCodec(BufferedImage image) {
        this.image = image;
    }

    /** Decodes the image the stream holds from its current position. */
    public static ImageCodec open(AsyncStream stream) {
        try {
            BufferedImage image = ImageIO.read(stream.asInputStream());
            // ImageIO.read returns null when no installed reader recognises the data, which is
            // reported as an unsupported format.
            if (image == null) {
                throw new ImagingException("Image format is not supported.");
            }
            return new ImageCodec(image);
        } catch (IOException e) {
            throw new ImagingException("Image can not be read: " + e.getMessage());
        }
    }

    /** Reads the image size from the header only. */
    public static ImageInfo inspect(AsyncStream stream) {
        try (ImageInputStream input = ImageIO.createImageInputStream(stream.asInputStream())) {
            // createImageInputStream may return null when no stream provider fits; that case is
            // handled like an unsupported format.
            Iterator<ImageReader> readers = input == null ? null : ImageIO.getImageReaders(input);
            if (readers == null || !readers.hasNext()) {
                throw new ImagingException("Image format is not supported.");
            }
            ImageReader reader = readers.next();
            try {
                // Opens the reader seek-forward-only with metadata ignored; only image 0's width
                // and height are read, without decoding pixels.
                reader.setInput(input, true, true);
                return new ImageInfo(reader.getWidth(0), reader.getHeight(0));
            } finally {
                // Frees the reader on both success and failure; try-with-resources then closes the
                // input stream.
                reader.dispose();
            }
        } catch (IOException e) {
            throw new ImagingException("Image can not be read: " + e.getMessage());
        }
    }

    /** Saves to a file in the format its extension names (PNG when none is known). */
    public void save(String path) throws IOException {
        int dot = path.lastIndexOf('.');
        // Takes the text after the last dot, lowercased: "photo.JPG" gives "jpg", and a path with
        // no dot gives "png".
        String format = dot < 0 ? "png" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
        if (!ImageIO.getImageWritersByFormatName(format).hasNext()) {
            // An unknown extension such as "x.foo" still gets PNG bytes, written under the given
            // name.
            format = "png";
        }
        if (!ImageIO.write(toRgb(format), format, new File(path))) {
            throw new IOException("No writer for " + format);
        }
    }

    /** Writes the image to the stream in the options' format. */
    public void write(AsyncStream stream, ImageOptions options) {
        try {
            if (!ImageIO.write(toRgb(options.getFormat()), options.getFormat(), stream.asOutputStream())) {
                throw new ImagingException("No writer for " + options.getFormat());
            }
        } catch (IOException e) {
            throw new ImagingException("Image can not be written: " + e.getMessage());
        }
    }

    // JPEG and BMP writers take no alpha channel.
    private BufferedImage toRgb(String format) {
        if (!image.getColorModel().hasAlpha() || format.equals("png") || format.equals("gif")) {
            return image;
        }
        BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        // Draws onto a white background, so transparent pixels become white in the RGB copy.
        rgb.createGraphics().drawImage(image, 0, 0, java.awt.Color.WHITE, null);
        return rgb;
    }
}
