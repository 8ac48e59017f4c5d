/*
 * Holds named int identifiers as public static finals, one per name, whose values rise in
 * declaration order but leave gaps. Most fields get their value in the declaration and so are
 * compile-time constants. Twenty are blank finals that the static block fills in at class
 * initialization, each with a value that sits between its neighbours'. The two kinds behave
 * differently for readers, as the comments below explain.
 */
package ui.picker;

/**
 * Nothing here is computed; every member is a fixed int, so the class only serves as a lookup of
 * numbers by field name.
 */
public final class DrawableIds {
    /**
     * Fields initialized with a literal like this one are constant variables, so the compiler
     * copies the number into every class that reads them. Changing a value therefore needs those
     * readers to be recompiled too, or they keep the old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230741;
    public static final int abc_action_bar_item_background_material = 2131230742;
    public static final int abc_btn_borderless_material = 2131230743;
    public static final int abc_btn_check_material = 2131230744;
    public static final int abc_btn_check_material_anim = 2131230745;
    /**
     * Suffixed siblings like these two get consecutive values, 2131230746 and 2131230747, but
     * nothing in this class groups them, so code should name each field rather than add an offset
     * to one of them.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230746;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230747;
    public static final int abc_btn_colored_material = 2131230748;
    public static final int abc_btn_default_mtrl_shape = 2131230749;
    public static final int abc_btn_radio_material = 2131230750;
    public static final int abc_btn_radio_material_anim = 2131230751;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230752;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230753;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230754;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230755;
    public static final int abc_cab_background_internal_bg = 2131230756;
    public static final int abc_cab_background_top_material = 2131230757;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230758;
    public static final int abc_control_background_material = 2131230759;
    public static final int abc_dialog_material_background = 2131230760;
    public static final int abc_edit_text_material = 2131230761;
    public static final int abc_ic_ab_back_material = 2131230762;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230763;
    public static final int abc_ic_clear_material = 2131230764;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230765;
    public static final int abc_ic_go_search_api_material = 2131230766;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230767;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230768;
    public static final int abc_ic_menu_overflow_material = 2131230769;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230770;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230771;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230772;
    public static final int abc_ic_search_api_material = 2131230773;
    public static final int abc_ic_voice_search_api_material = 2131230774;
    public static final int abc_item_background_holo_dark = 2131230775;
    public static final int abc_item_background_holo_light = 2131230776;
    public static final int abc_list_divider_material = 2131230777;
    public static final int abc_list_divider_mtrl_alpha = 2131230778;
    public static final int abc_list_focused_holo = 2131230779;
    public static final int abc_list_longpressed_holo = 2131230780;
    public static final int abc_list_pressed_holo_dark = 2131230781;
    public static final int abc_list_pressed_holo_light = 2131230782;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230783;
    public static final int abc_list_selector_background_transition_holo_light = 2131230784;
    public static final int abc_list_selector_disabled_holo_dark = 2131230785;
    public static final int abc_list_selector_disabled_holo_light = 2131230786;
    public static final int abc_list_selector_holo_dark = 2131230787;
    public static final int abc_list_selector_holo_light = 2131230788;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230789;
    public static final int abc_popup_background_mtrl_mult = 2131230790;
    public static final int abc_ratingbar_indicator_material = 2131230791;
    public static final int abc_ratingbar_material = 2131230792;
    public static final int abc_ratingbar_small_material = 2131230793;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230794;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230795;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230796;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230797;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230798;
    public static final int abc_seekbar_thumb_material = 2131230799;
    public static final int abc_seekbar_tick_mark_material = 2131230800;
    public static final int abc_seekbar_track_material = 2131230801;
    public static final int abc_spinner_mtrl_am_alpha = 2131230802;
    public static final int abc_spinner_textfield_background_material = 2131230803;
    /**
     * The sequence jumps here from 2131230803 to 2131230806, so values are unique and ordered but
     * not dense; computing an identifier from a neighbour's value would land on a number no field
     * holds.
     */
    public static final int abc_switch_thumb_material = 2131230806;
    public static final int abc_switch_track_mtrl_alpha = 2131230807;
    public static final int abc_tab_indicator_material = 2131230808;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230809;
    public static final int abc_text_cursor_material = 2131230810;
    /**
     * Another jump, from 2131230810 to 2131230814, skipping three values.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230814;
    public static final int abc_textfield_default_mtrl_alpha = 2131230815;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230816;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230817;
    public static final int abc_textfield_search_material = 2131230818;
    public static final int abc_vector_test = 2131230819;
    /**
     * The gap here is larger, from 2131230819 to 2131230852, which shows that numeric closeness
     * says little about which names sit next to each other.
     */
    public static final int avd_hide_password = 2131230852;
    public static final int avd_show_password = 2131230853;
    public static final int btn_checkbox_checked_mtrl = 2131230886;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230887;
    public static final int btn_checkbox_unchecked_mtrl = 2131230888;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230889;
    public static final int btn_radio_off_mtrl = 2131230892;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230893;
    public static final int btn_radio_on_mtrl = 2131230894;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230895;
    /**
     * Values leap from 2131230895 to 2131231034 at this point while the names keep alphabetical
     * order.
     */
    public static final int design_fab_background = 2131231034;
    public static final int design_ic_visibility = 2131231035;
    public static final int design_ic_visibility_off = 2131231036;
    public static final int design_password_eye = 2131231037;
    public static final int design_snackbar_background = 2131231038;
    public static final int expand_icon = 2131231077;
    public static final int gph_action_background = 2131231147;
    /**
     * Blank final with no initializer, so it is not a constant expression: it cannot be a switch
     * case label, and readers fetch it at run time, which triggers this class's initialization.
     * The static block gives it 2131231148, between 2131231147 above and 2131231150 below.
     */
    public static final int gph_drag_spot;
    public static final int gph_gif_branding;
    public static final int gph_grid_view_selector_pressed = 2131231150;
    /**
     * Also filled in by the static block, with 2131231151, which keeps the order between
     * 2131231150 and 2131231152.
     */
    public static final int gph_ic_back;
    public static final int gph_ic_back_white = 2131231152;
    public static final int gph_ic_close = 2131231153;
    public static final int gph_ic_emoji;
    public static final int gph_ic_gif;
    public static final int gph_ic_info_toolbar = 2131231156;
    /**
     * Blank final set to 2131231157 in the static block; the nine suffixed fields that follow run
     * 1a to 3c with values 2131231158 to 2131231166, one apart in declaration order.
     */
    public static final int gph_ic_loader;
    public static final int gph_ic_loader_1a = 2131231158;
    public static final int gph_ic_loader_1b = 2131231159;
    public static final int gph_ic_loader_1c = 2131231160;
    public static final int gph_ic_loader_2a = 2131231161;
    public static final int gph_ic_loader_2b = 2131231162;
    public static final int gph_ic_loader_2c = 2131231163;
    public static final int gph_ic_loader_3a = 2131231164;
    public static final int gph_ic_loader_3b = 2131231165;
    public static final int gph_ic_loader_3c = 2131231166;
    /**
     * The eleven blank finals from here to gph_ic_verified_user take 2131231167 through 2131231177
     * in the static block, one per field in declaration order, so gph_purple_btn_selector at
     * 2131231178 follows right after.
     */
    public static final int gph_ic_locked_red;
    public static final int gph_ic_recent;
    public static final int gph_ic_search_black;
    public static final int gph_ic_search_pink;
    public static final int gph_ic_search_white;
    public static final int gph_ic_sticker;
    public static final int gph_ic_text;
    public static final int gph_ic_text_pink;
    public static final int gph_ic_text_white;
    public static final int gph_ic_trending_line;
    public static final int gph_ic_verified_user;
    public static final int gph_purple_btn_selector = 2131231178;
    public static final int gph_search_btn_bg = 2131231179;
    public static final int gph_sticker_bg = 2131231180;
    /**
     * This field and the next get 2131231181 and 2131231182 in the static block, filling the space
     * between gph_sticker_bg at 2131231180 and gph_sticker_bg_light at 2131231183.
     */
    public static final int gph_sticker_bg_drawable;
    public static final int gph_sticker_bg_drawable_light;
    public static final int gph_sticker_bg_light = 2131231183;
    public static final int gph_suggestion_item_shape = 2131231184;
    public static final int gph_user_profile_info_dialog_shape = 2131231185;
    /**
     * Set to 2131231190 in the static block, which is above 2131231185 just before and below
     * 2131231218 just after, so the ascending order holds here as well.
     */
    public static final int grid_view_selector;
    public static final int ic_channel_facebook = 2131231218;
    public static final int ic_channel_insta = 2131231219;
    public static final int ic_channel_tumblr = 2131231220;
    public static final int ic_channel_twitter = 2131231221;
    public static final int ic_mtrl_checked_circle = 2131231240;
    public static final int ic_mtrl_chip_checked_black = 2131231241;
    public static final int ic_mtrl_chip_checked_circle = 2131231242;
    public static final int ic_mtrl_chip_close_circle = 2131231243;
    public static final int ic_verified_badge = 2131231247;
    public static final int mtrl_dialog_background = 2131231352;
    public static final int mtrl_dropdown_arrow = 2131231353;
    public static final int mtrl_ic_arrow_drop_down = 2131231354;
    public static final int mtrl_ic_arrow_drop_up = 2131231355;
    public static final int mtrl_ic_cancel = 2131231356;
    public static final int mtrl_ic_error = 2131231357;
    public static final int mtrl_popupmenu_background = 2131231359;
    public static final int mtrl_tabs_default_indicator = 2131231361;
    public static final int navigation_empty_icon = 2131231365;
    public static final int notification_action_background = 2131231376;
    public static final int notification_bg = 2131231378;
    public static final int notification_bg_low = 2131231379;
    public static final int notification_bg_low_normal = 2131231380;
    public static final int notification_bg_low_pressed = 2131231381;
    public static final int notification_bg_normal = 2131231382;
    public static final int notification_bg_normal_pressed = 2131231383;
    public static final int notification_icon_background = 2131231390;
    public static final int notification_template_icon_bg = 2131231400;
    public static final int notification_template_icon_low_bg = 2131231401;
    public static final int notification_tile_bg = 2131231402;
    public static final int notify_panel_notification_icon_bg = 2131231404;
    public static final int original_bk_logo = 2131231415;
    public static final int test_custom_background = 2131231743;
    public static final int tooltip_frame_dark = 2131231775;
    /**
     * Highest value in the class, 2131231776; the initialized fields end here, and the blank
     * finals above get their values below.
     */
    public static final int tooltip_frame_light = 2131231776;

    static {
        // Runs once when the class is initialized, before any outside code can read these twenty
        // fields. The compiler requires each blank final to be assigned exactly once here, so
        // removing a line or assigning a field twice fails to compile.
        gph_drag_spot = 2131231148;
        gph_gif_branding = 2131231149;
        gph_ic_back = 2131231151;
        gph_ic_emoji = 2131231154;
        gph_ic_gif = 2131231155;
        gph_ic_loader = 2131231157;
        gph_ic_locked_red = 2131231167;
        gph_ic_recent = 2131231168;
        gph_ic_search_black = 2131231169;
        gph_ic_search_pink = 2131231170;
        gph_ic_search_white = 2131231171;
        gph_ic_sticker = 2131231172;
        gph_ic_text = 2131231173;
        gph_ic_text_pink = 2131231174;
        gph_ic_text_white = 2131231175;
        gph_ic_trending_line = 2131231176;
        gph_ic_verified_user = 2131231177;
        gph_sticker_bg_drawable = 2131231181;
        gph_sticker_bg_drawable_light = 2131231182;
        // Final assignment, grid_view_selector; after it the static block ends and initialization
        // is complete.
        grid_view_selector = 2131231190;
    }
}
