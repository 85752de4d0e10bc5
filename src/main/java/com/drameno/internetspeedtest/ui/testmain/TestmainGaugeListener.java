package com.drameno.internetspeedtest.ui.testmain;

import android.view.View;

import com.farimarwat.supergaugeview.SuperGaugeView;

public final class TestmainGaugeListener implements SuperGaugeView.GaugeListener {
    public final TestmainFragment fragment;

    @Override
    public final void onStartPreparing() {
    }

    public TestmainGaugeListener(TestmainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(float progress) {
        // Only onProgress has an effect here; onStartPreparing does nothing and onGaugePrepared
        // hands completion back to the fragment.
        this.fragment.getBinding().gaugeOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onGaugePrepared(boolean prepared) {
        this.fragment.onGaugeFinished();
    }


}
