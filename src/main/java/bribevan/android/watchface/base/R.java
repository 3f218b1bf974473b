package bribevan.android.watchface.base;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int android_wear_capabilities = 2130903040;

    public static final int animation_speed = 2130903041;

    public static final int automatic_color_change_interval_array = 2130903042;

    public static final int color_array = 2130903043;

    public static final int event_marker_style = 2130903044;

    public static final int indicator_count_size_array = 2130903045;

    public static final int indicator_size = 2130903046;

    public static final int interval_array = 2130903047;

    public static final int outline_array = 2130903048;

    public static final int screen_time_array = 2130903050;

    public static final int text_size = 2130903051;

    public static final int text_size_2 = 2130903052;

    public static final int un_position = 2130903053;

    public static final int un_style = 2130903054;

    public static final int weather_provider_array = 2130903055;
  }

  public static final class attr {
    private attr() {}

    public static final int textStrokeColor = 2130969350;

    public static final int textStrokeFilled = 2130969351;

    public static final int textStrokeWidth = 2130969352;
  }

  public static final class color {
    private color() {}

    public static final int accent = 2131099672;

    public static final int bg_color = 2131099683;

    public static final int color_secondary = 2131099718;

    public static final int config_main = 2131099738;

    public static final int donation_accent = 2131099791;

    public static final int expand_bg = 2131099794;

    public static final int ic_launcher_background = 2131099801;

    public static final int intro_1 = 2131099802;

    public static final int intro_2 = 2131099803;

    public static final int intro_3 = 2131099804;

    public static final int intro_4 = 2131099805;

    public static final int intro_5 = 2131099806;

    public static final int intro_6 = 2131099807;

    public static final int intro_7 = 2131099808;

    public static final int intro_aw2 = 2131099809;

    public static final int intro_flashlight = 2131099810;

    public static final int intro_nigt_mode = 2131099811;

    public static final int intro_toggle = 2131099812;

    public static final int main_bg = 2131099814;

    public static final int mid_hands = 2131099834;

    public static final int notif_blue = 2131099878;

    public static final int notif_red = 2131099879;

    public static final int primary = 2131099885;

    public static final int primaryDark = 2131099886;

    public static final int selected = 2131099905;

    public static final int text_black = 2131099913;

    public static final int theme_1 = 2131099914;

    public static final int theme_10 = 2131099915;

    public static final int theme_11 = 2131099916;

    public static final int theme_12 = 2131099917;

    public static final int theme_2 = 2131099918;

    public static final int theme_3 = 2131099919;

    public static final int theme_4 = 2131099920;

    public static final int theme_5 = 2131099921;

    public static final int theme_6 = 2131099922;

    public static final int theme_7 = 2131099923;

    public static final int theme_8 = 2131099924;

    public static final int theme_9 = 2131099925;

    public static final int theme_button_stroke = 2131099926;

    public static final int theme_button_stroke_press = 2131099927;

    public static final int time_color = 2131099928;

    public static final int white = 2131099931;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 2131165277;

    public static final int activity_vertical_margin = 2131165278;

    public static final int circle_size = 2131165297;

    public static final int circle_size_half = 2131165298;

    public static final int circle_widget_size_big = 2131165299;

    public static final int circle_widget_size_overlap = 2131165300;

    public static final int circle_widget_size_small = 2131165301;

    public static final int color_circle_size = 2131165308;

    public static final int color_circle_size_small = 2131165309;

    public static final int color_circle_size_small_stroke = 2131165310;

    public static final int color_selector_stroke = 2131165313;

    public static final int dial_size = 2131165404;

    public static final int expand_detail_size = 2131165409;

    public static final int hours_marker_size = 2131165421;

    public static final int ic_preset_size = 2131165422;

    public static final int ic_promo_size = 2131165423;

    public static final int margin = 2131165432;

    public static final int marker_size = 2131165433;

    public static final int min_row_size = 2131165470;

    public static final int minute_marker_size = 2131165471;

    public static final int navigation_drawer_width = 2131165539;

    public static final int notification_big_picture_h = 2131165543;

    public static final int notification_big_picture_w = 2131165544;

    public static final int row_height = 2131165565;

    public static final int spacing = 2131165570;

    public static final int spacing_large = 2131165571;

    public static final int spacing_medium = 2131165572;

    public static final int spacing_small = 2131165573;

    public static final int spacing_smallest = 2131165574;

    public static final int toolbar_height = 2131165579;
  }

  public static final class drawable {
    private drawable() {}

    public static final int circle = 2131230832;

    public static final int circle_black_stroke = 2131230833;

    public static final int circle_white = 2131230834;

    public static final int dot_indicator_inside_circle = 2131230866;

    public static final int dot_indicator_mid_circle = 2131230867;

    public static final int dot_indicator_outside_circle = 2131230868;

    public static final int ic_active_wather_promo = 2131230873;

    public static final int ic_arrow_drop_down_black_48px = 2131230876;

    public static final int ic_autolock_lock_big = 2131230878;

    public static final int ic_aw2_face = 2131230879;

    public static final int ic_battery_charging_full_secondery_text_color_48px = 2131230880;

    public static final int ic_battery_dual_fake = 2131230881;

    public static final int ic_battery_fake = 2131230882;

    public static final int ic_battery_fake_1 = 2131230883;

    public static final int ic_battery_fake_2 = 2131230884;

    public static final int ic_battery_fake_3 = 2131230885;

    public static final int ic_battery_fake_4 = 2131230886;

    public static final int ic_brightness = 2131230887;

    public static final int ic_brightness_minus = 2131230888;

    public static final int ic_brightness_plus = 2131230889;

    public static final int ic_circles_promo = 2131230896;

    public static final int ic_comp_menu = 2131230897;

    public static final int ic_comp_music = 2131230898;

    public static final int ic_comp_settings = 2131230899;

    public static final int ic_consume_more_power_accent_48px = 2131230900;

    public static final int ic_dial1_1 = 2131230901;

    public static final int ic_dial1_12 = 2131230902;

    public static final int ic_dial1_7 = 2131230903;

    public static final int ic_dial2_12 = 2131230904;

    public static final int ic_dial3_12 = 2131230905;

    public static final int ic_dial4_12 = 2131230906;

    public static final int ic_dial5_12 = 2131230907;

    public static final int ic_dial_h = 2131230908;

    public static final int ic_dial_h_1 = 2131230909;

    public static final int ic_dial_h_7 = 2131230910;

    public static final int ic_dial_m = 2131230911;

    public static final int ic_dial_m_1 = 2131230912;

    public static final int ic_dial_m_7 = 2131230913;

    public static final int ic_donation_battery_black = 2131230914;

    public static final int ic_donation_battery_white = 2131230915;

    public static final int ic_donation_cloud_black = 2131230916;

    public static final int ic_donation_cloud_white = 2131230917;

    public static final int ic_donation_usb_black = 2131230918;

    public static final int ic_donation_usb_white = 2131230919;

    public static final int ic_fit_fake_calories = 2131230923;

    public static final int ic_fit_fake_distance = 2131230924;

    public static final int ic_fit_fake_steps = 2131230925;

    public static final int ic_fit_original = 2131230926;

    public static final int ic_g_agenda = 2131230929;

    public static final int ic_g_alarm = 2131230930;

    public static final int ic_g_battery = 2131230931;

    public static final int ic_g_battery_1 = 2131230932;

    public static final int ic_g_battery_2 = 2131230933;

    public static final int ic_g_battery_3 = 2131230934;

    public static final int ic_g_battery_4 = 2131230935;

    public static final int ic_g_cpu = 2131230936;

    public static final int ic_g_day_week = 2131230937;

    public static final int ic_g_dialer = 2131230938;

    public static final int ic_g_external_provider = 2131230939;

    public static final int ic_g_find_phone = 2131230940;

    public static final int ic_g_fit = 2131230941;

    public static final int ic_g_fit_calories = 2131230942;

    public static final int ic_g_fit_distance = 2131230943;

    public static final int ic_g_fit_steps = 2131230944;

    public static final int ic_g_flashlight = 2131230945;

    public static final int ic_g_hangout = 2131230946;

    public static final int ic_g_main_options = 2131230947;

    public static final int ic_g_maps = 2131230948;

    public static final int ic_g_music = 2131230949;

    public static final int ic_g_music_next = 2131230950;

    public static final int ic_g_music_play_pause = 2131230951;

    public static final int ic_g_music_prev = 2131230952;

    public static final int ic_g_music_stop = 2131230953;

    public static final int ic_g_settings = 2131230954;

    public static final int ic_g_sound_decrease = 2131230955;

    public static final int ic_g_sound_increase = 2131230956;

    public static final int ic_g_sound_mute = 2131230957;

    public static final int ic_g_stopwatch = 2131230958;

    public static final int ic_g_timer = 2131230959;

    public static final int ic_g_toggle = 2131230960;

    public static final int ic_g_tracker_beer = 2131230961;

    public static final int ic_g_tracker_cigarette = 2131230962;

    public static final int ic_g_tracker_coffee = 2131230963;

    public static final int ic_g_tracker_sugar = 2131230964;

    public static final int ic_g_tracker_tea = 2131230965;

    public static final int ic_g_tracker_water = 2131230966;

    public static final int ic_g_tracker_wine = 2131230967;

    public static final int ic_g_translate = 2131230968;

    public static final int ic_g_voice_search = 2131230969;

    public static final int ic_g_w_day_week = 2131230970;

    public static final int ic_g_w_external_provider = 2131230971;

    public static final int ic_g_w_tracker_beer = 2131230972;

    public static final int ic_g_w_tracker_cigarette = 2131230973;

    public static final int ic_g_w_tracker_coffee = 2131230974;

    public static final int ic_g_w_tracker_sugar = 2131230975;

    public static final int ic_g_w_tracker_tea = 2131230976;

    public static final int ic_g_w_tracker_water = 2131230977;

    public static final int ic_g_w_tracker_wine = 2131230978;

    public static final int ic_g_weather = 2131230979;

    public static final int ic_g_weather_1 = 2131230980;

    public static final int ic_get_app_white_24dp = 2131230981;

    public static final int ic_gift_icon_blue = 2131230982;

    public static final int ic_gradient_dark = 2131230983;

    public static final int ic_gradient_ligth = 2131230984;

    public static final int ic_hand = 2131230985;

    public static final int ic_hand_accent_1 = 2131230986;

    public static final int ic_hand_accent_12 = 2131230987;

    public static final int ic_hand_accent_6 = 2131230988;

    public static final int ic_hand_accent_7 = 2131230989;

    public static final int ic_hand_accent_9 = 2131230990;

    public static final int ic_hand_bg_dkgray = 2131230991;

    public static final int ic_hand_bg_ltgray = 2131230992;

    public static final int ic_hand_bg_white = 2131230993;

    public static final int ic_husky_notification_black = 2131230994;

    public static final int ic_husky_notification_white1 = 2131230995;

    public static final int ic_intro_1_new_2022 = 2131230996;

    public static final int ic_intro_4_2022 = 2131230997;

    public static final int ic_intro_5 = 2131230998;

    public static final int ic_intro_7_2022 = 2131230999;

    public static final int ic_intro_7_2022_v2 = 2131231000;

    public static final int ic_intro_complications = 2131231001;

    public static final int ic_intro_flash_light = 2131231002;

    public static final int ic_intro_languages = 2131231003;

    public static final int ic_intro_night_mode_2022 = 2131231004;

    public static final int ic_keyboard_arrow_down_black_48dp = 2131231005;

    public static final int ic_keyboard_arrow_down_white_48dp = 2131231006;

    public static final int ic_lb_1 = 2131231007;

    public static final int ic_lb_2 = 2131231008;

    public static final int ic_lb_3 = 2131231009;

    public static final int ic_lb_4 = 2131231010;

    public static final int ic_lb_5 = 2131231011;

    public static final int ic_location_resolution_512 = 2131231013;

    public static final int ic_mid_black = 2131231014;

    public static final int ic_mid_gray = 2131231015;

    public static final int ic_mid_white = 2131231016;

    public static final int ic_no_icon_found_placeholder = 2131231023;

    public static final int ic_notification_black = 2131231024;

    public static final int ic_notification_security = 2131231025;

    public static final int ic_notification_security_512 = 2131231026;

    public static final int ic_plaholders = 2131231027;

    public static final int ic_promo_wear_brightness_control = 2131231028;

    public static final int ic_qa = 2131231029;

    public static final int ic_real_wather_promo = 2131231030;

    public static final int ic_sale_big_blue = 2131231031;

    public static final int ic_sale_big_green = 2131231032;

    public static final int ic_sale_big_red = 2131231033;

    public static final int ic_sale_blue_white = 2131231034;

    public static final int ic_sale_orange_white = 2131231035;

    public static final int ic_sale_red_white = 2131231036;

    public static final int ic_send_white_24dp = 2131231037;

    public static final int ic_send_white_48dp = 2131231038;

    public static final int ic_shop_white_24dp = 2131231039;

    public static final int ic_some_wf = 2131231040;

    public static final int ic_step_fake = 2131231041;

    public static final int ic_test_bg = 2131231042;

    public static final int ic_w_agenda = 2131231043;

    public static final int ic_w_alarm = 2131231044;

    public static final int ic_w_battery = 2131231045;

    public static final int ic_w_battery_1 = 2131231046;

    public static final int ic_w_battery_2 = 2131231047;

    public static final int ic_w_battery_3 = 2131231048;

    public static final int ic_w_battery_4 = 2131231049;

    public static final int ic_w_cpu = 2131231050;

    public static final int ic_w_day_week = 2131231051;

    public static final int ic_w_dialer = 2131231052;

    public static final int ic_w_external_provider = 2131231053;

    public static final int ic_w_find_phone = 2131231054;

    public static final int ic_w_fit = 2131231055;

    public static final int ic_w_fit_calories = 2131231056;

    public static final int ic_w_fit_distance = 2131231057;

    public static final int ic_w_fit_steps = 2131231058;

    public static final int ic_w_flashlight = 2131231059;

    public static final int ic_w_hangout = 2131231060;

    public static final int ic_w_main_options = 2131231061;

    public static final int ic_w_maps = 2131231062;

    public static final int ic_w_music = 2131231063;

    public static final int ic_w_music_next = 2131231064;

    public static final int ic_w_music_play_pause = 2131231065;

    public static final int ic_w_music_prev = 2131231066;

    public static final int ic_w_music_stop = 2131231067;

    public static final int ic_w_settings = 2131231068;

    public static final int ic_w_sound_decrease = 2131231069;

    public static final int ic_w_sound_increase = 2131231070;

    public static final int ic_w_sound_mute = 2131231071;

    public static final int ic_w_stopwatch = 2131231072;

    public static final int ic_w_timer = 2131231073;

    public static final int ic_w_toggle = 2131231074;

    public static final int ic_w_tracker_beer = 2131231075;

    public static final int ic_w_tracker_cigarette = 2131231076;

    public static final int ic_w_tracker_coffee = 2131231077;

    public static final int ic_w_tracker_sugar = 2131231078;

    public static final int ic_w_tracker_tea = 2131231079;

    public static final int ic_w_tracker_water = 2131231080;

    public static final int ic_w_tracker_wine = 2131231081;

    public static final int ic_w_translate = 2131231082;

    public static final int ic_w_voice_search = 2131231083;

    public static final int ic_w_w_day_week = 2131231084;

    public static final int ic_w_w_external_provider = 2131231085;

    public static final int ic_w_w_tracker_beer = 2131231086;

    public static final int ic_w_w_tracker_cigarette = 2131231087;

    public static final int ic_w_w_tracker_coffee = 2131231088;

    public static final int ic_w_w_tracker_sugar = 2131231089;

    public static final int ic_w_w_tracker_tea = 2131231090;

    public static final int ic_w_w_tracker_water = 2131231091;

    public static final int ic_w_w_tracker_wine = 2131231092;

    public static final int ic_w_weather = 2131231093;

    public static final int ic_w_weather_1 = 2131231094;

    public static final int ic_weather_fake = 2131231095;

    public static final int logo_text_800 = 2131231098;

    public static final int midcircle = 2131231113;

    public static final int promo_inapp_image_rwr = 2131231135;

    public static final int round_placeholder = 2131231136;

    public static final int theme10_circle = 2131231137;

    public static final int theme10_circle_selected = 2131231138;

    public static final int theme10_selector = 2131231139;

    public static final int theme11_circle = 2131231140;

    public static final int theme11_circle_selected = 2131231141;

    public static final int theme11_selector = 2131231142;

    public static final int theme12_circle = 2131231143;

    public static final int theme12_circle_selected = 2131231144;

    public static final int theme12_selector = 2131231145;

    public static final int theme1_circle = 2131231146;

    public static final int theme1_circle_selected = 2131231147;

    public static final int theme1_selector = 2131231148;

    public static final int theme2_circle = 2131231149;

    public static final int theme2_circle_selected = 2131231150;

    public static final int theme2_selector = 2131231151;

    public static final int theme3_circle = 2131231152;

    public static final int theme3_circle_selected = 2131231153;

    public static final int theme3_selector = 2131231154;

    public static final int theme4_circle = 2131231155;

    public static final int theme4_circle_selected = 2131231156;

    public static final int theme4_selector = 2131231157;

    public static final int theme5_circle = 2131231158;

    public static final int theme5_circle_selected = 2131231159;

    public static final int theme5_selector = 2131231160;

    public static final int theme6_circle = 2131231161;

    public static final int theme6_circle_selected = 2131231162;

    public static final int theme6_selector = 2131231163;

    public static final int theme7_circle = 2131231164;

    public static final int theme7_circle_selected = 2131231165;

    public static final int theme7_selector = 2131231166;

    public static final int theme8_circle = 2131231167;

    public static final int theme8_circle_selected = 2131231168;

    public static final int theme8_selector = 2131231169;

    public static final int theme9_circle = 2131231170;

    public static final int theme9_circle_selected = 2131231171;

    public static final int theme9_selector = 2131231172;
  }

  public static final class id {
    private id() {}

    public static final int accentColorSelector = 2131361798;

    public static final int actionTv = 2131361833;

    public static final int action_settings = 2131361850;

    public static final int ad_view = 2131361854;

    public static final int allowPermissionSwitch = 2131361860;

    public static final int amPmTv = 2131361862;

    public static final int ambientBrightnessLabel = 2131361863;

    public static final int ambientBrightnessLayout = 2131361864;

    public static final int ambientBrightnessSeekBar = 2131361865;

    public static final int ambientWarningTv = 2131361866;

    public static final int appInfoUninstallSwitch = 2131361868;

    public static final int appLabelTv = 2131361869;

    public static final int applyBtn = 2131361870;

    public static final int autoLockIconIv = 2131361873;

    public static final int belowClockView = 2131361875;

    public static final int bgColorSelector = 2131361876;

    public static final int bgLayout = 2131361877;

    public static final int blinkFastRb = 2131361878;

    public static final int blinkNormalRb = 2131361879;

    public static final int blinkRadioGroup = 2131361880;

    public static final int blinkSlowRb = 2131361881;

    public static final int bolderFontSwitch = 2131361883;

    public static final int borderColorSpinner = 2131361884;

    public static final int bottomView = 2131361886;

    public static final int brightnessAppDownloadBtn = 2131361888;

    public static final int brightnessAppReadMoreBtn = 2131361889;

    public static final int brightnessControlAmbientAppStatus = 2131361890;

    public static final int brightnessControlAppStatus = 2131361891;

    public static final int brightnessControlDescTv = 2131361892;

    public static final int brightnessControlLayout = 2131361893;

    public static final int brightnessControlLine = 2131361894;

    public static final int brightnessControlNightModeAppStatus = 2131361895;

    public static final int brightnessControlReadMoreTv = 2131361896;

    public static final int brightnessControlTitleTv = 2131361897;

    public static final int brightnessControlWarningTv = 2131361898;

    public static final int brightnessMinusAmbientIv = 2131361899;

    public static final int brightnessMinusNightModeAmbientIb = 2131361900;

    public static final int brightnessMinusNightModeIb = 2131361901;

    public static final int brightnessPlusAmbientIv = 2131361902;

    public static final int brightnessPlusNightModeAmbientIb = 2131361903;

    public static final int brightnessPlusNightModeIb = 2131361904;

    public static final int card_view = 2131361913;

    public static final int celsiusRadioButton = 2131361914;

    public static final int centerClockView = 2131361916;

    public static final int centerClockViewHorizontal = 2131361917;

    public static final int changeLogLayout = 2131361920;

    public static final int chooseTitle = 2131361930;

    public static final int clearSearchBtn = 2131361934;

    public static final int colorPickerLayout = 2131361938;

    public static final int connectFitButton = 2131361940;

    public static final int connectedContainer = 2131361941;

    public static final int connectedToTv = 2131361942;

    public static final int cooLayout = 2131361946;

    public static final int crossPromoLayout = 2131361957;

    public static final int crossPromoSwitch = 2131361958;

    public static final int darkBgColorAmbientSwitch = 2131361963;

    public static final int dateFormatSpinner = 2131361965;

    public static final int dayTv = 2131361966;

    public static final int deleteBtn = 2131361969;

    public static final int descTv = 2131361970;

    public static final int dialColorRg = 2131361977;

    public static final int dialTypeTitle = 2131361978;

    public static final int dialogDescEdt = 2131361979;

    public static final int dialogIcon = 2131361980;

    public static final int dialogMessage = 2131361981;

    public static final int dialogNameEdt = 2131361982;

    public static final int digitalTimePositionCenterAmbientRg = 2131361984;

    public static final int digitalTimePositionCenterRg = 2131361985;

    public static final int doNotAskAgainCbx = 2131361989;

    public static final int donateBtn = 2131361990;

    public static final int donateButton1 = 2131361991;

    public static final int donateButton10 = 2131361992;

    public static final int donateButton5 = 2131361993;

    public static final int donateLayout = 2131361994;

    public static final int donateParentLayout = 2131361995;

    public static final int donateThanksDonateTv = 2131361996;

    public static final int donateThanksLayout = 2131361997;

    public static final int donateThanksTv = 2131361998;

    public static final int donation10Tv = 2131361999;

    public static final int donation1Tv = 2131362000;

    public static final int donation5Tv = 2131362001;

    public static final int donationTitle = 2131362002;

    public static final int downloaCircBtn = 2131362004;

    public static final int downloaCircLayout = 2131362005;

    public static final int downloaRealWeatherBtn = 2131362006;

    public static final int downloaRealWeatherLayout = 2131362007;

    public static final int downloadBtn = 2131362008;

    public static final int emptyPresetLayout = 2131362011;

    public static final int emptyPresetTv = 2131362012;

    public static final int enableAutoLockSwitch = 2131362013;

    public static final int enableBrightnessControlStatusLayout = 2131362014;

    public static final int enableFullHourSwitch = 2131362015;

    public static final int enableHandsShadowSwitch = 2131362016;

    public static final int enableLostConnSwitch = 2131362017;

    public static final int enablePixelBurnInProtectionSwitch = 2131362018;

    public static final int enableQaLeftSwitch = 2131362019;

    public static final int enableQaMiddleSwitch = 2131362020;

    public static final int enableQaRightSwitch = 2131362021;

    public static final int enableTopShortcutSwitch = 2131362022;

    public static final int enableUnIndicatorSwitch = 2131362023;

    public static final int enableUnLayout = 2131362024;

    public static final int fahrenheitRadioButton = 2131362033;

    public static final int fitDescTv = 2131362040;

    public static final int fitKeepMeDisconnectedSwitch = 2131362041;

    public static final int fitStatusTv = 2131362042;

    public static final int focusThiefView = 2131362044;

    public static final int fullHourSettingsLayout = 2131362047;

    public static final int fullHourSoundSwitch = 2131362048;

    public static final int fullHourTestBtn = 2131362049;

    public static final int fullHourVibrationSwitch = 2131362050;

    public static final int gradientFakeIv = 2131362052;

    public static final int grantPermButton = 2131362053;

    public static final int handAccentIv = 2131362056;

    public static final int handAccentRb = 2131362057;

    public static final int handBlackRb = 2131362058;

    public static final int handInnerColorLayout = 2131362059;

    public static final int handIv = 2131362060;

    public static final int handOuterColorLayout = 2131362061;

    public static final int handOuterDKGrayRb = 2131362062;

    public static final int handOuterLTGrayRb = 2131362063;

    public static final int handOuterTitle = 2131362064;

    public static final int handOuterWhiteRb = 2131362065;

    public static final int handTransparencyLayout = 2131362066;

    public static final int handTransparencyMinusIb = 2131362067;

    public static final int handTransparencyPlusIb = 2131362068;

    public static final int handTransparencySeekBar = 2131362069;

    public static final int handTransparencyTileLabel = 2131362070;

    public static final int handTypeTitle = 2131362071;

    public static final int handWhiteRb = 2131362072;

    public static final int hashTv = 2131362073;

    public static final int helpWithTranslationLayout = 2131362075;

    public static final int hexColorEdt = 2131362076;

    public static final int hr = 2131362081;

    public static final int iconIv = 2131362083;

    public static final int imageIv = 2131362089;

    public static final int imageLayout = 2131362090;

    public static final int imperialRadioButton = 2131362091;

    public static final int indicatorPositionLayout = 2131362092;

    public static final int indicatorPositionSpinner = 2131362093;

    public static final int indicatorPositionTv = 2131362094;

    public static final int indicatorSizeSpinner = 2131362095;

    public static final int indicatorStyleLayout = 2131362096;

    public static final int indicatorStyleSpinner = 2131362097;

    public static final int indicatorTransparencyLayout = 2131362098;

    public static final int indicatorTransparencyMinusIb = 2131362099;

    public static final int indicatorTransparencyPlusIb = 2131362100;

    public static final int indicatorTransparencySeekBar = 2131362101;

    public static final int indicatorTransparencyTileLabel = 2131362102;

    public static final int information_text_view = 2131362105;

    public static final int innerColorSelector = 2131362106;

    public static final int intervalSpinner = 2131362107;

    public static final int keepScreeTitle = 2131362110;

    public static final int languageEnableTranslationSwitch = 2131362112;

    public static final int languageSpinner = 2131362113;

    public static final int languageSupportedTv = 2131362114;

    public static final int last_update_time_text = 2131362117;

    public static final int latitude_text = 2131362118;

    public static final int launcherRg = 2131362119;

    public static final int launcherType22Rb = 2131362120;

    public static final int launcherType32Rb = 2131362121;

    public static final int leftBottomLbIv = 2131362124;

    public static final int leftBottomLbSpinner = 2131362125;

    public static final int leftIndicatorIv = 2131362126;

    public static final int leftIndicatorSpinner = 2131362127;

    public static final int leftIndicatorWarning = 2131362128;

    public static final int leftQaIcon = 2131362129;

    public static final int leftQaIconLayout = 2131362130;

    public static final int leftQaLayout = 2131362131;

    public static final int leftSmallIv = 2131362132;

    public static final int leftTopLbIv = 2131362133;

    public static final int leftTopLbSpinner = 2131362134;

    public static final int locationAutomaticRb = 2131362140;

    public static final int locationLayout = 2131362141;

    public static final int locationManualRb = 2131362142;

    public static final int locationRg = 2131362143;

    public static final int locationTypeTitle = 2131362144;

    public static final int location_inadequate_warning = 2131362145;

    public static final int logTag = 2131362146;

    public static final int logTagLayout = 2131362147;

    public static final int logoLayout = 2131362148;

    public static final int longitude_text = 2131362149;

    public static final int lostConnSettingsLayout = 2131362150;

    public static final int lostConnTestBtn = 2131362151;

    public static final int lostConnVibrationNmLayout = 2131362152;

    public static final int lostConnVibrationNmSwitch = 2131362153;

    public static final int lostConnVibrationSwitch = 2131362154;

    public static final int lostConnWithNotificationSwitch = 2131362155;

    public static final int main = 2131362156;

    public static final int markerAccentRb = 2131362157;

    public static final int markerBlackRb = 2131362158;

    public static final int markerStyle1Rb = 2131362159;

    public static final int markerStyle2Rb = 2131362160;

    public static final int markerStyle3Rb = 2131362161;

    public static final int markerStyle4Rb = 2131362162;

    public static final int markerStyle5Rb = 2131362163;

    public static final int markerStyleLayout = 2131362164;

    public static final int markerStyleRG = 2131362165;

    public static final int markerWhiteRb = 2131362166;

    public static final int markersFake = 2131362167;

    public static final int metricRadioButton = 2131362187;

    public static final int midCircle = 2131362188;

    public static final int midColorSelector = 2131362189;

    public static final int midIndicatorIv = 2131362190;

    public static final int midIndicatorSpinner = 2131362191;

    public static final int midIndicatorWarning = 2131362192;

    public static final int midSecondCircle = 2131362193;

    public static final int middleTopLbIv = 2131362195;

    public static final int middleTopLbSpinner = 2131362196;

    public static final int moreApp = 2131362198;

    public static final int moreAppBtn = 2131362199;

    public static final int morePermissionsContainer = 2131362200;

    public static final int morePresetDetailContainer = 2131362201;

    public static final int moreWatchFaceDetailContainer = 2131362202;

    public static final int moreWatchFaceLayout = 2131362203;

    public static final int nightModeAmbientLayout = 2131362212;

    public static final int nightModeBrightnessAmbientLabel = 2131362213;

    public static final int nightModeBrightnessAmbientSeekBar = 2131362214;

    public static final int nightModeBrightnessLabel = 2131362215;

    public static final int nightModeBrightnessLayout = 2131362216;

    public static final int nightModeBrightnessSeekBar = 2131362217;

    public static final int nightModeInteractiveLayout = 2131362218;

    public static final int notConnectedContainer = 2131362221;

    public static final int noteTv = 2131362222;

    public static final int noticeGrayScaleColorTv = 2131362223;

    public static final int noticeTv = 2131362224;

    public static final int numbersAccentRb = 2131362228;

    public static final int numbersColorRg = 2131362229;

    public static final int numbersFake = 2131362230;

    public static final int numbersHourRb = 2131362231;

    public static final int numbersMinuteRb = 2131362232;

    public static final int numbersPureRb = 2131362233;

    public static final int numbersWhiteRb = 2131362234;

    public static final int openChangeLogBtn = 2131362240;

    public static final int parentLayout = 2131362243;

    public static final int permTitleTv = 2131362246;

    public static final int permissionsLayout = 2131362247;

    public static final int picker = 2131362248;

    public static final int placeHolderImageView = 2131362250;

    public static final int premiumContentLayout = 2131362251;

    public static final int premiumContentTv = 2131362252;

    public static final int premiumLayout = 2131362253;

    public static final int presetParentLayout = 2131362255;

    public static final int previewFake = 2131362256;

    public static final int previewLayout = 2131362257;

    public static final int promoBtn = 2131362260;

    public static final int promoDescTv = 2131362261;

    public static final int promoImageIv = 2131362262;

    public static final int promoSaleIcon = 2131362263;

    public static final int promoTitleTv = 2131362264;

    public static final int promoView = 2131362265;

    public static final int qaMiddleLayout = 2131362266;

    public static final int qaSpinner1 = 2131362267;

    public static final int qaSpinner10 = 2131362268;

    public static final int qaSpinner11 = 2131362269;

    public static final int qaSpinner12 = 2131362270;

    public static final int qaSpinner2 = 2131362271;

    public static final int qaSpinner3 = 2131362272;

    public static final int qaSpinner4 = 2131362273;

    public static final int qaSpinner5 = 2131362274;

    public static final int qaSpinner6 = 2131362275;

    public static final int qaSpinner7 = 2131362276;

    public static final int qaSpinner8 = 2131362277;

    public static final int qaSpinner9 = 2131362278;

    public static final int queryEdt = 2131362279;

    public static final int rateApp = 2131362281;

    public static final int rateAppBtn = 2131362282;

    public static final int reconnectButton = 2131362283;

    public static final int reconnectTitle = 2131362284;

    public static final int remote_open_button = 2131362287;

    public static final int renderNoDataSwitch = 2131362288;

    public static final int resetPresetButton = 2131362289;

    public static final int resetPresetLayout = 2131362290;

    public static final int resetTv = 2131362291;

    public static final int restorePurchaseBtn = 2131362292;

    public static final int restorePurchaseLayout = 2131362293;

    public static final int rightBottomLbIv = 2131362295;

    public static final int rightBottomLbSpinner = 2131362296;

    public static final int rightIndicatorIv = 2131362297;

    public static final int rightIndicatorSpinner = 2131362298;

    public static final int rightIndicatorWarning = 2131362299;

    public static final int rightQaIcon = 2131362300;

    public static final int rightQaIconLayout = 2131362301;

    public static final int rightQaLayout = 2131362302;

    public static final int rightSmallIv = 2131362303;

    public static final int rightTopLbIv = 2131362304;

    public static final int rightTopLbSpinner = 2131362305;

    public static final int safeAccentColorLayout = 2131362310;

    public static final int safeAccentColorSwitch = 2131362311;

    public static final int saleIcon = 2131362312;

    public static final int savePresetButton = 2131362313;

    public static final int savedTv = 2131362317;

    public static final int screenTimeAlert = 2131362320;

    public static final int screenTimeSpinner = 2131362321;

    public static final int scrollView = 2131362325;

    public static final int searchErrorTv = 2131362327;

    public static final int searchPanelLayout = 2131362328;

    public static final int searchProgressBar = 2131362329;

    public static final int secondHandLayout = 2131362340;

    public static final int secondHandView = 2131362341;

    public static final int secondTv = 2131362342;

    public static final int secondsAccentRb = 2131362343;

    public static final int secondsBlackRb = 2131362344;

    public static final int secondsColorRg = 2131362345;

    public static final int secondsWhiteRb = 2131362346;

    public static final int sendLogBtn = 2131362351;

    public static final int sendLogLayout = 2131362352;

    public static final int shorcutSpinner1 = 2131362355;

    public static final int shorcutSpinner2 = 2131362356;

    public static final int shortcutSizeSpinner = 2131362358;

    public static final int showAutoLockIconSwitch = 2131362359;

    public static final int showBatteryIndicatorSwitch = 2131362360;

    public static final int showDigitalDateAmbientSwitch = 2131362362;

    public static final int showDigitalDateSwitch = 2131362363;

    public static final int showDigitalTimeAmbientSwitch = 2131362364;

    public static final int showDigitalTimeSwitch = 2131362365;

    public static final int showGradientAmbientSwitch = 2131362366;

    public static final int showGradientSwitch = 2131362367;

    public static final int showGrayScaleColorBgSwitch = 2131362368;

    public static final int showLeftIndicatorAmbientSwitch = 2131362370;

    public static final int showLeftIndicatorSwitch = 2131362371;

    public static final int showLeftSideQaIconAmbientSwitch = 2131362372;

    public static final int showMarkersAmbientSwitch = 2131362373;

    public static final int showMenuIconAmbientSwitch = 2131362374;

    public static final int showMidIndicatorAmbientSwitch = 2131362375;

    public static final int showMidIndicatorSwitch = 2131362376;

    public static final int showNumbersAmbientSwitch = 2131362377;

    public static final int showRightIndicatorAmbientSwitch = 2131362378;

    public static final int showRightIndicatorSwitch = 2131362379;

    public static final int showRightSideQaIconAmbientSwitch = 2131362380;

    public static final int showSecondsHandSwitch = 2131362381;

    public static final int showShortcutsAmbientSwitch = 2131362382;

    public static final int showTimezoneLabelLayout = 2131362383;

    public static final int showTimezoneLayout = 2131362384;

    public static final int showTouchFeedbackSwitch = 2131362386;

    public static final int showWatchHandsAmbientSwitch = 2131362387;

    public static final int showWatchHandsSwitch = 2131362388;

    public static final int showWeatherIndicatorSwitch = 2131362389;

    public static final int skipButton = 2131362392;

    public static final int smoothSecondSwitch = 2131362395;

    public static final int snackbarPosition = 2131362396;

    public static final int soundChargerSwitch = 2131362402;

    public static final int soundDndLayout = 2131362403;

    public static final int soundDndSwitch = 2131362404;

    public static final int soundNmSwitch = 2131362405;

    public static final int start_updates_button = 2131362415;

    public static final int stop_updates_button = 2131362417;

    public static final int subHeadTv = 2131362419;

    public static final int svbar = 2131362422;

    public static final int tagTitle = 2131362425;

    public static final int testBtnLayout = 2131362439;

    public static final int textColorSelector = 2131362442;

    public static final int textColorTv = 2131362443;

    public static final int textView = 2131362447;

    public static final int theme10Icon = 2131362452;

    public static final int theme11Icon = 2131362453;

    public static final int theme12Icon = 2131362454;

    public static final int theme1Icon = 2131362455;

    public static final int theme2Icon = 2131362456;

    public static final int theme3Icon = 2131362457;

    public static final int theme4Icon = 2131362458;

    public static final int theme5Icon = 2131362459;

    public static final int theme6Icon = 2131362460;

    public static final int theme7Icon = 2131362461;

    public static final int theme8Icon = 2131362462;

    public static final int theme9Icon = 2131362463;

    public static final int timeCenterAmbientRb = 2131362465;

    public static final int timeCenterRb = 2131362466;

    public static final int timeTextSizeAmbientSpinner = 2131362467;

    public static final int timeTextSizeSpinner = 2131362468;

    public static final int timeTopAmbientRb = 2131362469;

    public static final int timeTopRb = 2131362470;

    public static final int timeTv = 2131362471;

    public static final int timezoneEditLabelLayout = 2131362472;

    public static final int timezoneEditLabelSwitch = 2131362473;

    public static final int timezoneEnableForDigitalTimeSwitch = 2131362474;

    public static final int timezoneIgnoreDstSwitch = 2131362475;

    public static final int timezoneLabelEdt = 2131362476;

    public static final int timezoneShowLabelSwitch = 2131362477;

    public static final int timezoneSpinner = 2131362478;

    public static final int timezoneTv = 2131362479;

    public static final int title = 2131362480;

    public static final int title2 = 2131362481;

    public static final int titleTv = 2131362483;

    public static final int toolbar = 2131362485;

    public static final int topPanel = 2131362487;

    public static final int topShortcutLayout = 2131362488;

    public static final int translationLayout = 2131362495;

    public static final int translationMoreInfoBtn = 2131362496;

    public static final int typeLayout = 2131362501;

    public static final int unAccentColorIv = 2131362502;

    public static final int unAccentColorSelectorLayout = 2131362503;

    public static final int unAccentColorTv = 2131362504;

    public static final int unBgColorIv = 2131362505;

    public static final int unBgColorSelectorLayout = 2131362506;

    public static final int unBgColorTv = 2131362507;

    public static final int unIndicatorPreview = 2131362508;

    public static final int unInnerColorIv = 2131362509;

    public static final int unInnerColorSelectorLayout = 2131362510;

    public static final int unInnerColorTv = 2131362511;

    public static final int unInsideIv = 2131362512;

    public static final int unMidColorIv = 2131362513;

    public static final int unMidColorSelectorLayout = 2131362514;

    public static final int unMidColorTv = 2131362515;

    public static final int unMidIv = 2131362516;

    public static final int unNumericIndicatorTv = 2131362517;

    public static final int unOutsideIv = 2131362518;

    public static final int unTextColorIv = 2131362519;

    public static final int unTextColorSelectorLayout = 2131362520;

    public static final int unitRadioGroup = 2131362523;

    public static final int unitSpeedRadioGroup = 2131362524;

    public static final int unitSpeedTv = 2131362525;

    public static final int unitTv = 2131362526;

    public static final int unlockPremiumButton = 2131362528;

    public static final int useTrueBlackSwitch = 2131362531;

    public static final int versionTv = 2131362532;

    public static final int vibrationChargerSwitch = 2131362533;

    public static final int vibrationDndLayout = 2131362534;

    public static final int vibrationDndSwitch = 2131362535;

    public static final int vibrationNmSwitch = 2131362536;

    public static final int view = 2131362537;

    public static final int watchHandsAmbientContrastLayout = 2131362545;

    public static final int watchHandsAmbientContrastSwitch = 2131362546;

    public static final int weatherIntervalAlert = 2131362569;

    public static final int weatherIntervalTitle = 2131362570;

    public static final int weatherProviderLayout = 2131362571;

    public static final int weatherProviderSpinner = 2131362572;

    public static final int weatherUpdateInvervalLayout = 2131362573;
  }

  public static final class integer {
    private integer() {}

    public static final int theme_row_size = 2131427351;

    public static final int theme_size = 2131427352;

    public static final int weather_default_require_interval = 2131427353;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_donation_layout = 2131558432;

    public static final int activity_google_fit_connect_layout = 2131558433;

    public static final int activity_location_resolution_layout = 2131558434;

    public static final int activity_main = 2131558435;

    public static final int activity_notification_permission_layout = 2131558436;

    public static final int activity_permission_layout = 2131558437;

    public static final int fragment_aw2_intro = 2131558473;

    public static final int fragment_changelog_layout = 2131558474;

    public static final int fragment_first_intro = 2131558475;

    public static final int fragment_five_intro = 2131558476;

    public static final int fragment_flash_light_intro = 2131558477;

    public static final int fragment_fourth_intro = 2131558478;

    public static final int fragment_languages_intro = 2131558480;

    public static final int fragment_night_mode_intro = 2131558481;

    public static final int fragment_qa_intro = 2131558482;

    public static final int fragment_second_intro = 2131558483;

    public static final int fragment_seven_intro = 2131558484;

    public static final int fragment_six_intro = 2131558485;

    public static final int fragment_third_intro = 2131558486;

    public static final int fragment_toggle_intro = 2131558487;

    public static final int inc_all_permissions_layout = 2131558489;

    public static final int inc_ambient_show_top_items_layout = 2131558490;

    public static final int inc_auto_lock_layout = 2131558491;

    public static final int inc_brightness_ambient_layout = 2131558492;

    public static final int inc_brightness_control_layout = 2131558493;

    public static final int inc_brightness_night_mode_layout = 2131558494;

    public static final int inc_burn_in_protection_layout = 2131558495;

    public static final int inc_color_picker_layout = 2131558496;

    public static final int inc_color_picker_layout_without_outline = 2131558497;

    public static final int inc_connected_info_layout = 2131558498;

    public static final int inc_dialog_on_sale_with_icon = 2131558499;

    public static final int inc_dialog_promo_with_icon = 2131558500;

    public static final int inc_dialog_save_preset = 2131558501;

    public static final int inc_direct_hex_color_layout = 2131558502;

    public static final int inc_donate_layout = 2131558503;

    public static final int inc_google_fit_layout = 2131558504;

    public static final int inc_indicator_opacity_layout = 2131558505;

    public static final int inc_language_layout = 2131558506;

    public static final int inc_list_of_watch_faces_promo_layout = 2131558507;

    public static final int inc_lost_connection_alert_layout = 2131558508;

    public static final int inc_middle_qa_layout = 2131558509;

    public static final int inc_more_faces_layout = 2131558510;

    public static final int inc_more_presets_layout = 2131558511;

    public static final int inc_permission_item_layout = 2131558512;

    public static final int inc_premium_indicator_options = 2131558513;

    public static final int inc_premium_launch_bar_options = 2131558514;

    public static final int inc_preset_item_layout = 2131558515;

    public static final int inc_promo_panel_layout = 2131558516;

    public static final int inc_remove_from_cross_promo_layout = 2131558517;

    public static final int inc_restore_purchase_layout = 2131558518;

    public static final int inc_search_place_layout = 2131558519;

    public static final int inc_send_log_to_developer_layout = 2131558520;

    public static final int inc_show_indicators_ambient_layout = 2131558521;

    public static final int inc_show_indicators_layout = 2131558522;

    public static final int inc_show_indicators_weather_battery_layout = 2131558523;

    public static final int inc_sound_vibrate_layout = 2131558524;

    public static final int inc_spinner_row_with_image = 2131558525;

    public static final int inc_timezone_layout = 2131558526;

    public static final int inc_top_shortcut_layout = 2131558527;

    public static final int inc_translation_help_layout = 2131558528;

    public static final int inc_un_indicator_layout = 2131558529;

    public static final int inc_unread_notification_layout = 2131558530;

    public static final int inc_watch_faces_promo_item_layout = 2131558531;

    public static final int inc_watch_hands_opacity_layout = 2131558532;

    public static final int inc_weather_provider_spinner_layout = 2131558533;

    public static final int inc_whats_new_layout = 2131558534;

    public static final int inc_widget_settings_layout = 2131558535;

    public static final int inc_widget_settings_layout_with_ad = 2131558536;

    public static final int test_location_activity = 2131558610;
  }

  public static final class menu {
    private menu() {}

    public static final int menu_main = 2131623936;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131689472;

    public static final int ic_launcher_foreground = 2131689473;

    public static final int ic_launcher_round = 2131689474;
  }

  public static final class raw {
    private raw() {}

    public static final int changelog = 2131820544;

    public static final int hojus = 2131820549;
  }

  public static final class string {
    private string() {}

    public static final int action_send = 2131886110;

    public static final int action_settings = 2131886111;

    public static final int active_weather = 2131886112;

    public static final int ad_app_id = 2131886113;

    public static final int alert_battery_phone = 2131886114;

    public static final int ambient_options = 2131886115;

    public static final int ambient_options_info = 2131886116;

    public static final int ambient_qa_enabled_left = 2131886117;

    public static final int ambient_qa_enabled_right = 2131886118;

    public static final int ambient_use_black = 2131886119;

    public static final int ambient_use_black_instead_of_image = 2131886120;

    public static final int app_install_all_devices = 2131886122;

    public static final int app_install_install = 2131886123;

    public static final int app_install_installing = 2131886124;

    public static final int app_install_missing_all = 2131886125;

    public static final int app_install_no_play_store = 2131886126;

    public static final int app_install_play_store_opened = 2131886127;

    public static final int app_install_some_devices = 2131886128;

    public static final int app_name = 2131886129;

    public static final int apply = 2131886131;

    public static final int auto_lock_desc = 2131886132;

    public static final int auto_lock_enable = 2131886133;

    public static final int auto_lock_icon_enable = 2131886134;

    public static final int auto_lock_title = 2131886135;

    public static final int banner_ad_unit_id = 2131886136;

    public static final int battery_type = 2131886137;

    public static final int battery_type_1 = 2131886138;

    public static final int battery_type_2 = 2131886139;

    public static final int battery_type_3 = 2131886140;

    public static final int battery_type_4 = 2131886141;

    public static final int behaviour = 2131886142;

    public static final int bg = 2131886156;

    public static final int bg_color = 2131886157;

    public static final int bg_color_free = 2131886158;

    public static final int bold_date = 2131886159;

    public static final int border_color_title = 2131886160;

    public static final int brightness = 2131886162;

    public static final int brightness_control_desc = 2131886163;

    public static final int brightness_control_enable = 2131886164;

    public static final int brightness_control_title = 2131886165;

    public static final int brightness_control_warning = 2131886166;

    public static final int brightness_control_warning_app_status_desc_download = 2131886167;

    public static final int brightness_control_warning_app_status_desc_open = 2131886168;

    public static final int brightness_control_warning_app_status_label = 2131886169;

    public static final int brightness_control_warning_app_status_not_downloaded = 2131886170;

    public static final int brightness_issue_detailed_info = 2131886171;

    public static final int brightness_issue_download_desc = 2131886172;

    public static final int brightness_issue_title = 2131886173;

    public static final int brightness_level_ambient = 2131886174;

    public static final int brightness_level_ambient_notice = 2131886175;

    public static final int brightness_level_nightmode = 2131886176;

    public static final int brightness_level_nightmode_ambient = 2131886177;

    public static final int burn_in_protection_desc = 2131886178;

    public static final int burn_in_protection_enable = 2131886179;

    public static final int burn_in_protection_title = 2131886180;

    public static final int change_log_title = 2131886209;

    public static final int checking_wear_device = 2131886219;

    public static final int circles = 2131886221;

    public static final int clock_hand_style1 = 2131886222;

    public static final int clock_hand_style2 = 2131886223;

    public static final int clock_hand_style3 = 2131886224;

    public static final int clock_hand_style4 = 2131886225;

    public static final int clock_hand_style5 = 2131886226;

    public static final int color_black = 2131886227;

    public static final int color_blue = 2131886228;

    public static final int color_gray = 2131886229;

    public static final int color_green = 2131886230;

    public static final int color_navy = 2131886231;

    public static final int color_red = 2131886232;

    public static final int color_white = 2131886233;

    public static final int com_crashlytics_android_build_id = 2131886234;

    public static final int config_indicator_show_outer_ring = 2131886256;

    public static final int config_other_outer_ring = 2131886257;

    public static final int connected_to = 2131886258;

    public static final int consume_more_power = 2131886259;

    public static final int contrast_ambient_hands = 2131886260;

    public static final int custom_color = 2131886268;

    public static final int dark_bg_for_ambient = 2131886269;

    public static final int date_format = 2131886270;

    public static final int default_web_client_id = 2131886271;

    public static final int delete = 2131886272;

    public static final int delete_preset_dialog_desc = 2131886273;

    public static final int delete_preset_title = 2131886274;

    public static final int device_not_connected = 2131886275;

    public static final int device_not_connected_reconnect = 2131886276;

    public static final int device_not_connected_title = 2131886277;

    public static final int dial_options = 2131886278;

    public static final int dial_type = 2131886279;

    public static final int dial_type_hour = 2131886280;

    public static final int dial_type_minute = 2131886281;

    public static final int dial_type_pure = 2131886282;

    public static final int digital_date_visible = 2131886283;

    public static final int digital_time_position = 2131886284;

    public static final int digital_time_position_ambient = 2131886285;

    public static final int digital_time_position_center = 2131886286;

    public static final int digital_time_position_top = 2131886287;

    public static final int digital_time_visible = 2131886288;

    public static final int donation_btn = 2131886290;

    public static final int donation_btn_1 = 2131886291;

    public static final int donation_btn_10 = 2131886292;

    public static final int donation_btn_5 = 2131886293;

    public static final int donation_btn_skip = 2131886294;

    public static final int donation_btn_skip_back = 2131886295;

    public static final int donation_donate = 2131886296;

    public static final int donation_donate_plural = 2131886297;

    public static final int donation_layout_text = 2131886298;

    public static final int donation_text1 = 2131886299;

    public static final int donation_text2 = 2131886300;

    public static final int donation_thanks = 2131886301;

    public static final int donation_thanks_plural = 2131886302;

    public static final int donation_title = 2131886303;

    public static final int download = 2131886305;

    public static final int enable_animations = 2131886306;

    public static final int enable_left_qa = 2131886307;

    public static final int enable_middle_qa = 2131886308;

    public static final int enable_right_qa = 2131886309;

    public static final int enable_shadow = 2131886310;

    public static final int enable_top_shortcuts = 2131886311;

    public static final int error_no_internet = 2131886312;

    public static final int facebook = 2131886316;

    public static final int firebase_database_url = 2131886322;

    public static final int fit_connect = 2131886326;

    public static final int fit_connected = 2131886327;

    public static final int fit_desc_connected = 2131886328;

    public static final int fit_desc_not_connected = 2131886329;

    public static final int fit_disconnect = 2131886330;

    public static final int fit_disconnected = 2131886331;

    public static final int fit_keep_me_disconnected = 2131886333;

    public static final int fit_rounding_enabled = 2131886334;

    public static final int fit_status = 2131886335;

    public static final int fit_title = 2131886337;

    public static final int fit_type = 2131886338;

    public static final int fit_type_1 = 2131886339;

    public static final int fit_type_2 = 2131886340;

    public static final int fit_type_3 = 2131886341;

    public static final int flashlight_blink_rate = 2131886346;

    public static final int flashlight_blink_rate_fast = 2131886347;

    public static final int flashlight_blink_rate_normal = 2131886348;

    public static final int flashlight_blink_rate_slow = 2131886349;

    public static final int full_hour_desc = 2131886351;

    public static final int full_hour_enable = 2131886352;

    public static final int full_hour_play_sound = 2131886353;

    public static final int full_hour_sound_charger = 2131886354;

    public static final int full_hour_sound_dnd = 2131886355;

    public static final int full_hour_sound_nm = 2131886356;

    public static final int full_hour_sound_title = 2131886357;

    public static final int full_hour_test = 2131886358;

    public static final int full_hour_test_button = 2131886359;

    public static final int full_hour_title = 2131886360;

    public static final int full_hour_vibrate = 2131886361;

    public static final int full_hour_vibration_charger = 2131886362;

    public static final int full_hour_vibration_dnd = 2131886363;

    public static final int full_hour_vibration_nm = 2131886364;

    public static final int full_hour_vibration_title = 2131886365;

    public static final int gcm_defaultSenderId = 2131886366;

    public static final int google_api_key = 2131886369;

    public static final int google_app_id = 2131886370;

    public static final int google_crash_reporting_api_key = 2131886371;

    public static final int google_fit_connect = 2131886372;

    public static final int google_fit_disconnect_title = 2131886373;

    public static final int google_fit_skip = 2131886374;

    public static final int google_fit_title = 2131886375;

    public static final int google_fit_title2 = 2131886376;

    public static final int google_storage_bucket = 2131886377;

    public static final int grayscale_ambient_desc = 2131886378;

    public static final int grayscale_ambient_title = 2131886379;

    public static final int hand_outer_color = 2131886380;

    public static final int hand_outer_color_dkgray = 2131886381;

    public static final int hand_outer_color_ltgray = 2131886382;

    public static final int hand_outer_color_white = 2131886383;

    public static final int hand_second_color = 2131886384;

    public static final int hand_second_color_accent = 2131886385;

    public static final int hand_second_color_black = 2131886386;

    public static final int hand_second_color_white = 2131886387;

    public static final int hand_transparency_title = 2131886388;

    public static final int hand_type = 2131886389;

    public static final int hand_type_accent = 2131886390;

    public static final int hand_type_black = 2131886391;

    public static final int hand_type_white = 2131886392;

    public static final int hands = 2131886393;

    public static final int hello_world = 2131886394;

    public static final int image_is_empty = 2131886446;

    public static final int indicator_action = 2131886447;

    public static final int indicator_always_visible_desc = 2131886448;

    public static final int indicator_bottom_middle = 2131886449;

    public static final int indicator_enabled = 2131886450;

    public static final int indicator_info = 2131886451;

    public static final int indicator_info_ambient = 2131886452;

    public static final int indicator_left_bottom = 2131886453;

    public static final int indicator_left_middle = 2131886454;

    public static final int indicator_left_title = 2131886455;

    public static final int indicator_left_top = 2131886456;

    public static final int indicator_mid_title = 2131886457;

    public static final int indicator_right_bottom = 2131886458;

    public static final int indicator_right_middle = 2131886459;

    public static final int indicator_right_title = 2131886460;

    public static final int indicator_right_top = 2131886461;

    public static final int indicator_ring_color = 2131886462;

    public static final int indicator_ring_color_custom = 2131886463;

    public static final int indicator_set_custom_ring_color = 2131886464;

    public static final int indicator_size = 2131886465;

    public static final int indicator_transparency_desc = 2131886466;

    public static final int indicator_transparency_title = 2131886467;

    public static final int indicator_transparent_ring_color = 2131886468;

    public static final int indicator_visibility = 2131886469;

    public static final int indicators_options = 2131886470;

    public static final int intro_1_text = 2131886471;

    public static final int intro_1_title = 2131886472;

    public static final int intro_2_text = 2131886473;

    public static final int intro_2_title = 2131886474;

    public static final int intro_3_text = 2131886475;

    public static final int intro_3_title = 2131886476;

    public static final int intro_4_1_text = 2131886477;

    public static final int intro_4_1_title = 2131886478;

    public static final int intro_4_qa_text = 2131886479;

    public static final int intro_4_qa_title = 2131886480;

    public static final int intro_4_text = 2131886481;

    public static final int intro_4_title = 2131886482;

    public static final int intro_5_text = 2131886483;

    public static final int intro_5_title = 2131886484;

    public static final int intro_6_text = 2131886485;

    public static final int intro_6_title = 2131886486;

    public static final int intro_7_text = 2131886487;

    public static final int intro_7_title = 2131886488;

    public static final int intro_aw2_text = 2131886489;

    public static final int intro_aw2_title = 2131886490;

    public static final int intro_flashlight_text = 2131886491;

    public static final int intro_flashlight_title = 2131886492;

    public static final int intro_languages_text = 2131886493;

    public static final int intro_languages_title = 2131886494;

    public static final int intro_night_mode_text = 2131886495;

    public static final int intro_night_mode_title = 2131886496;

    public static final int intro_toggle_text = 2131886497;

    public static final int intro_toggle_title = 2131886498;

    public static final int language_options = 2131886499;

    public static final int language_options_currently_supported = 2131886500;

    public static final int language_options_desc = 2131886501;

    public static final int language_options_enable = 2131886502;

    public static final int language_options_select_translation = 2131886503;

    public static final int launch_bar_info = 2131886505;

    public static final int launch_bar_options = 2131886506;

    public static final int launcher_grid = 2131886507;

    public static final int launcher_grid_22 = 2131886508;

    public static final int launcher_grid_32 = 2131886509;

    public static final int lb_left_bottom_title = 2131886510;

    public static final int lb_left_top_title = 2131886511;

    public static final int lb_middle_top_title = 2131886512;

    public static final int lb_right_bottom_title = 2131886513;

    public static final int lb_right_top_title = 2131886514;

    public static final int location = 2131886515;

    public static final int location_clear = 2131886516;

    public static final int location_hint = 2131886521;

    public static final int location_type_automatic = 2131886526;

    public static final int location_type_manual = 2131886527;

    public static final int lost_conn_desc = 2131886529;

    public static final int lost_conn_enable = 2131886530;

    public static final int lost_conn_test = 2131886531;

    public static final int lost_conn_title = 2131886532;

    public static final int lost_conn_vibrate = 2131886533;

    public static final int lost_conn_with_notification = 2131886534;

    public static final int marker_color = 2131886541;

    public static final int marker_color_accent = 2131886542;

    public static final int marker_color_black = 2131886543;

    public static final int marker_color_white = 2131886544;

    public static final int marker_style = 2131886545;

    public static final int marker_style_colored = 2131886546;

    public static final int marker_style_colored_dashed = 2131886547;

    public static final int marker_style_colored_solid = 2131886548;

    public static final int marker_style_solid = 2131886549;

    public static final int marker_style_solid_dashed = 2131886550;

    public static final int markers = 2131886551;

    public static final int mock_am = 2131886552;

    public static final int mock_app = 2131886553;

    public static final int mock_battery_level = 2131886554;

    public static final int mock_date = 2131886555;

    public static final int mock_date1 = 2131886556;

    public static final int mock_date2 = 2131886557;

    public static final int mock_date3 = 2131886558;

    public static final int mock_date4 = 2131886559;

    public static final int mock_date_day = 2131886560;

    public static final int mock_day = 2131886561;

    public static final int mock_desc = 2131886562;

    public static final int mock_event_time = 2131886563;

    public static final int mock_event_title = 2131886564;

    public static final int mock_fit_status = 2131886565;

    public static final int mock_long_desc = 2131886566;

    public static final int mock_month = 2131886567;

    public static final int mock_on_sale = 2131886568;

    public static final int mock_on_sale_title = 2131886569;

    public static final int mock_permission_desc = 2131886570;

    public static final int mock_permission_name = 2131886571;

    public static final int mock_preset_desc = 2131886572;

    public static final int mock_preset_name = 2131886573;

    public static final int mock_relative_date = 2131886574;

    public static final int mock_sec = 2131886575;

    public static final int mock_sec2 = 2131886576;

    public static final int mock_temp_celsius = 2131886577;

    public static final int mock_temp_fahrenheit = 2131886578;

    public static final int mock_time = 2131886579;

    public static final int mock_timezone = 2131886580;

    public static final int more = 2131886583;

    public static final int more_app = 2131886584;

    public static final int more_app_open = 2131886585;

    public static final int more_faces = 2131886586;

    public static final int more_presets = 2131886587;

    public static final int night_mode = 2131886593;

    public static final int night_mode_end = 2131886594;

    public static final int night_mode_options = 2131886595;

    public static final int night_mode_options_hint = 2131886596;

    public static final int night_mode_start = 2131886597;

    public static final int no_device_linked = 2131886598;

    public static final int numbers = 2131886604;

    public static final int numbers_color = 2131886605;

    public static final int numbers_color_accent = 2131886606;

    public static final int numbers_color_white = 2131886607;

    public static final int oled_ambient_desc = 2131886616;

    public static final int other_info = 2131886617;

    public static final int other_settings = 2131886618;

    public static final int others_options = 2131886619;

    public static final int peek_card_ambient = 2131886625;

    public static final int peek_card_options = 2131886626;

    public static final int peek_card_short = 2131886627;

    public static final int peek_card_translucent = 2131886628;

    public static final int peek_card_translucent_ambient = 2131886629;

    public static final int permission_do_not_ask_again = 2131886632;

    public static final int permission_notification_desc = 2131886641;

    public static final int permission_notification_desc2 = 2131886642;

    public static final int permission_notification_remove = 2131886643;

    public static final int permission_notification_title_needed = 2131886644;

    public static final int permission_title = 2131886646;

    public static final int permission_title_needed = 2131886647;

    public static final int permission_write_settings_disconnect_title = 2131886648;

    public static final int permission_write_settings_feature = 2131886649;

    public static final int permission_write_settings_title = 2131886650;

    public static final int power_saving_options = 2131886654;

    public static final int premium_options = 2131886656;

    public static final int premium_options_desc = 2131886657;

    public static final int premium_options_unlocked = 2131886658;

    public static final int preset_desc = 2131886659;

    public static final int preset_empty = 2131886660;

    public static final int preset_to_default = 2131886661;

    public static final int privacy_policy_agree = 2131886662;

    public static final int privacy_policy_disagree = 2131886663;

    public static final int privacy_policy_info = 2131886664;

    public static final int privacy_policy_title = 2131886665;

    public static final int project_id = 2131886666;

    public static final int purchase = 2131886667;

    public static final int qa_options = 2131886668;

    public static final int qa_options_left = 2131886669;

    public static final int qa_options_middle = 2131886670;

    public static final int qa_options_right = 2131886671;

    public static final int qa_shortcut_info = 2131886672;

    public static final int rate = 2131886673;

    public static final int rate_app = 2131886674;

    public static final int real_weather = 2131886680;

    public static final int refresh_button = 2131886681;

    public static final int remove_from_cross_promotion = 2131886682;

    public static final int render_no_data = 2131886683;

    public static final int reset_preset_button = 2131886684;

    public static final int restore_purchase = 2131886685;

    public static final int restore_purchase_title = 2131886686;

    public static final int safe_accent_color = 2131886694;

    public static final int safe_accent_color_hint = 2131886695;

    public static final int same_as_accent = 2131886696;

    public static final int save_preset_button = 2131886697;

    public static final int save_preset_cancel = 2131886698;

    public static final int save_preset_date = 2131886699;

    public static final int save_preset_desc = 2131886700;

    public static final int save_preset_desc_hint = 2131886701;

    public static final int save_preset_dialog_desc = 2131886702;

    public static final int save_preset_name = 2131886703;

    public static final int save_preset_save = 2131886704;

    public static final int save_preset_title = 2131886705;

    public static final int screen_time = 2131886706;

    public static final int send_log = 2131886708;

    public static final int send_log_title = 2131886709;

    public static final int send_log_to_dev = 2131886710;

    public static final int set_color_directly = 2131886711;

    public static final int set_color_directly_error = 2131886712;

    public static final int shorcut_1_title = 2131886714;

    public static final int shorcut_2_title = 2131886715;

    public static final int shorcut_qa_1_title = 2131886716;

    public static final int shorcut_qa_2_title = 2131886717;

    public static final int shorcut_qa_3_title = 2131886718;

    public static final int shorcut_qa_4_title = 2131886719;

    public static final int shortcut_ambient_visible = 2131886720;

    public static final int shortcut_info = 2131886721;

    public static final int shortcut_option_title = 2131886722;

    public static final int shortcut_options = 2131886723;

    public static final int shortcut_size = 2131886724;

    public static final int show_battery_indicator = 2131886725;

    public static final int show_dial_numbers = 2131886726;

    public static final int show_dual_battery_indicator = 2131886727;

    public static final int show_fit_indicator = 2131886728;

    public static final int show_gradient = 2131886729;

    public static final int show_hands_title = 2131886730;

    public static final int show_left_indicator = 2131886731;

    public static final int show_marker = 2131886732;

    public static final int show_menu_icon_ambient = 2131886733;

    public static final int show_middle_indicator = 2131886734;

    public static final int show_right_indicator = 2131886735;

    public static final int show_seconds_hand = 2131886736;

    public static final int show_touch_feedback = 2131886737;

    public static final int show_weather_indicator = 2131886738;

    public static final int smooth_seconds = 2131886740;

    public static final int speed_unit = 2131886741;

    public static final int status_download = 2131886743;

    public static final int status_open = 2131886744;

    public static final int store_request_unsuccessful = 2131886745;

    public static final int temp_unit = 2131886796;

    public static final int time = 2131886797;

    public static final int time_mode = 2131886801;

    public static final int time_sec = 2131886802;

    public static final int time_text_size = 2131886803;

    public static final int time_text_size_ambient = 2131886804;

    public static final int time_zone = 2131886805;

    public static final int time_zone_edit_label = 2131886806;

    public static final int time_zone_ignore_dst = 2131886807;

    public static final int time_zone_label = 2131886808;

    public static final int time_zone_label_text = 2131886809;

    public static final int time_zone_options = 2131886810;

    public static final int time_zone_set_digital_time = 2131886811;

    public static final int translation_mail_body = 2131886812;

    public static final int translation_mail_subject = 2131886813;

    public static final int translation_message = 2131886814;

    public static final int translation_more_help = 2131886815;

    public static final int translation_more_info = 2131886816;

    public static final int type = 2131886817;

    public static final int uninstall_app_info = 2131886818;

    public static final int unlock_premium = 2131886819;

    public static final int unread_desc = 2131886820;

    public static final int unread_enable_indicator = 2131886821;

    public static final int unread_indicator_bg_color = 2131886822;

    public static final int unread_indicator_color = 2131886823;

    public static final int unread_indicator_inner_color = 2131886824;

    public static final int unread_indicator_mid_color = 2131886825;

    public static final int unread_indicator_outer_color = 2131886826;

    public static final int unread_indicator_position_bottom = 2131886827;

    public static final int unread_indicator_position_left = 2131886828;

    public static final int unread_indicator_position_right = 2131886829;

    public static final int unread_indicator_position_title = 2131886830;

    public static final int unread_indicator_position_title_not_in_preview = 2131886831;

    public static final int unread_indicator_style = 2131886832;

    public static final int unread_indicator_style_dot_shaped = 2131886833;

    public static final int unread_indicator_style_numeric_counter = 2131886834;

    public static final int unread_indicator_text_color = 2131886835;

    public static final int unread_title = 2131886836;

    public static final int update_interval = 2131886837;

    public static final int use_true_black = 2131886839;

    public static final int version = 2131886842;

    public static final int weather = 2131886844;

    public static final int weather_last_refresh = 2131886845;

    public static final int weather_last_refresh_hint = 2131886846;

    public static final int weather_last_update = 2131886847;

    public static final int weather_last_update_hint = 2131886848;

    public static final int weather_provider = 2131886849;

    public static final int weather_refresh_succeeded = 2131886850;

    public static final int weather_speed_unit_imperial = 2131886851;

    public static final int weather_speed_unit_metric = 2131886852;

    public static final int weather_unit_celsius = 2131886853;

    public static final int weather_unit_fahrenheit = 2131886854;

    public static final int weather_update_interval = 2131886855;

    public static final int whats_new_dialog_title = 2131886856;

    public static final int widgets = 2131886857;

    public static final int write_settings_title2 = 2131886874;
  }

  public static final class style {
    private style() {}

    public static final int AppCompatAlertDialogStyle = 2131951630;

    public static final int AppTheme = 2131951631;

    public static final int BgSelector = 2131951829;

    public static final int BgSelectorWithPadding = 2131951830;

    public static final int Button_Tinted = 2131951831;

    public static final int Button_Tinted_Donation = 2131951832;

    public static final int Hr = 2131951846;

    public static final int HrGray = 2131951847;

    public static final int SelectableRow = 2131951917;

    public static final int TitleDialogTextStyle = 2131952121;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] StrokedTextAttrs = { 2130969350, 2130969351, 2130969352 };

    public static final int StrokedTextAttrs_textStrokeColor = 0;

    public static final int StrokedTextAttrs_textStrokeFilled = 1;

    public static final int StrokedTextAttrs_textStrokeWidth = 2;
  }

  public static final class xml {
    private xml() {}

    public static final int analytics_global_config = 2132082688;

    public static final int wear_desc = 2132082693;
  }
}
