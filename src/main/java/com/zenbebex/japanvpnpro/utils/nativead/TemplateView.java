package com.zenbebex.japanvpnpro.utils.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zenbebex.japanvpnpro.R;

/** Shows a native ad's headline and body on the background a {@link TemplateStyle} gives. */
public class TemplateView extends FrameLayout {
    private final TextView headline;
    private final TextView body;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.gnt_template_view, this, true);
        headline = findViewById(R.id.gnt_headline);
        body = findViewById(R.id.gnt_body);
    }

    public void setStyles(TemplateStyle style) {
        if (style.background != null) {
            setBackground(style.background);
        }
    }

    public void setNativeAd(NativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
    }
}
