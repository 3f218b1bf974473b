package bribevan.android.watchface.shared;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int last_update_semicolon = 2131886504;
        public static final int fit_7_day_average = 2131886324;
        public static final int fit_unit_time = 2131886345;
        public static final int fit_unit_distance = 2131886343;
        public static final int fit_unit_calories = 2131886342;
        public static final int fit_unit_steps = 2131886344;
        public static final int fit_calories_semicolon = 2131886325;
        public static final int fit_distance_semicolon = 2131886332;
        public static final int fit_steps_semicolon = 2131886336;

        public static final int wind_dir_north = 2131886861;
        public static final int wind_dir_east = 2131886858;
        public static final int wind_dir_south = 2131886866;
        public static final int wind_dir_west = 2131886871;
        public static final int wind_dir_north_east = 2131886862;
        public static final int wind_dir_north_west = 2131886865;
        public static final int wind_dir_south_east = 2131886867;
        public static final int wind_dir_south_west = 2131886870;
        public static final int wind_dir_east_north_east = 2131886859;
        public static final int wind_dir_east_south_east = 2131886860;
        public static final int wind_dir_west_south_west = 2131886873;
        public static final int wind_dir_west_north_west = 2131886872;
        public static final int wind_dir_north_north_east = 2131886863;
        public static final int wind_dir_south_south_west = 2131886869;
        public static final int wind_dir_north_north_west = 2131886864;
        public static final int wind_dir_south_south_east = 2131886868;


        public static final int notification_channel = 2131886600;
        public static final int permission_grant = 2131886633;
        public static final int permission_rationale = 2131886645;
        public static final int permission_denied_explanation = 2131886630;
        public static final int permission_disconnect_title = 2131886631;
        public static final int permission_grant_plural_multi = 2131886638;
        public static final int permission_grant_plural = 2131886637;
        public static final int permission_grant_multi = 2131886636;

        public static final int ic_desc_1 = 2131886396;
        public static final int ic_desc_2 = 2131886403;
        public static final int ic_desc_3 = 2131886414;
        public static final int ic_desc_4 = 2131886420;
        public static final int ic_desc_5 = 2131886431;
        public static final int ic_desc_6 = 2131886433;
        public static final int ic_desc_7 = 2131886434;
        public static final int ic_desc_8 = 2131886435;
        public static final int ic_desc_9 = 2131886436;
        public static final int ic_desc_10 = 2131886397;
        public static final int ic_desc_11 = 2131886398;
        public static final int ic_desc_12 = 2131886399;
        public static final int ic_desc_13 = 2131886400;
        public static final int ic_desc_14 = 2131886401;
        public static final int ic_desc_15 = 2131886402;
        public static final int ic_desc_20 = 2131886404;
        public static final int ic_desc_21 = 2131886405;
        public static final int ic_desc_22 = 2131886406;
        public static final int ic_desc_23 = 2131886407;
        public static final int ic_desc_24 = 2131886408;
        public static final int ic_desc_25 = 2131886409;
        public static final int ic_desc_26 = 2131886410;
        public static final int ic_desc_27 = 2131886411;
        public static final int ic_desc_28 = 2131886412;
        public static final int ic_desc_29 = 2131886413;
        public static final int ic_desc_30 = 2131886415;
        public static final int ic_desc_31 = 2131886416;
        public static final int ic_desc_32 = 2131886417;
        public static final int ic_desc_33 = 2131886418;
        public static final int ic_desc_34 = 2131886419;
        public static final int ic_desc_40 = 2131886421;
        public static final int ic_desc_41 = 2131886422;
        public static final int ic_desc_42 = 2131886423;
        public static final int ic_desc_43 = 2131886424;
        public static final int ic_desc_44 = 2131886425;
        public static final int ic_desc_45 = 2131886426;
        public static final int ic_desc_46 = 2131886427;
        public static final int ic_desc_47 = 2131886428;
        public static final int ic_desc_48 = 2131886429;
        public static final int ic_desc_49 = 2131886430;
        public static final int ic_desc_50 = 2131886432;

        public static final int bf_scale0 = 2131886143;
        public static final int bf_scale1 = 2131886144;
        public static final int bf_scale2 = 2131886148;
        public static final int bf_scale3 = 2131886149;
        public static final int bf_scale4 = 2131886150;
        public static final int bf_scale5 = 2131886151;
        public static final int bf_scale6 = 2131886152;
        public static final int bf_scale7 = 2131886153;
        public static final int bf_scale8 = 2131886154;
        public static final int bf_scale9 = 2131886155;
        public static final int bf_scale10 = 2131886145;
        public static final int bf_scale11 = 2131886146;
        public static final int bf_scale12 = 2131886147;

        public static final int ic_moon_desc_0 = 2131886437;
        public static final int ic_moon_desc_1 = 2131886438;
        public static final int ic_moon_desc_2 = 2131886439;
        public static final int ic_moon_desc_3 = 2131886440;
        public static final int ic_moon_desc_4 = 2131886441;
        public static final int ic_moon_desc_5 = 2131886442;
        public static final int ic_moon_desc_6 = 2131886443;
        public static final int ic_moon_desc_7 = 2131886444;

        public static final int fit_1_day_average = 2131886323;

        public static final int location_error = 2131886519;
        public static final int location_error_network = 2131886520;
        public static final int location_desc = 2131886517;
        public static final int location_desc_more = 2131886518;
        public static final int location_retry = 2131886523;
        public static final int location_title = 2131886524;
        public static final int location_turn_on = 2131886525;
        public static final int location_user_canceled = 2131886528;
        public static final int location_notification_desc = 2131886522;

        public static final int map_data_ok = 2131886535;
        public static final int map_error_generic = 2131886536;
        public static final int map_error_internet = 2131886537;
        public static final int map_error_location = 2131886538;
        public static final int map_max_refresh_per_day = 2131886540;
        public static final int map_error_max_refresh_per_day_title = 2131886539;

        public static final int photo_api_data_ok = 2131886651;
        public static final int photo_api_error_generic = 2131886652;
        public static final int photo_api_error_internet = 2131886653;


        public static final int moon_never_rise = 2131886581;
        public static final int moon_never_set = 2131886582;

        public static final int permission_grant_singular_btn = 2131886639;
        public static final int settings = 2131886713;
        public static final int permission_grant_btn_skip = 2131886635;
        public static final int permission_grant_title = 2131886640;
        public static final int permission_grant_btn = 2131886634;

        public static final int feature_weather = 2131886321;


        public static final int tap_action_external_provider = 2131886758;
        public static final int tap_action_view_weather = 2131886786;
        public static final int tap_action_view_fit = 2131886781;
        public static final int tap_action_view_toggles = 2131886785;
        public static final int tap_action_view_flashlight = 2131886782;
        public static final int tap_action_app_maps_w = 2131886752;
        public static final int tap_action_app_timer_w = 2131886754;
        public static final int tap_action_app_stop_watch_w = 2131886753;
        public static final int tap_action_app_alarm = 2131886748;
        public static final int tap_action_voice_search_w = 2131886788;
        public static final int tap_action_voice_search_p = 2131886787;
        public static final int tap_action_music_play_pause_p = 2131886761;
        public static final int tap_action_music_next_p = 2131886760;
        public static final int tap_action_music_prev_p = 2131886762;
        public static final int tap_action_music_stop_p = 2131886763;
        public static final int tap_action_view_music_control = 2131886783;
        public static final int tap_action_volume_down_p = 2131886789;
        public static final int tap_action_volume_up_p = 2131886791;
        public static final int tap_action_settings_p = 2131886767;
        public static final int tap_action_settings_w = 2131886768;
        public static final int tap_action_tracker_cigarette = 2131886772;
        public static final int tap_action_tracker_wine = 2131886777;
        public static final int tap_action_tracker_coffee = 2131886773;
        public static final int tap_action_tracker_tea = 2131886775;
        public static final int tap_action_tracker_water = 2131886776;
        public static final int tap_action_tracker_beer = 2131886771;
        public static final int tap_action_app_agenda = 2131886747;
        public static final int tap_action_app_translate_w = 2131886755;
        public static final int tap_action_find_the_phone_p = 2131886759;
        public static final int tap_action_app_hangout_w = 2131886751;
        public static final int tap_action_app_find_my_phone_w = 2131886750;
        public static final int tap_action_wifi_on_p = 2131886795;
        public static final int tap_action_do_not_disturbe_on_w = 2131886757;
        public static final int tap_action_night_mode_on_w = 2131886766;
        public static final int tap_action_tethering_on_p = 2131886770;
        public static final int tap_action_wifi_off_p = 2131886794;
        public static final int tap_action_do_not_disturbe_off_w = 2131886756;
        public static final int tap_action_night_mode_off_w = 2131886765;
        public static final int tap_action_tethering_off_p = 2131886769;
        public static final int tap_action_volume_up_w = 2131886792;
        public static final int tap_action_volume_down_w = 2131886790;
        public static final int tap_action_view_qa = 2131886784;
        public static final int tap_action_view_day_week_stats = 2131886779;
        public static final int tap_action_view_battery = 2131886778;
        public static final int tap_action_view_device_usage = 2131886780;
        public static final int tap_action_app_dialer = 2131886749;
        public static final int tap_action_mute_p = 2131886764;
        public static final int tap_action_wf_configuration = 2131886793;
        public static final int tap_action_tracker_sugar = 2131886774;

        public static final int usage_weather_location = 2131886838;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_notification_security = 2131231025;
        public static final int ic_location_resolution = 2131231012;

    }
}
