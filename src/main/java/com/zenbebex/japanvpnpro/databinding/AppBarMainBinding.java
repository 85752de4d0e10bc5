/*
 * Binds the app bar layout by resolving its two includes, content_main and toolbar, and binding
 * each with its own class; a missing include throws from ContentMainBinding.require, and the root
 * must be a LinearLayout.
 */
package com.zenbebex.japanvpnpro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.zenbebex.japanvpnpro.R;

/** View binding for layout/app_bar_main.xml. */
public final class AppBarMainBinding {
    private final LinearLayout rootView;
    public final ContentMainBinding contentMain;
    public final ToolbarBinding toolbar;

    private AppBarMainBinding(LinearLayout rootView, ContentMainBinding contentMain, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.contentMain = contentMain;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppBarMainBinding bind(View rootView) {
        // Each include's root view is passed on, so the nested binding searches only within that
        // include.
        ContentMainBinding contentMain = ContentMainBinding.bind(ContentMainBinding.require(rootView, R.id.content_main));
        ToolbarBinding toolbar = ToolbarBinding.bind(ContentMainBinding.require(rootView, R.id.toolbar));
        return new AppBarMainBinding((LinearLayout) rootView, contentMain, toolbar);
    }
}
