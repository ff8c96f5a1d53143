/*
 * Shows a bottom sheet that lists sessions from the activity-scoped SessionListViewModel and posts
 * the adapter's current list back to that view model when publish is pressed. onCreateView binds
 * the views and starts observing the session items, and onViewCreated builds the adapter and wires
 * the button. Each emission of the live data replaces the adapter contents. Because the view model
 * comes from the activity, this sheet shares its session list with every other screen in that
 * activity that reads it.
 */
package ma.gov.men.massar.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.SeanceMinimalAdapter;

import app.ui.dialogs.BottomSheetDialogFragmentImpl;
import app.ui.viewmodel.SessionListViewModel;
import app.client.main.core.util.SpacingItemDecoration;

public class PickCdtSeancesFragment extends BottomSheetDialogFragmentImpl {

    @BindView(R.id.classesRecyclerView)
    public RecyclerView seancesRecyclerView;
    @BindView(R.id.publishButton)
    public Button publishButton;
    @BindView(R.id.tv_prompt)
    public TextView tvPrompt;
    public SeanceMinimalAdapter seanceAdapter;
    public SessionListViewModel seanceViewModel;

    /**
     * Replaces the whole adapter contents with each list the live data delivers; the list is raw,
     * so no element type is checked here.
     */
    private void onSeancesLoaded(List seanceItemList) {
        seanceAdapter.updateItems(seanceItemList);
    }

    /**
     * postValue hands the adapter's items to the main thread asynchronously, so other observers of
     * the shared live data see the list after the sheet has started closing.
     */
    private void onPublishClicked(View view) {
        seanceViewModel.getSessionItems().postValue(seanceAdapter.getItems());
        dismiss();
    }

    public static PickCdtSeancesFragment newInstance() {
        return new PickCdtSeancesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the bottom-sheet theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.MassarBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pick_classes, container, false);
        ButterKnife.bind(this, root);
        // Scoped to the activity, not the fragment, so the publish result reaches whoever else
        // uses this view model.
        seanceViewModel = new ViewModelProvider(getActivity()).get(SessionListViewModel.class);
        // Observation starts before the adapter exists. LiveData only delivers once the view
        // lifecycle is started, which comes after onViewCreated has created the adapter.
        seanceViewModel.getSessionItems()
                .observe(getViewLifecycleOwner(),this::onSeancesLoaded);
        // The layout is shared with the class picker, so the prompt text is replaced with the
        // sessions wording.
        tvPrompt.setText(R.string.choose_seances);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupRecyclerView();
        publishButton.setOnClickListener(this::onPublishClicked);
    }

    /**
     * Must run after ButterKnife.bind has filled seancesRecyclerView. SpacingItemDecoration(12)
     * spaces the rows of the vertical list.
     */
    public final void setupRecyclerView() {
        seanceAdapter = new SeanceMinimalAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        RecyclerView.ItemDecoration divider = new SpacingItemDecoration(12);
        seancesRecyclerView.addItemDecoration(divider);
        seancesRecyclerView.setLayoutManager(layoutManager);
        seancesRecyclerView.setAdapter(seanceAdapter);
    }
}
