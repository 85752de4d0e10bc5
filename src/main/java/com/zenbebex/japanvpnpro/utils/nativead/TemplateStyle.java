package com.zenbebex.japanvpnpro.utils.nativead;

import android.graphics.drawable.ColorDrawable;

/** Look of a {@link TemplateView}: the background drawn behind the ad. */
public class TemplateStyle {
    public ColorDrawable background;
}
