package com.lanvitec.lib.core.internal.runtime.markup;

import com.lanvitec.lib.core.internal.runtime.dom.SvgDocument;

/**
 * Writes SVG documents as text.
 */
public final class SvgSerializer
{
    private static volatile boolean initialized;

    private SvgSerializer() { }

    /** Checks once that the JDK XML support the reading side needs is there. */
    public static void ensureInitialized()
    {
        if (!initialized)
        {
            javax.xml.parsers.DocumentBuilderFactory.newInstance();
            initialized = true;
        }
    }

    /**
     * @param withDeclaration whether the XML declaration leads the text
     * @param mode the output mode; the text is the same in every mode, the stream writer compresses
     * @param handler the resource handler; the document holds no external resources to hand it
     */
    public static String serialize(SvgDocument document, boolean withDeclaration, int mode, SvgResourceHandler handler)
    {
        ensureInitialized();
        String markup = document.toMarkup();
        return withDeclaration ? markup : markup.substring(markup.indexOf("?>") + 2);
    }
}
