/*
 * Reads one image from the stream, flattens it onto an opaque RGB canvas, turns the settings'
 * scale factor back into a quality percent and writes the result with the first registered JPEG
 * writer. I/O failures become ImagingException, and dispose drops the stream.
 */
package app.drawing;

import image.encoder.settings.EncoderSettings;
import imaging.exceptions.ImagingException;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/** Re-encodes the image read from a stream as JPEG at the settings' quality (javax.imageio). */
public final class ContentWriter {

    private InputStream source;

    public ContentWriter(InputStream source) {
        this.source = source;
    }

    public void write(OutputStream target, EncoderSettings settings) {
        try {
            BufferedImage image = ImageIO.read(source);
            // ImageIO.read returns null when no installed reader recognises the format.
            if (image == null) {
                throw new ImagingException("Image format is not supported.");
            }
            BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
            // JPEG has no alpha channel; drawing with a white background fills transparent pixels
            // with white before the RGB copy is encoded.
            rgb.createGraphics().drawImage(image, 0, 0, java.awt.Color.WHITE, null);
            // The settings keep the quality only as its scale factor: 200 - 2q from 50 up, 5000 / q below.
            int factor = settings.getScaleFactor();
            // Inverts the scale: factor 20 gives (200 - 20) / 2 = 90, factor 100 gives 50, and
            // factor 200 gives 5000 / 200 = 25. Integer division truncates, so factor 21 gives 89.
            int quality = factor <= 100 ? (200 - factor) / 2 : 5000 / factor;
            ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
            try (ImageOutputStream output = ImageIO.createImageOutputStream(target)) {
                ImageWriteParam param = writer.getDefaultWriteParam();
                param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
                // The writer expects a fraction from 0 to 1, so 90 becomes 0.9.
                param.setCompressionQuality(quality / 100f);
                writer.setOutput(output);
                writer.write(null, new IIOImage(rgb, null, null), param);
            } finally {
                // Runs even when writing throws, releasing the writer; the try-with-resources
                // closes the output stream before this runs.
                writer.dispose();
            }
        } catch (IOException e) {
            throw new ImagingException("Image can not be written: " + e.getMessage());
        }
    }

    public void dispose() {
        // After this, write fails, because ImageIO.read rejects a null input with an unchecked
        // exception.
        source = null;
    }
}
