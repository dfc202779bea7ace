/*
 * Unchecked, so callers need not declare it; carries both message and cause.
 */
package xml.dom.core;

/**
 * A URI reference that does not parse.
 */
public class MalformedUriException extends RuntimeException
{
    public MalformedUriException(String message, Throwable cause) { super(message, cause); }
}
