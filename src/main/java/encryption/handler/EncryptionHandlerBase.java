/*
 * Holds a document's decryption and encryption filters and applies them to strings, byte arrays
 * and streams, keying each call by the object number and generation number of the object's parent.
 * Each operation returns its input unchanged when its filter is null, so a handler with no filters
 * passes everything through. Subclasses set the reader, trailer and filters, and getPassword falls
 * back to the reader, so the reader must be set before it is called.
 */
package encryption.handler;

import app.pdf.sdk.core.crypto.StandardCryptFilter;
import app.tree.runtime.system.types.EncryptionException;
import app.tree.runtime.system.types.StreamSizeException;
import app.asyncstream.AsyncStream;
import app.asyncstream.ByteArrayStream;
import pdf.objectstream.Location;
import pdf.objectstream.PdfDictionary;
import app.pdf.sdk.document.objects.PdfObject;
import pdf.document.ByteStrings;

abstract class EncryptionHandlerBase implements EncryptionHandler
{
    private String password;
    private PdfDictionary trailer;
    private Permissions permissions;
    /**
     * Used only for decryption; encryptFilter is held separately and alone decides isEncrypted.
     */
    private StandardCryptFilter cryptFilter;
    private Location reader;
    private StandardCryptFilter encryptFilter;

    /**
     * Sets the password the user provides to decrypt file streams.
     *
     * @param filePassword The password to set.
     */
    @Override
    public void setPassword(final String filePassword) {
        password = filePassword;
    }

    @Override
    public String encryptString(String str, final PdfObject pdfObject) {
        // Strings are returned as-is when there is no filter, when the object has no parent to
        // supply numbers, or when the value equals "UnknownVal".
        if (encryptFilter == null || pdfObject.getParent() == null || "UnknownVal".equals(str)) {
            return str;
        }
        // The encrypted bytes go through encodeBytes before becoming a string; decryptString has
        // no such step.
        return ByteStrings.bytesToString(ByteStrings.encodeBytes(
                encryptFilter.encrypt(
                        ByteStrings.stringToBytes(str),
                        pdfObject.getParent().getObjectNumber(),
                        pdfObject.getParent().getGenerationNumber())));
    }

    public Location getReader() {
        return reader;
    }

    @Override
    public byte[] encryptBytes(final byte[] arr, final PdfObject pdfObject) {
        if (encryptFilter == null) {
            return arr;
        }
        // Unlike encryptString there is no parent check here, so the object must have a parent.
        return encryptFilter.encrypt(
                arr,
                pdfObject.getParent().getObjectNumber(),
                pdfObject.getParent().getGenerationNumber());
    }

    public void setPermissions(final Permissions permissions) {
        this.permissions = permissions;
    }

    @Override
    public String decryptString(String str, final PdfObject pdfObject) {
        if (cryptFilter == null) {
            return str;
        }
        // Converts to bytes and defers to decryptBytes, so both follow the same null-filter rule.
        return ByteStrings.bytesToString(decryptBytes(ByteStrings.stringToBytes(str), pdfObject));
    }

    @Override
    public boolean isEncrypted() {
        return encryptFilter != null;
    }

    public byte[] decryptBytes(byte[] bytes, PdfObject pdfObject) {
        if (cryptFilter == null) {
            return bytes;
        }
        return cryptFilter.decrypt(bytes,
                pdfObject.getParent().getObjectNumber(),
                pdfObject.getParent().getGenerationNumber());
    }

    public void setTrailer(final PdfDictionary pdfDictionary) {
        trailer = pdfDictionary;
    }

    public void setReader(final Location location) {
        reader = location;
    }

    public void setCryptFilter(final StandardCryptFilter cryptFilter) {
        this.cryptFilter = cryptFilter;
    }

    public StandardCryptFilter getCryptFilter() {
        return cryptFilter;
    }

    @Override
    public AsyncStream decryptStream(final AsyncStream asyncStream, final PdfObject pdfObject) {
        if (cryptFilter == null) {
            return asyncStream;
        }
        try {
            // Reads from offset 0 whatever the stream's current position and loads the whole
            // length into one array, so the stream must fit an int-sized buffer.
            asyncStream.seek(0, 0);
            int length = (int)asyncStream.getLength();
            byte[] a = new byte[length];
            asyncStream.readInto(a, 0, a.length);
            // The result is a new in-memory stream positioned at its start, not the input stream.
            AsyncStream openReadWrite = new ByteArrayStream(decryptBytes(a, pdfObject));
            openReadWrite.seek(0, 0);
            return openReadWrite;
        } catch (StreamSizeException e) {
            // A StreamSizeException from the stream is reported as an EncryptionException.
            throw new EncryptionException("Decryption of huge streams is not implemented.");
        }
    }

    public void setEncryptFilter(final StandardCryptFilter encryptFilter1) {
        encryptFilter = encryptFilter1;
    }

    @Override
    public AsyncStream encryptStream(AsyncStream asyncStream, PdfObject pdfObject) {
        if (encryptFilter == null) {
            return asyncStream;
        }
        try {
            asyncStream.seek(0, 0);
            int length = (int)asyncStream.getLength();
            byte[] arr = new byte[length];
            asyncStream.readInto(arr, 0, arr.length);
            // Mirrors decryptStream but goes through encryptBytes, which adds no encodeBytes step.
            AsyncStream openReadWrite = new ByteArrayStream(encryptBytes(arr, pdfObject));
            openReadWrite.seek(0, 0);
            return openReadWrite;
        } catch (StreamSizeException e) {
            throw new EncryptionException("Encryption of huge streams is not implemented.");
        }
    }

    public PdfDictionary getTrailer() {
        return trailer;
    }

    @Override
    public String getPassword() {
        if (password == null) {
            // Fetched lazily from the reader and cached, so a later setPassword still overrides
            // it.
            password = reader.getPassword();
        }
        return password;
    }
}
