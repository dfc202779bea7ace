/*
 * Computes MD5 with a new MessageDigest on each call, so no digest state carries over between
 * calls. A runtime without MD5 gets IllegalStateException in place of the checked exception.
 */
package app.pdf.sdk.core.platform.runtime.security.hashing;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The MD5 digest (16 bytes), the one PDF file identifiers use.
 */
public class DefaultHasher implements Hasher
{
    @Override
    public byte[] computeHash(byte[] data)
    {
        try
        {
            return MessageDigest.getInstance("MD5").digest(data);
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
