/*
 * Maps each name to a fixed int identifier for a string entry, so other code can refer to a text
 * entry by symbol instead of by a raw number. Each field is a public static final int set from a
 * literal, which makes it a compile-time constant that javac copies into every class that reads
 * it. A changed value therefore only reaches callers once they are recompiled. The fields are
 * listed in character-code order of their names, and the values rise down the list with a few
 * gaps. The class has no state or behaviour beyond these constants.
 */
package com.example.module_user;

/**
 * Declared final and holding only constants, so it is used purely through static access such as
 * R$string.cancel. The dollar sign is an ordinary legal character in a Java identifier here, and
 * this is a top-level class with that literal name.
 */
public final class R$string
{
  /**
   * The private no-argument constructor stops other code from creating instances with new. The
   * class has no instance fields, so an instance would carry nothing that the static fields do not
   * already give.
   */
  private R$string() {}
  
  /**
   * The lowest value in the list, 2131886080. Names are ordered by character code, so names
   * starting with an uppercase letter (N_A, TrackType_*, VideoView_*) come before any lowercase
   * one. Each value here is an opaque key, and code should compare it only for equality with these
   * fields.
   */
  public static final int N_A = 2131886080;
  /**
   * Six consecutive TrackType_ keys, 2131886081 through 2131886086, one per suffix. Their order
   * follows the names alphabetically (audio, metadata, subtitle, timedtext, unknown, video), not
   * any ranking of track kinds, so the numeric order carries no meaning beyond sorting.
   */
  public static final int TrackType_audio = 2131886081;
  public static final int TrackType_metadata = 2131886082;
  public static final int TrackType_subtitle = 2131886083;
  public static final int TrackType_timedtext = 2131886084;
  public static final int TrackType_unknown = 2131886085;
  public static final int TrackType_video = 2131886086;
  /**
   * The VideoView_ entries run without a break from 2131886087 to 2131886102 and cover
   * aspect-ratio, error, player and render labels. The ar_16_9 and ar_4_3 names sort before
   * ar_aspect because digits have lower character codes than letters.
   */
  public static final int VideoView_ar_16_9_fit_parent = 2131886087;
  public static final int VideoView_ar_4_3_fit_parent = 2131886088;
  public static final int VideoView_ar_aspect_fill_parent = 2131886089;
  public static final int VideoView_ar_aspect_fit_parent = 2131886090;
  public static final int VideoView_ar_aspect_wrap_content = 2131886091;
  public static final int VideoView_ar_match_parent = 2131886092;
  /**
   * VideoView_error_button and the two VideoView_error_text_ keys are separate identifiers. A
   * caller that shows an error screen has to pick the right one, since each resolves to its own
   * entry.
   */
  public static final int VideoView_error_button = 2131886093;
  public static final int VideoView_error_text_invalid_progressive_playback = 2131886094;
  public static final int VideoView_error_text_unknown = 2131886095;
  public static final int VideoView_player_AndroidMediaPlayer = 2131886096;
  public static final int VideoView_player_IjkExoMediaPlayer = 2131886097;
  public static final int VideoView_player_IjkMediaPlayer = 2131886098;
  public static final int VideoView_player_none = 2131886099;
  public static final int VideoView_render_none = 2131886100;
  public static final int VideoView_render_surface_view = 2131886101;
  public static final int VideoView_render_texture_view = 2131886102;
  /**
   * The first lowercase name, 2131886103, follows directly after the last uppercase one, so the
   * switch from uppercase to lowercase names leaves no gap in the values.
   */
  public static final int a_cache = 2131886103;
  /**
   * The abc_ prefix covers 27 consecutive keys, 2131886104 to 2131886130. Within the prefix,
   * abc_activity_chooser_view_see_all sorts before abc_activitychooserview_choose_application
   * because '_' has a lower character code than 'c'.
   */
  public static final int abc_action_bar_home_description = 2131886104;
  public static final int abc_action_bar_up_description = 2131886105;
  public static final int abc_action_menu_overflow_description = 2131886106;
  public static final int abc_action_mode_done = 2131886107;
  public static final int abc_activity_chooser_view_see_all = 2131886108;
  public static final int abc_activitychooserview_choose_application = 2131886109;
  public static final int abc_capital_off = 2131886110;
  public static final int abc_capital_on = 2131886111;
  /**
   * The abc_menu_*_shortcut_label keys come in alphabetical order of modifier name (alt, ctrl,
   * delete, enter, function, meta, shift, space, sym). Code that builds a shortcut label must
   * choose each key by name, because the values give no modifier ordering.
   */
  public static final int abc_menu_alt_shortcut_label = 2131886112;
  public static final int abc_menu_ctrl_shortcut_label = 2131886113;
  public static final int abc_menu_delete_shortcut_label = 2131886114;
  public static final int abc_menu_enter_shortcut_label = 2131886115;
  public static final int abc_menu_function_shortcut_label = 2131886116;
  public static final int abc_menu_meta_shortcut_label = 2131886117;
  public static final int abc_menu_shift_shortcut_label = 2131886118;
  public static final int abc_menu_space_shortcut_label = 2131886119;
  public static final int abc_menu_sym_shortcut_label = 2131886120;
  public static final int abc_prepend_shortcut_label = 2131886121;
  public static final int abc_search_hint = 2131886122;
  public static final int abc_searchview_description_clear = 2131886123;
  public static final int abc_searchview_description_query = 2131886124;
  public static final int abc_searchview_description_search = 2131886125;
  public static final int abc_searchview_description_submit = 2131886126;
  public static final int abc_searchview_description_voice = 2131886127;
  public static final int abc_shareactionprovider_share_with = 2131886128;
  public static final int abc_shareactionprovider_share_with_application = 2131886129;
  public static final int abc_toolbar_collapse_description = 2131886130;
  /**
   * accept is one of several short action keys (accept, agree, cancel, close, ok, yes). Each is a
   * distinct identifier, so a dialog button wired to one of them does not share an entry with the
   * others.
   */
  public static final int accept = 2131886131;
  public static final int account_login = 2131886132;
  public static final int add_by = 2131886133;
  public static final int administrator_list = 2131886134;
  public static final int administrator_success = 2131886135;
  public static final int agree = 2131886136;
  public static final int album = 2131886137;
  public static final int album_name_all = 2131886138;
  public static final int already_got = 2131886139;
  public static final int and = 2131886140;
  public static final int app_language = 2131886141;
  public static final int app_name = 2131886142;
  public static final int appbar_scrolling_view_behavior = 2131886143;
  public static final int audio = 2131886144;
  public static final int back_to_top = 2131886145;
  public static final int bag = 2131886146;
  /**
   * barrage_coin, bounty and the broadcat_ group sit in plain name order. Spelling such as
   * broadcat_ and huojian is part of the identifier, and every reference must match it exactly or
   * compilation fails.
   */
  public static final int barrage_coin = 2131886147;
  public static final int bind_success = 2131886148;
  public static final int binding = 2131886149;
  public static final int bit_rate = 2131886150;
  public static final int black_list = 2131886151;
  public static final int bottom_sheet_behavior = 2131886152;
  public static final int bounty = 2131886153;
  public static final int broadcat_game_big_win = 2131886154;
  public static final int broadcat_game_huojian = 2131886155;
  public static final int broadcat_gift = 2131886156;
  public static final int broadcat_trackb = 2131886157;
  /**
   * The brvah_ keys form a consecutive block, 2131886158 to 2131886161, with load_end, load_failed
   * and loading in name order rather than in the order a loading cycle passes through.
   */
  public static final int brvah_app_name = 2131886158;
  public static final int brvah_load_end = 2131886159;
  public static final int brvah_load_failed = 2131886160;
  public static final int brvah_loading = 2131886161;
  /**
   * btn_ok (2131886163), button_ok (2131886167) and ok (2131886451) are three different
   * identifiers. Swapping one for another compiles without complaint but resolves a different
   * entry, which matters if their texts ever diverge.
   */
  public static final int btn_line_login = 2131886162;
  public static final int btn_ok = 2131886163;
  /**
   * button_apply and button_apply_default, like button_sure and button_sure_default, are separate
   * keys. The _default form has its own value and is not derived from the shorter one.
   */
  public static final int button_apply = 2131886164;
  public static final int button_apply_default = 2131886165;
  public static final int button_back = 2131886166;
  public static final int button_ok = 2131886167;
  public static final int button_original = 2131886168;
  public static final int button_preview = 2131886169;
  public static final int button_sure = 2131886170;
  public static final int button_sure_default = 2131886171;
  /**
   * cancel, cancel_admin_success and cancel_black_success are unrelated keys that only share a
   * prefix. Their values 2131886172 to 2131886174 are adjacent purely because of name sorting.
   */
  public static final int cancel = 2131886172;
  public static final int cancel_admin_success = 2131886173;
  public static final int cancel_black_success = 2131886174;
  public static final int change_language = 2131886175;
  /**
   * The three character_counter_ keys are consecutive. The overflowed variant has its own
   * identifier, so code that switches wording when a limit is passed has to select it explicitly.
   */
  public static final int character_counter_content_description = 2131886176;
  public static final int character_counter_overflowed_content_description = 2131886177;
  public static final int character_counter_pattern = 2131886178;
  /**
   * chat_audio_too_short, chat_file_not_exist and chat_file_too_large each map to their own key.
   * Code reporting a chat upload or recording problem picks one by condition, and no single key
   * covers all three.
   */
  public static final int chat_audio_too_short = 2131886179;
  public static final int chat_file_not_exist = 2131886180;
  public static final int chat_file_too_large = 2131886181;
  public static final int chip_text = 2131886182;
  public static final int choose_a_game = 2131886183;
  public static final int choose_area = 2131886184;
  public static final int choose_send_gift = 2131886185;
  public static final int clear_text_end_icon_content_description = 2131886186;
  public static final int close = 2131886187;
  public static final int coins = 2131886188;
  /**
   * This prefixed group starts at 2131886189 and runs consecutively only as far as 2131886203. The
   * next field, on the line after the logged_in_using key, jumps to 2131886205.
   */
  public static final int com_facebook_device_auth_instructions = 2131886189;
  public static final int com_facebook_image_download_unknown_error = 2131886190;
  public static final int com_facebook_internet_permission_error_message = 2131886191;
  public static final int com_facebook_internet_permission_error_title = 2131886192;
  public static final int com_facebook_like_button_liked = 2131886193;
  public static final int com_facebook_like_button_not_liked = 2131886194;
  public static final int com_facebook_loading = 2131886195;
  public static final int com_facebook_loginview_cancel_action = 2131886196;
  public static final int com_facebook_loginview_log_in_button = 2131886197;
  public static final int com_facebook_loginview_log_in_button_continue = 2131886198;
  public static final int com_facebook_loginview_log_in_button_long = 2131886199;
  public static final int com_facebook_loginview_log_out_action = 2131886200;
  public static final int com_facebook_loginview_log_out_button = 2131886201;
  public static final int com_facebook_loginview_logged_in_as = 2131886202;
  public static final int com_facebook_loginview_logged_in_using_facebook = 2131886203;
  /**
   * The value here is 2131886205, while the field above is 2131886203, so 2131886204 is not
   * declared in this class. Anything that steps through identifiers by adding one would land on
   * that undeclared number, so each key must be reached through its own named field.
   */
  public static final int com_facebook_send_button_text = 2131886205;
  public static final int com_facebook_share_button_text = 2131886206;
  public static final int com_facebook_smart_device_instructions = 2131886207;
  public static final int com_facebook_smart_device_instructions_or = 2131886208;
  public static final int com_facebook_smart_login_confirmation_cancel = 2131886209;
  public static final int com_facebook_smart_login_confirmation_continue_as = 2131886210;
  public static final int com_facebook_smart_login_confirmation_title = 2131886211;
  public static final int com_facebook_tooltip_default = 2131886212;
  /**
   * The common_ keys are consecutive from 2131886213 to 2131886230. Names sort by their full text,
   * so enable, install, notification, unknown, unsupported, update, updating and wear appear in
   * that order rather than grouped by any flow of screens.
   */
  public static final int common_google_play_services_enable_button = 2131886213;
  public static final int common_google_play_services_enable_text = 2131886214;
  public static final int common_google_play_services_enable_title = 2131886215;
  public static final int common_google_play_services_install_button = 2131886216;
  public static final int common_google_play_services_install_text = 2131886217;
  public static final int common_google_play_services_install_title = 2131886218;
  public static final int common_google_play_services_notification_channel_name = 2131886219;
  public static final int common_google_play_services_notification_ticker = 2131886220;
  public static final int common_google_play_services_unknown_issue = 2131886221;
  public static final int common_google_play_services_unsupported_text = 2131886222;
  public static final int common_google_play_services_update_button = 2131886223;
  public static final int common_google_play_services_update_text = 2131886224;
  public static final int common_google_play_services_update_title = 2131886225;
  public static final int common_google_play_services_updating_text = 2131886226;
  public static final int common_google_play_services_wear_update_text = 2131886227;
  public static final int common_open_on_phone = 2131886228;
  public static final int common_signin_button_text = 2131886229;
  public static final int common_signin_button_text_long = 2131886230;
  /**
   * confirm_exchange and confirm_to_invite_this_anchor_to_pk are unrelated keys placed next to
   * each other only by sorting. Their values differ by one, 2131886231 and 2131886232.
   */
  public static final int confirm_exchange = 2131886231;
  public static final int confirm_to_invite_this_anchor_to_pk = 2131886232;
  public static final int congratulations = 2131886233;
  public static final int consume = 2131886234;
  /**
   * contact_custom_service, contact_us and contact_uss are three separate keys. The last two
   * differ by one letter and one value (2131886236 and 2131886237), so a typo in a reference
   * silently selects the other entry.
   */
  public static final int contact_custom_service = 2131886235;
  public static final int contact_us = 2131886236;
  public static final int contact_uss = 2131886237;
  public static final int content_setting = 2131886238;
  public static final int copy = 2131886239;
  public static final int copy_link = 2131886240;
  public static final int copy_success = 2131886241;
  public static final int cost = 2131886242;
  /**
   * customer_service and me_customerservice, plus the longer prefixed customer-service keys
   * further down, are separate identifiers. Code that means one of them must name it directly.
   */
  public static final int customer_service = 2131886243;
  public static final int defriend = 2131886244;
  public static final int delete = 2131886245;
  public static final int delete_hint = 2131886246;
  public static final int dialog_follow = 2131886247;
  public static final int disable_send_message = 2131886248;
  public static final int disagree = 2131886249;
  public static final int do_you_want_to_skip = 2131886250;
  public static final int draw = 2131886251;
  public static final int edit = 2131886252;
  /**
   * empty_data, empty_text and the later srl_content_empty and sobot_empty_data are distinct keys.
   * Placeholders in different screens can therefore hold different texts.
   */
  public static final int empty_data = 2131886253;
  public static final int empty_text = 2131886254;
  public static final int enter_password = 2131886255;
  /**
   * The error_ keys run from 2131886256 to 2131886265. error_over_count and
   * error_over_count_default are separate keys, like the other _default pairs in this class.
   */
  public static final int error_file_type = 2131886256;
  public static final int error_icon_content_description = 2131886257;
  public static final int error_no_video_activity = 2131886258;
  public static final int error_over_count = 2131886259;
  public static final int error_over_count_default = 2131886260;
  public static final int error_over_original_count = 2131886261;
  public static final int error_over_original_size = 2131886262;
  public static final int error_over_quality = 2131886263;
  public static final int error_type_conflict = 2131886264;
  public static final int error_under_quality = 2131886265;
  public static final int exchange = 2131886266;
  public static final int exchange_success = 2131886267;
  public static final int exit = 2131886268;
  public static final int exit_livingroom = 2131886269;
  /**
   * explain_chinese, explain_english and explain_indonesia sit at 2131886270 to 2131886272, and
   * name_chinese, name_english and name_indonesia sit at 2131886436 to 2131886438. In both groups
   * the order is alphabetical by language suffix, so matching an explain_ key to a name_ key has
   * to go by suffix name, not by position.
   */
  public static final int explain_chinese = 2131886270;
  public static final int explain_english = 2131886271;
  public static final int explain_indonesia = 2131886272;
  public static final int exposed_dropdown_menu_content_description = 2131886273;
  public static final int fab_transformation_scrim_behavior = 2131886274;
  public static final int fab_transformation_sheet_behavior = 2131886275;
  public static final int facebook = 2131886276;
  /**
   * Like every field here this is an int key, not the text it names. Code that needs the stored
   * text must resolve this identifier, and passing the number 2131886277 itself where text is
   * expected would use the wrong data.
   */
  public static final int facebook_app_id = 2131886277;
  public static final int failed_to_send_bullet_message = 2131886278;
  public static final int failed_to_send_message = 2131886279;
  public static final int fans = 2131886280;
  public static final int fansnum = 2131886281;
  public static final int female = 2131886282;
  /**
   * The fgh_mask_ and fgh_text_ keys are consecutive, 2131886283 to 2131886289. Pull, release,
   * loading, failed and finish states are spread by name order, so code must map each state to its
   * key explicitly.
   */
  public static final int fgh_mask_bottom = 2131886283;
  public static final int fgh_mask_top_pull = 2131886284;
  public static final int fgh_mask_top_release = 2131886285;
  public static final int fgh_text_game_over = 2131886286;
  public static final int fgh_text_loading = 2131886287;
  public static final int fgh_text_loading_failed = 2131886288;
  public static final int fgh_text_loading_finish = 2131886289;
  /**
   * fifteen_min, sixty_min, thirty_min and two_forty_min are spread across the list because they
   * sort by spelled-out words. Their values (2131886290, 2131886818, 2131887120, 2131887132) do
   * not rise with the durations, so a duration picker must list the keys in its own order.
   */
  public static final int fifteen_min = 2131886290;
  public static final int finished = 2131886291;
  public static final int follow = 2131886292;
  public static final int follow_anchor = 2131886293;
  public static final int followed = 2131886294;
  public static final int following = 2131886295;
  public static final int forbid_success = 2131886296;
  public static final int fps = 2131886297;
  public static final int game_change_success = 2131886298;
  public static final int get_photo_capture = 2131886299;
  public static final int get_photo_from_local = 2131886300;
  public static final int get_reward = 2131886301;
  /**
   * The gift_ keys, 2131886303 to 2131886309, sit between gift and gifts because '_' sorts below
   * 's'. gift_send and gift_sent are separate keys one value apart.
   */
  public static final int gift = 2131886302;
  public static final int gift_cost = 2131886303;
  public static final int gift_income = 2131886304;
  public static final int gift_received = 2131886305;
  public static final int gift_records = 2131886306;
  public static final int gift_send = 2131886307;
  public static final int gift_sent = 2131886308;
  public static final int gift_type = 2131886309;
  public static final int gifts = 2131886310;
  public static final int go_finish = 2131886311;
  public static final int go_live = 2131886312;
  public static final int gold_balance = 2131886313;
  public static final int got_it = 2131886314;
  public static final int guide_content = 2131886315;
  public static final int having_trouble_topping_up_please_contact = 2131886316;
  /**
   * hello is 2131886317 and the next field is 2131886319, so 2131886318 is not declared here. This
   * is the second gap in the sequence.
   */
  public static final int hello = 2131886317;
  public static final int hide_bottom_view_on_scroll_behavior = 2131886319;
  public static final int icon_content_description = 2131886320;
  public static final int ijkplayer_dummy = 2131886321;
  public static final int inappropriate_nickname = 2131886322;
  public static final int income = 2131886323;
  public static final int incomeformat = 2131886324;
  public static final int initiate_pk = 2131886325;
  public static final int input_search_content = 2131886326;
  public static final int input_send_content = 2131886327;
  public static final int input_verification_code = 2131886328;
  public static final int insult = 2131886329;
  public static final int invite = 2131886330;
  public static final int is_coming = 2131886331;
  public static final int keep_atlast_one_photo = 2131886332;
  /**
   * leaveMsgGuide and leaveMsgTemplate use camel case, unlike most names. Uppercase letters sort
   * below lowercase ones, so they still fall between keep_atlast_one_photo and line as ordinary
   * names.
   */
  public static final int leaveMsgGuide = 2131886333;
  public static final int leaveMsgTemplate = 2131886334;
  public static final int line = 2131886335;
  public static final int live = 2131886336;
  public static final int live_broadcast_has_ended = 2131886337;
  public static final int live_duration = 2131886338;
  public static final int live_room_closed = 2131886339;
  public static final int live_room_manager = 2131886340;
  public static final int load_cost = 2131886341;
  /**
   * login, login_anthor_device, login_means_you_agree, login_way and loginout are followed by
   * loign_cancel. That name sorts after loginout because 'i' is greater than 'g' at the third
   * letter, and it must be referenced with that exact spelling.
   */
  public static final int login = 2131886342;
  public static final int login_anthor_device = 2131886343;
  public static final int login_means_you_agree = 2131886344;
  public static final int login_way = 2131886345;
  public static final int loginout = 2131886346;
  public static final int loign_cancel = 2131886347;
  public static final int luxury = 2131886348;
  public static final int male = 2131886349;
  public static final int mark_all_as_read = 2131886350;
  public static final int match_fail = 2131886351;
  public static final int me_birthday = 2131886352;
  public static final int me_customerservice = 2131886353;
  public static final int me_editprofile = 2131886354;
  /**
   * The fan-list indicator keys run daily, monthly, weekly in alphabetical order, 2131886355 to
   * 2131886357. Tab code must not assume the values follow time-period length, because weekly has
   * the largest value.
   */
  public static final int me_fanlist_indicator_daily = 2131886355;
  public static final int me_fanlist_indicator_monthly = 2131886356;
  public static final int me_fanlist_indicator_weekly = 2131886357;
  public static final int me_fanlist_totalcoin = 2131886358;
  public static final int me_fanranking = 2131886359;
  public static final int me_gender = 2131886360;
  public static final int me_language = 2131886361;
  public static final int me_level = 2131886362;
  public static final int me_registerstate = 2131886363;
  /**
   * me_seeting sorts before me_service because 'e' is lower than 'r', and me_setting_00 comes
   * after both. The me_setting_ keys (00, clear, logout, version) are each independent and are not
   * indexed by the 00 suffix.
   */
  public static final int me_seeting = 2131886364;
  public static final int me_service = 2131886365;
  public static final int me_setting_00 = 2131886366;
  public static final int me_setting_clear = 2131886367;
  public static final int me_setting_logout = 2131886368;
  public static final int me_setting_version = 2131886369;
  /**
   * me_topup and me_wallet sort before meabout because '_' has a lower character code than 'a'.
   * That is why the me_ block ends here and meabout follows.
   */
  public static final int me_topup = 2131886370;
  public static final int me_wallet = 2131886371;
  public static final int meabout = 2131886372;
  public static final int media_information = 2131886373;
  public static final int meet = 2131886374;
  public static final int menu_setup = 2131886375;
  public static final int message = 2131886376;
  public static final int messenger_send_button_text = 2131886377;
  /**
   * The three mi__selected_ keys have a double underscore, so they sort ahead of mi_bit_rate since
   * '_' is lower than 'b'. References must keep both underscores.
   */
  public static final int mi__selected_audio_track = 2131886378;
  public static final int mi__selected_subtitle_track = 2131886379;
  public static final int mi__selected_video_track = 2131886380;
  public static final int mi_bit_rate = 2131886381;
  public static final int mi_channels = 2131886382;
  public static final int mi_codec = 2131886383;
  public static final int mi_frame_rate = 2131886384;
  public static final int mi_language = 2131886385;
  public static final int mi_length = 2131886386;
  public static final int mi_media = 2131886387;
  public static final int mi_pixel_format = 2131886388;
  public static final int mi_player = 2131886389;
  public static final int mi_profile_level = 2131886390;
  public static final int mi_resolution = 2131886391;
  public static final int mi_sample_rate = 2131886392;
  /**
   * mi_stream_fmt1 is the only mi_ key with a digit suffix, and no other fmt key exists alongside
   * it in this class.
   */
  public static final int mi_stream_fmt1 = 2131886393;
  public static final int mi_type = 2131886394;
  public static final int mobile_phone = 2131886395;
  public static final int mobile_phone_binding = 2131886396;
  public static final int moments = 2131886397;
  /**
   * The mtrl_ keys fill 2131886398 to 2131886429 without a break. The picker range-header keys
   * split into only_end_selected, only_start_selected, selected, title and unselected, so each
   * selection state needs its own lookup.
   */
  public static final int mtrl_badge_numberless_content_description = 2131886398;
  public static final int mtrl_chip_close_icon_content_description = 2131886399;
  public static final int mtrl_exceed_max_badge_number_suffix = 2131886400;
  public static final int mtrl_picker_a11y_next_month = 2131886401;
  public static final int mtrl_picker_a11y_prev_month = 2131886402;
  public static final int mtrl_picker_announce_current_selection = 2131886403;
  public static final int mtrl_picker_cancel = 2131886404;
  public static final int mtrl_picker_confirm = 2131886405;
  public static final int mtrl_picker_date_format = 2131886406;
  public static final int mtrl_picker_date_format_without_year = 2131886407;
  public static final int mtrl_picker_date_header_selected = 2131886408;
  public static final int mtrl_picker_date_header_title = 2131886409;
  public static final int mtrl_picker_date_header_unselected = 2131886410;
  public static final int mtrl_picker_day_of_week_column_header = 2131886411;
  public static final int mtrl_picker_invalid_format = 2131886412;
  public static final int mtrl_picker_invalid_range = 2131886413;
  public static final int mtrl_picker_navigate_to_year_description = 2131886414;
  public static final int mtrl_picker_out_of_range = 2131886415;
  public static final int mtrl_picker_range_header_only_end_selected = 2131886416;
  public static final int mtrl_picker_range_header_only_start_selected = 2131886417;
  public static final int mtrl_picker_range_header_selected = 2131886418;
  public static final int mtrl_picker_range_header_title = 2131886419;
  public static final int mtrl_picker_range_header_unselected = 2131886420;
  public static final int mtrl_picker_save = 2131886421;
  public static final int mtrl_picker_text_input_date_format = 2131886422;
  public static final int mtrl_picker_text_input_date_hint = 2131886423;
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131886424;
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131886425;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886426;
  public static final int mtrl_picker_toggle_to_day_selection = 2131886427;
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131886428;
  public static final int mtrl_picker_toggle_to_year_selection = 2131886429;
  /**
   * multiple_value and multiple_win are adjacent and unrelated keys, and the same holds for
   * my_coins and my_own_room below. Shared prefixes here come from naming alone and imply no
   * grouping in the values.
   */
  public static final int multiple_value = 2131886430;
  public static final int multiple_win = 2131886431;
  public static final int my_coins = 2131886432;
  public static final int my_own_room = 2131886433;
  public static final int my_wallet = 2131886434;
  public static final int name = 2131886435;
  public static final int name_chinese = 2131886436;
  public static final int name_english = 2131886437;
  public static final int name_indonesia = 2131886438;
  /**
   * net_disconnect is 2131886441 while name_indonesia above is 2131886438, so 2131886439 and
   * 2131886440 are not declared here. net_error, net_work_busy and network_error that follow are
   * four separate network keys, so code reporting a network failure has to choose one by name.
   */
  public static final int net_disconnect = 2131886441;
  public static final int net_error = 2131886442;
  public static final int net_work_busy = 2131886443;
  public static final int network_error = 2131886444;
  public static final int nickname_by = 2131886445;
  public static final int nickname_to = 2131886446;
  public static final int not_enough_coins = 2131886447;
  public static final int not_receive_message = 2131886448;
  public static final int not_receive_notice = 2131886449;
  public static final int official_message = 2131886450;
  public static final int ok = 2131886451;
  public static final int on_going = 2131886452;
  public static final int online_anchor = 2131886453;
  /**
   * password_has_been_removed and password_toggle_content_description are the neighbours of four
   * path_password_ keys (2131886456 to 2131886459). Those keys follow their names alphabetically,
   * with eye before strike_through.
   */
  public static final int password_has_been_removed = 2131886454;
  public static final int password_toggle_content_description = 2131886455;
  public static final int path_password_eye = 2131886456;
  public static final int path_password_eye_mask_strike_through = 2131886457;
  public static final int path_password_eye_mask_visible = 2131886458;
  public static final int path_password_strike_through = 2131886459;
  /**
   * pay_cancel, pay_fail and pay_success are three consecutive keys. A payment result handler maps
   * each outcome to one of them, and none of them serves as a fallback for the others.
   */
  public static final int pay_cancel = 2131886460;
  public static final int pay_fail = 2131886461;
  public static final int pay_success = 2131886462;
  public static final int pearl_balance = 2131886463;
  /**
   * The permissions_denied_ keys run from 2131886464 to 2131886471. permissions_denied_tips and
   * its _camera and _storage variants are separate from the per-permission keys, so a denial
   * message may need both a specific key and a tips key.
   */
  public static final int permissions_denied_audio = 2131886464;
  public static final int permissions_denied_camera = 2131886465;
  public static final int permissions_denied_location = 2131886466;
  public static final int permissions_denied_phone = 2131886467;
  public static final int permissions_denied_storage = 2131886468;
  public static final int permissions_denied_tips = 2131886469;
  public static final int permissions_denied_tips_camera = 2131886470;
  public static final int permissions_denied_tips_storage = 2131886471;
  public static final int phone_bind = 2131886472;
  public static final int photo_grid_capture = 2131886473;
  public static final int photoalbum_title = 2131886474;
  public static final int photograph = 2131886475;
  public static final int picture = 2131886476;
  public static final int pk_exception = 2131886477;
  public static final int please_enter_phone_number = 2131886478;
  public static final int please_enter_your_account_number = 2131886479;
  public static final int please_enter_your_password = 2131886480;
  public static final int please_select_the_amount_of_gold_you_need_to_redeem = 2131886481;
  public static final int political_violation = 2131886482;
  public static final int popular = 2131886483;
  public static final int popular_anchor = 2131886484;
  public static final int porngraphy = 2131886485;
  public static final int privacy_policy = 2131886486;
  public static final int private_live_won_t_be_counted = 2131886487;
  /**
   * protocol_content, protocol_tip and protocol_tip_not_get are consecutive keys.
   * protocol_tip_not_get is its own entry and is not a modified form of protocol_tip.
   */
  public static final int protocol_content = 2131886488;
  public static final int protocol_tip = 2131886489;
  public static final int protocol_tip_not_get = 2131886490;
  public static final int random_match = 2131886491;
  public static final int rank_list = 2131886492;
  public static final int re_connect = 2131886493;
  public static final int receive_coin_success = 2131886494;
  public static final int recent = 2131886495;
  public static final int refuse = 2131886496;
  public static final int reply = 2131886497;
  public static final int report = 2131886498;
  public static final int reported = 2131886499;
  public static final int room_owner = 2131886500;
  public static final int sample = 2131886501;
  public static final int save = 2131886502;
  public static final int save_success = 2131886503;
  public static final int say_hi = 2131886504;
  /**
   * say_something is 2131886505, and the next field, search_menu_title, is 2131886806, a skip of
   * 300 undeclared values (2131886506 to 2131886805). The identifiers are not dense, so an array
   * indexed by value minus 2131886080 would need 1075 slots for 770 fields.
   */
  public static final int say_something = 2131886505;
  /**
   * The numbering resumes here at 2131886806, after the largest gap in the class. Lookup code
   * should go through these named fields or a map keyed by them, not through offsets from a base
   * value.
   */
  public static final int search_menu_title = 2131886806;
  public static final int search_username_id = 2131886807;
  public static final int seek_cost = 2131886808;
  public static final int seek_load_cost = 2131886809;
  public static final int selected_game_name = 2131886810;
  public static final int send = 2131886811;
  public static final int send_to = 2131886812;
  public static final int sent_to = 2131886813;
  public static final int set_room_manager = 2131886814;
  public static final int settings = 2131886815;
  public static final int share_to = 2131886816;
  public static final int show_info = 2131886817;
  public static final int sixty_min = 2131886818;
  public static final int skip = 2131886819;
  /**
   * The long prefixed block starts here with a double-underscore name, which sorts before every
   * single-underscore name under the same prefix. It runs on through sobot_you_can at 2131887089
   * with no gap.
   */
  public static final int sobot__is_null = 2131886820;
  public static final int sobot_after_consultation_to_evaluate_custome_service = 2131886821;
  public static final int sobot_already_save_to_picture = 2131886822;
  public static final int sobot_already_transfer_to_customer_service = 2131886823;
  public static final int sobot_appkey_custom_code_eques = 2131886824;
  public static final int sobot_appkey_is_null = 2131886825;
  public static final int sobot_attach_take_pic = 2131886826;
  public static final int sobot_back = 2131886827;
  public static final int sobot_btn_cancle = 2131886828;
  public static final int sobot_btn_submit = 2131886829;
  public static final int sobot_btn_submit_text = 2131886830;
  public static final int sobot_button_end_now = 2131886831;
  public static final int sobot_button_send = 2131886832;
  public static final int sobot_camera_tip = 2131886833;
  public static final int sobot_can = 2131886834;
  public static final int sobot_cancel = 2131886835;
  public static final int sobot_cancle_conversation = 2131886836;
  public static final int sobot_cannot_open_file = 2131886837;
  public static final int sobot_char_length = 2131886838;
  public static final int sobot_chat_free_account_tip = 2131886839;
  public static final int sobot_chat_type_card = 2131886840;
  public static final int sobot_chat_type_file = 2131886841;
  public static final int sobot_chat_type_goods = 2131886842;
  public static final int sobot_chat_type_other_msg = 2131886843;
  public static final int sobot_chat_type_pic = 2131886844;
  public static final int sobot_chat_type_rich_text = 2131886845;
  public static final int sobot_chat_type_video = 2131886846;
  public static final int sobot_chat_type_voice = 2131886847;
  public static final int sobot_choice_business = 2131886848;
  public static final int sobot_choice_classification = 2131886849;
  public static final int sobot_choice_form_picture = 2131886850;
  public static final int sobot_choice_form_vedio = 2131886851;
  public static final int sobot_choice_test = 2131886852;
  public static final int sobot_choose_file = 2131886853;
  public static final int sobot_clear_his_msg_describe = 2131886854;
  public static final int sobot_clear_his_msg_empty = 2131886855;
  public static final int sobot_clear_history_message = 2131886856;
  public static final int sobot_close_session = 2131886857;
  public static final int sobot_collapse = 2131886858;
  public static final int sobot_color_custom_name = 2131886859;
  public static final int sobot_colse = 2131886860;
  public static final int sobot_completed = 2131886861;
  public static final int sobot_completed_the_evaluation = 2131886862;
  public static final int sobot_connecting_customer_service = 2131886863;
  public static final int sobot_conntype_connect_success = 2131886864;
  public static final int sobot_conntype_in_connection = 2131886865;
  public static final int sobot_conntype_unconnected = 2131886866;
  public static final int sobot_consultation_list = 2131886867;
  public static final int sobot_consulting_describe = 2131886868;
  public static final int sobot_consulting_fromurl = 2131886869;
  public static final int sobot_consulting_lable = 2131886870;
  public static final int sobot_consulting_title = 2131886871;
  public static final int sobot_count_down = 2131886872;
  public static final int sobot_created = 2131886873;
  public static final int sobot_created_1 = 2131886874;
  public static final int sobot_ctrl_copy = 2131886875;
  public static final int sobot_ctrl_v_success = 2131886876;
  public static final int sobot_current_network = 2131886877;
  public static final int sobot_cus_service = 2131886878;
  public static final int sobot_data_wrong_hint = 2131886879;
  public static final int sobot_dcrc = 2131886880;
  public static final int sobot_delete = 2131886881;
  public static final int sobot_delete_dialogue = 2131886882;
  public static final int sobot_dialogue_finish = 2131886883;
  public static final int sobot_did_not_get_picture_path = 2131886884;
  public static final int sobot_ding_cai_dislike = 2131886885;
  public static final int sobot_ding_cai_like = 2131886886;
  public static final int sobot_ding_cai_no = 2131886887;
  public static final int sobot_ding_cai_sessionoff = 2131886888;
  public static final int sobot_ding_cai_yes = 2131886889;
  public static final int sobot_do_you_delete_picture = 2131886890;
  public static final int sobot_do_you_delete_video = 2131886891;
  public static final int sobot_douhao = 2131886892;
  public static final int sobot_edittext_hint = 2131886893;
  public static final int sobot_email = 2131886894;
  public static final int sobot_email_dialog_hint = 2131886895;
  public static final int sobot_email_no_empty = 2131886896;
  public static final int sobot_empty_data = 2131886897;
  public static final int sobot_evaluate_no = 2131886898;
  public static final int sobot_evaluate_yes = 2131886899;
  public static final int sobot_evaluate_zero_score_des = 2131886900;
  public static final int sobot_evaluation_completed_exit = 2131886901;
  public static final int sobot_file_download = 2131886902;
  public static final int sobot_file_downloading = 2131886903;
  public static final int sobot_file_lt_8M = 2131886904;
  public static final int sobot_file_open = 2131886905;
  public static final int sobot_file_open_decribe = 2131886906;
  public static final int sobot_file_preview = 2131886907;
  public static final int sobot_file_size = 2131886908;
  public static final int sobot_file_upload_failed = 2131886909;
  public static final int sobot_file_upload_failed_unknown_format = 2131886910;
  public static final int sobot_files_selected = 2131886911;
  public static final int sobot_go_setting = 2131886912;
  public static final int sobot_great_satisfaction = 2131886913;
  public static final int sobot_help_center_no_data = 2131886914;
  public static final int sobot_help_center_no_data_describe = 2131886915;
  public static final int sobot_help_center_online_service = 2131886916;
  public static final int sobot_help_center_title = 2131886917;
  public static final int sobot_how_goods = 2131886918;
  public static final int sobot_in_line = 2131886919;
  public static final int sobot_in_line_title = 2131886920;
  public static final int sobot_init_data_is_null = 2131886921;
  public static final int sobot_input_type_err = 2131886922;
  public static final int sobot_internal_memory = 2131886923;
  /**
   * Within this prefix, the leaveMsg_ keys sort before leave_msg_title, which sorts before
   * leavemsg, because 'M' is below '_' and '_' is below 'm'. All five spellings are distinct keys,
   * so a reference must match case and underscores exactly.
   */
  public static final int sobot_leaveMsg_create_complete = 2131886924;
  public static final int sobot_leaveMsg_create_success = 2131886925;
  public static final int sobot_leaveMsg_create_success_des = 2131886926;
  public static final int sobot_leaveMsg_to_ticket = 2131886927;
  public static final int sobot_leave_msg_title = 2131886928;
  public static final int sobot_leavemsg = 2131886929;
  public static final int sobot_leavemsg_success_hint = 2131886930;
  public static final int sobot_leavemsg_success_tip = 2131886931;
  public static final int sobot_leavemsg_title = 2131886932;
  public static final int sobot_line_transfinite_def_hint = 2131886933;
  public static final int sobot_loading = 2131886934;
  public static final int sobot_location = 2131886935;
  public static final int sobot_message_details = 2131886936;
  public static final int sobot_message_record = 2131886937;
  public static final int sobot_money_format = 2131886938;
  public static final int sobot_money_trading_tip = 2131886939;
  public static final int sobot_more = 2131886940;
  public static final int sobot_move_up_to_cancel = 2131886941;
  public static final int sobot_my_reply = 2131886942;
  public static final int sobot_my_service_comment = 2131886943;
  public static final int sobot_net_work_err = 2131886944;
  public static final int sobot_network_unavailable = 2131886945;
  public static final int sobot_new_msg = 2131886946;
  public static final int sobot_new_ticket_info = 2131886947;
  public static final int sobot_new_ticket_info_update = 2131886948;
  public static final int sobot_no = 2131886949;
  public static final int sobot_no_access = 2131886950;
  public static final int sobot_no_camera_permission = 2131886951;
  public static final int sobot_no_content = 2131886952;
  public static final int sobot_no_empty = 2131886953;
  public static final int sobot_no_more_data = 2131886954;
  public static final int sobot_no_permission_text = 2131886955;
  public static final int sobot_no_read = 2131886956;
  public static final int sobot_no_record_audio_permission = 2131886957;
  public static final int sobot_no_voice_permission = 2131886958;
  public static final int sobot_no_write_external_storage_permission = 2131886959;
  public static final int sobot_not_find_pic = 2131886960;
  public static final int sobot_not_open_album = 2131886961;
  public static final int sobot_not_open_map = 2131886962;
  public static final int sobot_nothing = 2131886963;
  public static final int sobot_notice_collapse = 2131886964;
  public static final int sobot_notice_expand = 2131886965;
  public static final int sobot_notification_name = 2131886966;
  public static final int sobot_notification_tip = 2131886967;
  public static final int sobot_notification_tip_title = 2131886968;
  public static final int sobot_number_english_china = 2131886969;
  public static final int sobot_only_can_write = 2131886970;
  public static final int sobot_optional = 2131886971;
  public static final int sobot_order_code_lable = 2131886972;
  public static final int sobot_order_not_empty = 2131886973;
  /**
   * order_status_1 through order_status_7 are consecutive, so in this block status n equals
   * 2131886973 plus n (status_4 is 2131886977). Nothing in this class enforces that relation, so
   * code should still pick each key by name rather than compute it.
   */
  public static final int sobot_order_status_1 = 2131886974;
  public static final int sobot_order_status_2 = 2131886975;
  public static final int sobot_order_status_3 = 2131886976;
  public static final int sobot_order_status_4 = 2131886977;
  public static final int sobot_order_status_5 = 2131886978;
  public static final int sobot_order_status_6 = 2131886979;
  public static final int sobot_order_status_7 = 2131886980;
  public static final int sobot_order_status_lable = 2131886981;
  public static final int sobot_order_time_lable = 2131886982;
  public static final int sobot_order_total_money = 2131886983;
  public static final int sobot_ordercard = 2131886984;
  public static final int sobot_outline_leavemsg = 2131886985;
  public static final int sobot_outline_leverByManager = 2131886986;
  public static final int sobot_outline_openNewWindows = 2131886987;
  public static final int sobot_phone = 2131886988;
  public static final int sobot_phone_dialog_hint = 2131886989;
  public static final int sobot_phone_no_empty = 2131886990;
  public static final int sobot_pic_select_again = 2131886991;
  /**
   * sobot_pic_size_should_be_less_than_three is a plain text key. Its name states a limit, but the
   * value is just the identifier 2131886992 and encodes no number.
   */
  public static final int sobot_pic_size_should_be_less_than_three = 2131886992;
  public static final int sobot_pic_type_error = 2131886993;
  public static final int sobot_please_comment = 2131886994;
  public static final int sobot_please_evaluate = 2131886995;
  public static final int sobot_please_evaluate_this_service = 2131886996;
  public static final int sobot_please_input = 2131886997;
  public static final int sobot_please_input_reply_hint = 2131886998;
  public static final int sobot_please_input_reply_no_empty = 2131886999;
  public static final int sobot_please_leave_a_message = 2131887000;
  public static final int sobot_please_load = 2131887001;
  public static final int sobot_please_reply_input = 2131887002;
  public static final int sobot_post_msg_hint_enclosure = 2131887003;
  public static final int sobot_press_say = 2131887004;
  public static final int sobot_preview_see = 2131887005;
  public static final int sobot_problem = 2131887006;
  public static final int sobot_problem_description = 2131887007;
  public static final int sobot_problem_detail_title = 2131887008;
  public static final int sobot_problem_types = 2131887009;
  public static final int sobot_processing = 2131887010;
  public static final int sobot_prompt = 2131887011;
  public static final int sobot_question = 2131887012;
  public static final int sobot_rating_dec = 2131887013;
  public static final int sobot_rating_score = 2131887014;
  public static final int sobot_read_all = 2131887015;
  public static final int sobot_receive_new_message = 2131887016;
  public static final int sobot_release_to_cancel = 2131887017;
  /**
   * sobot_remind_color, like sobot_color_custom_name earlier, is declared as a string key in this
   * class. Code reading it would get text that has to be parsed if it is meant as a colour.
   */
  public static final int sobot_remind_color = 2131887018;
  public static final int sobot_reply = 2131887019;
  public static final int sobot_required = 2131887020;
  public static final int sobot_resendmsg = 2131887021;
  public static final int sobot_restart_talk = 2131887022;
  public static final int sobot_retracted_msg_tip = 2131887023;
  public static final int sobot_reunicon = 2131887024;
  public static final int sobot_robot_auto_transfer_tip = 2131887025;
  public static final int sobot_robot_customer_service_evaluation = 2131887026;
  public static final int sobot_robot_dislike = 2131887027;
  public static final int sobot_robot_like = 2131887028;
  public static final int sobot_robot_question_hint = 2131887029;
  public static final int sobot_robot_service_comment = 2131887030;
  public static final int sobot_robot_voice_hint = 2131887031;
  public static final int sobot_robot_voice_max_hint = 2131887032;
  public static final int sobot_save_err = 2131887033;
  public static final int sobot_save_err_pic = 2131887034;
  public static final int sobot_save_err_sd_card = 2131887035;
  public static final int sobot_save_error_file = 2131887036;
  public static final int sobot_save_pic = 2131887037;
  public static final int sobot_scan_qr_code = 2131887038;
  public static final int sobot_sdcard_does_not_exist = 2131887039;
  public static final int sobot_search = 2131887040;
  public static final int sobot_see_detail = 2131887041;
  public static final int sobot_send_cus_service = 2131887042;
  public static final int sobot_server_request_wrong = 2131887043;
  public static final int sobot_service_accept = 2131887044;
  public static final int sobot_service_question_hint = 2131887045;
  public static final int sobot_str_bottom_message = 2131887046;
  public static final int sobot_str_bottom_offline = 2131887047;
  public static final int sobot_str_bottom_satisfaction = 2131887048;
  public static final int sobot_submit = 2131887049;
  public static final int sobot_suggestions_are_required = 2131887050;
  public static final int sobot_switch = 2131887051;
  public static final int sobot_switch_business = 2131887052;
  public static final int sobot_switch_robot_title = 2131887053;
  public static final int sobot_switch_robot_title_2 = 2131887054;
  public static final int sobot_sysnum_is_null = 2131887055;
  /**
   * sobot_tap_hold_camera through sobot_you_can continue the unbroken run, 2131887056 to
   * 2131887089. The prefixed block therefore spans 270 consecutive values in total.
   */
  public static final int sobot_tap_hold_camera = 2131887056;
  public static final int sobot_temporarily_not_evaluation = 2131887057;
  public static final int sobot_temporary_leave = 2131887058;
  public static final int sobot_thank_dialog_hint = 2131887059;
  public static final int sobot_the_label_is_required = 2131887060;
  public static final int sobot_ticket_code = 2131887061;
  public static final int sobot_ticket_expand = 2131887062;
  public static final int sobot_ticket_question_des = 2131887063;
  public static final int sobot_ticket_status_create = 2131887064;
  public static final int sobot_title = 2131887065;
  public static final int sobot_title_date = 2131887066;
  public static final int sobot_title_time = 2131887067;
  public static final int sobot_topic_cus_service = 2131887068;
  public static final int sobot_transfer_to_customer_service = 2131887069;
  public static final int sobot_try_again = 2131887070;
  public static final int sobot_unable_to_evaluate = 2131887071;
  public static final int sobot_unable_transfer_to_customer_service = 2131887072;
  public static final int sobot_up_send = 2131887073;
  public static final int sobot_up_send_calcel = 2131887074;
  public static final int sobot_upload = 2131887075;
  public static final int sobot_upload_video = 2131887076;
  public static final int sobot_upload_vodie_length = 2131887077;
  public static final int sobot_ver_code = 2131887078;
  public static final int sobot_voiceTooLong = 2131887079;
  public static final int sobot_voice_can_not_be_less_than_one_second = 2131887080;
  public static final int sobot_voice_file_error = 2131887081;
  public static final int sobot_voice_time_short = 2131887082;
  public static final int sobot_wait_full = 2131887083;
  public static final int sobot_welcome = 2131887084;
  public static final int sobot_what_are_the_problems = 2131887085;
  public static final int sobot_why = 2131887086;
  public static final int sobot_will_end_conversation = 2131887087;
  public static final int sobot_yes = 2131887088;
  public static final int sobot_you_can = 2131887089;
  public static final int special = 2131887090;
  public static final int spotlight = 2131887091;
  /**
   * The srl_ keys run from 2131887092 to 2131887108. The footer_ keys all sort before the header_
   * keys, and header_secondary and header_update exist only on the header side, so footer and
   * header code cannot share one state-to-key table without gaps.
   */
  public static final int srl_component_falsify = 2131887092;
  public static final int srl_content_empty = 2131887093;
  public static final int srl_footer_failed = 2131887094;
  public static final int srl_footer_finish = 2131887095;
  public static final int srl_footer_loading = 2131887096;
  public static final int srl_footer_nothing = 2131887097;
  public static final int srl_footer_pulling = 2131887098;
  public static final int srl_footer_refreshing = 2131887099;
  public static final int srl_footer_release = 2131887100;
  public static final int srl_header_failed = 2131887101;
  public static final int srl_header_finish = 2131887102;
  public static final int srl_header_loading = 2131887103;
  public static final int srl_header_pulling = 2131887104;
  public static final int srl_header_refreshing = 2131887105;
  public static final int srl_header_release = 2131887106;
  public static final int srl_header_secondary = 2131887107;
  public static final int srl_header_update = 2131887108;
  /**
   * status_bar_notification_info_overflow and string_resend_code are consecutive unrelated keys.
   * The latter is the only name here that starts with string_.
   */
  public static final int status_bar_notification_info_overflow = 2131887109;
  public static final int string_resend_code = 2131887110;
  public static final int sure_delete_conversation = 2131887111;
  public static final int sure_google_setting = 2131887112;
  public static final int swipe_up_to_view_the_next_anchor = 2131887113;
  public static final int system_notice = 2131887114;
  public static final int task_list = 2131887115;
  public static final int tcp_speed = 2131887116;
  public static final int terms_of_user = 2131887117;
  public static final int the_room_closed = 2131887118;
  public static final int the_rooms_i_manage = 2131887119;
  /**
   * thirty_min sits here, between the_rooms_i_manage and times_of_being_shared, far from the other
   * duration keys, because it is placed by the spelled-out word.
   */
  public static final int thirty_min = 2131887120;
  public static final int times_of_being_shared = 2131887121;
  public static final int tip_pk_invited = 2131887122;
  public static final int tip_select_voideo_tittle = 2131887123;
  public static final int tips_no_updata = 2131887124;
  /**
   * toggle_player, toggle_ratio and toggle_render are 2131887125 to 2131887127. The next field,
   * total_viewers, is 2131887129, so 2131887128 is not declared here, the last gap in the list.
   */
  public static final int toggle_player = 2131887125;
  public static final int toggle_ratio = 2131887126;
  public static final int toggle_render = 2131887127;
  public static final int total_viewers = 2131887129;
  public static final int tracks = 2131887130;
  public static final int translate = 2131887131;
  public static final int two_forty_min = 2131887132;
  public static final int update = 2131887133;
  public static final int update_error = 2131887134;
  public static final int update_finsih = 2131887135;
  public static final int update_progress = 2131887136;
  public static final int user_id = 2131887137;
  public static final int usersign_exceed_limit = 2131887138;
  /**
   * v_cache (2131887139) pairs by name with a_cache (2131886103) at the top of the lowercase
   * section. The two are far apart because sorting separates them, so code showing both must name
   * each field.
   */
  public static final int v_cache = 2131887139;
  public static final int vdec = 2131887140;
  public static final int viewer_net_disconnect = 2131887141;
  /**
   * The four voice_record_ keys are consecutive, but their order is cancel_send, flingup_cancel,
   * press_talk, release_end by name, not the order in which a recording gesture happens.
   */
  public static final int voice_record_cancel_send = 2131887142;
  public static final int voice_record_flingup_cancel = 2131887143;
  public static final int voice_record_press_talk = 2131887144;
  public static final int voice_record_release_end = 2131887145;
  /**
   * waiting_for_accept_pk, waiting_for_berefused_pk and waiting_for_pk_start are three consecutive
   * keys for separate waiting states. Each must be chosen explicitly.
   */
  public static final int waiting_for_accept_pk = 2131887146;
  public static final int waiting_for_berefused_pk = 2131887147;
  public static final int waiting_for_pk_start = 2131887148;
  public static final int wechat = 2131887149;
  public static final int welcome_to_lucky_live = 2131887150;
  public static final int win_tip = 2131887151;
  public static final int withdrawal = 2131887152;
  public static final int yes = 2131887153;
  /**
   * The last and highest value, 2131887154. It stays below Integer.MAX_VALUE (2147483647) by
   * 15596493, so arithmetic that adds more than that to an identifier would overflow to a negative
   * int.
   */
  public static final int you_may_like = 2131887154;
}
