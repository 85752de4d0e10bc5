package com.drameno.internetspeedtest;

/**
 * Android string resource ids. Each is an int key, not text, so it must be resolved with getString
 * before display.
 */
public final class R$string {
    private R$string() {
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
