package com.drameno.internetspeedtest;

/**
 * Android layout resource ids, used when inflating views.
 */
public final class R$layout {
    private R$layout() {
    }

    public static final int activity_speed_test_main = 2131558432;
    public static final int bottomsheet_servers = 2131558441;
    public static final int content_main_speed_test = 2131558445;
    public static final int fragment_main = 2131558467;
    public static final int fragment_testmain = 2131558469;
    public static final int item_server_speed_test = 2131558479;
    public static final int load_state_view = 2131558483;
}
