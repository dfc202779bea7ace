package app.scene.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import app.tree.runtime.system.types.ArgumentError;
import org.junit.jupiter.api.Test;

class SceneSettersTest {

    @Test
    void sceneSettersAcceptOnlyTheirFixedValue() {
        VersionedValue value = new VersionedValue();
        value.setChecked(900097);
        assertEquals(900097, value.getChecked());
        assertThrows(ArgumentError.class, () -> value.setChecked(1));
        StrokeState stroke = new StrokeState();
        stroke.setFlag(0);
        assertThrows(ArgumentError.class, () -> stroke.setFlag(1));
    }
}
