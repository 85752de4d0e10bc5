/*
 * View binding for content_main_speed_test that exposes its root LinearLayout and the adContainer
 * inside it. ActivitySpeedTestMainBinding calls bind on the included container view, not inflate.
 */
package com.drameno.internetspeedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drameno.internetspeedtest.R;

/** View binding of content_main_speed_test. */
public final class ContentMainSpeedTestBinding {
    private final LinearLayout rootView;
    public final LinearLayout adContainer;

    private ContentMainSpeedTestBinding(LinearLayout rootView, LinearLayout adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContentMainSpeedTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_main_speed_test, parent, false);
        // The parent is used only when attachToParent is true, so a null parent then fails at
        // addView.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ContentMainSpeedTestBinding bind(View rootView) {
        // The root must be a LinearLayout, and adContainer is looked up by id beneath it.
        return new ContentMainSpeedTestBinding((LinearLayout) rootView, rootView.findViewById(R.id.adContainer));
    }
}
