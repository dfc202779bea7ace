/*
 * One-method digest contract; DefaultHasher implements it with MD5.
 */
package app.pdf.sdk.core.platform.runtime.security.hashing;

/**
 * Computes a message digest.
 */
public interface Hasher
{
    byte[] computeHash(byte[] data);
}
