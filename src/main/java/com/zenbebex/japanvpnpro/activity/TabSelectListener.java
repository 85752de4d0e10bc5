/*
 * Keeps a pager and a toolbar in step with a tab layout. Selecting a tab shows the page at the
 * same position and sets the toolbar title to the tab's text.
 */
package com.zenbebex.japanvpnpro.activity;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager pager;
    public final Toolbar toolbar;

    public TabSelectListener(ViewPager pager, Toolbar toolbar) {
        this.pager = pager;
        this.toolbar = toolbar;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        this.pager.setCurrentItem(position);

        CharSequence text = tab.getText();
        this.toolbar.setTitle(text);
    }

    /**
     * Leaving or reselecting a tab changes nothing.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
