/*
 * Holds drawable resource identifiers as named int constants, so other code can refer to each
 * drawable by a field name instead of a raw number. Every field is a static final int set from a
 * literal, which makes it a compile-time constant that the Java compiler copies into each class
 * that reads it. The class keeps no state besides these constants and needs no setup or call
 * order, because it has no methods and no logic runs when it loads.
 */
package com.huantansheng.easyphotos;

/**
 * Declared final with only a private constructor, so the class serves purely as a namespace for
 * the constants. The $ in its name is an ordinary identifier character in Java, so code must name
 * the class exactly as written.
 */
public final class R$drawable {
    /**
     * Values rise strictly from the first field to the last in the order listed, so no two fields
     * share an identifier, and a lookup or switch that maps identifiers back to fields can rely on
     * that. Because the constants are inlined, changing a number here has no effect on callers
     * that are already compiled until they are rebuilt too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;
    public static final int abc_action_bar_item_background_material = 2131230730;
    public static final int abc_btn_borderless_material = 2131230731;
    public static final int abc_btn_check_material = 2131230732;
    public static final int abc_btn_check_material_anim = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;
    public static final int abc_btn_colored_material = 2131230736;
    public static final int abc_btn_default_mtrl_shape = 2131230737;
    public static final int abc_btn_radio_material = 2131230738;
    public static final int abc_btn_radio_material_anim = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;
    public static final int abc_cab_background_internal_bg = 2131230744;
    public static final int abc_cab_background_top_material = 2131230745;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230746;
    public static final int abc_control_background_material = 2131230747;
    public static final int abc_dialog_material_background = 2131230748;
    public static final int abc_edit_text_material = 2131230749;
    public static final int abc_ic_ab_back_material = 2131230750;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;
    public static final int abc_ic_clear_material = 2131230752;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;
    public static final int abc_ic_go_search_api_material = 2131230754;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;
    public static final int abc_ic_menu_overflow_material = 2131230757;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;
    public static final int abc_ic_search_api_material = 2131230761;
    public static final int abc_ic_voice_search_api_material = 2131230762;
    public static final int abc_item_background_holo_dark = 2131230763;
    public static final int abc_item_background_holo_light = 2131230764;
    public static final int abc_list_divider_material = 2131230765;
    public static final int abc_list_divider_mtrl_alpha = 2131230766;
    public static final int abc_list_focused_holo = 2131230767;
    public static final int abc_list_longpressed_holo = 2131230768;
    public static final int abc_list_pressed_holo_dark = 2131230769;
    public static final int abc_list_pressed_holo_light = 2131230770;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
    public static final int abc_list_selector_background_transition_holo_light = 2131230772;
    public static final int abc_list_selector_disabled_holo_dark = 2131230773;
    public static final int abc_list_selector_disabled_holo_light = 2131230774;
    public static final int abc_list_selector_holo_dark = 2131230775;
    public static final int abc_list_selector_holo_light = 2131230776;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
    public static final int abc_popup_background_mtrl_mult = 2131230778;
    public static final int abc_ratingbar_indicator_material = 2131230779;
    public static final int abc_ratingbar_material = 2131230780;
    public static final int abc_ratingbar_small_material = 2131230781;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
    public static final int abc_seekbar_thumb_material = 2131230787;
    public static final int abc_seekbar_tick_mark_material = 2131230788;
    public static final int abc_seekbar_track_material = 2131230789;
    public static final int abc_spinner_mtrl_am_alpha = 2131230790;
    public static final int abc_spinner_textfield_background_material = 2131230791;
    /**
     * The numbering is not contiguous. The field above holds 2131230791 and this one holds
     * 2131230794, so adding 1 to one identifier does not give the next field's value, and each
     * value must be read from its own field.
     */
    public static final int abc_switch_thumb_material = 2131230794;
    public static final int abc_switch_track_mtrl_alpha = 2131230795;
    public static final int abc_tab_indicator_material = 2131230796;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230797;
    public static final int abc_text_cursor_material = 2131230798;
    /**
     * Another gap starts here, from 2131230798 above to 2131230802. Code that steps through every
     * integer between two fields would therefore meet values that no field in this class names.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_material = 2131230806;
    public static final int abc_vector_test = 2131230807;
    public static final int avd_hide_password = 2131230808;
    public static final int avd_show_password = 2131230809;
    /**
     * Fields ending in easy_photos start here and appear again among the ic_ fields below. They
     * take part in the same ascending numbering as the other prefixes instead of having a block of
     * their own, so the suffix, not the value, is what groups them.
     */
    public static final int bg_dialog_album_items_background_easy_photos = 2131230811;
    public static final int bg_dialog_loading_easy_photos = 2131230812;
    public static final int bg_menu_done_easy_photos = 2131230813;
    public static final int bg_second_level_menu_easy_photos = 2131230814;
    public static final int bg_seek_bar_alpha_easy_photos = 2131230815;
    public static final int bg_select_false_easy_photos = 2131230816;
    public static final int bg_select_false_unable_easy_photos = 2131230817;
    public static final int bg_select_true_easy_photos = 2131230818;
    public static final int bg_selected_frame_easy_photos = 2131230819;
    public static final int bg_selected_frame_puzzle_easy_photos = 2131230820;
    public static final int bg_text_sticker_editor_easy_photos = 2131230821;
    /**
     * These four btn_ pairs hold consecutive values from 2131230822 to 2131230829. That is true
     * only as declared here, so callers should still name each field instead of adding an offset
     * to the first one.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230822;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230823;
    public static final int btn_checkbox_unchecked_mtrl = 2131230824;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230825;
    public static final int btn_radio_off_mtrl = 2131230826;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230827;
    public static final int btn_radio_on_mtrl = 2131230828;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230829;
    public static final int design_bottom_navigation_item_background = 2131230830;
    public static final int design_fab_background = 2131230831;
    public static final int design_ic_visibility = 2131230832;
    public static final int design_ic_visibility_off = 2131230833;
    public static final int design_password_eye = 2131230834;
    public static final int design_snackbar_background = 2131230835;
    /**
     * The values jump from 2131230835 to 2131230842 here, and again from 2131230846 to 2131230855
     * three fields later. This shows that even fields that sort next to each other can be far
     * apart in value.
     */
    public static final int ic_album_item_choose_easy_photos = 2131230842;
    public static final int ic_album_items_name_easy_photos = 2131230843;
    public static final int ic_arrow_back_easy_photos = 2131230844;
    public static final int ic_arrow_down_easy_photos = 2131230845;
    public static final int ic_arrow_up_easy_photos = 2131230846;
    /**
     * The colour-named ic_ fields from here through ic_yelow_easy_photos are separate constants
     * with separate values. Nothing in this class links a field to a colour value, so any mapping
     * from these drawables to colours has to be kept by the code that uses them.
     */
    public static final int ic_black_easy_photos = 2131230855;
    public static final int ic_blue_easy_photos = 2131230856;
    public static final int ic_camera_easy_photos = 2131230859;
    public static final int ic_clear_easy_photos = 2131230860;
    public static final int ic_cyan_easy_photos = 2131230862;
    public static final int ic_delete_easyy_photos = 2131230863;
    public static final int ic_edit_easy_photos = 2131230864;
    public static final int ic_gray_easy_photos = 2131230865;
    public static final int ic_green_easy_photos = 2131230866;
    /**
     * The largest jump in the list is here, from 2131230866 above to 2131231454. The ascending
     * order still holds across it, so a binary search over these values in listed order still
     * works.
     */
    public static final int ic_mtrl_checked_circle = 2131231454;
    public static final int ic_mtrl_chip_checked_black = 2131231455;
    public static final int ic_mtrl_chip_checked_circle = 2131231456;
    public static final int ic_mtrl_chip_close_circle = 2131231457;
    public static final int ic_notifications_easy_photos = 2131231458;
    public static final int ic_orange_easy_photos = 2131231459;
    public static final int ic_play_easy_photos = 2131231460;
    public static final int ic_purple_easy_photos = 2131231461;
    /**
     * Six ic_puzzle_ fields follow with consecutive values from 2131231462 to 2131231467. That run
     * is consecutive only as declared here, so code should still read each one by name rather than
     * counting from the first.
     */
    public static final int ic_puzzle_corner_easy_photos = 2131231462;
    public static final int ic_puzzle_flip_easy_photos = 2131231463;
    public static final int ic_puzzle_mirror_easy_photos = 2131231464;
    public static final int ic_puzzle_padding_easy_photos = 2131231465;
    public static final int ic_puzzle_replace_easy_photos = 2131231466;
    public static final int ic_puzzle_rotate_easy_photos = 2131231467;
    public static final int ic_red_easy_photos = 2131231468;
    public static final int ic_selector_easy_photos = 2131231469;
    public static final int ic_selector_true_easy_photos = 2131231470;
    public static final int ic_settings_easy_photos = 2131231471;
    public static final int ic_white_easy_photos = 2131231472;
    public static final int ic_yelow_easy_photos = 2131231473;
    /**
     * The values jump again here, from 2131231473 on ic_yelow_easy_photos to 2131231736, and the
     * mtrl_ names begin.
     */
    public static final int mtrl_dialog_background = 2131231736;
    public static final int mtrl_dropdown_arrow = 2131231737;
    public static final int mtrl_ic_arrow_drop_down = 2131231738;
    public static final int mtrl_ic_arrow_drop_up = 2131231739;
    public static final int mtrl_ic_cancel = 2131231740;
    public static final int mtrl_ic_error = 2131231741;
    public static final int mtrl_popupmenu_background = 2131231742;
    public static final int mtrl_popupmenu_background_dark = 2131231743;
    public static final int mtrl_tabs_default_indicator = 2131231744;
    public static final int navigation_empty_icon = 2131231745;
    /**
     * The notification_ and notify_ fields run with no gaps from 2131231746 to 2131231757, one
     * step apart, so this block sorts the same way by name and by value.
     */
    public static final int notification_action_background = 2131231746;
    public static final int notification_bg = 2131231747;
    public static final int notification_bg_low = 2131231748;
    public static final int notification_bg_low_normal = 2131231749;
    public static final int notification_bg_low_pressed = 2131231750;
    public static final int notification_bg_normal = 2131231751;
    public static final int notification_bg_normal_pressed = 2131231752;
    public static final int notification_icon_background = 2131231753;
    public static final int notification_template_icon_bg = 2131231754;
    public static final int notification_template_icon_low_bg = 2131231755;
    public static final int notification_tile_bg = 2131231756;
    public static final int notify_panel_notification_icon_bg = 2131231757;
    /**
     * This value, 2131231759, is two more than the field above. The next field jumps to
     * 2131231873, so neither neighbour can be worked out from this one.
     */
    public static final int progress_bar_easy_photos = 2131231759;
    public static final int test_custom_background = 2131231873;
    public static final int thumb_seek_bar_alpha_easy_photos = 2131231874;
    /**
     * The two tooltip_ fields close the list with the highest values, 2131231875 and 2131231876.
     * Any code that takes the last field as the upper bound of the range gets 2131231876.
     */
    public static final int tooltip_frame_dark = 2131231875;
    public static final int tooltip_frame_light = 2131231876;

    /**
     * Keeps the class from being instantiated, since this is its only constructor and it is
     * private. Callers reach the constants through the class name, and creating an instance would
     * gain them nothing.
     */
    private R$drawable() {}
}
