/*
 * Declares a fixed table of named int constants and nothing else: there are no methods, no
 * instance fields and no mutable state, so no call order or shared state applies. The 512 values
 * form one unbroken run that rises by exactly one per line, from 2131361792 to 2131362303. The
 * names are sorted in plain character-code order, uppercase before lowercase and digits before
 * letters, and a name's place in that order fixes its value. Because the run is contiguous, no two
 * names share a value, so any two constants can be told apart with ==.
 */
package com.talnoLix.cardSearch;

/**
 * Marked final, so no subclass can be declared; callers read each member statically as
 * ViewIds.NAME and never need an instance. Every field is a compile-time constant, so Java copies
 * its number into each class that reads it when that class is compiled, and a class compiled
 * against an older value keeps that number until it is recompiled.
 */
public final class ViewIds {
    /**
     * The run starts here, and each later value equals this one plus the number of lines below it.
     * For example SYM, seven names on, is 2131361792 + 7 = 2131361799. In hexadecimal the whole
     * run spans 0x7F0A0000 to 0x7F0A01FF, so only the low nine bits change from one constant to
     * the next.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    public static final int FUNCTION = 2131361796;
    public static final int META = 2131361797;
    public static final int SHIFT = 2131361798;
    public static final int SYM = 2131361799;
    public static final int TOP_END = 2131361800;
    public static final int TOP_START = 2131361801;
    /**
     * Uppercase names end at TOP_START and lowercase ones begin here, because character-code order
     * puts 'Z' (90) before 'a' (97). Any further all-uppercase name would therefore belong among
     * the first ten, and inserting it while keeping both the sort order and the step of one would
     * renumber every constant after it.
     */
    public static final int accessibility_action_clickable_span = 2131361802;
    /**
     * The 32 numbered constants that follow are sorted as text, not as numbers, so suffix 10 comes
     * right after suffix 1. That means the value is not the first value plus the suffix. _0 is
     * 2131361803 and _1 is 2131361804, but _0 + 2 gives 2131361805, which belongs to _10. Look
     * each one up by name rather than computing it from a suffix.
     */
    public static final int accessibility_custom_action_0 = 2131361803;
    public static final int accessibility_custom_action_1 = 2131361804;
    public static final int accessibility_custom_action_10 = 2131361805;
    public static final int accessibility_custom_action_11 = 2131361806;
    public static final int accessibility_custom_action_12 = 2131361807;
    public static final int accessibility_custom_action_13 = 2131361808;
    public static final int accessibility_custom_action_14 = 2131361809;
    public static final int accessibility_custom_action_15 = 2131361810;
    public static final int accessibility_custom_action_16 = 2131361811;
    public static final int accessibility_custom_action_17 = 2131361812;
    public static final int accessibility_custom_action_18 = 2131361813;
    public static final int accessibility_custom_action_19 = 2131361814;
    /**
     * _2 lands only after the whole _1x block, at 2131361815, eleven past _1. Likewise _3 at
     * 2131361826 follows _29. A loop from 0 to 31 that adds its index to _0 would therefore hit
     * values that belong to other suffixes.
     */
    public static final int accessibility_custom_action_2 = 2131361815;
    public static final int accessibility_custom_action_20 = 2131361816;
    public static final int accessibility_custom_action_21 = 2131361817;
    public static final int accessibility_custom_action_22 = 2131361818;
    public static final int accessibility_custom_action_23 = 2131361819;
    public static final int accessibility_custom_action_24 = 2131361820;
    public static final int accessibility_custom_action_25 = 2131361821;
    public static final int accessibility_custom_action_26 = 2131361822;
    public static final int accessibility_custom_action_27 = 2131361823;
    public static final int accessibility_custom_action_28 = 2131361824;
    public static final int accessibility_custom_action_29 = 2131361825;
    /**
     * After _31 at 2131361828, the single-digit suffixes 4 through 9 close the block at
     * 2131361834. action_bar follows directly at 2131361835, so the numbered block ends without a
     * gap.
     */
    public static final int accessibility_custom_action_3 = 2131361826;
    public static final int accessibility_custom_action_30 = 2131361827;
    public static final int accessibility_custom_action_31 = 2131361828;
    public static final int accessibility_custom_action_4 = 2131361829;
    public static final int accessibility_custom_action_5 = 2131361830;
    public static final int accessibility_custom_action_6 = 2131361831;
    public static final int accessibility_custom_action_7 = 2131361832;
    public static final int accessibility_custom_action_8 = 2131361833;
    public static final int accessibility_custom_action_9 = 2131361834;
    /**
     * A name that is a prefix of another sorts first, because the shorter string runs out before
     * any character differs. That is why action_bar precedes action_bar_activity_content and the
     * other action_bar_ names.
     */
    public static final int action_bar = 2131361835;
    public static final int action_bar_activity_content = 2131361836;
    public static final int action_bar_container = 2131361837;
    public static final int action_bar_root = 2131361838;
    public static final int action_bar_spinner = 2131361839;
    public static final int action_bar_subtitle = 2131361840;
    public static final int action_bar_title = 2131361841;
    public static final int action_container = 2131361842;
    public static final int action_context_bar = 2131361843;
    public static final int action_divider = 2131361844;
    public static final int action_image = 2131361845;
    public static final int action_menu_divider = 2131361846;
    public static final int action_menu_presenter = 2131361847;
    public static final int action_mode_bar = 2131361848;
    public static final int action_mode_bar_stub = 2131361849;
    public static final int action_mode_close_button = 2131361850;
    public static final int action_option = 2131361851;
    public static final int action_pdf = 2131361852;
    public static final int action_text = 2131361853;
    public static final int actions = 2131361854;
    public static final int activity_chooser_view_content = 2131361855;
    public static final int adView = 2131361856;
    public static final int add = 2131361857;
    public static final int adjust_height = 2131361858;
    public static final int adjust_width = 2131361859;
    public static final int alertTitle = 2131361860;
    public static final int all = 2131361861;
    public static final int always = 2131361862;
    public static final int async = 2131361863;
    public static final int auto = 2131361864;
    public static final int barrier = 2131361865;
    public static final int beginning = 2131361866;
    public static final int blocking = 2131361867;
    public static final int bottom = 2131361868;
    public static final int bottomMenu = 2131361869;
    public static final int bottom_prompt_chip = 2131361870;
    public static final int bottom_sheet = 2131361871;
    public static final int bottom_sheet_scrim_view = 2131361872;
    public static final int bottom_sheet_title = 2131361873;
    public static final int browser_actions_header_text = 2131361874;
    public static final int browser_actions_menu_item_icon = 2131361875;
    public static final int browser_actions_menu_item_text = 2131361876;
    public static final int browser_actions_menu_items = 2131361877;
    public static final int browser_actions_menu_view = 2131361878;
    /**
     * Being constant expressions, these values can serve as case labels in a switch. Since every
     * value in the table differs, no two such labels can collide.
     */
    public static final int btnApply = 2131361879;
    public static final int btnRemove = 2131361880;
    public static final int buttonPanel = 2131361881;
    public static final int camera_preview = 2131361882;
    public static final int camera_preview_graphic_overlay = 2131361883;
    public static final int cancel_button = 2131361884;
    public static final int cardByName = 2131361885;
    public static final int center = 2131361886;
    public static final int center_horizontal = 2131361887;
    public static final int center_vertical = 2131361888;
    public static final int chains = 2131361889;
    public static final int checkbox = 2131361890;
    public static final int checked = 2131361891;
    public static final int chip = 2131361892;
    public static final int chip_group = 2131361893;
    public static final int chronometer = 2131361894;
    public static final int circle_menu_main_button = 2131361895;
    /**
     * The four player-numbered circle_menu constants sort by the spelled-out word, so their order
     * is four, one, three, two. player_one is 2131361897 and player_two is 2131361899, so a
     * player's value cannot be found by adding the player number to any base.
     */
    public static final int circle_menu_player_four = 2131361896;
    public static final int circle_menu_player_one = 2131361897;
    public static final int circle_menu_player_three = 2131361898;
    public static final int circle_menu_player_two = 2131361899;
    public static final int clear_text = 2131361900;
    public static final int clip_horizontal = 2131361901;
    public static final int clip_vertical = 2131361902;
    public static final int collapseActionView = 2131361903;
    public static final int confirm_button = 2131361904;
    public static final int constraintCard = 2131361905;
    public static final int constraintDeck = 2131361906;
    public static final int constraintFavorite = 2131361907;
    public static final int constraintFilter = 2131361908;
    public static final int constraintFourPlayers = 2131361909;
    /**
     * The unsuffixed constraintLayout sorts before constraintLayout2 through constraintLayout9.
     * Those happen to run in numeric order too, because each suffix is a single digit. A two-digit
     * suffix such as 10 would instead sort between constraintLayout and constraintLayout2.
     */
    public static final int constraintLayout = 2131361910;
    public static final int constraintLayout2 = 2131361911;
    public static final int constraintLayout3 = 2131361912;
    public static final int constraintLayout4 = 2131361913;
    public static final int constraintLayout5 = 2131361914;
    public static final int constraintLayout6 = 2131361915;
    public static final int constraintLayout7 = 2131361916;
    public static final int constraintLayout8 = 2131361917;
    public static final int constraintLayout9 = 2131361918;
    public static final int constraintLifeCounter = 2131361919;
    public static final int constraintLineSet = 2131361920;
    public static final int constraintLive = 2131361921;
    public static final int constraintLogo = 2131361922;
    public static final int constraintMenu = 2131361923;
    public static final int constraintName = 2131361924;
    public static final int constraintOnePlayer = 2131361925;
    public static final int constraintPauseAds = 2131361926;
    public static final int constraintRandom = 2131361927;
    public static final int constraintScanCard = 2131361928;
    public static final int constraintSet = 2131361929;
    public static final int constraintSideboard = 2131361930;
    public static final int constraintStart = 2131361931;
    public static final int constraintTwoPlayers = 2131361932;
    public static final int container = 2131361933;
    public static final int content = 2131361934;
    public static final int contentPanel = 2131361935;
    public static final int contraintItemBottomScanCard = 2131361936;
    public static final int coordinator = 2131361937;
    public static final int custom = 2131361938;
    public static final int customConstraintList = 2131361939;
    public static final int customNoItemFound = 2131361940;
    public static final int customPanel = 2131361941;
    public static final int customProgressBar = 2131361942;
    public static final int customRecycleView = 2131361943;
    public static final int cut = 2131361944;
    public static final int dark = 2131361945;
    public static final int date_picker_actions = 2131361946;
    public static final int decor_content_parent = 2131361947;
    public static final int default_activity_button = 2131361948;
    public static final int design_bottom_sheet = 2131361949;
    public static final int design_menu_item_action_area = 2131361950;
    public static final int design_menu_item_action_area_stub = 2131361951;
    public static final int design_menu_item_text = 2131361952;
    public static final int design_navigation_view = 2131361953;
    public static final int dialog_button = 2131361954;
    public static final int dimensions = 2131361955;
    public static final int direct = 2131361956;
    public static final int disableHome = 2131361957;
    public static final int down = 2131361958;
    public static final int dropdown_menu = 2131361959;
    public static final int editName = 2131361960;
    public static final int edit_query = 2131361961;
    public static final int end = 2131361962;
    public static final int enterAlways = 2131361963;
    public static final int enterAlwaysCollapsed = 2131361964;
    public static final int exitUntilCollapsed = 2131361965;
    public static final int expand_activities_button = 2131361966;
    public static final int expanded_menu = 2131361967;
    public static final int fab_expand_menu_button = 2131361968;
    public static final int fab_label = 2131361969;
    public static final int fade = 2131361970;
    public static final int fill = 2131361971;
    public static final int fill_horizontal = 2131361972;
    public static final int fill_vertical = 2131361973;
    public static final int filled = 2131361974;
    public static final int filter_chip = 2131361975;
    public static final int fitToContents = 2131361976;
    public static final int fixed = 2131361977;
    public static final int flash_button = 2131361978;
    public static final int forever = 2131361979;
    public static final int fragment_container_view_tag = 2131361980;
    public static final int ghost_view = 2131361981;
    public static final int ghost_view_holder = 2131361982;
    public static final int glide_custom_view_target_tag = 2131361983;
    public static final int gone = 2131361984;
    public static final int group_divider = 2131361985;
    public static final int groups = 2131361986;
    public static final int hideable = 2131361987;
    public static final int home = 2131361988;
    public static final int homeAsUp = 2131361989;
    public static final int icon = 2131361990;
    public static final int icon_group = 2131361991;
    public static final int icon_only = 2131361992;
    public static final int ifRoom = 2131361993;
    public static final int image = 2131361994;
    public static final int imageView = 2131361995;
    /**
     * imageView10 sits between imageView and imageView2 because '1' sorts before '2'. That gives
     * it 2131361996, while imageView2 has 2131361997. The same text ordering decides every
     * digit-suffixed name below.
     */
    public static final int imageView10 = 2131361996;
    public static final int imageView2 = 2131361997;
    public static final int imageView3 = 2131361998;
    public static final int imageView4 = 2131361999;
    public static final int imageView5 = 2131362000;
    public static final int imageView6 = 2131362001;
    /**
     * Names starting with img take the 37 consecutive values 2131362002 to 2131362038 with nothing
     * else between them. The imageView names all sort earlier, since 'a' (97) is below 'g' (103),
     * and info sorts later, since 'm' is below 'n'.
     */
    public static final int imgAbout = 2131362002;
    public static final int imgAllCards = 2131362003;
    public static final int imgApply = 2131362004;
    public static final int imgArtifact = 2131362005;
    public static final int imgCard = 2131362006;
    public static final int imgCardArt = 2131362007;
    public static final int imgClose = 2131362008;
    public static final int imgColor = 2131362009;
    public static final int imgCreature = 2131362010;
    public static final int imgDeck = 2131362011;
    public static final int imgDelete = 2131362012;
    /**
     * The four imgEditPlayer constants use digit suffixes, so unlike the spelled-out player names
     * they run in player order. imgEditPlayerN equals 2131362012 + N for N from 1 to 4; for
     * example imgEditPlayer4 is 2131362016.
     */
    public static final int imgEditPlayer1 = 2131362013;
    public static final int imgEditPlayer2 = 2131362014;
    public static final int imgEditPlayer3 = 2131362015;
    public static final int imgEditPlayer4 = 2131362016;
    public static final int imgEmail = 2131362017;
    public static final int imgFavorite = 2131362018;
    public static final int imgFullScreenCard = 2131362019;
    public static final int imgHistory = 2131362020;
    public static final int imgLand = 2131362021;
    public static final int imgLiveCounter = 2131362022;
    public static final int imgLockRotation = 2131362023;
    public static final int imgLogo = 2131362024;
    public static final int imgMana = 2131362025;
    public static final int imgMenu = 2131362026;
    public static final int imgName = 2131362027;
    public static final int imgOtherPrints = 2131362028;
    public static final int imgPlaneswalker = 2131362029;
    public static final int imgRandom = 2131362030;
    public static final int imgSave = 2131362031;
    public static final int imgScanCard = 2131362032;
    public static final int imgScreenOn = 2131362033;
    public static final int imgSet = 2131362034;
    public static final int imgSetLogo = 2131362035;
    public static final int imgSettings = 2131362036;
    public static final int imgShare = 2131362037;
    public static final int imgSideboard = 2131362038;
    public static final int info = 2131362039;
    public static final int invisible = 2131362040;
    public static final int italic = 2131362041;
    public static final int item_touch_helper_previous_elevation = 2131362042;
    public static final int labeled = 2131362043;
    public static final int largeLabel = 2131362044;
    public static final int left = 2131362045;
    public static final int light = 2131362046;
    public static final int line1 = 2131362047;
    public static final int line3 = 2131362048;
    public static final int listMode = 2131362049;
    public static final int list_item = 2131362050;
    public static final int main_container = 2131362051;
    public static final int masked = 2131362052;
    public static final int message = 2131362053;
    public static final int middle = 2131362054;
    public static final int mini = 2131362055;
    /**
     * The six month_ names take 2131362056 to 2131362061. They sort before every mtrl_ name
     * because 'o' is below 't' at the second character.
     */
    public static final int month_grid = 2131362056;
    public static final int month_navigation_bar = 2131362057;
    public static final int month_navigation_fragment_toggle = 2131362058;
    public static final int month_navigation_next = 2131362059;
    public static final int month_navigation_previous = 2131362060;
    public static final int month_title = 2131362061;
    /**
     * The 20 mtrl_ names occupy 2131362062 through 2131362081 in one block. Within it, the
     * mtrl_calendar_ group comes first, because 'c','a' sorts below 'c','h' and 'p'.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362062;
    public static final int mtrl_calendar_days_of_week = 2131362063;
    public static final int mtrl_calendar_frame = 2131362064;
    public static final int mtrl_calendar_main_pane = 2131362065;
    public static final int mtrl_calendar_months = 2131362066;
    public static final int mtrl_calendar_selection_frame = 2131362067;
    public static final int mtrl_calendar_text_input_frame = 2131362068;
    public static final int mtrl_calendar_year_selector_frame = 2131362069;
    public static final int mtrl_card_checked_layer_id = 2131362070;
    public static final int mtrl_child_content_container = 2131362071;
    public static final int mtrl_internal_children_alpha_tag = 2131362072;
    public static final int mtrl_picker_fullscreen = 2131362073;
    public static final int mtrl_picker_header = 2131362074;
    public static final int mtrl_picker_header_selection_text = 2131362075;
    public static final int mtrl_picker_header_title_and_selection = 2131362076;
    public static final int mtrl_picker_header_toggle = 2131362077;
    public static final int mtrl_picker_text_input_date = 2131362078;
    public static final int mtrl_picker_text_input_range_end = 2131362079;
    public static final int mtrl_picker_text_input_range_start = 2131362080;
    public static final int mtrl_picker_title_text = 2131362081;
    public static final int multiple_actions = 2131362082;
    public static final int multiply = 2131362083;
    public static final int navigation_header_container = 2131362084;
    public static final int never = 2131362085;
    public static final int noScroll = 2131362086;
    public static final int none = 2131362087;
    public static final int normal = 2131362088;
    public static final int notification_background = 2131362089;
    public static final int notification_main_column = 2131362090;
    public static final int notification_main_column_container = 2131362091;
    public static final int npQtdCards = 2131362092;
    public static final int off = 2131362093;
    public static final int on = 2131362094;
    public static final int openSettings = 2131362095;
    public static final int outline = 2131362096;
    public static final int packed = 2131362097;
    public static final int parallax = 2131362098;
    public static final int parent = 2131362099;
    public static final int parentPanel = 2131362100;
    public static final int parent_matrix = 2131362101;
    public static final int password_toggle = 2131362102;
    public static final int peekHeight = 2131362103;
    public static final int percent = 2131362104;
    public static final int pin = 2131362105;
    /**
     * Spelled-out suffixes again sort alphabetically, so playerOne (2131362107) comes after
     * playerFour (2131362106), and playerTwo (2131362109) comes after playerThree. Code that maps
     * a player index to one of these needs an explicit lookup, not arithmetic.
     */
    public static final int playerFour = 2131362106;
    public static final int playerOne = 2131362107;
    public static final int playerThree = 2131362108;
    public static final int playerTwo = 2131362109;
    public static final int product_image = 2131362110;
    public static final int product_recycler_view = 2131362111;
    public static final int product_subtitle = 2131362112;
    public static final int product_title = 2131362113;
    public static final int progress_circular = 2131362114;
    public static final int progress_horizontal = 2131362115;
    public static final int radio = 2131362116;
    public static final int recycleHistory = 2131362117;
    public static final int recyclerMana = 2131362118;
    public static final int right = 2131362119;
    public static final int right_icon = 2131362120;
    public static final int right_side = 2131362121;
    public static final int ring_view = 2131362122;
    public static final int rounded = 2131362123;
    public static final int save_non_transition_alpha = 2131362124;
    public static final int save_overlay_view = 2131362125;
    public static final int scale = 2131362126;
    public static final int screen = 2131362127;
    public static final int scroll = 2131362128;
    public static final int scrollIndicatorDown = 2131362129;
    public static final int scrollIndicatorUp = 2131362130;
    public static final int scrollView = 2131362131;
    public static final int scrollable = 2131362132;
    /**
     * The search_ names take the eleven consecutive values 2131362133 to 2131362143. search_bar
     * precedes search_button because 'a' is below 'u' at the first differing character.
     */
    public static final int search_badge = 2131362133;
    public static final int search_bar = 2131362134;
    public static final int search_button = 2131362135;
    public static final int search_close_btn = 2131362136;
    public static final int search_edit_frame = 2131362137;
    public static final int search_go_btn = 2131362138;
    public static final int search_mag_icon = 2131362139;
    public static final int search_plate = 2131362140;
    public static final int search_progress_bar = 2131362141;
    public static final int search_src_text = 2131362142;
    public static final int search_voice_btn = 2131362143;
    public static final int select_dialog_listview = 2131362144;
    public static final int selected = 2131362145;
    public static final int settings_button = 2131362146;
    public static final int shortcut = 2131362147;
    public static final int showCustom = 2131362148;
    public static final int showHome = 2131362149;
    public static final int showTitle = 2131362150;
    public static final int skipCollapsed = 2131362151;
    public static final int slide = 2131362152;
    public static final int smallLabel = 2131362153;
    public static final int snackbar_action = 2131362154;
    public static final int snackbar_text = 2131362155;
    public static final int snap = 2131362156;
    public static final int snapMargins = 2131362157;
    public static final int spacer = 2131362158;
    public static final int split_action_bar = 2131362159;
    public static final int spread = 2131362160;
    public static final int spread_inside = 2131362161;
    public static final int src_atop = 2131362162;
    public static final int src_in = 2131362163;
    public static final int src_over = 2131362164;
    public static final int standard = 2131362165;
    public static final int start = 2131362166;
    public static final int static_overlay_container = 2131362167;
    public static final int stretch = 2131362168;
    public static final int submenuarrow = 2131362169;
    public static final int submit_area = 2131362170;
    public static final int tabMode = 2131362171;
    /**
     * The eight tag_ names are contiguous, from 2131362172 to 2131362179. The two test_checkbox_
     * constants follow at 2131362180 and 2131362181, because "tag" sorts below "test".
     */
    public static final int tag_accessibility_actions = 2131362172;
    public static final int tag_accessibility_clickable_spans = 2131362173;
    public static final int tag_accessibility_heading = 2131362174;
    public static final int tag_accessibility_pane_title = 2131362175;
    public static final int tag_screen_reader_focusable = 2131362176;
    public static final int tag_transition_group = 2131362177;
    public static final int tag_unhandled_key_event_manager = 2131362178;
    public static final int tag_unhandled_key_listeners = 2131362179;
    public static final int test_checkbox_android_button_tint = 2131362180;
    public static final int test_checkbox_app_button_tint = 2131362181;
    public static final int text = 2131362182;
    public static final int text2 = 2131362183;
    public static final int textEnd = 2131362184;
    public static final int textSpacerNoButtons = 2131362185;
    public static final int textSpacerNoTitle = 2131362186;
    public static final int textStart = 2131362187;
    /**
     * text (2131362182) precedes text2 because it is shorter. text2 precedes textEnd because the
     * digit '2' (50) is below 'E' (69). textStart precedes textView because 'S' is below 'V'.
     */
    public static final int textView = 2131362188;
    public static final int textView2 = 2131362189;
    public static final int textView3 = 2131362190;
    public static final int textView4 = 2131362191;
    public static final int textView5 = 2131362192;
    /**
     * The underscore has code 95, above every digit and uppercase letter but below every lowercase
     * letter. So text_input_end_icon (2131362193) follows textView5 and still precedes
     * textinput_counter (2131362195).
     */
    public static final int text_input_end_icon = 2131362193;
    public static final int text_input_start_icon = 2131362194;
    public static final int textinput_counter = 2131362195;
    public static final int textinput_error = 2131362196;
    public static final int textinput_helper_text = 2131362197;
    public static final int time = 2131362198;
    public static final int title = 2131362199;
    public static final int titleDividerNoCustom = 2131362200;
    public static final int title_template = 2131362201;
    public static final int top = 2131362202;
    public static final int topPanel = 2131362203;
    public static final int touch_outside = 2131362204;
    public static final int transition_current_scene = 2131362205;
    public static final int transition_layout_save = 2131362206;
    public static final int transition_position = 2131362207;
    public static final int transition_scene_layoutid_cache = 2131362208;
    public static final int transition_transform = 2131362209;
    /**
     * Names starting with txt fill the 71 consecutive values 2131362210 to 2131362280, ending at
     * txtVersionNumber. No other name falls between them.
     */
    public static final int txtAllCards = 2131362210;
    public static final int txtArtifact = 2131362211;
    public static final int txtBeta = 2131362212;
    public static final int txtCardName = 2131362213;
    public static final int txtCenterCamera = 2131362214;
    public static final int txtCollectorNumber = 2131362215;
    public static final int txtCreature = 2131362216;
    public static final int txtDeck = 2131362217;
    public static final int txtDeckNumber = 2131362218;
    public static final int txtEmail = 2131362219;
    public static final int txtFavorite = 2131362220;
    public static final int txtFavorites = 2131362221;
    /**
     * Each player's four adjustment names sort Less before More, and Five before One within each.
     * So txtFourLessFive through txtFourMoreOne take 2131362222 to 2131362225. The other players'
     * blocks are not adjacent: One starts at 2131362238, Three at 2131362270 and Two at
     * 2131362274. No fixed offset converts one player's value into another's.
     */
    public static final int txtFourLessFive = 2131362222;
    public static final int txtFourLessOne = 2131362223;
    public static final int txtFourMoreFive = 2131362224;
    public static final int txtFourMoreOne = 2131362225;
    public static final int txtHistory = 2131362226;
    public static final int txtLand = 2131362227;
    public static final int txtLanguage = 2131362228;
    public static final int txtLightPlace = 2131362229;
    /**
     * The txtLiveP names follow the same Four, One, Three, Two order, so txtLivePOne is
     * 2131362231, not the first of the four. txtLivecounter comes after txtLivePTwo because
     * lowercase 'c' (99) is above uppercase 'P' (80).
     */
    public static final int txtLivePFour = 2131362230;
    public static final int txtLivePOne = 2131362231;
    public static final int txtLivePThree = 2131362232;
    public static final int txtLivePTwo = 2131362233;
    public static final int txtLivecounter = 2131362234;
    public static final int txtMoreCards = 2131362235;
    public static final int txtName = 2131362236;
    public static final int txtNumberDesc = 2131362237;
    /**
     * The txtOne block runs 2131362238 to 2131362241. It is separated from the txtFour block by
     * fourteen unrelated names, from txtHistory through txtNumberDesc.
     */
    public static final int txtOneLessFive = 2131362238;
    public static final int txtOneLessOne = 2131362239;
    public static final int txtOneMoreFive = 2131362240;
    public static final int txtOneMoreOne = 2131362241;
    public static final int txtOnePlayer = 2131362242;
    public static final int txtPlaneswalker = 2131362243;
    /**
     * The digit-suffixed txtPlayer names run in player order, so txtPlayerN equals 2131362243 + N
     * for N from 1 to 4. txtPlayerName follows at 2131362248 because 'N' is above '4'.
     */
    public static final int txtPlayer1 = 2131362244;
    public static final int txtPlayer2 = 2131362245;
    public static final int txtPlayer3 = 2131362246;
    public static final int txtPlayer4 = 2131362247;
    public static final int txtPlayerName = 2131362248;
    public static final int txtQtdDeck = 2131362249;
    public static final int txtQtdSideBoardCards = 2131362250;
    public static final int txtQtdSideboard = 2131362251;
    public static final int txtQuantityDescription = 2131362252;
    public static final int txtRandom = 2131362253;
    public static final int txtRarity = 2131362254;
    public static final int txtRarityDesc = 2131362255;
    /**
     * txtReleaseAt (2131362256) and txtReleasedAt (2131362257) differ by one letter and hold
     * different values. Writing one in place of the other still compiles and simply yields the
     * other constant.
     */
    public static final int txtReleaseAt = 2131362256;
    public static final int txtReleasedAt = 2131362257;
    public static final int txtReleasedAtDesc = 2131362258;
    public static final int txtScanCard = 2131362259;
    public static final int txtScore = 2131362260;
    public static final int txtSendEmail = 2131362261;
    public static final int txtSet = 2131362262;
    public static final int txtSetCode = 2131362263;
    public static final int txtSetDetail = 2131362264;
    public static final int txtSetName = 2131362265;
    public static final int txtSetup = 2131362266;
    /**
     * Names are case-sensitive, so txtSideBoard (2131362267) and txtSideboard (2131362268) are two
     * distinct constants. The uppercase 'B' (66) sorts before the lowercase 'b' (98), which is why
     * txtSideBoard comes first.
     */
    public static final int txtSideBoard = 2131362267;
    public static final int txtSideboard = 2131362268;
    public static final int txtSideboardNumber = 2131362269;
    /**
     * The txtThree and txtTwo blocks are adjacent, 2131362270 to 2131362273 and 2131362274 to
     * 2131362277, because "Thr" sorts directly below "Two". They are the only two of the four
     * player blocks that touch.
     */
    public static final int txtThreeLessFive = 2131362270;
    public static final int txtThreeLessOne = 2131362271;
    public static final int txtThreeMoreFive = 2131362272;
    public static final int txtThreeMoreOne = 2131362273;
    public static final int txtTwoLessFive = 2131362274;
    public static final int txtTwoLessOne = 2131362275;
    public static final int txtTwoMoreFive = 2131362276;
    public static final int txtTwoMoreOne = 2131362277;
    public static final int txtType = 2131362278;
    public static final int txtTypeDesc = 2131362279;
    public static final int txtVersionNumber = 2131362280;
    public static final int unchecked = 2131362281;
    public static final int uniform = 2131362282;
    public static final int unlabeled = 2131362283;
    public static final int up = 2131362284;
    public static final int useLogo = 2131362285;
    /**
     * view (2131362286) comes first, then view2 through view5, then viewBottom (2131362291)
     * through viewBottom6. view_offset_helper comes last at 2131362297. The order is set by
     * character codes: end of string, then digits, then uppercase, then the underscore.
     */
    public static final int view = 2131362286;
    public static final int view2 = 2131362287;
    public static final int view3 = 2131362288;
    public static final int view4 = 2131362289;
    public static final int view5 = 2131362290;
    public static final int viewBottom = 2131362291;
    public static final int viewBottom2 = 2131362292;
    public static final int viewBottom3 = 2131362293;
    public static final int viewBottom4 = 2131362294;
    public static final int viewBottom5 = 2131362295;
    public static final int viewBottom6 = 2131362296;
    public static final int view_offset_helper = 2131362297;
    public static final int visible = 2131362298;
    public static final int visible_removing_fragment_view_tag = 2131362299;
    public static final int wide = 2131362300;
    public static final int withText = 2131362301;
    public static final int wrap = 2131362302;
    /**
     * The run ends here at 2131362303, which is the first value plus 511 across the 512 constants.
     * This is far below Integer.MAX_VALUE (2147483647), so even the value one past it, 2131362304,
     * still fits in an int.
     */
    public static final int wrap_content = 2131362303;
}
