/*
 * Backs a ViewPager with fragments built from a list of FragmentIdentifier entries, each keyed by
 * a string. instantiateItem and destroyItem queue attach, add and detach steps on one shared
 * FragmentTransaction, and finishUpdate commits it, so each pager update becomes a single fragment
 * update. Fragments are tagged with their key and detached rather than removed, so going back to a
 * page reattaches the same fragment. setPrimaryItem tracks the shown fragment in currentFragment
 * and moves menu visibility and the user-visible hint to it. saveState and restoreState carry the
 * identifier list across recreation.
 */
package ma.gov.men.massar.ui.adapters;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class DynamicPagerFragmentAdapter
        extends PagerAdapter {

    public final FragmentManager fragmentManager;

    /**
     * Opened by the first instantiateItem or destroyItem of an update and cleared by finishUpdate,
     * so it is null between updates.
     */
    public FragmentTransaction transaction = null;

    /**
     * The page last made primary; instantiateItem and setPrimaryItem turn menu visibility and the
     * hint off for the other fragments they handle.
     */
    public Fragment currentFragment = null;

    public ArrayList<FragmentIdentifier> identifiers = new ArrayList<FragmentIdentifier>();

    public DynamicPagerFragmentAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public void addIdentifier(FragmentIdentifier id) {
        // Keys decide identity, so adding an identifier whose key is already present does nothing
        // and signals no change.
        if (indexOf(id) >= 0) {
            return;
        }
        this.identifiers.add(id);
        this.notifyDataSetChanged();
    }

    public final int indexOf(FragmentIdentifier id) {
        int size = this.identifiers.size();
        for (int index = 0; index < size; index++) {
            FragmentIdentifier identifier = this.identifiers.get(index);
            // This is a linear scan that compares keys with equals and returns -1 when none match;
            // two identifiers with different args but the same key count as one page.
            if (FragmentIdentifier.getKey(identifier).equals(FragmentIdentifier.getKey(id))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // Detaching keeps the fragment in the manager under its tag but tears down its view, which
        // lets instantiateItem find it and reattach it later.
        transaction.detach((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // The commit is synchronous, so the queued steps take effect before finishUpdate
            // returns, and allowing state loss lets an update run after the host has saved its
            // state. Resetting the field makes the next update open a new transaction.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public int getCount() {
        return identifiers.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The key also serves as the page title.
        return FragmentIdentifier.getKey(identifiers.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        final FragmentIdentifier identifier = identifiers.get(position);
        final String fragmentKey = FragmentIdentifier.getKey(identifier);
        // Fragments are tagged with their identifier key, so an existing one is reused
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentKey);
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            fragment = identifier.instantiateFragment();
            // The fragment is added into the pager container by its id, which is why startUpdate
            // requires one, and it is tagged with the key so a later lookup can find it.
            transaction.add(container.getId(), fragment, FragmentIdentifier.getKey(identifier));
        }

        // A fragment that is not the primary page starts hidden from the options menu, and
        // setPrimaryItem turns it on when it becomes current.
        if (fragment != currentFragment) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        Bundle bundle = (Bundle) state;
        // The class loader must be set before reading, so that the concrete FragmentIdentifier
        // subclasses can be unparcelled.
        bundle.setClassLoader(loader);
        // Replaces the list wholesale; fragments already in the manager are matched to these
        // entries again through their key tags.
        identifiers = bundle.getParcelableArrayList("fragmentIdentifiers");
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("fragmentIdentifiers", identifiers);
        return bundle;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // When the primary page changes, the old fragment loses menu visibility and the hint and
        // the new one gains both; a repeat call for the same fragment does nothing.
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                currentFragment.setUserVisibleHint(false);
            }

            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            currentFragment = fragment;
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // Fails early because instantiateItem adds fragments to the container by its id, and NO_ID
        // would leave them no place to go.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    /**
     * An identifier for a fragment class that will be associated to a ViewPage item.
     */

    public static abstract class FragmentIdentifier
            implements Parcelable {

        /**
         * Identifies the page: addIdentifier rejects a second identifier with the same key, and
         * the key is used as fragment tag and page title.
         */
        public final String key;

        /**
         * Optional, and may be null.
         */
        public final Bundle args;

        public FragmentIdentifier(String key) {
            this(key, null);
        }

        public FragmentIdentifier(String key, Bundle args) {
            this.key = key;
            this.args = args;
        }

        public static String getKey(FragmentIdentifier identifier) {
            return identifier.key;
        }

        public abstract Fragment newFragment();

        public final Fragment instantiateFragment() {
            Fragment fragment = newFragment();

            // Merges the fragment's own arguments first and the identifier's args after them, so
            // args win on shared keys: own {a=1} plus args {a=2, b=3} gives {a=2, b=3}. The
            // fragment always ends up with a non-null bundle.
            Bundle finalArguments = new Bundle();
            Bundle fragmentArguments = fragment.getArguments();
            if (fragmentArguments != null) {
                finalArguments.putAll(fragmentArguments);
            }
            if (args != null) {
                finalArguments.putAll(args);
            }
            fragment.setArguments(finalArguments);
            return fragment;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the key first and then args, and reading must use the same order.
            dest.writeString(key);
            dest.writeBundle(args);
        }
    }

}
