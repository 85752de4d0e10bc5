/*
 * Serves pager pages and tab titles from two parallel lists that the caller fills. Indexes must
 * line up, and since the count comes only from fragmentList, titleList must be at least as long.
 */
package app.servers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList fragmentList = new ArrayList();
    public final ArrayList titleList = new ArrayList();

    public TabPagerAdapter(FragmentManager fragmentmanager) {
        super(fragmentmanager);
    }

    @Override
    public final int getCount() {
        return fragmentList.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) fragmentList.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Each entry is cast, so titleList must hold CharSequence values such as String.
        return (CharSequence) titleList.get(position);
    }
}
