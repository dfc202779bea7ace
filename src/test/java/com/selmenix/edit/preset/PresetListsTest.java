/*
 * Checks the preset catalogues: stickers, backgrounds, colours and the layouts for one to eight
 * photos. Each list is built once and returned again on later calls. Its items carry the resource
 * and thumbnail ids from the generated resource tables.
 */
package com.selmenix.edit.preset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.selmenix.edit.R;
import com.selmenix.edit.model.PresetItem;
import java.util.List;
import org.junit.jupiter.api.Test;

class PresetListsTest {

    @Test
    void catalogsAreBuiltOnceWithTheirResourceIds() {
        List<PresetItem> stickers = PresetLists.getStickers();
        assertEquals(12, stickers.size());
        // A second call returns the same list instance, not a rebuilt one.
        assertSame(stickers, PresetLists.getStickers());
        // Index 4 is the fifth sticker, so it maps to the _05 image and the _05 small thumbnail.
        assertEquals(R.mipmap.vbp_ic_sticker_05, stickers.get(4).getResourceId());
        assertEquals(0x7f0f015e, stickers.get(4).getResourceId());
        assertEquals(R.mipmap.vbp_ic_sticker_small_05, stickers.get(4).getThumbnailId());
        PresetItem first = PresetLists.getBackgrounds().get(0);
        // The first background has resource id -1 but still has a thumbnail.
        assertEquals(-1, first.getResourceId());
        assertEquals(R.mipmap.vbp_bg_small_09, first.getThumbnailId());
        assertEquals(17, PresetLists.getBackgrounds().size());
        assertEquals(10, PresetLists.getColors().size());
        assertEquals(R.color.color_sticker_01, PresetLists.getColors().get(0).getResourceId());
        int[] sizes = {PresetLists.getOneLayouts().size(), PresetLists.getTwoLayouts().size(),
                PresetLists.getThreeLayouts().size(), PresetLists.getFourLayouts().size(),
                PresetLists.getFiveLayouts().size(), PresetLists.getSixLayouts().size(),
                PresetLists.getSevenLayouts().size(), PresetLists.getEightLayouts().size()};
        // Layout counts for one through eight photos, in that order.
        assertEquals("[35, 18, 19, 19, 8, 3, 2, 1]", java.util.Arrays.toString(sizes));
        PresetItem two = PresetLists.getTwoLayouts().get(0);
        // A layout item records how many photos it takes; here that is the first two-photo layout.
        assertEquals(2, two.getPhotoCount());
        assertEquals(R.layout.vbp_layout_template_two_01, two.getResourceId());
    }
}
