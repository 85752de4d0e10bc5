package com.drameno.internetspeedtest;

/**
 * Android view, destination and action ids. Refer to these constants, not their numeric values.
 */
public final class R$id {
    private R$id() {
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
