/*
 * Wraps a java.net.URI parsed from text, optionally resolved against another UriReference. Syntax
 * errors come out as MalformedUriException carrying the parser's message and cause.
 */
package xml.dom.util;

import java.net.URI;
import java.net.URISyntaxException;
import xml.dom.core.MalformedUriException;

/**
 * A URI reference, resolved against a base per RFC 3986.
 */
public class UriReference
{
    private final URI uri;

    public UriReference(String uri)
    {
        this.uri = parse(uri);
    }

    public UriReference(UriReference base, String relative)
    {
        // A null base leaves the relative text as parsed. Otherwise URI.resolve applies, so base
        // a/b/c with relative d gives a/b/d.
        this.uri = base == null ? parse(relative) : base.uri.resolve(parse(relative));
    }

    private static URI parse(String text)
    {
        try
        {
            return new URI(text);
        }
        catch (URISyntaxException e)
        {
            throw new MalformedUriException(e.getMessage(), e);
        }
    }

    @Override
    public String toString() { return uri.toString(); }
}
