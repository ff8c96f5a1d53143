/*
 * Bottom sheet for picking one session for a homework entry passed in through the arguments.
 * onCreate restores the entry, onViewCreated builds the list, and onActivityCreated picks the data
 * source: sessions by topic when the entry has a group with an id, otherwise sessions by
 * classroom. Each path trims or filters the list with the view model's isBeforeTomorrow check
 * before showing it. Tapping a row posts a copy of the entry carrying that session to the shared
 * edit target and closes the sheet.
 */
package ma.gov.men.massar.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.LinkedList;
import java.util.List;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.SeanceAdapter;

import app.absence.model.ScheduleItem;
import app.attachments.files.SequenceFactory;
import app.homework.model.HomeworkEntry;
import app.homework.model.HomeworkSeance;
import app.ui.dialogs.BottomSheetDialogFragmentImpl;
import app.ui.viewmodel.HomeworkViewModel;

public class PickSeanceFragment extends BottomSheetDialogFragmentImpl {
    @BindView(R.id.seancesRecyclerView)
    public RecyclerView seancesRecyclerView;
    public SeanceAdapter seanceAdapter;
    public HomeworkViewModel seanceViewModel;
    /**
     * Entry being edited, read from the "entry" argument. It is never changed here; a copy made
     * with withSeance is posted instead.
     */
    public HomeworkEntry seanceEntry;

    /**
     * Checks only the first item: it is dropped when its event date fails isBeforeTomorrow. For
     * example, [A failing, B] shows [B], while [A passing, B] shows both. remove works on the
     * emitted list itself, so that list must be mutable.
     */
    private void onSeancesLoaded(List<ScheduleItem> seanceItems) {
        if (!seanceItems.isEmpty() && !(seanceViewModel.isBeforeTomorrow(seanceItems.get(0).getEventDate()))) {
            seanceItems.remove(0);
        }
        seanceAdapter.updateItems(seanceItems);
    }

    /**
     * Sorts by event date ascending through SequenceFactory's query list, then copies every item
     * that passes isBeforeTomorrow into a new LinkedList. For example, dates [d3, d1, d2] where
     * only d1 and d2 pass give [d1, d2].
     */
    private void onFreeSeancesLoaded(List<ScheduleItem> seanceItems) {
        List<ScheduleItem> newItems = new LinkedList<>();
        seanceItems =
                SequenceFactory.toQueryList(seanceItems)
                        .sortedByDateAsc(ScheduleItem::getEventDateValue).toList();

        for (ScheduleItem seance : seanceItems) {
            if (seanceViewModel.isBeforeTomorrow(seance.getEventDate())) {

                newItems.add(seance);
            }

        }

        seanceAdapter.updateItems(newItems);

    }

    /**
     * Adapter callback. Posts seanceEntry.withSeance(selected) to the edit target asynchronously,
     * then closes the sheet.
     */
    private void onSeanceSelected(HomeworkSeance selectedItem) {
        seanceViewModel.getEditTarget().postValue(seanceEntry.withSeance(selectedItem));
        dismiss();
    }

    /**
     * Stores the entry as a Serializable under "entry" so it survives re-creation of the fragment;
     * onCreate reads it back under the same key.
     */
    public static PickSeanceFragment newInstance(HomeworkEntry entry) {
        PickSeanceFragment instance = new PickSeanceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("entry", entry);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so the adapter used by both observers
        // already exists.
        seanceViewModel = new ViewModelProvider(getActivity()).get(HomeworkViewModel.class);
        // The else path dereferences the class enrollment and its classroom without checks, so an
        // entry without a usable group must carry both.
        if (seanceEntry.getGroup() != null && seanceEntry.getGroup().getId() != null)
            seanceViewModel.getSessionsByTopic(seanceEntry.getGroup().getId()).observe(getViewLifecycleOwner(), this::onSeancesLoaded);
        else
            seanceViewModel.getSessionsByGroup(seanceEntry.getClassEnrollment().getClassroom().getId()).observe(getViewLifecycleOwner(), this::onFreeSeancesLoaded);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MassarBottomSheetDialogTheme);
        // Read in onCreate, before any view callback, because onActivityCreated depends on
        // seanceEntry being set.
        seanceEntry = (HomeworkEntry) getArguments().getSerializable("entry");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pick_seances, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupRecyclerView();
    }

    /**
     * Registers the selection listener before the adapter is attached. The divider follows the
     * layout manager's orientation, which defaults to vertical.
     */
    public final void setupRecyclerView() {
        seanceAdapter = new SeanceAdapter();
        seanceAdapter.setListener(this::onSeanceSelected);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        RecyclerView.ItemDecoration divider = new DividerItemDecoration(getActivity(), layoutManager.getOrientation());
        seancesRecyclerView.addItemDecoration(divider);
        seancesRecyclerView.setLayoutManager(layoutManager);
        seancesRecyclerView.setAdapter(seanceAdapter);
    }
}
