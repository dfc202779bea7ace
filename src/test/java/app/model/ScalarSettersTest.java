/*
 * Checks setters that accept exactly one fixed value. The matching value is stored and read back,
 * any other value throws ArgumentError, and a rejected call leaves the stored value unchanged.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import app.scene.model.StrokeState;
import app.scene.model.VersionedValue;
import app.tree.runtime.system.types.ArgumentError;
import org.junit.jupiter.api.Test;

class ScalarSettersTest {

    @Test
    void recordAndSceneSettersAcceptOnlyTheirFixedValue() {
        StringRecord record = new StringRecord();
        record.setMagic(1347637059);
        assertEquals(1347637059, record.getMagic());
        assertThrows(ArgumentError.class, () -> record.setMagic(1));
        assertEquals(1347637059, record.getMagic());
        record.setFlagWord(1024);
        assertThrows(ArgumentError.class, () -> record.setFlagWord(0));
        VersionedValue value = new VersionedValue();
        value.setChecked(900097);
        assertEquals(900097, value.getChecked());
        assertThrows(ArgumentError.class, () -> value.setChecked(1));
        StrokeState stroke = new StrokeState();
        // Zero is the value StrokeState.setFlag accepts, and 1 is refused.
        stroke.setFlag(0);
        assertThrows(ArgumentError.class, () -> stroke.setFlag(1));
    }
}
