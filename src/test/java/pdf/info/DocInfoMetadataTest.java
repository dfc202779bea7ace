/*
 * Reads and writes Info dictionary entries. Text setters store strings and remove the key on null.
 * Time setters write PDF date strings. Getters throw when an entry is missing.
 */
package pdf.info;

import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.TimeSource;
import imaging.exceptions.ImageSaveException;
import lib.pdf.core.common.system.types.PdfDate;
import org.junit.jupiter.api.Test;
import pdf.objectstream.DictionaryObject;

import java.time.LocalDateTime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DocInfoMetadataTest {
    @Test
    void readsAndWritesTextsAndDates() {
        DictionaryObject info = new DictionaryObject(null);
        DocInfoMetadata metadata = new DocInfoMetadata(info);
        metadata.setTitle("Report");
        // The title is stored as a literal string in the wrapped dictionary.
        assertEquals("<</Title (Report)>>", info.toString());
        assertEquals("Report", metadata.getTitle());
        // null removes the Title key rather than storing an empty value.
        metadata.setTitle(null);
        assertNull(metadata.getTitle());
        assertFalse(info.containsKey("Title"));

        TimeSource time = TimeSource.of(LocalDateTime.of(2024, 1, 2, 3, 4, 5), 2);
        metadata.setModificationTime(time);
        // The format is D:YYYYMMDDHHmmSS followed by either Z or an offset written as +HH'mm'.
        assertTrue(info.getItem("ModDate").asString().getValue().matches("D:20240102030405(Z|[+-]\\d\\d'\\d\\d')"));
        assertTrue(metadata.isModified());
        assertEquals(time, metadata.getModificationTime());
        // Changing only the date keeps the stored time of 03:04:05.
        metadata.setModificationDate(new PdfDate(2025, 6, 7));
        assertEquals(new PdfDate(2025, 6, 7), metadata.getModificationDate());
        assertTrue(info.getItem("ModDate").asString().getValue().startsWith("D:20250607030405"));
    }

    @Test
    void errorPaths() {
        DocInfoMetadata metadata = new DocInfoMetadata(new DictionaryObject(null));
        ImageSaveException missing = assertThrows(ImageSaveException.class, metadata::getCreationDate);
        // The message names the missing key.
        assertEquals("CreationDate value is empty", missing.getMessage());
        // With no ModDate stored yet, setting only the date fails.
        assertThrows(ImageSaveException.class, () -> metadata.setModificationDate(new PdfDate(2024, 1, 1)));
        // A time source built with 1 is refused, while one built with 2 was accepted above.
        assertThrows(ArgumentError.class, () -> metadata.setCreationTime(TimeSource.of(LocalDateTime.of(2024, 1, 1, 0, 0), 1)));
        assertThrows(app.tree.runtime.system.types.ArgumentNullError.class, () -> new DocInfoMetadata(null));
    }
}
