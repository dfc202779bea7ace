/*
 * Builds and caches fixed catalogues of editor presets: stickers, backgrounds, colour swatches,
 * and photo layouts grouped by how many photos each one holds. Every public getter follows one
 * pattern. On its first call it finds its static field null, fills a new ArrayList with PresetItem
 * objects that pair a full resource id with a thumbnail id, stores the list in the field and
 * returns it. Later calls return that same list without rebuilding it. The getters share no state
 * with one another, so they may be called in any order, and each list's positions are fixed by the
 * order of its add calls.
 */
package com.selmenix.edit.preset;

import com.selmenix.edit.R;
import com.selmenix.edit.model.PresetItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members and is used through the class itself, never an instance. Each list
 * field starts null and is assigned by its own getter the first time that list is requested. No
 * code here sets a field back to null, so a built list stays in place for as long as the class
 * stays loaded.
 */
public class PresetLists {

    /**
     * Cache for getStickers. It is null until that getter first runs, then holds twelve entries
     * whose resource and thumbnail ids both point at mipmap images.
     */
    private static List<PresetItem> stickers;

    /**
     * Cache for getBackgrounds. Its first entry is the only entry anywhere in this class whose
     * resource id is -1 instead of a real resource.
     */
    private static List<PresetItem> backgrounds;

    /**
     * Cache for getOneLayouts, which holds 35 entries. Unlike the other layout caches, its
     * resource ids come from R.mipmap rather than R.layout, so they refer to images, not to layout
     * files.
     */
    private static List<PresetItem> oneLayouts;

    /**
     * Cache for getTwoLayouts: eighteen layout-resource entries, each with photoCount 2.
     */
    private static List<PresetItem> twoLayouts;

    /**
     * Cache for getThreeLayouts: nineteen layout-resource entries, each with photoCount 3.
     */
    private static List<PresetItem> threeLayouts;

    /**
     * Cache for getFourLayouts: nineteen layout-resource entries, each with photoCount 4.
     */
    private static List<PresetItem> fourLayouts;

    /**
     * Cache for getFiveLayouts: eight layout-resource entries, each with photoCount 5.
     */
    private static List<PresetItem> fiveLayouts;

    /**
     * Cache for getSixLayouts: three layout-resource entries, each with photoCount 6.
     */
    private static List<PresetItem> sixLayouts;

    /**
     * Cache for getSevenLayouts: two layout-resource entries, each with photoCount 7.
     */
    private static List<PresetItem> sevenLayouts;

    /**
     * Cache for getEightLayouts: a single layout-resource entry with photoCount 8.
     */
    private static List<PresetItem> eightLayouts;

    /**
     * Cache for getColors: ten entries whose resource id is an R.color value and whose thumbnail
     * is a mipmap image.
     */
    private static List<PresetItem> colors;

    /**
     * Gives the cached sticker list, building it on first use. The object handed back is the
     * cached list itself, so any add, remove or set a caller makes on it is seen by every later
     * call. Index i maps to sticker number i+1: get(0) is vbp_ic_sticker_01 with thumbnail
     * vbp_ic_sticker_small_01, and get(11), the last, is vbp_ic_sticker_12.
     */
    public static List<PresetItem> getStickers() {
        // This null check is what makes the build happen only once. After the first pass the field
        // is non-null and the whole block is skipped, so changes to the entries below take effect
        // only when the class is loaded afresh.
        if (stickers == null) {
            stickers = new ArrayList<>();
            // One local variable is reused for every entry. This works only because each block
            // starts with new PresetItem(). The list keeps references, so setting fields on the
            // previous object instead would overwrite an entry already added, and every slot would
            // end up showing the last values.
            PresetItem presetItem;

            // Sticker entries set only a resource id and a thumbnail id. photoCount stays at
            // whatever a freshly constructed PresetItem holds.
            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_sticker_01);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_sticker_small_01);
            // The order of the add calls fixes list positions. Inserting a new sticker in the
            // middle shifts the index of every sticker after it, which matters to any caller that
            // stores a position.
            stickers.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_sticker_02);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_sticker_small_02);
            stickers.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_sticker_03);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_sticker_small_03);
            stickers.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_sticker_04);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_sticker_small_04);
            stickers.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_sticker_05);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_sticker_small_05);
            stickers.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_sticker_06);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_sticker_small_06);
            stickers.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_sticker_07);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_sticker_small_07);
            stickers.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_sticker_08);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_sticker_small_08);
            stickers.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_sticker_09);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_sticker_small_09);
            stickers.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_sticker_10);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_sticker_small_10);
            stickers.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_sticker_11);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_sticker_small_11);
            stickers.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_sticker_12);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_sticker_small_12);
            stickers.add(presetItem);
        }
        // Reached both on the first build and on every cached call. The result is never null, and
        // it holds the twelve items added above unless a caller has changed the shared list.
        return stickers;
    }

    /**
     * Gives the cached background list of seventeen entries: one thumbnail-only entry at index 0,
     * followed by sixteen full backgrounds. Like the other getters, it returns the same list
     * object on every call after the first.
     */
    public static List<PresetItem> getBackgrounds() {
        if (backgrounds == null) {
            backgrounds = new ArrayList<>();
            PresetItem presetItem;

            // First entry has only a thumbnail and no full-size image
            presetItem = new PresetItem();
            // Android resource ids generated for an app are positive, so -1 cannot match a real
            // resource. Code that passes getResourceId() from this list to a resource lookup has
            // to check for -1 first, because a lookup of -1 throws Resources.NotFoundException.
            presetItem.setResourceId(-1);
            // The thumbnail numbering is offset from the list position. Index 0 uses
            // vbp_bg_small_09, and index i from 1 to 16 uses vbp_bg_(i+9), so get(1) is vbp_bg_10
            // and get(16) is vbp_bg_25.
            presetItem.setThumbnailId(R.mipmap.vbp_bg_small_09);
            backgrounds.add(presetItem);


            presetItem = new PresetItem();
            // From here the full-size entries run without gaps from 10 to 25. Each one pairs
            // vbp_bg_N with the matching vbp_bg_small_N, so only the first entry breaks that
            // pairing.
            presetItem.setResourceId(R.mipmap.vbp_bg_10);
            presetItem.setThumbnailId(R.mipmap.vbp_bg_small_10);
            backgrounds.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_bg_11);
            presetItem.setThumbnailId(R.mipmap.vbp_bg_small_11);
            backgrounds.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_bg_12);
            presetItem.setThumbnailId(R.mipmap.vbp_bg_small_12);
            backgrounds.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_bg_13);
            presetItem.setThumbnailId(R.mipmap.vbp_bg_small_13);
            backgrounds.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_bg_14);
            presetItem.setThumbnailId(R.mipmap.vbp_bg_small_14);
            backgrounds.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_bg_15);
            presetItem.setThumbnailId(R.mipmap.vbp_bg_small_15);
            backgrounds.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_bg_16);
            presetItem.setThumbnailId(R.mipmap.vbp_bg_small_16);
            backgrounds.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_bg_17);
            presetItem.setThumbnailId(R.mipmap.vbp_bg_small_17);
            backgrounds.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_bg_18);
            presetItem.setThumbnailId(R.mipmap.vbp_bg_small_18);
            backgrounds.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_bg_19);
            presetItem.setThumbnailId(R.mipmap.vbp_bg_small_19);
            backgrounds.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_bg_20);
            presetItem.setThumbnailId(R.mipmap.vbp_bg_small_20);
            backgrounds.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_bg_21);
            presetItem.setThumbnailId(R.mipmap.vbp_bg_small_21);
            backgrounds.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_bg_22);
            presetItem.setThumbnailId(R.mipmap.vbp_bg_small_22);
            backgrounds.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_bg_23);
            presetItem.setThumbnailId(R.mipmap.vbp_bg_small_23);
            backgrounds.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_bg_24);
            presetItem.setThumbnailId(R.mipmap.vbp_bg_small_24);
            backgrounds.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_bg_25);
            presetItem.setThumbnailId(R.mipmap.vbp_bg_small_25);
            // The last background added, at index 16. A new background appended after it takes
            // index 17.
            backgrounds.add(presetItem);
        }
        // Returns the cached list, with the -1 entry still at index 0 unless a caller has
        // reordered it.
        return backgrounds;
    }

    /**
     * Gives the eight-photo layout list, built the same way as the other layout lists but holding
     * just one entry. Index 0 is its only valid position, and get(1) throws
     * IndexOutOfBoundsException.
     */
    public static List<PresetItem> getEightLayouts() {
        if (eightLayouts == null) {
            eightLayouts = new ArrayList<>();
            PresetItem presetItem;


            presetItem = new PresetItem();
            // The resource id here is a layout resource, while the thumbnail id is a mipmap image.
            // The two ids come from different resource types and cannot be swapped for one
            // another.
            presetItem.setResourceId(R.layout.vbp_layout_template_eight_01);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_eight_small_01);
            // The only place in this class that sets a photoCount of 8.
            presetItem.setPhotoCount(8);
            eightLayouts.add(presetItem);

        }
        // Returns the one-entry list, cached after the first call.
        return eightLayouts;
    }

    /**
     * Gives the cached list of ten colour swatches. Each entry pairs a colour resource with an
     * image thumbnail, and no entry sets a photoCount.
     */
    public static List<PresetItem> getColors() {
        if (colors == null) {
            colors = new ArrayList<>();
            PresetItem presetItem;

            presetItem = new PresetItem();
            // The resource id here is an R.color id, so it names a colour value rather than an
            // image. It resolves through a colour lookup such as ContextCompat.getColor. The
            // thumbnail beside it is a mipmap image.
            presetItem.setResourceId(R.color.color_sticker_01);
            // Index i pairs color_sticker_(i+1) with vbp_ic_color_(i+1). For example, get(0) pairs
            // color_sticker_01 with vbp_ic_color_01, and get(9) pairs color_sticker_10 with
            // vbp_ic_color_10.
            presetItem.setThumbnailId(R.mipmap.vbp_ic_color_01);
            colors.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.color.color_sticker_02);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_color_02);
            colors.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.color.color_sticker_03);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_color_03);
            colors.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.color.color_sticker_04);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_color_04);
            colors.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.color.color_sticker_05);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_color_05);
            colors.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.color.color_sticker_06);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_color_06);
            colors.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.color.color_sticker_07);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_color_07);
            colors.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.color.color_sticker_08);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_color_08);
            colors.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.color.color_sticker_09);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_color_09);
            colors.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.color.color_sticker_10);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_color_10);
            // The tenth and last swatch. Appending another would give it index 10.
            colors.add(presetItem);

        }
        // Returns the cached swatch list; it is never null.
        return colors;
    }

    /**
     * Gives the cached two-photo layout list of eighteen entries. Index i maps to
     * vbp_layout_template_two_(i+1) and its matching small thumbnail, so get(4) is
     * template_two_05.
     */
    public static List<PresetItem> getTwoLayouts() {
        if (twoLayouts == null) {
            twoLayouts = new ArrayList<>();
            PresetItem presetItem;


            presetItem = new PresetItem();
            // The resource id is a layout resource, unlike the mipmap ids in the one-photo list.
            presetItem.setResourceId(R.layout.vbp_layout_template_two_01);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_two_small_01);
            // Every entry in this list sets the count explicitly. A new entry added without
            // setPhotoCount would carry the PresetItem default instead of 2.
            presetItem.setPhotoCount(2);
            twoLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_two_02);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_two_small_02);
            presetItem.setPhotoCount(2);
            twoLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_two_03);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_two_small_03);
            presetItem.setPhotoCount(2);
            twoLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_two_04);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_two_small_04);
            presetItem.setPhotoCount(2);
            twoLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_two_05);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_two_small_05);
            presetItem.setPhotoCount(2);
            twoLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_two_06);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_two_small_06);
            presetItem.setPhotoCount(2);
            twoLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_two_07);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_two_small_07);
            presetItem.setPhotoCount(2);
            twoLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_two_08);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_two_small_08);
            presetItem.setPhotoCount(2);
            twoLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_two_09);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_two_small_09);
            presetItem.setPhotoCount(2);
            twoLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_two_10);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_two_small_10);
            presetItem.setPhotoCount(2);
            twoLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_two_11);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_two_small_11);
            presetItem.setPhotoCount(2);
            twoLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_two_12);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_two_small_12);
            presetItem.setPhotoCount(2);
            twoLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_two_13);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_two_small_13);
            presetItem.setPhotoCount(2);
            twoLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_two_14);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_two_small_14);
            presetItem.setPhotoCount(2);
            twoLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_two_15);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_two_small_15);
            presetItem.setPhotoCount(2);
            twoLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_two_16);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_two_small_16);
            presetItem.setPhotoCount(2);
            twoLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_two_17);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_two_small_17);
            presetItem.setPhotoCount(2);
            twoLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_two_18);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_two_small_18);
            presetItem.setPhotoCount(2);
            // The last of the eighteen entries, at index 17.
            twoLayouts.add(presetItem);

        }
        // Returns the cached list, built on the first call and reused after that.
        return twoLayouts;
    }

    /**
     * Gives the cached one-photo list of 35 entries. The numbering is contiguous from 01 to 35, so
     * get(i) uses vbp_ic_t_one_(i+1) and vbp_ic_t_one_small_(i+1); for example, get(34) is
     * vbp_ic_t_one_35.
     */
    public static List<PresetItem> getOneLayouts() {
        if (oneLayouts == null) {
            oneLayouts = new ArrayList<>();
            PresetItem presetItem;

            presetItem = new PresetItem();
            // Unlike every other layout list here, the resource id is an R.mipmap image, not an
            // R.layout. Code that treats all layout presets alike, such as inflating
            // getResourceId() as a layout, needs a separate path for these entries.
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_01);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_01);
            // Each entry still carries photoCount 1, so the count can be read the same way as for
            // the multi-photo lists, even though the resource type differs.
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_02);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_02);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_03);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_03);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_04);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_04);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_05);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_05);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_06);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_06);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_07);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_07);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_08);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_08);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_09);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_09);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_10);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_10);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_11);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_11);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_12);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_12);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_13);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_13);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_14);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_14);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_15);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_15);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_16);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_16);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_17);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_17);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_18);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_18);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_19);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_19);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_20);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_20);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_21);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_21);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_22);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_22);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_23);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_23);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_24);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_24);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_25);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_25);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_26);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_26);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_27);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_27);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_28);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_28);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_29);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_29);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_30);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_30);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_31);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_31);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_32);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_32);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_33);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_33);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_34);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_34);
            presetItem.setPhotoCount(1);
            oneLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.mipmap.vbp_ic_t_one_35);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_one_small_35);
            presetItem.setPhotoCount(1);
            // The last entry, at index 34. A new entry here must keep the mipmap resource type
            // used throughout this list.
            oneLayouts.add(presetItem);

        }
        // Returns the cached list; nothing in this class rebuilds it after the first call.
        return oneLayouts;
    }

    /**
     * Gives the cached five-photo layout list of eight entries. Index i maps to
     * vbp_layout_template_five_(i+1), so get(7), the last, is template_five_08.
     */
    public static List<PresetItem> getFiveLayouts() {
        if (fiveLayouts == null) {
            fiveLayouts = new ArrayList<>();

            PresetItem presetItem;

            presetItem = new PresetItem();
            // A layout resource id paired with a mipmap thumbnail, with photoCount 5 set on every
            // entry.
            presetItem.setResourceId(R.layout.vbp_layout_template_five_01);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_five_small_01);
            presetItem.setPhotoCount(5);
            fiveLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_five_02);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_five_small_02);
            presetItem.setPhotoCount(5);
            fiveLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_five_03);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_five_small_03);
            presetItem.setPhotoCount(5);
            fiveLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_five_04);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_five_small_04);
            presetItem.setPhotoCount(5);
            fiveLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_five_05);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_five_small_05);
            presetItem.setPhotoCount(5);
            fiveLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_five_06);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_five_small_06);
            presetItem.setPhotoCount(5);
            fiveLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_five_07);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_five_small_07);
            presetItem.setPhotoCount(5);
            fiveLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_five_08);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_five_small_08);
            presetItem.setPhotoCount(5);
            // The eighth and final entry, at index 7.
            fiveLayouts.add(presetItem);
        }
        // Returns the cached list.
        return fiveLayouts;
    }

    /**
     * Gives the cached six-photo layout list of three entries. Valid indexes are 0 to 2, mapping
     * to template_six_01 through template_six_03.
     */
    public static List<PresetItem> getSixLayouts() {
        if (sixLayouts == null) {
            sixLayouts = new ArrayList<>();

            PresetItem presetItem;

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_six_01);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_six_small_01);
            // Every entry in this list sets photoCount to 6.
            presetItem.setPhotoCount(6);
            sixLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_six_02);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_six_small_02);
            presetItem.setPhotoCount(6);
            sixLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_six_03);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_six_small_03);
            presetItem.setPhotoCount(6);
            sixLayouts.add(presetItem);
        }
        // Returns the cached list.
        return sixLayouts;
    }

    /**
     * Gives the cached four-photo layout list of nineteen entries. The numbering runs without gaps
     * from 01 to 19, so get(i) is vbp_layout_template_four_(i+1); for example, get(12) is
     * template_four_13.
     */
    public static List<PresetItem> getFourLayouts() {
        if (fourLayouts == null) {
            fourLayouts = new ArrayList<>();

            PresetItem presetItem;

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_01);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_01);
            // Every entry in this list sets photoCount to 4, set separately on each object.
            presetItem.setPhotoCount(4);
            fourLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_02);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_02);
            presetItem.setPhotoCount(4);
            fourLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_03);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_03);
            presetItem.setPhotoCount(4);
            fourLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_04);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_04);
            presetItem.setPhotoCount(4);
            fourLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_05);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_05);
            presetItem.setPhotoCount(4);
            fourLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_06);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_06);
            presetItem.setPhotoCount(4);
            fourLayouts.add(presetItem);


            // The blank lines between some blocks do not group anything. Position comes only from
            // the sequence of add calls, so this entry sits at index 6.
            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_07);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_07);
            presetItem.setPhotoCount(4);
            fourLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_08);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_08);
            presetItem.setPhotoCount(4);
            fourLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_09);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_09);
            presetItem.setPhotoCount(4);
            fourLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_10);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_10);
            presetItem.setPhotoCount(4);
            fourLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_11);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_11);
            presetItem.setPhotoCount(4);
            fourLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_12);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_12);
            presetItem.setPhotoCount(4);
            fourLayouts.add(presetItem);


            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_13);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_13);
            presetItem.setPhotoCount(4);
            fourLayouts.add(presetItem);


            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_14);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_14);
            presetItem.setPhotoCount(4);
            fourLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_15);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_15);
            presetItem.setPhotoCount(4);
            fourLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_16);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_16);
            presetItem.setPhotoCount(4);
            fourLayouts.add(presetItem);


            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_17);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_17);
            presetItem.setPhotoCount(4);
            fourLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_18);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_18);
            presetItem.setPhotoCount(4);
            fourLayouts.add(presetItem);


            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_four_19);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_four_small_19);
            presetItem.setPhotoCount(4);
            // The last entry, at index 18.
            fourLayouts.add(presetItem);

        }
        // Returns the cached list.
        return fourLayouts;
    }

    /**
     * Gives the cached three-photo layout list of nineteen entries. Index i maps to
     * vbp_layout_template_three_(i+1), so get(0) is template_three_01 and get(18) is
     * template_three_19.
     */
    public static List<PresetItem> getThreeLayouts() {
        if (threeLayouts == null) {
            threeLayouts = new ArrayList<>();

            PresetItem presetItem;

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_01);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_01);
            // Every entry in this list sets photoCount to 3.
            presetItem.setPhotoCount(3);
            threeLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_02);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_02);
            presetItem.setPhotoCount(3);
            threeLayouts.add(presetItem);


            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_03);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_03);
            presetItem.setPhotoCount(3);
            threeLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_04);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_04);
            presetItem.setPhotoCount(3);
            threeLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_05);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_05);
            presetItem.setPhotoCount(3);
            threeLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_06);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_06);
            presetItem.setPhotoCount(3);
            threeLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_07);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_07);
            presetItem.setPhotoCount(3);
            threeLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_08);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_08);
            presetItem.setPhotoCount(3);
            threeLayouts.add(presetItem);


            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_09);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_09);
            presetItem.setPhotoCount(3);
            threeLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_10);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_10);
            presetItem.setPhotoCount(3);
            threeLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_11);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_11);
            presetItem.setPhotoCount(3);
            threeLayouts.add(presetItem);


            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_12);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_12);
            presetItem.setPhotoCount(3);
            threeLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_13);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_13);
            presetItem.setPhotoCount(3);
            threeLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_14);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_14);
            presetItem.setPhotoCount(3);
            threeLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_15);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_15);
            presetItem.setPhotoCount(3);
            threeLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_16);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_16);
            presetItem.setPhotoCount(3);
            threeLayouts.add(presetItem);


            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_17);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_17);
            presetItem.setPhotoCount(3);
            threeLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_18);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_18);
            presetItem.setPhotoCount(3);
            threeLayouts.add(presetItem);


            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_three_19);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_three_small_19);
            presetItem.setPhotoCount(3);
            // The last entry, at index 18.
            threeLayouts.add(presetItem);

        }
        // Returns the cached list.
        return threeLayouts;
    }

    /**
     * Gives the cached seven-photo layout list. Only two entries are added, so valid indexes are 0
     * and 1, mapping to template_seven_01 and template_seven_02.
     */
    public static List<PresetItem> getSevenLayouts() {
        if (sevenLayouts == null) {
            sevenLayouts = new ArrayList<>();
            PresetItem presetItem;

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_seven_01);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_seven_small_01);
            // Every entry in this list sets photoCount to 7.
            presetItem.setPhotoCount(7);
            sevenLayouts.add(presetItem);

            presetItem = new PresetItem();
            presetItem.setResourceId(R.layout.vbp_layout_template_seven_02);
            presetItem.setThumbnailId(R.mipmap.vbp_ic_t_seven_small_02);
            presetItem.setPhotoCount(7);
            sevenLayouts.add(presetItem);


        }
        // Returns the two-entry list, cached after the first call like every other list in this
        // class.
        return sevenLayouts;
    }

}
