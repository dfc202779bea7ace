package app.tree;

// Base of the objects that carry flags.
public abstract class Annotated
{
}
