package app.core.common.asyncstream;

import java.nio.charset.StandardCharsets;

/**
 * An XMP metadata packet read as UTF-8 text.
 */
public class MetadataStream {
    private final byte[] data;

    public MetadataStream(byte[] data) {
        this.data = data;
    }

    public String getText() {
        return new String(data, StandardCharsets.UTF_8);
    }
}
