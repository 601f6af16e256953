/*
 * Holds a fixed table of named int constants inside a final class that cannot be instantiated, so
 * the values are reached only through the static names. The names are ordered by character code:
 * uppercase comes before lowercase, and digits are compared as text rather than as numbers. The
 * values climb down the list in that same order, so no two names share a value. The class keeps no
 * state, has no methods, and needs no particular call order.
 */
package com.quararen.living;

/**
 * Being final with only a private constructor, the class acts purely as a namespace for its static
 * fields. Every field is static final int with a literal initializer, so each one is a
 * compile-time constant. The Java compiler copies the literal into any class that reads it, which
 * means a class compiled earlier keeps the old number until it is recompiled. The same property
 * lets these names serve as case labels in a switch, and the distinct values keep such labels from
 * colliding.
 */
public final class R$id {
  /**
   * The capitalised names sit at the head of the list because uppercase letters sort before
   * lowercase ones in character code. For example, BOTTOM_END (2131296257) precedes Backward
   * because 'O' sorts before 'a'.
   */
  public static final int BOTTOM_END = 2131296257;
  
  public static final int BOTTOM_START = 2131296258;
  
  public static final int Backward = 2131296259;
  
  /**
   * The four BaseQuickAdapter_ entries take the consecutive values 2131296260 through 2131296263,
   * because their suffixes sort as databinding, dragging, swiping, viewholder.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296260;
  
  public static final int BaseQuickAdapter_dragging_support = 2131296261;
  
  public static final int BaseQuickAdapter_swiping_support = 2131296262;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131296263;
  
  public static final int FixedBehind = 2131296266;
  
  public static final int FixedFront = 2131296267;
  
  public static final int Forward = 2131296268;
  
  public static final int MatchLayout = 2131296270;
  
  /**
   * Scale is a separate constant from the lowercase scale further down: 2131296273 here against
   * 2131296955 there. Java names are case-sensitive, so using the wrong case silently picks the
   * other value.
   */
  public static final int Scale = 2131296273;
  
  public static final int TOP_END = 2131296274;
  
  public static final int TOP_START = 2131296275;
  
  public static final int Translate = 2131296276;
  
  public static final int accessibility_action_clickable_span = 2131296278;
  
  /**
   * The series runs from _0 to _31, which is 32 entries, but the suffixes sort as text, so _1 is
   * followed by _10 through _19 before _2 appears. As a result, _0 is 2131296279 and _1 is
   * 2131296280, but _2 is 2131296291. The value 2131296281 belongs to _10. Computing an entry as
   * the _0 value plus its number therefore gives the wrong constant for every index above 1.
   */
  public static final int accessibility_custom_action_0 = 2131296279;
  
  public static final int accessibility_custom_action_1 = 2131296280;
  
  public static final int accessibility_custom_action_10 = 2131296281;
  
  public static final int accessibility_custom_action_11 = 2131296282;
  
  public static final int accessibility_custom_action_12 = 2131296283;
  
  public static final int accessibility_custom_action_13 = 2131296284;
  
  public static final int accessibility_custom_action_14 = 2131296285;
  
  public static final int accessibility_custom_action_15 = 2131296286;
  
  public static final int accessibility_custom_action_16 = 2131296287;
  
  public static final int accessibility_custom_action_17 = 2131296288;
  
  public static final int accessibility_custom_action_18 = 2131296289;
  
  public static final int accessibility_custom_action_19 = 2131296290;
  
  public static final int accessibility_custom_action_2 = 2131296291;
  
  public static final int accessibility_custom_action_20 = 2131296292;
  
  public static final int accessibility_custom_action_21 = 2131296293;
  
  public static final int accessibility_custom_action_22 = 2131296294;
  
  public static final int accessibility_custom_action_23 = 2131296295;
  
  public static final int accessibility_custom_action_24 = 2131296296;
  
  public static final int accessibility_custom_action_25 = 2131296297;
  
  public static final int accessibility_custom_action_26 = 2131296298;
  
  public static final int accessibility_custom_action_27 = 2131296299;
  
  public static final int accessibility_custom_action_28 = 2131296300;
  
  public static final int accessibility_custom_action_29 = 2131296301;
  
  public static final int accessibility_custom_action_3 = 2131296302;
  
  public static final int accessibility_custom_action_30 = 2131296303;
  
  public static final int accessibility_custom_action_31 = 2131296304;
  
  public static final int accessibility_custom_action_4 = 2131296305;
  
  public static final int accessibility_custom_action_5 = 2131296306;
  
  public static final int accessibility_custom_action_6 = 2131296307;
  
  public static final int accessibility_custom_action_7 = 2131296308;
  
  public static final int accessibility_custom_action_8 = 2131296309;
  
  public static final int accessibility_custom_action_9 = 2131296310;
  
  public static final int action0 = 2131296312;
  
  public static final int action_bar = 2131296313;
  
  public static final int action_bar_activity_content = 2131296314;
  
  public static final int action_bar_container = 2131296315;
  
  public static final int action_bar_root = 2131296316;
  
  public static final int action_bar_spinner = 2131296317;
  
  public static final int action_bar_subtitle = 2131296318;
  
  public static final int action_bar_title = 2131296319;
  
  public static final int action_container = 2131296320;
  
  public static final int action_context_bar = 2131296321;
  
  public static final int action_divider = 2131296322;
  
  public static final int action_image = 2131296323;
  
  public static final int action_menu_divider = 2131296324;
  
  public static final int action_menu_presenter = 2131296325;
  
  public static final int action_mode_bar = 2131296326;
  
  public static final int action_mode_bar_stub = 2131296327;
  
  public static final int action_mode_close_button = 2131296328;
  
  public static final int action_text = 2131296330;
  
  public static final int actions = 2131296331;
  
  public static final int activity_chooser_view_content = 2131296332;
  
  public static final int add = 2131296333;
  
  public static final int adjust_height = 2131296335;
  
  public static final int adjust_width = 2131296336;
  
  public static final int album_cover = 2131296338;
  
  public static final int album_media_count = 2131296339;
  
  public static final int album_name = 2131296340;
  
  public static final int alertTitle = 2131296341;
  
  public static final int aristocratsEnterView = 2131296345;
  
  public static final int async = 2131296346;
  
  public static final int audio_content_ll = 2131296347;
  
  public static final int audio_unread = 2131296348;
  
  public static final int auto = 2131296349;
  
  public static final int automatic = 2131296350;
  
  /**
   * avatarView1 through avatarView3 are consecutive (2131296351, 2131296352, 2131296353) only
   * because no other name sorts between them. Arithmetic on these values holds for this trio and
   * not as a general rule.
   */
  public static final int avatarView1 = 2131296351;
  
  public static final int avatarView2 = 2131296352;
  
  public static final int avatarView3 = 2131296353;
  
  public static final int back = 2131296354;
  
  public static final int bannerContainer = 2131296356;
  
  public static final int bannerViewPager = 2131296357;
  
  public static final int beta_btn = 2131296360;
  
  public static final int blocking = 2131296363;
  
  public static final int bottom = 2131296364;
  
  public static final int bottomView = 2131296366;
  
  public static final int bottom_toolbar = 2131296367;
  
  public static final int bounty = 2131296368;
  
  public static final int box_count = 2131296369;
  
  public static final int browser_actions_header_text = 2131296370;
  
  public static final int browser_actions_menu_item_icon = 2131296371;
  
  public static final int browser_actions_menu_item_text = 2131296372;
  
  public static final int browser_actions_menu_items = 2131296373;
  
  public static final int browser_actions_menu_view = 2131296374;
  
  /**
   * btCancelPk (2131296376) and btCancelPk2 (2131296377) are adjacent, because a name that is a
   * prefix of another sorts first.
   */
  public static final int btAcceptPk = 2131296375;
  
  public static final int btCancelPk = 2131296376;
  
  public static final int btCancelPk2 = 2131296377;
  
  public static final int btRefusePk = 2131296380;
  
  public static final int btSendGift = 2131296381;
  
  public static final int btSendPk = 2131296382;
  
  public static final int btStartLive = 2131296383;
  
  public static final int bt_recharge = 2131296386;
  
  /**
   * btnCancel (2131296388) and btn_cancel (2131296393) are two different constants. Mixing them up
   * compiles fine but refers to a different entry.
   */
  public static final int btnCancel = 2131296388;
  
  public static final int btnConfirm = 2131296389;
  
  public static final int btnSubmit = 2131296391;
  
  public static final int btnTask = 2131296392;
  
  public static final int btn_cancel = 2131296393;
  
  public static final int btn_pick_photo = 2131296398;
  
  public static final int btn_pick_vedio = 2131296399;
  
  public static final int btn_take_photo = 2131296400;
  
  public static final int button = 2131296402;
  
  public static final int buttonPanel = 2131296403;
  
  public static final int button_apply = 2131296404;
  
  public static final int button_back = 2131296405;
  
  public static final int button_preview = 2131296406;
  
  public static final int cancel_action = 2131296407;
  
  public static final int cancel_button = 2131296408;
  
  public static final int capture_layout = 2131296409;
  
  public static final int center = 2131296411;
  
  public static final int centerCrop = 2131296412;
  
  public static final int centerInside = 2131296413;
  
  public static final int center_guideline = 2131296414;
  
  public static final int chat_time_tv = 2131296419;
  
  public static final int check_view = 2131296420;
  
  public static final int checkbox = 2131296421;
  
  public static final int checked = 2131296422;
  
  public static final int chip = 2131296423;
  
  public static final int chip_group = 2131296424;
  
  public static final int chronometer = 2131296425;
  
  public static final int circle = 2131296426;
  
  public static final int circleIndicatorView = 2131296427;
  
  public static final int civAvatar = 2131296428;
  
  public static final int cl = 2131296429;
  
  public static final int cl500 = 2131296430;
  
  public static final int clBottom = 2131296431;
  
  public static final int clCover = 2131296433;
  
  public static final int clEnterViewContainer = 2131296434;
  
  public static final int clFooter = 2131296435;
  
  public static final int clTitleTip = 2131296439;
  
  public static final int clTrackContainer = 2131296440;
  
  public static final int clear_text = 2131296443;
  
  public static final int coinView = 2131296447;
  
  public static final int com_facebook_body_frame = 2131296449;
  
  public static final int com_facebook_button_xout = 2131296450;
  
  public static final int com_facebook_device_auth_instructions = 2131296451;
  
  public static final int com_facebook_fragment_container = 2131296452;
  
  public static final int com_facebook_login_fragment_progress_bar = 2131296453;
  
  public static final int com_facebook_smart_instructions_0 = 2131296454;
  
  public static final int com_facebook_smart_instructions_or = 2131296455;
  
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296456;
  
  public static final int com_facebook_tooltip_bubble_view_text_body = 2131296457;
  
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296458;
  
  public static final int comboView = 2131296459;
  
  public static final int conCoin = 2131296461;
  
  public static final int confirm_button = 2131296463;
  
  public static final int confirmation_code = 2131296464;
  
  public static final int constrainLayout = 2131296467;
  
  public static final int container = 2131296470;
  
  public static final int content = 2131296471;
  
  public static final int contentPanel = 2131296472;
  
  public static final int contentTv = 2131296473;
  
  public static final int content_container = 2131296474;
  
  public static final int content_image_iv = 2131296475;
  
  public static final int coordinator = 2131296476;
  
  public static final int custom = 2131296478;
  
  public static final int customPanel = 2131296479;
  
  public static final int cut = 2131296481;
  
  public static final int dark = 2131296482;
  
  public static final int dataBinding = 2131296483;
  
  public static final int date_picker_actions = 2131296484;
  
  public static final int day = 2131296485;
  
  public static final int decor_content_parent = 2131296486;
  
  public static final int default_activity_button = 2131296487;
  
  public static final int design_bottom_sheet = 2131296489;
  
  public static final int design_menu_item_action_area = 2131296490;
  
  public static final int design_menu_item_action_area_stub = 2131296491;
  
  public static final int design_menu_item_text = 2131296492;
  
  public static final int design_navigation_view = 2131296493;
  
  public static final int dev_btn = 2131296494;
  
  public static final int dialog_button = 2131296495;
  
  public static final int display_always = 2131296499;
  
  public static final int drop_down_head = 2131296500;
  
  public static final int dropdown_menu = 2131296501;
  
  public static final int edit_query = 2131296506;
  
  public static final int emojiViewPager = 2131296507;
  
  /**
   * emptyView (2131296508) sorts before empty_text and empty_view (2131296510), because 'V' sorts
   * before '_'. The three are distinct values despite the similar names.
   */
  public static final int emptyView = 2131296508;
  
  public static final int empty_text = 2131296509;
  
  public static final int empty_view = 2131296510;
  
  public static final int empty_view_content = 2131296511;
  
  public static final int end = 2131296512;
  
  public static final int end_padder = 2131296513;
  
  public static final int etContent = 2131296516;
  
  public static final int etInput = 2131296517;
  
  public static final int expand_activities_button = 2131296519;
  
  public static final int expand_collapse = 2131296520;
  
  public static final int expand_image = 2131296521;
  
  public static final int expand_other_groupView = 2131296522;
  
  public static final int expand_text_btn = 2131296523;
  
  public static final int expand_text_view = 2131296524;
  
  public static final int expandable_text = 2131296525;
  
  public static final int expanded_menu = 2131296526;
  
  public static final int fade = 2131296527;
  
  public static final int fhd = 2131296529;
  
  public static final int fill = 2131296530;
  
  public static final int filled = 2131296533;
  
  public static final int filter_chip = 2131296534;
  
  public static final int fitBottomStart = 2131296535;
  
  public static final int fitCenter = 2131296536;
  
  public static final int fitEnd = 2131296537;
  
  public static final int fitStart = 2131296538;
  
  public static final int fitXY = 2131296540;
  
  public static final int fixed = 2131296541;
  
  public static final int flContent = 2131296542;
  
  public static final int flCoverContent = 2131296543;
  
  public static final int flItemContent = 2131296544;
  
  public static final int flNumber = 2131296545;
  
  public static final int flRecyContent = 2131296546;
  
  public static final int focusCrop = 2131296547;
  
  public static final int footerContent = 2131296550;
  
  public static final int forever = 2131296551;
  
  public static final int fouce_view = 2131296552;
  
  public static final int fragment_container_view_tag = 2131296553;
  
  public static final int frameContent = 2131296554;
  
  public static final int frameLayout = 2131296555;
  
  public static final int frame_base_container = 2131296556;
  
  public static final int frame_base_container_toolbar = 2131296557;
  
  public static final int frame_base_root = 2131296558;
  
  public static final int frame_base_toolbar = 2131296559;
  
  public static final int frame_toptitle = 2131296561;
  
  public static final int gameFrameLayout = 2131296562;
  
  public static final int ghost_view = 2131296564;
  
  public static final int ghost_view_holder = 2131296565;
  
  public static final int gif = 2131296566;
  
  public static final int gitImageView = 2131296569;
  
  public static final int glide_custom_view_target_tag = 2131296575;
  
  public static final int gone = 2131296577;
  
  public static final int group_divider = 2131296578;
  
  public static final int guideline = 2131296580;
  
  public static final int hd = 2131296581;
  
  public static final int headImg = 2131296582;
  
  public static final int headIv = 2131296583;
  
  public static final int headerContent = 2131296584;
  
  public static final int hint = 2131296588;
  
  public static final int home = 2131296589;
  
  public static final int hour = 2131296591;
  
  public static final int ib_playBtn = 2131296592;
  
  public static final int icon = 2131296593;
  
  public static final int icon_group = 2131296594;
  
  public static final int icon_only = 2131296595;
  
  public static final int image = 2131296597;
  
  public static final int imageView = 2131296598;
  
  public static final int image_photo = 2131296599;
  
  public static final int image_switch = 2131296600;
  
  public static final int image_view = 2131296601;
  
  public static final int img = 2131296602;
  
  public static final int imgEmoji = 2131296607;
  
  public static final int imgGender = 2131296608;
  
  public static final int img_coin = 2131296611;
  
  public static final int imglink = 2131296631;
  
  public static final int immersion_fits_layout_overlap = 2131296633;
  
  public static final int immersion_navigation_bar_view = 2131296634;
  
  public static final int immersion_status_bar_view = 2131296635;
  
  public static final int indicator_container = 2131296652;
  
  public static final int info = 2131296654;
  
  public static final int inline = 2131296655;
  
  public static final int inputEt = 2131296656;
  
  public static final int inputView = 2131296657;
  
  public static final int invisible = 2131296658;
  
  public static final int italic = 2131296659;
  
  public static final int item_touch_helper_previous_elevation = 2131296669;
  
  /**
   * iv, iv2 and iv3 take 2131296674 to 2131296676 in sequence, and iv500X follows at 2131296677,
   * because '5' sorts after '3'.
   */
  public static final int iv = 2131296674;
  
  public static final int iv2 = 2131296675;
  
  public static final int iv3 = 2131296676;
  
  public static final int iv500X = 2131296677;
  
  public static final int ivAlbum = 2131296678;
  
  public static final int ivAvatar = 2131296679;
  
  /**
   * ivBack (2131296680) and iv_back (2131296746) are separate constants that differ only in the
   * underscore and case.
   */
  public static final int ivBack = 2131296680;
  
  public static final int ivBarrage = 2131296681;
  
  public static final int ivBeauty = 2131296682;
  
  public static final int ivBroadcastGoto = 2131296683;
  
  public static final int ivBroadcastPreIcon = 2131296684;
  
  public static final int ivCamera = 2131296685;
  
  public static final int ivCancel = 2131296686;
  
  public static final int ivClose = 2131296687;
  
  public static final int ivCloseDialogFragment = 2131296688;
  
  public static final int ivCloseMore = 2131296689;
  
  public static final int ivDanmukAvatar = 2131296691;
  
  public static final int ivDivider = 2131296694;
  
  public static final int ivEmoji = 2131296695;
  
  public static final int ivFollow = 2131296697;
  
  public static final int ivFooterBeauty = 2131296698;
  
  public static final int ivFooterGame = 2131296699;
  
  public static final int ivFooterGift = 2131296700;
  
  public static final int ivFooterMessage = 2131296701;
  
  public static final int ivFooterMore = 2131296702;
  
  public static final int ivFooterPK = 2131296703;
  
  public static final int ivFooterShare = 2131296704;
  
  public static final int ivFooterTask = 2131296705;
  
  public static final int ivGameIcon = 2131296707;
  
  public static final int ivGifTrackAvatar = 2131296708;
  
  public static final int ivGift = 2131296709;
  
  public static final int ivGoRandomPk = 2131296710;
  
  public static final int ivHD = 2131296711;
  
  public static final int ivHeadImg = 2131296712;
  
  public static final int ivHeadSend = 2131296713;
  
  public static final int ivIncome = 2131296714;
  
  public static final int ivLock = 2131296715;
  
  public static final int ivMenu = 2131296716;
  
  public static final int ivMessage = 2131296717;
  
  public static final int ivMirror = 2131296718;
  
  public static final int ivMore = 2131296719;
  
  public static final int ivMute = 2131296720;
  
  public static final int ivPKLoading = 2131296722;
  
  public static final int ivPeerAvatar = 2131296723;
  
  public static final int ivPkBg = 2131296724;
  
  public static final int ivPopMore = 2131296725;
  
  public static final int ivResultLeft = 2131296726;
  
  public static final int ivResultRight = 2131296727;
  
  public static final int ivRoomCover = 2131296728;
  
  public static final int ivRoomSvga = 2131296730;
  
  public static final int ivSearch = 2131296731;
  
  public static final int ivSelfAvatar = 2131296734;
  
  public static final int ivSend = 2131296735;
  
  public static final int ivSoftKeyboard = 2131296736;
  
  public static final int ivSwitchCamera = 2131296737;
  
  public static final int ivSwitchGame = 2131296738;
  
  public static final int ivSwitchSize = 2131296739;
  
  public static final int ivTrackBg = 2131296740;
  
  public static final int ivTrackCombo = 2131296741;
  
  public static final int ivTrackGiftIcon = 2131296742;
  
  public static final int ivTrackX = 2131296743;
  
  public static final int ivVoice = 2131296744;
  
  public static final int ivWebp = 2131296745;
  
  public static final int iv_back = 2131296746;
  
  public static final int iv_bg = 2131296748;
  
  public static final int iv_close = 2131296749;
  
  public static final int iv_coin = 2131296750;
  
  public static final int iv_speed = 2131296751;
  
  public static final int iv_vip = 2131296752;
  
  public static final int labeled = 2131296753;
  
  public static final int large = 2131296754;
  
  public static final int largeLabel = 2131296755;
  
  public static final int layout_face_image = 2131296757;
  
  public static final int left = 2131296759;
  
  public static final int left_user_icon_view = 2131296760;
  
  public static final int letter = 2131296761;
  
  public static final int levelView = 2131296763;
  
  public static final int light = 2131296767;
  
  public static final int line = 2131296768;
  
  public static final int line1 = 2131296769;
  
  public static final int line3 = 2131296770;
  
  public static final int listMode = 2131296771;
  
  public static final int list_item = 2131296772;
  
  public static final int ll = 2131296776;
  
  public static final int ll500Content = 2131296777;
  
  public static final int llCost = 2131296778;
  
  public static final int llFans = 2131296779;
  
  public static final int llFollow = 2131296780;
  
  public static final int llIncome = 2131296781;
  
  public static final int llIndicator = 2131296782;
  
  public static final int llLevelContainer = 2131296783;
  
  public static final int llWaitingAvatar = 2131296784;
  
  public static final int ll_bottom = 2131296785;
  
  public static final int ll_empty_view = 2131296786;
  
  public static final int ll_game = 2131296787;
  
  public static final int load_more_load_end_view = 2131296788;
  
  public static final int load_more_load_fail_view = 2131296789;
  
  public static final int load_more_loading_view = 2131296790;
  
  public static final int loading = 2131296791;
  
  public static final int loading_progress = 2131296792;
  
  public static final int loading_text = 2131296793;
  
  public static final int lv = 2131296794;
  
  public static final int magicIndicator = 2131296795;
  
  public static final int masked = 2131296797;
  
  public static final int media_actions = 2131296798;
  
  public static final int media_thumbnail = 2131296799;
  
  public static final int message = 2131296802;
  
  public static final int messageContentTv = 2131296803;
  
  public static final int messageHeadIv = 2131296804;
  
  public static final int messageNameTv = 2131296805;
  
  public static final int messageRv = 2131296806;
  
  public static final int messageTimeTv = 2131296807;
  
  public static final int messageView = 2131296808;
  
  public static final int message_item_voice_anim_left = 2131296809;
  
  public static final int message_item_voice_anim_right = 2131296810;
  
  public static final int message_item_voice_body = 2131296811;
  
  public static final int message_sending_pb = 2131296812;
  
  public static final int message_status_iv = 2131296813;
  
  public static final int message_translate = 2131296814;
  
  public static final int messenger_send_button = 2131296815;
  
  public static final int miHomeTabs = 2131296816;
  
  public static final int min = 2131296818;
  
  public static final int mini = 2131296819;
  
  public static final int mode_forever = 2131296820;
  
  public static final int mode_once = 2131296821;
  
  public static final int month = 2131296822;
  
  public static final int month_grid = 2131296823;
  
  public static final int month_navigation_bar = 2131296824;
  
  public static final int month_navigation_fragment_toggle = 2131296825;
  
  public static final int month_navigation_next = 2131296826;
  
  public static final int month_navigation_previous = 2131296827;
  
  public static final int month_title = 2131296828;
  
  public static final int msg_body_translate = 2131296829;
  
  public static final int msg_body_tv = 2131296830;
  
  public static final int msg_content_fl = 2131296831;
  
  public static final int msg_content_ll = 2131296832;
  
  public static final int mtrl_calendar_day_selector_frame = 2131296833;
  
  public static final int mtrl_calendar_days_of_week = 2131296834;
  
  public static final int mtrl_calendar_frame = 2131296835;
  
  public static final int mtrl_calendar_main_pane = 2131296836;
  
  public static final int mtrl_calendar_months = 2131296837;
  
  public static final int mtrl_calendar_selection_frame = 2131296838;
  
  public static final int mtrl_calendar_text_input_frame = 2131296839;
  
  public static final int mtrl_calendar_year_selector_frame = 2131296840;
  
  public static final int mtrl_card_checked_layer_id = 2131296841;
  
  public static final int mtrl_child_content_container = 2131296842;
  
  public static final int mtrl_internal_children_alpha_tag = 2131296843;
  
  public static final int mtrl_picker_fullscreen = 2131296844;
  
  public static final int mtrl_picker_header = 2131296845;
  
  public static final int mtrl_picker_header_selection_text = 2131296846;
  
  public static final int mtrl_picker_header_title_and_selection = 2131296847;
  
  public static final int mtrl_picker_header_toggle = 2131296848;
  
  public static final int mtrl_picker_text_input_date = 2131296849;
  
  public static final int mtrl_picker_text_input_range_end = 2131296850;
  
  public static final int mtrl_picker_text_input_range_start = 2131296851;
  
  public static final int mtrl_picker_title_text = 2131296852;
  
  public static final int multiply = 2131296853;
  
  public static final int nameTv = 2131296857;
  
  public static final int navigation_header_container = 2131296861;
  
  public static final int never_display = 2131296863;
  
  public static final int none = 2131296866;
  
  public static final int normal = 2131296867;
  
  public static final int notReadInfo = 2131296868;
  
  public static final int noticeContentTv = 2131296869;
  
  public static final int noticeHeadIv = 2131296870;
  
  public static final int noticeNameTv = 2131296871;
  
  public static final int noticeTimeTv = 2131296872;
  
  public static final int noticeView = 2131296873;
  
  public static final int notification_background = 2131296874;
  
  public static final int notification_main_column = 2131296875;
  
  public static final int notification_main_column_container = 2131296876;
  
  public static final int number = 2131296877;
  
  public static final int off = 2131296878;
  
  public static final int on = 2131296879;
  
  public static final int onAttachStateChangeListener = 2131296880;
  
  public static final int onDateChanged = 2131296881;
  
  public static final int open_graph = 2131296882;
  
  public static final int original = 2131296883;
  
  public static final int originalLayout = 2131296884;
  
  public static final int outline = 2131296885;
  
  public static final int outmost_container = 2131296886;
  
  public static final int packed = 2131296887;
  
  public static final int page = 2131296888;
  
  public static final int pageView = 2131296889;
  
  public static final int pager = 2131296890;
  
  public static final int parallax = 2131296891;
  
  public static final int parent = 2131296892;
  
  public static final int parentPanel = 2131296893;
  
  public static final int parent_matrix = 2131296894;
  
  public static final int password_toggle = 2131296895;
  
  public static final int percent = 2131296899;
  
  public static final int picture_view = 2131296901;
  
  public static final int pin = 2131296902;
  
  public static final int pkProgress = 2131296903;
  
  public static final int pkViewStub = 2131296904;
  
  public static final int pop_layout = 2131296907;
  
  public static final int prepareCl = 2131296909;
  
  public static final int processWebpView = 2131296911;
  
  public static final int progressTask = 2131296912;
  
  public static final int progress_bar = 2131296913;
  
  public static final int progress_circular = 2131296914;
  
  public static final int progress_horizontal = 2131296915;
  
  public static final int pullView = 2131296916;
  
  public static final int pushView = 2131296917;
  
  public static final int radio = 2131296918;
  
  public static final int radioGroup = 2131296919;
  
  public static final int rankAvatarViewLeft = 2131296920;
  
  public static final int rankAvatarViewRight = 2131296921;
  
  public static final int reConnect = 2131296922;
  
  public static final int recy = 2131296923;
  
  /**
   * recyclcleview, recyclerView, recyclerViewOnLine and recyclerview are four distinct constants.
   * recyclerViewOnLine (2131296929) falls between recyclerView (2131296928) and recyclerview
   * (2131296930), because the shorter prefix sorts first and 'V' precedes 'v'.
   */
  public static final int recyclcleview = 2131296924;
  
  public static final int recyclerChat = 2131296927;
  
  public static final int recyclerView = 2131296928;
  
  public static final int recyclerViewOnLine = 2131296929;
  
  public static final int recyclerview = 2131296930;
  
  public static final int recycleview_coin = 2131296932;
  
  public static final int refreshLayout = 2131296934;
  
  public static final int release_btn = 2131296935;
  
  public static final int right = 2131296936;
  
  public static final int right_icon = 2131296937;
  
  public static final int right_side = 2131296938;
  
  public static final int right_user_icon_view = 2131296939;
  
  public static final int rl = 2131296940;
  
  public static final int rl_layout_head = 2131296942;
  
  public static final int rl_layout_head_top = 2131296943;
  
  public static final int rl_not_read = 2131296944;
  
  public static final int root = 2131296945;
  
  public static final int rootView = 2131296946;
  
  public static final int round = 2131296948;
  
  public static final int rounded = 2131296949;
  
  public static final int rv_topbar = 2131296951;
  
  public static final int save_non_transition_alpha = 2131296953;
  
  public static final int save_overlay_view = 2131296954;
  
  public static final int scale = 2131296955;
  
  public static final int scan_button = 2131296956;
  
  public static final int screen = 2131296957;
  
  public static final int scrollIndicatorDown = 2131296959;
  
  public static final int scrollIndicatorUp = 2131296960;
  
  public static final int scrollView = 2131296961;
  
  public static final int scroll_view = 2131296962;
  
  public static final int scrollable = 2131296963;
  
  public static final int sd = 2131296964;
  
  public static final int search_badge = 2131296965;
  
  public static final int search_bar = 2131296966;
  
  public static final int search_button = 2131296967;
  
  public static final int search_close_btn = 2131296968;
  
  public static final int search_edit_frame = 2131296969;
  
  public static final int search_go_btn = 2131296970;
  
  public static final int search_mag_icon = 2131296971;
  
  public static final int search_plate = 2131296972;
  
  public static final int search_src_text = 2131296973;
  
  public static final int search_voice_btn = 2131296974;
  
  public static final int second = 2131296975;
  
  public static final int secret_pwd = 2131296976;
  
  public static final int select_dialog_listview = 2131296977;
  
  public static final int selected = 2131296978;
  
  public static final int selected_album = 2131296979;
  
  public static final int send_voice_robot_hint = 2131296980;
  
  public static final int serverContentTv = 2131296981;
  
  public static final int serverHeadIv = 2131296982;
  
  public static final int serverNameTv = 2131296983;
  
  public static final int serverTimeTv = 2131296984;
  
  public static final int serverView = 2131296985;
  
  public static final int setl_submit_content = 2131296986;
  
  public static final int shortcut = 2131296987;
  
  public static final int size = 2131296995;
  
  public static final int slide = 2131296997;
  
  public static final int sliding_tabs = 2131296998;
  
  public static final int small = 2131296999;
  
  public static final int smallLabel = 2131297000;
  
  public static final int smartRecycler = 2131297001;
  
  public static final int snackbar_action = 2131297005;
  
  public static final int snackbar_text = 2131297006;
  
  /**
   * The double underscore places this name ahead of sobot_activity_cusfield_listview, because '_'
   * (95) sorts before 'a' (97). That is why its value, 2131297009, is the lowest of the sobot_
   * group.
   */
  public static final int sobot__template1_msg = 2131297009;
  
  public static final int sobot_activity_cusfield_listview = 2131297010;
  
  public static final int sobot_activity_cusfield_listview_items_checkbox = 2131297011;
  
  public static final int sobot_activity_cusfield_listview_items_ishave = 2131297012;
  
  public static final int sobot_activity_cusfield_listview_items_line = 2131297013;
  
  public static final int sobot_activity_cusfield_listview_items_rl = 2131297014;
  
  public static final int sobot_activity_cusfield_listview_items_title = 2131297015;
  
  public static final int sobot_activity_post_category_listview = 2131297016;
  
  public static final int sobot_add_content = 2131297017;
  
  public static final int sobot_announcement = 2131297018;
  
  public static final int sobot_announcement_icon = 2131297019;
  
  public static final int sobot_announcement_right_icon = 2131297020;
  
  public static final int sobot_announcement_title = 2131297021;
  
  public static final int sobot_answer = 2131297022;
  
  public static final int sobot_answersList = 2131297023;
  
  public static final int sobot_attachment_file_layout = 2131297024;
  
  public static final int sobot_attachment_root_view = 2131297025;
  
  public static final int sobot_avatar_iv = 2131297026;
  
  public static final int sobot_bar_bottom = 2131297027;
  
  public static final int sobot_bigPicImage = 2131297028;
  
  public static final int sobot_big_photo = 2131297029;
  
  public static final int sobot_btn_back = 2131297030;
  
  public static final int sobot_btn_cancel = 2131297031;
  
  /**
   * sobot_btn_cancel (2131297031), sobot_btn_cancle (2131297032) and sobot_btn_cancle_conversation
   * (2131297033) are three distinct constants. Their spellings must be used exactly as written.
   */
  public static final int sobot_btn_cancle = 2131297032;
  
  public static final int sobot_btn_cancle_conversation = 2131297033;
  
  public static final int sobot_btn_emoticon_view = 2131297034;
  
  public static final int sobot_btn_left = 2131297035;
  
  public static final int sobot_btn_ll_emoticon_view = 2131297036;
  
  public static final int sobot_btn_model_edit = 2131297037;
  
  public static final int sobot_btn_model_voice = 2131297038;
  
  public static final int sobot_btn_no_robot = 2131297039;
  
  public static final int sobot_btn_ok = 2131297040;
  
  public static final int sobot_btn_ok_robot = 2131297041;
  
  public static final int sobot_btn_press_to_speak = 2131297042;
  
  public static final int sobot_btn_reconnect = 2131297043;
  
  public static final int sobot_btn_right = 2131297044;
  
  public static final int sobot_btn_scan_qr_code = 2131297045;
  
  public static final int sobot_btn_send = 2131297046;
  
  public static final int sobot_btn_set_mode_rengong = 2131297047;
  
  public static final int sobot_btn_start = 2131297048;
  
  public static final int sobot_btn_submit = 2131297049;
  
  public static final int sobot_btn_take_photo = 2131297050;
  
  public static final int sobot_btn_temporary_leave = 2131297051;
  
  public static final int sobot_btn_upload_view = 2131297052;
  
  public static final int sobot_cameraview = 2131297053;
  
  public static final int sobot_center_Remind_note = 2131297054;
  
  public static final int sobot_center_Remind_note1 = 2131297055;
  
  public static final int sobot_center_Remind_note2 = 2131297056;
  
  public static final int sobot_center_Remind_note5 = 2131297057;
  
  public static final int sobot_center_title = 2131297058;
  
  public static final int sobot_chat_main = 2131297059;
  
  public static final int sobot_chat_more_action = 2131297060;
  
  public static final int sobot_child_menu = 2131297061;
  
  public static final int sobot_close_now = 2131297062;
  
  public static final int sobot_conn_loading = 2131297063;
  
  public static final int sobot_container = 2131297064;
  
  public static final int sobot_container_conn_status = 2131297065;
  
  public static final int sobot_contentFrame = 2131297066;
  
  public static final int sobot_content_fl = 2131297067;
  
  public static final int sobot_custom_center_title = 2131297068;
  
  public static final int sobot_custom_menu = 2131297069;
  
  public static final int sobot_custom_menu_linearlayout = 2131297070;
  
  public static final int sobot_custom_relative = 2131297071;
  
  public static final int sobot_dialog_title = 2131297072;
  
  public static final int sobot_divider_top = 2131297073;
  
  public static final int sobot_edittext_layout = 2131297074;
  
  public static final int sobot_empty = 2131297075;
  
  public static final int sobot_enclosure_container = 2131297076;
  
  public static final int sobot_et_search = 2131297077;
  
  public static final int sobot_et_sendmessage = 2131297078;
  
  public static final int sobot_evaluate_cancel = 2131297079;
  
  public static final int sobot_evaluate_cb_lable1 = 2131297080;
  
  public static final int sobot_evaluate_cb_lable2 = 2131297081;
  
  public static final int sobot_evaluate_cb_lable3 = 2131297082;
  
  public static final int sobot_evaluate_cb_lable4 = 2131297083;
  
  public static final int sobot_evaluate_cb_lable5 = 2131297084;
  
  public static final int sobot_evaluate_cb_lable6 = 2131297085;
  
  public static final int sobot_evaluate_container = 2131297086;
  
  public static final int sobot_evaluate_ll = 2131297087;
  
  public static final int sobot_evaluate_ll_lable1 = 2131297088;
  
  public static final int sobot_evaluate_ll_lable2 = 2131297089;
  
  public static final int sobot_evaluate_ll_lable3 = 2131297090;
  
  public static final int sobot_evaluate_tv = 2131297091;
  
  public static final int sobot_file_download = 2131297092;
  
  public static final int sobot_file_icon = 2131297093;
  
  public static final int sobot_file_image_view = 2131297094;
  
  public static final int sobot_file_name = 2131297095;
  
  public static final int sobot_file_size = 2131297096;
  
  public static final int sobot_file_type_icon = 2131297097;
  
  public static final int sobot_frame_layout = 2131297098;
  
  public static final int sobot_frist_line = 2131297099;
  
  public static final int sobot_goods_count = 2131297100;
  
  public static final int sobot_goods_des = 2131297101;
  
  public static final int sobot_goods_label = 2131297102;
  
  public static final int sobot_goods_order_split = 2131297103;
  
  public static final int sobot_goods_pic = 2131297104;
  
  public static final int sobot_goods_rl = 2131297105;
  
  public static final int sobot_goods_sendBtn = 2131297106;
  
  public static final int sobot_goods_title = 2131297107;
  
  public static final int sobot_goods_total_money = 2131297108;
  
  public static final int sobot_gv = 2131297109;
  
  public static final int sobot_gv_emotion = 2131297110;
  
  public static final int sobot_gv_skill = 2131297111;
  
  public static final int sobot_hide_layout = 2131297112;
  
  public static final int sobot_icon_nonet = 2131297113;
  
  public static final int sobot_image_endVoice = 2131297114;
  
  public static final int sobot_image_reloading = 2131297115;
  
  public static final int sobot_image_view = 2131297116;
  
  public static final int sobot_imgHead = 2131297117;
  
  public static final int sobot_item_thumbnail = 2131297118;
  
  public static final int sobot_item_title = 2131297119;
  
  public static final int sobot_iv_content = 2131297120;
  
  public static final int sobot_iv_emoticon = 2131297121;
  
  public static final int sobot_iv_face = 2131297122;
  
  public static final int sobot_iv_icon = 2131297123;
  
  public static final int sobot_iv_pic = 2131297124;
  
  public static final int sobot_iv_pic_add = 2131297125;
  
  public static final int sobot_iv_pic_add_ll = 2131297126;
  
  public static final int sobot_iv_pic_delete = 2131297127;
  
  public static final int sobot_iv_picture = 2131297128;
  
  public static final int sobot_iv_voice = 2131297129;
  
  public static final int sobot_keyword_grouplist = 2131297130;
  
  public static final int sobot_keyword_tips_msg = 2131297131;
  
  public static final int sobot_layout_attachment_frame = 2131297132;
  
  public static final int sobot_layout_titlebar = 2131297133;
  
  public static final int sobot_line = 2131297134;
  
  public static final int sobot_line_split = 2131297135;
  
  public static final int sobot_line_view = 2131297136;
  
  public static final int sobot_linear_layout = 2131297137;
  
  public static final int sobot_listview = 2131297138;
  
  public static final int sobot_ll = 2131297139;
  
  public static final int sobot_ll_bottom = 2131297140;
  
  public static final int sobot_ll_completed = 2131297141;
  
  public static final int sobot_ll_container = 2131297142;
  
  public static final int sobot_ll_content = 2131297143;
  
  public static final int sobot_ll_content_img = 2131297144;
  
  public static final int sobot_ll_dislikeBtn = 2131297145;
  
  public static final int sobot_ll_evaluate_title = 2131297146;
  
  public static final int sobot_ll_file_container = 2131297147;
  
  public static final int sobot_ll_file_size = 2131297148;
  
  public static final int sobot_ll_hollow_container = 2131297149;
  
  public static final int sobot_ll_icon = 2131297150;
  
  public static final int sobot_ll_likeBtn = 2131297151;
  
  public static final int sobot_ll_msg_center = 2131297152;
  
  public static final int sobot_ll_progress = 2131297153;
  
  public static final int sobot_ll_remark = 2131297154;
  
  public static final int sobot_ll_restart_talk = 2131297155;
  
  public static final int sobot_ll_root = 2131297156;
  
  public static final int sobot_ll_score = 2131297157;
  
  public static final int sobot_ll_search = 2131297158;
  
  public static final int sobot_ll_submit = 2131297159;
  
  public static final int sobot_ll_switch = 2131297160;
  
  public static final int sobot_ll_switch_robot = 2131297161;
  
  public static final int sobot_ll_transferBtn = 2131297162;
  
  public static final int sobot_ll_voice_layout = 2131297163;
  
  public static final int sobot_loadProgress = 2131297164;
  
  public static final int sobot_loading = 2131297165;
  
  public static final int sobot_lv_files = 2131297166;
  
  public static final int sobot_lv_menu = 2131297167;
  
  public static final int sobot_lv_message = 2131297168;
  
  public static final int sobot_ly_root = 2131297169;
  
  public static final int sobot_mWebView = 2131297170;
  
  public static final int sobot_message = 2131297171;
  
  public static final int sobot_mic_image = 2131297172;
  
  public static final int sobot_mic_image_animate = 2131297173;
  
  public static final int sobot_msg = 2131297174;
  
  public static final int sobot_msgProgressBar = 2131297175;
  
  public static final int sobot_msgStatus = 2131297176;
  
  public static final int sobot_msgStripe = 2131297177;
  
  public static final int sobot_msg_rl = 2131297178;
  
  public static final int sobot_msg_title = 2131297179;
  
  public static final int sobot_my_evaluate_ll = 2131297180;
  
  public static final int sobot_my_evaluate_tv = 2131297181;
  
  public static final int sobot_my_msg = 2131297182;
  
  public static final int sobot_name = 2131297183;
  
  public static final int sobot_negativeButton = 2131297184;
  
  public static final int sobot_net_not_connect = 2131297185;
  
  public static final int sobot_net_status_remide = 2131297186;
  
  public static final int sobot_order_createtime = 2131297187;
  
  public static final int sobot_order_number = 2131297188;
  
  public static final int sobot_order_status = 2131297189;
  
  public static final int sobot_panel_root = 2131297190;
  
  public static final int sobot_pb_progress = 2131297191;
  
  public static final int sobot_phone_line = 2131297192;
  
  public static final int sobot_pic_isgif = 2131297193;
  
  public static final int sobot_pic_progress = 2131297194;
  
  public static final int sobot_pic_progress_rl = 2131297195;
  
  public static final int sobot_pic_progress_round = 2131297196;
  
  public static final int sobot_pic_send_status = 2131297197;
  
  public static final int sobot_plus_menu = 2131297198;
  
  public static final int sobot_pop_layout = 2131297199;
  
  public static final int sobot_positiveButton = 2131297200;
  
  public static final int sobot_post_customer_field = 2131297201;
  
  public static final int sobot_post_customer_line = 2131297202;
  
  public static final int sobot_post_customer_sec_line = 2131297203;
  
  public static final int sobot_post_email = 2131297204;
  
  public static final int sobot_post_email_lable = 2131297205;
  
  public static final int sobot_post_email_lable_hint = 2131297206;
  
  public static final int sobot_post_email_lable_ll = 2131297207;
  
  public static final int sobot_post_email_rl = 2131297208;
  
  public static final int sobot_post_et_content = 2131297209;
  
  public static final int sobot_post_msg_layout = 2131297210;
  
  public static final int sobot_post_msg_pic = 2131297211;
  
  public static final int sobot_post_phone = 2131297212;
  
  public static final int sobot_post_phone_lable = 2131297213;
  
  public static final int sobot_post_phone_lable_hint = 2131297214;
  
  public static final int sobot_post_phone_lable_ll = 2131297215;
  
  public static final int sobot_post_phone_rl = 2131297216;
  
  public static final int sobot_post_question_lable = 2131297217;
  
  public static final int sobot_post_question_line = 2131297218;
  
  public static final int sobot_post_question_ll = 2131297219;
  
  public static final int sobot_post_question_sec_line = 2131297220;
  
  public static final int sobot_post_question_type = 2131297221;
  
  public static final int sobot_post_title = 2131297222;
  
  public static final int sobot_post_title_lable = 2131297223;
  
  public static final int sobot_post_title_lable_hint = 2131297224;
  
  public static final int sobot_post_title_lable_ll = 2131297225;
  
  public static final int sobot_post_title_line = 2131297226;
  
  public static final int sobot_post_title_rl = 2131297227;
  
  public static final int sobot_post_title_sec_line = 2131297228;
  
  public static final int sobot_progress = 2131297229;
  
  public static final int sobot_pst_back_iv = 2131297230;
  
  public static final int sobot_pst_indicator = 2131297231;
  
  public static final int sobot_ratingBar = 2131297232;
  
  public static final int sobot_ratingBar_split_view = 2131297233;
  
  public static final int sobot_ratingBar_title = 2131297234;
  
  public static final int sobot_readiogroup = 2131297235;
  
  public static final int sobot_real_ll_content = 2131297236;
  
  public static final int sobot_recording_container = 2131297237;
  
  public static final int sobot_recording_hint = 2131297238;
  
  public static final int sobot_recording_timeshort = 2131297239;
  
  public static final int sobot_relative = 2131297240;
  
  public static final int sobot_relative_img = 2131297241;
  
  public static final int sobot_reminde_time_Text = 2131297242;
  
  public static final int sobot_rendAllText = 2131297243;
  
  public static final int sobot_reply_edit = 2131297244;
  
  public static final int sobot_reply_enclosure_container = 2131297245;
  
  public static final int sobot_reply_ll = 2131297246;
  
  public static final int sobot_reply_msg_pic = 2131297247;
  
  public static final int sobot_reply_tv = 2131297248;
  
  public static final int sobot_right_empty_rl = 2131297249;
  
  public static final int sobot_rl = 2131297250;
  
  public static final int sobot_rl_content = 2131297251;
  
  public static final int sobot_rl_gif = 2131297252;
  
  public static final int sobot_rl_hollow_container = 2131297253;
  
  public static final int sobot_rl_net_error = 2131297254;
  
  public static final int sobot_rl_real_pic = 2131297255;
  
  public static final int sobot_robot_center_title = 2131297256;
  
  public static final int sobot_robot_relative = 2131297257;
  
  public static final int sobot_sdk_history_msg = 2131297258;
  
  public static final int sobot_stripe = 2131297259;
  
  public static final int sobot_submit = 2131297260;
  
  public static final int sobot_sv_root = 2131297261;
  
  public static final int sobot_template1_horizontal_scrollview = 2131297262;
  
  public static final int sobot_template1_horizontal_scrollview_layout = 2131297263;
  
  /**
   * sobot_template1_item (2131297264) comes before sobot_template1_item_ (2131297265), which in
   * turn comes before sobot_template1_item_lable, because each shorter name is a prefix of the
   * next.
   */
  public static final int sobot_template1_item = 2131297264;
  
  public static final int sobot_template1_item_ = 2131297265;
  
  public static final int sobot_template1_item_lable = 2131297266;
  
  public static final int sobot_template1_item_other_flag = 2131297267;
  
  public static final int sobot_template1_item_summary = 2131297268;
  
  public static final int sobot_template1_item_thumbnail = 2131297269;
  
  public static final int sobot_template1_item_title = 2131297270;
  
  public static final int sobot_template1_item_title_ll = 2131297271;
  
  public static final int sobot_template2_msg = 2131297272;
  
  public static final int sobot_template3_line = 2131297273;
  
  public static final int sobot_template3_msg = 2131297274;
  
  public static final int sobot_template4_anchor = 2131297275;
  
  public static final int sobot_template4_line = 2131297276;
  
  public static final int sobot_template4_summary = 2131297277;
  
  public static final int sobot_template4_temp_title = 2131297278;
  
  public static final int sobot_template4_thumbnail = 2131297279;
  
  public static final int sobot_template4_title = 2131297280;
  
  public static final int sobot_template5_msg = 2131297281;
  
  public static final int sobot_template5_title = 2131297282;
  
  public static final int sobot_template6_msg = 2131297283;
  
  public static final int sobot_template6_title = 2131297284;
  
  public static final int sobot_template_item_ll = 2131297285;
  
  public static final int sobot_template_item_title = 2131297286;
  
  public static final int sobot_textReConnect = 2131297287;
  
  public static final int sobot_text_other_problem = 2131297288;
  
  public static final int sobot_text_problem_title = 2131297289;
  
  public static final int sobot_text_title = 2131297290;
  
  public static final int sobot_ticket_bottom_ll = 2131297291;
  
  public static final int sobot_title_below_line = 2131297292;
  
  public static final int sobot_title_conn_status = 2131297293;
  
  public static final int sobot_title_line = 2131297294;
  
  public static final int sobot_toast_lineralayout = 2131297295;
  
  public static final int sobot_top_line_view = 2131297296;
  
  public static final int sobot_top_line_view_slip = 2131297297;
  
  public static final int sobot_tv = 2131297298;
  
  public static final int sobot_tv_clear_his_msg_describe = 2131297299;
  
  public static final int sobot_tv_close = 2131297300;
  
  public static final int sobot_tv_code = 2131297301;
  
  public static final int sobot_tv_completed = 2131297302;
  
  public static final int sobot_tv_content = 2131297303;
  
  public static final int sobot_tv_content_detail = 2131297304;
  
  public static final int sobot_tv_content_detail_split = 2131297305;
  
  public static final int sobot_tv_content_ll = 2131297306;
  
  public static final int sobot_tv_copy_txt = 2131297307;
  
  public static final int sobot_tv_date = 2131297308;
  
  public static final int sobot_tv_decribe = 2131297309;
  
  public static final int sobot_tv_desc = 2131297310;
  
  public static final int sobot_tv_descripe = 2131297311;
  
  public static final int sobot_tv_dislikeBtn = 2131297312;
  
  public static final int sobot_tv_doc = 2131297313;
  
  public static final int sobot_tv_emoticon = 2131297314;
  
  public static final int sobot_tv_empty = 2131297315;
  
  public static final int sobot_tv_evaluate_title = 2131297316;
  
  public static final int sobot_tv_evaluate_title_hint = 2131297317;
  
  public static final int sobot_tv_file_size = 2131297318;
  
  public static final int sobot_tv_icon = 2131297319;
  
  public static final int sobot_tv_icon2 = 2131297320;
  
  public static final int sobot_tv_leaveMsg_create_success = 2131297321;
  
  public static final int sobot_tv_leaveMsg_create_success_des = 2131297322;
  
  public static final int sobot_tv_left = 2131297323;
  
  public static final int sobot_tv_likeBtn = 2131297324;
  
  public static final int sobot_tv_message = 2131297325;
  
  public static final int sobot_tv_my_evaluate_remark = 2131297326;
  
  public static final int sobot_tv_my_evaluate_score = 2131297327;
  
  public static final int sobot_tv_name = 2131297328;
  
  public static final int sobot_tv_new = 2131297329;
  
  public static final int sobot_tv_post_msg = 2131297330;
  
  public static final int sobot_tv_problem_description = 2131297331;
  
  public static final int sobot_tv_progress = 2131297332;
  
  public static final int sobot_tv_radioBtn = 2131297333;
  
  public static final int sobot_tv_remark = 2131297334;
  
  public static final int sobot_tv_right = 2131297335;
  
  public static final int sobot_tv_right_second = 2131297336;
  
  public static final int sobot_tv_satisfaction = 2131297337;
  
  public static final int sobot_tv_secod = 2131297338;
  
  public static final int sobot_tv_send = 2131297339;
  
  public static final int sobot_tv_star_title = 2131297340;
  
  public static final int sobot_tv_status = 2131297341;
  
  public static final int sobot_tv_switch = 2131297342;
  
  public static final int sobot_tv_switch_robot = 2131297343;
  
  public static final int sobot_tv_ticket = 2131297344;
  
  public static final int sobot_tv_ticket_status = 2131297345;
  
  public static final int sobot_tv_time = 2131297346;
  
  public static final int sobot_tv_tip = 2131297347;
  
  public static final int sobot_tv_title = 2131297348;
  
  public static final int sobot_tv_total = 2131297349;
  
  public static final int sobot_tv_transferBtn = 2131297350;
  
  public static final int sobot_tv_unread_count = 2131297351;
  
  public static final int sobot_tv_will_end_conversation = 2131297352;
  
  public static final int sobot_txt_loading = 2131297353;
  
  public static final int sobot_txt_restart_talk = 2131297354;
  
  public static final int sobot_txt_speak_content = 2131297355;
  
  public static final int sobot_videoview = 2131297356;
  
  public static final int sobot_viewPager = 2131297357;
  
  public static final int sobot_view_model_split = 2131297358;
  
  public static final int sobot_view_pager = 2131297359;
  
  public static final int sobot_view_split = 2131297360;
  
  public static final int sobot_voiceTimeLong = 2131297361;
  
  public static final int sobot_voice_top_image = 2131297362;
  
  public static final int sobot_webView = 2131297363;
  
  public static final int sobot_webview_copy = 2131297364;
  
  public static final int sobot_webview_forward = 2131297365;
  
  public static final int sobot_webview_goback = 2131297366;
  
  public static final int sobot_webview_reload = 2131297367;
  
  public static final int sobot_webview_toolsbar = 2131297368;
  
  public static final int sobot_welcome = 2131297369;
  
  public static final int spacer = 2131297370;
  
  public static final int specialBag = 2131297371;
  
  public static final int split_action_bar = 2131297375;
  
  public static final int spread = 2131297376;
  
  public static final int spread_inside = 2131297377;
  
  public static final int src_atop = 2131297379;
  
  public static final int src_in = 2131297380;
  
  public static final int src_over = 2131297381;
  
  public static final int st_currentTime = 2131297382;
  
  public static final int st_iv_pic = 2131297383;
  
  public static final int st_localLabel = 2131297384;
  
  public static final int st_localName = 2131297385;
  
  public static final int st_progress_container = 2131297386;
  
  public static final int st_seekbar = 2131297387;
  
  public static final int st_snapshot = 2131297388;
  
  public static final int st_totalTime = 2131297389;
  
  public static final int st_tv_play = 2131297390;
  
  public static final int standard = 2131297391;
  
  public static final int start = 2131297392;
  
  public static final int status_bar_latest_event_content = 2131297393;
  
  public static final int statusbarutil_fake_status_bar_view = 2131297394;
  
  public static final int statusbarutil_translucent_view = 2131297395;
  
  public static final int stretch = 2131297396;
  
  public static final int stubBroacasta = 2131297397;
  
  public static final int stubBroacastb = 2131297398;
  
  /**
   * Each numbered stub pair is adjacent, for example stubDanmuk1 2131297399 and stubDanmuk2
   * 2131297400, and likewise stubGift1 and stubGift2.
   */
  public static final int stubDanmuk1 = 2131297399;
  
  public static final int stubDanmuk2 = 2131297400;
  
  public static final int stubGift1 = 2131297401;
  
  public static final int stubGift2 = 2131297402;
  
  public static final int submenuarrow = 2131297403;
  
  public static final int submit_area = 2131297404;
  
  public static final int svgaBigGift = 2131297405;
  
  public static final int tabMode = 2131297406;
  
  public static final int tag_accessibility_actions = 2131297409;
  
  public static final int tag_accessibility_clickable_spans = 2131297410;
  
  public static final int tag_accessibility_heading = 2131297411;
  
  public static final int tag_accessibility_pane_title = 2131297412;
  
  public static final int tag_on_apply_window_listener = 2131297413;
  
  public static final int tag_on_receive_content_listener = 2131297414;
  
  public static final int tag_on_receive_content_mime_types = 2131297415;
  
  public static final int tag_screen_reader_focusable = 2131297416;
  
  public static final int tag_state_description = 2131297417;
  
  public static final int tag_transition_group = 2131297418;
  
  public static final int tag_unhandled_key_event_manager = 2131297419;
  
  public static final int tag_unhandled_key_listeners = 2131297420;
  
  public static final int tag_window_insets_animation_callback = 2131297421;
  
  public static final int test_checkbox_android_button_tint = 2131297422;
  
  public static final int test_checkbox_app_button_tint = 2131297423;
  
  public static final int text = 2131297424;
  
  public static final int text1 = 2131297425;
  
  public static final int text2 = 2131297426;
  
  public static final int textSpacerNoButtons = 2131297428;
  
  public static final int textSpacerNoTitle = 2131297429;
  
  public static final int textWatcher = 2131297431;
  
  public static final int text_input_end_icon = 2131297432;
  
  public static final int text_input_start_icon = 2131297433;
  
  public static final int textinput_counter = 2131297434;
  
  public static final int textinput_error = 2131297435;
  
  public static final int textinput_helper_text = 2131297436;
  
  public static final int time = 2131297437;
  
  public static final int timeTv = 2131297438;
  
  public static final int timepicker = 2131297439;
  
  public static final int title = 2131297440;
  
  public static final int titleDividerNoCustom = 2131297441;
  
  public static final int title_container = 2131297442;
  
  public static final int title_template = 2131297443;
  
  public static final int toolbar = 2131297445;
  
  public static final int toolbar_title_tv = 2131297446;
  
  public static final int top = 2131297447;
  
  public static final int topConstraintLayout = 2131297448;
  
  public static final int topPanel = 2131297449;
  
  public static final int top_toolbar = 2131297450;
  
  public static final int touch_outside = 2131297451;
  
  public static final int trackComboView = 2131297452;
  
  public static final int trackNumberView = 2131297453;
  
  public static final int transition_current_scene = 2131297454;
  
  public static final int transition_layout_save = 2131297455;
  
  public static final int transition_position = 2131297456;
  
  public static final int transition_scene_layoutid_cache = 2131297457;
  
  public static final int transition_transform = 2131297458;
  
  /**
   * tv, tv2, tv3 and tv4 take 2131297459 to 2131297462 in sequence.
   */
  public static final int tv = 2131297459;
  
  public static final int tv2 = 2131297460;
  
  public static final int tv3 = 2131297461;
  
  public static final int tv4 = 2131297462;
  
  public static final int tvBackToTop = 2131297469;
  
  public static final int tvBalance = 2131297470;
  
  public static final int tvBroadcastMsg = 2131297474;
  
  public static final int tvCancel = 2131297475;
  
  public static final int tvChatContent = 2131297478;
  
  public static final int tvChatLineMsg = 2131297479;
  
  public static final int tvChatMessage = 2131297480;
  
  public static final int tvChatName = 2131297481;
  
  public static final int tvClose = 2131297482;
  
  public static final int tvCoin = 2131297483;
  
  public static final int tvCoinIncome = 2131297484;
  
  public static final int tvContent = 2131297486;
  
  public static final int tvCost = 2131297487;
  
  public static final int tvCount = 2131297488;
  
  public static final int tvDanmukContent = 2131297489;
  
  public static final int tvDanmukSenderLevel = 2131297490;
  
  public static final int tvDanmukSenderName = 2131297491;
  
  public static final int tvEnterName = 2131297492;
  
  public static final int tvFans = 2131297496;
  
  public static final int tvFollow = 2131297497;
  
  public static final int tvGiftName = 2131297501;
  
  public static final int tvHotList = 2131297509;
  
  /**
   * tvID (2131297510) precedes tvId (2131297511) because 'D' sorts before 'd'. The two names refer
   * to different entries.
   */
  public static final int tvID = 2131297510;
  
  public static final int tvId = 2131297511;
  
  /**
   * tvInCome (2131297512) precedes tvIncome (2131297513) because 'C' sorts before 'c'. Mixing them
   * up compiles but refers to the other entry.
   */
  public static final int tvInCome = 2131297512;
  
  public static final int tvIncome = 2131297513;
  
  public static final int tvIndex = 2131297514;
  
  public static final int tvInput = 2131297515;
  
  public static final int tvIntroduce = 2131297516;
  
  public static final int tvLevel = 2131297517;
  
  public static final int tvLiangText = 2131297518;
  
  public static final int tvLiveDuration = 2131297519;
  
  public static final int tvMessage = 2131297520;
  
  public static final int tvMultipleView = 2131297521;
  
  public static final int tvNickName = 2131297523;
  
  public static final int tvNum = 2131297524;
  
  /**
   * The tvNum entries sort by the spelled-out word, not by the number it names: Five 2131297525,
   * Four 526, One 527, Six 528, Three 529, Two 530. So tvNumOne is neither the lowest value nor a
   * base for stepping to tvNumTwo.
   */
  public static final int tvNumFive = 2131297525;
  
  public static final int tvNumFour = 2131297526;
  
  public static final int tvNumOne = 2131297527;
  
  public static final int tvNumSix = 2131297528;
  
  public static final int tvNumThree = 2131297529;
  
  public static final int tvNumTwo = 2131297530;
  
  public static final int tvPKCountTime = 2131297531;
  
  public static final int tvPeerAnchor = 2131297535;
  
  public static final int tvPicName = 2131297536;
  
  public static final int tvPkStatus = 2131297538;
  
  public static final int tvPrice = 2131297539;
  
  public static final int tvProcess = 2131297540;
  
  public static final int tvReceive = 2131297541;
  
  public static final int tvReply = 2131297542;
  
  public static final int tvSelected = 2131297545;
  
  public static final int tvSelfAnchor = 2131297546;
  
  public static final int tvSendGift = 2131297548;
  
  public static final int tvSendMessage = 2131297549;
  
  public static final int tvSent = 2131297550;
  
  public static final int tvShare = 2131297552;
  
  public static final int tvShareFacebook = 2131297553;
  
  public static final int tvShareLine = 2131297554;
  
  public static final int tvShareLink = 2131297555;
  
  public static final int tvShareMoments = 2131297556;
  
  public static final int tvShareWeChat = 2131297557;
  
  public static final int tvSignature = 2131297558;
  
  public static final int tvSure = 2131297559;
  
  public static final int tvText = 2131297560;
  
  public static final int tvTime = 2131297561;
  
  public static final int tvTip = 2131297562;
  
  public static final int tvTipText = 2131297563;
  
  public static final int tvTitle = 2131297564;
  
  public static final int tvTrackGiftSenderName = 2131297565;
  
  public static final int tvTrans = 2131297566;
  
  public static final int tvTransContent = 2131297567;
  
  public static final int tvUnFollow = 2131297568;
  
  public static final int tvViewers = 2131297571;
  
  public static final int tv_buy = 2131297577;
  
  public static final int tv_cancel = 2131297578;
  
  public static final int tv_coin = 2131297581;
  
  public static final int tv_coinbalance = 2131297582;
  
  public static final int tv_coinnum = 2131297583;
  
  public static final int tv_count_time = 2131297589;
  
  public static final int tv_dollor = 2131297591;
  
  public static final int tv_loading = 2131297602;
  
  public static final int tv_photo_hint = 2131297617;
  
  public static final int tv_prompt = 2131297618;
  
  public static final int tv_sobot_help_center_no_data = 2131297622;
  
  public static final int tv_sobot_help_center_no_data_describe = 2131297623;
  
  public static final int tv_sobot_layout_online_service = 2131297624;
  
  public static final int tv_speed = 2131297625;
  
  public static final int tv_sure = 2131297626;
  
  public static final int tv_title = 2131297628;
  
  public static final int tv_top = 2131297629;
  
  public static final int tv_vip = 2131297634;
  
  public static final int unchecked = 2131297637;
  
  public static final int uniform = 2131297638;
  
  public static final int unknown = 2131297639;
  
  public static final int unlabeled = 2131297640;
  
  public static final int unreadCountTv = 2131297641;
  
  public static final int up = 2131297642;
  
  public static final int user_name_tv = 2131297644;
  
  public static final int video_duration = 2131297647;
  
  public static final int video_play_button = 2131297648;
  
  public static final int video_preview = 2131297649;
  
  /**
   * view1 through view4 are consecutive, from 2131297650 to 2131297653.
   */
  public static final int view1 = 2131297650;
  
  public static final int view2 = 2131297651;
  
  public static final int view3 = 2131297652;
  
  public static final int view4 = 2131297653;
  
  public static final int viewEnd = 2131297654;
  
  public static final int viewPage = 2131297655;
  
  public static final int viewStubEmoji = 2131297656;
  
  public static final int viewStubOperate = 2131297657;
  
  public static final int view_eiv = 2131297658;
  
  public static final int view_epv = 2131297659;
  
  public static final int view_offset_helper = 2131297661;
  
  public static final int view_tree_lifecycle_owner = 2131297662;
  
  public static final int viewpager = 2131297664;
  
  public static final int visible = 2131297666;
  
  public static final int visible_removing_fragment_view_tag = 2131297667;
  
  public static final int voiceAmplitudeView = 2131297668;
  
  public static final int voiceRecordView = 2131297669;
  
  public static final int voice_panel = 2131297670;
  
  public static final int vpCover = 2131297671;
  
  public static final int vpHomePages = 2131297672;
  
  public static final int vp_pager = 2131297674;
  
  public static final int wide = 2131297676;
  
  public static final int work_order_category_ishave = 2131297678;
  
  public static final int work_order_category_line = 2131297679;
  
  public static final int work_order_category_rl = 2131297680;
  
  public static final int work_order_category_title = 2131297681;
  
  public static final int work_order_customer_date_text_click = 2131297682;
  
  public static final int work_order_customer_edit_hint_text_label = 2131297683;
  
  public static final int work_order_customer_edit_hint_text_label_2 = 2131297684;
  
  public static final int work_order_customer_field_ll = 2131297685;
  
  public static final int work_order_customer_field_more_relativelayout = 2131297686;
  
  public static final int work_order_customer_field_more_text_lable = 2131297687;
  
  public static final int work_order_customer_field_text = 2131297688;
  
  public static final int work_order_customer_field_text_bootom_line = 2131297689;
  
  public static final int work_order_customer_field_text_content = 2131297690;
  
  public static final int work_order_customer_field_text_img = 2131297691;
  
  public static final int work_order_customer_field_text_lable = 2131297692;
  
  public static final int work_order_customer_field_text_more_content = 2131297693;
  
  public static final int work_order_customer_field_text_number = 2131297694;
  
  public static final int work_order_customer_field_text_single = 2131297695;
  
  public static final int wrap = 2131297696;
  
  public static final int wrap_content = 2131297697;
  
  public static final int year = 2131297698;
  
  /**
   * The private constructor is the only constructor, so code outside this class cannot create an
   * instance. Together with final, this leaves the static fields as the class's whole use.
   */
  private R$id() {}
}
