/*
 * Pager adapter backed by parallel lists of fragments, titles and icon resources, filled through
 * the two add methods. The page count is the number of fragments, and the page title is read from
 * titles at the same index.
 */
package app.ui.list;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * Only addFragmentWithIcon appends here, so an icon index matches its page only if every
     * earlier page was also added with an icon.
     */
    public List<Integer> iconRes = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager childFragmentManager) {
        super(childFragmentManager);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public void addFragmentWithIcon(Fragment fragment, String title, int iconRes) {
        fragments.add(fragment);
        titles.add(title);
        this.iconRes.add(iconRes);
    }

    public int getIconRes(int position) {
        // Example: after addFragment(A) and then addFragmentWithIcon(B), iconRes holds one entry.
        // Position 0 returns B's icon, and position 1 throws.
        return iconRes.get(position);
    }
}
