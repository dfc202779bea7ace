/*
 * Drains a stream from its position into memory in 4096-byte chunks, then decodes the whole buffer
 * at once so multi-byte characters split across chunks stay intact.
 */
package app.asyncstream;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the text of a stream as UTF-8; a leading byte order mark is skipped.
 */
public class TextReader {

    private final AsyncStream stream;

    public TextReader(AsyncStream stream) {
        this.stream = stream;
    }

    /**
     * All text from the current position to the end of the stream.
     */
    public String readText() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        // Any count of zero or less ends the loop.
        while ((n = stream.readInto(chunk, 0, chunk.length)) > 0) {
            bytes.write(chunk, 0, n);
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        // A byte order mark decodes to U+FEFF, so only that one leading character is removed.
        return text.startsWith("\uFEFF") ? text.substring(1) : text;
    }
}
