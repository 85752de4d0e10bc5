package com.drameno.internetspeedtest.ui.testmain;

import android.view.View;

import com.farimarwat.supergaugeview.SuperGaugeView;

public final class TestmainGaugeListener implements SuperGaugeView.a_2 {
    public final TestmainFragment fragment;

    @Override
    public final void b() {
    }

    public TestmainGaugeListener(TestmainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        // Only a() has an effect here; b() does nothing and c() hands completion back to the
        // fragment.
        this.fragment.getBinding().gaugeOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public final void c() {
        this.fragment.onGaugeFinished();
    }


}
