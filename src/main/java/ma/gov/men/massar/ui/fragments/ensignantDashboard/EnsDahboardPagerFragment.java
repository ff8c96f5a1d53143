/*
 * Builds the teacher home's three pages (news dashboard, notifications, settings) in a ViewPager
 * and drives the host activity's bottom tab bar with custom tab views. The layout is bound in
 * onCreateView. onActivityCreated, which runs after it, fetches an activity-scoped
 * TokenSyncViewModel and calls setupViewPager. That method fills the adapter, links the activity's
 * TabLayout to the pager, replaces each tab with an icon-and-text view, and then observes the view
 * model's sync state, which restyles the tabs through updateTabs.
 */
package ma.gov.men.massar.ui.fragments.ensignantDashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.HomeEnseignantActivity;
import ma.gov.men.massar.ui.fragments.NotificationsFragment;
import ma.gov.men.massar.ui.fragments.enseignantSettings.EnsSettingsFragment;

import app.ui.list.FragmentTabAdapter;
import app.ui.viewmodel.TokenSyncViewModel;
import app.util.AppHelper;

public class EnsDahboardPagerFragment extends Fragment {

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Holds the pages in tab order: 0 news, 1 notifications, 2 settings; the tab helpers below
     * index tabs by this order.
     */
    public FragmentTabAdapter adapter;
    public HomeEnseignantActivity activity;
    public TokenSyncViewModel viewModel;

    public static EnsDahboardPagerFragment newInstance() {
        return new EnsDahboardPagerFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so this is the same instance the activity's other fragments get.
        viewModel = new ViewModelProvider(getActivity()).get(TokenSyncViewModel.class);
        setupViewPager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ens_pager_fragment, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    // Clears every tab, then highlights the given position when the flag is set.
    private void updateTabs(Pair<Integer, Boolean> integerBooleanPair) {
        // Example: a pair of (1, true) resets all three tabs and then highlights notifications,
        // while (2, false) leaves every tab unhighlighted.
        deselectAllTabs(getContext(), activity.tabLayout);
        if (integerBooleanPair.second) {
            selectTab(getContext(), activity.tabLayout, integerBooleanPair.first);
        }
    }

    public final void selectTab(Context context, TabLayout tabLayout, int position) {
        // getTabAt returns null for an index outside the tab count, so position must be below the
        // number of tabs, and the custom view must come from createTabView to contain these ids.
        View tabItem = tabLayout.getTabAt(position).getCustomView();
        TextView tabText = tabItem.findViewById(R.id.nav_bar_text);
        ImageView tabIcon = tabItem.findViewById(R.id.nav_bar_icon);
        LinearLayout tabBG = tabItem.findViewById(R.id.nav_bar_bg);

        tabBG.setBackground(ContextCompat.getDrawable(context, R.drawable.nav_bar_item_selected_bg));
        tabText.setVisibility(View.VISIBLE);
        tabIcon.setColorFilter(ContextCompat.getColor(context, R.color.dark_grey_blue));
        tabText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_blue));
    }

    public final void deselectTab(Context context, TabLayout tabLayout, int position) {
        View tabItem = tabLayout.getTabAt(position).getCustomView();
        TextView tabText = tabItem.findViewById(R.id.nav_bar_text);
        ImageView tabIcon = tabItem.findViewById(R.id.nav_bar_icon);
        LinearLayout tabBG = tabItem.findViewById(R.id.nav_bar_bg);
        // Deselecting hides the label instead of recolouring it, so only the icon gets the light
        // colour.
        tabBG.setBackground(null);
        tabText.setVisibility(View.GONE);
        tabIcon.setColorFilter(ContextCompat.getColor(context, R.color.light_grey_blue));
    }

    public final void deselectAllTabs(Context context, TabLayout tabLayout) {
        // Counts pages rather than tabs, which matches because setupWithViewPager creates one tab
        // per page.
        for (int i = 0; i < adapter.getCount(); i++) {
            deselectTab(context, tabLayout, i);
        }
    }

    public final View createTabView(Context context, int position) {
        View tabItem = LayoutInflater.from(context).inflate(R.layout.nav_bar_view_item, null);
        TextView tabText = tabItem.findViewById(R.id.nav_bar_text);
        tabText.setText(adapter.getPageTitle(position));
        ImageView tabIcon = tabItem.findViewById(R.id.nav_bar_icon);
        tabIcon.setImageResource(adapter.getIconRes(position));
        return tabItem;
    }

    public final void setupViewPager() {
        activity = (HomeEnseignantActivity) getActivity();
        adapter = new FragmentTabAdapter(getChildFragmentManager());
        adapter.addFragmentWithIcon(EnsignantDashboardFragment.newInstance(), getString(R.string.news), R.drawable.ic_news);
        adapter.addFragmentWithIcon(NotificationsFragment.newInstance(), getString(R.string.notification), R.drawable.ic_alarm);
        adapter.addFragmentWithIcon(EnsSettingsFragment.newInstance(), getString(R.string.setting), R.drawable.ic_setting);
        // A limit equal to the page count keeps all three pages alive while swiping, so their
        // state is not rebuilt.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        activity.tabLayout.setupWithViewPager(viewPager);
        AppHelper.applyTabTypeface(getContext(), activity.tabLayout);
        // Custom views are set after setupWithViewPager because that call rebuilds the tabs from
        // the adapter, which would discard views set earlier.
        for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
            activity.tabLayout.getTabAt(i).setCustomView(createTabView(getContext(), i));
        }
        // Observed last and tied to the view's lifecycle, so updateTabs runs only after adapter
        // and activity are set, and stops when the view is destroyed.
        viewModel.getSyncState().observe(getViewLifecycleOwner(), this::updateTabs);

    }

}
