/*
 * Shows a program list and a content list backed by the activity-scoped ProgramViewModel, with
 * hint texts when either is empty or unchosen. onCreate gets both view models and the host
 * activity. onCreateView binds views, reads a preselected program id from the AttendanceViewModel
 * filter and builds the adapters. onViewCreated loads groups and subscribes to the lists and
 * selections. The two choose buttons open CdtAffectationSearchProgramFragment with type 0 or 1,
 * and its picks come back through this view model's selected group and selected program.
 */
package ma.gov.men.massar.ui.fragments.enseignantCahierText;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.homework.model.FlaggedRecord;
import app.homework.model.PinnedSeance;
import app.homework.model.ProgramItem;
import app.ui.viewmodel.AttendanceViewModel;
import app.ui.viewmodel.ProgramViewModel;
import app.util.AppHelper;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.cdt.AffectationCdtActivity;
import ma.gov.men.massar.ui.adapters.CdtContentAdapter;
import ma.gov.men.massar.ui.adapters.CdtProgramAdapter;
import ma.gov.men.massar.ui.customviews.stateprogressbar.StateProgressBar;

import app.ui.fragments.BaseListFragment;

public class CdtAffectationSecondStepProgramFragment extends BaseListFragment {

    //binding
    @BindView(R.id.program_recycler_view)
    public RecyclerView programRecyclerView;
    @BindView(R.id.content_recycler_view)
    public RecyclerView contentRecyclerView;
    @BindView(R.id.program_not_selected_text)
    public TextView programNotSelectedTxt;
    @BindView(R.id.program_content_not_selected_text)
    public TextView programContentNotSelectedTxt;

    public CdtProgramAdapter programAdapter;
    public CdtContentAdapter contentAdapter;
    public ProgramViewModel viewModel6;
    public AffectationCdtActivity activity;
    /**
     * Program id taken from the shared filter. It is null when there is no filter or the filter is
     * not a program, which makes onContentsLoaded clear the content list.
     */
    public Integer selectedProgramId;
    public AttendanceViewModel selectionViewModel;

    public static CdtAffectationSecondStepProgramFragment newInstance() {
        return new CdtAffectationSecondStepProgramFragment();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Uses the same getMatiereCode and getNefStatus pair that is passed to fetchGroups,
        // observeGroups and observeProgram.
        viewModel6.loadGroups(activity.getMatiereCode(), activity.getNefStatus());
        // observed without a callback
        viewModel6.getGroups().observe(getViewLifecycleOwner(), list -> {
        });

        // The program list is filled from this fetchGroups result for the current week, not from
        // getGroups. getSelectedGroup later replaces it with the single chosen row.
        viewModel6.fetchGroups(activity.getMatiereCode(), activity.getNefStatus(), AppHelper.getCurrentWeek(getContext())).observe(getViewLifecycleOwner(), this::onProgramsLoaded);
        viewModel6.getSelectedGroup().observe(getViewLifecycleOwner(), this::onSelectedProgramChanged);

        viewModel6.getPrograms().observe(getViewLifecycleOwner(), this::onContentsLoaded);
        viewModel6.getSelectedProgram().observe(getViewLifecycleOwner(), this::onContentSelectionChanged);

        // readSelectedProgramId already ran in onCreateView, so the id is known by this point.
        if (selectedProgramId != null) {
            viewModel6.observeProgram(selectedProgramId, activity.getMatiereCode(), activity.getNefStatus());
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel6 = new ViewModelProvider(getActivity())
                .get(ProgramViewModel.class);
        selectionViewModel = new ViewModelProvider(getActivity())
                .get(AttendanceViewModel.class);
        activity = (AffectationCdtActivity) getActivity();

        // Passes true where the search fragment passes false, with the same two step numbers.
        activity.setStateBar(true, StateProgressBar.StateNumber.TWO, StateProgressBar.StateNumber.THREE);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cdt_affectation_second_step_program_fragement, container, false);
        ButterKnife.bind(this, view);
        // Must come before the observers in onViewCreated, so that onContentsLoaded filters with
        // the right id.
        readSelectedProgramId();
        initRecyclerViews();
        return view;
    }

    public final void initRecyclerViews() {
        programAdapter = new CdtProgramAdapter();
        programRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        programRecyclerView.setAdapter(programAdapter);
        programAdapter.setListener(this::onProgramClicked);

        contentAdapter = new CdtContentAdapter();
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contentRecyclerView.setAdapter(contentAdapter);
        contentAdapter.setListener(this::onContentClicked);
    }

    private void onProgramsLoaded(List<PinnedSeance> programs) {
        // An empty list only shows the hint; the adapter keeps whatever rows it already had.
        if (programs.isEmpty() || programs.size() <= 0) {
            programNotSelectedTxt.setVisibility(View.VISIBLE);
            return;
        }
        programNotSelectedTxt.setVisibility(View.GONE);
        programAdapter.updateItems(programs);
    }

    private void onContentsLoaded(List<FlaggedRecord> contents) {

        // An empty list returns before the adapter or the hint text is touched.
        if (contents.isEmpty() || contents.size() <= 0) {
            return;
        }

        // Keeps only contents whose programId equals selectedProgramId.
        List<FlaggedRecord> filteredContents = selectedProgramId == null
                ? new ArrayList<FlaggedRecord>()
                : filterContentsByProgram(contents, selectedProgramId);
        // Example: with selectedProgramId 7 and contents whose getMaxScore values are 7, 3 and
        // null, only the first stays and the hint hides. With no id, the list is cleared and the
        // hint shows.
        contentAdapter.updateItems(filteredContents);

        if (filteredContents.size() > 0) {
            programContentNotSelectedTxt.setVisibility(View.GONE);
        } else {
            programContentNotSelectedTxt.setVisibility(View.VISIBLE);
        }
    }

    private void onSelectedProgramChanged(PinnedSeance program) {
        if (program == null) {
            programNotSelectedTxt.setVisibility(View.VISIBLE);
            return;
        }
        programNotSelectedTxt.setVisibility(View.GONE);
        // Shows only the chosen row, as a new PinnedSeance built from it with true.
        programAdapter.updateItems(Collections.singletonList(new PinnedSeance(program, true)));
    }

    /**
     * Unlike in the search fragment, a tap here only calls observeGroups; it neither selects a row
     * nor navigates.
     */
    private void onProgramClicked(PinnedSeance program, int position) {
        viewModel6.observeGroups(program.getId(), activity.getMatiereCode(), activity.getNefStatus());
    }

    private void onContentClicked(FlaggedRecord content, int position) {
        viewModel6.observePrograms(content);
    }


    /**
     * Refilters the view model's current getPrograms value against the new selection. Nothing
     * happens while that value is null or empty.
     */
    private void onContentSelectionChanged(FlaggedRecord content) {
        List<FlaggedRecord> programContents = viewModel6.getPrograms().getValue();
        if (programContents == null || programContents.isEmpty() || programContents.size() <= 0) {
            return;
        }

        List<FlaggedRecord> filteredContents = filterContentsBySelection(programContents, content);
        contentAdapter.updateItems(filteredContents);

        if (filteredContents.size() > 0) {
            programContentNotSelectedTxt.setVisibility(View.GONE);
        } else {
            programContentNotSelectedTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both ids route here. The values 0 and 1 are the type values
     * CdtAffectationSearchProgramFragment reads to list programs or contents.
     */
    @OnClick({R.id.choose_program, R.id.choose_content})
    public void chooseProgram(View view) {
        switch (view.getId()) {
            case R.id.choose_program:
                activity.showSearchProgramFragment(0);
                break;
            case R.id.choose_content:
                activity.showSearchProgramFragment(1);
                break;
        }
    }


    public final void readSelectedProgramId() {
        // isProgram guards the cast to ProgramItem. Any other filter leaves selectedProgramId
        // unchanged.
        if (selectionViewModel.getFilter() != null && selectionViewModel.getFilter().isProgram()) {
            selectedProgramId = ((ProgramItem) selectionViewModel.getFilter()).getProgramId();
        }
    }

    /**
     * When the selected content has a getMaxScore, it is used as a program id. Otherwise the
     * method keeps contents whose getSequence equals the selected one's under ==. For example, a
     * selection with getMaxScore 4 keeps every content with getMaxScore 4, whatever its sequence.
     */
    public final List<FlaggedRecord> filterContentsBySelection(List<FlaggedRecord> contents, FlaggedRecord selectedContent) {
        List<FlaggedRecord> filteredContents = new ArrayList<>();
        // This local shadows the field of the same name; the field is not read in this method.
        Integer selectedProgramId = selectedContent.getMaxScore();

        if (selectedProgramId != null) {
            filteredContents.addAll(filterContentsByProgram(contents, selectedProgramId));
        } else {
            for (FlaggedRecord content : contents) {
                if (content.getSequence() == selectedContent.getSequence()) {
                    filteredContents.add(content);
                }
            }
        }

        return filteredContents;
    }

    /**
     * The int is boxed for equals, so the check compares values. Contents with a null getMaxScore
     * are skipped.
     */
    public final List<FlaggedRecord> filterContentsByProgram(List<FlaggedRecord> contents, int selectedProgramId) {
        List<FlaggedRecord> filteredContents = new ArrayList<>();

        for (FlaggedRecord content : contents) {
            if (content.getMaxScore() != null && content.getMaxScore().equals(selectedProgramId)) {
                filteredContents.add(content);
            }
        }
        return filteredContents;
    }
}
