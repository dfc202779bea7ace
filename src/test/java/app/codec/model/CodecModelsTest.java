/*
 * Tests codec settings models. ItemTable.write fills in a Settings from its items, and Catalog
 * clears its slots and position only when its identifier changes by more than letter case.
 * copyMetaTo copies into a target rectangle. The validating setters of Settings, Envelope,
 * ColorSpec, Timer and Packet throw on rejected values and keep the values they accept.
 */
package app.codec.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.geom.rect.IntRect;
import app.tree.runtime.system.types.ArgumentError;
import org.junit.jupiter.api.Test;

class CodecModelsTest {

    @Test
    void itemTableFinishesTheWriterSettings() {
        Settings settings = new Settings();
        settings.getMeta().setWidth(5);
        ItemTable table = new ItemTable();
        table.setWriter(settings);
        table.setItems(new IntRect[3]);
        // With three items and a meta width of 5, write sets 3 channels, a bit depth of 32, a flag
        // of 48 and one layer.
        table.write();
        assertEquals(3, settings.getChannels());
        assertEquals(32, settings.getBitDepth());
        assertEquals(48, settings.getFlag());
        assertEquals(1, settings.getLayers());
        Settings empty = new Settings();
        table.setWriter(empty);
        // The same table written into a fresh Settings leaves its channel count at 0.
        table.write();
        assertEquals(0, empty.getChannels());
    }

    @Test
    void catalogResetsOnlyOnARealIdentifierChange() {
        Catalog catalog = new Catalog();
        catalog.setIdentifier("abc");
        catalog.setSlots(new int[] {1});
        catalog.setPosition(5);
        // ABC differs from abc only in case, so slots and position survive. xyz is a real change
        // and resets them to null and 0.
        catalog.setIdentifier("ABC");
        assertArrayEquals(new int[] {1}, catalog.getSlots());
        assertEquals(5, catalog.getPosition());
        catalog.setIdentifier("xyz");
        assertNull(catalog.getSlots());
        assertEquals(0, catalog.getPosition());
    }

    @Test
    void copyMethodsWriteIntoTheTarget() {
        Settings settings = new Settings();
        settings.getMeta().setWidth(7);
        IntRect target = new IntRect();
        // The width goes into the target, and the source meta keeps its own 7.
        settings.copyMetaTo(target);
        assertEquals(7, target.getWidth());
        assertEquals(7, settings.getMeta().getWidth());
    }

    @Test
    void validatingSettersStoreTheAcceptedValueOnly() {
        Settings settings = new Settings();
        // A bit depth of 24 and a layer count of 2 are refused with ArgumentError.
        assertThrows(ArgumentError.class, () -> settings.setBitDepth(24));
        assertThrows(ArgumentError.class, () -> settings.setLayers(2));
        Envelope envelope = new Envelope();
        // 768 is an accepted magic value and is read back unchanged, while 1 is refused.
        envelope.setMagic((short) 768);
        assertEquals(768, envelope.getMagic());
        assertThrows(ArgumentError.class, () -> envelope.setMagic((short) 1));
        assertThrows(ArgumentError.class, () -> new ColorSpec().setFormatVersion((short) 2));
        Timer timer = new Timer();
        // A period of 0 is stored as 12, while a negative value such as -3 is stored as given.
        timer.setPeriod(0);
        assertEquals(12, timer.getPeriod());
        timer.setPeriod(-3);
        assertEquals(-3, timer.getPeriod());
        Packet packet = new Packet();
        // This size value makes hasMagic true. validateMaxSize accepts exactly getMaxSize and
        // throws InvalidValueException for one more.
        packet.setSize(1179469088);
        assertTrue(packet.hasMagic());
        assertThrows(app.codec.errors.InvalidValueException.class, () -> packet.validateMaxSize(packet.getMaxSize() + 1));
        packet.validateMaxSize(packet.getMaxSize());
    }
}
