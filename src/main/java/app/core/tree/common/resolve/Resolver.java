package app.core.tree.common.resolve;

// Resolves the references of a tree object.
public interface Resolver
{
}
