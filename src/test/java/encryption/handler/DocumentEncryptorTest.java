/*
 * Tests DocumentEncryptor, which encrypts and decrypts byte arrays, strings and streams for a PDF
 * document under the standard password security handler. Helpers build an encryption dictionary
 * whose /U entry matches a chosen user password for revisions 2 to 5, computing keys with JDK MD5,
 * SHA-256, RC4 and AES. A Location stub exposes only that dictionary. The tests cover pass-through
 * without a dictionary, round trips for every revision, per-object keys, password checks, a full
 * save and reopen, and an ID beginning with FE FF.
 */
package encryption.handler;

import app.asyncstream.AsyncStream;
import app.asyncstream.ByteArrayStream;
import app.bucketlist.PageTreeNode;
import imaging.exceptions.ImageCorruptException;
import org.junit.jupiter.api.Test;
import pdf.content.builder.ContentBuilder;
import pdf.document.PdfDocument;
import pdf.document.PdfDocumentWrapper;
import pdf.objectstream.CosBase;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.DocumentSource;
import pdf.objectstream.Location;
import pdf.objectstream.NameObject;
import pdf.objectstream.NumberObject;
import pdf.objectstream.PdfArray;
import pdf.objectstream.PdfDictionary;
import pdf.objectstream.PdfObject;
import pdf.objectstream.PdfString2;
import pdf.objectstream.StreamObject;
import pdf.xref.ObjectRegistry;
import pdf.xref.XrefRegistry;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DocumentEncryptorTest
{
    /**
     * 32 bytes appended to passwords before hashing. They are also the data RC4 encrypts into /U
     * at revision 2, and the fixed file key at revision 5.
     */
    private static final byte[] PAD = hex("28BF4E5E4E758A4164004E56FFFA01082E2E00B6D0683E802F0CA9FE6453697A");
    /**
     * The 16-byte document ID placed twice in the test trailers.
     */
    private static final byte[] ID = "0123456789abcdef".getBytes(StandardCharsets.ISO_8859_1);
    /**
     * 32 bytes used as /O whenever a test does not compute one; they enter the file key hash like
     * any other owner entry.
     */
    private static final byte[] OWNER = hex("00112233445566778899AABBCCDDEEFF00112233445566778899AABBCCDDEEFF");
    /**
     * Written as /P; fileKey hashes its four bytes low first, which for -44 are D4 FF FF FF.
     */
    private static final int P = -44;

    @Test
    void withoutEncryptDictionaryDataPassesThroughAndIdIsAdded()
    {
        DictionaryObject trailer = new DictionaryObject(null);
        DocumentEncryptor encryptor = new DocumentEncryptor(reader(null), trailer, null);
        byte[] data = {1, 2, 3};
        assertFalse(encryptor.isEncrypted());
        // With no encryption dictionary, the same array instance is returned, not a copy.
        assertSame(data, encryptor.encryptBytes(data, text("x")));
        assertEquals("abc", encryptor.decryptString("abc", text("x")));

        // Adds a two-entry ID to a trailer that has none.
        DocumentEncryptor.ensureDocumentId(trailer);
        PdfObject first = trailer.getItem("ID").toArray().get(0);
        assertEquals(2, trailer.getItem("ID").toArray().getCount());
        // Each ID entry is 16 characters long, and both entries are equal.
        assertEquals(16, first.asString().raw().length());
        assertEquals(first.asString().raw(), trailer.getItem("ID").toArray().get(1).asString().raw());
    }

    @Test
    void userPasswordOpensEveryRevision() throws Exception
    {
        // Each row is V, R and key length in bits, covering RC4 at 40 and 128 bits, AES-128 and
        // AES-256.
        for (int[] variant : new int[][] {{1, 2, 40}, {2, 3, 128}, {4, 4, 128}, {5, 5, 256}})
        {
            DictionaryObject trailer = trailerWithId();
            DocumentEncryptor encryptor = new DocumentEncryptor(
                    reader(encryptDictionary(variant[0], variant[1], variant[2], "secret")), trailer, "secret");
            assertTrue(encryptor.isEncrypted());
            byte[] plain = "Hello, encrypted world".getBytes(StandardCharsets.ISO_8859_1);
            byte[] cipher = encryptor.encryptBytes(plain, text("s"));
            assertFalse(Arrays.equals(plain, cipher));
            // The revision in the message tells which row failed.
            assertArrayEquals(plain, encryptor.decryptBytes(cipher, text("s")), "R" + variant[1]);
            assertEquals("(Hi)", encryptor.decryptString(encryptor.encryptString("(Hi)", text("s")), text("s")));
            AsyncStream stream = encryptor.encryptStream(new ByteArrayStream(plain), text("s"));
            AsyncStream back = encryptor.decryptStream(stream, text("s"));
            // The decrypted stream reports its plain length, so the buffer is sized from it.
            byte[] read = new byte[(int) back.getLength()];
            back.readInto(read, 0, read.length);
            assertArrayEquals(plain, read);
        }
    }

    @Test
    void keysDependOnTheObjectAndPasswordsAreChecked() throws Exception
    {
        PdfDictionary dict = encryptDictionary(2, 3, 128, "secret");
        DocumentEncryptor encryptor = new DocumentEncryptor(reader(dict), trailerWithId(), "secret");
        byte[] plain = {1, 2, 3, 4};
        // Object 8 instead of the object 7 that text() uses, so the derived key, and with it the
        // ciphertext, must differ.
        PdfString2 other = new PdfString2(new CosBase(null, 8, 0), "y");
        assertNotEquals(Arrays.toString(encryptor.encryptBytes(plain, text("s"))),
                Arrays.toString(encryptor.encryptBytes(plain, other)));
        // A wrong password and no password both fail while the encryptor is built, not on first
        // use.
        assertThrows(ImageCorruptException.class, () -> new DocumentEncryptor(reader(dict), trailerWithId(), "wrong"));
        assertThrows(ImageCorruptException.class, () -> new DocumentEncryptor(reader(dict), trailerWithId(), null));
        // Switching the encryptor off makes it report no encryption even though the dictionary is
        // present.
        encryptor.setEnabled(false);
        assertFalse(encryptor.isEncrypted());
    }

    @Test
    void encryptedDocumentIsSavedAndOpenedWithItsUserPassword() throws Exception
    {
        // Builds a one-page document, attaches a V4 R4 Encrypt dictionary and an encryptor to its
        // object cache, saves it, and then reopens the saved bytes.
        PdfDocumentWrapper wrapper = new PdfDocumentWrapper(4);
        PdfDocument document = (PdfDocument) wrapper.getDocument();
        document.getCatalog().getRoot().put("Lang", new PdfString2(null, "en-GB"));
        ContentBuilder contents = ((PageTreeNode) document.getPageTree().appendPage()).getContents();
        contents.getPath().rectangle(10, 20, 100, 50).closePath();
        contents.build();
        // The Location that both the encryptor and the Encrypt reference belong to.
        Location owner = new pdf.objectstream.PdfDocument(document);
        PdfDictionary trailer = document.getTrailer();
        trailer.put("ID", trailerWithId().getItem("ID"));
        // The dictionary takes the next free object number, which the saved file shows as 5.
        trailer.put("Encrypt", new CosBase(owner, document.getCache().nextObjectId(), 0, encryptDictionary(4, 4, 128, "secret")));
        ((XrefRegistry) document.getCache()).setEncryption(new DocumentEncryptor(owner, trailer, "secret"));
        ByteArrayStream out = new ByteArrayStream();
        wrapper.save(out);
        String file = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        // The language string is written encrypted, so its plain text never appears in the file.
        assertFalse(file.contains("en-GB"));
        // Encrypt and ID stay readable: the ID is written as hex, starting with the bytes of
        // "0123".
        assertTrue(file.contains("/Encrypt 5 0 R") && file.contains("/ID [<30313233"));

        // Reopening with the user password must decrypt both strings and content streams.
        PdfDocument opened = new PdfDocument(new ByteArrayStream(out.toByteArray()), 4, "secret");
        assertEquals("en-GB", opened.getCatalog().getRoot().getItem("Lang").asString().getValue());
        PdfObject page = ((PageTreeNode) opened.getPageTree().getPage(1)).getObject();
        StreamObject stream = (StreamObject) ((PdfDictionary) page).getItem("Contents").getIndirect().resolve();
        // The builder wrapped the rectangle and closePath in a q ... Q pair, and the stream comes
        // back as that plain text.
        assertEquals("q 10 20 100 50 re h Q", new String(stream.getBytes(), StandardCharsets.ISO_8859_1));
        assertThrows(ImageCorruptException.class, () -> new PdfDocument(new ByteArrayStream(out.toByteArray()), 4, "wrong"));
    }

    @Test
    void idBeginningWithFeFfIsTakenAsItsBytes() throws Exception
    {
        // An ID whose first two bytes are FE FF. The expected key below hashes all 16 raw bytes,
        // so the encryptor must not strip them or treat them as text.
        byte[] id = hex("FEFF0102030405060708090A0B0C0D0E");
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        // The revision 3 owner key is MD5 of the padded owner password, followed by 50 more MD5
        // rounds.
        byte[] ownerKey = md5.digest(pad("owner"));
        for (int i = 0; i < 50; i++)
        {
            ownerKey = md5.digest(ownerKey);
        }
        // /O is the padded empty user password, encrypted in 20 RC4 passes under that key.
        byte[] owner = rc4Rounds(ownerKey, pad(""));
        PdfDictionary dict = encryptDictionary(2, 3, 128, "", id, owner);
        // The object key is MD5 of the 16-byte file key for the empty user password, then object
        // number 7 in three bytes low first and generation 0 in two bytes: the object that text()
        // uses.
        byte[] objectKey = md5.digest(concat(fileKey(new byte[0], owner, id, 3, 16), new byte[] {7, 0, 0, 0, 0}));
        // The expected ciphertext is a single RC4 pass under that object key.
        String cipher = new String(rc4(objectKey, "plain text".getBytes(StandardCharsets.ISO_8859_1)), StandardCharsets.ISO_8859_1);
        // Both the empty user password and the owner password must reach the same file key.
        for (String password : new String[] {"", "owner"})
        {
            DocumentEncryptor encryptor = new DocumentEncryptor(reader(dict), trailerWithId(id), password);
            assertEquals("plain text", encryptor.decryptString(cipher, text("s")), password);
        }
    }

    private static PdfString2 text(String value)
    {
        // Every string built here belongs to object 7, generation 0, so its key is predictable.
        return new PdfString2(new CosBase(null, 7, 0), value);
    }

    private static DictionaryObject trailerWithId()
    {
        return trailerWithId(ID);
    }

    /**
     * An ID array of two equal byte strings, the same shape ensureDocumentId produces.
     */
    private static DictionaryObject trailerWithId(byte[] id)
    {
        DictionaryObject trailer = new DictionaryObject(null);
        trailer.put("ID", new PdfArray(trailer, new PdfObject[] {new PdfString2(trailer, id, true), new PdfString2(trailer, id, true)}));
        return trailer;
    }

    /** A standard encryption dictionary whose /U matches the user password (computed here, per the format). */
    private static PdfDictionary encryptDictionary(int v, int r, int bits, String password) throws Exception
    {
        return encryptDictionary(v, r, bits, password, ID, OWNER);
    }

    /**
     * Fills Filter, V, R, Length and P, and adds a crypt filter for V 4 and up. It then derives
     * /U, plus /UE at revision 5, from the password. /O is ownerEntry at every revision except 5.
     */
    private static PdfDictionary encryptDictionary(int v, int r, int bits, String password, byte[] id, byte[] ownerEntry) throws Exception
    {
        DictionaryObject dict = new DictionaryObject(null);
        dict.put("Filter", new NameObject(dict, "Standard"));
        dict.put("V", new NumberObject(dict, v));
        dict.put("R", new NumberObject(dict, r));
        dict.put("Length", new NumberObject(dict, bits));
        dict.put("P", new NumberObject(dict, P));
        // V 4 and 5 route both streams and strings through a StdCF crypt filter: AESV2 for V 4 and
        // AESV3 for V 5.
        if (v >= 4)
        {
            DictionaryObject std = new DictionaryObject(dict);
            std.put("CFM", new NameObject(std, v == 4 ? "AESV2" : "AESV3"));
            DictionaryObject cf = new DictionaryObject(dict);
            cf.put("StdCF", std);
            dict.put("CF", cf);
            dict.put("StmF", new NameObject(dict, "StdCF"));
            dict.put("StrF", new NameObject(dict, "StdCF"));
        }
        byte[] pwd = password.getBytes(StandardCharsets.ISO_8859_1);
        byte[] user;
        byte[] owner = ownerEntry;
        if (r == 5)
        {
            // At revision 5 the 32-byte file key is fixed rather than derived; it is stored only
            // inside /UE.
            byte[] fileKey = Arrays.copyOf(PAD, 32);
            byte[] validationSalt = "vsalt123".getBytes(StandardCharsets.ISO_8859_1);
            byte[] keySalt = "ksalt456".getBytes(StandardCharsets.ISO_8859_1);
            // /U is the SHA-256 of password and validation salt, then both 8-byte salts: 48 bytes.
            user = concat(sha256(concat(pwd, validationSalt)), validationSalt, keySalt);
            Cipher aes = Cipher.getInstance("AES/CBC/NoPadding");
            // /UE is the file key under AES-CBC with a zero IV, keyed by the SHA-256 of password
            // and key salt; 32 bytes need no padding.
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sha256(concat(pwd, keySalt)), "AES"), new IvParameterSpec(new byte[16]));
            dict.put("UE", new PdfString2(dict, aes.doFinal(fileKey), true));
            // Two copies of OWNER, 64 bytes.
            owner = concat(OWNER, OWNER);
        }
        else
        {
            // Revision 2 keys are 5 bytes whatever Length says; later revisions use Length / 8,
            // which is 16 here.
            byte[] key = fileKey(pwd, owner, id, r, r == 2 ? 5 : bits / 8);
            if (r == 2)
            {
                // At revision 2, /U is the padding bytes encrypted once under the file key.
                user = rc4(key, PAD);
            }
            else
            {
                // From revision 3, /U is MD5 of the padding and the ID, put through 20 RC4 passes,
                // then zero-filled from 16 to 32 bytes.
                user = Arrays.copyOf(rc4Rounds(key, MessageDigest.getInstance("MD5").digest(concat(PAD, id))), 32);
            }
        }
        dict.put("O", new PdfString2(dict, owner, true));
        dict.put("U", new PdfString2(dict, user, true));
        return dict;
    }

    /** The file key from the password, per the format (algorithm 2). */
    private static byte[] fileKey(byte[] pwd, byte[] owner, byte[] id, int r, int n) throws Exception
    {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        // MD5 of the password padded or cut to 32 bytes, then the owner entry, P's four bytes low
        // first, and the ID.
        byte[] key = md5.digest(concat(Arrays.copyOf(concat(pwd, PAD), 32), owner,
                new byte[] {(byte) P, (byte) (P >> 8), (byte) (P >> 16), (byte) (P >> 24)}, id));
        // Revisions below 3 skip the 50 rehashes; each round hashes only the first n bytes of the
        // previous digest.
        for (int i = 0; r >= 3 && i < 50; i++)
        {
            key = md5.digest(Arrays.copyOf(key, n));
        }
        return Arrays.copyOf(key, n);
    }

    /** RC4 with the key, then 19 more times with the key's bytes XORed with 1 to 19. */
    private static byte[] rc4Rounds(byte[] key, byte[] data) throws Exception
    {
        byte[] out = rc4(key, data);
        for (int i = 1; i <= 19; i++)
        {
            byte[] k = key.clone();
            for (int j = 0; j < k.length; j++)
            {
                k[j] ^= i;
            }
            out = rc4(k, out);
        }
        return out;
    }

    private static byte[] pad(String password)
    {
        // The password followed by the padding, cut to 32 bytes; a password of 32 bytes or more
        // gets no padding at all.
        return Arrays.copyOf(concat(password.getBytes(StandardCharsets.ISO_8859_1), PAD), 32);
    }

    private static Location reader(PdfDictionary encrypt)
    {
        // A stub that supplies only the encryption dictionary; every other member returns null.
        return new Location()
        {
            public ObjectRegistry getXref() { return null; }
            public DocumentSource getTrailer() { return null; }
            public DocumentSource getSource() { return null; }
            public PdfDictionary getEncryptDictionary() { return encrypt; }
            public String getPassword() { return null; }
        };
    }

    private static byte[] rc4(byte[] key, byte[] data) throws Exception
    {
        // JDK RC4; encrypting and decrypting are the same operation, so one helper serves both.
        Cipher rc4 = Cipher.getInstance("ARCFOUR");
        rc4.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ARCFOUR"));
        return rc4.doFinal(data);
    }

    private static byte[] sha256(byte[] data) throws Exception
    {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }

    private static byte[] concat(byte[]... parts)
    {
        // Appends each part in order by regrowing the array; with no parts the result is empty.
        byte[] all = new byte[0];
        for (byte[] part : parts)
        {
            int at = all.length;
            all = Arrays.copyOf(all, at + part.length);
            System.arraycopy(part, 0, all, at, part.length);
        }
        return all;
    }

    private static byte[] hex(String s)
    {
        // Two hex digits per byte; an odd trailing digit is ignored.
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++)
        {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }
}
