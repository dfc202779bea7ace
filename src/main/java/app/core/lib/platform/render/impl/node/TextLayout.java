package app.core.lib.platform.render.impl.node;

/**
 * The mask of rendered text lines.
 */
public class TextLayout extends LayoutSpec
{
}
