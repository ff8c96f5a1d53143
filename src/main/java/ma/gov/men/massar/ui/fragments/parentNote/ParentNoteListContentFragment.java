/*
 * Fills one tab of the grades screen, grouped by subject or listed by date as the TYPE argument
 * says. Both adapters are always created and fed from the activity-scoped NotesControlsViewModel,
 * but only the one matching the type is attached to the shimmer list. initialize runs in
 * onCreateView after binding, because setupRecycler needs recyclerView and the adapters. Each list
 * update hides the shimmer, so whichever list arrives first ends the loading effect in this tab.
 * Tapping a subject that has grades stores it as the selected control and opens
 * ParentNoteBottomSheetFragment.
 */
package ma.gov.men.massar.ui.fragments.parentNote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.todkars.shimmer.ShimmerRecyclerView;

import java.util.List;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.MatiereNoteAdapter;
import ma.gov.men.massar.ui.adapters.NoteAdapter;

import app.absence.model.Reply;
import app.absence.model.Student;
import app.homework.model.NamedIndexList;
import app.ui.viewmodel.NotesControlsViewModel;
import app.util.AppHelper;

public class ParentNoteListContentFragment extends Fragment {
    public NotesControlsViewModel viewModel;
    @BindView(R.id.recyclerView)
    public ShimmerRecyclerView recyclerView;
    public MatiereNoteAdapter matiereAdapter;
    public NoteAdapter dateAdapter;
    public String type;

    /**
     * The type goes in the arguments bundle so it is restored when the system recreates the
     * fragment.
     */
    public static ParentNoteListContentFragment newInstance(String type) {
        ParentNoteListContentFragment fragment = new ParentNoteListContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void refreshAdapters(Student student) {
        // Both adapters get the student even though only one is on screen, so switching type never
        // shows stale data.
        dateAdapter.setStudent(student);
        dateAdapter.notifyDataSetChanged();
        matiereAdapter.setStudent(student);
        matiereAdapter.notifyDataSetChanged();
    }

    private void showNoteDetails(NamedIndexList namedIndexList) {
        // The index is the subject's grade count from the parent's buildGroups; zero means no
        // grades, so a toast is shown instead of an empty sheet.
        if (namedIndexList.getIndex() != 0) {
            // The selection is stored before showing the sheet so the sheet's observer finds it in
            // the shared view model.
            viewModel.setSelectedControl(namedIndexList);
            ParentNoteBottomSheetFragment.newInstance().show(getActivity().getSupportFragmentManager(), "MODAL");
        } else
            Toast.makeText(getContext(), getString(R.string.not_note), Toast.LENGTH_SHORT).show();
    }

    private void updateMatiereList(List<NamedIndexList> lists) {
        matiereAdapter.updateItems(lists);
        recyclerView.hideShimmer();
    }

    private void updateDateList(List<Reply> lists) {
        dateAdapter.updateItems(lists);
        recyclerView.hideShimmer();
    }

    public void initialize() {
        viewModel = new ViewModelProvider(getActivity()).get(NotesControlsViewModel.class);
        // getArguments is only filled when the fragment was made through newInstance.
        type = getArguments().getString("TYPE");
        // Adapters must exist before setupRecycler attaches one and before observeLists feeds
        // them.
        setupAdapters();
        setupRecycler();
        observeLists();
        viewModel.fetchStudentSummary(AppHelper.getChildSelected(getContext()))
                .observe(getViewLifecycleOwner(), this::refreshAdapters);

    }

    public final void setupAdapters() {
        dateAdapter = new NoteAdapter(getContext(), "TYPE_DATE");
        matiereAdapter = new MatiereNoteAdapter();
        // Tapping a subject row runs showNoteDetails with that row's group.
        matiereAdapter.setListener(this::showNoteDetails);
    }

    public final void observeLists() {
        // Subject groups come from setControls in the parent fragment; the date list is the raw
        // grade list.
        viewModel.getControls().observe(getViewLifecycleOwner(), this::updateMatiereList);
        viewModel.getStudentNoteControls().observe(getViewLifecycleOwner(), this::updateDateList);
    }

    public final void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Any type other than "TYPE_MATIERE" shows the date adapter.
        RecyclerView.Adapter adapter = this.type.equals("TYPE_MATIERE") ? matiereAdapter : dateAdapter;
        recyclerView.setAdapter(adapter);
        // The shimmer stays until the first update reaches updateMatiereList or updateDateList.
        recyclerView.showShimmer();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.parent_note_list_fragment_content, container, false);
        ButterKnife.bind(this, rootView);
        initialize();
        return rootView;
    }
}
