package com.drameno.internetspeedtest;

/**
 * Android animation resource ids. Refer to these constants, not their numeric values.
 */
public final class R$anim {
    private R$anim() {
    }

    public static final int anim_bottom_to_top = 2130771980;
    public static final int fall_down = 2130771997;
}
