/*
 * Shows one subject's grades in a bottom sheet, reading everything from the NotesControlsViewModel
 * shared at activity level. onCreateView inflates and binds the views. onActivityCreated then gets
 * the view model, builds the adapter and recycler, and starts observing; observeData needs both
 * the view model and the adapter, so that order must hold. Each selected control sets the title
 * and is split into two sessions by buildSessionList. The student summary reaches the adapter
 * separately and rebinds every row.
 */
package ma.gov.men.massar.ui.fragments.parentNote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.NoteAdapter;

import app.absence.model.Reply;
import app.absence.model.Student;
import app.ui.fragments.RowBottomSheetFragment;
import app.homework.model.NamedIndexList;
import app.ui.viewmodel.NotesControlsViewModel;
import app.util.AppHelper;

public class ParentNoteBottomSheetFragment extends RowBottomSheetFragment {

    public NoteAdapter adapter;
    public View rootView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.bottom_sheet_title)
    public TextView bottom_sheet_title;
    public NotesControlsViewModel viewModel;

    /**
     * Takes no arguments because the data comes through the shared view model; the caller sets the
     * selected control before showing the sheet.
     */
    public static ParentNoteBottomSheetFragment newInstance() {
        ParentNoteBottomSheetFragment fragment = new ParentNoteBottomSheetFragment();
        return fragment;
    }

    public final void observeData() {
        // Both observers use the view's lifecycle, so they stop when the sheet's view is
        // destroyed.
        viewModel.getSelectedControl().observe(getViewLifecycleOwner(), namedIndexList -> {
            bottom_sheet_title.setText(namedIndexList.getName());
            adapter.updateItems(buildSessionList(namedIndexList));
        });
        // The summary is observed apart from the selected control, so the adapter may get its rows
        // before or after its student.
        viewModel.fetchStudentSummary(AppHelper.getChildSelected(getContext())).observe(getViewLifecycleOwner(),
                this::updateAdapter);
    }

    private void updateAdapter(Student student) {
        // notifyDataSetChanged rebinds every visible row so they all pick up the new student.
        adapter.setStudent(student);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to the activity gives the same instance the list fragments use, which is how the
        // tapped subject reaches this sheet.
        viewModel = new ViewModelProvider(getActivity()).get(NotesControlsViewModel.class);
        setupRecycler();
        observeData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.MassarBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.parent_note_bottom_sheet_modal, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    // Session I items first, then session II, each preceded by a header row
    public final List<Reply> buildSessionList(NamedIndexList control) {
        List<Reply> controls = control.getItems();
        List<Reply> first = new ArrayList<>();
        List<Reply> second = new ArrayList<>();
        List<Reply> result = new ArrayList<>();

        // Only session id 1 goes to the first group; any other id, such as 2 or 0, lands in the
        // second. Example: sessions [2, 1, 2] give [Session I, item 2, Session II, item 1, item
        // 3].
        for (Reply item : controls) {
            if (item.target.getSessionId() == 1) {
                first.add(item);
            } else
                second.add(item);

        }

        String session = getString(R.string.session);

        // Header rows are built with the text-only Reply constructor and are added even when a
        // session has no items.
        result.add(new Reply(session + " I"));
        result.addAll(first);
        result.add(new Reply(session + " II"));
        result.addAll(second);
        return result;
    }

    public final void setupRecycler() {
        // The "TYPE_MATIERE" mode is passed to NoteAdapter, matching the subject-tab key used by
        // the list fragments.
        adapter = new NoteAdapter(getContext(), "TYPE_MATIERE");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
