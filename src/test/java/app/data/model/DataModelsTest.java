/*
 * Tests model views that wrap a Bitfield: bit and byte accessors over one node, copying of a
 * transform or colour into a caller's object, and setters that check their input. Several views
 * share one node, so a write through one view is seen through the next.
 */
package app.data.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.data.color.Color;
import app.data.support.system.errors.StateException;
import app.geom.rect.Keyframe;
import app.tree.runtime.system.types.ArgumentError;
import org.junit.jupiter.api.Test;

class DataModelsTest {

    @Test
    void flagWordBitsAndBytes() {
        Bitfield node = new Bitfield();
        // 0x4A05 has a high byte of 0x4A (74) and a low byte of 0x05, so bit 0 is set; writing
        // 0xFF into the low byte gives 0x4AFF.
        node.setBits((short) 0x4A05);
        TextStyle style = new TextStyle(node);
        assertEquals(74, style.getStyleFlags());
        assertEquals(74, style.getHighByte());
        assertTrue(style.isBitSet(0));
        style.setLowByte((byte) -1);
        assertEquals(0x4AFF, style.getBits());
        // Header wraps the node the style just changed; the expected tag 16385 is 0x4001.
        Header header = new Header(node);
        assertEquals(16385, header.getTag());
        // setActive turns only bit 0 of the flags on and off.
        header.setActive(true);
        assertEquals(1, header.getFlags() & 1);
        header.setActive(false);
        assertEquals(0, header.getFlags() & 1);
    }

    @Test
    void transformsAndColoursAreCopiedIntoTheArgument() {
        Rotation rotation = new Rotation(new Bitfield());
        // The transform's keyframe has width 3, and applyTo copies it into the caller's keyframe.
        rotation.getTransform().copyFrom(new Keyframe(0, 0, 3, 0));
        Keyframe target = new Keyframe();
        rotation.applyTo(target);
        assertEquals(3, target.getWidth());
        BinaryProperty property = new BinaryProperty(new Bitfield());
        Color color = new Color(0xFF102030);
        // applyColor overwrites the colour passed in: it starts as 0xFF102030 and reads #00000000
        // after the call on an empty Bitfield.
        property.applyColor(color);
        assertEquals("#00000000", color.toString());
    }

    @Test
    void validatingSettersRejectOtherValues() {
        Rotation rotation = new Rotation(new Bitfield());
        // The angle accepts 359 and rejects 360 with ArgumentException, while the offset accepts
        // -360 and rejects 361 with ArgumentError, a different exception type.
        rotation.setAngle(359);
        assertEquals(359, rotation.getAngle());
        assertThrows(app.data.support.system.ArgumentException.class, () -> rotation.setAngle(360));
        rotation.setOffset(-360);
        assertThrows(ArgumentError.class, () -> rotation.setOffset(361));
        Box box = new Box(new Bitfield());
        // Box width accepts 0 and rejects -1.
        box.setWidth(0);
        assertThrows(ArgumentError.class, () -> box.setWidth(-1));
        // Both views reject a raw setBits of 1.
        assertThrows(ArgumentError.class, () -> new BinaryProperty(new Bitfield()).setBits((short) 1));
        assertThrows(ArgumentError.class, () -> new ZeroPadShort(new Bitfield()).setBits((short) 1));
        // applyColor also rejects a colour whose text form is "red".
        assertThrows(ArgumentError.class, () -> new BinaryProperty(new Bitfield()).applyColor(new Color() {
            @Override
            public String toString() {
                return "red";
            }
        }));
        Margin margin = new Margin(new Bitfield());
        // With bit 14 clear, size 36 is allowed but depth 20 and size 20 fail with "Invalid value:
        // 20".
        assertFalse(margin.hasFlag(14));
        margin.setSize(36);
        assertEquals(36, margin.getSize());
        StateException e = assertThrows(StateException.class, () -> margin.setDepth(20));
        assertEquals("Invalid value: 20", e.getMessage());
        assertThrows(StateException.class, () -> margin.setSize(20));
        Bitfield flagged = new Bitfield();
        // Setting bit 14 flips the rules: depth 16 is allowed and size 36 is refused.
        flagged.setBit(14, true);
        Margin shortMargin = new Margin(flagged);
        shortMargin.setDepth(16);
        assertEquals(16, shortMargin.getDepth());
        assertThrows(StateException.class, () -> shortMargin.setSize(36));
    }

    @Test
    void marginDepthLeavesTheSizeAlone() {
        // setDepth after setSize must leave the stored length at 36, read back through a Bitfield
        // copy of the margin.
        Margin margin = new Margin(new Bitfield());
        margin.setSize(36);
        margin.setDepth(24);
        assertEquals(36, new Bitfield(margin).getLength());
    }
}
