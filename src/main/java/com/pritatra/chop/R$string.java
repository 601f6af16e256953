/*
 * Gives every string resource name a fixed int ID. There are 1074 constants, running from
 * 0x7f120000 to 0x7f120432, and 0x7f12007c is not used. The fields appear in ASCII order of their
 * names, and their values rise by one in that same order. So a number tells you only where its
 * name falls in the sort, never how two entries relate in meaning. Nothing here holds text: each
 * ID is a key that platform lookups such as Context.getString resolve against the packaged string
 * table. The class has no state and needs no call order, since its static fields are only ever
 * read.
 */
package com.pritatra.chop;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated; fields are read only as R$string.name. Each field is a static final int with a
 * constant initializer, which makes it a compile-time constant. Java copies such values into every
 * class that references them, and they may also serve as switch case labels. A class compiled
 * against an older number keeps that old number until it is recompiled itself.
 */
public final class R$string {
  /**
   * 0x7f120000 is 2131886080 in decimal, and its low 16 bits are zero, so this is entry 0. N_A
   * comes before every lowercase name because uppercase letters (0x41 to 0x5a) sort below
   * lowercase ones (0x61 to 0x7a). In the Android resource ID layout, the top byte 0x7f marks the
   * app package, 0x12 is the type byte shared by every field here, and the low 16 bits number the
   * entry.
   */
  public static final int N_A = 0x7f120000;

  /**
   * The six TrackType_ entries hold 0x7f120001 through 0x7f120006, one step apart, in the name
   * order audio, metadata, subtitle, timedtext, unknown, video. Their IDs say nothing about any
   * track type constant used elsewhere; they only select text.
   */
  public static final int TrackType_audio = 0x7f120001;

  public static final int TrackType_metadata = 0x7f120002;

  public static final int TrackType_subtitle = 0x7f120003;

  public static final int TrackType_timedtext = 0x7f120004;

  public static final int TrackType_unknown = 0x7f120005;

  public static final int TrackType_video = 0x7f120006;

  /**
   * The VideoView_ group spans 0x7f120007 to 0x7f120016, which is sixteen entries. Inside it, the
   * ar_ names come first (six of them), then error_, then player_, then render_. This follows
   * ASCII order on the part after the prefix: 'a' < 'e' < 'p' < 'r'.
   */
  public static final int VideoView_ar_16_9_fit_parent = 0x7f120007;

  public static final int VideoView_ar_4_3_fit_parent = 0x7f120008;

  public static final int VideoView_ar_aspect_fill_parent = 0x7f120009;

  public static final int VideoView_ar_aspect_fit_parent = 0x7f12000a;

  public static final int VideoView_ar_aspect_wrap_content = 0x7f12000b;

  public static final int VideoView_ar_match_parent = 0x7f12000c;

  /**
   * The three VideoView_error_ entries take 0x7f12000d to 0x7f12000f. The button ID and the two
   * text IDs are separate keys, so a caller must pass the right one for each view.
   */
  public static final int VideoView_error_button = 0x7f12000d;

  public static final int VideoView_error_text_invalid_progressive_playback = 0x7f12000e;

  public static final int VideoView_error_text_unknown = 0x7f12000f;

  /**
   * The four player_ entries are 0x7f120010 to 0x7f120013. AndroidMediaPlayer sorts before the two
   * Ijk names ('A' < 'I'), IjkExoMediaPlayer before IjkMediaPlayer ('E' < 'M'), and lowercase none
   * comes last.
   */
  public static final int VideoView_player_AndroidMediaPlayer = 0x7f120010;

  public static final int VideoView_player_IjkExoMediaPlayer = 0x7f120011;

  public static final int VideoView_player_IjkMediaPlayer = 0x7f120012;

  public static final int VideoView_player_none = 0x7f120013;

  /**
   * The render_ trio holds 0x7f120014 to 0x7f120016. It is the last of the uppercase-initial
   * names, because 'V' of VideoView is the highest capital letter used in this table.
   */
  public static final int VideoView_render_none = 0x7f120014;

  public static final int VideoView_render_surface_view = 0x7f120015;

  public static final int VideoView_render_texture_view = 0x7f120016;

  /**
   * a_cache gets 0x7f120017, which is entry 23. It is the first lowercase name, since every
   * uppercase-initial name sorts below 'a'. It also sorts before all abc_ names, because '_'
   * (0x5f) is lower than 'b' (0x62). Its partner v_cache sits far away at entry 1059, because
   * position follows spelling only.
   */
  public static final int a_cache = 0x7f120017;

  /**
   * The abc_ block runs from 0x7f120018 to 0x7f120032, which is 27 consecutive entries (24 through
   * 50). abc_toolbar_collapse_description closes it before accept at 0x7f120033.
   */
  public static final int abc_action_bar_home_description = 0x7f120018;

  public static final int abc_action_bar_up_description = 0x7f120019;

  public static final int abc_action_menu_overflow_description = 0x7f12001a;

  public static final int abc_action_mode_done = 0x7f12001b;

  public static final int abc_activity_chooser_view_see_all = 0x7f12001c;

  public static final int abc_activitychooserview_choose_application = 0x7f12001d;

  public static final int abc_capital_off = 0x7f12001e;

  public static final int abc_capital_on = 0x7f12001f;

  /**
   * The nine abc_menu_*_shortcut_label entries fill 0x7f120020 to 0x7f120028, ordered alt, ctrl,
   * delete, enter, function, meta, shift, space, sym. abc_prepend_shortcut_label then follows at
   * 0x7f120029.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f120020;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f120021;

  public static final int abc_menu_delete_shortcut_label = 0x7f120022;

  public static final int abc_menu_enter_shortcut_label = 0x7f120023;

  public static final int abc_menu_function_shortcut_label = 0x7f120024;

  public static final int abc_menu_meta_shortcut_label = 0x7f120025;

  public static final int abc_menu_shift_shortcut_label = 0x7f120026;

  public static final int abc_menu_space_shortcut_label = 0x7f120027;

  public static final int abc_menu_sym_shortcut_label = 0x7f120028;

  public static final int abc_prepend_shortcut_label = 0x7f120029;

  public static final int abc_search_hint = 0x7f12002a;

  public static final int abc_searchview_description_clear = 0x7f12002b;

  public static final int abc_searchview_description_query = 0x7f12002c;

  public static final int abc_searchview_description_search = 0x7f12002d;

  public static final int abc_searchview_description_submit = 0x7f12002e;

  public static final int abc_searchview_description_voice = 0x7f12002f;

  public static final int abc_shareactionprovider_share_with = 0x7f120030;

  public static final int abc_shareactionprovider_share_with_application = 0x7f120031;

  public static final int abc_toolbar_collapse_description = 0x7f120032;

  /**
   * accept is entry 51. Plain words like this share one numbering with the prefixed groups around
   * them, so there is no separate range per feature. Inserting any name changes the ID of every
   * name that sorts after it.
   */
  public static final int accept = 0x7f120033;

  public static final int account_login = 0x7f120034;

  public static final int add_by = 0x7f120035;

  public static final int administrator_list = 0x7f120036;

  public static final int administrator_success = 0x7f120037;

  public static final int agree = 0x7f120038;

  public static final int album = 0x7f120039;

  public static final int album_name_all = 0x7f12003a;

  public static final int already_got = 0x7f12003b;

  public static final int and = 0x7f12003c;

  public static final int app_language = 0x7f12003d;

  /**
   * app_name is 0x7f12003e, entry 62. Like every field here, the number is a lookup key, not the
   * text, and it only stays right while it matches the packaged table entry for that name.
   */
  public static final int app_name = 0x7f12003e;

  public static final int appbar_scrolling_view_behavior = 0x7f12003f;

  public static final int audio = 0x7f120040;

  public static final int back_to_top = 0x7f120041;

  public static final int bag = 0x7f120042;

  public static final int barrage_coin = 0x7f120043;

  public static final int bind_success = 0x7f120044;

  public static final int binding = 0x7f120045;

  /**
   * bit_rate (0x7f120046) and mi_bit_rate (0x7f12012d) are two distinct keys that are 231 entries
   * apart. Choosing one over the other selects a different table entry, even where the texts might
   * coincide.
   */
  public static final int bit_rate = 0x7f120046;

  public static final int black_list = 0x7f120047;

  public static final int bottom_sheet_behavior = 0x7f120048;

  public static final int bounty = 0x7f120049;

  public static final int broadcat_game_big_win = 0x7f12004a;

  public static final int broadcat_game_huojian = 0x7f12004b;

  public static final int broadcat_gift = 0x7f12004c;

  public static final int broadcat_trackb = 0x7f12004d;

  /**
   * The four brvah_ entries take 0x7f12004e to 0x7f120051: app_name, load_end, load_failed,
   * loading. load_end sorts before load_failed ('e' < 'f'), and both sort before loading because
   * '_' (0x5f) is lower than 'i' (0x69).
   */
  public static final int brvah_app_name = 0x7f12004e;

  public static final int brvah_load_end = 0x7f12004f;

  public static final int brvah_load_failed = 0x7f120050;

  public static final int brvah_loading = 0x7f120051;

  /**
   * btn_line_login (0x7f120052) and btn_ok (0x7f120053) sort before the button_ names because the
   * second letters compare 't' < 'u'.
   */
  public static final int btn_line_login = 0x7f120052;

  public static final int btn_ok = 0x7f120053;

  public static final int button_apply = 0x7f120054;

  public static final int button_apply_default = 0x7f120055;

  public static final int button_back = 0x7f120056;

  /**
   * button_ok is 0x7f120057. It is distinct from btn_ok (0x7f120053) and ok (0x7f120173), so code
   * that swaps one name for another gets a different key, with no compile error.
   */
  public static final int button_ok = 0x7f120057;

  public static final int button_original = 0x7f120058;

  public static final int button_preview = 0x7f120059;

  public static final int button_sure = 0x7f12005a;

  public static final int button_sure_default = 0x7f12005b;

  /**
   * cancel is 0x7f12005c. The same word also appears as sobot_cancel (0x7f1202f3) and
   * mtrl_picker_cancel (0x7f120144); each prefixed name is its own entry with its own ID.
   */
  public static final int cancel = 0x7f12005c;

  public static final int cancel_admin_success = 0x7f12005d;

  public static final int cancel_black_success = 0x7f12005e;

  public static final int change_language = 0x7f12005f;

  /**
   * The three character_counter_ entries occupy 0x7f120060 to 0x7f120062. content_description
   * sorts before overflowed_content_description, which sorts before pattern ('c' < 'o' < 'p').
   */
  public static final int character_counter_content_description = 0x7f120060;

  public static final int character_counter_overflowed_content_description = 0x7f120061;

  public static final int character_counter_pattern = 0x7f120062;

  /**
   * The chat_ entries are 0x7f120063 to 0x7f120065: audio_too_short, file_not_exist,
   * file_too_large. file_not sorts before file_too because 'n' < 't'.
   */
  public static final int chat_audio_too_short = 0x7f120063;

  public static final int chat_file_not_exist = 0x7f120064;

  public static final int chat_file_too_large = 0x7f120065;

  public static final int chip_text = 0x7f120066;

  public static final int choose_a_game = 0x7f120067;

  public static final int choose_area = 0x7f120068;

  public static final int choose_send_gift = 0x7f120069;

  public static final int clear_text_end_icon_content_description = 0x7f12006a;

  public static final int close = 0x7f12006b;

  public static final int coins = 0x7f12006c;

  /**
   * The com_facebook_ group starts at 0x7f12006d (entry 109) and runs to 0x7f120084 (entry 132).
   * It takes 23 fields but spans 24 values, because one value inside it is left unassigned.
   */
  public static final int com_facebook_device_auth_instructions = 0x7f12006d;

  public static final int com_facebook_image_download_unknown_error = 0x7f12006e;

  public static final int com_facebook_internet_permission_error_message = 0x7f12006f;

  public static final int com_facebook_internet_permission_error_title = 0x7f120070;

  public static final int com_facebook_like_button_liked = 0x7f120071;

  public static final int com_facebook_like_button_not_liked = 0x7f120072;

  public static final int com_facebook_loading = 0x7f120073;

  public static final int com_facebook_loginview_cancel_action = 0x7f120074;

  public static final int com_facebook_loginview_log_in_button = 0x7f120075;

  public static final int com_facebook_loginview_log_in_button_continue = 0x7f120076;

  public static final int com_facebook_loginview_log_in_button_long = 0x7f120077;

  public static final int com_facebook_loginview_log_out_action = 0x7f120078;

  public static final int com_facebook_loginview_log_out_button = 0x7f120079;

  public static final int com_facebook_loginview_logged_in_as = 0x7f12007a;

  /**
   * 0x7f12007b is entry 123. Up to this field, each value equals 0x7f120000 plus the field's
   * zero-based position in the class. For example, N_A is at position 0 and this field is at
   * position 123.
   */
  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f12007b;

  /**
   * The value here jumps to 0x7f12007d, so no field takes 0x7f12007c. From here to the end, each
   * value is 0x7f120000 plus the field's position plus one. For example, this field is at position
   * 124 and holds entry 125, and the last field, at position 1073, holds 0x432 (1074).
   */
  public static final int com_facebook_send_button_text = 0x7f12007d;

  public static final int com_facebook_share_button_text = 0x7f12007e;

  public static final int com_facebook_smart_device_instructions = 0x7f12007f;

  public static final int com_facebook_smart_device_instructions_or = 0x7f120080;

  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f120081;

  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f120082;

  public static final int com_facebook_smart_login_confirmation_title = 0x7f120083;

  public static final int com_facebook_tooltip_default = 0x7f120084;

  /**
   * The common_google_play_services_ group covers 0x7f120085 to 0x7f120093, which is fifteen
   * entries (133 through 147). Inside it, the names order as enable, install, notification,
   * unknown, unsupported, update, updating, wear.
   */
  public static final int common_google_play_services_enable_button = 0x7f120085;

  public static final int common_google_play_services_enable_text = 0x7f120086;

  public static final int common_google_play_services_enable_title = 0x7f120087;

  public static final int common_google_play_services_install_button = 0x7f120088;

  public static final int common_google_play_services_install_text = 0x7f120089;

  public static final int common_google_play_services_install_title = 0x7f12008a;

  public static final int common_google_play_services_notification_channel_name = 0x7f12008b;

  public static final int common_google_play_services_notification_ticker = 0x7f12008c;

  public static final int common_google_play_services_unknown_issue = 0x7f12008d;

  public static final int common_google_play_services_unsupported_text = 0x7f12008e;

  public static final int common_google_play_services_update_button = 0x7f12008f;

  public static final int common_google_play_services_update_text = 0x7f120090;

  public static final int common_google_play_services_update_title = 0x7f120091;

  public static final int common_google_play_services_updating_text = 0x7f120092;

  public static final int common_google_play_services_wear_update_text = 0x7f120093;

  /**
   * common_open_on_phone (0x7f120094) follows the whole common_google_ group because 'o' > 'g'. It
   * comes before common_signin_button_text (0x7f120095) because 'o' < 's'.
   */
  public static final int common_open_on_phone = 0x7f120094;

  public static final int common_signin_button_text = 0x7f120095;

  public static final int common_signin_button_text_long = 0x7f120096;

  /**
   * confirm_exchange is 0x7f120097 and confirm_to_invite_this_anchor_to_pk is 0x7f120098. At the
   * first differing character, 'e' (0x65) sorts below 't' (0x74).
   */
  public static final int confirm_exchange = 0x7f120097;

  public static final int confirm_to_invite_this_anchor_to_pk = 0x7f120098;

  public static final int congratulations = 0x7f120099;

  public static final int consume = 0x7f12009a;

  public static final int contact_custom_service = 0x7f12009b;

  public static final int contact_us = 0x7f12009c;

  /**
   * contact_uss (0x7f12009d) directly follows contact_us (0x7f12009c) because a prefix sorts
   * before any longer name it starts. The two names are separate keys one step apart.
   */
  public static final int contact_uss = 0x7f12009d;

  public static final int content_setting = 0x7f12009e;

  public static final int copy = 0x7f12009f;

  public static final int copy_link = 0x7f1200a0;

  public static final int copy_success = 0x7f1200a1;

  public static final int cost = 0x7f1200a2;

  public static final int customer_service = 0x7f1200a3;

  public static final int defriend = 0x7f1200a4;

  public static final int delete = 0x7f1200a5;

  public static final int delete_hint = 0x7f1200a6;

  public static final int dialog_follow = 0x7f1200a7;

  public static final int disable_send_message = 0x7f1200a8;

  public static final int disagree = 0x7f1200a9;

  public static final int do_you_want_to_skip = 0x7f1200aa;

  public static final int draw = 0x7f1200ab;

  public static final int edit = 0x7f1200ac;

  public static final int empty_data = 0x7f1200ad;

  public static final int empty_text = 0x7f1200ae;

  public static final int enter_password = 0x7f1200af;

  /**
   * The ten error_ entries run from 0x7f1200b0 to 0x7f1200b9. error_over_count and
   * error_over_count_default sit next to each other at 0x7f1200b3 and 0x7f1200b4, because the
   * shorter name is a prefix of the longer one.
   */
  public static final int error_file_type = 0x7f1200b0;

  public static final int error_icon_content_description = 0x7f1200b1;

  public static final int error_no_video_activity = 0x7f1200b2;

  public static final int error_over_count = 0x7f1200b3;

  public static final int error_over_count_default = 0x7f1200b4;

  public static final int error_over_original_count = 0x7f1200b5;

  public static final int error_over_original_size = 0x7f1200b6;

  public static final int error_over_quality = 0x7f1200b7;

  public static final int error_type_conflict = 0x7f1200b8;

  public static final int error_under_quality = 0x7f1200b9;

  public static final int exchange = 0x7f1200ba;

  public static final int exchange_success = 0x7f1200bb;

  public static final int exit = 0x7f1200bc;

  public static final int exit_livingroom = 0x7f1200bd;

  /**
   * The three explain_ entries are 0x7f1200be, 0x7f1200bf and 0x7f1200c0, for chinese, english,
   * indonesia. The name_ trio for the same three words is far away, at 0x7f120164 to 0x7f120166.
   */
  public static final int explain_chinese = 0x7f1200be;

  public static final int explain_english = 0x7f1200bf;

  public static final int explain_indonesia = 0x7f1200c0;

  public static final int exposed_dropdown_menu_content_description = 0x7f1200c1;

  public static final int fab_transformation_scrim_behavior = 0x7f1200c2;

  public static final int fab_transformation_sheet_behavior = 0x7f1200c3;

  public static final int facebook = 0x7f1200c4;

  /**
   * 0x7f1200c5 is the resource key for facebook_app_id, not the identifier text. Reading it as a
   * string needs a lookup through this ID, while passing the int itself supplies only the number
   * 2131886277.
   */
  public static final int facebook_app_id = 0x7f1200c5;

  public static final int failed_to_send_bullet_message = 0x7f1200c6;

  public static final int failed_to_send_message = 0x7f1200c7;

  public static final int fans = 0x7f1200c8;

  public static final int fansnum = 0x7f1200c9;

  public static final int female = 0x7f1200ca;

  /**
   * The seven fgh_ entries take 0x7f1200cb to 0x7f1200d1. The mask_ names sort before the text_
   * names ('m' < 't'), and text_loading precedes text_loading_failed and text_loading_finish
   * because a prefix sorts first.
   */
  public static final int fgh_mask_bottom = 0x7f1200cb;

  public static final int fgh_mask_top_pull = 0x7f1200cc;

  public static final int fgh_mask_top_release = 0x7f1200cd;

  public static final int fgh_text_game_over = 0x7f1200ce;

  public static final int fgh_text_loading = 0x7f1200cf;

  public static final int fgh_text_loading_failed = 0x7f1200d0;

  public static final int fgh_text_loading_finish = 0x7f1200d1;

  /**
   * fifteen_min is 0x7f1200d2. The related duration names are scattered: sixty_min is 0x7f1202e2,
   * thirty_min 0x7f120410 and two_forty_min 0x7f12041c. ID order follows spelling, not duration,
   * so no code should compare these IDs to rank durations.
   */
  public static final int fifteen_min = 0x7f1200d2;

  public static final int finished = 0x7f1200d3;

  public static final int follow = 0x7f1200d4;

  public static final int follow_anchor = 0x7f1200d5;

  public static final int followed = 0x7f1200d6;

  public static final int following = 0x7f1200d7;

  public static final int forbid_success = 0x7f1200d8;

  public static final int fps = 0x7f1200d9;

  public static final int game_change_success = 0x7f1200da;

  public static final int get_photo_capture = 0x7f1200db;

  public static final int get_photo_from_local = 0x7f1200dc;

  public static final int get_reward = 0x7f1200dd;

  /**
   * gift (0x7f1200de) is followed by gift_cost through gift_type (0x7f1200df to 0x7f1200e5) and
   * then gifts (0x7f1200e6). '_' (0x5f) sorts below 's' (0x73), so every gift_ name falls between
   * gift and gifts.
   */
  public static final int gift = 0x7f1200de;

  public static final int gift_cost = 0x7f1200df;

  public static final int gift_income = 0x7f1200e0;

  public static final int gift_received = 0x7f1200e1;

  public static final int gift_records = 0x7f1200e2;

  public static final int gift_send = 0x7f1200e3;

  public static final int gift_sent = 0x7f1200e4;

  public static final int gift_type = 0x7f1200e5;

  public static final int gifts = 0x7f1200e6;

  public static final int go_finish = 0x7f1200e7;

  public static final int go_live = 0x7f1200e8;

  /**
   * gold_balance is 0x7f1200e9 and pearl_balance is 0x7f12017f, 150 entries apart. Names that look
   * paired get IDs by spelling alone.
   */
  public static final int gold_balance = 0x7f1200e9;

  public static final int got_it = 0x7f1200ea;

  public static final int guide_content = 0x7f1200eb;

  public static final int having_trouble_topping_up_please_contact = 0x7f1200ec;

  public static final int hello = 0x7f1200ed;

  public static final int hello_blank_fragment = 0x7f1200ee;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1200ef;

  public static final int icon_content_description = 0x7f1200f0;

  /**
   * ijkplayer_dummy takes 0x7f1200f1, entry 241. Like every field here, it carries only its
   * number, and nothing in this class ties it to any other field.
   */
  public static final int ijkplayer_dummy = 0x7f1200f1;

  public static final int inappropriate_nickname = 0x7f1200f2;

  public static final int income = 0x7f1200f3;

  public static final int incomeformat = 0x7f1200f4;

  public static final int initiate_pk = 0x7f1200f5;

  public static final int input_search_content = 0x7f1200f6;

  public static final int input_send_content = 0x7f1200f7;

  public static final int input_verification_code = 0x7f1200f8;

  public static final int insult = 0x7f1200f9;

  public static final int invite = 0x7f1200fa;

  public static final int is_coming = 0x7f1200fb;

  public static final int keep_atlast_one_photo = 0x7f1200fc;

  /**
   * leaveMsgGuide (0x7f1200fd) and leaveMsgTemplate (0x7f1200fe) contain capitals. ASCII
   * comparison still orders them by 'G' < 'T', and both precede line (0x7f1200ff) because 'e' <
   * 'i'.
   */
  public static final int leaveMsgGuide = 0x7f1200fd;

  public static final int leaveMsgTemplate = 0x7f1200fe;

  public static final int line = 0x7f1200ff;

  public static final int live = 0x7f120100;

  public static final int live_broadcast_has_ended = 0x7f120101;

  public static final int live_duration = 0x7f120102;

  public static final int live_room_closed = 0x7f120103;

  public static final int live_room_manager = 0x7f120104;

  public static final int load_cost = 0x7f120105;

  public static final int login = 0x7f120106;

  public static final int login_anthor_device = 0x7f120107;

  public static final int login_means_you_agree = 0x7f120108;

  public static final int login_way = 0x7f120109;

  /**
   * loginout is 0x7f12010a. It sorts after login_way (0x7f120109) because '_' (0x5f) is lower than
   * 'o' (0x6f).
   */
  public static final int loginout = 0x7f12010a;

  /**
   * loign_cancel (0x7f12010b) follows loginout because the third letter compares 'i' (0x69) above
   * 'g' (0x67). Its spelling is what fixes its place, so renaming it would shift it.
   */
  public static final int loign_cancel = 0x7f12010b;

  public static final int luxury = 0x7f12010c;

  public static final int male = 0x7f12010d;

  public static final int mark_all_as_read = 0x7f12010e;

  public static final int match_fail = 0x7f12010f;

  /**
   * The me_ group spans 0x7f120110 to 0x7f120123, twenty entries. me_fanlist_indicator_daily,
   * monthly and weekly sit in alphabetical order at 0x7f120113, 0x7f120114 and 0x7f120115.
   */
  public static final int me_birthday = 0x7f120110;

  public static final int me_customerservice = 0x7f120111;

  public static final int me_editprofile = 0x7f120112;

  public static final int me_fanlist_indicator_daily = 0x7f120113;

  public static final int me_fanlist_indicator_monthly = 0x7f120114;

  public static final int me_fanlist_indicator_weekly = 0x7f120115;

  public static final int me_fanlist_totalcoin = 0x7f120116;

  public static final int me_fanranking = 0x7f120117;

  public static final int me_gender = 0x7f120118;

  public static final int me_language = 0x7f120119;

  public static final int me_level = 0x7f12011a;

  public static final int me_registerstate = 0x7f12011b;

  /**
   * me_seeting (0x7f12011c) comes before me_service (0x7f12011d) and me_setting_00 (0x7f12011e).
   * At the third letter after the prefix, 'e' < 'r' < 't'.
   */
  public static final int me_seeting = 0x7f12011c;

  public static final int me_service = 0x7f12011d;

  public static final int me_setting_00 = 0x7f12011e;

  public static final int me_setting_clear = 0x7f12011f;

  public static final int me_setting_logout = 0x7f120120;

  public static final int me_setting_version = 0x7f120121;

  public static final int me_topup = 0x7f120122;

  public static final int me_wallet = 0x7f120123;

  /**
   * meabout gets 0x7f120124, after me_wallet at 0x7f120123. The second character compares '_'
   * (0x5f) below 'a' (0x61), so every me_ name sorts ahead of it.
   */
  public static final int meabout = 0x7f120124;

  public static final int media_information = 0x7f120125;

  public static final int meet = 0x7f120126;

  public static final int menu_setup = 0x7f120127;

  public static final int message = 0x7f120128;

  public static final int messenger_send_button_text = 0x7f120129;

  /**
   * The mi_ group covers 0x7f12012a to 0x7f12013a, seventeen entries. The three mi__ names with a
   * double underscore come first, because '_' (0x5f) sorts below any lowercase letter.
   */
  public static final int mi__selected_audio_track = 0x7f12012a;

  public static final int mi__selected_subtitle_track = 0x7f12012b;

  public static final int mi__selected_video_track = 0x7f12012c;

  public static final int mi_bit_rate = 0x7f12012d;

  public static final int mi_channels = 0x7f12012e;

  public static final int mi_codec = 0x7f12012f;

  public static final int mi_frame_rate = 0x7f120130;

  public static final int mi_language = 0x7f120131;

  public static final int mi_length = 0x7f120132;

  public static final int mi_media = 0x7f120133;

  public static final int mi_pixel_format = 0x7f120134;

  public static final int mi_player = 0x7f120135;

  public static final int mi_profile_level = 0x7f120136;

  public static final int mi_resolution = 0x7f120137;

  public static final int mi_sample_rate = 0x7f120138;

  public static final int mi_stream_fmt1 = 0x7f120139;

  public static final int mi_type = 0x7f12013a;

  public static final int mobile_phone = 0x7f12013b;

  public static final int mobile_phone_binding = 0x7f12013c;

  public static final int moments = 0x7f12013d;

  /**
   * The mtrl_ group runs from 0x7f12013e to 0x7f12015d, 32 entries. Its three badge and chip names
   * come first ('b' < 'c' < 'e' < 'p'), then the 29 mtrl_picker_ names.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f12013e;

  public static final int mtrl_chip_close_icon_content_description = 0x7f12013f;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120140;

  public static final int mtrl_picker_a11y_next_month = 0x7f120141;

  public static final int mtrl_picker_a11y_prev_month = 0x7f120142;

  public static final int mtrl_picker_announce_current_selection = 0x7f120143;

  public static final int mtrl_picker_cancel = 0x7f120144;

  public static final int mtrl_picker_confirm = 0x7f120145;

  /**
   * mtrl_picker_date_format (0x7f120146) directly precedes mtrl_picker_date_format_without_year
   * (0x7f120147), since a prefix sorts before the longer names built on it.
   */
  public static final int mtrl_picker_date_format = 0x7f120146;

  public static final int mtrl_picker_date_format_without_year = 0x7f120147;

  public static final int mtrl_picker_date_header_selected = 0x7f120148;

  public static final int mtrl_picker_date_header_title = 0x7f120149;

  public static final int mtrl_picker_date_header_unselected = 0x7f12014a;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f12014b;

  public static final int mtrl_picker_invalid_format = 0x7f12014c;

  public static final int mtrl_picker_invalid_range = 0x7f12014d;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f12014e;

  public static final int mtrl_picker_out_of_range = 0x7f12014f;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f120150;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f120151;

  public static final int mtrl_picker_range_header_selected = 0x7f120152;

  public static final int mtrl_picker_range_header_title = 0x7f120153;

  public static final int mtrl_picker_range_header_unselected = 0x7f120154;

  public static final int mtrl_picker_save = 0x7f120155;

  public static final int mtrl_picker_text_input_date_format = 0x7f120156;

  public static final int mtrl_picker_text_input_date_hint = 0x7f120157;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120158;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120159;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f12015a;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f12015b;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f12015c;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f12015d;

  /**
   * multiple_value (0x7f12015e) and multiple_win (0x7f12015f) follow the mtrl_ block because "mu"
   * > "mt" ('u' > 't'). Within the pair, 'v' < 'w'.
   */
  public static final int multiple_value = 0x7f12015e;

  public static final int multiple_win = 0x7f12015f;

  public static final int my_coins = 0x7f120160;

  public static final int my_own_room = 0x7f120161;

  public static final int my_wallet = 0x7f120162;

  /**
   * name (0x7f120163) comes just before the three name_ entries at 0x7f120164 to 0x7f120166,
   * because the bare word is a prefix of each.
   */
  public static final int name = 0x7f120163;

  public static final int name_chinese = 0x7f120164;

  public static final int name_english = 0x7f120165;

  public static final int name_indonesia = 0x7f120166;

  public static final int nav_app_bar_navigate_up_description = 0x7f120167;

  public static final int nav_app_bar_open_drawer_description = 0x7f120168;

  /**
   * The four network-related keys net_disconnect, net_error, net_work_busy and network_error take
   * 0x7f120169 to 0x7f12016c. net_ names precede network_error since '_' < 'w'.
   */
  public static final int net_disconnect = 0x7f120169;

  public static final int net_error = 0x7f12016a;

  public static final int net_work_busy = 0x7f12016b;

  public static final int network_error = 0x7f12016c;

  public static final int nickname_by = 0x7f12016d;

  public static final int nickname_to = 0x7f12016e;

  public static final int not_enough_coins = 0x7f12016f;

  public static final int not_receive_message = 0x7f120170;

  public static final int not_receive_notice = 0x7f120171;

  /**
   * official_message is 0x7f120172 and ok is 0x7f120173. ok is a separate key from btn_ok and
   * button_ok, even though they may show the same text.
   */
  public static final int official_message = 0x7f120172;

  public static final int ok = 0x7f120173;

  public static final int on_going = 0x7f120174;

  public static final int online_anchor = 0x7f120175;

  public static final int password_has_been_removed = 0x7f120176;

  public static final int password_toggle_content_description = 0x7f120177;

  /**
   * The four path_password_ entries occupy 0x7f120178 to 0x7f12017b. path_password_eye precedes
   * its two _mask_ variants, which precede path_password_strike_through ('e' < 's').
   */
  public static final int path_password_eye = 0x7f120178;

  public static final int path_password_eye_mask_strike_through = 0x7f120179;

  public static final int path_password_eye_mask_visible = 0x7f12017a;

  public static final int path_password_strike_through = 0x7f12017b;

  /**
   * pay_cancel, pay_fail and pay_success take 0x7f12017c, 0x7f12017d and 0x7f12017e. Their order
   * is alphabetical, not the order of any payment flow.
   */
  public static final int pay_cancel = 0x7f12017c;

  public static final int pay_fail = 0x7f12017d;

  public static final int pay_success = 0x7f12017e;

  public static final int pearl_balance = 0x7f12017f;

  /**
   * The eight permissions_denied_ entries span 0x7f120180 to 0x7f120187. The bare _tips name comes
   * before _tips_camera and _tips_storage because a prefix sorts first.
   */
  public static final int permissions_denied_audio = 0x7f120180;

  public static final int permissions_denied_camera = 0x7f120181;

  public static final int permissions_denied_location = 0x7f120182;

  public static final int permissions_denied_phone = 0x7f120183;

  public static final int permissions_denied_storage = 0x7f120184;

  public static final int permissions_denied_tips = 0x7f120185;

  public static final int permissions_denied_tips_camera = 0x7f120186;

  public static final int permissions_denied_tips_storage = 0x7f120187;

  public static final int phone_bind = 0x7f120188;

  public static final int photo_grid_capture = 0x7f120189;

  public static final int photoalbum_title = 0x7f12018a;

  public static final int photograph = 0x7f12018b;

  public static final int picture = 0x7f12018c;

  /**
   * pk_exception is 0x7f12018d. The other pk-related names such as initiate_pk, tip_pk_invited and
   * waiting_for_accept_pk sit wherever their first letters place them, not next to this one.
   */
  public static final int pk_exception = 0x7f12018d;

  public static final int please_enter_phone_number = 0x7f12018e;

  public static final int please_enter_your_account_number = 0x7f12018f;

  public static final int please_enter_your_password = 0x7f120190;

  public static final int please_select_the_amount_of_gold_you_need_to_redeem = 0x7f120191;

  public static final int political_violation = 0x7f120192;

  public static final int popular = 0x7f120193;

  public static final int popular_anchor = 0x7f120194;

  public static final int porngraphy = 0x7f120195;

  public static final int privacy_policy = 0x7f120196;

  public static final int private_live_won_t_be_counted = 0x7f120197;

  public static final int protocol_content = 0x7f120198;

  public static final int protocol_tip = 0x7f120199;

  public static final int protocol_tip_not_get = 0x7f12019a;

  /**
   * random_match is 0x7f12019b, entry 411. Its neighbours rank_list and re_connect are adjacent
   * only because of spelling.
   */
  public static final int random_match = 0x7f12019b;

  public static final int rank_list = 0x7f12019c;

  public static final int re_connect = 0x7f12019d;

  public static final int receive_coin_success = 0x7f12019e;

  public static final int recent = 0x7f12019f;

  public static final int refuse = 0x7f1201a0;

  public static final int reply = 0x7f1201a1;

  public static final int report = 0x7f1201a2;

  public static final int reported = 0x7f1201a3;

  public static final int room_owner = 0x7f1201a4;

  public static final int sample = 0x7f1201a5;

  public static final int save = 0x7f1201a6;

  public static final int save_success = 0x7f1201a7;

  public static final int say_hi = 0x7f1201a8;

  public static final int say_something = 0x7f1201a9;

  /**
   * The scde_ block is 300 consecutive entries, 0x7f1201aa to 0x7f1202d5 (426 through 725). The
   * numeric suffixes do not give the ID order: IDs follow the full name in ASCII order, and '0'
   * (0x30) sorts before 'b', so scde_a0 leads the scde_a names.
   */
  public static final int scde_a0 = 0x7f1201aa;

  public static final int scde_ab26 = 0x7f1201ab;

  public static final int scde_ac52 = 0x7f1201ac;

  public static final int scde_ad78 = 0x7f1201ad;

  public static final int scde_ae104 = 0x7f1201ae;

  public static final int scde_af130 = 0x7f1201af;

  public static final int scde_ag156 = 0x7f1201b0;

  public static final int scde_ah182 = 0x7f1201b1;

  public static final int scde_ai208 = 0x7f1201b2;

  public static final int scde_aj234 = 0x7f1201b3;

  public static final int scde_ak260 = 0x7f1201b4;

  public static final int scde_al286 = 0x7f1201b5;

  /**
   * scde_b1 is 0x7f1201b6, exactly twelve entries after scde_a0 (0x1b6 minus 0x1aa is 12). All
   * twelve scde_a names sort before any scde_b name, whatever their suffixes.
   */
  public static final int scde_b1 = 0x7f1201b6;

  public static final int scde_bb27 = 0x7f1201b7;

  public static final int scde_bc53 = 0x7f1201b8;

  public static final int scde_bd79 = 0x7f1201b9;

  public static final int scde_be105 = 0x7f1201ba;

  public static final int scde_bf131 = 0x7f1201bb;

  public static final int scde_bg157 = 0x7f1201bc;

  public static final int scde_bh183 = 0x7f1201bd;

  public static final int scde_bi209 = 0x7f1201be;

  public static final int scde_bj235 = 0x7f1201bf;

  public static final int scde_bk261 = 0x7f1201c0;

  public static final int scde_bl287 = 0x7f1201c1;

  public static final int scde_c2 = 0x7f1201c2;

  public static final int scde_cb28 = 0x7f1201c3;

  public static final int scde_cc54 = 0x7f1201c4;

  public static final int scde_cd80 = 0x7f1201c5;

  public static final int scde_ce106 = 0x7f1201c6;

  public static final int scde_cf132 = 0x7f1201c7;

  public static final int scde_cg158 = 0x7f1201c8;

  public static final int scde_ch184 = 0x7f1201c9;

  public static final int scde_ci210 = 0x7f1201ca;

  public static final int scde_cj236 = 0x7f1201cb;

  public static final int scde_ck262 = 0x7f1201cc;

  public static final int scde_cl288 = 0x7f1201cd;

  public static final int scde_d3 = 0x7f1201ce;

  public static final int scde_db29 = 0x7f1201cf;

  public static final int scde_dc55 = 0x7f1201d0;

  public static final int scde_dd81 = 0x7f1201d1;

  public static final int scde_de107 = 0x7f1201d2;

  public static final int scde_df133 = 0x7f1201d3;

  public static final int scde_dg159 = 0x7f1201d4;

  public static final int scde_dh185 = 0x7f1201d5;

  public static final int scde_di211 = 0x7f1201d6;

  public static final int scde_dj237 = 0x7f1201d7;

  public static final int scde_dk263 = 0x7f1201d8;

  public static final int scde_dl289 = 0x7f1201d9;

  public static final int scde_e4 = 0x7f1201da;

  public static final int scde_eb30 = 0x7f1201db;

  public static final int scde_ec56 = 0x7f1201dc;

  public static final int scde_ed82 = 0x7f1201dd;

  public static final int scde_ee108 = 0x7f1201de;

  public static final int scde_ef134 = 0x7f1201df;

  public static final int scde_eg160 = 0x7f1201e0;

  public static final int scde_eh186 = 0x7f1201e1;

  public static final int scde_ei212 = 0x7f1201e2;

  public static final int scde_ej238 = 0x7f1201e3;

  public static final int scde_ek264 = 0x7f1201e4;

  public static final int scde_el290 = 0x7f1201e5;

  public static final int scde_f5 = 0x7f1201e6;

  public static final int scde_fb31 = 0x7f1201e7;

  public static final int scde_fc57 = 0x7f1201e8;

  public static final int scde_fd83 = 0x7f1201e9;

  public static final int scde_fe109 = 0x7f1201ea;

  public static final int scde_ff135 = 0x7f1201eb;

  public static final int scde_fg161 = 0x7f1201ec;

  public static final int scde_fh187 = 0x7f1201ed;

  public static final int scde_fi213 = 0x7f1201ee;

  public static final int scde_fj239 = 0x7f1201ef;

  public static final int scde_fk265 = 0x7f1201f0;

  public static final int scde_fl291 = 0x7f1201f1;

  public static final int scde_g6 = 0x7f1201f2;

  public static final int scde_gb32 = 0x7f1201f3;

  public static final int scde_gc58 = 0x7f1201f4;

  public static final int scde_gd84 = 0x7f1201f5;

  public static final int scde_ge110 = 0x7f1201f6;

  public static final int scde_gf136 = 0x7f1201f7;

  public static final int scde_gg162 = 0x7f1201f8;

  public static final int scde_gh188 = 0x7f1201f9;

  public static final int scde_gi214 = 0x7f1201fa;

  public static final int scde_gj240 = 0x7f1201fb;

  public static final int scde_gk266 = 0x7f1201fc;

  public static final int scde_gl292 = 0x7f1201fd;

  public static final int scde_h7 = 0x7f1201fe;

  public static final int scde_hb33 = 0x7f1201ff;

  public static final int scde_hc59 = 0x7f120200;

  public static final int scde_hd85 = 0x7f120201;

  public static final int scde_he111 = 0x7f120202;

  public static final int scde_hf137 = 0x7f120203;

  public static final int scde_hg163 = 0x7f120204;

  public static final int scde_hh189 = 0x7f120205;

  public static final int scde_hi215 = 0x7f120206;

  public static final int scde_hj241 = 0x7f120207;

  public static final int scde_hk267 = 0x7f120208;

  public static final int scde_hl293 = 0x7f120209;

  public static final int scde_i8 = 0x7f12020a;

  public static final int scde_ib34 = 0x7f12020b;

  public static final int scde_ic60 = 0x7f12020c;

  public static final int scde_id86 = 0x7f12020d;

  public static final int scde_ie112 = 0x7f12020e;

  public static final int scde_if138 = 0x7f12020f;

  public static final int scde_ig164 = 0x7f120210;

  public static final int scde_ih190 = 0x7f120211;

  public static final int scde_ii216 = 0x7f120212;

  public static final int scde_ij242 = 0x7f120213;

  public static final int scde_ik268 = 0x7f120214;

  public static final int scde_il294 = 0x7f120215;

  public static final int scde_j9 = 0x7f120216;

  public static final int scde_jb35 = 0x7f120217;

  public static final int scde_jc61 = 0x7f120218;

  public static final int scde_jd87 = 0x7f120219;

  public static final int scde_je113 = 0x7f12021a;

  public static final int scde_jf139 = 0x7f12021b;

  public static final int scde_jg165 = 0x7f12021c;

  public static final int scde_jh191 = 0x7f12021d;

  public static final int scde_ji217 = 0x7f12021e;

  public static final int scde_jj243 = 0x7f12021f;

  public static final int scde_jk269 = 0x7f120220;

  public static final int scde_jl295 = 0x7f120221;

  public static final int scde_k10 = 0x7f120222;

  public static final int scde_kb36 = 0x7f120223;

  public static final int scde_kc62 = 0x7f120224;

  public static final int scde_kd88 = 0x7f120225;

  public static final int scde_ke114 = 0x7f120226;

  public static final int scde_kf140 = 0x7f120227;

  public static final int scde_kg166 = 0x7f120228;

  public static final int scde_kh192 = 0x7f120229;

  public static final int scde_ki218 = 0x7f12022a;

  public static final int scde_kj244 = 0x7f12022b;

  public static final int scde_kk270 = 0x7f12022c;

  public static final int scde_kl296 = 0x7f12022d;

  public static final int scde_l11 = 0x7f12022e;

  public static final int scde_lb37 = 0x7f12022f;

  public static final int scde_lc63 = 0x7f120230;

  public static final int scde_ld89 = 0x7f120231;

  public static final int scde_le115 = 0x7f120232;

  public static final int scde_lf141 = 0x7f120233;

  public static final int scde_lg167 = 0x7f120234;

  public static final int scde_lh193 = 0x7f120235;

  public static final int scde_li219 = 0x7f120236;

  public static final int scde_lj245 = 0x7f120237;

  public static final int scde_lk271 = 0x7f120238;

  public static final int scde_ll297 = 0x7f120239;

  public static final int scde_m12 = 0x7f12023a;

  public static final int scde_mb38 = 0x7f12023b;

  public static final int scde_mc64 = 0x7f12023c;

  public static final int scde_md90 = 0x7f12023d;

  public static final int scde_me116 = 0x7f12023e;

  public static final int scde_mf142 = 0x7f12023f;

  public static final int scde_mg168 = 0x7f120240;

  public static final int scde_mh194 = 0x7f120241;

  public static final int scde_mi220 = 0x7f120242;

  public static final int scde_mj246 = 0x7f120243;

  public static final int scde_mk272 = 0x7f120244;

  public static final int scde_ml298 = 0x7f120245;

  public static final int scde_n13 = 0x7f120246;

  public static final int scde_nb39 = 0x7f120247;

  public static final int scde_nc65 = 0x7f120248;

  public static final int scde_nd91 = 0x7f120249;

  public static final int scde_ne117 = 0x7f12024a;

  public static final int scde_nf143 = 0x7f12024b;

  public static final int scde_ng169 = 0x7f12024c;

  public static final int scde_nh195 = 0x7f12024d;

  public static final int scde_ni221 = 0x7f12024e;

  public static final int scde_nj247 = 0x7f12024f;

  public static final int scde_nk273 = 0x7f120250;

  public static final int scde_nl299 = 0x7f120251;

  /**
   * The scde_o names number eleven, from 0x7f120252 to 0x7f12025c. The letters a through n each
   * carry twelve names, and o through z each carry eleven. That gives 14 × 12 + 12 × 11 = 300,
   * which matches the block's span.
   */
  public static final int scde_o14 = 0x7f120252;

  public static final int scde_ob40 = 0x7f120253;

  public static final int scde_oc66 = 0x7f120254;

  public static final int scde_od92 = 0x7f120255;

  public static final int scde_oe118 = 0x7f120256;

  public static final int scde_of144 = 0x7f120257;

  public static final int scde_og170 = 0x7f120258;

  public static final int scde_oh196 = 0x7f120259;

  public static final int scde_oi222 = 0x7f12025a;

  public static final int scde_oj248 = 0x7f12025b;

  public static final int scde_ok274 = 0x7f12025c;

  /**
   * scde_p15 is 0x7f12025d, eleven past scde_o14 at 0x7f120252, as the eleven-name groups predict.
   */
  public static final int scde_p15 = 0x7f12025d;

  public static final int scde_pb41 = 0x7f12025e;

  public static final int scde_pc67 = 0x7f12025f;

  public static final int scde_pd93 = 0x7f120260;

  public static final int scde_pe119 = 0x7f120261;

  public static final int scde_pf145 = 0x7f120262;

  public static final int scde_pg171 = 0x7f120263;

  public static final int scde_ph197 = 0x7f120264;

  public static final int scde_pi223 = 0x7f120265;

  public static final int scde_pj249 = 0x7f120266;

  public static final int scde_pk275 = 0x7f120267;

  public static final int scde_q16 = 0x7f120268;

  public static final int scde_qb42 = 0x7f120269;

  public static final int scde_qc68 = 0x7f12026a;

  public static final int scde_qd94 = 0x7f12026b;

  public static final int scde_qe120 = 0x7f12026c;

  public static final int scde_qf146 = 0x7f12026d;

  public static final int scde_qg172 = 0x7f12026e;

  public static final int scde_qh198 = 0x7f12026f;

  public static final int scde_qi224 = 0x7f120270;

  public static final int scde_qj250 = 0x7f120271;

  public static final int scde_qk276 = 0x7f120272;

  public static final int scde_r17 = 0x7f120273;

  public static final int scde_rb43 = 0x7f120274;

  public static final int scde_rc69 = 0x7f120275;

  public static final int scde_rd95 = 0x7f120276;

  public static final int scde_re121 = 0x7f120277;

  public static final int scde_rf147 = 0x7f120278;

  public static final int scde_rg173 = 0x7f120279;

  public static final int scde_rh199 = 0x7f12027a;

  public static final int scde_ri225 = 0x7f12027b;

  public static final int scde_rj251 = 0x7f12027c;

  public static final int scde_rk277 = 0x7f12027d;

  public static final int scde_s18 = 0x7f12027e;

  public static final int scde_sb44 = 0x7f12027f;

  public static final int scde_sc70 = 0x7f120280;

  public static final int scde_sd96 = 0x7f120281;

  public static final int scde_se122 = 0x7f120282;

  public static final int scde_sf148 = 0x7f120283;

  public static final int scde_sg174 = 0x7f120284;

  public static final int scde_sh200 = 0x7f120285;

  public static final int scde_si226 = 0x7f120286;

  public static final int scde_sj252 = 0x7f120287;

  public static final int scde_sk278 = 0x7f120288;

  public static final int scde_t19 = 0x7f120289;

  public static final int scde_tb45 = 0x7f12028a;

  public static final int scde_tc71 = 0x7f12028b;

  public static final int scde_td97 = 0x7f12028c;

  public static final int scde_te123 = 0x7f12028d;

  public static final int scde_tf149 = 0x7f12028e;

  public static final int scde_tg175 = 0x7f12028f;

  public static final int scde_th201 = 0x7f120290;

  public static final int scde_ti227 = 0x7f120291;

  public static final int scde_tj253 = 0x7f120292;

  public static final int scde_tk279 = 0x7f120293;

  public static final int scde_u20 = 0x7f120294;

  public static final int scde_ub46 = 0x7f120295;

  public static final int scde_uc72 = 0x7f120296;

  public static final int scde_ud98 = 0x7f120297;

  public static final int scde_ue124 = 0x7f120298;

  public static final int scde_uf150 = 0x7f120299;

  public static final int scde_ug176 = 0x7f12029a;

  public static final int scde_uh202 = 0x7f12029b;

  public static final int scde_ui228 = 0x7f12029c;

  public static final int scde_uj254 = 0x7f12029d;

  public static final int scde_uk280 = 0x7f12029e;

  public static final int scde_v21 = 0x7f12029f;

  public static final int scde_vb47 = 0x7f1202a0;

  public static final int scde_vc73 = 0x7f1202a1;

  public static final int scde_vd99 = 0x7f1202a2;

  public static final int scde_ve125 = 0x7f1202a3;

  public static final int scde_vf151 = 0x7f1202a4;

  public static final int scde_vg177 = 0x7f1202a5;

  public static final int scde_vh203 = 0x7f1202a6;

  public static final int scde_vi229 = 0x7f1202a7;

  public static final int scde_vj255 = 0x7f1202a8;

  public static final int scde_vk281 = 0x7f1202a9;

  public static final int scde_w22 = 0x7f1202aa;

  public static final int scde_wb48 = 0x7f1202ab;

  public static final int scde_wc74 = 0x7f1202ac;

  public static final int scde_wd100 = 0x7f1202ad;

  public static final int scde_we126 = 0x7f1202ae;

  public static final int scde_wf152 = 0x7f1202af;

  public static final int scde_wg178 = 0x7f1202b0;

  public static final int scde_wh204 = 0x7f1202b1;

  public static final int scde_wi230 = 0x7f1202b2;

  public static final int scde_wj256 = 0x7f1202b3;

  public static final int scde_wk282 = 0x7f1202b4;

  public static final int scde_x23 = 0x7f1202b5;

  public static final int scde_xb49 = 0x7f1202b6;

  public static final int scde_xc75 = 0x7f1202b7;

  public static final int scde_xd101 = 0x7f1202b8;

  public static final int scde_xe127 = 0x7f1202b9;

  public static final int scde_xf153 = 0x7f1202ba;

  public static final int scde_xg179 = 0x7f1202bb;

  public static final int scde_xh205 = 0x7f1202bc;

  public static final int scde_xi231 = 0x7f1202bd;

  public static final int scde_xj257 = 0x7f1202be;

  public static final int scde_xk283 = 0x7f1202bf;

  public static final int scde_y24 = 0x7f1202c0;

  public static final int scde_yb50 = 0x7f1202c1;

  public static final int scde_yc76 = 0x7f1202c2;

  public static final int scde_yd102 = 0x7f1202c3;

  public static final int scde_ye128 = 0x7f1202c4;

  public static final int scde_yf154 = 0x7f1202c5;

  public static final int scde_yg180 = 0x7f1202c6;

  public static final int scde_yh206 = 0x7f1202c7;

  public static final int scde_yi232 = 0x7f1202c8;

  public static final int scde_yj258 = 0x7f1202c9;

  public static final int scde_yk284 = 0x7f1202ca;

  /**
   * scde_z25 at 0x7f1202cb starts the final eleven-name group, ending with scde_zk285 at
   * 0x7f1202d5 (entry 725).
   */
  public static final int scde_z25 = 0x7f1202cb;

  public static final int scde_zb51 = 0x7f1202cc;

  public static final int scde_zc77 = 0x7f1202cd;

  public static final int scde_zd103 = 0x7f1202ce;

  public static final int scde_ze129 = 0x7f1202cf;

  public static final int scde_zf155 = 0x7f1202d0;

  public static final int scde_zg181 = 0x7f1202d1;

  public static final int scde_zh207 = 0x7f1202d2;

  public static final int scde_zi233 = 0x7f1202d3;

  public static final int scde_zj259 = 0x7f1202d4;

  public static final int scde_zk285 = 0x7f1202d5;

  /**
   * search_menu_title is 0x7f1202d6, entry 726, right after the scde_ block. In "sc" versus "se",
   * 'c' sorts below 'e'.
   */
  public static final int search_menu_title = 0x7f1202d6;

  public static final int search_username_id = 0x7f1202d7;

  public static final int seek_cost = 0x7f1202d8;

  public static final int seek_load_cost = 0x7f1202d9;

  public static final int selected_game_name = 0x7f1202da;

  public static final int send = 0x7f1202db;

  public static final int send_to = 0x7f1202dc;

  public static final int sent_to = 0x7f1202dd;

  public static final int set_room_manager = 0x7f1202de;

  public static final int settings = 0x7f1202df;

  public static final int share_to = 0x7f1202e0;

  public static final int show_info = 0x7f1202e1;

  public static final int sixty_min = 0x7f1202e2;

  public static final int skip = 0x7f1202e3;

  /**
   * The sobot_ block runs from 0x7f1202e4 (entry 740) to 0x7f1203f1 (entry 1009), 270 entries.
   * sobot__is_null opens it because its double underscore sorts below every letter.
   */
  public static final int sobot__is_null = 0x7f1202e4;

  public static final int sobot_after_consultation_to_evaluate_custome_service = 0x7f1202e5;

  public static final int sobot_already_save_to_picture = 0x7f1202e6;

  public static final int sobot_already_transfer_to_customer_service = 0x7f1202e7;

  public static final int sobot_appkey_custom_code_eques = 0x7f1202e8;

  public static final int sobot_appkey_is_null = 0x7f1202e9;

  public static final int sobot_attach_take_pic = 0x7f1202ea;

  public static final int sobot_back = 0x7f1202eb;

  public static final int sobot_btn_cancle = 0x7f1202ec;

  public static final int sobot_btn_submit = 0x7f1202ed;

  public static final int sobot_btn_submit_text = 0x7f1202ee;

  public static final int sobot_button_end_now = 0x7f1202ef;

  public static final int sobot_button_send = 0x7f1202f0;

  public static final int sobot_camera_tip = 0x7f1202f1;

  public static final int sobot_can = 0x7f1202f2;

  public static final int sobot_cancel = 0x7f1202f3;

  public static final int sobot_cancle_conversation = 0x7f1202f4;

  public static final int sobot_cannot_open_file = 0x7f1202f5;

  public static final int sobot_char_length = 0x7f1202f6;

  public static final int sobot_chat_free_account_tip = 0x7f1202f7;

  public static final int sobot_chat_type_card = 0x7f1202f8;

  public static final int sobot_chat_type_file = 0x7f1202f9;

  public static final int sobot_chat_type_goods = 0x7f1202fa;

  public static final int sobot_chat_type_other_msg = 0x7f1202fb;

  public static final int sobot_chat_type_pic = 0x7f1202fc;

  public static final int sobot_chat_type_rich_text = 0x7f1202fd;

  public static final int sobot_chat_type_video = 0x7f1202fe;

  public static final int sobot_chat_type_voice = 0x7f1202ff;

  public static final int sobot_choice_business = 0x7f120300;

  public static final int sobot_choice_classification = 0x7f120301;

  public static final int sobot_choice_form_picture = 0x7f120302;

  public static final int sobot_choice_form_vedio = 0x7f120303;

  public static final int sobot_choice_test = 0x7f120304;

  public static final int sobot_choose_file = 0x7f120305;

  public static final int sobot_clear_his_msg_describe = 0x7f120306;

  public static final int sobot_clear_his_msg_empty = 0x7f120307;

  public static final int sobot_clear_history_message = 0x7f120308;

  public static final int sobot_close_session = 0x7f120309;

  public static final int sobot_collapse = 0x7f12030a;

  public static final int sobot_color_custom_name = 0x7f12030b;

  public static final int sobot_colse = 0x7f12030c;

  public static final int sobot_completed = 0x7f12030d;

  public static final int sobot_completed_the_evaluation = 0x7f12030e;

  public static final int sobot_connecting_customer_service = 0x7f12030f;

  public static final int sobot_conntype_connect_success = 0x7f120310;

  public static final int sobot_conntype_in_connection = 0x7f120311;

  public static final int sobot_conntype_unconnected = 0x7f120312;

  public static final int sobot_consultation_list = 0x7f120313;

  public static final int sobot_consulting_describe = 0x7f120314;

  public static final int sobot_consulting_fromurl = 0x7f120315;

  public static final int sobot_consulting_lable = 0x7f120316;

  public static final int sobot_consulting_title = 0x7f120317;

  public static final int sobot_count_down = 0x7f120318;

  public static final int sobot_created = 0x7f120319;

  public static final int sobot_created_1 = 0x7f12031a;

  public static final int sobot_ctrl_copy = 0x7f12031b;

  public static final int sobot_ctrl_v_success = 0x7f12031c;

  public static final int sobot_current_network = 0x7f12031d;

  public static final int sobot_cus_service = 0x7f12031e;

  public static final int sobot_data_wrong_hint = 0x7f12031f;

  public static final int sobot_dcrc = 0x7f120320;

  public static final int sobot_delete = 0x7f120321;

  public static final int sobot_delete_dialogue = 0x7f120322;

  public static final int sobot_dialogue_finish = 0x7f120323;

  public static final int sobot_did_not_get_picture_path = 0x7f120324;

  public static final int sobot_ding_cai_dislike = 0x7f120325;

  public static final int sobot_ding_cai_like = 0x7f120326;

  public static final int sobot_ding_cai_no = 0x7f120327;

  public static final int sobot_ding_cai_sessionoff = 0x7f120328;

  public static final int sobot_ding_cai_yes = 0x7f120329;

  public static final int sobot_do_you_delete_picture = 0x7f12032a;

  public static final int sobot_do_you_delete_video = 0x7f12032b;

  public static final int sobot_douhao = 0x7f12032c;

  public static final int sobot_edittext_hint = 0x7f12032d;

  public static final int sobot_email = 0x7f12032e;

  public static final int sobot_email_dialog_hint = 0x7f12032f;

  public static final int sobot_email_no_empty = 0x7f120330;

  public static final int sobot_empty_data = 0x7f120331;

  public static final int sobot_evaluate_no = 0x7f120332;

  public static final int sobot_evaluate_yes = 0x7f120333;

  public static final int sobot_evaluate_zero_score_des = 0x7f120334;

  public static final int sobot_evaluation_completed_exit = 0x7f120335;

  public static final int sobot_file_download = 0x7f120336;

  public static final int sobot_file_downloading = 0x7f120337;

  public static final int sobot_file_lt_8M = 0x7f120338;

  public static final int sobot_file_open = 0x7f120339;

  public static final int sobot_file_open_decribe = 0x7f12033a;

  public static final int sobot_file_preview = 0x7f12033b;

  public static final int sobot_file_size = 0x7f12033c;

  public static final int sobot_file_upload_failed = 0x7f12033d;

  public static final int sobot_file_upload_failed_unknown_format = 0x7f12033e;

  public static final int sobot_files_selected = 0x7f12033f;

  public static final int sobot_go_setting = 0x7f120340;

  public static final int sobot_great_satisfaction = 0x7f120341;

  public static final int sobot_help_center_no_data = 0x7f120342;

  public static final int sobot_help_center_no_data_describe = 0x7f120343;

  public static final int sobot_help_center_online_service = 0x7f120344;

  public static final int sobot_help_center_title = 0x7f120345;

  public static final int sobot_how_goods = 0x7f120346;

  public static final int sobot_in_line = 0x7f120347;

  public static final int sobot_in_line_title = 0x7f120348;

  public static final int sobot_init_data_is_null = 0x7f120349;

  public static final int sobot_input_type_err = 0x7f12034a;

  public static final int sobot_internal_memory = 0x7f12034b;

  public static final int sobot_leaveMsg_create_complete = 0x7f12034c;

  public static final int sobot_leaveMsg_create_success = 0x7f12034d;

  public static final int sobot_leaveMsg_create_success_des = 0x7f12034e;

  public static final int sobot_leaveMsg_to_ticket = 0x7f12034f;

  public static final int sobot_leave_msg_title = 0x7f120350;

  public static final int sobot_leavemsg = 0x7f120351;

  public static final int sobot_leavemsg_success_hint = 0x7f120352;

  public static final int sobot_leavemsg_success_tip = 0x7f120353;

  public static final int sobot_leavemsg_title = 0x7f120354;

  public static final int sobot_line_transfinite_def_hint = 0x7f120355;

  public static final int sobot_loading = 0x7f120356;

  public static final int sobot_location = 0x7f120357;

  public static final int sobot_message_details = 0x7f120358;

  public static final int sobot_message_record = 0x7f120359;

  public static final int sobot_money_format = 0x7f12035a;

  public static final int sobot_money_trading_tip = 0x7f12035b;

  public static final int sobot_more = 0x7f12035c;

  public static final int sobot_move_up_to_cancel = 0x7f12035d;

  public static final int sobot_my_reply = 0x7f12035e;

  public static final int sobot_my_service_comment = 0x7f12035f;

  public static final int sobot_net_work_err = 0x7f120360;

  public static final int sobot_network_unavailable = 0x7f120361;

  public static final int sobot_new_msg = 0x7f120362;

  public static final int sobot_new_ticket_info = 0x7f120363;

  public static final int sobot_new_ticket_info_update = 0x7f120364;

  public static final int sobot_no = 0x7f120365;

  public static final int sobot_no_access = 0x7f120366;

  public static final int sobot_no_camera_permission = 0x7f120367;

  public static final int sobot_no_content = 0x7f120368;

  public static final int sobot_no_empty = 0x7f120369;

  public static final int sobot_no_more_data = 0x7f12036a;

  public static final int sobot_no_permission_text = 0x7f12036b;

  public static final int sobot_no_read = 0x7f12036c;

  public static final int sobot_no_record_audio_permission = 0x7f12036d;

  public static final int sobot_no_voice_permission = 0x7f12036e;

  public static final int sobot_no_write_external_storage_permission = 0x7f12036f;

  public static final int sobot_not_find_pic = 0x7f120370;

  public static final int sobot_not_open_album = 0x7f120371;

  public static final int sobot_not_open_map = 0x7f120372;

  public static final int sobot_nothing = 0x7f120373;

  public static final int sobot_notice_collapse = 0x7f120374;

  public static final int sobot_notice_expand = 0x7f120375;

  public static final int sobot_notification_name = 0x7f120376;

  public static final int sobot_notification_tip = 0x7f120377;

  public static final int sobot_notification_tip_title = 0x7f120378;

  public static final int sobot_number_english_china = 0x7f120379;

  public static final int sobot_only_can_write = 0x7f12037a;

  public static final int sobot_optional = 0x7f12037b;

  public static final int sobot_order_code_lable = 0x7f12037c;

  public static final int sobot_order_not_empty = 0x7f12037d;

  /**
   * sobot_order_status_1 through _7 take 0x7f12037e to 0x7f120384. Since each suffix is a single
   * digit, their ID order matches their numeric order, so the ID equals 0x7f12037d plus the status
   * digit. A two-digit suffix would break that, because "10" sorts before "2".
   */
  public static final int sobot_order_status_1 = 0x7f12037e;

  public static final int sobot_order_status_2 = 0x7f12037f;

  public static final int sobot_order_status_3 = 0x7f120380;

  public static final int sobot_order_status_4 = 0x7f120381;

  public static final int sobot_order_status_5 = 0x7f120382;

  public static final int sobot_order_status_6 = 0x7f120383;

  public static final int sobot_order_status_7 = 0x7f120384;

  public static final int sobot_order_status_lable = 0x7f120385;

  public static final int sobot_order_time_lable = 0x7f120386;

  public static final int sobot_order_total_money = 0x7f120387;

  public static final int sobot_ordercard = 0x7f120388;

  public static final int sobot_outline_leavemsg = 0x7f120389;

  public static final int sobot_outline_leverByManager = 0x7f12038a;

  public static final int sobot_outline_openNewWindows = 0x7f12038b;

  public static final int sobot_phone = 0x7f12038c;

  public static final int sobot_phone_dialog_hint = 0x7f12038d;

  public static final int sobot_phone_no_empty = 0x7f12038e;

  public static final int sobot_pic_select_again = 0x7f12038f;

  public static final int sobot_pic_size_should_be_less_than_three = 0x7f120390;

  public static final int sobot_pic_type_error = 0x7f120391;

  public static final int sobot_please_comment = 0x7f120392;

  public static final int sobot_please_evaluate = 0x7f120393;

  public static final int sobot_please_evaluate_this_service = 0x7f120394;

  public static final int sobot_please_input = 0x7f120395;

  public static final int sobot_please_input_reply_hint = 0x7f120396;

  public static final int sobot_please_input_reply_no_empty = 0x7f120397;

  public static final int sobot_please_leave_a_message = 0x7f120398;

  public static final int sobot_please_load = 0x7f120399;

  public static final int sobot_please_reply_input = 0x7f12039a;

  public static final int sobot_post_msg_hint_enclosure = 0x7f12039b;

  public static final int sobot_press_say = 0x7f12039c;

  public static final int sobot_preview_see = 0x7f12039d;

  public static final int sobot_problem = 0x7f12039e;

  public static final int sobot_problem_description = 0x7f12039f;

  public static final int sobot_problem_detail_title = 0x7f1203a0;

  public static final int sobot_problem_types = 0x7f1203a1;

  public static final int sobot_processing = 0x7f1203a2;

  public static final int sobot_prompt = 0x7f1203a3;

  public static final int sobot_question = 0x7f1203a4;

  public static final int sobot_rating_dec = 0x7f1203a5;

  public static final int sobot_rating_score = 0x7f1203a6;

  public static final int sobot_read_all = 0x7f1203a7;

  public static final int sobot_receive_new_message = 0x7f1203a8;

  public static final int sobot_release_to_cancel = 0x7f1203a9;

  public static final int sobot_remind_color = 0x7f1203aa;

  public static final int sobot_reply = 0x7f1203ab;

  public static final int sobot_required = 0x7f1203ac;

  /**
   * sobot_resendmsg is 0x7f1203ad, entry 941. Like every sobot_ name, its place comes only from
   * its spelling among the other sobot_ names.
   */
  public static final int sobot_resendmsg = 0x7f1203ad;

  public static final int sobot_restart_talk = 0x7f1203ae;

  public static final int sobot_retracted_msg_tip = 0x7f1203af;

  public static final int sobot_reunicon = 0x7f1203b0;

  public static final int sobot_robot_auto_transfer_tip = 0x7f1203b1;

  public static final int sobot_robot_customer_service_evaluation = 0x7f1203b2;

  public static final int sobot_robot_dislike = 0x7f1203b3;

  public static final int sobot_robot_like = 0x7f1203b4;

  public static final int sobot_robot_question_hint = 0x7f1203b5;

  public static final int sobot_robot_service_comment = 0x7f1203b6;

  public static final int sobot_robot_voice_hint = 0x7f1203b7;

  public static final int sobot_robot_voice_max_hint = 0x7f1203b8;

  public static final int sobot_save_err = 0x7f1203b9;

  public static final int sobot_save_err_pic = 0x7f1203ba;

  public static final int sobot_save_err_sd_card = 0x7f1203bb;

  public static final int sobot_save_error_file = 0x7f1203bc;

  public static final int sobot_save_pic = 0x7f1203bd;

  public static final int sobot_scan_qr_code = 0x7f1203be;

  public static final int sobot_sdcard_does_not_exist = 0x7f1203bf;

  public static final int sobot_search = 0x7f1203c0;

  public static final int sobot_see_detail = 0x7f1203c1;

  public static final int sobot_send_cus_service = 0x7f1203c2;

  public static final int sobot_server_request_wrong = 0x7f1203c3;

  public static final int sobot_service_accept = 0x7f1203c4;

  public static final int sobot_service_question_hint = 0x7f1203c5;

  public static final int sobot_str_bottom_message = 0x7f1203c6;

  public static final int sobot_str_bottom_offline = 0x7f1203c7;

  public static final int sobot_str_bottom_satisfaction = 0x7f1203c8;

  public static final int sobot_submit = 0x7f1203c9;

  public static final int sobot_suggestions_are_required = 0x7f1203ca;

  public static final int sobot_switch = 0x7f1203cb;

  public static final int sobot_switch_business = 0x7f1203cc;

  public static final int sobot_switch_robot_title = 0x7f1203cd;

  public static final int sobot_switch_robot_title_2 = 0x7f1203ce;

  public static final int sobot_sysnum_is_null = 0x7f1203cf;

  public static final int sobot_tap_hold_camera = 0x7f1203d0;

  public static final int sobot_temporarily_not_evaluation = 0x7f1203d1;

  public static final int sobot_temporary_leave = 0x7f1203d2;

  public static final int sobot_thank_dialog_hint = 0x7f1203d3;

  public static final int sobot_the_label_is_required = 0x7f1203d4;

  public static final int sobot_ticket_code = 0x7f1203d5;

  public static final int sobot_ticket_expand = 0x7f1203d6;

  public static final int sobot_ticket_question_des = 0x7f1203d7;

  public static final int sobot_ticket_status_create = 0x7f1203d8;

  public static final int sobot_title = 0x7f1203d9;

  public static final int sobot_title_date = 0x7f1203da;

  public static final int sobot_title_time = 0x7f1203db;

  public static final int sobot_topic_cus_service = 0x7f1203dc;

  public static final int sobot_transfer_to_customer_service = 0x7f1203dd;

  public static final int sobot_try_again = 0x7f1203de;

  public static final int sobot_unable_to_evaluate = 0x7f1203df;

  public static final int sobot_unable_transfer_to_customer_service = 0x7f1203e0;

  public static final int sobot_up_send = 0x7f1203e1;

  public static final int sobot_up_send_calcel = 0x7f1203e2;

  public static final int sobot_upload = 0x7f1203e3;

  public static final int sobot_upload_video = 0x7f1203e4;

  public static final int sobot_upload_vodie_length = 0x7f1203e5;

  public static final int sobot_ver_code = 0x7f1203e6;

  public static final int sobot_voiceTooLong = 0x7f1203e7;

  public static final int sobot_voice_can_not_be_less_than_one_second = 0x7f1203e8;

  public static final int sobot_voice_file_error = 0x7f1203e9;

  public static final int sobot_voice_time_short = 0x7f1203ea;

  public static final int sobot_wait_full = 0x7f1203eb;

  public static final int sobot_welcome = 0x7f1203ec;

  public static final int sobot_what_are_the_problems = 0x7f1203ed;

  public static final int sobot_why = 0x7f1203ee;

  public static final int sobot_will_end_conversation = 0x7f1203ef;

  public static final int sobot_yes = 0x7f1203f0;

  public static final int sobot_you_can = 0x7f1203f1;

  /**
   * special gets 0x7f1203f2, right after sobot_you_can (0x7f1203f1), because "sp" > "so".
   */
  public static final int special = 0x7f1203f2;

  public static final int spotlight = 0x7f1203f3;

  /**
   * The srl_ group spans 0x7f1203f4 to 0x7f120404, seventeen entries. It holds two component and
   * content names, seven footer_ names and eight header_ names, in that order ('c' < 'f' < 'h').
   */
  public static final int srl_component_falsify = 0x7f1203f4;

  public static final int srl_content_empty = 0x7f1203f5;

  public static final int srl_footer_failed = 0x7f1203f6;

  public static final int srl_footer_finish = 0x7f1203f7;

  public static final int srl_footer_loading = 0x7f1203f8;

  public static final int srl_footer_nothing = 0x7f1203f9;

  public static final int srl_footer_pulling = 0x7f1203fa;

  public static final int srl_footer_refreshing = 0x7f1203fb;

  public static final int srl_footer_release = 0x7f1203fc;

  public static final int srl_header_failed = 0x7f1203fd;

  public static final int srl_header_finish = 0x7f1203fe;

  public static final int srl_header_loading = 0x7f1203ff;

  public static final int srl_header_pulling = 0x7f120400;

  public static final int srl_header_refreshing = 0x7f120401;

  public static final int srl_header_release = 0x7f120402;

  public static final int srl_header_secondary = 0x7f120403;

  public static final int srl_header_update = 0x7f120404;

  /**
   * status_bar_notification_info_overflow is 0x7f120405, entry 1029. It follows the srl_ group
   * because 'r' < 't' at the second letter.
   */
  public static final int status_bar_notification_info_overflow = 0x7f120405;

  public static final int string_resend_code = 0x7f120406;

  public static final int sure_delete_conversation = 0x7f120407;

  public static final int sure_google_setting = 0x7f120408;

  public static final int swipe_up_to_view_the_next_anchor = 0x7f120409;

  public static final int system_notice = 0x7f12040a;

  public static final int task_list = 0x7f12040b;

  public static final int tcp_speed = 0x7f12040c;

  public static final int terms_of_user = 0x7f12040d;

  public static final int the_room_closed = 0x7f12040e;

  public static final int the_rooms_i_manage = 0x7f12040f;

  public static final int thirty_min = 0x7f120410;

  public static final int times_of_being_shared = 0x7f120411;

  public static final int tip_pk_invited = 0x7f120412;

  public static final int tip_select_voideo_tittle = 0x7f120413;

  public static final int tips_no_updata = 0x7f120414;

  /**
   * toggle_player, toggle_ratio and toggle_render hold 0x7f120415 to 0x7f120417. ratio precedes
   * render because 'a' < 'e'.
   */
  public static final int toggle_player = 0x7f120415;

  public static final int toggle_ratio = 0x7f120416;

  public static final int toggle_render = 0x7f120417;

  public static final int top_up = 0x7f120418;

  public static final int total_viewers = 0x7f120419;

  public static final int tracks = 0x7f12041a;

  public static final int translate = 0x7f12041b;

  /**
   * two_forty_min is 0x7f12041c, entry 1052. It is the last of the scattered duration names, after
   * fifteen_min, sixty_min and thirty_min.
   */
  public static final int two_forty_min = 0x7f12041c;

  public static final int update = 0x7f12041d;

  public static final int update_error = 0x7f12041e;

  public static final int update_finsih = 0x7f12041f;

  public static final int update_progress = 0x7f120420;

  public static final int user_id = 0x7f120421;

  public static final int usersign_exceed_limit = 0x7f120422;

  /**
   * v_cache is 0x7f120423, entry 1059. It precedes vdec (0x7f120424) because '_' (0x5f) sorts
   * below 'd' (0x64).
   */
  public static final int v_cache = 0x7f120423;

  public static final int vdec = 0x7f120424;

  public static final int viewer_net_disconnect = 0x7f120425;

  /**
   * The four voice_record_ entries run from 0x7f120426 to 0x7f120429: cancel_send, flingup_cancel,
   * press_talk, release_end.
   */
  public static final int voice_record_cancel_send = 0x7f120426;

  public static final int voice_record_flingup_cancel = 0x7f120427;

  public static final int voice_record_press_talk = 0x7f120428;

  public static final int voice_record_release_end = 0x7f120429;

  /**
   * waiting_for_accept_pk, waiting_for_berefused_pk and waiting_for_pk_start take 0x7f12042a to
   * 0x7f12042c, ordered by the letter after waiting_for_ ('a' < 'b' < 'p').
   */
  public static final int waiting_for_accept_pk = 0x7f12042a;

  public static final int waiting_for_berefused_pk = 0x7f12042b;

  public static final int waiting_for_pk_start = 0x7f12042c;

  public static final int wechat = 0x7f12042d;

  public static final int welcome_to_lucky_live = 0x7f12042e;

  public static final int win_tip = 0x7f12042f;

  public static final int withdrawal = 0x7f120430;

  /**
   * yes is 0x7f120431 and sobot_yes is 0x7f1203f0. These are two separate keys 65 entries apart.
   */
  public static final int yes = 0x7f120431;

  /**
   * you_may_like is the highest value, 0x7f120432. That is entry 1074, or 2131887154 in decimal,
   * which is still below Integer.MAX_VALUE (2147483647), so every ID here is a positive int.
   */
  public static final int you_may_like = 0x7f120432;

  /**
   * With this as the only constructor, nothing outside the class can create an instance.
   */
  private R$string() {}
}
