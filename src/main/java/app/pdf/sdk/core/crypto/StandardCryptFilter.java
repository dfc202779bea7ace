/*
 * Derives one file key at construction and then uses it to encrypt or decrypt the bytes of any
 * object. Below revision 5 the constructor tries the password first as the user password and then
 * as the owner password, checking each candidate key against /U. From revision 5 on it decrypts
 * the key from /UE or /OE. encrypt and decrypt turn the file key into a per-object key from the
 * object and generation numbers, then run RC4 or AES-CBC. Identity filters pass the data through
 * untouched. All fields are final, so one instance serves the whole document.
 */
package app.pdf.sdk.core.crypto;

import imaging.exceptions.ImageCorruptException;
import pdf.objectstream.Location;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * The standard security handler of the PDF format: checks the password against the /O and /U
 * entries of the encryption dictionary, computes the file key and encrypts or decrypts the data of
 * one object with its object key. Revision 2 (RC4 40-bit), 3 (RC4 up to 128-bit), 4 (RC4 or
 * AES-128 as the crypt filter says) and 5/6 (AES-256).
 */
public class StandardCryptFilter
{
    /**
     * Fixed 32 bytes that pad() appends to short passwords and that userCheck encrypts. Any change
     * here means no derived key matches /U.
     */
    private static final byte[] PAD = {
            (byte) 0x28, (byte) 0xBF, (byte) 0x4E, (byte) 0x5E, (byte) 0x4E, (byte) 0x75, (byte) 0x8A, (byte) 0x41,
            (byte) 0x64, (byte) 0x00, (byte) 0x4E, (byte) 0x56, (byte) 0xFF, (byte) 0xFA, (byte) 0x01, (byte) 0x08,
            (byte) 0x2E, (byte) 0x2E, (byte) 0x00, (byte) 0xB6, (byte) 0xD0, (byte) 0x68, (byte) 0x3E, (byte) 0x80,
            (byte) 0x2F, (byte) 0x0C, (byte) 0xA9, (byte) 0xFE, (byte) 0x64, (byte) 0x53, (byte) 0x69, (byte) 0x7A};
    /**
     * Shared source of the random 16-byte IVs that encrypt puts in front of AES data.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * /R, with 2 as the default. It selects how the key is derived, how /U is checked and whether
     * per-object keys are made.
     */
    private final int revision;
    /**
     * True for AESV* crypt methods and for every revision from 5 on; it chooses AES-CBC over RC4.
     */
    private final boolean aes;
    /**
     * True when the stream crypt method is Identity or None; encrypt and decrypt then return the
     * data unchanged.
     */
    private final boolean identity;
    /**
     * Holds 5 bytes at revision 2, 16 bytes for AES, /Length divided by 8 for other RC4 (40 gives
     * 5, 128 gives 16), and 32 bytes from revision 5 on.
     */
    private final byte[] fileKey;

    /**
     * @param reader    the document, whose encryption dictionary is read
     * @param documentId the first string of the trailer's /ID, or null
     * @param permissions the /P value the key is computed with
     * @param password  the user or owner password (null is the empty password)
     * @throws ImageCorruptException when the password matches neither /U nor /O
     */
    public StandardCryptFilter(Location reader, byte[] documentId, int permissions, String password)
    {
        PdfDictionary dict = reader.getEncryptDictionary();
        PdfObject filter = dict.getItem("Filter");
        // A missing /Filter, or one that is not a name, is accepted; only a name other than
        // Standard is rejected.
        if (filter != null && filter.asName() != null && !"Standard".equals(filter.asName().getName()))
        {
            throw new ImageCorruptException("Unsupported security handler: " + filter.asName().getName());
        }
        int version = intOf(dict, "V", 0);
        revision = intOf(dict, "R", 2);
        // Below V 4 there is no crypt filter dictionary, so the method is taken to be V2, which is
        // RC4.
        String method = version >= 4 ? cryptMethod(dict) : "V2";
        identity = "Identity".equals(method) || "None".equals(method);
        aes = method.startsWith("AESV") || revision >= 5;
        byte[] owner = bytesOf(dict, "O");
        byte[] user = bytesOf(dict, "U");
        // Both entries need at least 32 bytes because computeKey and ownerToUser read 32 bytes of
        // /O and the check reads up to 32 bytes of /U.
        if (owner == null || user == null || owner.length < 32 || user.length < 32)
        {
            throw new ImageCorruptException("The encryption dictionary has no valid /O or /U entry.");
        }
        String pwd = password == null ? "" : password;
        byte[] key;
        if (revision >= 5)
        {
            key = keyR6(dict, pwd, owner, user);
        }
        else
        {
            // Example: revision 3 with /Length 128 and no AES gives a 16-byte key; with no /Length
            // it gives 40 / 8 = 5 bytes.
            int length = revision == 2 ? 5 : aes ? 16 : intOf(dict, "Length", 40) / 8;
            PdfObject metadata = dict.getItem("EncryptMetadata");
            // A missing or non-boolean /EncryptMetadata counts as true, so computeKey adds its
            // extra bytes only when the entry is explicitly false.
            boolean encryptMetadata = metadata == null || metadata.asBooleanValue() == null
                    || metadata.asBooleanValue().booleanValue();
            // With no /ID, nothing is hashed for it.
            byte[] id = documentId == null ? new byte[0] : documentId;
            key = computeKey(pad(pwd.getBytes(StandardCharsets.ISO_8859_1)), owner, permissions, id, length, encryptMetadata);
            // Revision 2 compares all 32 bytes of /U; later revisions compare only the first 16,
            // because userCheck returns 16 bytes from revision 3 on.
            if (!Arrays.equals(userCheck(key, id), Arrays.copyOf(user, revision == 2 ? 32 : 16)))
            {
                // Not the user password: the owner password decrypts /O to the user password.
                byte[] userPwd = ownerToUser(pwd, owner, length);
                // ownerToUser already returns a 32-byte padded password, so it goes into
                // computeKey without pad().
                key = computeKey(userPwd, owner, permissions, id, length, encryptMetadata);
                if (!Arrays.equals(userCheck(key, id), Arrays.copyOf(user, revision == 2 ? 32 : 16)))
                {
                    throw new ImageCorruptException("Invalid password.");
                }
            }
        }
        fileKey = key;
    }

    public byte[] encrypt(byte[] data, int objectNumber, int generation)
    {
        if (identity)
        {
            return data;
        }
        byte[] key = objectKey(objectNumber, generation);
        if (!aes)
        {
            return rc4(key, data);
        }
        byte[] iv = new byte[16];
        // Each call gets a fresh random IV, so encrypting the same data twice gives different
        // bytes; decrypt reads the IV back from the first 16 bytes.
        RANDOM.nextBytes(iv);
        byte[] body = aes(Cipher.ENCRYPT_MODE, "AES/CBC/PKCS5Padding", key, iv, data, 0, data.length);
        // The output is the IV followed by the ciphertext. For example, 20 bytes of data pad to
        // 32, so the result is 48 bytes.
        byte[] result = Arrays.copyOf(iv, 16 + body.length);
        System.arraycopy(body, 0, result, 16, body.length);
        return result;
    }

    public byte[] decrypt(byte[] data, int objectNumber, int generation)
    {
        // Empty data returns before any key or cipher is set up; encrypt has no such shortcut.
        if (identity || data.length == 0)
        {
            return data;
        }
        byte[] key = objectKey(objectNumber, generation);
        if (!aes)
        {
            return rc4(key, data);
        }
        // AES data must hold the 16-byte IV plus at least one 16-byte block, in whole blocks: 48
        // bytes pass, while 40 or 16 bytes throw.
        if (data.length < 32 || data.length % 16 != 0)
        {
            throw new ImageCorruptException("Encrypted data has a wrong length.");
        }
        // The cipher strips the padding; a wrong key or damaged data comes back as
        // ImageCorruptException from aes().
        return aes(Cipher.DECRYPT_MODE, "AES/CBC/PKCS5Padding", key, Arrays.copyOf(data, 16), data, 16, data.length - 16);
    }

    // Algorithm 1: the file key extended with the object and generation numbers.
    private byte[] objectKey(int objectNumber, int generation)
    {
        // From revision 5 on, every object is encrypted with the file key itself.
        if (revision >= 5)
        {
            return fileKey;
        }
        MessageDigest md5 = digest("MD5");
        md5.update(fileKey);
        // Takes the low three bytes of the object number and the low two of the generation, least
        // significant first: object 300, generation 0 gives 2C 01 00 00 00.
        md5.update(new byte[] {(byte) objectNumber, (byte) (objectNumber >> 8), (byte) (objectNumber >> 16),
                (byte) generation, (byte) (generation >> 8)});
        if (aes)
        {
            // AES object keys also hash four fixed bytes after the numbers; RC4 object keys do
            // not.
            md5.update(new byte[] {0x73, 0x41, 0x6C, 0x54});
        }
        // The key is the file key length plus 5, capped at 16: a 5-byte file key gives 10 bytes, a
        // 16-byte key gives 16.
        return Arrays.copyOf(md5.digest(), Math.min(fileKey.length + 5, 16));
    }

    // Algorithm 2: the file key from the padded password.
    private byte[] computeKey(byte[] paddedPassword, byte[] owner, int permissions, byte[] id, int length,
            boolean encryptMetadata)
    {
        MessageDigest md5 = digest("MD5");
        md5.update(paddedPassword);
        // Only the first 32 bytes of /O are hashed, even if the entry is longer.
        md5.update(owner, 0, 32);
        // /P goes in as four bytes, least significant first: -4 gives FC FF FF FF.
        md5.update(new byte[] {(byte) permissions, (byte) (permissions >> 8), (byte) (permissions >> 16),
                (byte) (permissions >> 24)});
        md5.update(id);
        if (revision >= 4 && !encryptMetadata)
        {
            // Four 0xFF bytes are added only from revision 4 on, and only when metadata is left
            // unencrypted.
            md5.update(new byte[] {-1, -1, -1, -1});
        }
        byte[] hash = md5.digest();
        if (revision >= 3)
        {
            // From revision 3 on, the hash is rehashed 50 times, each time over just its first
            // length bytes.
            for (int i = 0; i < 50; i++)
            {
                hash = digest("MD5").digest(Arrays.copyOf(hash, length));
            }
        }
        return Arrays.copyOf(hash, length);
    }

    // Algorithms 4 and 5: the value /U holds for this key (the first 16 bytes from revision 3 on).
    private byte[] userCheck(byte[] key, byte[] id)
    {
        if (revision == 2)
        {
            // At revision 2, /U is PAD encrypted with the key, 32 bytes long.
            return rc4(key, PAD);
        }
        MessageDigest md5 = digest("MD5");
        md5.update(PAD);
        // From revision 3 on: MD5 of PAD and the ID, encrypted with the key, then with 19 variants
        // of the key (each byte XOR 1 up to 19).
        byte[] value = rc4(key, md5.digest(id));
        for (int i = 1; i <= 19; i++)
        {
            value = rc4(xorKey(key, i), value);
        }
        return value;
    }

    // Algorithm 7: the user password hidden in /O, found with the owner password.
    private byte[] ownerToUser(String ownerPassword, byte[] owner, int length)
    {
        // The owner key is MD5 of the padded owner password. Unlike computeKey, the 50 rehashes
        // use all 16 bytes, and the result is cut to length only afterwards.
        byte[] hash = digest("MD5").digest(pad(ownerPassword.getBytes(StandardCharsets.ISO_8859_1)));
        if (revision >= 3)
        {
            for (int i = 0; i < 50; i++)
            {
                hash = digest("MD5").digest(hash);
            }
        }
        byte[] key = Arrays.copyOf(hash, length);
        byte[] value = Arrays.copyOf(owner, 32);
        if (revision == 2)
        {
            return rc4(key, value);
        }
        // Reverses userCheck's order: keys XOR 19 down to 0, where the encryption went 0, then 1
        // up to 19. The result is the padded user password.
        for (int i = 19; i >= 0; i--)
        {
            value = rc4(xorKey(key, i), value);
        }
        return value;
    }

    // Algorithm 2.A: the AES-256 file key from /U and /UE, or /O and /OE.
    private byte[] keyR6(PdfDictionary dict, String password, byte[] owner, byte[] user)
    {
        // The password is encoded as UTF-8 and cut to at most 127 bytes.
        byte[] pwd = password.getBytes(StandardCharsets.UTF_8);
        pwd = Arrays.copyOf(pwd, Math.min(pwd.length, 127));
        // The owner hashes take the first 48 bytes of /U as extra input; the user hashes take
        // none.
        byte[] user48 = Arrays.copyOf(user, 48);
        byte[] encryptedKey;
        byte[] keyHash;
        // /O and /U each hold a 32-byte hash, an 8-byte validation salt at 32–40 and an 8-byte key
        // salt at 40–48. The owner password is tried first, so a password valid for both takes the
        // owner path and /OE.
        if (Arrays.equals(hashR6(pwd, Arrays.copyOfRange(owner, 32, 40), user48), Arrays.copyOf(owner, 32)))
        {
            keyHash = hashR6(pwd, Arrays.copyOfRange(owner, 40, 48), user48);
            encryptedKey = bytesOf(dict, "OE");
        }
        else if (Arrays.equals(hashR6(pwd, Arrays.copyOfRange(user, 32, 40), new byte[0]), Arrays.copyOf(user, 32)))
        {
            keyHash = hashR6(pwd, Arrays.copyOfRange(user, 40, 48), new byte[0]);
            encryptedKey = bytesOf(dict, "UE");
        }
        else
        {
            throw new ImageCorruptException("Invalid password.");
        }
        if (encryptedKey == null || encryptedKey.length < 32)
        {
            throw new ImageCorruptException("The encryption dictionary has no /OE or /UE entry.");
        }
        // The first 32 bytes of /OE or /UE are decrypted with the 32-byte intermediate hash as an
        // AES-256 key and no padding, which gives the 32-byte file key.
        return aes(Cipher.DECRYPT_MODE, "AES/CBC/NoPadding", keyHash, new byte[16], encryptedKey, 0, 32);
    }

    /** Algorithm 2.B (revision 6; a plain SHA-256 in revision 5). */
    byte[] hashR6(byte[] password, byte[] salt, byte[] userKey)
    {
        MessageDigest sha = digest("SHA-256");
        sha.update(password);
        sha.update(salt);
        sha.update(userKey);
        // The first hash covers password, salt and userKey in that order; revision 5 returns it as
        // is.
        byte[] k = sha.digest();
        if (revision == 5)
        {
            return k;
        }
        for (int round = 0; ; round++)
        {
            // unit changes with k's length (32, 48 or 64 bytes), so k1 is rebuilt every round. 64
            // repetitions keep its length a multiple of 16, as NoPadding requires. Example: a
            // 5-byte password, 32-byte k and no user key give unit 37 and k1 of 2368 bytes.
            int unit = password.length + k.length + userKey.length;
            byte[] k1 = new byte[unit * 64];
            for (int i = 0; i < 64; i++)
            {
                System.arraycopy(password, 0, k1, i * unit, password.length);
                System.arraycopy(k, 0, k1, i * unit + password.length, k.length);
                System.arraycopy(userKey, 0, k1, i * unit + password.length + k.length, userKey.length);
            }
            // The AES-128 key is k's first 16 bytes and the IV is the next 16.
            byte[] e = aes(Cipher.ENCRYPT_MODE, "AES/CBC/NoPadding", Arrays.copyOf(k, 16),
                    Arrays.copyOfRange(k, 16, 32), k1, 0, k1.length);
            // The sum of e's first 16 bytes, mod 3, picks the next hash: a sum of 2000 gives 2, so
            // SHA-512.
            int sum = 0;
            for (int i = 0; i < 16; i++)
            {
                sum += e[i] & 0xff;
            }
            k = digest(sum % 3 == 0 ? "SHA-256" : sum % 3 == 1 ? "SHA-384" : "SHA-512").digest(e);
            // At least 64 rounds run; after that the loop ends once e's last byte is at most round
            // − 31. That bound reaches 255 at round 286, so the loop always ends by then. Only k's
            // first 32 bytes are returned.
            if (round >= 63 && (e[e.length - 1] & 0xff) <= round - 31)
            {
                return Arrays.copyOf(k, 32);
            }
        }
    }

    private static String cryptMethod(PdfDictionary dict)
    {
        PdfObject streamFilter = dict.getItem("StmF");
        // A missing or non-name /StmF counts as Identity.
        String name = streamFilter != null && streamFilter.asName() != null ? streamFilter.asName().getName() : "Identity";
        PdfObject filters = dict.getItem("CF");
        if ("Identity".equals(name) || filters == null || filters.asDictionary() == null)
        {
            return "Identity";
        }
        PdfObject cf = filters.asDictionary().getItem(name);
        PdfObject method = cf == null || cf.asDictionary() == null ? null : cf.asDictionary().getItem("CFM");
        // A crypt filter without /CFM gives None, which the constructor treats like Identity.
        return method == null || method.asName() == null ? "None" : method.asName().getName();
    }

    private static int intOf(PdfDictionary dict, String key, int defaultValue)
    {
        PdfObject value = dict.getItem(key);
        // An entry that is not a number falls back to the default, just like a missing one.
        return value == null || value.asNumber() == null ? defaultValue : value.asNumber().intValue();
    }

    private static byte[] bytesOf(PdfDictionary dict, String key)
    {
        PdfObject value = dict.getItem(key);
        return value == null || value.asString() == null ? null
                : value.asString().raw().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] pad(byte[] password)
    {
        // Passwords longer than 32 bytes are cut to 32; shorter ones are filled from the start of
        // PAD, so a 5-byte password gets PAD's first 27 bytes.
        byte[] padded = Arrays.copyOf(password, 32);
        if (password.length < 32)
        {
            System.arraycopy(PAD, 0, padded, password.length, 32 - password.length);
        }
        return padded;
    }

    private static byte[] xorKey(byte[] key, int value)
    {
        // XORs every byte with value; userCheck and ownerToUser pass values from 0 to 19.
        byte[] result = new byte[key.length];
        for (int j = 0; j < key.length; j++)
        {
            result[j] = (byte) (key[j] ^ value);
        }
        return result;
    }

    private static byte[] rc4(byte[] key, byte[] data)
    {
        try
        {
            // RC4 XORs data with a keystream, so ENCRYPT_MODE also decrypts. A provider without
            // ARCFOUR surfaces as ImageCorruptException.
            Cipher cipher = Cipher.getInstance("ARCFOUR");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ARCFOUR"));
            return cipher.doFinal(data);
        }
        catch (GeneralSecurityException e)
        {
            throw new ImageCorruptException("RC4 failed: " + e.getMessage());
        }
    }

    private static byte[] aes(int mode, String transformation, byte[] key, byte[] iv, byte[] data, int offset, int length)
    {
        try
        {
            // A new Cipher is made on every call, so calls share no cipher state.
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data, offset, length);
        }
        catch (GeneralSecurityException e)
        {
            throw new ImageCorruptException("AES failed: " + e.getMessage());
        }
    }

    private static MessageDigest digest(String algorithm)
    {
        try
        {
            return MessageDigest.getInstance(algorithm);
        }
        catch (GeneralSecurityException e)
        {
            // A missing digest algorithm is reported as IllegalStateException, not as a corruption
            // error.
            throw new IllegalStateException(e);
        }
    }
}
