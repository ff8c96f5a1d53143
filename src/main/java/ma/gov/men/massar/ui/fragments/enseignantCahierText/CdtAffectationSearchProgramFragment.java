/*
 * Lets the user pick one row from a searchable list: PinnedSeance rows from getGroups when type is
 * 0, or FlaggedRecord rows from getPrograms when type is 1, as chosen by the int given to
 * newInstance. onCreate gets the activity-scoped ProgramViewModel and the host
 * AffectationCdtActivity. onCreateView then reads the type, builds the matching adapter and wires
 * the activity's search view. onViewCreated keeps the list in step with the view model. A tap
 * hands the choice to the view model and leaves through the activity's back handling.
 */
package ma.gov.men.massar.ui.fragments.enseignantCahierText;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.ui.fragments.BaseListFragment;
import app.homework.model.FlaggedRecord;
import app.homework.model.PinnedSeance;
import app.ui.viewmodel.AttendanceViewModel;
import app.ui.viewmodel.ProgramViewModel;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.cdt.AffectationCdtActivity;
import ma.gov.men.massar.ui.adapters.CdtContentAdapter;
import ma.gov.men.massar.ui.adapters.CdtProgramAdapter;
import ma.gov.men.massar.ui.customviews.stateprogressbar.StateProgressBar;

public class CdtAffectationSearchProgramFragment extends BaseListFragment {

    //binding
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;


    public CdtProgramAdapter programAdapter;
    public CdtContentAdapter contentAdapter;

    public ProgramViewModel viewModel5;
    public AffectationCdtActivity activity;
    /**
     * Set by readArguments. Any value other than 0 or 1 leaves both adapters null, so nothing is
     * listed, filtered or observed.
     */
    public int type;
    private static final String ARG_TYPE = "type";
    /**
     * The latest unfiltered lists. Each query filters these rather than the adapter's current
     * rows, so deleting characters brings dropped items back.
     */
    public List<PinnedSeance> programs;
    public List<FlaggedRecord> contents;

    /**
     * The int is boxed into a Serializable Integer, and readArguments reads it back with getInt.
     */
    public static CdtAffectationSearchProgramFragment newInstance(int type) {
        CdtAffectationSearchProgramFragment fragment = new CdtAffectationSearchProgramFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The list of the type follows the shared view model (programs for 0, contents for 1),
        // and the search filters its latest value.
        if (type == 0) {
            // Assigning the field inside the call keeps the unfiltered copy current for later
            // queries. The active query is not reapplied, so a refresh shows the full list.
            viewModel5.getGroups().observe(getViewLifecycleOwner(), list -> programAdapter.updateItems(programs = list));
        } else if (type == 1) {
            viewModel5.getPrograms().observe(getViewLifecycleOwner(), list -> contentAdapter.updateItems(contents = list));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-scoped, so this is the same instance that
        // CdtAffectationSecondStepProgramFragment gets the same way. That fragment observes the
        // selections made here.
        viewModel5 = new ViewModelProvider(getActivity())
                .get(ProgramViewModel.class);
        AttendanceViewModel attendanceViewModel = new ViewModelProvider(getActivity())
                .get(AttendanceViewModel.class);
        // The cast requires the host to be AffectationCdtActivity. It must be set here because
        // setupSearchView, run later from onCreateView, takes the search view and continue button
        // from it.
        activity = (AffectationCdtActivity) getActivity();
        activity.setStateBar(false, StateProgressBar.StateNumber.TWO, StateProgressBar.StateNumber.THREE);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cdt_affectation_search_program_fragement, container, false);
        ButterKnife.bind(this, view);
        // readArguments must run first, because both following steps branch on type.
        readArguments();
        initRecyclerView();
        setupSearchView();
        return view;
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (type == 0) {
            programAdapter = new CdtProgramAdapter();
            recyclerView.setAdapter(programAdapter);
            programAdapter.setListener((program, position) -> {
                onProgramSelected(program, position);
            });
        } else if (type == 1) {
            contentAdapter = new CdtContentAdapter();
            recyclerView.setAdapter(contentAdapter);
            contentAdapter.setListener((content, position) -> {
                onContentSelected(content, position);
            });
        }
    }

    public final void setupSearchView() {
        androidx.appcompat.widget.SearchView searchView = activity.getSearchView();
        RelativeLayout confirmButton = activity.getContinueButton();

        // Shows the activity's search view and hides its continue button while this list is open.
        searchView.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.GONE);


        // Seeds the list from the view model's current value, since the observer is only added in
        // onViewCreated. A null value leaves the adapter empty until the observer delivers one.
        if (type == 0) {
            programs = viewModel5.getGroups().getValue();
            if (programs != null) {
                programAdapter.updateItems(programs);
            }
        } else if (type == 1) {
            contents = viewModel5.getPrograms().getValue();
            if (contents != null) {
                contentAdapter.updateItems(contents);
            }
        }
        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // An empty query keeps every item, because contains("") is true. Matching is
                // case-sensitive.
                if (type == 0 && programs != null) {
                    programAdapter.updateItems(filterPrograms(programs, query));
                    return true;
                }
                if (type == 1 && contents != null) {
                    contentAdapter.updateItems(filterContents(contents, query));
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on each change.
                return false;
            }
        });
    }

    public final void readArguments() {
        Bundle args = getArguments();
        if (args == null) {
            throw new IllegalStateException("'type' argument must be passed to this fragment ");
        }
        // If the key is missing, getInt returns 0, which selects the program list. A missing
        // bundle throws instead.
        type = args.getInt(ARG_TYPE);
    }

    /**
     * Keeps, in their original order, the items whose getRemark contains the query. For example,
     * "ab" keeps "abc" and "cab" but not "AB".
     */
    public final List<FlaggedRecord> filterContents(List<FlaggedRecord> items, String searchedText) {
        List<FlaggedRecord> itemsFiltred = new ArrayList<>();

        for (FlaggedRecord item : items) {
            if (item.getRemark().contains(searchedText)) {
                itemsFiltred.add(item);
            }
        }
        return itemsFiltred;
    }

    /**
     * Same filter as filterContents, applied to getSubjectCode.
     */
    public final List<PinnedSeance> filterPrograms(List<PinnedSeance> items, String searchedText) {
        List<PinnedSeance> itemsFiltred = new ArrayList<>();
        for (PinnedSeance item : items) {
            if (item.getSubjectCode().contains(searchedText)) {
                itemsFiltred.add(item);
            }
        }
        return itemsFiltred;
    }

    /**
     * Calls observeGroups with the row id and the activity's getMatiereCode and getNefStatus, then
     * calls selectGroup before leaving. The second-step fragment observes getSelectedGroup.
     */
    private void onProgramSelected(PinnedSeance program, int position) {
        viewModel5.observeGroups(program.getId(), activity.getMatiereCode(), activity.getNefStatus());

        viewModel5.selectGroup(program);
        getActivity().onBackPressed();
    }

    /**
     * Counterpart for contents: calls observePrograms, then selectProgram. The second-step
     * fragment observes getSelectedProgram.
     */
    private void onContentSelected(FlaggedRecord content, int position) {
        viewModel5.observePrograms(content);

        viewModel5.selectProgram(content);
        getActivity().onBackPressed();
    }
}
