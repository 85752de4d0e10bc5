package com.drameno.internetspeedtest;

/**
 * Android raw resource ids. Use them to open the raw files through resources.
 */
public final class R$raw {
    private R$raw() {
    }

    public static final int bluepulsing = 2131951616;
    public static final int loading = 2131951618;
}
