package app.servers;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n0_2;

import java.util.ArrayList;

public final class TabPagerAdapter extends n0_2 {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    public TabPagerAdapter(FragmentManager fragmentmanager) {
        super(fragmentmanager);
    }

    @Override
    public final int b() {
        return fragments.size();
    }
}
