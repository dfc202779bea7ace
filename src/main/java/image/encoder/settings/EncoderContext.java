/*
 * Adds an int output mode and an SvgResourceHandler to BaseSettings, both plain fields with no
 * validation. The mode starts at 0 and the handler at null until set.
 */
package image.encoder.settings;

import app.geom.rect.BaseSettings;
import com.lanvitec.lib.core.internal.runtime.markup.SvgResourceHandler;

/**
 * Options of an export to SVG: the output mode (0 SVG text, 1 gzip-compressed SVGZ), the handler of
 * the resources, and the rasterization options the base holds.
 */
public class EncoderContext extends BaseSettings
{
    private int outputMode;
    private SvgResourceHandler outputHandler;

    public EncoderContext() { super(); }

    public int getOutputMode() { return outputMode; }
    public void setOutputMode(int outputMode) { this.outputMode = outputMode; }
    public SvgResourceHandler getOutputHandler() { return outputHandler; }
    public void setOutputHandler(SvgResourceHandler outputHandler) { this.outputHandler = outputHandler; }
}
