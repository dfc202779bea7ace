package app.tree;

// What draws the pages of a document.
public abstract class Renderer
{
}
