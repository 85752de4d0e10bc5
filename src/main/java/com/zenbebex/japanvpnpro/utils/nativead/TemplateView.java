/*
 * A FrameLayout that inflates its template layout into itself when built from XML and keeps the
 * native ad given to it. setStyles changes the background only when the style has one; otherwise
 * the current background stays.
 */
package com.zenbebex.japanvpnpro.utils.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zenbebex.japanvpnpro.R;

/** Holds a native ad, marked as an ad, on the background a {@link TemplateStyle} gives. */
public class TemplateView extends FrameLayout {
    public NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.gnt_template_view, this, true);
    }

    public void setStyles(TemplateStyle style) {
        if (style.background != null) {
            setBackground(style.background);
        }
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
