package ma.gov.men.massar.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import app.absence.model.Notification2;
import app.ui.refresh.Refreshable;
import app.ui.viewmodel.NotificationViewModel;
import app.ui.viewmodel.TokenSyncViewModel;
import app.util.AppHelper;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.fragments.MenuEnsFragment;
import ma.gov.men.massar.workers.ClassesGroupsWorker;
import ma.gov.men.massar.ui.fragments.enseignantControleContinue.EnseignantCcFragment;
import ma.gov.men.massar.ui.fragments.enseignantNote.EnseignantNoteClassesListFragment;
import ma.gov.men.massar.ui.fragments.ensignantDashboard.EnsDahboardPagerFragment;

/**
 * Teacher home screen. It keeps the dashboard pager at the bottom of fragment_container and stacks
 * standalone screens above it under the tag "DashboardFragment". A dashboard sync event pops those
 * screens.
 */
public class HomeEnseignantActivity extends BaseActivity implements Refreshable {

    @BindView(R.id.ens_home_layout)
    public View home_layout;

    @BindView(R.id.tab)
    public TabLayout tabLayout;

    public TokenSyncViewModel dashboardViewModel;
    public NotificationViewModel notificationViewModel;
    public FragmentManager fragmentManager = getSupportFragmentManager();

    public long lastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "show_fragment" is set when the screen is opened from a notification. Without a stored
        // profile, the same intent, with its extras, is sent to LoginActivity so the request
        // survives login. In that branch no layout is set and none of the fields below are
        // initialised.
        String screen = getIntent().getStringExtra("show_fragment");
        if(screen != null && !AppHelper.hasProfile(getApplicationContext())) {
            Intent intent = getIntent();
            intent.setClass(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            setContentView(R.layout.activity_home_enseignant);

            ButterKnife.bind(this);

            dashboardViewModel = new ViewModelProvider(this).get(TokenSyncViewModel.class);
            dashboardViewModel.syncFcmTokenAsync();
            notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
            // the teacher's base data (classes, students, controls, groups)
            WorkManager.getInstance(getApplicationContext()).enqueueUniqueWork("CLASSES_GROUPS",
                    ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(ClassesGroupsWorker.class));

            // The pager has to be in place first. Posting defers the requested screen until
            // onCreate has returned, so it is added on top of the pager rather than underneath it.
            showDashboardPager();
            // post this operation to the looper message queue
            home_layout.post(() -> openRequestedFragment(screen));

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting, unselecting and reselecting a tab all report its position to the
                    // view model. Reselecting reports true again, so tapping the current tab still
                    // counts as a selection.
                    dashboardViewModel.postSyncState(tab.getPosition(), true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    dashboardViewModel.postSyncState(tab.getPosition(), false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    dashboardViewModel.postSyncState(tab.getPosition(), true);
                }
            });

            // Each back stack change re-checks whether the pager is on top again.
            fragmentManager.addOnBackStackChangedListener(this::refreshOnBackStackChanged);

            // A sync event with a true flag closes any standalone screen (see handleRefreshEvent).
            dashboardViewModel.getSyncState().observe(this, this::handleRefreshEvent);
        }
    }

    private void openRequestedFragment(String screen) {
        if(screen != null) {
            // The notification is passed to markAsRead only when the intent carries it; notifId
            // falls back to 0 when absent.
            Notification2 clickedItem = (Notification2) getIntent().getSerializableExtra("clicked_item");
            long notifId = getIntent().getLongExtra("notif_id", 0);
            if(clickedItem != null) {
                notificationViewModel.markAsRead(notifId, clickedItem);
            }

            // Screen names other than these leave only the dashboard pager showing.
            switch (screen) {
                case "plan_cc":
                    showFragment(EnseignantCcFragment.newInstance());
                    break;
                case "notes":
                    showFragment(EnseignantNoteClassesListFragment.newInstance());
                    break;
            }
        }
    }

    @OnClick(R.id.menuServices)
    public void services(){
        // ignore repeated taps within half a second
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        MenuEnsFragment menuEnsFragment = new MenuEnsFragment();
        menuEnsFragment.show(getSupportFragmentManager(), menuEnsFragment.getTag());
    }

    /**
     * relayout the home screen and, when the dashboard pager is back on top of the back stack,
     * set the sync flag of the view model
     */
    private void refreshOnBackStackChanged() {
        // The relayout is posted so it runs after the back stack change has been applied.
        home_layout.post(home_layout::requestLayout);

        // This name must match the tag passed in showDashboardPager, or the sync flag is never set
        // back to true.
        if("EnsDahboardPagerFragment".equals(
                fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName())) {
            dashboardViewModel.setSyncFlag(true);
        }
    }

    /**
     * pop the standalone screens when the sync event's flag is set
     * @param event the sync event
     */
    private void handleRefreshEvent(Pair event) {
        // The raw Pair is unboxed here, so the event's second value must be a non-null Boolean.
        if((Boolean) event.second) {
            popDashboardFragment();
        }
    }

    /**
     * show the dashboard pager containing the dashboard tabs
     */
    public void showDashboardPager() {
        replaceFragment(EnsDahboardPagerFragment.newInstance(),
                "EnsDahboardPagerFragment");
    }

    /**
     * show a fragment in our fragment container
     * @param fragment fragment to show
     * @param tag tag of the fragment
     */
    public final void replaceFragment(Fragment fragment, String tag) {
        AppHelper.showFragment(getSupportFragmentManager() , fragment, tag,
                R.id.fragment_container);
    }

    /**
     * we want to show every standalone screen for the teacher above the dashboard pager we made, and
     * we want to be able to remove it on dashboard sync event, so we are making all standalone fragments
     * under a tag "DashboardFragment"
     * @param fragment the standalone fragment we want to see
     */
    public void showFragment(Fragment fragment) {
        // we want always to replace the previous fragment at the same position in the back stack
        popDashboardFragment();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add, not replace, keeps the pager alive underneath. The back stack name is what
        // popDashboardFragment looks for.
        transaction.add(R.id.fragment_container, fragment, "DashboardFragment");
        transaction.addToBackStack("DashboardFragment");
        transaction.commit();

        // A false flag marks the dashboard as covered. refreshOnBackStackChanged sets it to true
        // once the pager is back on top.
        if(dashboardViewModel != null) dashboardViewModel.setSyncFlag(false);
    }

    /**
     * @return true when the first tab is selected
     */
    @Override
    public boolean isRefreshing() {
        return tabLayout.getSelectedTabPosition() == 0;
    }

    /**
     * pop the dashboard fragment from the backstack if it's there
     */
    public void popDashboardFragment() {
        // INCLUSIVE pops the named entry and everything above it. If no entry has this name,
        // nothing is popped.
        getSupportFragmentManager().popBackStack("DashboardFragment",
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void refresh() {
        TabLayout.Tab firstTab = tabLayout.getTabAt(0);
        // Selecting the first tab goes through onTabSelected or onTabReselected, so position 0 is
        // reported with true either way.
        if(firstTab != null) tabLayout.selectTab(firstTab, true);
    }
}
