/*
 * Hosts the parent's grades screen: a toolbar, two tabs (by subject and by date) built from
 * ParentNoteListContentFragment, a sliding indicator under the tabs, and pull-to-refresh.
 * onActivityCreated loads the selected child's grades into the activity-scoped
 * NotesControlsViewModel. Each SUCCESS status re-observes the grade list; each grade list then
 * fetches the subject controls, and buildGroups turns them into per-subject groups stored back
 * with setControls for the subject tab. The date tab reads the grade list straight from the same
 * view model.
 */
package ma.gov.men.massar.ui.fragments.parentNote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

import app.absence.model.ControlItem;
import app.absence.model.Reply;
import app.ui.list.FragmentTabAdapter;
import app.ui.fragments.BaseListFragment;
import app.homework.model.NamedIndexList;
import app.ui.viewmodel.NotesControlsViewModel;
import app.util.AppHelper;

public class ParentNoteListFragment extends BaseListFragment {

    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;
    @BindView(R.id.swiperefresh)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.indicator)
    public View indicator;
    @BindView(R.id.loading)
    public RelativeLayout loading;
    public NotesControlsViewModel viewModel15;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tab)
    public TabLayout tabLayout;
    public FragmentTabAdapter pagerAdapter;
    /**
     * Pixel width of one tab, used both as the indicator's width and as the step for its offset
     * while paging.
     */
    public int indicatorWidth;

    public static ParentNoteListFragment newInstance() {
        ParentNoteListFragment fragment = new ParentNoteListFragment();
        return fragment;
    }

    private void updateIndicatorWidth() {
        // Integer division: a 1080 px tab bar with two tabs gives 540 px.
        indicatorWidth = tabLayout.getWidth() / tabLayout.getTabCount();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
        layoutParams.width = indicatorWidth;
        indicator.setLayoutParams(layoutParams);
    }

    // One entry per control, holding the notes whose target matches the control code
    public final List<NamedIndexList> buildGroups(List<ControlItem> controls, List<Reply> notes) {
        List<NamedIndexList> pairs = new ArrayList<>();
        // Every control yields one entry, even with no matching grades; such entries get index 0,
        // which the content fragment treats as empty.
        for (ControlItem control : controls) {
            List<Reply> filteredNotes = new ArrayList<>();

            // Example: controls A and B with grades for A, A and C give [A with 2 grades, B with
            // 0]; the grade for C is dropped.
            for (Reply note : notes)
                if (note.target.getCdMatiere().equals(control.getCode()))
                    filteredNotes.add(note);

            // The label follows layout direction: Arabic for RTL, French otherwise.
            pairs.add(new NamedIndexList(filteredNotes.size(), AppHelper.isRtl(getContext()) ? control.getLabelAr() : control.getLabelFr(), filteredNotes));
        }

        return pairs;
    }

    /**
     * Groups are built from the controls just received and the grade list the view model holds
     * now, then published for the subject tab.
     */
    private void submitGroups(List<Reply> replies, List<ControlItem> controls) {
        viewModel15.setControls(buildGroups(controls, viewModel15.getStudentNoteControls().getValue())); // the latest grades, whichever observer answers last
    }

    private void observeGroups(int childID, List<Reply> replies) {
        // Each call adds a new observer on the result of fetchControlsByNote for this child.
        viewModel15.fetchControlsByNote(childID).observe(getViewLifecycleOwner(), controls -> submitGroups(replies, controls));
    }

    private void onStatusChanged(int childID, Status status) {
        // The status is shown first, so loading and error states appear whatever the outcome.
        eventSource.showStatus(status);
        if (status == Status.SUCCESS) {
            // Clearing this owner's observers first keeps repeated SUCCESS statuses from stacking
            // grade-list observers.
            viewModel15.getStudentNoteControls().removeObservers(getViewLifecycleOwner());
            viewModel15.getStudentNoteControls().observe(getViewLifecycleOwner(),
                    replies -> observeGroups(childID, replies));
        }
    }

    private void onRefresh(int childID) {
        // Pull-to-refresh always loads with true, as the launch path does when a target fragment
        // was requested.
        viewModel15.loadNoteControls(childID, true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int childID = AppHelper.getChildSelected(getContext());
        viewModel15 = new ViewModelProvider(getActivity()).get(NotesControlsViewModel.class);
        Bundle bundle = getActivity().getIntent().getExtras();
        // A missing "show_fragment" extra counts as "none"; any other value loads with true,
        // otherwise with false.
        if (bundle != null && !bundle.getString("show_fragment", "none").equals("none"))
            viewModel15.loadNoteControls(childID, true);
        else
            viewModel15.loadNoteControls(childID, false);

        // The base class links the loading overlay and swipe layout to status display.
        eventSource.bindRefresh(loading, swipeRefreshLayout);
        viewModel15.getExecutor().getStatus().observe(getViewLifecycleOwner(), status -> onStatusChanged(childID, status));
        swipeRefreshLayout.setOnRefreshListener(() -> onRefresh(childID));

    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View rootView = inflater.inflate(R.layout.parent_note_list_fragment, container, false);
        ButterKnife.bind(this, rootView);
        // Tabs are set up here because they need the views just bound.
        setupTabs();
        return rootView;
    }


    @Override
    public void onBack() {
        // Going back asks the shared executor to refresh, which sends a new status through
        // onStatusChanged.
        viewModel15.getExecutor().refresh();
    }

    public final void setupTabs() {
        massarToolbar.setTitleText(R.string.parent_dashboard_notes);
        massarToolbar.setIcon(R.drawable.ic_notes);
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(ParentNoteListContentFragment.newInstance("TYPE_MATIERE"), getString(R.string.par_matiere));
        pagerAdapter.addFragment(ParentNoteListContentFragment.newInstance("TYPE_DATE"), getString(R.string.par_dates));

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        AppHelper.applyTabTypeface(getContext(), tabLayout);

        // Posting waits until the tab bar is laid out; before that its width is 0 and the
        // indicator would collapse.
        tabLayout.post(this::updateIndicatorWidth);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
                // Example: position 0, offset 0.5, tab width 540 gives a 270 px margin.
                float newPos = (position + positionOffset) * indicatorWidth;
                // In RTL layouts the indicator slides from the right edge, so the right margin is
                // set instead of the left.
                if (AppHelper.isRtl(getContext()))
                    layoutParams.rightMargin = (int) newPos;
                else
                    layoutParams.leftMargin = (int) newPos;
                // Setting the params back asks for a new layout so the indicator moves.
                indicator.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
