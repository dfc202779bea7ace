package encryption.handler;

/**
 * Marker for the access permissions of a document.
 */
public interface Permissions
{
}
