package com.lanvitec.lib.core.settings;

import image.encoder.settings.Canvas;

/**
 * Rasterization options of SVG output; the page size is the size of the written document.
 */
public class SvgRasterizationOptions extends Canvas
{
}
