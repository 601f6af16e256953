/*
 * Maps each drawable name to a fixed int resource ID that other code passes to platform calls that
 * load or set drawables. The class holds only public static final int fields and a private
 * constructor, so it has no instances and no mutable state, and callers read the fields directly.
 * Most fields are compile-time constants whose values are copied into each use at compile time.
 * Thirteen are blank finals set in the static block at the end, so reading one of those
 * initializes the class first. Across the table, values rise in the order the names sort as plain
 * strings, character by character.
 */
package com.quararen.module_chat;

/**
 * Final, with no instance members: callers write R$drawable.name and never subclass or create it.
 * A constant's value is copied into every class that uses it when that class is compiled, so
 * editing a number here reaches those callers only after they are recompiled. The blank finals
 * assigned in the static block are read at run time instead.
 */
public final class R$drawable {
    /**
     * The abc_ entries run from 2131231027 here to 2131231112 at abc_vector_test, one apart in
     * name order, so these 86 names take 86 consecutive values. 2131231027 is also the smallest
     * value in the class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231027;
    public static final int abc_action_bar_item_background_material = 2131231028;
    public static final int abc_btn_borderless_material = 2131231029;
    public static final int abc_btn_check_material = 2131231030;
    public static final int abc_btn_check_material_anim = 2131231031;
    /**
     * abc_btn_check_to_on_mtrl_000 (2131231032) and _015 (2131231033) sort by their zero-padded
     * suffixes, so textual order and numeric order agree for this pair.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231032;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231033;
    public static final int abc_btn_colored_material = 2131231034;
    public static final int abc_btn_default_mtrl_shape = 2131231035;
    public static final int abc_btn_radio_material = 2131231036;
    public static final int abc_btn_radio_material_anim = 2131231037;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231038;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231039;
    /**
     * The 00001 and 00012 suffixes are compared as text, not as numbers. They still come out in
     * ascending numeric order only because both are padded to five digits.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231040;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231041;
    public static final int abc_cab_background_internal_bg = 2131231042;
    public static final int abc_cab_background_top_material = 2131231043;
    public static final int abc_cab_background_top_mtrl_alpha = 2131231044;
    public static final int abc_control_background_material = 2131231045;
    public static final int abc_dialog_material_background = 2131231046;
    public static final int abc_edit_text_material = 2131231047;
    public static final int abc_ic_ab_back_material = 2131231048;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231049;
    public static final int abc_ic_clear_material = 2131231050;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231051;
    public static final int abc_ic_go_search_api_material = 2131231052;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231053;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231054;
    public static final int abc_ic_menu_overflow_material = 2131231055;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231056;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231057;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231058;
    public static final int abc_ic_search_api_material = 2131231059;
    public static final int abc_ic_star_black_16dp = 2131231060;
    public static final int abc_ic_star_black_36dp = 2131231061;
    public static final int abc_ic_star_black_48dp = 2131231062;
    public static final int abc_ic_star_half_black_16dp = 2131231063;
    public static final int abc_ic_star_half_black_36dp = 2131231064;
    public static final int abc_ic_star_half_black_48dp = 2131231065;
    public static final int abc_ic_voice_search_api_material = 2131231066;
    public static final int abc_item_background_holo_dark = 2131231067;
    public static final int abc_item_background_holo_light = 2131231068;
    public static final int abc_list_divider_material = 2131231069;
    public static final int abc_list_divider_mtrl_alpha = 2131231070;
    public static final int abc_list_focused_holo = 2131231071;
    public static final int abc_list_longpressed_holo = 2131231072;
    public static final int abc_list_pressed_holo_dark = 2131231073;
    public static final int abc_list_pressed_holo_light = 2131231074;
    /**
     * A longer name that merely extends a shorter one sorts right after names that differ earlier.
     * Thus the _transition_holo_dark entry (2131231075) comes before
     * abc_list_selector_disabled_holo_dark (2131231077) because 'd' of "disabled" is below 't'?
     * No: "background" precedes "disabled", so the value order follows the first differing
     * character, 'b' then 'd' then 'h'.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131231075;
    public static final int abc_list_selector_background_transition_holo_light = 2131231076;
    public static final int abc_list_selector_disabled_holo_dark = 2131231077;
    public static final int abc_list_selector_disabled_holo_light = 2131231078;
    public static final int abc_list_selector_holo_dark = 2131231079;
    public static final int abc_list_selector_holo_light = 2131231080;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231081;
    public static final int abc_popup_background_mtrl_mult = 2131231082;
    public static final int abc_ratingbar_indicator_material = 2131231083;
    public static final int abc_ratingbar_material = 2131231084;
    public static final int abc_ratingbar_small_material = 2131231085;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231086;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231087;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231088;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231089;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231090;
    public static final int abc_seekbar_thumb_material = 2131231091;
    public static final int abc_seekbar_tick_mark_material = 2131231092;
    public static final int abc_seekbar_track_material = 2131231093;
    public static final int abc_spinner_mtrl_am_alpha = 2131231094;
    public static final int abc_spinner_textfield_background_material = 2131231095;
    public static final int abc_switch_thumb_material = 2131231096;
    public static final int abc_switch_track_mtrl_alpha = 2131231097;
    public static final int abc_tab_indicator_material = 2131231098;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231099;
    public static final int abc_text_cursor_material = 2131231100;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131231101;
    public static final int abc_text_select_handle_left_mtrl_light = 2131231102;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131231103;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131231104;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131231105;
    public static final int abc_text_select_handle_right_mtrl_light = 2131231106;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231107;
    public static final int abc_textfield_default_mtrl_alpha = 2131231108;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231109;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231110;
    public static final int abc_textfield_search_material = 2131231111;
    public static final int abc_vector_test = 2131231112;
    /**
     * add_photo_icon is 2131231114, two above abc_vector_test at 2131231112. IDs are not
     * contiguous across the table, so the next name's ID cannot be reached by adding 1 to the
     * current one.
     */
    public static final int add_photo_icon = 2131231114;

    /**
     * No initializer here: these four audio fields, like every other field declared without a
     * value below, receive their IDs in the static block near the end of the class. As blank
     * finals, each must be assigned exactly once there, or the class fails to compile.
     */
    public static final int audio_left;
    public static final int audio_left_icon;
    public static final int audio_right;
    public static final int audio_right_icon;
    /**
     * The two avd_ entries are adjacent, 2131231120 and 2131231121, with hide before show because
     * 'h' sorts below 's'.
     */
    public static final int avd_hide_password = 2131231120;
    public static final int avd_show_password = 2131231121;

    /**
     * back_icon (2131231133) sorts before back_iconwhite (2131231134) because it is a prefix of
     * it. back_white_icon (2131231135) comes after both because 'i' is below 'w'.
     */
    public static final int back_icon = 2131231133;
    public static final int back_iconwhite = 2131231134;
    public static final int back_white_icon = 2131231135;
    public static final int background_login_btn = 2131231136;
    public static final int base_list_divider_horizon = 2131231141;
    public static final int base_shape_toolbar_bg = 2131231142;
    /**
     * bg is 2131231144 and sorts before bg_broadcast_sehua (2131231146) because a string that is a
     * prefix of another comes first.
     */
    public static final int bg = 2131231144;
    public static final int bg_broadcast_sehua = 2131231146;

    public static final int bg_loading_dialog = 2131231148;
    public static final int bg_translate_enable = 2131231149;
    /**
     * bigmultiple0 through bigmultiple9 are consecutive, so for a digit d, bigmultiple0 + d equals
     * the ID of bigmultipled. For example, 2131231150 + 7 = 2131231157, the value of bigmultiple7.
     * bigmultiplex follows at 2131231160, one past bigmultiple9.
     */
    public static final int bigmultiple0 = 2131231150;
    public static final int bigmultiple1 = 2131231151;
    public static final int bigmultiple2 = 2131231152;
    public static final int bigmultiple3 = 2131231153;
    public static final int bigmultiple4 = 2131231154;
    public static final int bigmultiple5 = 2131231155;
    public static final int bigmultiple6 = 2131231156;
    public static final int bigmultiple7 = 2131231157;
    public static final int bigmultiple8 = 2131231158;
    public static final int bigmultiple9 = 2131231159;
    public static final int bigmultiplex = 2131231160;
    public static final int brvah_sample_footer_loading = 2131231161;
    public static final int brvah_sample_footer_loading_progress = 2131231162;
    /**
     * btn_checkbox_checked_mtrl (2131231163) precedes
     * btn_checkbox_checked_to_unchecked_mtrl_animation (2131231164) because 'm' sorts below 't' at
     * the first differing character.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231163;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231164;
    public static final int btn_checkbox_unchecked_mtrl = 2131231165;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231166;
    public static final int btn_login_base = 2131231167;
    public static final int btn_login_disable = 2131231168;
    public static final int btn_login_press = 2131231169;

    /**
     * The four radio entries run off 2131231170, off_to_on 2131231171, on 2131231172, on_to_off
     * 2131231173. The state names fall in this order only through string sorting.
     */
    public static final int btn_radio_off_mtrl = 2131231170;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231171;
    public static final int btn_radio_on_mtrl = 2131231172;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231173;
    /**
     * btn_room_face_del and btn_voice_pressed continue the btn_ run at 2131231174 and 2131231175.
     * cancelrecording_icon then jumps to 2131231177.
     */
    public static final int btn_room_face_del = 2131231174;
    public static final int btn_voice_pressed = 2131231175;
    public static final int cancelrecording_icon = 2131231177;
    public static final int captcha_icon = 2131231178;
    public static final int card_gender_bg = 2131231180;

    /**
     * Two more blank finals, assigned 2131231181 (other) and 2131231182 (self) in the static
     * block. Those values sit between card_gender_bg (2131231180) and chat_icon_my_voice1
     * (2131231183), matching their place in name order.
     */
    public static final int chat_bubble_other;
    public static final int chat_bubble_self;
    /**
     * my_voice1 to my_voice3 take 2131231183 to 2131231185, and other_voice1 to other_voice3 take
     * 2131231186 to 2131231188. Within each trio, frame n (1 to 3) has ID voice1 + n - 1. For
     * example, other_voice3 = 2131231186 + 2 = 2131231188.
     */
    public static final int chat_icon_my_voice1 = 2131231183;
    public static final int chat_icon_my_voice2 = 2131231184;
    public static final int chat_icon_my_voice3 = 2131231185;
    public static final int chat_icon_other_voice1 = 2131231186;
    public static final int chat_icon_other_voice2 = 2131231187;
    public static final int chat_icon_other_voice3 = 2131231188;
    public static final int chat_progress = 2131231189;
    public static final int chat_shape_msg_unread_bg = 2131231190;
    /**
     * chat_voice_left (2131231191) and chat_voice_right (2131231192) differ from the
     * chat_icon_*_voice frames above. They are separate names with their own IDs.
     */
    public static final int chat_voice_left = 2131231191;
    public static final int chat_voice_right = 2131231192;

    public static final int close_icon = 2131231195;
    /**
     * co_icon (2131231196) sorts before coin_icon (2131231197) because '_' has a lower character
     * code than any lowercase letter.
     */
    public static final int co_icon = 2131231196;
    public static final int coin_icon = 2131231197;

    /**
     * The 28 com_facebook_ entries run consecutively from 2131231198 here to 2131231225 at
     * com_facebook_tooltip_blue_xout.
     */
    public static final int com_facebook_auth_dialog_background = 2131231198;
    public static final int com_facebook_auth_dialog_cancel_background = 2131231199;
    public static final int com_facebook_auth_dialog_header_background = 2131231200;
    public static final int com_facebook_button_background = 2131231201;
    public static final int com_facebook_button_icon = 2131231202;
    public static final int com_facebook_button_icon_blue = 2131231203;
    public static final int com_facebook_button_icon_white = 2131231204;
    public static final int com_facebook_button_like_background = 2131231205;
    public static final int com_facebook_button_like_icon_selected = 2131231206;
    public static final int com_facebook_button_login_background = 2131231207;
    public static final int com_facebook_button_login_logo = 2131231208;
    public static final int com_facebook_button_login_silver_background = 2131231209;
    public static final int com_facebook_button_send_background = 2131231210;
    public static final int com_facebook_button_send_icon_blue = 2131231211;
    public static final int com_facebook_button_send_icon_white = 2131231212;
    public static final int com_facebook_close = 2131231213;
    public static final int com_facebook_favicon_blue = 2131231214;
    public static final int com_facebook_profile_picture_blank_portrait = 2131231215;
    public static final int com_facebook_profile_picture_blank_square = 2131231216;
    public static final int com_facebook_send_button_icon = 2131231217;
    public static final int com_facebook_tooltip_black_background = 2131231218;
    public static final int com_facebook_tooltip_black_bottomnub = 2131231219;
    public static final int com_facebook_tooltip_black_topnub = 2131231220;
    public static final int com_facebook_tooltip_black_xout = 2131231221;
    public static final int com_facebook_tooltip_blue_background = 2131231222;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131231223;
    public static final int com_facebook_tooltip_blue_topnub = 2131231224;
    public static final int com_facebook_tooltip_blue_xout = 2131231225;
    /**
     * com_facebook_ names sort before common_ because '_' is below 'm'. That is why
     * common_bottomdialog_bg, at 2131231227, comes after the whole com_facebook_ run.
     */
    public static final int common_bottomdialog_bg = 2131231227;
    public static final int common_full_open_on_phone = 2131231228;
    /**
     * The common_google_signin_btn_ entries, including those after the blank lines, are 18
     * consecutive values from 2131231229 to 2131231246. Within each theme, the bare name comes
     * first, then _focused, _normal and _normal_background.
     */
    public static final int common_google_signin_btn_icon_dark = 2131231229;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231230;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231231;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231232;

    /**
     * _disabled (2131231233) sorts after every _dark_ entry and before _light because 'd' of
     * "dark" and "disabled" tie, then 'a' is below 'i', and 'i' is below 'l'.
     */
    public static final int common_google_signin_btn_icon_disabled = 2131231233;
    public static final int common_google_signin_btn_icon_light = 2131231234;
    public static final int common_google_signin_btn_icon_light_focused = 2131231235;
    public static final int common_google_signin_btn_icon_light_normal = 2131231236;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231237;
    public static final int common_google_signin_btn_text_dark = 2131231238;
    public static final int common_google_signin_btn_text_dark_focused = 2131231239;
    public static final int common_google_signin_btn_text_dark_normal = 2131231240;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231241;
    public static final int common_google_signin_btn_text_disabled = 2131231242;
    public static final int common_google_signin_btn_text_light = 2131231243;
    public static final int common_google_signin_btn_text_light_focused = 2131231244;
    public static final int common_google_signin_btn_text_light_normal = 2131231245;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231246;
    public static final int conner_icon = 2131231247;

    public static final int custom_scroll_style = 2131231249;

    public static final int data_userinfo_message_icon = 2131231254;
    /**
     * default_circle_small is a blank final, assigned 2131231255 in the static block. That value
     * falls between data_userinfo_message_icon (2131231254) and default_square_placeholder
     * (2131231256).
     */
    public static final int default_circle_small;
    public static final int default_square_placeholder = 2131231256;
    public static final int default_square_small = 2131231257;
    public static final int delete_icon = 2131231258;
    public static final int delete_photo_icon = 2131231259;
    /**
     * The six design_ entries are consecutive, 2131231260 to 2131231265.
     */
    public static final int design_bottom_navigation_item_background = 2131231260;
    public static final int design_fab_background = 2131231261;
    public static final int design_ic_visibility = 2131231262;
    public static final int design_ic_visibility_off = 2131231263;
    public static final int design_password_eye = 2131231264;
    public static final int design_snackbar_background = 2131231265;
    /**
     * The four emoji_ entries are adjacent, 2131231267 to 2131231270, ordered ck_bg, icon,
     * item_selector, view_pager_indicator_selector.
     */
    public static final int emoji_ck_bg = 2131231267;
    public static final int emoji_icon = 2131231268;
    public static final int emoji_item_selector = 2131231269;
    public static final int emoji_view_pager_indicator_selector = 2131231270;
    /**
     * The exchange_ names take 2131231271 to 2131231273 and sort before
     * exchangecoins_background_image (2131231274) because '_' is below 'c'.
     */
    public static final int exchange_image = 2131231271;
    public static final int exchange_shell_icon = 2131231272;
    public static final int exchange_topup_icon = 2131231273;
    public static final int exchangecoins_background_image = 2131231274;

    /**
     * The 105 expression_ entries run from 2131231276 to 2131231380 in string order, not numeric
     * order. expression_1 is followed by expression_10, expression_100 through expression_105,
     * then expression_11. An ID for expression_N therefore cannot be computed as expression_1 + N
     * - 1.
     */
    public static final int expression_1 = 2131231276;
    public static final int expression_10 = 2131231277;
    public static final int expression_100 = 2131231278;
    public static final int expression_101 = 2131231279;
    public static final int expression_102 = 2131231280;
    public static final int expression_103 = 2131231281;
    public static final int expression_104 = 2131231282;
    public static final int expression_105 = 2131231283;
    public static final int expression_11 = 2131231284;
    public static final int expression_12 = 2131231285;
    public static final int expression_13 = 2131231286;
    public static final int expression_14 = 2131231287;
    public static final int expression_15 = 2131231288;
    public static final int expression_16 = 2131231289;
    public static final int expression_17 = 2131231290;
    public static final int expression_18 = 2131231291;
    public static final int expression_19 = 2131231292;
    /**
     * expression_2 is 2131231293, seventeen above expression_1 at 2131231276. The 1, 10, 100 to
     * 105 and 11 to 19 names all sort ahead of it.
     */
    public static final int expression_2 = 2131231293;
    public static final int expression_20 = 2131231294;
    public static final int expression_21 = 2131231295;
    public static final int expression_22 = 2131231296;
    public static final int expression_23 = 2131231297;
    public static final int expression_24 = 2131231298;
    public static final int expression_25 = 2131231299;
    public static final int expression_26 = 2131231300;
    public static final int expression_27 = 2131231301;
    public static final int expression_28 = 2131231302;
    public static final int expression_29 = 2131231303;
    /**
     * expression_3 is 2131231304. The gap from expression_2 is 11 because expression_20 to
     * expression_29 sort between them, so the step between single-digit names is not constant
     * either.
     */
    public static final int expression_3 = 2131231304;
    public static final int expression_30 = 2131231305;
    public static final int expression_31 = 2131231306;
    public static final int expression_32 = 2131231307;
    public static final int expression_33 = 2131231308;
    public static final int expression_34 = 2131231309;
    public static final int expression_35 = 2131231310;
    public static final int expression_36 = 2131231311;
    public static final int expression_37 = 2131231312;
    public static final int expression_38 = 2131231313;
    public static final int expression_39 = 2131231314;
    public static final int expression_4 = 2131231315;
    public static final int expression_40 = 2131231316;
    public static final int expression_41 = 2131231317;
    public static final int expression_42 = 2131231318;
    public static final int expression_43 = 2131231319;
    public static final int expression_44 = 2131231320;
    public static final int expression_45 = 2131231321;
    public static final int expression_46 = 2131231322;
    public static final int expression_47 = 2131231323;
    public static final int expression_48 = 2131231324;
    public static final int expression_49 = 2131231325;
    public static final int expression_5 = 2131231326;
    public static final int expression_50 = 2131231327;
    public static final int expression_51 = 2131231328;
    public static final int expression_52 = 2131231329;
    public static final int expression_53 = 2131231330;
    public static final int expression_54 = 2131231331;
    public static final int expression_55 = 2131231332;
    public static final int expression_56 = 2131231333;
    public static final int expression_57 = 2131231334;
    public static final int expression_58 = 2131231335;
    public static final int expression_59 = 2131231336;
    public static final int expression_6 = 2131231337;
    public static final int expression_60 = 2131231338;
    public static final int expression_61 = 2131231339;
    public static final int expression_62 = 2131231340;
    public static final int expression_63 = 2131231341;
    public static final int expression_64 = 2131231342;
    public static final int expression_65 = 2131231343;
    public static final int expression_66 = 2131231344;
    public static final int expression_67 = 2131231345;
    public static final int expression_68 = 2131231346;
    public static final int expression_69 = 2131231347;
    public static final int expression_7 = 2131231348;
    public static final int expression_70 = 2131231349;
    public static final int expression_71 = 2131231350;
    public static final int expression_72 = 2131231351;
    public static final int expression_73 = 2131231352;
    public static final int expression_74 = 2131231353;
    public static final int expression_75 = 2131231354;
    public static final int expression_76 = 2131231355;
    public static final int expression_77 = 2131231356;
    public static final int expression_78 = 2131231357;
    public static final int expression_79 = 2131231358;
    public static final int expression_8 = 2131231359;
    public static final int expression_80 = 2131231360;
    public static final int expression_81 = 2131231361;
    public static final int expression_82 = 2131231362;
    public static final int expression_83 = 2131231363;
    public static final int expression_84 = 2131231364;
    public static final int expression_85 = 2131231365;
    public static final int expression_86 = 2131231366;
    public static final int expression_87 = 2131231367;
    public static final int expression_88 = 2131231368;
    public static final int expression_89 = 2131231369;
    /**
     * expression_9 is 2131231370. It sits above expression_89 (2131231369) and below expression_90
     * (2131231371), as the string order requires.
     */
    public static final int expression_9 = 2131231370;
    public static final int expression_90 = 2131231371;
    public static final int expression_91 = 2131231372;
    public static final int expression_92 = 2131231373;
    public static final int expression_93 = 2131231374;
    public static final int expression_94 = 2131231375;
    public static final int expression_95 = 2131231376;
    public static final int expression_96 = 2131231377;
    public static final int expression_97 = 2131231378;
    public static final int expression_98 = 2131231379;
    /**
     * expression_99 is the last of the group at 2131231380. That is the highest value in the run
     * even though expression_105 is the largest number in any name.
     */
    public static final int expression_99 = 2131231380;

    /**
     * followlink is 2131231387, seven above expression_99.
     */
    public static final int followlink = 2131231387;


    /**
     * gift_icon, gift_pic and gift_tab_line are 2131231390 to 2131231392.
     */
    public static final int gift_icon = 2131231390;
    public static final int gift_pic = 2131231391;
    public static final int gift_tab_line = 2131231392;


    /**
     * gift_tab_line (2131231392) sorts before gifts_close_icon (2131231395) because '_' is below
     * 's'.
     */
    public static final int gifts_close_icon=2131231395;
    public static final int googleg_disabled_color_18 = 2131231398;
    public static final int googleg_standard_color_18 = 2131231399;
    /**
     * The ic_ entries run from 2131231406 upward. They are adjacent except for a step of three
     * between ic_keyboard_arrow_right_black_24dp (2131231416) and ic_menu_arrow_down_black_24dp
     * (2131231419).
     */
    public static final int ic_arrow_drop_down_white_24dp = 2131231406;
    public static final int ic_broa_xiannvbang = 2131231407;
    public static final int ic_calendar_black_24dp = 2131231408;
    public static final int ic_check_white_18dp = 2131231409;
    public static final int ic_clear_black_24dp = 2131231410;
    public static final int ic_edit_black_24dp = 2131231411;
    /**
     * ic_empty_dracula (2131231412) and ic_empty_zhihu (2131231413) are neighbours, ordered by 'd'
     * before 'z'.
     */
    public static final int ic_empty_dracula = 2131231412;
    public static final int ic_empty_zhihu = 2131231413;
    public static final int ic_gif = 2131231414;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231415;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131231416;
    public static final int ic_menu_arrow_down_black_24dp = 2131231419;
    public static final int ic_menu_arrow_up_black_24dp = 2131231420;
    /**
     * ic_mtrl_checked_circle (2131231421) sorts before the ic_mtrl_chip_ entries because 'e' of
     * "checked" is below 'i' of "chip".
     */
    public static final int ic_mtrl_checked_circle = 2131231421;
    public static final int ic_mtrl_chip_checked_black = 2131231422;
    public static final int ic_mtrl_chip_checked_circle = 2131231423;
    public static final int ic_mtrl_chip_close_circle = 2131231424;
    public static final int ic_photo_camera_white_24dp = 2131231425;
    public static final int ic_play_circle_outline_white_48dp = 2131231426;
    public static final int ic_preview_radio_off = 2131231427;
    public static final int ic_preview_radio_on = 2131231428;
    public static final int jump_icon = 2131231430;


    public static final int language_select_bg = 2131231433;


    /**
     * left_back_white_icon is 2131231435, followed by level_ff4646_ff7652_r21 at 2131231436 and
     * liang_icon at 2131231437.
     */
    public static final int left_back_white_icon = 2131231435;
    public static final int level_ff4646_ff7652_r21 = 2131231436;
    public static final int liang_icon = 2131231437;
    /**
     * The live_ fields are spread out: envelope 2131231443, level 2131231452, rocket 2131231458,
     * shell 2131231460, winning 2131231464. Only their relative order is fixed by the names.
     */
    public static final int live_envelope_icon = 2131231443;
    public static final int live_level_icon = 2131231452;
    public static final int live_rocket_icon = 2131231458;
    public static final int live_shell_icon = 2131231460;
    public static final int live_winning_icon = 2131231464;
    /**
     * living_icon (2131231466) sorts after every live_ name because '_' is below 'i'.
     */
    public static final int living_icon = 2131231466;
    /**
     * loading (2131231467) precedes loading_progress (2131231468) as its prefix, and loading_webp
     * follows at 2131231470.
     */
    public static final int loading = 2131231467;
    public static final int loading_progress = 2131231468;
    public static final int loading_webp = 2131231470;

    public static final int login_by_verification_image = 2131231472;
    public static final int login_icon_phone_code = 2131231473;
    public static final int logo = 2131231474;
    public static final int man_blue_icon = 2131231476;
    /**
     * me_coin_icon, me_edititem_bg and me_fanlist_bg are 2131231481 to 2131231483.
     */
    public static final int me_coin_icon = 2131231481;
    public static final int me_edititem_bg = 2131231482;
    public static final int me_fanlist_bg = 2131231483;
    /**
     * The me_icon_ entries, contact through topup, are seven consecutive values, 2131231487 to
     * 2131231493, in alphabetical order of their last word.
     */
    public static final int me_icon_contact = 2131231487;

    public static final int me_icon_giftrecord = 2131231488;
    public static final int me_icon_level = 2131231489;
    public static final int me_icon_livemanager = 2131231490;
    public static final int me_icon_ranklist = 2131231491;
    public static final int me_icon_setting = 2131231492;
    public static final int me_icon_topup = 2131231493;

    /**
     * me_right_back_bg is 2131231495, after every me_icon_ name because 'i' is below 'r'.
     */
    public static final int me_right_back_bg = 2131231495;
    /**
     * message_send_fail (2131231502) sorts before the messenger_ entries because '_' is below 'n'.
     */
    public static final int message_send_fail = 2131231502;
    /**
     * The nine messenger_ entries are consecutive, 2131231503 to 2131231511, with the bubble_
     * names before the button_ names.
     */
    public static final int messenger_bubble_large_blue = 2131231503;
    public static final int messenger_bubble_large_white = 2131231504;
    public static final int messenger_bubble_small_blue = 2131231505;
    public static final int messenger_bubble_small_white = 2131231506;
    public static final int messenger_button_blue_bg_round = 2131231507;
    public static final int messenger_button_blue_bg_selector = 2131231508;
    public static final int messenger_button_send_round_shadow = 2131231509;
    public static final int messenger_button_white_bg_round = 2131231510;
    public static final int messenger_button_white_bg_selector = 2131231511;

    /**
     * The nine mtrl_ entries are consecutive, 2131231515 to 2131231523.
     */
    public static final int mtrl_dialog_background = 2131231515;
    public static final int mtrl_dropdown_arrow = 2131231516;
    public static final int mtrl_ic_arrow_drop_down = 2131231517;
    public static final int mtrl_ic_arrow_drop_up = 2131231518;
    public static final int mtrl_ic_cancel = 2131231519;
    public static final int mtrl_ic_error = 2131231520;
    public static final int mtrl_popupmenu_background = 2131231521;
    public static final int mtrl_popupmenu_background_dark = 2131231522;
    public static final int mtrl_tabs_default_indicator = 2131231523;

    /**
     * my_conner_big_icon (2131231524) and my_more_hight_icon (2131231526) are two apart.
     */
    public static final int my_conner_big_icon = 2131231524;

    public static final int my_more_hight_icon=2131231526;


    public static final int nav_more_icon = 2131231530;
    public static final int navigation_empty_icon = 2131231531;
    public static final int notice_icon = 2131231532;
    /**
     * The notification_ names follow prefix-first order. For example, notification_bg (2131231534)
     * comes before notification_bg_low (2131231535), which comes before notification_bg_low_normal
     * (2131231536). The last notification_ entry, notification_tile_bg, is 2131231543.
     */
    public static final int notification_action_background = 2131231533;
    public static final int notification_bg = 2131231534;
    public static final int notification_bg_low = 2131231535;
    public static final int notification_bg_low_normal = 2131231536;
    public static final int notification_bg_low_pressed = 2131231537;
    public static final int notification_bg_normal = 2131231538;
    public static final int notification_bg_normal_pressed = 2131231539;
    public static final int notification_icon_background = 2131231540;
    public static final int notification_template_icon_bg = 2131231541;
    public static final int notification_template_icon_low_bg = 2131231542;
    public static final int notification_tile_bg = 2131231543;
    /**
     * notify_panel_notification_icon_bg (2131231544) comes after every notification_ name because
     * 'f' is below 'i' at the fifth character.
     */
    public static final int notify_panel_notification_icon_bg = 2131231544;
    public static final int obackground = 2131231545;

    public static final int office_icon = 2131231546;
    /**
     * one is 2131231547, three 2131232328 and two 2131232342. Their order follows spelling, not
     * meaning, so these three IDs cannot be compared to rank the words they spell.
     */
    public static final int one = 2131231547;

    public static final int passwordhome_icon = 2131231549;
    public static final int pearl_icon = 2131231550;

    /**
     * phonenumber_icon (2131231552) precedes photo_btn_close (2131231553) because 'n' is below
     * 't'. photo_btn_close in turn precedes photoalbum_icon (2131231554) because '_' is below 'a'.
     */
    public static final int phonenumber_icon = 2131231552;
    public static final int photo_btn_close = 2131231553;
    public static final int photoalbum_icon = 2131231554;
    public static final int photograph_icon = 2131231555;
    public static final int pic_empty = 2131231556;
    public static final int pic_empty_network = 2131231557;

    /**
     * recording_button is 2131231580 and sanjiao 2131231581. search_icon then jumps 302 to
     * 2131231883, the widest step in the table.
     */
    public static final int recording_button = 2131231580;
    public static final int sanjiao = 2131231581;


    public static final int search_icon = 2131231883;
    public static final int seat_icon = 2131231886;

    /**
     * The selector_ entries span 2131231891 to 2131231904. seletor_shape_coin (2131231907) follows
     * them because 'c' is below 't' at the fifth character.
     */
    public static final int selector_bg = 2131231891;
    public static final int selector_btn_translator = 2131231892;
    public static final int selector_login_button = 2131231895;
    /**
     * selector_send_bg to selector_send_text_color are four consecutive values, 2131231898 to
     * 2131231901.
     */
    public static final int selector_send_bg = 2131231898;
    public static final int selector_send_code_button = 2131231899;
    public static final int selector_send_state = 2131231900;
    public static final int selector_send_text_color = 2131231901;

    public static final int selector_task_btn = 2131231903;
    public static final int selector_task_btn_ongoing_gofinish = 2131231904;

    public static final int seletor_shape_coin = 2131231907;
    /**
     * send_default_icon (2131231908) precedes sending_progress_icon (2131231909) because '_' is
     * below 'i'. service_icon follows at 2131231910.
     */
    public static final int send_default_icon = 2131231908;

    public static final int sending_progress_icon = 2131231909;
    public static final int service_icon = 2131231910;

    /**
     * shape_gift_name_bg stands here, apart from the other shape_gift_ names, but its value
     * 2131231973 lies between shape_game_unselected (2131231972) and
     * shape_gift_pink_6e00ff_ff2dc4_ff0c3d_radius5 (2131231975). A field's position in the file
     * has no effect on its value.
     */
    public static final int shape_gift_name_bg = 2131231973;
    /**
     * A blank final assigned 2131232009 in the static block. That places it right after
     * shape_pink_6e00ff_ff2dc4_ff0c3d_radius14_stroke (2131232008) in value order.
     */
    public static final int shape_pink_6e00ff_ff2dc4_ff0c3d_radius5;


    /**
     * Digits sort below letters, so names whose part after shape_ starts with a digit come first.
     * shape_3d1d85_r20, at 2131231915, is the smallest shape_ value; shape_yellow_ffa300_radius3,
     * at 2131232060, is the largest.
     */
    public static final int shape_3d1d85_r20 = 2131231915;
    public static final int shape_5bffd9_54c3ff_9 = 2131231917;
    public static final int shape_66000000_21 = 2131231918;
    public static final int shape_7f7f7f_r3 = 2131231919;

    /**
     * The _radius4 (2131231922) and _radius8 (2131231923) variants differ only in the last
     * character and are adjacent.
     */
    public static final int shape_807cff_a66aff_radius4 = 2131231922;
    public static final int shape_807cff_a66aff_radius8 = 2131231923;

    /**
     * shape_8a6dff_be6aff_9 (2131231924) precedes shape_8ada88_a0ca5e_9 (2131231925) because '6'
     * is below 'd' at the fourth character after shape_.
     */
    public static final int shape_8a6dff_be6aff_9 = 2131231924;
    public static final int shape_8ada88_a0ca5e_9 = 2131231925;
    /**
     * The three shape_black_ names are spread out: 2131231927, 2131231929 and 2131231938.
     */
    public static final int shape_black_000000 = 2131231927;

    public static final int shape_black_80000000_60000000 = 2131231929;

    public static final int shape_black_f_f_f = 2131231938;

    /**
     * shape_blue and shape_blue_7f42ff are blank finals, assigned 2131231939 and 2131231942 in the
     * static block. shape_blue is a prefix of the other blue names, so it has the lowest blue
     * value.
     */
    public static final int shape_blue;
    public static final int shape_blue_00bbff_radius4 = 2131231940;
    public static final int shape_blue_6e00ff_ff2dc4_ff0c3d = 2131231941;
    public static final int shape_blue_7f42ff;
    public static final int shape_blue_a400ff_6723ff_20radius = 2131231944;
    public static final int shape_blue_a400ff_6723ff_radius25 = 2131231945;
    public static final int shape_blue_a400ff_6723ff_radius4 = 2131231946;

    public static final int shape_btn = 2131231949;
    public static final int shape_c5c5c5_r3 = 2131231950;
    public static final int shape_cb30f8_6148f5_19radius = 2131231951;

    /**
     * shape_cicle, shape_count_down_bg and shape_danmuk_bg are 2131231954 to 2131231956.
     */
    public static final int shape_cicle = 2131231954;
    public static final int shape_count_down_bg = 2131231955;
    public static final int shape_danmuk_bg = 2131231956;

    public static final int shape_divider_white = 2131231957;
    /**
     * shape_emotion_dot_n (2131231958) and shape_emotion_dot_s (2131231959) are adjacent and
     * differ only in the final letter.
     */
    public static final int shape_emotion_dot_n = 2131231958;

    public static final int shape_emotion_dot_s = 2131231959;
    public static final int shape_f0f0f0_7f7f7f_f0f0f0 = 2131231960;

    public static final int shape_f2f1f1_r4 = 2131231961;
    public static final int shape_ff4646_ff7252 = 2131231962;

    public static final int shape_ff8e8e_ff61c7_9 = 2131231965;
    public static final int shape_ffda7e_ff9176_9 = 2131231966;

    /**
     * shape_game_selected is 2131231971. shape_game_unselected, a blank final, gets 2131231972 in
     * the static block, keeping the selected/unselected pair adjacent.
     */
    public static final int shape_game_selected = 2131231971;
    public static final int shape_game_unselected;
    public static final int shape_gift_pink_6e00ff_ff2dc4_ff0c3d_radius5 = 2131231975;

    /**
     * Blank final assigned 2131231976, the highest of the shape_gift_ names because 'u' is above
     * 'n' and 'p'.
     */
    public static final int shape_gift_unselected;

    /**
     * shape_gray (2131231977) is a prefix of every shape_gray_ name and so precedes them.
     * shape_gray_fang (2131231988) ends the gray run, and shape_grey_f0f0f0_radius4 jumps to
     * 2131231994.
     */
    public static final int shape_gray = 2131231977;
    public static final int shape_gray_00000_cc000000_000000 = 2131231978;
    public static final int shape_gray_7f7f7f_radius8 = 2131231979;

    public static final int shape_gray_b2b2b2_radius3 = 2131231980;
    /**
     * Number suffixes compare as text here: radius10 (2131231981), radius14 (2131231982), radius6
     * (2131231983). So a larger radius number does not mean a larger ID.
     */
    public static final int shape_gray_c5c5c5_radius10 = 2131231981;
    public static final int shape_gray_c5c5c5_radius14 = 2131231982;
    public static final int shape_gray_c5c5c5_radius6 = 2131231983;
    public static final int shape_gray_f0f0f0_radius14 = 2131231984;
    public static final int shape_gray_f0f0f0_radius6 = 2131231985;
    public static final int shape_gray_f0f0f0_radius8 = 2131231986;
    public static final int shape_gray_f7f7f7_radius5 = 2131231987;
    public static final int shape_gray_fang = 2131231988;

    public static final int shape_grey_f0f0f0_radius4 = 2131231994;

    /**
     * shape_headimage_white_annulus is 2131231998 and shape_leader_circle 2131232000.
     */
    public static final int shape_headimage_white_annulus = 2131231998;
    public static final int shape_leader_circle = 2131232000;

    /**
     * The pink 6e00ff names run 2131232006 (bare), 2131232007 (_radius14), 2131232008
     * (_radius14_stroke) and 2131232009 (_radius5, the blank final above). "14" sorts before "5"
     * as text.
     */
    public static final int shape_pink_6e00ff_ff2dc4_ff0c3d = 2131232006;
    public static final int shape_pink_6e00ff_ff2dc4_ff0c3d_radius14 = 2131232007;
    public static final int shape_pink_6e00ff_ff2dc4_ff0c3d_radius14_stroke = 2131232008;

    /**
     * shape_pink_ff5189_ff6c6c_radius3 (2131232015) and _radius6 (2131232016) are adjacent, and
     * shape_pink_ff6c6c_ff5189_radius2 follows at 2131232017.
     */
    public static final int shape_pink_ff5189_ff6c6c_radius3 = 2131232015;
    public static final int shape_pink_ff5189_ff6c6c_radius6 = 2131232016;
    public static final int shape_pink_ff6c6c_ff5189_radius2 = 2131232017;

    public static final int shape_pink_ffb375_ff598f_radius15 = 2131232019;

    /**
     * The purple entries are 2131232020 and 2131232021, and shape_react_25a9ff_4 jumps to
     * 2131232025.
     */
    public static final int shape_purple_7243ff_ac5dff_radius10_2 = 2131232020;

    public static final int shape_purple_7a16ff_ff2dc4_ff0c3d_shape3 = 2131232021;
    public static final int shape_react_25a9ff_4 = 2131232025;

    public static final int shape_red_f443ff_ff45b4_ff745e_radius5 = 2131232026;

    public static final int shape_red_ff7252_ff4646_radius10 = 2131232027;

    /**
     * shape_send_select (2131232031) sorts before shape_send_unselect (2131232032) because 's' is
     * below 'u'.
     */
    public static final int shape_send_select = 2131232031;
    public static final int shape_send_unselect = 2131232032;
    public static final int shape_userinformation_covershade = 2131232040;
    /**
     * shape_userlevel_100_bg (2131232041) precedes shape_userlevel_20_bg (2131232042) because '1'
     * is below '2'. The five level names run 100, 20, 40, 60, 80 by value.
     */
    public static final int shape_userlevel_100_bg = 2131232041;
    public static final int shape_userlevel_20_bg = 2131232042;
    public static final int shape_userlevel_40_bg = 2131232043;
    public static final int shape_userlevel_60_bg = 2131232044;
    public static final int shape_userlevel_80_bg = 2131232045;
    public static final int shape_voice_dot = 2131232046;
    /**
     * shape_white is a blank final assigned 2131232047. As a prefix of every shape_white_ name, it
     * sits just below shape_white_00ffffff_ffffffff (2131232048).
     */
    public static final int shape_white;

    public static final int shape_white_00ffffff_ffffffff = 2131232048;

    public static final int shape_white_80ffffff_radius4 = 2131232049;
    public static final int shape_white_bg = 2131232050;

    public static final int shape_white_r20_r20 = 2131232051;

    /**
     * The radius suffixes again compare as text: shape_white_radius10 is 2131232054, _radius18
     * 2131232055, _radius4 2131232058.
     */
    public static final int shape_white_radius10 = 2131232054;
    public static final int shape_white_radius18 = 2131232055;

    public static final int shape_white_radius4 = 2131232058;
    public static final int shape_yellow_ffa300_radius3 = 2131232060;

    public static final int simple_splitter = 2131232068;

    /**
     * The sobot_ entries span 2131232071 here to 2131232321 at sobot_work_order_selected_mark, in
     * the same string order as the rest of the table.
     */
    public static final int sobot_announcement_img_icon = 2131232071;
    public static final int sobot_attachment_right_arrow = 2131232072;

    public static final int sobot_avatar_robot = 2131232073;

    public static final int sobot_background_tab = 2131232074;

    public static final int sobot_bg_auto_complete_item = 2131232075;
    public static final int sobot_bg_default_long_pic = 2131232076;
    public static final int sobot_bg_default_map = 2131232077;

    /**
     * sobot_bg_default_pic (2131232078) precedes sobot_bg_default_pic_img (2131232079) because it
     * is a prefix of it.
     */
    public static final int sobot_bg_default_pic = 2131232078;
    public static final int sobot_bg_default_pic_img = 2131232079;

    public static final int sobot_bg_emoticon = 2131232080;
    public static final int sobot_bg_emoticon_pressed = 2131232081;
    public static final int sobot_bg_more_normal = 2131232082;
    public static final int sobot_bottombar_conversation = 2131232083;
    /**
     * sobot_btn_back_grey_selector (2131232084) precedes sobot_btn_back_selector (2131232085)
     * because 'g' is below 's'.
     */
    public static final int sobot_btn_back_grey_selector = 2131232084;
    public static final int sobot_btn_back_selector = 2131232085;
    public static final int sobot_btn_bg_help_center = 2131232086;
    public static final int sobot_btn_bg_send_normal = 2131232087;
    public static final int sobot_btn_bg_send_pressed = 2131232088;
    public static final int sobot_btn_chat_room_long_left = 2131232089;
    public static final int sobot_btn_evaluate_text_color_selector = 2131232090;
    public static final int sobot_btn_leavemsg_text_color_selector = 2131232091;
    public static final int sobot_btn_normal_selector = 2131232092;
    public static final int sobot_btn_sendmsg_selector = 2131232093;
    public static final int sobot_btn_text_color_selector = 2131232094;
    public static final int sobot_btn_text_selector = 2131232095;
    public static final int sobot_button_style = 2131232096;
    public static final int sobot_button_style_pressed = 2131232097;
    public static final int sobot_camera_picture_button_selector = 2131232098;
    public static final int sobot_camera_picture_normal = 2131232099;
    public static final int sobot_chat_bottom_bg_pressed = 2131232100;
    public static final int sobot_chat_bottom_selector = 2131232101;
    public static final int sobot_chat_circular_hollow_gray_bg = 2131232102;
    public static final int sobot_chat_hollow_gray_bg = 2131232103;
    public static final int sobot_chat_msg_bg_left = 2131232104;
    public static final int sobot_chat_msg_bg_left_temp_1 = 2131232105;
    public static final int sobot_chat_msg_bg_right = 2131232106;
    public static final int sobot_chat_msg_hollow_bg_left = 2131232107;
    public static final int sobot_chat_msg_hollow_bg_right = 2131232108;
    public static final int sobot_chat_msg_template_bg_left = 2131232109;
    public static final int sobot_chat_msg_transfer_hollow_bg = 2131232110;
    public static final int sobot_chatting_bottom_bg_blur = 2131232111;
    public static final int sobot_chatting_bottom_bg_focus = 2131232112;
    public static final int sobot_chatting_default_head = 2131232113;
    public static final int sobot_chatting_writemsg_selector = 2131232114;
    public static final int sobot_choose_file_btn_selector = 2131232115;
    public static final int sobot_choose_file_normal = 2131232116;
    public static final int sobot_consult_bg_normal = 2131232117;

    public static final int sobot_default_pic = 2131232118;
    public static final int sobot_default_pic_err = 2131232119;
    public static final int sobot_delete_hismsg_normal = 2131232120;
    public static final int sobot_delete_hismsg_selector = 2131232121;
    public static final int sobot_dialog_back = 2131232122;
    public static final int sobot_dialog_button_selector = 2131232123;
    public static final int sobot_doalig_bg_style = 2131232124;
    public static final int sobot_edittext_noborder_shape = 2131232125;
    public static final int sobot_emoticon_button_selector = 2131232126;
    public static final int sobot_emoticon_del_normal = 2131232127;
    public static final int sobot_emoticon_del_press = 2131232128;
    public static final int sobot_emoticon_del_selector = 2131232129;
    public static final int sobot_emoticon_normal = 2131232130;
    public static final int sobot_evaluate_btn_no_selector = 2131232131;
    public static final int sobot_evaluate_btn_yes_selector = 2131232132;
    public static final int sobot_evaluate_commit_def_selector = 2131232133;
    public static final int sobot_evaluate_commit_press_selector = 2131232134;
    public static final int sobot_evaluate_commit_selector = 2131232135;
    public static final int sobot_evaluate_def_bg = 2131232136;
    public static final int sobot_evaluate_yes_no_bg_2 = 2131232137;
    /**
     * Each state pair orders its names by string: _normal before _pressed, as with
     * sobot_failed_normal (2131232138) and sobot_failed_pressed (2131232139).
     */
    public static final int sobot_failed_normal = 2131232138;
    public static final int sobot_failed_pressed = 2131232139;
    public static final int sobot_hollow_bg = 2131232140;
    public static final int sobot_ic_back = 2131232141;
    public static final int sobot_ic_back2 = 2131232142;

    /**
     * sobot_ic_ names sort before sobot_icon_ names because '_' is below 'o'. sobot_ic_play
     * (2131232146) is immediately followed by sobot_icon_arrow_down (2131232147).
     */
    public static final int sobot_ic_camera = 2131232143;
    public static final int sobot_ic_cancel = 2131232144;
    public static final int sobot_ic_pause = 2131232145;
    public static final int sobot_ic_play = 2131232146;
    public static final int sobot_icon_arrow_down = 2131232147;
    public static final int sobot_icon_arrow_selector = 2131232148;
    public static final int sobot_icon_arrow_up = 2131232149;
    public static final int sobot_icon_back_grey = 2131232150;
    public static final int sobot_icon_call = 2131232151;
    public static final int sobot_icon_common_manualwork = 2131232152;
    public static final int sobot_icon_completed = 2131232153;
    public static final int sobot_icon_completed_point_selector = 2131232154;
    public static final int sobot_icon_consulting_default_pic = 2131232155;
    public static final int sobot_icon_dir = 2131232156;
    public static final int sobot_icon_evaluate = 2131232157;
    public static final int sobot_icon_evaluation_cancel = 2131232158;
    public static final int sobot_icon_file = 2131232159;
    /**
     * The sobot_icon_file_ variants doc through xls are nine consecutive values, 2131232160 to
     * 2131232168. The bare sobot_icon_file sits one below them at 2131232159.
     */
    public static final int sobot_icon_file_doc = 2131232160;
    public static final int sobot_icon_file_mp3 = 2131232161;
    public static final int sobot_icon_file_mp4 = 2131232162;
    public static final int sobot_icon_file_pdf = 2131232163;
    public static final int sobot_icon_file_ppt = 2131232164;
    public static final int sobot_icon_file_rar = 2131232165;
    public static final int sobot_icon_file_txt = 2131232166;
    public static final int sobot_icon_file_unknow = 2131232167;
    public static final int sobot_icon_file_xls = 2131232168;
    public static final int sobot_icon_manualwork_normal = 2131232169;
    public static final int sobot_icon_no_grey = 2131232170;
    public static final int sobot_icon_no_white = 2131232171;
    public static final int sobot_icon_nonet = 2131232172;
    public static final int sobot_icon_play_seek_point = 2131232173;
    public static final int sobot_icon_point_create = 2131232174;
    public static final int sobot_icon_point_new = 2131232175;
    public static final int sobot_icon_point_old = 2131232176;
    public static final int sobot_icon_processing_point_selector = 2131232177;
    public static final int sobot_icon_processing_point_selector_2 = 2131232178;
    public static final int sobot_icon_radio_btn_normal = 2131232179;
    public static final int sobot_icon_radio_btn_selected = 2131232180;
    public static final int sobot_icon_remove = 2131232181;
    public static final int sobot_icon_right_arrow = 2131232182;
    public static final int sobot_icon_right_normal = 2131232183;

    public static final int sobot_icon_right_pressed = 2131232184;
    public static final int sobot_icon_right_selector = 2131232185;
    public static final int sobot_icon_switch = 2131232186;
    public static final int sobot_icon_switch_circle_img = 2131232187;
    public static final int sobot_icon_switch_robot = 2131232188;
    public static final int sobot_icon_tag_nonet = 2131232189;

    public static final int sobot_icon_triangle_down = 2131232190;
    public static final int sobot_icon_triangle_up = 2131232191;
    public static final int sobot_icon_vioce_normal = 2131232192;
    public static final int sobot_icon_zan_blue = 2131232193;
    public static final int sobot_icon_zan_white = 2131232194;
    public static final int sobot_indicator_oval_focus_bg = 2131232195;
    public static final int sobot_indicator_oval_normal_bg = 2131232196;
    /**
     * sobot_indicator_point_nomal (2131232197) precedes _select (2131232198) because 'n' is below
     * 's'.
     */
    public static final int sobot_indicator_point_nomal = 2131232197;
    public static final int sobot_indicator_point_select = 2131232198;
    public static final int sobot_item_setting_selector = 2131232199;
    public static final int sobot_iv_login_right = 2131232200;
    public static final int sobot_keyboard_button_selector = 2131232201;
    public static final int sobot_keyboard_normal = 2131232202;
    public static final int sobot_layout_lable_nomal = 2131232203;
    public static final int sobot_layout_lable_pressed = 2131232204;
    public static final int sobot_layout_lable_selector = 2131232205;
    public static final int sobot_leavemsg_normal = 2131232206;
    public static final int sobot_leavemsg_selector = 2131232207;
    public static final int sobot_ll_switch_robot_bg = 2131232208;

    public static final int sobot_loading_anim = 2131232209;
    public static final int sobot_loading_img = 2131232210;
    public static final int sobot_location_btn_selector = 2131232211;
    public static final int sobot_location_normal = 2131232212;
    public static final int sobot_logo_icon = 2131232213;
    public static final int sobot_logo_small_icon = 2131232214;
    public static final int sobot_manualwork_button_selector = 2131232215;
    public static final int sobot_message_bubble_1 = 2131232216;
    public static final int sobot_message_bubble_2 = 2131232217;
    public static final int sobot_message_bubble_3 = 2131232218;
    public static final int sobot_normal_btn_bg = 2131232219;
    public static final int sobot_not_readinfo = 2131232220;

    public static final int sobot_not_readinfo_btn = 2131232221;
    public static final int sobot_notify_bg = 2131232222;
    public static final int sobot_order_normal = 2131232223;
    public static final int sobot_ordercard_btn_selector = 2131232224;
    public static final int sobot_oval_gray_bg = 2131232225;
    public static final int sobot_oval_green_bg = 2131232226;
    public static final int sobot_oval_white_bg = 2131232227;
    public static final int sobot_phone = 2131232228;
    public static final int sobot_pic_delete_normal = 2131232229;
    public static final int sobot_pic_delete_pressed = 2131232230;
    public static final int sobot_pic_delete_selector = 2131232231;
    public static final int sobot_pic_list_add = 2131232232;
    public static final int sobot_picture_add_normal = 2131232233;
    public static final int sobot_picture_button_selector = 2131232234;
    public static final int sobot_picture_satisfaction_normal = 2131232235;
    public static final int sobot_picture_satisfaction_selector = 2131232236;
    public static final int sobot_po_seekbar = 2131232237;
    public static final int sobot_pop_black_right_normal = 2131232238;
    public static final int sobot_pop_black_right_pressed = 2131232239;
    public static final int sobot_pop_fuzhi_normal = 2131232240;
    public static final int sobot_pop_fuzhi_pressed = 2131232241;
    public static final int sobot_pop_satisfaction = 2131232242;
    /**
     * The receive_anime_1 to _5 frames take 2131232243 to 2131232247, and send_anime_1 to _3
     * continue at 2131232248 to 2131232250. Frame n of receive is 2131232242 + n; for example,
     * frame 4 is 2131232246.
     */
    public static final int sobot_pop_voice_receive_anime_1 = 2131232243;
    public static final int sobot_pop_voice_receive_anime_2 = 2131232244;
    public static final int sobot_pop_voice_receive_anime_3 = 2131232245;
    public static final int sobot_pop_voice_receive_anime_4 = 2131232246;
    public static final int sobot_pop_voice_receive_anime_5 = 2131232247;
    public static final int sobot_pop_voice_send_anime_1 = 2131232248;
    public static final int sobot_pop_voice_send_anime_2 = 2131232249;
    public static final int sobot_pop_voice_send_anime_3 = 2131232250;
    public static final int sobot_post_category_checkbox_normal = 2131232251;
    public static final int sobot_post_category_checkbox_pressed = 2131232252;
    public static final int sobot_post_category_checkbox_selector = 2131232253;
    public static final int sobot_progressbar_circle_loading = 2131232254;
    public static final int sobot_progressbar_preview = 2131232255;
    public static final int sobot_radio_btn_selector = 2131232256;
    public static final int sobot_rating_yellow = 2131232257;
    public static final int sobot_re_send_selector = 2131232258;
    public static final int sobot_recording_cancel = 2131232259;
    public static final int sobot_recording_hint_bg = 2131232260;
    public static final int sobot_recording_mike = 2131232261;
    public static final int sobot_recording_text_hint_bg = 2131232262;
    public static final int sobot_recording_text_hint_bg1 = 2131232263;
    public static final int sobot_recording_timeshort = 2131232264;
    /**
     * sobot_recording_volum1 to volum6 are consecutive, so volumN is 2131232264 + N. For example,
     * volum4 is 2131232268. This holds only for N from 1 to 6.
     */
    public static final int sobot_recording_volum1 = 2131232265;
    public static final int sobot_recording_volum2 = 2131232266;
    public static final int sobot_recording_volum3 = 2131232267;
    public static final int sobot_recording_volum4 = 2131232268;
    public static final int sobot_recording_volum5 = 2131232269;
    public static final int sobot_recording_volum6 = 2131232270;
    public static final int sobot_reloading = 2131232271;
    public static final int sobot_reply = 2131232272;
    public static final int sobot_resolve_bg = 2131232273;
    public static final int sobot_right_arrow_icon = 2131232274;
    public static final int sobot_robot = 2131232275;
    public static final int sobot_round_angle_toast = 2131232276;
    public static final int sobot_round_ticket = 2131232277;
    public static final int sobot_search = 2131232278;
    public static final int sobot_search_bg = 2131232279;
    public static final int sobot_skill_group_scroll_img = 2131232280;
    public static final int sobot_small_rating_yellow = 2131232281;
    public static final int sobot_small_star_empty = 2131232282;
    public static final int sobot_small_star_full = 2131232283;
    public static final int sobot_star_empty = 2131232284;
    public static final int sobot_star_full = 2131232285;
    public static final int sobot_successed_icon = 2131232286;
    public static final int sobot_switch_text_img = 2131232287;
    public static final int sobot_tack_picture_button_selector = 2131232288;
    public static final int sobot_tack_video_button_selector = 2131232289;
    public static final int sobot_take_picture_normal = 2131232290;
    public static final int sobot_take_video_normal = 2131232291;
    public static final int sobot_text_button_color_selector = 2131232292;
    public static final int sobot_ticket_deal_text_color_selector = 2131232293;
    public static final int sobot_ticket_new_flag = 2131232294;
    public static final int sobot_ticket_status_bg1 = 2131232295;
    public static final int sobot_ticket_status_bg2 = 2131232296;
    public static final int sobot_ticket_status_bg3 = 2131232297;
    public static final int sobot_toast_selector = 2131232298;
    public static final int sobot_transfer = 2131232299;
    public static final int sobot_vioce_button_selector = 2131232300;
    public static final int sobot_voice_animation = 2131232301;
    public static final int sobot_voice_from_icon = 2131232302;
    public static final int sobot_voice_to_icon = 2131232303;
    /**
     * The webview button selectors are 2131232304 to 2131232307. The toolsbar images that follow
     * group by action (back, copy, forward, reload), then by state in string order: disable,
     * normal, pressed.
     */
    public static final int sobot_webview_btn_back_selector = 2131232304;
    public static final int sobot_webview_btn_copy_selector = 2131232305;
    public static final int sobot_webview_btn_forward_selector = 2131232306;
    public static final int sobot_webview_btn_reload_selector = 2131232307;
    public static final int sobot_webview_toolsbar_back_disable = 2131232308;
    public static final int sobot_webview_toolsbar_back_normal = 2131232309;
    public static final int sobot_webview_toolsbar_back_pressed = 2131232310;
    public static final int sobot_webview_toolsbar_copy_normal = 2131232311;
    public static final int sobot_webview_toolsbar_copy_pressed = 2131232312;
    public static final int sobot_webview_toolsbar_forward_disable = 2131232313;
    public static final int sobot_webview_toolsbar_forward_normal = 2131232314;
    public static final int sobot_webview_toolsbar_forward_pressed = 2131232315;
    public static final int sobot_webview_toolsbar_reload_normal = 2131232316;
    public static final int sobot_webview_toolsbar_reload_pressed = 2131232317;
    /**
     * sobot_word_delete_normal, _pressed and _selector are 2131232318 to 2131232320, ordered by
     * the first letter of the state word.
     */
    public static final int sobot_word_delete_normal = 2131232318;
    public static final int sobot_word_delete_pressed = 2131232319;
    public static final int sobot_word_delete_selector = 2131232320;
    public static final int sobot_work_order_selected_mark = 2131232321;
    /**
     * special_gift_bag_bg (2131232323) and special_gift_bag_close (2131232324) are adjacent, and
     * splash_bg follows at 2131232325 because 'e' is below 'l'.
     */
    public static final int special_gift_bag_bg = 2131232323;
    public static final int special_gift_bag_close = 2131232324;

    public static final int splash_bg = 2131232325;
    public static final int tbackground = 2131232326;

    public static final int test_custom_background = 2131232327;
    public static final int three = 2131232328;
    /**
     * toolbar_keyboard_icon to toolbar_more_icon are 2131232329 to 2131232332. toolbar_more_close
     * comes before toolbar_more_icon because 'c' is below 'i'.
     */
    public static final int toolbar_keyboard_icon = 2131232329;
    public static final int toolbar_mike_icon = 2131232330;
    public static final int toolbar_more_close = 2131232331;
    public static final int toolbar_more_icon = 2131232332;
    /**
     * tooltip_frame_dark (2131232333) and tooltip_frame_light (2131232334) sort after the toolbar_
     * names because 'b' is below 't'.
     */
    public static final int tooltip_frame_dark = 2131232333;
    public static final int tooltip_frame_light = 2131232334;

    /**
     * topup_back_icon is 2131232336, topup_icon 2131232338 and topup_image 2131232339. The last
     * two differ first at the fourth letter of the last word, 'c' before 'g'.
     */
    public static final int topup_back_icon = 2131232336;

    public static final int topup_icon = 2131232338;
    public static final int topup_image = 2131232339;

    public static final int translation_icon = 2131232341;

    public static final int two = 2131232342;

    /**
     * userinfo_follow_icon (2131232348) precedes userinfo_followed_icon (2131232349) because '_'
     * is below 'e'.
     */
    public static final int userinfo_follow_icon = 2131232348;
    public static final int userinfo_followed_icon = 2131232349;

    public static final int withdrawal_image = 2131232351;

    /**
     * woman_pink_icon, 2131232353, is the largest value in the class. All values lie between
     * 2131231027 and this one, a span of 1326, and all are positive ints below Integer.MAX_VALUE.
     */
    public static final int woman_pink_icon = 2131232353;

    // Assigned at class initialization, so these IDs are not compile-time constants.
    static {
        // The static block runs once, when the class is first initialized, and sets the thirteen
        // blank finals from literals in no required order. Because these fields are not constant
        // expressions, they cannot appear as case labels in a switch. Callers read them at run
        // time, unlike the constant fields above.
        audio_left = 2131231115;
        audio_left_icon = 2131231116;
        audio_right = 2131231117;
        audio_right_icon = 2131231118;
        // Reading chat_bubble_other or chat_bubble_self from another class triggers this
        // initialization first. Reading only the constant fields does not, because their values
        // are already copied into the caller.
        chat_bubble_other = 2131231181;
        chat_bubble_self = 2131231182;
        default_circle_small = 2131231255;
        // shape_blue (2131231939) and shape_blue_7f42ff (2131231942) bracket
        // shape_blue_00bbff_radius4 (2131231940) and shape_blue_6e00ff_ff2dc4_ff0c3d (2131231941).
        // The assigned values keep the table's string order intact.
        shape_blue = 2131231939;
        shape_blue_7f42ff = 2131231942;
        // These two values, 2131231972 and 2131231976, fall right after shape_game_selected
        // (2131231971) and shape_gift_pink_6e00ff_ff2dc4_ff0c3d_radius5 (2131231975) respectively.
        shape_game_unselected = 2131231972;
        shape_gift_unselected = 2131231976;
        // 2131232009 is one above shape_pink_6e00ff_ff2dc4_ff0c3d_radius14_stroke. It keeps the
        // four shape_pink_6e00ff_ff2dc4_ff0c3d names on consecutive values.
        shape_pink_6e00ff_ff2dc4_ff0c3d_radius5 = 2131232009;
        // shape_white gets 2131232047, one below shape_white_00ffffff_ffffffff and one above
        // shape_voice_dot (2131232046).
        shape_white = 2131232047;
    }

    /**
     * The private constructor stops other classes from creating instances. The class holds only
     * static state, so an instance would carry nothing.
     */
    private R$drawable() {}
}
