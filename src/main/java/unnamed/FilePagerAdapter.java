/*
 * Serves a fixed list of fragments to a view pager, one page per fragment in list order; the count
 * bounds the positions the pager asks for.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The file chooser's tabs as pages; only the page shown is resumed.
 */
public class FilePagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public FilePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is kept as given, not copied, and positions index straight into it.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
