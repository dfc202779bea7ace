/*
 * Exercises encoder option objects. The quality setter drives the scale factor, and quality
 * outside the accepted range is rejected. For each settings type, clone keeps every value that was
 * set.
 */
package image.encoder.settings;

import static org.junit.jupiter.api.Assertions.*;

import imaging.lib.core.image.config.Config;
import imaging.lib.core.image.system.runtime.errors.ArgumentException;
import org.junit.jupiter.api.Test;

class EncoderSettingsTest
{
    @Test
    void optionSetsHaveTheirDefaultsAndCopiesKeepValues()
    {
        EncoderSettings s = new EncoderSettings();
        assertEquals(50, s.getScaleFactor());
        s.setQuality(10);
        // Traced values: the default factor is 50, quality 10 gives 500 and quality 100 gives 0,
        // so the factor falls as quality rises.
        assertEquals(500, s.getScaleFactor());
        s.setQuality(100);
        assertEquals(0, s.getScaleFactor());
        Config config = new Config();
        s.setConfig(config);
        s.setName("n");
        EncoderSettings copy = (EncoderSettings) s.clone();
        assertEquals(0, copy.getScaleFactor());
        assertEquals("n", copy.getName());
        // assertSame shows that the clone shares the same Config instance rather than holding a
        // copy.
        assertSame(config, copy.getConfig());

        FloatSettings f = new FloatSettings();
        f.setValue(-1);
        // -1 reads back as 4294967295, which is the unsigned 32-bit view of the same bits, and the
        // clone keeps that value.
        assertEquals(4294967295L, f.getValue());
        assertEquals(4294967295L, ((FloatSettings) f.clone()).getValue());

        ResolutionSettings r = new ResolutionSettings();
        assertEquals(1, r.getUnit());
        assertEquals(96.0, r.getResolution().getWidth());
        r.setUnit(3);
        // A unit of 3 is expected to read back as 2, and the clone keeps the 2.
        assertEquals(2, r.getUnit());
        assertEquals(2, ((ResolutionSettings) r.clone()).getUnit());

        HuffmanSettings h = new HuffmanSettings();
        assertEquals(6, h.getVersion());
        assertEquals(4, h.getChannels());
        assertEquals(0, ((HuffmanSettings) h.clone()).getTables().length);
    }

    @Test
    void qualityOutOfRangeIsRejectedAndLeavesTheFactor()
    {
        EncoderSettings s = new EncoderSettings();
        assertThrows(ArgumentException.class, () -> s.setQuality(0));
        assertThrows(ArgumentException.class, () -> s.setQuality(101));
        // Both rejected calls leave the factor at its default of 50.
        assertEquals(50, s.getScaleFactor());
    }
}
