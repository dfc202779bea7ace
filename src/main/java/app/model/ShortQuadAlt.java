/*
 * ShortQuad subclass that adds nothing and inherits its four final accessor pairs.
 */
package app.model;

public class ShortQuadAlt extends ShortQuad
{
    public ShortQuadAlt()
    {
        super();
    }
}
