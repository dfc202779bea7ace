package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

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
    }
}
