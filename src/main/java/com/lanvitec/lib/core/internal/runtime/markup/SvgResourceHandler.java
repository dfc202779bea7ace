package com.lanvitec.lib.core.internal.runtime.markup;

import com.lanvitec.lib.core.internal.runtime.context.LoaderContext;

/**
 * The loader hooks the SVG reading calls: document bytes to text, bytes to text in an encoding,
 * and a chance to change the loading context.
 */
public interface SvgResourceHandler
{
    String loadDocument(byte[] data, int flags, String documentPath, boolean[] decompressed);

    String convertBytes(byte[] data, String encoding);

    void copyState(LoaderContext context);
}
