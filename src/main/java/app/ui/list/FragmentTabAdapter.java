package app.ui.list;

import androidx.fragment.app.Fragment;

import i.m.d.j_2;
import i.m.d.n_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragments, titles and iconRes lists are filled in step and read by the same position.
 */
public class FragmentTabAdapter extends n_2 {

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public List<Integer> iconRes = new ArrayList<>();

    public FragmentTabAdapter(j_2 childFragmentManager) {
        super(childFragmentManager);
    }

    @Override
    public int e() {
        return fragments.size();
    }

    @Override
    public CharSequence g(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment v(int position) {
        return fragments.get(position);
    }

    /**
     * Adds no icon entry, so getIconRes only matches by position when every tab was added with an
     * icon.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public void addFragmentWithIcon(Fragment fragment, String title, int iconRes) {
        fragments.add(fragment);
        titles.add(title);
        this.iconRes.add(iconRes);
    }

    /**
     * Unboxes the stored Integer. The position must be below the number of tabs added with an
     * icon.
     */
    public int getIconRes(int position) {
        return iconRes.get(position);
    }
}
