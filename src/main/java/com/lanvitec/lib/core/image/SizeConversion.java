/*
 * Copies an IntSize's width and height into a new TextLine, the type that SvgDocument.setSize
 * takes.
 */
package com.lanvitec.lib.core.image;

import app.geom.rect.IntSize;
import com.lanvitec.lib.core.internal.runtime.geometry.TextLine;

/**
 * Size conversions.
 */
public final class SizeConversion
{
    private SizeConversion() { }

    public static TextLine toFloatSize(IntSize size) { return new TextLine(size.getWidth(), size.getHeight()); }
}
