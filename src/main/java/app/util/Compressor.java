/*
 * Instances come only from forCode, which accepts code 2 alone. compress uses a fresh Deflater on
 * each call, and decompress is static with its own Inflater, so no state persists between calls.
 */
package app.util;

import app.tree.runtime.system.types.CorruptedObjectException;
import app.tree.runtime.system.types.NotSupportedError;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Flate (zlib) encoder and decoder, the one behind filter code 2.
 */
public final class Compressor {
	private Compressor() {
	}

	public static Compressor forCode(int code) {
		if (code != 2) {
			throw new NotSupportedError("Compression " + code + " is not supported.");
		}
		return new Compressor();
	}

	public byte[] compress(byte[] data) {
		Deflater deflater = new Deflater();
		deflater.setInput(data);
		deflater.finish();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		while (!deflater.finished()) {
			// deflate fills at most the buffer, and the loop repeats until finish() has flushed
			// all output.
			out.write(buffer, 0, deflater.deflate(buffer));
		}
		deflater.end();
		return out.toByteArray();
	}

	public byte[] encode(byte[] data) {
		return compress(data);
	}

	/** Inflates zlib data; a truncated stream gives what could be read. */
	public static byte[] decompress(byte[] data) {
		Inflater inflater = new Inflater();
		inflater.setInput(data);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		try {
			while (!inflater.finished()) {
				int n = inflater.inflate(buffer);
				// Zero output with the input used up, or with a preset dictionary demanded, ends
				// the loop and returns what was inflated; empty input yields an empty array.
				if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
					break;
				}
				out.write(buffer, 0, n);
			}
		} catch (DataFormatException e) {
			throw new CorruptedObjectException("Invalid Flate data", e);
		} finally {
			// end() runs in finally, so the native memory is freed even when the data is corrupt.
			inflater.end();
		}
		return out.toByteArray();
	}
}
