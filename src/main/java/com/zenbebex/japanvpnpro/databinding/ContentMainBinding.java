/*
 * Gives the main screen typed access to the views of content_main: the connect button and its
 * pulse, the server and speed labels, the timers, the ad view and the home cards. bind wraps the
 * root, which must be a FrameLayout, and the constructor resolves every view through require, so
 * binding fails at once if the layout lacks one. The other bindings in this package reuse require
 * for their own lookups.
 */
package com.zenbebex.japanvpnpro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.zenbebex.japanvpnpro.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

/** View binding for layout/content_main.xml. */
public final class ContentMainBinding {
    private final FrameLayout rootView;
    public final AdView adView;
    public final ImageView connectBtn;
    public final FrameLayout connectionBtnBlock;
    public final TextView downloadingSpeed;
    public final ImageView flagImage;
    public final Button goPro;
    public final Button homeBrowserCard;
    public final Button homeSpeedtestCard;
    public final LinearLayout loadingLayout;
    public final PulsatorLayout pulsator;
    public final ScrollView scrollviewMainContent;
    public final FrameLayout secondElipse;
    public final TextView serverName;
    public final TextView subcriptionTv;
    public final TextView tvTimer;
    public final TextView uploadingSpeed;
    public final TextView vpnConnectionTime;
    public final LinearLayout vpnSelectCountry;

    private ContentMainBinding(View rootView) {
        this.rootView = (FrameLayout) rootView;
        // The cast inside require is unchecked, so a view of the wrong type fails with
        // ClassCastException at the field assignment, not inside require.
        adView = require(rootView, R.id.adView);
        connectBtn = require(rootView, R.id.connect_btn);
        connectionBtnBlock = require(rootView, R.id.connection_btn_block);
        downloadingSpeed = require(rootView, R.id.downloading_speed);
        flagImage = require(rootView, R.id.flag_image);
        goPro = require(rootView, R.id.go_pro);
        homeBrowserCard = require(rootView, R.id.home_browser_card);
        homeSpeedtestCard = require(rootView, R.id.home_speedtest_card);
        loadingLayout = require(rootView, R.id.loading_layout);
        pulsator = require(rootView, R.id.pulsator);
        scrollviewMainContent = require(rootView, R.id.scrollview_main_content);
        secondElipse = require(rootView, R.id.second_elipse);
        serverName = require(rootView, R.id.server_name);
        subcriptionTv = require(rootView, R.id.subcription_tv);
        tvTimer = require(rootView, R.id.tv_timer);
        uploadingSpeed = require(rootView, R.id.uploading_speed);
        vpnConnectionTime = require(rootView, R.id.vpn_connection_time);
        vpnSelectCountry = require(rootView, R.id.vpn_select_country);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ContentMainBinding bind(View rootView) {
        return new ContentMainBinding(rootView);
    }

    /** The view with the given id under root, as the binding generator's bind() requires it. */
    @SuppressWarnings("unchecked")
    static <T extends View> T require(View root, int id) {
        // findViewById searches the root and all its descendants, so ids inside nested includes
        // are found too.
        View view = root.findViewById(id);
        if (view == null) {
            // The message names the id by its full resource name, in the form
            // com.zenbebex.japanvpnpro:id/adView.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
