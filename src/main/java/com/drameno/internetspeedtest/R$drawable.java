package com.drameno.internetspeedtest;

/**
 * Android drawable resource ids. Each must be resolved through resources before it can be drawn or
 * set on a view.
 */
public final class R$drawable {
    private R$drawable() {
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
