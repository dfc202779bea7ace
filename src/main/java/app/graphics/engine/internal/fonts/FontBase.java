/*
 * Empty abstract base that the font classes in this package extend.
 */
package app.graphics.engine.internal.fonts;

public abstract class FontBase
{
}
