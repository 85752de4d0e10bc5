/*
 * Gives the test screen typed access to the views of fragment_testmain: the speed gauge, the line
 * chart, the result numbers and the containers that TestmainFragment fades and swaps. inflate
 * creates the tree and passes it to bind, which requires a LinearLayout root, and the constructor
 * resolves each view once by id. TestmainFragment keeps the result as its binding and reaches
 * every view through these fields.
 */
package com.drameno.internetspeedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drameno.internetspeedtest.R;
import com.farimarwat.supergaugeview.SuperGaugeView;
import com.github.mikephil.charting.charts.LineChart;

/** View binding of fragment_testmain. */
public final class FragmentTestmainBinding {
    private final LinearLayout rootView;
    public final Button btnRestart;
    public final LinearLayout gaugeOverlay;
    public final LineChart linechartStrength;
    public final LinearLayout resultContainer;
    public final SuperGaugeView speedView;
    public final FrameLayout testContainer;
    public final TextView txtNumberDownload;
    public final TextView txtNumberJitter;
    public final TextView txtNumberPing;
    public final TextView txtNumberUpload;
    public final TextView txtShareWithFriends;
    public final TextView txtStatus;

    /**
     * Each lookup uses plain findViewById, so a view missing from the layout leaves its field null
     * and the failure shows only when a caller uses it.
     */
    private FragmentTestmainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        btnRestart = rootView.findViewById(R.id.btn_restart);
        gaugeOverlay = rootView.findViewById(com.zenbebex.japanvpnpro.R.id.gauge_overlay);
        linechartStrength = rootView.findViewById(R.id.linechart_strength);
        resultContainer = rootView.findViewById(com.zenbebex.japanvpnpro.R.id.result_container);
        speedView = rootView.findViewById(R.id.speedView);
        testContainer = rootView.findViewById(com.zenbebex.japanvpnpro.R.id.test_container);
        txtNumberDownload = rootView.findViewById(R.id.txt_number_download);
        txtNumberJitter = rootView.findViewById(R.id.txt_number_jitter);
        txtNumberPing = rootView.findViewById(R.id.txt_number_ping);
        txtNumberUpload = rootView.findViewById(R.id.txt_number_upload);
        txtShareWithFriends = rootView.findViewById(R.id.txt_share_with_friends);
        txtStatus = rootView.findViewById(R.id.txt_status);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTestmainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand only when asked, so with
        // attachToParent true a null parent throws.
        View root = inflater.inflate(R.layout.fragment_testmain, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentTestmainBinding bind(View rootView) {
        // Throws ClassCastException if the given root is not a LinearLayout.
        return new FragmentTestmainBinding((LinearLayout) rootView);
    }
}
