package app.tree;

// A document of laid-out pages; it renders its pages.
public class Document extends RendererImpl
{
}
