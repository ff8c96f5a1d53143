/*
 * Bottom sheet that shows the topic items of the activity-scoped HomeworkViewModel as groups and
 * posts the adapter's list back to the same live data on publish. The view model is fetched in
 * onCreateView. Observation starts in onViewCreated, only after setupRecyclerView has created the
 * adapter. It reuses the fragment_pick_classes layout, so its list view has the id
 * classesRecyclerView.
 */
package ma.gov.men.massar.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelProvider;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.GroupMinimalsAdapter;

import app.ui.dialogs.BottomSheetDialogFragmentImpl;
import app.ui.viewmodel.HomeworkViewModel;
import app.client.main.core.util.SpacingItemDecoration;

public class PickGroupsFragment extends BottomSheetDialogFragmentImpl {
    @BindView(R.id.classesRecyclerView)
    public RecyclerView groupsRecyclerView;
    @BindView(R.id.publishButton)
    public Button publishButton;
    public GroupMinimalsAdapter groupAdapter;
    public HomeworkViewModel groupViewModel;

    /**
     * Posts the adapter's items to getTopicItems asynchronously and closes the sheet; observers in
     * the activity then receive the edited list.
     */
    private void onPublishClicked(View view) {
        groupViewModel.getTopicItems().postValue(groupAdapter.getItems());
        dismiss();
    }

    public static PickGroupsFragment newInstance() {
        return new PickGroupsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MassarBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pick_classes, container, false);
        ButterKnife.bind(this, root);
        // Scoped to the activity so that the topic list is shared with the caller.
        groupViewModel = new ViewModelProvider(getActivity()).get(HomeworkViewModel.class);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupRecyclerView();
        // groupAdapter::updateItems reads groupAdapter at this point and would throw if it were
        // null, so setupRecyclerView has to come first.
        groupViewModel.getTopicItems().observe(getViewLifecycleOwner(), groupAdapter::updateItems);
        publishButton.setOnClickListener(this::onPublishClicked);
    }

    /**
     * Builds a vertical list with spacing between rows and installs a fresh GroupMinimalsAdapter
     * each time it is called.
     */
    public final void setupRecyclerView() {
        groupAdapter = new GroupMinimalsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        RecyclerView.ItemDecoration divider = new SpacingItemDecoration(12);
        groupsRecyclerView.addItemDecoration(divider);
        groupsRecyclerView.setLayoutManager(layoutManager);
        groupsRecyclerView.setAdapter(groupAdapter);
    }
}
