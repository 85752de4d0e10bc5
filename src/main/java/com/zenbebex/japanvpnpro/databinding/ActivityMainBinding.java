/*
 * Binds the activity_main layout: a DrawerLayout root holding the app bar and the navigation
 * drawer. bind looks up the app_bar_main include and nav_view under the root and throws through
 * ContentMainBinding.require if either is missing; the app bar's own bind then binds its nested
 * views in turn.
 */
package com.zenbebex.japanvpnpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zenbebex.japanvpnpro.R;

/** View binding for layout/activity_main.xml, in the shape the binding generator gives. */
public final class ActivityMainBinding {
    private final DrawerLayout rootView;
    public final AppBarMainBinding appBarMain;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;

    private ActivityMainBinding(DrawerLayout rootView, AppBarMainBinding appBarMain, DrawerLayout drawerLayout,
                                NavigationView navView) {
        this.rootView = rootView;
        this.appBarMain = appBarMain;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        AppBarMainBinding appBarMain = AppBarMainBinding.bind(ContentMainBinding.require(rootView, R.id.app_bar_main));
        NavigationView navView = ContentMainBinding.require(rootView, R.id.nav_view);
        // The root is itself the drawer, so rootView and drawerLayout hold the same view; both
        // casts fail unless the layout root is a DrawerLayout.
        return new ActivityMainBinding((DrawerLayout) rootView, appBarMain, (DrawerLayout) rootView, navView);
    }
}
