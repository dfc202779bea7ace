/*
 * Unchecked exception with a message only; ChildNode and Document throw it.
 */
package xml.dom.core.exception;

/**
 * An operation the DOM does not allow on a node.
 */
public class DomException extends RuntimeException
{
    public DomException(String message) { super(message); }
}
