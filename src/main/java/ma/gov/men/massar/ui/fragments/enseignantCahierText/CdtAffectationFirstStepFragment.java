/*
 * Runs the first step of assigning a cahier-de-textes entry: the user picks one item kind from a
 * two-column grid and sets a duration in minutes. onCreate stores the host activity, and
 * onCreateView binds the views and seeds the duration from the activity's remaining minutes.
 * onActivityCreated then gets the view models, lets an existing filter override the duration, and
 * starts loading the items. Each duration change, and each item pick, writes the duration into the
 * programme filter or the seance filter of the activity-scoped AttendanceViewModel, which the
 * last-step fragments read.
 */
package ma.gov.men.massar.ui.fragments.enseignantCahierText;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.cdt.AffectationCdtActivity;
import ma.gov.men.massar.ui.adapters.CahierTextTypeAdapter;
import ma.gov.men.massar.ui.customviews.stateprogressbar.StateProgressBar;

import app.ui.dialogs.NumberPickerDialog;
import app.ui.fragments.BaseListFragment;
import app.homework.model.LocalizedItem;
import app.homework.model.SeanceItem;
import app.homework.model.ProgramItem;
import app.ui.viewmodel.ProgramViewModel;
import app.ui.viewmodel.AttendanceViewModel;

public class CdtAffectationFirstStepFragment extends BaseListFragment{

    /**
     * Upper bound for both the stepper and the picker: the activity's remaining minutes, plus the
     * loaded entry's own duration when an existing entry is being edited.
     */
    public int maxDuration;
    public int duration;
    /**
     * Set only when the current filter is a seance item, otherwise null; onItemsLoaded passes it
     * to adapter.findIndex to reselect that entry.
     */
    public Integer capacity;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public CahierTextTypeAdapter adapter;

    public AffectationCdtActivity activity;
    public ProgramViewModel programViewModel;
    public AttendanceViewModel attendanceViewModel;

    @BindView(R.id.duration_button)
    public Button durationButton;

    @BindView(R.id.increment_duration_button)
    public AppCompatImageButton incrementDurationButton;

    @BindView(R.id.deincrement_duration_button)
    public AppCompatImageButton deIncrementDurationButton;

    @BindView(R.id.loading)
    public View loading;

    @Override
    public void onBack() {
        // Going back clears the state of the program view model's executor.
        programViewModel.getExecutor().reset();
    }

    public static CdtAffectationFirstStepFragment newInstance(){
        CdtAffectationFirstStepFragment fragment = new CdtAffectationFirstStepFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @OnClick(R.id.duration_button)
    public void durationButton() {
        // The picker opens at the current value and is capped at maxDuration; the chosen minutes
        // go through setDuration, so the label and the filter change together.
        NumberPickerDialog picker = new NumberPickerDialog(getContext(), duration, maxDuration, false);
        picker.setListener(minutes -> setDuration(minutes));
        picker.show();
    }

    @OnClick(R.id.increment_duration_button)
    public void incrementDuration() {
        // At the maximum a tap does nothing; below it the value rounds up to the next multiple of
        // 15, e.g. 40 becomes 45.
        if (duration < maxDuration) {
            if (duration % 15 == 0) {
                //then it is in multiples of 15
                duration += 15;
            } else {
                //then we are not in multiples of 15 so we increment by the difference
                //(e.g. duration = 7, then only incremnt by 8 to get multiples of 15)
                duration += 15 - (duration % 15);
            }
            //recheck if we didn't exceeded max duration
            if (duration > maxDuration) {
                // For example, with maxDuration 50, a value of 45 steps to 60 and is pulled back
                // to 50, so the next tap fails the guard.
                duration = maxDuration;
            }
            updateDurationText(this.duration);
        }
    }

    @OnClick(R.id.deincrement_duration_button)
    public void deIncrementDuration() {
        // At 1 minute a tap does nothing; a value of 15 drops to 0 and is then raised back to 1.
        if (duration > 1) {
            if (duration % 15 == 0) {
                //then it is in multiples of 15
                duration -= 15;
            } else {
                //then we are not in multiples of 15 so we decrement by the remainder
                //(e.g. duration = 17, then only decrement by 2 to get multiples of 15)
                duration -=  (duration % 15);
            }
            //never go below one minute
            if (duration == 0) {
                duration = 1;
            }
            updateDurationText(this.duration);
        }
    }

    /**
     * Must run after ButterKnife.bind, because setupRecyclerView needs recyclerView, and after
     * onCreate has set activity. Integer halving gives, e.g., 55 remaining minutes a starting
     * duration of 27.
     */
    public final void setupDuration(){
        setupRecyclerView();
        this.maxDuration = activity.getRemaining();
        duration = (maxDuration) / 2;
    }

    public final void setupRecyclerView() {
        // A new, empty adapter is made each time the view is built; its items arrive later in
        // onItemsLoaded.
        adapter = new CahierTextTypeAdapter();

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Each tap on a grid item goes to onItemSelected with the tapped item.
        adapter.setListener((LocalizedItem item, int position) -> {
            onItemSelected(item, position);
        });
    }

    public final void updateDurationText(int duration) {
        String durationString = duration + " " + getString(R.string.minute);
        durationButton.setText(durationString);
        // Until a kind has been chosen, getContinueChoice is null and only the label changes;
        // after that the new duration is also copied into the chosen filter.
        if(activity.getContinueChoice() != null)updateFilter(activity.getContinueChoice());
    }
    private void setDuration(int minutes) {
        this.duration = minutes;
        updateDurationText(duration);
    }

    /**
     * Records on the activity whether the chosen kind is open, then writes the current duration to
     * the matching filter.
     */
    private void onItemSelected(LocalizedItem item, int position) {
        boolean isOpen = item.isOpen();
        activity.setContinueChoice(isOpen);

        updateFilter(isOpen);
        if (!isOpen) {
            // Only the non-open kind stores the picked item's id, on the seance filter.
            attendanceViewModel.getSeanceFilter().setSeanceId(item.getId());
        }
    }

    public final void updateFilter(boolean isOpen){
        if (isOpen) {
            // Open items use the programme filter; every other item uses the seance filter.
            attendanceViewModel.getProgrammeFilter().setDuration(duration);
        } else {
            attendanceViewModel.getSeanceFilter().setDuration(duration);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The program view model belongs to this fragment alone, while the attendance view model
        // is shared through the host activity with the later steps.
        programViewModel = new ViewModelProvider(this).get(ProgramViewModel.class);
        attendanceViewModel = new ViewModelProvider(getActivity()).get(AttendanceViewModel.class);


        // Runs before updateDurationText so that editing an entry shows its stored duration rather
        // than the halved default.
        loadCurrentItem();
        updateDurationText(duration);

        programViewModel.loadProgramData(activity.getMatiereCode(), activity.getNefStatus(), false);

        // Links the loading view to the refresh events of the base list fragment.
        eventSource.bindRefresh(loading,null);

        // Each executor status change is shown through eventSource.
        programViewModel.getExecutor().getStatus().observe(getViewLifecycleOwner(), this::onStatusChanged);

        // Items for the activity's subject code and status come back through onItemsLoaded.
        programViewModel.fetchProgramItems(
                        activity.getMatiereCode(),
                        activity.getNefStatus())
                .observe(getViewLifecycleOwner(), this::onItemsLoaded);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (AffectationCdtActivity) getActivity();
        // Marks step one, with step two next, on the activity's progress bar.
        activity.setStateBar(false, StateProgressBar.StateNumber.ONE, StateProgressBar.StateNumber.TWO);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.cdt_affectation_first_step_fragement, container, false);
        ButterKnife.bind(this, view);

        setupDuration();

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * An empty list leaves the grid as it is. With no filter, every item is shown and the first is
     * selected. With a filter, only items of the same kind are shown: open items select the first
     * one, and others look up the stored entry by capacity, subject code and status.
     */
    public final void onItemsLoaded(List<LocalizedItem> items) {
        if (!items.isEmpty()) {
            if (items.size() > 0) {
                if(attendanceViewModel.getFilter() == null){
                    adapter.updateItems(items);
                    adapter.selectItem(0);
                }else{
                    List<LocalizedItem> filteredItems = filterItems(items);
                    if (!filteredItems.isEmpty()){
                        if (filteredItems.size() > 0) {
                            adapter.updateItems(filteredItems);

                            boolean currentSituation = attendanceViewModel.getFilter().isOpen();
                            if(currentSituation) {
                                adapter.selectItem(0);
                            } else {
                                int idx = adapter.findIndex(capacity, activity.getMatiereCode(), activity.getNefStatus());
                                adapter.selectItem(idx);
                            }
                        }
                    }
                }
            }
        }
    }

    private void onStatusChanged(Status status) {
        eventSource.showStatus(status);
    }

    public final void loadCurrentItem(){
        if(attendanceViewModel.getFilter() != null){
            if(attendanceViewModel.getFilter().isOpen()){
                ProgramItem item = (ProgramItem) attendanceViewModel.getFilter();
                // A programme item with no stored duration counts as 0 minutes.
                duration = item.getDuration() == null ? 0 : item.getDuration();

            }else{
                SeanceItem item = (SeanceItem) attendanceViewModel.getFilter();
                duration = item.getDuration();
                capacity = item.getCapacity();
            }
            // The entry's own minutes are added back to the bound, e.g. 30 remaining plus an
            // existing 45 gives a maximum of 75.
            maxDuration = activity.getRemaining() + duration;
        }
    }

    // keeps only the items of the same kind (open or not) as the current filter
    public final List<LocalizedItem> filterItems(List<LocalizedItem> items){
        // Needs a non-null filter, which onItemsLoaded checks before calling here; the input order
        // is kept.
        List<LocalizedItem> filtered = new ArrayList<>();

        for(LocalizedItem item :items){
            if(item.isOpen()){

                if(attendanceViewModel.getFilter().isOpen()){
                    filtered.add(item);
                }
            }else{
                if(!attendanceViewModel.getFilter().isOpen()){
                    filtered.add(item);
                }
            }
        }

        return filtered;
    }

}
