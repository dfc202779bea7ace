package app.core.tree.common.lang.collection;

// An item a ChildList can hold.
public interface Component
{
}
