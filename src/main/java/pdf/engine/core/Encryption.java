/*
 * Adds object-level ciphering to a security handler. Reading goes through decrypt, which changes
 * an object's strings and stream data in place. Writing goes through encrypt, which ciphers a copy
 * so the object in memory stays plain. Both walk the value with crypt, which stops at the
 * encryption dictionary given by getReader and at cross-reference streams.
 */
package pdf.engine.core;

import encryption.handler.EncryptionHandler;
import pdf.document.ByteStrings;
import pdf.objectstream.DictionaryObject;
import pdf.objectstream.Location;
import pdf.objectstream.NullObject;
import pdf.objectstream.Path;
import pdf.objectstream.PdfArray;
import pdf.objectstream.PdfName;
import pdf.objectstream.PdfObject;
import pdf.objectstream.PdfString2;
import pdf.objectstream.StreamObject;

import java.util.function.UnaryOperator;

/**
 * Encryption state a registry keeps for its document: the security handler. Objects read from the
 * file have their strings and streams decrypted, and are written encrypted. The encryption
 * dictionary and cross-reference streams are never encrypted.
 */
public interface Encryption extends EncryptionHandler {
	/** The document, which gives the encryption dictionary. */
	Location getReader();

	byte[] decryptBytes(byte[] bytes, app.pdf.sdk.document.objects.PdfObject pdfObject);

	/** Decrypts, in place, the value of an indirect object just read from the file. */
	default void decrypt(Path object) {
		// The handler is given a null object owned by the holder, not the value, for every string
		// and stream it ciphers.
		PdfObject key = new NullObject(object);
		crypt(object.resolve(), bytes -> decryptBytes(bytes, key));
		// crypt changes values in place; clearing the holder's flag keeps a freshly read object
		// from counting as modified, which would make an incremental save rewrite it.
		object.setDirty(false);
	}

	/** The value of an indirect object as it is written: a copy with its strings and streams encrypted. */
	default PdfObject encrypt(Path object) {
		PdfObject value = object.resolve();
		if (!isEncrypted() || value == null || value == getReader().getEncryptDictionary()) {
			return value;
		}
		PdfObject key = new NullObject(object);
		// Ciphering a copy leaves the live object readable; a dictionary copy keeps its holders as
		// the same objects.
		value = value.copy();
		crypt(value, bytes -> encryptBytes(bytes, key));
		return value;
	}

	private void crypt(PdfObject value, UnaryOperator<byte[]> cipher) {
		if (value == getReader().getEncryptDictionary()) {
			return;
		}
		if (value instanceof PdfString2) {
			((PdfString2) value).setValue(ByteStrings.bytesToString(cipher.apply(((PdfString2) value).getBytes())));
		} else if (value instanceof DictionaryObject) {
			DictionaryObject dictionary = (DictionaryObject) value;
			// A stream's data is ciphered before its dictionary entries are walked; a
			// cross-reference stream is left whole.
			if (value instanceof StreamObject) {
				PdfObject type = dictionary.getItem("Type");
				if (type instanceof PdfName && "XRef".equals(((PdfName) type).getName())) {
					return;
				}
				((StreamObject) value).setData(cipher.apply(((StreamObject) value).getData()));
			}
			for (String key : dictionary.keys()) {
				crypt(dictionary.getEntry(key), cipher);
			}
		} else if (value instanceof PdfArray) {
			for (PdfObject item : (PdfArray) value) {
				crypt(item, cipher);
			}
		}
	}
}
