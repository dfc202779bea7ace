/*
 * Builds a standard crypt filter from a document's encrypt dictionary, trailer ID and password,
 * and installs it in the base class for both decryption and encryption. The constructor stores the
 * reader, trailer and password first because buildCryptFilter reads all three. buildCryptFilter
 * also records permissions derived from the P entry. setEnabled switches only the encryption side
 * by rebuilding or clearing the filter, while ensureDocumentId separately gives a trailer a
 * two-element ID built from a hash.
 */
package encryption.handler;

import app.pdf.sdk.core.crypto.StandardCryptFilter;
import app.tree.runtime.system.types.ArgumentNullError;
import app.tree.runtime.system.types.Encryption;
import app.tree.runtime.system.types.TimeSource;
import app.pdf.sdk.core.platform.runtime.security.hashing.DefaultHasher;
import app.pdf.sdk.core.platform.runtime.security.hashing.Hasher;
import pdf.objectstream.Boundary;
import pdf.objectstream.Location;
import pdf.objectstream.PdfArray;
import pdf.objectstream.PdfDictionary;
import app.pdf.sdk.document.objects.PdfObject;
import pdf.objectstream.PdfString2;
import pdf.document.ByteStrings;
import imaging.exceptions.ImageCorruptException;
import app.pdf.sdk.text.StringUtil;

public class DocumentEncryptor extends EncryptionHandlerBase implements pdf.engine.core.Encryption
{
    /**
     * Sets up a new EncryptionHandler instance using the information given.
     *
     * @param reader    The reader of the document.
     * @param trailer   The trailer dictionary of the document.
     * @param password  The password needed to decrypt this document if it is encrypted, or null.
     */
    public DocumentEncryptor(Location reader, PdfDictionary trailer, String password)
    {
        if (reader == null)
        {
            throw new ArgumentNullError("trailerable");
        }
        if (trailer == null)
        {
            throw new ArgumentNullError("trailer");
        }

        setReader(reader);
        setTrailer(trailer);
        // A null password is not stored, so getPassword later falls back to the reader's password.
        if (password != null)
        {
            setPassword(password);
        }
        setCryptFilter(buildCryptFilter());
        // The same filter instance serves both decryption and encryption.
        setEncryptFilter(getCryptFilter());
    }

    /**
     * Puts a generated document ID into the trailer when it has none.
     */
    public static void ensureDocumentId(final PdfDictionary trailer) {
        Boundary objArr = null;
        if(trailer.containsKey("ID")) {
            objArr = trailer.getItem("ID").toArray();
        }
        // An ID entry that is absent, not convertible to an array, or empty is replaced, and both
        // array entries get the same digest of two clock readings and a random int.
        if(objArr == null || objArr.getCount() == 0) {
            trailer.remove("ID");
            // Ticks since 0001-01-01 converted to milliseconds since the Unix epoch
            long startMillis = (TimeSource.getInstance().now().getTicks() - 621355968000000000L)  / 10000;
            final Hasher hasher = new DefaultHasher();
            long currentTimeMillis = (TimeSource.getInstance().now().getTicks() - 621355968000000000L)  / 10000;
            final Encryption random = new Encryption();
            int randomint = random.nextInt();
            String digest = ByteStrings.bytesToString(hasher.computeHash(ByteStrings.stringToBytes(StringUtil.concat(currentTimeMillis,
                    "+", (long) randomint, "+", startMillis))));
            trailer.putDirect("ID", new PdfArray(trailer, new PdfObject[] { new PdfString2(trailer, digest), new PdfString2(trailer, digest) }));
        }
    }

    /**
     * Handles decryption for this document
     */
    public StandardCryptFilter buildCryptFilter()
    {
        final PdfDictionary pdfDictionary = getReader().getEncryptDictionary();
        if (pdfDictionary == null)
        {
            // With no encrypt dictionary there is no filter, so the base class passes all data
            // through unchanged.
            return null;
        }
        byte[] iiLi11 = null;
        if (getTrailer().containsKey("ID"))
        {
            // The raw bytes of the first ID element feed the filter's key setup; without an ID
            // entry they stay null.
            iiLi11 = ByteStrings.stringToBytes(getTrailer().getItem("ID").toArray().get(0).asString().getRaw());
        }
        final PdfObject elementOrDefault = pdfDictionary.getItem("P");

        if(elementOrDefault != null && elementOrDefault.isNumber()) {
            elementOrDefault.asNumber().intValue();
            long permValueLong = elementOrDefault.asNumber().longValue();
            // Keeps the low 12 bits of P and maps them into -4096..-1; for P = -4, shifting left
            // 20 and masking to 32 bits gives 0xFFC00000, shifting right 20 gives 4092, and
            // subtracting 4096 gives -4.
            long permValue11Long = (permValueLong << 20) & 4294967295L;
            int permValue11 = (int)((permValue11Long & 4294967295L) >> 20) - 4096;
            StandardCryptFilter filter = null;
            try {
                filter = new StandardCryptFilter(getReader(), iiLi11, permValue11, getPassword());
            } catch (ImageCorruptException e) {
                // Retry with the raw P value
                filter = new StandardCryptFilter(getReader(), iiLi11, (int)permValueLong, getPassword());
            }
            // Permissions always take the masked value, even when the filter was built from the
            // raw P.
            setPermissions(new StandardPermissions(permValue11));
            return filter;
        }
        // A missing or non-numeric P entry is rejected.
        throw new UnsupportedOperationException();

    }

    @Override
    public void setEnabled(final boolean bool) {
        // Enabling builds a fresh filter and reapplies permissions; disabling clears only the
        // encryption filter, so decryption keeps working.
        setEncryptFilter(bool ? buildCryptFilter() : null);
    }
}
