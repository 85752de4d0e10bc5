/*
 * Binds the toolbar layout, whose root must be an androidx Toolbar, and requires its
 * browser_btn_toolbar view, throwing from ContentMainBinding.require if the layout lacks it.
 */
package com.zenbebex.japanvpnpro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.zenbebex.japanvpnpro.R;

/** View binding for layout/toolbar.xml. */
public final class ToolbarBinding {
    private final Toolbar rootView;
    public final LinearLayout browserBtnToolbar;

    private ToolbarBinding(Toolbar rootView, LinearLayout browserBtnToolbar) {
        this.rootView = rootView;
        this.browserBtnToolbar = browserBtnToolbar;
    }

    public Toolbar getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        return new ToolbarBinding((Toolbar) rootView, ContentMainBinding.require(rootView, R.id.browser_btn_toolbar));
    }
}
