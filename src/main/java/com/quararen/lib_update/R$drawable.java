/*
 * Holds the integer identifiers of drawable resources, one public static final int per drawable
 * name, so Java code can hand a drawable to Android calls that take a resource ID, such as
 * ImageView.setImageResource, by naming a constant instead of writing a raw number. No method
 * runs, no state changes and no call order applies; the class is only a table of 759 compile-time
 * constants. Every value shares the high bits 0x7f08, and values rise from top to bottom in the
 * same order as the names sort character by character.
 */
package com.quararen.lib_update;

/**
 * Declared final with only static members, so there is nothing to subclass or configure. All
 * fields are primitive final constants, so they can be read from any thread without
 * synchronization.
 */
public final class R$drawable {
  /**
   * Each field below is a compile-time constant, so javac copies its value into every class that
   * reads it. Editing a number here does not change callers compiled earlier; they keep the old
   * value until they are rebuilt. The same rule lets these names serve as switch case labels. Two
   * equal values there would fail to compile as duplicate labels, and the shown values never
   * repeat.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080133;
  public static final int abc_action_bar_item_background_material = 0x7f080134;
  public static final int abc_btn_borderless_material = 0x7f080135;
  public static final int abc_btn_check_material = 0x7f080136;
  public static final int abc_btn_check_material_anim = 0x7f080137;
  /**
   * The _000 and _015 suffixes sort as text, and here text order matches numeric order: 0x7f080138
   * comes before 0x7f080139. Keep the suffixes zero-padded to the same width so this order holds.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080138;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080139;
  public static final int abc_btn_colored_material = 0x7f08013a;
  public static final int abc_btn_default_mtrl_shape = 0x7f08013b;
  public static final int abc_btn_radio_material = 0x7f08013c;
  public static final int abc_btn_radio_material_anim = 0x7f08013d;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08013e;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08013f;
  /**
   * Both entries carry five-digit suffixes, so 00001 (0x7f080140) sorts before 00012 (0x7f080141).
   * Code that picks a frame should name the field directly and not compute it from the other.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080140;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080141;
  public static final int abc_cab_background_internal_bg = 0x7f080142;
  public static final int abc_cab_background_top_material = 0x7f080143;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080144;
  public static final int abc_control_background_material = 0x7f080145;
  public static final int abc_dialog_material_background = 0x7f080146;
  public static final int abc_edit_text_material = 0x7f080147;
  /**
   * This starts the abc_ic_ run. Sorting is by the full name, so a group that shares a prefix gets
   * neighbouring values only when no other name falls between them alphabetically.
   */
  public static final int abc_ic_ab_back_material = 0x7f080148;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080149;
  public static final int abc_ic_clear_material = 0x7f08014a;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08014b;
  public static final int abc_ic_go_search_api_material = 0x7f08014c;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08014d;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08014e;
  public static final int abc_ic_menu_overflow_material = 0x7f08014f;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080150;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080151;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080152;
  public static final int abc_ic_search_api_material = 0x7f080153;
  /**
   * The 16dp, 36dp and 48dp variants of each star take consecutive values, 0x154 to 0x156 and then
   * 0x157 to 0x159 for the half versions. That follows from the name order only, so a size must be
   * chosen by naming the field, not by adding an offset.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080154;
  public static final int abc_ic_star_black_36dp = 0x7f080155;
  public static final int abc_ic_star_black_48dp = 0x7f080156;
  public static final int abc_ic_star_half_black_16dp = 0x7f080157;
  public static final int abc_ic_star_half_black_36dp = 0x7f080158;
  public static final int abc_ic_star_half_black_48dp = 0x7f080159;
  public static final int abc_ic_voice_search_api_material = 0x7f08015a;
  /**
   * Dark and light variants sit side by side here because the suffixes _dark and _light sort next
   * to each other, for example 0x15b and 0x15c. Code that switches theme variants should still
   * name both fields and not rely on a difference of one.
   */
  public static final int abc_item_background_holo_dark = 0x7f08015b;
  public static final int abc_item_background_holo_light = 0x7f08015c;
  public static final int abc_list_divider_material = 0x7f08015d;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08015e;
  public static final int abc_list_focused_holo = 0x7f08015f;
  public static final int abc_list_longpressed_holo = 0x7f080160;
  public static final int abc_list_pressed_holo_dark = 0x7f080161;
  public static final int abc_list_pressed_holo_light = 0x7f080162;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080163;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080164;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080165;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080166;
  public static final int abc_list_selector_holo_dark = 0x7f080167;
  public static final int abc_list_selector_holo_light = 0x7f080168;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080169;
  public static final int abc_popup_background_mtrl_mult = 0x7f08016a;
  public static final int abc_ratingbar_indicator_material = 0x7f08016b;
  public static final int abc_ratingbar_material = 0x7f08016c;
  public static final int abc_ratingbar_small_material = 0x7f08016d;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08016e;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08016f;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080170;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080171;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080172;
  public static final int abc_seekbar_thumb_material = 0x7f080173;
  public static final int abc_seekbar_tick_mark_material = 0x7f080174;
  public static final int abc_seekbar_track_material = 0x7f080175;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080176;
  public static final int abc_spinner_textfield_background_material = 0x7f080177;
  public static final int abc_switch_thumb_material = 0x7f080178;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080179;
  public static final int abc_tab_indicator_material = 0x7f08017a;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08017b;
  public static final int abc_text_cursor_material = 0x7f08017c;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08017d;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08017e;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08017f;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080180;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080181;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080182;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080183;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080184;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080185;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080186;
  public static final int abc_textfield_search_material = 0x7f080187;
  /**
   * The value jumps from 0x7f080188 to 0x7f08018a on the next line, skipping 0x189. The values are
   * therefore not a dense sequence, and the number of fields cannot be derived from the first and
   * last value.
   */
  public static final int abc_vector_test = 0x7f080188;
  /**
   * This ends the abc_ run, which ran contiguously from 0x133 to 0x188. From here on the gaps
   * between neighbours vary, for example 0x18a to 0x190 on the next line.
   */
  public static final int add_photo_icon = 0x7f08018a;
  /**
   * This pair differs only in hide and show, and the two take consecutive values 0x190 and 0x191
   * because no other name sorts between them.
   */
  public static final int avd_hide_password = 0x7f080190;
  public static final int avd_show_password = 0x7f080191;
  /**
   * These three names look alike but are separate resources with separate IDs: 0x19d, 0x19e and
   * 0x19f. Passing one where another is meant still compiles and runs, because the IDs share the
   * same type bits.
   */
  public static final int back_icon = 0x7f08019d;
  public static final int back_iconwhite = 0x7f08019e;
  public static final int back_white_icon = 0x7f08019f;
  public static final int background_login_btn = 0x7f0801a0;
  public static final int base_list_divider_horizon = 0x7f0801a5;
  public static final int base_shape_toolbar_bg = 0x7f0801a6;
  /**
   * A one-word name sorts before any longer name that begins with it, so bg (0x1a8) precedes
   * bg_broadcast_sehua (0x1aa).
   */
  public static final int bg = 0x7f0801a8;
  public static final int bg_broadcast_sehua = 0x7f0801aa;
  public static final int bg_loading_dialog = 0x7f0801ac;
  public static final int bg_translate_enable = 0x7f0801ad;
  /**
   * The ten digit-suffixed entries take consecutive values 0x1ae through 0x1b7, so in this shown
   * block bigmultiple0 plus 3 equals bigmultiple3 (0x1b1). The x entry follows at 0x1b8 because
   * the letter x sorts after the digits. That arithmetic is a property of these literal values
   * only; no code here enforces it.
   */
  public static final int bigmultiple0 = 0x7f0801ae;
  public static final int bigmultiple1 = 0x7f0801af;
  public static final int bigmultiple2 = 0x7f0801b0;
  public static final int bigmultiple3 = 0x7f0801b1;
  public static final int bigmultiple4 = 0x7f0801b2;
  public static final int bigmultiple5 = 0x7f0801b3;
  public static final int bigmultiple6 = 0x7f0801b4;
  public static final int bigmultiple7 = 0x7f0801b5;
  public static final int bigmultiple8 = 0x7f0801b6;
  public static final int bigmultiple9 = 0x7f0801b7;
  public static final int bigmultiplex = 0x7f0801b8;
  /**
   * A footer drawable and its progress companion. Because the longer name extends the shorter,
   * they take adjacent values, 0x1b9 and 0x1ba.
   */
  public static final int brvah_sample_footer_loading = 0x7f0801b9;
  public static final int brvah_sample_footer_loading_progress = 0x7f0801ba;
  /**
   * The checkbox states and the animations between them interleave by name, not by state. Checked
   * is 0x1bb, checked_to_unchecked is 0x1bc, unchecked is 0x1bd, and unchecked_to_checked is
   * 0x1be.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0801bb;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801bc;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801bd;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801be;
  /**
   * The base, disable and press variants are three independent IDs, 0x1bf to 0x1c1. A selector
   * that combines them would be a separate resource, and nothing in this class links the three.
   */
  public static final int btn_login_base = 0x7f0801bf;
  public static final int btn_login_disable = 0x7f0801c0;
  public static final int btn_login_press = 0x7f0801c1;
  /**
   * As with the checkbox set, the off and on states alternate with their transitions in name
   * order, from 0x1c2 to 0x1c5.
   */
  public static final int btn_radio_off_mtrl = 0x7f0801c2;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801c3;
  public static final int btn_radio_on_mtrl = 0x7f0801c4;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801c5;
  public static final int btn_room_face_del = 0x7f0801c6;
  /**
   * The next values skip over several IDs, 0x1c6 to 0x1ca and 0x1cc to 0x1dc. Gaps like these are
   * why no field should be computed from its neighbour.
   */
  public static final int captcha_icon = 0x7f0801ca;
  public static final int card_gender_bg = 0x7f0801cc;
  public static final int co_icon = 0x7f0801dc;
  public static final int coin_icon = 0x7f0801dd;
  /**
   * This starts a run of 28 com_facebook_ entries, 0x1de to 0x1f9, contiguous because no other
   * name sorts inside the prefix. For the tooltips, the black and blue sets each hold background,
   * bottomnub, topnub and xout, four values apiece, from 0x1f2 to 0x1f9.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f0801de;
  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0801df;
  public static final int com_facebook_auth_dialog_header_background = 0x7f0801e0;
  public static final int com_facebook_button_background = 0x7f0801e1;
  public static final int com_facebook_button_icon = 0x7f0801e2;
  public static final int com_facebook_button_icon_blue = 0x7f0801e3;
  public static final int com_facebook_button_icon_white = 0x7f0801e4;
  public static final int com_facebook_button_like_background = 0x7f0801e5;
  public static final int com_facebook_button_like_icon_selected = 0x7f0801e6;
  public static final int com_facebook_button_login_background = 0x7f0801e7;
  public static final int com_facebook_button_login_logo = 0x7f0801e8;
  public static final int com_facebook_button_login_silver_background = 0x7f0801e9;
  public static final int com_facebook_button_send_background = 0x7f0801ea;
  public static final int com_facebook_button_send_icon_blue = 0x7f0801eb;
  public static final int com_facebook_button_send_icon_white = 0x7f0801ec;
  public static final int com_facebook_close = 0x7f0801ed;
  public static final int com_facebook_favicon_blue = 0x7f0801ee;
  public static final int com_facebook_profile_picture_blank_portrait = 0x7f0801ef;
  public static final int com_facebook_profile_picture_blank_square = 0x7f0801f0;
  public static final int com_facebook_send_button_icon = 0x7f0801f1;
  public static final int com_facebook_tooltip_black_background = 0x7f0801f2;
  public static final int com_facebook_tooltip_black_bottomnub = 0x7f0801f3;
  public static final int com_facebook_tooltip_black_topnub = 0x7f0801f4;
  public static final int com_facebook_tooltip_black_xout = 0x7f0801f5;
  public static final int com_facebook_tooltip_blue_background = 0x7f0801f6;
  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0801f7;
  public static final int com_facebook_tooltip_blue_topnub = 0x7f0801f8;
  public static final int com_facebook_tooltip_blue_xout = 0x7f0801f9;
  /**
   * common_bottomdialog_bg and common_full_open_on_phone sort before common_google_ because b and
   * f come before g, which places them at 0x1fb and 0x1fc.
   */
  public static final int common_bottomdialog_bg = 0x7f0801fb;
  public static final int common_full_open_on_phone = 0x7f0801fc;
  /**
   * This starts the sign-in button run, 0x1fd to 0x20e, with 18 entries. Within the icon and text
   * halves, dark precedes disabled, which precedes light, by letter order. The _normal_background
   * names follow _normal because they extend it.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0801fd;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0801fe;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0801ff;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080200;
  public static final int common_google_signin_btn_icon_disabled = 0x7f080201;
  public static final int common_google_signin_btn_icon_light = 0x7f080202;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f080203;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f080204;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080205;
  public static final int common_google_signin_btn_text_dark = 0x7f080206;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f080207;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f080208;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080209;
  public static final int common_google_signin_btn_text_disabled = 0x7f08020a;
  public static final int common_google_signin_btn_text_light = 0x7f08020b;
  public static final int common_google_signin_btn_text_light_focused = 0x7f08020c;
  public static final int common_google_signin_btn_text_light_normal = 0x7f08020d;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f08020e;
  /**
   * From here the names no longer share one prefix, so each value simply places its name in the
   * overall character order.
   */
  public static final int conner_icon = 0x7f08020f;
  public static final int custom_scroll_style = 0x7f080211;
  public static final int data_userinfo_message_icon = 0x7f080216;
  public static final int default_circle_small = 0x7f080217;
  public static final int default_square_placeholder = 0x7f080218;
  public static final int default_square_small = 0x7f080219;
  public static final int delete_icon = 0x7f08021a;
  public static final int delete_photo_icon = 0x7f08021b;
  /**
   * The design_ entries run contiguously from 0x21c to 0x221. Note that visibility (0x21e)
   * precedes visibility_off (0x21f).
   */
  public static final int design_bottom_navigation_item_background = 0x7f08021c;
  public static final int design_fab_background = 0x7f08021d;
  public static final int design_ic_visibility = 0x7f08021e;
  public static final int design_ic_visibility_off = 0x7f08021f;
  public static final int design_password_eye = 0x7f080220;
  public static final int design_snackbar_background = 0x7f080221;
  /**
   * The value goes from 0x223 to 0x225 on the next line, so even entries that look like one group
   * have holes between them.
   */
  public static final int emoji_ck_bg = 0x7f080223;
  public static final int emoji_item_selector = 0x7f080225;
  public static final int emoji_view_pager_indicator_selector = 0x7f080226;
  public static final int exchange_image = 0x7f080227;
  public static final int exchange_shell_icon = 0x7f080228;
  public static final int exchange_topup_icon = 0x7f080229;
  public static final int exchangecoins_background_image = 0x7f08022a;
  /**
   * The numbered expression_ entries are ordered as text, not as numbers. expression_1 (0x22c) is
   * followed by expression_10, then 100 to 105, then 11. The run covers 105 names from 0x22c to
   * 0x294 with no gaps.
   */
  public static final int expression_1 = 0x7f08022c;
  public static final int expression_10 = 0x7f08022d;
  public static final int expression_100 = 0x7f08022e;
  public static final int expression_101 = 0x7f08022f;
  public static final int expression_102 = 0x7f080230;
  public static final int expression_103 = 0x7f080231;
  public static final int expression_104 = 0x7f080232;
  public static final int expression_105 = 0x7f080233;
  public static final int expression_11 = 0x7f080234;
  public static final int expression_12 = 0x7f080235;
  public static final int expression_13 = 0x7f080236;
  public static final int expression_14 = 0x7f080237;
  public static final int expression_15 = 0x7f080238;
  public static final int expression_16 = 0x7f080239;
  public static final int expression_17 = 0x7f08023a;
  public static final int expression_18 = 0x7f08023b;
  public static final int expression_19 = 0x7f08023c;
  /**
   * expression_2 is 0x7f08023d, right after expression_19 (0x23c), because 2 sorts after 19 as
   * text. No formula of the form base plus n yields expression_n. For example, 0x22c plus 1 gives
   * 0x22d, which is expression_10, so lookups by number need an explicit table.
   */
  public static final int expression_2 = 0x7f08023d;
  public static final int expression_20 = 0x7f08023e;
  public static final int expression_21 = 0x7f08023f;
  public static final int expression_22 = 0x7f080240;
  public static final int expression_23 = 0x7f080241;
  public static final int expression_24 = 0x7f080242;
  public static final int expression_25 = 0x7f080243;
  public static final int expression_26 = 0x7f080244;
  public static final int expression_27 = 0x7f080245;
  public static final int expression_28 = 0x7f080246;
  public static final int expression_29 = 0x7f080247;
  public static final int expression_3 = 0x7f080248;
  public static final int expression_30 = 0x7f080249;
  public static final int expression_31 = 0x7f08024a;
  public static final int expression_32 = 0x7f08024b;
  public static final int expression_33 = 0x7f08024c;
  public static final int expression_34 = 0x7f08024d;
  public static final int expression_35 = 0x7f08024e;
  public static final int expression_36 = 0x7f08024f;
  public static final int expression_37 = 0x7f080250;
  public static final int expression_38 = 0x7f080251;
  public static final int expression_39 = 0x7f080252;
  public static final int expression_4 = 0x7f080253;
  public static final int expression_40 = 0x7f080254;
  public static final int expression_41 = 0x7f080255;
  public static final int expression_42 = 0x7f080256;
  public static final int expression_43 = 0x7f080257;
  public static final int expression_44 = 0x7f080258;
  public static final int expression_45 = 0x7f080259;
  public static final int expression_46 = 0x7f08025a;
  public static final int expression_47 = 0x7f08025b;
  public static final int expression_48 = 0x7f08025c;
  public static final int expression_49 = 0x7f08025d;
  public static final int expression_5 = 0x7f08025e;
  public static final int expression_50 = 0x7f08025f;
  public static final int expression_51 = 0x7f080260;
  public static final int expression_52 = 0x7f080261;
  public static final int expression_53 = 0x7f080262;
  public static final int expression_54 = 0x7f080263;
  public static final int expression_55 = 0x7f080264;
  public static final int expression_56 = 0x7f080265;
  public static final int expression_57 = 0x7f080266;
  public static final int expression_58 = 0x7f080267;
  public static final int expression_59 = 0x7f080268;
  public static final int expression_6 = 0x7f080269;
  public static final int expression_60 = 0x7f08026a;
  public static final int expression_61 = 0x7f08026b;
  public static final int expression_62 = 0x7f08026c;
  public static final int expression_63 = 0x7f08026d;
  public static final int expression_64 = 0x7f08026e;
  public static final int expression_65 = 0x7f08026f;
  public static final int expression_66 = 0x7f080270;
  public static final int expression_67 = 0x7f080271;
  public static final int expression_68 = 0x7f080272;
  public static final int expression_69 = 0x7f080273;
  public static final int expression_7 = 0x7f080274;
  public static final int expression_70 = 0x7f080275;
  public static final int expression_71 = 0x7f080276;
  public static final int expression_72 = 0x7f080277;
  public static final int expression_73 = 0x7f080278;
  public static final int expression_74 = 0x7f080279;
  public static final int expression_75 = 0x7f08027a;
  public static final int expression_76 = 0x7f08027b;
  public static final int expression_77 = 0x7f08027c;
  public static final int expression_78 = 0x7f08027d;
  public static final int expression_79 = 0x7f08027e;
  public static final int expression_8 = 0x7f08027f;
  public static final int expression_80 = 0x7f080280;
  public static final int expression_81 = 0x7f080281;
  public static final int expression_82 = 0x7f080282;
  public static final int expression_83 = 0x7f080283;
  public static final int expression_84 = 0x7f080284;
  public static final int expression_85 = 0x7f080285;
  public static final int expression_86 = 0x7f080286;
  public static final int expression_87 = 0x7f080287;
  public static final int expression_88 = 0x7f080288;
  public static final int expression_89 = 0x7f080289;
  public static final int expression_9 = 0x7f08028a;
  public static final int expression_90 = 0x7f08028b;
  public static final int expression_91 = 0x7f08028c;
  public static final int expression_92 = 0x7f08028d;
  public static final int expression_93 = 0x7f08028e;
  public static final int expression_94 = 0x7f08028f;
  public static final int expression_95 = 0x7f080290;
  public static final int expression_96 = 0x7f080291;
  public static final int expression_97 = 0x7f080292;
  public static final int expression_98 = 0x7f080293;
  public static final int expression_99 = 0x7f080294;
  /**
   * This follows the last expression_ entry (0x294) but sits at 0x29b, another gap of several IDs.
   */
  public static final int followlink = 0x7f08029b;
  public static final int gift_tab_line = 0x7f0802a0;
  /**
   * The disabled and standard variants sit at 0x2a6 and 0x2a7. The suffix _18 is part of both
   * names and does not affect their order relative to each other.
   */
  public static final int googleg_disabled_color_18 = 0x7f0802a6;
  public static final int googleg_standard_color_18 = 0x7f0802a7;
  /**
   * The ic_ run spans 0x2ae to 0x2c4. It skips 0x2b9 and 0x2ba between keyboard_arrow_right and
   * menu_arrow_down, so two names that are alphabetical neighbours still need not have
   * neighbouring values.
   */
  public static final int ic_arrow_drop_down_white_24dp = 0x7f0802ae;
  public static final int ic_broa_xiannvbang = 0x7f0802af;
  public static final int ic_calendar_black_24dp = 0x7f0802b0;
  public static final int ic_check_white_18dp = 0x7f0802b1;
  public static final int ic_clear_black_24dp = 0x7f0802b2;
  public static final int ic_edit_black_24dp = 0x7f0802b3;
  public static final int ic_empty_dracula = 0x7f0802b4;
  public static final int ic_empty_zhihu = 0x7f0802b5;
  public static final int ic_gif = 0x7f0802b6;
  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0802b7;
  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0802b8;
  public static final int ic_menu_arrow_down_black_24dp = 0x7f0802bb;
  public static final int ic_menu_arrow_up_black_24dp = 0x7f0802bc;
  public static final int ic_mtrl_checked_circle = 0x7f0802bd;
  public static final int ic_mtrl_chip_checked_black = 0x7f0802be;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0802bf;
  public static final int ic_mtrl_chip_close_circle = 0x7f0802c0;
  public static final int ic_photo_camera_white_24dp = 0x7f0802c1;
  public static final int ic_play_circle_outline_white_48dp = 0x7f0802c2;
  public static final int ic_preview_radio_off = 0x7f0802c3;
  public static final int ic_preview_radio_on = 0x7f0802c4;
  /**
   * Values between here and the next lines skip several IDs at a time, for example 0x2cd to 0x2d3
   * and 0x2dc to 0x2e2.
   */
  public static final int jump_icon = 0x7f0802c6;
  public static final int language_select_bg = 0x7f0802c9;
  public static final int left_back_white_icon = 0x7f0802cb;
  /**
   * This name carries colour-like digits and a suffix, but it is still only an identifier. Its
   * value, 0x2cc, comes from its sort position, not from those digits.
   */
  public static final int level_ff4646_ff7652_r21 = 0x7f0802cc;
  public static final int liang_icon = 0x7f0802cd;
  public static final int live_envelope_icon = 0x7f0802d3;
  public static final int live_level_icon = 0x7f0802dc;
  public static final int live_rocket_icon = 0x7f0802e2;
  public static final int live_shell_icon = 0x7f0802e4;
  public static final int live_winning_icon = 0x7f0802e8;
  public static final int living_icon = 0x7f0802ea;
  /**
   * Three loading entries land at 0x2eb, 0x2ec and 0x2ee, and the hole at 0x2ed breaks the run
   * even though the names look like one group.
   */
  public static final int loading = 0x7f0802eb;
  public static final int loading_progress = 0x7f0802ec;
  public static final int loading_webp = 0x7f0802ee;
  public static final int login_by_verification_image = 0x7f0802f0;
  public static final int login_icon_phone_code = 0x7f0802f1;
  public static final int logo = 0x7f0802f2;
  /**
   * The me_ icons from 0x2ff to 0x305 are contiguous, while me_right_back_bg jumps to 0x307. Treat
   * each field as an independent constant.
   */
  public static final int man_blue_icon = 0x7f0802f4;
  public static final int me_coin_icon = 0x7f0802f9;
  public static final int me_edititem_bg = 0x7f0802fa;
  public static final int me_fanlist_bg = 0x7f0802fb;
  public static final int me_icon_contact = 0x7f0802ff;
  public static final int me_icon_giftrecord = 0x7f080300;
  public static final int me_icon_level = 0x7f080301;
  public static final int me_icon_livemanager = 0x7f080302;
  public static final int me_icon_ranklist = 0x7f080303;
  public static final int me_icon_setting = 0x7f080304;
  public static final int me_icon_topup = 0x7f080305;
  public static final int me_right_back_bg = 0x7f080307;
  /**
   * Nine messenger_ entries run contiguously from 0x30f to 0x317. large precedes small, and blue
   * precedes white, by letter order.
   */
  public static final int messenger_bubble_large_blue = 0x7f08030f;
  public static final int messenger_bubble_large_white = 0x7f080310;
  public static final int messenger_bubble_small_blue = 0x7f080311;
  public static final int messenger_bubble_small_white = 0x7f080312;
  public static final int messenger_button_blue_bg_round = 0x7f080313;
  public static final int messenger_button_blue_bg_selector = 0x7f080314;
  public static final int messenger_button_send_round_shadow = 0x7f080315;
  public static final int messenger_button_white_bg_round = 0x7f080316;
  public static final int messenger_button_white_bg_selector = 0x7f080317;
  /**
   * The mtrl_ entries run from 0x31b to 0x323, and popupmenu_background_dark (0x322) follows
   * popupmenu_background (0x321) because the longer name extends the shorter.
   */
  public static final int mtrl_dialog_background = 0x7f08031b;
  public static final int mtrl_dropdown_arrow = 0x7f08031c;
  public static final int mtrl_ic_arrow_drop_down = 0x7f08031d;
  public static final int mtrl_ic_arrow_drop_up = 0x7f08031e;
  public static final int mtrl_ic_cancel = 0x7f08031f;
  public static final int mtrl_ic_error = 0x7f080320;
  public static final int mtrl_popupmenu_background = 0x7f080321;
  public static final int mtrl_popupmenu_background_dark = 0x7f080322;
  public static final int mtrl_tabs_default_indicator = 0x7f080323;
  public static final int my_conner_big_icon = 0x7f080324;
  public static final int my_more_hight_icon = 0x7f080326;
  /**
   * nav_more_icon at 0x32a precedes navigation_empty_icon at 0x32b. The underscore sorts before
   * the letter i, so nav_ comes first.
   */
  public static final int nav_more_icon = 0x7f08032a;
  public static final int navigation_empty_icon = 0x7f08032b;
  /**
   * The notification_ entries occupy 0x32d to 0x337 without gaps, and
   * notify_panel_notification_icon_bg follows at 0x338 because notif sorts before notify.
   */
  public static final int notification_action_background = 0x7f08032d;
  public static final int notification_bg = 0x7f08032e;
  public static final int notification_bg_low = 0x7f08032f;
  public static final int notification_bg_low_normal = 0x7f080330;
  public static final int notification_bg_low_pressed = 0x7f080331;
  public static final int notification_bg_normal = 0x7f080332;
  public static final int notification_bg_normal_pressed = 0x7f080333;
  public static final int notification_icon_background = 0x7f080334;
  public static final int notification_template_icon_bg = 0x7f080335;
  public static final int notification_template_icon_low_bg = 0x7f080336;
  public static final int notification_tile_bg = 0x7f080337;
  public static final int notify_panel_notification_icon_bg = 0x7f080338;
  /**
   * The next value, 0x33b, skips 0x33a, so entries from here to the p names are scattered.
   */
  public static final int obackground = 0x7f080339;
  public static final int one = 0x7f08033b;
  public static final int passwordhome_icon = 0x7f08033d;
  public static final int pearl_icon = 0x7f08033e;
  public static final int phonenumber_icon = 0x7f080340;
  public static final int photo_btn_close = 0x7f080341;
  public static final int pic_empty = 0x7f080344;
  public static final int pic_empty_network = 0x7f080345;
  /**
   * After this entry at 0x35d, the next one is search_icon at 0x48b, a jump of 302. This is the
   * widest gap in the class, so the range of values says little about how many drawables it holds.
   */
  public static final int sanjiao = 0x7f08035d;
  public static final int search_icon = 0x7f08048b;
  public static final int seat_icon = 0x7f08048e;
  /**
   * This name and the next few begin with selector_, and their values run from 0x493 to 0x4a0 with
   * holes at 0x495, 0x496, 0x498 and 0x49e.
   */
  public static final int selector_bg = 0x7f080493;
  public static final int selector_btn_translator = 0x7f080494;
  public static final int selector_login_button = 0x7f080497;
  public static final int selector_send_bg = 0x7f08049a;
  public static final int selector_send_code_button = 0x7f08049b;
  public static final int selector_send_state = 0x7f08049c;
  public static final int selector_send_text_color = 0x7f08049d;
  public static final int selector_task_btn = 0x7f08049f;
  public static final int selector_task_btn_ongoing_gofinish = 0x7f0804a0;
  /**
   * The first token of this name differs from the selector_ entries above, so it sorts after them
   * at 0x4a3.
   */
  public static final int seletor_shape_coin = 0x7f0804a3;
  /**
   * The shape_ run holds dozens of names whose hex-looking parts are only text. Values order them
   * by character comparison, so shape_3d1d85_r20 (0x4ab) precedes shape_5bffd9_54c3ff_9 (0x4ad),
   * because 3 sorts before 5.
   */
  public static final int shape_3d1d85_r20 = 0x7f0804ab;
  public static final int shape_5bffd9_54c3ff_9 = 0x7f0804ad;
  public static final int shape_66000000_21 = 0x7f0804ae;
  public static final int shape_7f7f7f_r3 = 0x7f0804af;
  public static final int shape_807cff_a66aff_radius4 = 0x7f0804b2;
  public static final int shape_807cff_a66aff_radius8 = 0x7f0804b3;
  public static final int shape_8a6dff_be6aff_9 = 0x7f0804b4;
  public static final int shape_8ada88_a0ca5e_9 = 0x7f0804b5;
  /**
   * shape_black_000000 (0x4b7) and shape_black_f_f_f (0x4c2) are eleven IDs apart despite sharing
   * a prefix, so group membership cannot be inferred from a value range.
   */
  public static final int shape_black_000000 = 0x7f0804b7;
  public static final int shape_black_f_f_f = 0x7f0804c2;
  public static final int shape_blue_00bbff_radius4 = 0x7f0804c4;
  public static final int shape_blue_6e00ff_ff2dc4_ff0c3d = 0x7f0804c5;
  public static final int shape_blue_801cf2_15radius = 0x7f0804c7;
  public static final int shape_blue_b239fa_650ded_17radius = 0x7f0804cb;
  public static final int shape_blue_b848fb_650ded_15radius = 0x7f0804cc;
  /**
   * shape_btn sorts after the shape_blue_ names because t follows l, which puts it at 0x4cd.
   */
  public static final int shape_btn = 0x7f0804cd;
  public static final int shape_c5c5c5_r3 = 0x7f0804ce;
  public static final int shape_cb30f8_6148f5_19radius = 0x7f0804cf;
  public static final int shape_cicle = 0x7f0804d2;
  public static final int shape_count_down_bg = 0x7f0804d3;
  public static final int shape_danmuk_bg = 0x7f0804d4;
  public static final int shape_divider_white = 0x7f0804d5;
  public static final int shape_emotion_dot_n = 0x7f0804d6;
  public static final int shape_emotion_dot_s = 0x7f0804d7;
  public static final int shape_f2f1f1_r4 = 0x7f0804d9;
  public static final int shape_ff4646_ff7252 = 0x7f0804da;
  public static final int shape_ff8e8e_ff61c7_9 = 0x7f0804dd;
  public static final int shape_ffda7e_ff9176_9 = 0x7f0804de;
  public static final int shape_game_selected = 0x7f0804e3;
  public static final int shape_game_unselected = 0x7f0804e4;
  public static final int shape_gift_pink_6e00ff_ff2dc4_ff0c3d_radius5 = 0x7f0804e7;
  public static final int shape_gray = 0x7f0804e9;
  public static final int shape_gray_00000_cc000000_000000 = 0x7f0804ea;
  public static final int shape_gray_7f7f7f_radius8 = 0x7f0804eb;
  public static final int shape_gray_b2b2b2_radius3 = 0x7f0804ec;
  public static final int shape_gray_c5c5c5_radius10 = 0x7f0804ed;
  public static final int shape_gray_c5c5c5_radius14 = 0x7f0804ee;
  public static final int shape_gray_c5c5c5_radius6 = 0x7f0804ef;
  public static final int shape_gray_f0f0f0_radius14 = 0x7f0804f0;
  public static final int shape_gray_f0f0f0_radius6 = 0x7f0804f1;
  public static final int shape_gray_f0f0f0_radius8 = 0x7f0804f2;
  public static final int shape_gray_f7f7f7_radius5 = 0x7f0804f3;
  public static final int shape_gray_fang = 0x7f0804f4;
  /**
   * The value jumps here from 0x4f4 to 0x4fe.
   */
  public static final int shape_headimage_white_annulus = 0x7f0804fe;
  public static final int shape_leader_circle = 0x7f080500;
  public static final int shape_pink_6e00ff_ff2dc4_ff0c3d = 0x7f080506;
  public static final int shape_pink_6e00ff_ff2dc4_ff0c3d_radius14 = 0x7f080507;
  public static final int shape_pink_6e00ff_ff2dc4_ff0c3d_radius14_stroke = 0x7f080508;
  public static final int shape_pink_6e00ff_ff2dc4_ff0c3d_radius5 = 0x7f080509;
  public static final int shape_pink_ff5189_ff6c6c_radius3 = 0x7f08050f;
  public static final int shape_pink_ff5189_ff6c6c_radius6 = 0x7f080510;
  public static final int shape_pink_ff6c6c_ff5189_radius2 = 0x7f080511;
  public static final int shape_pink_ffb375_ff598f_radius15 = 0x7f080513;
  public static final int shape_purple_7243ff_ac5dff_radius10_2 = 0x7f080514;
  public static final int shape_purple_7a16ff_ff2dc4_ff0c3d_shape3 = 0x7f080515;
  public static final int shape_react_25a9ff_4 = 0x7f080519;
  public static final int shape_red_f443ff_ff45b4_ff745e_radius5 = 0x7f08051a;
  public static final int shape_red_ff7252_ff4646_radius10 = 0x7f08051b;
  public static final int shape_send_select = 0x7f08051f;
  public static final int shape_send_unselect = 0x7f080520;
  public static final int shape_userinformation_covershade = 0x7f080528;
  /**
   * The user-level backgrounds sort as text, so shape_userlevel_100_bg has the smallest value,
   * 0x529, and the _20, _40, _60 and _80 entries follow at 0x52a to 0x52d. Mapping a level to its
   * drawable therefore needs explicit cases; adding (level / 20) to the 20 entry would not reach
   * the 100 entry.
   */
  public static final int shape_userlevel_100_bg = 0x7f080529;
  public static final int shape_userlevel_20_bg = 0x7f08052a;
  public static final int shape_userlevel_40_bg = 0x7f08052b;
  public static final int shape_userlevel_60_bg = 0x7f08052c;
  public static final int shape_userlevel_80_bg = 0x7f08052d;
  /**
   * The shape_white_ entries run from 0x530 to 0x53a with holes at 0x534, 0x535, 0x538 and 0x539.
   */
  public static final int shape_white_00ffffff_ffffffff = 0x7f080530;
  public static final int shape_white_80ffffff_radius4 = 0x7f080531;
  public static final int shape_white_bg = 0x7f080532;
  public static final int shape_white_r20_r20 = 0x7f080533;
  public static final int shape_white_radius10 = 0x7f080536;
  public static final int shape_white_radius18 = 0x7f080537;
  public static final int shape_white_radius4 = 0x7f08053a;
  public static final int shape_yellow_ffa300_radius3 = 0x7f08053c;
  /**
   * This sits at 0x544, well past the previous value of 0x53c.
   */
  public static final int simple_splitter = 0x7f080544;
  /**
   * This starts the sobot_ block, which runs without gaps from 0x547 to 0x641. Inside it the
   * entries are ordered by the text after the prefix, as in every other part of the class.
   */
  public static final int sobot_announcement_img_icon = 0x7f080547;
  public static final int sobot_attachment_right_arrow = 0x7f080548;
  public static final int sobot_avatar_robot = 0x7f080549;
  public static final int sobot_background_tab = 0x7f08054a;
  public static final int sobot_bg_auto_complete_item = 0x7f08054b;
  public static final int sobot_bg_default_long_pic = 0x7f08054c;
  public static final int sobot_bg_default_map = 0x7f08054d;
  public static final int sobot_bg_default_pic = 0x7f08054e;
  public static final int sobot_bg_default_pic_img = 0x7f08054f;
  public static final int sobot_bg_emoticon = 0x7f080550;
  public static final int sobot_bg_emoticon_pressed = 0x7f080551;
  public static final int sobot_bg_more_normal = 0x7f080552;
  public static final int sobot_bottombar_conversation = 0x7f080553;
  public static final int sobot_btn_back_grey_selector = 0x7f080554;
  public static final int sobot_btn_back_selector = 0x7f080555;
  public static final int sobot_btn_bg_help_center = 0x7f080556;
  public static final int sobot_btn_bg_send_normal = 0x7f080557;
  public static final int sobot_btn_bg_send_pressed = 0x7f080558;
  public static final int sobot_btn_chat_room_long_left = 0x7f080559;
  public static final int sobot_btn_evaluate_text_color_selector = 0x7f08055a;
  public static final int sobot_btn_leavemsg_text_color_selector = 0x7f08055b;
  public static final int sobot_btn_normal_selector = 0x7f08055c;
  public static final int sobot_btn_sendmsg_selector = 0x7f08055d;
  public static final int sobot_btn_text_color_selector = 0x7f08055e;
  public static final int sobot_btn_text_selector = 0x7f08055f;
  public static final int sobot_button_style = 0x7f080560;
  public static final int sobot_button_style_pressed = 0x7f080561;
  public static final int sobot_camera_picture_button_selector = 0x7f080562;
  public static final int sobot_camera_picture_normal = 0x7f080563;
  public static final int sobot_chat_bottom_bg_pressed = 0x7f080564;
  public static final int sobot_chat_bottom_selector = 0x7f080565;
  public static final int sobot_chat_circular_hollow_gray_bg = 0x7f080566;
  public static final int sobot_chat_hollow_gray_bg = 0x7f080567;
  /**
   * The left and right message backgrounds, with their hollow and template variants, interleave by
   * name from 0x568 to 0x56e. left_temp_1 (0x569) follows left because it extends that name.
   */
  public static final int sobot_chat_msg_bg_left = 0x7f080568;
  public static final int sobot_chat_msg_bg_left_temp_1 = 0x7f080569;
  public static final int sobot_chat_msg_bg_right = 0x7f08056a;
  public static final int sobot_chat_msg_hollow_bg_left = 0x7f08056b;
  public static final int sobot_chat_msg_hollow_bg_right = 0x7f08056c;
  public static final int sobot_chat_msg_template_bg_left = 0x7f08056d;
  public static final int sobot_chat_msg_transfer_hollow_bg = 0x7f08056e;
  public static final int sobot_chatting_bottom_bg_blur = 0x7f08056f;
  public static final int sobot_chatting_bottom_bg_focus = 0x7f080570;
  public static final int sobot_chatting_default_head = 0x7f080571;
  public static final int sobot_chatting_writemsg_selector = 0x7f080572;
  public static final int sobot_choose_file_btn_selector = 0x7f080573;
  public static final int sobot_choose_file_normal = 0x7f080574;
  public static final int sobot_consult_bg_normal = 0x7f080575;
  public static final int sobot_default_pic = 0x7f080576;
  public static final int sobot_default_pic_err = 0x7f080577;
  public static final int sobot_delete_hismsg_normal = 0x7f080578;
  public static final int sobot_delete_hismsg_selector = 0x7f080579;
  public static final int sobot_dialog_back = 0x7f08057a;
  public static final int sobot_dialog_button_selector = 0x7f08057b;
  public static final int sobot_doalig_bg_style = 0x7f08057c;
  public static final int sobot_edittext_noborder_shape = 0x7f08057d;
  public static final int sobot_emoticon_button_selector = 0x7f08057e;
  public static final int sobot_emoticon_del_normal = 0x7f08057f;
  public static final int sobot_emoticon_del_press = 0x7f080580;
  public static final int sobot_emoticon_del_selector = 0x7f080581;
  public static final int sobot_emoticon_normal = 0x7f080582;
  public static final int sobot_evaluate_btn_no_selector = 0x7f080583;
  public static final int sobot_evaluate_btn_yes_selector = 0x7f080584;
  public static final int sobot_evaluate_commit_def_selector = 0x7f080585;
  public static final int sobot_evaluate_commit_press_selector = 0x7f080586;
  public static final int sobot_evaluate_commit_selector = 0x7f080587;
  public static final int sobot_evaluate_def_bg = 0x7f080588;
  public static final int sobot_evaluate_yes_no_bg_2 = 0x7f080589;
  public static final int sobot_failed_normal = 0x7f08058a;
  public static final int sobot_failed_pressed = 0x7f08058b;
  public static final int sobot_hollow_bg = 0x7f08058c;
  public static final int sobot_ic_back = 0x7f08058d;
  public static final int sobot_ic_back2 = 0x7f08058e;
  /**
   * The ic_ entries run contiguously from 0x58f to 0x592. pause precedes play by letter order, so
   * a toggle between the two should name both fields.
   */
  public static final int sobot_ic_camera = 0x7f08058f;
  public static final int sobot_ic_cancel = 0x7f080590;
  public static final int sobot_ic_pause = 0x7f080591;
  public static final int sobot_ic_play = 0x7f080592;
  public static final int sobot_icon_arrow_down = 0x7f080593;
  public static final int sobot_icon_arrow_selector = 0x7f080594;
  public static final int sobot_icon_arrow_up = 0x7f080595;
  public static final int sobot_icon_back_grey = 0x7f080596;
  public static final int sobot_icon_call = 0x7f080597;
  public static final int sobot_icon_common_manualwork = 0x7f080598;
  public static final int sobot_icon_completed = 0x7f080599;
  public static final int sobot_icon_completed_point_selector = 0x7f08059a;
  public static final int sobot_icon_consulting_default_pic = 0x7f08059b;
  public static final int sobot_icon_dir = 0x7f08059c;
  public static final int sobot_icon_evaluate = 0x7f08059d;
  public static final int sobot_icon_evaluation_cancel = 0x7f08059e;
  public static final int sobot_icon_file = 0x7f08059f;
  /**
   * The file-type icons for doc, mp3, mp4, pdf, ppt, rar, txt, unknow and xls take 0x5a0 to 0x5a8
   * in text order. Choosing one by file extension needs an explicit mapping, because the order
   * here is by name.
   */
  public static final int sobot_icon_file_doc = 0x7f0805a0;
  public static final int sobot_icon_file_mp3 = 0x7f0805a1;
  public static final int sobot_icon_file_mp4 = 0x7f0805a2;
  public static final int sobot_icon_file_pdf = 0x7f0805a3;
  public static final int sobot_icon_file_ppt = 0x7f0805a4;
  public static final int sobot_icon_file_rar = 0x7f0805a5;
  public static final int sobot_icon_file_txt = 0x7f0805a6;
  public static final int sobot_icon_file_unknow = 0x7f0805a7;
  public static final int sobot_icon_file_xls = 0x7f0805a8;
  public static final int sobot_icon_manualwork_normal = 0x7f0805a9;
  public static final int sobot_icon_no_grey = 0x7f0805aa;
  public static final int sobot_icon_no_white = 0x7f0805ab;
  public static final int sobot_icon_nonet = 0x7f0805ac;
  public static final int sobot_icon_play_seek_point = 0x7f0805ad;
  public static final int sobot_icon_point_create = 0x7f0805ae;
  public static final int sobot_icon_point_new = 0x7f0805af;
  public static final int sobot_icon_point_old = 0x7f0805b0;
  public static final int sobot_icon_processing_point_selector = 0x7f0805b1;
  public static final int sobot_icon_processing_point_selector_2 = 0x7f0805b2;
  public static final int sobot_icon_radio_btn_normal = 0x7f0805b3;
  public static final int sobot_icon_radio_btn_selected = 0x7f0805b4;
  public static final int sobot_icon_remove = 0x7f0805b5;
  public static final int sobot_icon_right_arrow = 0x7f0805b6;
  public static final int sobot_icon_right_normal = 0x7f0805b7;
  public static final int sobot_icon_right_pressed = 0x7f0805b8;
  public static final int sobot_icon_right_selector = 0x7f0805b9;
  public static final int sobot_icon_switch = 0x7f0805ba;
  public static final int sobot_icon_switch_circle_img = 0x7f0805bb;
  public static final int sobot_icon_switch_robot = 0x7f0805bc;
  public static final int sobot_icon_tag_nonet = 0x7f0805bd;
  public static final int sobot_icon_triangle_down = 0x7f0805be;
  public static final int sobot_icon_triangle_up = 0x7f0805bf;
  public static final int sobot_icon_vioce_normal = 0x7f0805c0;
  public static final int sobot_icon_zan_blue = 0x7f0805c1;
  public static final int sobot_icon_zan_white = 0x7f0805c2;
  public static final int sobot_indicator_oval_focus_bg = 0x7f0805c3;
  public static final int sobot_indicator_oval_normal_bg = 0x7f0805c4;
  public static final int sobot_indicator_point_nomal = 0x7f0805c5;
  public static final int sobot_indicator_point_select = 0x7f0805c6;
  public static final int sobot_item_setting_selector = 0x7f0805c7;
  public static final int sobot_iv_login_right = 0x7f0805c8;
  public static final int sobot_keyboard_button_selector = 0x7f0805c9;
  public static final int sobot_keyboard_normal = 0x7f0805ca;
  public static final int sobot_layout_lable_nomal = 0x7f0805cb;
  public static final int sobot_layout_lable_pressed = 0x7f0805cc;
  public static final int sobot_layout_lable_selector = 0x7f0805cd;
  public static final int sobot_leavemsg_normal = 0x7f0805ce;
  public static final int sobot_leavemsg_selector = 0x7f0805cf;
  public static final int sobot_ll_switch_robot_bg = 0x7f0805d0;
  public static final int sobot_loading_anim = 0x7f0805d1;
  public static final int sobot_loading_img = 0x7f0805d2;
  public static final int sobot_location_btn_selector = 0x7f0805d3;
  public static final int sobot_location_normal = 0x7f0805d4;
  public static final int sobot_logo_icon = 0x7f0805d5;
  public static final int sobot_logo_small_icon = 0x7f0805d6;
  public static final int sobot_manualwork_button_selector = 0x7f0805d7;
  /**
   * The three bubble entries numbered 1 to 3 take consecutive values 0x5d8 to 0x5da. The
   * single-digit suffixes keep text order equal to numeric order.
   */
  public static final int sobot_message_bubble_1 = 0x7f0805d8;
  public static final int sobot_message_bubble_2 = 0x7f0805d9;
  public static final int sobot_message_bubble_3 = 0x7f0805da;
  public static final int sobot_normal_btn_bg = 0x7f0805db;
  public static final int sobot_not_readinfo = 0x7f0805dc;
  public static final int sobot_not_readinfo_btn = 0x7f0805dd;
  public static final int sobot_notify_bg = 0x7f0805de;
  public static final int sobot_order_normal = 0x7f0805df;
  public static final int sobot_ordercard_btn_selector = 0x7f0805e0;
  public static final int sobot_oval_gray_bg = 0x7f0805e1;
  public static final int sobot_oval_green_bg = 0x7f0805e2;
  public static final int sobot_oval_white_bg = 0x7f0805e3;
  public static final int sobot_phone = 0x7f0805e4;
  public static final int sobot_pic_delete_normal = 0x7f0805e5;
  public static final int sobot_pic_delete_pressed = 0x7f0805e6;
  public static final int sobot_pic_delete_selector = 0x7f0805e7;
  public static final int sobot_pic_list_add = 0x7f0805e8;
  public static final int sobot_picture_add_normal = 0x7f0805e9;
  public static final int sobot_picture_button_selector = 0x7f0805ea;
  public static final int sobot_picture_satisfaction_normal = 0x7f0805eb;
  public static final int sobot_picture_satisfaction_selector = 0x7f0805ec;
  public static final int sobot_po_seekbar = 0x7f0805ed;
  public static final int sobot_pop_black_right_normal = 0x7f0805ee;
  public static final int sobot_pop_black_right_pressed = 0x7f0805ef;
  public static final int sobot_pop_fuzhi_normal = 0x7f0805f0;
  public static final int sobot_pop_fuzhi_pressed = 0x7f0805f1;
  public static final int sobot_pop_satisfaction = 0x7f0805f2;
  /**
   * The receive frames 1 to 5 take 0x5f3 to 0x5f7, and the send frames 1 to 3 continue at 0x5f8 to
   * 0x5fa. The frame number alone does not give the ID; for example, send frame 1 is receive frame
   * 1 plus 5.
   */
  public static final int sobot_pop_voice_receive_anime_1 = 0x7f0805f3;
  public static final int sobot_pop_voice_receive_anime_2 = 0x7f0805f4;
  public static final int sobot_pop_voice_receive_anime_3 = 0x7f0805f5;
  public static final int sobot_pop_voice_receive_anime_4 = 0x7f0805f6;
  public static final int sobot_pop_voice_receive_anime_5 = 0x7f0805f7;
  public static final int sobot_pop_voice_send_anime_1 = 0x7f0805f8;
  public static final int sobot_pop_voice_send_anime_2 = 0x7f0805f9;
  public static final int sobot_pop_voice_send_anime_3 = 0x7f0805fa;
  public static final int sobot_post_category_checkbox_normal = 0x7f0805fb;
  public static final int sobot_post_category_checkbox_pressed = 0x7f0805fc;
  public static final int sobot_post_category_checkbox_selector = 0x7f0805fd;
  public static final int sobot_progressbar_circle_loading = 0x7f0805fe;
  public static final int sobot_progressbar_preview = 0x7f0805ff;
  public static final int sobot_radio_btn_selector = 0x7f080600;
  public static final int sobot_rating_yellow = 0x7f080601;
  public static final int sobot_re_send_selector = 0x7f080602;
  public static final int sobot_recording_cancel = 0x7f080603;
  public static final int sobot_recording_hint_bg = 0x7f080604;
  public static final int sobot_recording_mike = 0x7f080605;
  public static final int sobot_recording_text_hint_bg = 0x7f080606;
  public static final int sobot_recording_text_hint_bg1 = 0x7f080607;
  public static final int sobot_recording_timeshort = 0x7f080608;
  /**
   * The six volume entries take 0x609 to 0x60e. This holds only while the suffixes stay single
   * digits; a seventh added as 10 would sort before 2.
   */
  public static final int sobot_recording_volum1 = 0x7f080609;
  public static final int sobot_recording_volum2 = 0x7f08060a;
  public static final int sobot_recording_volum3 = 0x7f08060b;
  public static final int sobot_recording_volum4 = 0x7f08060c;
  public static final int sobot_recording_volum5 = 0x7f08060d;
  public static final int sobot_recording_volum6 = 0x7f08060e;
  public static final int sobot_reloading = 0x7f08060f;
  public static final int sobot_reply = 0x7f080610;
  public static final int sobot_resolve_bg = 0x7f080611;
  public static final int sobot_right_arrow_icon = 0x7f080612;
  public static final int sobot_robot = 0x7f080613;
  public static final int sobot_round_angle_toast = 0x7f080614;
  public static final int sobot_round_ticket = 0x7f080615;
  public static final int sobot_search = 0x7f080616;
  public static final int sobot_search_bg = 0x7f080617;
  public static final int sobot_skill_group_scroll_img = 0x7f080618;
  public static final int sobot_small_rating_yellow = 0x7f080619;
  public static final int sobot_small_star_empty = 0x7f08061a;
  public static final int sobot_small_star_full = 0x7f08061b;
  public static final int sobot_star_empty = 0x7f08061c;
  public static final int sobot_star_full = 0x7f08061d;
  public static final int sobot_successed_icon = 0x7f08061e;
  public static final int sobot_switch_text_img = 0x7f08061f;
  public static final int sobot_tack_picture_button_selector = 0x7f080620;
  public static final int sobot_tack_video_button_selector = 0x7f080621;
  public static final int sobot_take_picture_normal = 0x7f080622;
  public static final int sobot_take_video_normal = 0x7f080623;
  public static final int sobot_text_button_color_selector = 0x7f080624;
  public static final int sobot_ticket_deal_text_color_selector = 0x7f080625;
  public static final int sobot_ticket_new_flag = 0x7f080626;
  /**
   * The ticket status backgrounds numbered 1 to 3 take 0x627 to 0x629.
   */
  public static final int sobot_ticket_status_bg1 = 0x7f080627;
  public static final int sobot_ticket_status_bg2 = 0x7f080628;
  public static final int sobot_ticket_status_bg3 = 0x7f080629;
  public static final int sobot_toast_selector = 0x7f08062a;
  public static final int sobot_transfer = 0x7f08062b;
  public static final int sobot_vioce_button_selector = 0x7f08062c;
  public static final int sobot_voice_animation = 0x7f08062d;
  public static final int sobot_voice_from_icon = 0x7f08062e;
  public static final int sobot_voice_to_icon = 0x7f08062f;
  public static final int sobot_webview_btn_back_selector = 0x7f080630;
  public static final int sobot_webview_btn_copy_selector = 0x7f080631;
  public static final int sobot_webview_btn_forward_selector = 0x7f080632;
  public static final int sobot_webview_btn_reload_selector = 0x7f080633;
  /**
   * The webview toolbar states are ordered by action and then by state name. disable sorts before
   * normal, which sorts before pressed, so back runs 0x634 to 0x636 and forward runs 0x639 to
   * 0x63b.
   */
  public static final int sobot_webview_toolsbar_back_disable = 0x7f080634;
  public static final int sobot_webview_toolsbar_back_normal = 0x7f080635;
  public static final int sobot_webview_toolsbar_back_pressed = 0x7f080636;
  public static final int sobot_webview_toolsbar_copy_normal = 0x7f080637;
  public static final int sobot_webview_toolsbar_copy_pressed = 0x7f080638;
  public static final int sobot_webview_toolsbar_forward_disable = 0x7f080639;
  public static final int sobot_webview_toolsbar_forward_normal = 0x7f08063a;
  public static final int sobot_webview_toolsbar_forward_pressed = 0x7f08063b;
  public static final int sobot_webview_toolsbar_reload_normal = 0x7f08063c;
  public static final int sobot_webview_toolsbar_reload_pressed = 0x7f08063d;
  public static final int sobot_word_delete_normal = 0x7f08063e;
  public static final int sobot_word_delete_pressed = 0x7f08063f;
  public static final int sobot_word_delete_selector = 0x7f080640;
  public static final int sobot_work_order_selected_mark = 0x7f080641;
  /**
   * This follows the last sobot_ entry (0x641) at 0x643, leaving a one-ID gap.
   */
  public static final int special_gift_bag_bg = 0x7f080643;
  public static final int special_gift_bag_close = 0x7f080644;
  public static final int splash_bg = 0x7f080645;
  /**
   * A one-word name placed by character order, at 0x646 between splash_bg and
   * test_custom_background.
   */
  public static final int tbackground = 0x7f080646;
  public static final int test_custom_background = 0x7f080647;
  /**
   * Like all the others, the word-named fields one (0x33b), three (0x648) and two (0x656) are
   * ordered by spelling, not by the quantity the words name. Code that indexes them by count must
   * map each case to its field.
   */
  public static final int three = 0x7f080648;
  public static final int toolbar_more_close = 0x7f08064b;
  /**
   * The dark and light tooltip frames are adjacent at 0x64d and 0x64e, following the toolbar entry
   * at 0x64b.
   */
  public static final int tooltip_frame_dark = 0x7f08064d;
  public static final int tooltip_frame_light = 0x7f08064e;
  public static final int topup_back_icon = 0x7f080650;
  public static final int topup_icon = 0x7f080652;
  public static final int topup_image = 0x7f080653;
  public static final int two = 0x7f080656;
  /**
   * double sorts before single, so update_bg_double is 0x657 and update_bg_single is 0x658. The
   * updated_ entries then follow at 0x659 to 0x65b, because the extra d sorts after the
   * underscore.
   */
  public static final int update_bg_double = 0x7f080657;
  public static final int update_bg_single = 0x7f080658;
  public static final int updated_pop_btn_close = 0x7f080659;
  public static final int updated_pop_pm_img = 0x7f08065a;
  public static final int updated_pop_rocket_img = 0x7f08065b;
  /**
   * follow_icon (0x65c) and followed_icon (0x65d) differ by one letter and one ID. Swapping them
   * still compiles, so code that shows a follow state must name the right field.
   */
  public static final int userinfo_follow_icon = 0x7f08065c;
  public static final int userinfo_followed_icon = 0x7f08065d;
  public static final int withdrawal_image = 0x7f08065f;
  /**
   * This is the largest value in the class, 0x7f080661. The smallest is 0x7f080133, so 759 fields
   * spread over 1327 possible values.
   */
  public static final int woman_pink_icon = 0x7f080661;

  /**
   * The private constructor means no instance can be made; every field is reached through the
   * class name.
   */
  private R$drawable() {
  }
}
