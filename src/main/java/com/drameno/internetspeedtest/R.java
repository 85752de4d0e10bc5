package com.drameno.internetspeedtest;

/**
 * Resource ids of the speed-test module, kept as the module gave them (res/values/public.xml fixes them in the resource table).
 */
public final class R {
    private R() {
    }

    /**
     * Android animation resource ids. Refer to these constants, not their numeric values.
     */
    public static final class anim {
        private anim() {
        }

        public static final int anim_bottom_to_top = 2130771980;
        public static final int fall_down = 2130771997;
    }

    /**
     * Android attribute resource ids. R$styleable.FullscreenAttrs lists these same two values.
     */
    public static final class attr {
        private attr() {
        }

        public static final int fullscreenBackgroundColor = 2130969133;
        public static final int fullscreenTextColor = 2130969134;
    }

    /**
     * Android color resource ids. These ints are keys for resource lookups, not ARGB colors, so using
     * one directly as a color value gives a wrong color.
     */
    public static final class color {
        private color() {
        }

        public static final int background = 2131099679;
        public static final int black = 2131099685;
        public static final int black_overlay = 2131099686;
        public static final int blueDark = 2131099687;
        public static final int blueLight = 2131099688;
        public static final int bluePrimary = 2131099689;
        public static final int colorActiveGaugeText = 2131099739;
        public static final int colorBackgroundSpeedTest = 2131099741;
        public static final int colorCircularProgressBarBackground = 2131099742;
        public static final int colorNotActiveGaugeText = 2131099744;
        public static final int colorTransparent = 2131099747;
        /**
         * download, ping, jitter and upload are color resources for those readings, not the readings
         * themselves.
         */
        public static final int download = 2131099809;
        public static final int greyDark = 2131099825;
        public static final int greyLight = 2131099826;
        public static final int greyPrimary = 2131099827;
        public static final int jitter = 2131099831;
        public static final int light_blue_600 = 2131099832;
        public static final int light_blue_900 = 2131099833;
        public static final int light_blue_A200 = 2131099834;
        public static final int light_blue_A400 = 2131099835;
        public static final int ping = 2131100494;
        public static final int primaryDarkSpeedTest = 2131100513;
        public static final int primaryLight = 2131100514;
        public static final int primarySpeedTest = 2131100515;
        public static final int purple_200 = 2131100525;
        public static final int purple_500 = 2131100526;
        public static final int purple_700 = 2131100527;
        public static final int secondary = 2131100875;
        public static final int secondaryDark = 2131100876;
        public static final int secondaryLight = 2131100877;
        public static final int teal_200 = 2131100890;
        public static final int teal_700 = 2131100891;
        public static final int upload = 2131100897;
        public static final int white = 2131100900;
        public static final int yellowDark = 2131100901;
        public static final int yellowLight = 2131100902;
        public static final int yellowPrimary = 2131100903;
    }

    /**
     * Android drawable resource ids. Each must be resolved through resources before it can be drawn or
     * set on a view.
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int bg_bottomsheet_servers = 2131230847;
        public static final int bg_button_primary = 2131230848;
        public static final int bg_dialog_container = 2131230850;
        public static final int bg_dialog_title_icon = 2131230851;
        public static final int bg_testserver_selected = 2131230852;
        public static final int ic_baseline_arrow_circle_down_24 = 2131230929;
        public static final int ic_baseline_arrow_circle_up_24 = 2131230930;
        public static final int ic_baseline_history_24 = 2131230931;
        public static final int ic_baseline_horizontal_rule_24 = 2131230933;
        public static final int ic_baseline_info_24 = 2131230934;
        public static final int ic_baseline_share_24 = 2131230936;
        public static final int ic_baseline_speed_24 = 2131230937;
        public static final int ic_gauge_keyhole_window = 2131230949;
        public static final int ic_jitter = 2131230953;
        public static final int ic_outline_info_24 = 2131230976;
        public static final int ic_outline_surround_sound = 2131230977;
        public static final int ic_ping = 2131230978;
        public static final int ic_speed = 2131230989;
        public static final int ic_speedmeter = 2131230990;
    }

    public static final class font {
        private font() {
        }

        public static final int gauge_mono_regular = 2131296258;
        public static final int gotham_ssm = 2131296259;
        public static final int poppins = 2131296260;
        public static final int speedtest = 2131296261;
    }

    /**
     * Android view, destination and action ids. Refer to these constants, not their numeric values.
     */
    public static final class id {
        private id() {
        }

        public static final int action_mainFragment_to_testmainFragment = 2131361874;
        public static final int adContainer = 2131361883;
        public static final int anim_loading = 2131361898;
        public static final int animationView = 2131361901;
        public static final int btn_go = 2131361934;
        public static final int btn_restart = 2131361935;
        public static final int btn_retry = 2131361936;
        public static final int contain_main_container = 2131361973;
        public static final int contain_main_speed_test = 2131361974;
        public static final int container = 2131361975;
        public static final int container_add = 2131361976;
        public static final int container_error = 2131361977;
        public static final int container_jitter = 2131361978;
        public static final int container_loading = 2131361979;
        public static final int container_misc = 2131361980;
        public static final int container_ping = 2131361981;
        public static final int container_provider = 2131361982;
        public static final int container_title = 2131361983;
        public static final int group_go = 2131362105;
        public static final int group_speedtest = 2131362106;
        public static final int linechart_strength = 2131362161;
        public static final int mainFragment = 2131362170;
        /**
         * This nav_graph id has a different value from R$navigation.nav_graph. Use the one whose kind
         * the calling API expects.
         */
        public static final int nav_graph = 2131362242;
        public static final int nav_host_fragment_container = 2131362243;
        public static final int progress = 2131362328;
        /**
         * The name keeps the spelling of the resource id, so callers must use it exactly as written.
         */
        public static final int recyclerveiw_servers = 2131362346;
        public static final int speedView = 2131362418;
        public static final int testmainFragment = 2131362464;
        public static final int toolbar = 2131362502;
        public static final int txt_appname = 2131362522;
        public static final int txt_changetestserver = 2131362523;
        public static final int txt_distance = 2131362524;
        public static final int txt_download = 2131362525;
        public static final int txt_error = 2131362526;
        public static final int txt_jitter = 2131362527;
        public static final int txt_name = 2131362528;
        public static final int txt_number_download = 2131362529;
        public static final int txt_number_jitter = 2131362530;
        public static final int txt_number_ping = 2131362531;
        public static final int txt_number_upload = 2131362532;
        public static final int txt_ping = 2131362533;
        public static final int txt_providername = 2131362534;
        public static final int txt_share_with_friends = 2131362535;
        /**
         * The spelling matches the resource id and must not be changed on its own.
         */
        public static final int txt_sponcer = 2131362536;
        public static final int txt_status = 2131362537;
        public static final int txt_testserver = 2131362538;
        public static final int txt_upload = 2131362539;
    }

    /**
     * Android layout resource ids, used when inflating views.
     */
    public static final class layout {
        private layout() {
        }

        public static final int activity_speed_test_main = 2131558432;
        public static final int bottomsheet_servers = 2131558441;
        public static final int content_main_speed_test = 2131558445;
        public static final int fragment_main = 2131558467;
        public static final int fragment_testmain = 2131558469;
        public static final int item_server_speed_test = 2131558479;
        public static final int load_state_view = 2131558483;
    }

    /**
     * Android mipmap resource ids for the launcher icons.
     */
    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131755009;
        public static final int ic_launcher_foreground = 2131755010;
        public static final int ic_launcher_round = 2131755011;
    }

    /**
     * Android navigation graph resource id.
     */
    public static final class navigation {
        private navigation() {
        }

        public static final int nav_graph = 2131820544;
    }

    /**
     * Android raw resource ids. Use them to open the raw files through resources.
     */
    public static final class raw {
        private raw() {
        }

        public static final int bluepulsing = 2131951616;
        public static final int loading = 2131951618;
    }

    /**
     * Android string resource ids. Each is an int key, not text, so it must be resolved with getString
     * before display.
     */
    public static final class string {
        private string() {
        }

        public static final int about = 2132017209;
        public static final int action_settings = 2132017210;
        public static final int app_name = 2132017236;
        public static final int change_test_server = 2132017298;
        public static final int connect = 2132017350;
        public static final int connection_type = 2132017357;
        public static final int distance = 2132017417;
        public static final int download = 2132017425;
        public static final int download_mbps = 2132017426;
        public static final int dummy_button = 2132017429;
        public static final int dummy_content = 2132017430;
        public static final int error_internet = 2132017448;
        public static final int faqs = 2132017489;
        public static final int first_fragment_label = 2132017496;
        public static final int free = 2132017499;
        public static final int go = 2132017509;
        public static final int hello_blank_fragment = 2132017517;
        public static final int hello_first_fragment = 2132017518;
        public static final int hello_second_fragment = 2132017519;
        public static final int help_about = 2132017521;
        public static final int help_connections = 2132017522;
        public static final int help_duration = 2132017523;
        public static final int help_servers = 2132017524;
        public static final int isp = 2132017570;
        public static final int jitter = 2132017573;
        public static final int loading = 2132017584;
        public static final int menubottomhistory = 2132017640;
        public static final int menubottomsettings = 2132017641;
        public static final int menubottomtest = 2132017642;
        public static final int ms = 2132017650;
        public static final int multiple = 2132017718;
        public static final int next = 2132017731;
        public static final int ping = 2132017803;
        public static final int premium = 2132017817;
        public static final int previous = 2132017819;
        public static final int privacy_policy = 2132017820;
        public static final int provider = 2132017827;
        public static final int retry = 2132017882;
        public static final int second_fragment_label = 2132017910;
        public static final int send_to = 2132017922;
        public static final int share = 2132017931;
        public static final int share_with_friends = 2132017933;
        public static final int single = 2132017941;
        public static final int test_again = 2132017986;
        public static final int test_duration = 2132017988;
        public static final int test_servers = 2132017989;
        public static final int testhistoryitem_download = 2132017990;
        public static final int testhistoryitem_upload = 2132017991;
        public static final int title_activity_fullscreen = 2132017998;
        public static final int upload = 2132018021;
        public static final int upload_mbps = 2132018022;
        /**
         * This holds the id of a string resource, not the address itself. Resolve it before opening
         * it.
         */
        public static final int url_privacy_policy = 2132018024;
    }

    /**
     * Android style resource ids. An underscore in a name stands for a dot in the style name.
     */
    public static final class style {
        private style() {
        }

        public static final int ButtonConnectionType = 2132082975;
        public static final int ThemeOverlay_SpeedTestMaster_FullscreenContainer = 2132083505;
        public static final int Theme_SpeedTestMaster = 2132083379;
        public static final int Theme_SpeedTestMaster_AppBarOverlay = 2132083380;
        public static final int Theme_SpeedTestMaster_Fullscreen = 2132083381;
        public static final int Theme_SpeedTestMaster_NoActionBar = 2132083382;
        public static final int Theme_SpeedTestMaster_PopupOverlay = 2132083383;
        public static final int Widget_Theme_SpeedTestMaster_ActionBar_Fullscreen = 2132083891;
        public static final int Widget_Theme_SpeedTestMaster_ButtonBar_Fullscreen = 2132083892;
    }

    public static final class styleable {
        private styleable() {
        }

        /**
         * The entries equal R$attr fullscreenBackgroundColor and fullscreenTextColor, in that order.
         * Index 0 and index 1 below select from this array, so they must change together.
         */
        public static final int[] FullscreenAttrs = {2130969133, 2130969134};
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 2132213761;
        public static final int data_extraction_rules = 2132213762;
        public static final int network_security_config = 2132213765;
    }
}
