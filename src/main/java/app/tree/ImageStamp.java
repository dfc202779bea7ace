/*
 * Describes an image to draw on a page and places it during layout. The image comes either from a
 * stream given to setImageStream or from SourcePath; resolveSource first downloads a SourcePath
 * starting with "http". placeOnPage converts the bytes by image type (2 re-encodes them, 3 decodes
 * a base64 PNG data URI) and measures the result. It then computes a rectangle below the caller's
 * current Y, adds the image to the page and moves that Y down. A caller-supplied stream is rewound
 * and reused, while streams opened or created here are closed only when no caller stream is set.
 */
package app.tree;

import app.asyncstream.AsyncStream;
import app.asyncstream.ByteArrayStream;
import app.asyncstream.FileStream;
import app.asyncstream.PathResolver;
import app.asyncstream.TextReader;
import app.collection.stack.ItemList;
import app.pdf.document.internal.system.core.io.DataStream;
import app.drawing.ContentWriter;
import app.imaging.ImageCodec;
import app.imaging.ImageInfo;
import app.imaging.ImageOptions;
import app.tree.runtime.system.types.CharUtil;
import app.tree.runtime.system.types.DoubleChecks;
import app.tree.runtime.system.types.StringHelper;
import image.encoder.settings.EncoderSettings;
import imaging.exceptions.ImagingException;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 <p>The class represents instructions
 to place an image on Document pages. To indicate image path use SourcePath property,
 to control image drawing  use Width, Height, Scale properties.</p>
*/

public final class ImageStamp extends Element
{
    private static final Logger logger = Logger.getLogger(ImageStamp.class.getName());
    static
    {
        // Log records are not passed to parent handlers, so these INFO messages reach only
        // handlers attached directly to this logger.
        logger.setUseParentHandlers(false);
    }
    private String sourcePath;
    /**
     * A width or height of zero makes placeOnPage use the image's own size in that dimension.
     */
    private double width;
    private double height;
    private double scale = 1.0;
    private boolean visible;
    /**
     * Set only through setImageData, which ignores null; copies made by copy() share this same
     * stream object.
     */
    private AsyncStream imageData;
    /**
     * placeOnPage gives special handling to 2 and 3 only; any other value sends the stream to the
     * page as it is.
     */
    private int imageType;

    /**
     Initializes a new instance of the {@link ImageStamp} class.
    */
    public ImageStamp()
    {
        setScale(1.0);
    }

    // Downloads an http source into a local file and returns its resolved path; returns "" on I/O failure.
    static String resolveSource(String path)
    {
        try
        {
            if (StringHelper.startsWith(path, "http"))
            {
                ImageCodec codec = ImageCodec.open(AsyncStream.fromStream(new BufferedInputStream(new URL(path)
                .openStream())));
                try
                {
                    // The downloaded image is saved at the resolved form of the URL path; if that
                    // save throws, it goes to a new temporary .bmp file and path is switched to
                    // that file.
                    codec.save(PathResolver.resolve(path));
                }
                catch (Exception e)
                {
                    logger.log(Level.INFO, "Exception occur", e);
                    path = TempFiles.createTemp(".bmp");
                    codec.save(path);
                }
                // Resolves whichever path now holds the image, the URL path or the temporary file;
                // non-http paths skip all of this and come back unchanged.
                path = PathResolver.resolve(path);
            }
        }
        catch (SecurityException e)
        {
            logger.log(Level.INFO, "Exception occur", e);
            // Security failures are not swallowed like I/O failures but are rethrown as an
            // ImagingException.
            throw new ImagingException("Unable to run method in the partial trust environment");
        }
        catch (IOException e)
        {
            logger.log(Level.INFO, "Exception occur", e);
            return "";
        }
        return path;
    }

    private void setImageData(AsyncStream value)
    {
        // Null is ignored, so once a stream is set it cannot be cleared through this method.
        if (value != null)
        {
            imageData = value;
        }
    }

    public final void setHeight(double value)
    {
        height = value;
    }

    /**
     The method is allowed to set an image as input stream.
     * @param value Input stream 
      */
    public final void setImageStream(InputStream value)
    {
        setImageData(AsyncStream.fromStream(value));
    }

    public final double getWidth()
    {
        return width;
    }

    public final double getHeight()
    {
        return height;
    }

    /**
     Gets the scale of the image; defaults to 1.0.
    */
    public final double getScale()
    {
        return scale;
    }

    public final void setScale(double value)
    {
        scale = value;
    }

    /**
     * Xfrom and Ycurrent are one-element in/out arrays; only Ycurrent[0] is written, to the new
     * top after placement. Returns false without placing when Y is already at or below the before
     * margin, when there is neither stream nor path, or when the deferral rule below applies;
     * argout[0] is always set to null.
     */
    final boolean placeOnPage(double[] Xfrom, double[] Ycurrent, boolean isLast, Margins margins, double startX, double startY, Page page, ItemList content,
                              PlacementResult[] argout)
    {
        AsyncStream stream = null;
        argout[0] = null;
        if (Ycurrent[0] <= margins.getBefore())
        {
            return false;
        }

        AsyncStream imageStream;
        if (getImageData() != null)
        {
            imageStream = getImageData();
        }
        else if (getSourcePath() != null)
        {
            imageStream = new FileStream(resolveSource(getSourcePath()), 3);
        }
        else
        {
            return false;
        }

        // type 2: re-encode the image at quality 100
        if (getImageType() == 2)
        {
            ContentWriter codec = null;
            if (getImageData() != null)
            {
                // openImageStream goes through getImageData, which rewinds a seekable caller
                // stream so encoding starts at its first byte.
                codec = new ContentWriter(openImageStream());
            }
            else
            {
                stream = imageStream;
                codec = new ContentWriter(stream.asInputStream());
            }
            try
            {
                imageStream = new ByteArrayStream();
                EncoderSettings settings = new EncoderSettings();
                settings.setQuality(100);
                codec.write(imageStream.asOutputStream(), settings);
                // Rewinds the freshly written buffer so the inspect call below reads it from the
                // start.
                imageStream.setPosition(0);
            }
            finally
            {
                codec.dispose();
                if (stream != null)
                {
                    stream.closeStream();
                }
            }
        }
        // type 3: the stream holds a base64 PNG data URI
        else if (getImageType() == 3)
        {
            TextReader reader = new TextReader(imageStream);
            String str = reader.readText();
            if (getImageData() == null)
            {
                // Only a stream opened from the path is closed; a caller-supplied stream stays
                // open.
                imageStream.closeStream();
            }
            if (!StringHelper.startsWith(str, "data:image/png;base64"))
            {
                throw new ImagingException("Base64 image data is not supported");
            }

            byte[] data = CharUtil.toBytes(StringHelper.substring(str, 22, str.length() - 22));
            AsyncStream strm = new ByteArrayStream(data, 0, data.length);
            try
            {
                imageStream = new ByteArrayStream();
                ImageCodec codec = ImageCodec.open(strm);
                codec.write(imageStream, ImageOptions.Presets.defaultPreset());
                imageStream.setPosition(0);
            }
            finally
            {
                strm.dispose();
            }
        }

        try
        {
            ImageInfo info = ImageCodec.inspect(imageStream);
            // For example, with no height set (0) and an image 120 units tall, height becomes 120;
            // any nonzero setting is used unchanged.
            double height = DoubleChecks.nearlyEquals(getHeight(), 0) ? info.getHeight() : getHeight();
            double width = DoubleChecks.nearlyEquals(getWidth(), 0) ? info.getWidth() : getWidth();
            // Takes the larger of the two candidates. For example, with Ycurrent 700, height 100,
            // startY 650, before 20 and after 30: 700 - 100 = 600 and 700 - 650 + 50 = 100, so top
            // is 600.
            double top = Ycurrent[0] - height > Ycurrent[0] - startY + (margins.getBefore() + margins.getAfter()) ? Ycurrent[0] - height : Ycurrent[0] - startY
            + (margins.getBefore() + margins.getAfter());
            // Placement is deferred when the image fits the usable page height, this is not the
            // last element, and top differs from Ycurrent minus the image height.
            if (!(height > page.getProps().getTop() - margins.getAfter() - margins.getBefore()) && !isLast && top != Ycurrent[0] - height)
            {
                return false;
            }
            // Width is capped at startX; for example, a 300-wide image with startX 250 is drawn
            // 250 wide.
            if (!(width < startX))
            {
                width = startX;
            }
            Rect r = new Rect(Xfrom[0], Ycurrent[0], Xfrom[0] + width, top);
            // inspect has read from the stream, so it is rewound before its bytes go to the page.
            imageStream.setPosition(0);
            ItemList b = page.addImage(new DataStream(imageStream), r, new Placement(0), false);
            attachTo(page, r);
            content.add(b);
            Ycurrent[0] = top;
        }
        finally
        {
            // Closes the working stream only when no caller stream is set, so a stream supplied
            // through setImageStream survives for later placements and copies.
            if (openImageStream() == null)
            {
                imageStream.closeStream();
            }
        }

        return true;
    }

    /**
     Gets the path to the image
    */
    public final String getSourcePath()
    {
        return sourcePath;
    }

    /**
     Gets the type of the image
    */
    public final int getImageType()
    {
        return imageType;
    }

    public final void setImageType(int value)
    {
        imageType = value;
    }

    final AsyncStream getImageData()
    {
        // Each call rewinds a seekable stream to offset 0, so every reader starts at the
        // beginning; a stream that cannot seek is returned at its current position.
        if (imageData != null && imageData.canSeek())
        {
            imageData.seek(0L, 0);
            return imageData;
        }
        return imageData;
    }

    public final boolean isVisible()
    {
        return visible;
    }

    /**
     Gets an input stream for the image
    */
    public final InputStream openImageStream()
    {
        // Wraps the rewound caller stream, or gives null when only a path is set; placeOnPage
        // relies on that null to decide which streams it must close.
        return getImageData() == null ? null : getImageData().asInputStream();
    }

    public final void setSourcePath(String value)
    {
        sourcePath = value;
    }

    public final void setVisible(boolean value)
    {
        visible = value;
    }

    /**
     Creates a copy of this ImageStamp
     @return a new copy of ImageStamp
    */
    @Override
    public final Object copy()
    {
        // The copy shares this stamp's stream object rather than getting a new one, so reading
        // through one stamp also moves the other's position.
        ImageStamp stamp = new ImageStamp();
        stamp.setWidth(getWidth());
        stamp.setHeight(getHeight());
        stamp.setScale(getScale());
        stamp.setVisible(isVisible());
        stamp.setSourcePath(getSourcePath());
        stamp.setImageData(getImageData());
        stamp.setImageType(getImageType());
        return stamp;
    }

    public final void setWidth(double value)
    {
        width = value;
    }
}
