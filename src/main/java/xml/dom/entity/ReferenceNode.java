package xml.dom.entity;

/**
 * Marks nodes that stand for content declared elsewhere.
 */
public interface ReferenceNode
{
}
