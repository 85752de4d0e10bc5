/*
 * View binding for activity_speed_test_main. Both inflate overloads end in bind, which looks up
 * the toolbar and the included content container and wraps the container in its own
 * ContentMainSpeedTestBinding. Callers then reach the views through the fields without further
 * lookups.
 */
package com.drameno.internetspeedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.drameno.internetspeedtest.R;

/** View binding of activity_speed_test_main. */
public final class ActivitySpeedTestMainBinding {
    private final LinearLayout rootView;
    public final ContentMainSpeedTestBinding containMainContainer;
    public final Toolbar toolbar;

    private ActivitySpeedTestMainBinding(LinearLayout rootView, ContentMainSpeedTestBinding containMainContainer, Toolbar toolbar) {
        this.rootView = rootView;
        this.containMainContainer = containMainContainer;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySpeedTestMainBinding inflate(LayoutInflater inflater) {
        // Inflating without a parent means the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static ActivitySpeedTestMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand means bind receives the
        // layout's own root. With attachToRoot true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.activity_speed_test_main, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivitySpeedTestMainBinding bind(View rootView) {
        // A root view that is not a LinearLayout throws ClassCastException here.
        return new ActivitySpeedTestMainBinding((LinearLayout) rootView,
                ContentMainSpeedTestBinding.bind(rootView.findViewById(R.id.contain_main_container)),
                rootView.findViewById(R.id.toolbar));
    }
}
