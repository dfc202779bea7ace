package encryption.handler;

/**
 * Marker for crypt filters.
 */
public interface CryptoFilter
{
}
