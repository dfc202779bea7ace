package encryption.handler;

import app.asyncstream.AsyncStream;
import app.pdf.sdk.document.objects.PdfObject;

/**
 * Contains method signatures for actions an instance must be capable of carrying out.
 */
public interface EncryptionHandler
{
    void setPassword(String filePassword);

    String encryptString(String plaintext, PdfObject pdfObject);

    byte[] encryptBytes(byte[] data, PdfObject pdfObject);

    String decryptString(String ciphertext, PdfObject pdfObject);

    /**
     * Reports whether output is encrypted, not whether the source document was.
     */
    boolean isEncrypted();

    AsyncStream decryptStream(AsyncStream stream, PdfObject pdfObject);

    AsyncStream encryptStream(AsyncStream stream, PdfObject pdfObject);

    /**
     * Turns output encryption on or off.
     */
    void setEnabled(boolean bool);

    String getPassword();
}
