/*
 * Bottom sheet that lists classes from the activity-scoped HomeworkViewModel's session live data
 * and writes the adapter's list back to the same live data when publish is pressed. Views are
 * bound and observation is registered in onCreateView. The adapter is created in onViewCreated,
 * before the started state lets LiveData deliver anything. It uses the fragment_pick_classes
 * layout with its default prompt text.
 */
package ma.gov.men.massar.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.ClassMinimalsAdapter;

import app.ui.dialogs.BottomSheetDialogFragmentImpl;
import app.ui.viewmodel.HomeworkViewModel;
import app.client.main.core.util.SpacingItemDecoration;

public class PickClassesFragment extends BottomSheetDialogFragmentImpl {
    /**
     * Log tag used by onClassesLoaded.
     */
    public static final String TAG = PickStudentFragment.class.getSimpleName();
    @BindView(R.id.classesRecyclerView)
    public RecyclerView classesRecyclerView;
    @BindView(R.id.publishButton)
    public Button publishButton;
    public ClassMinimalsAdapter classAdapter;
    public HomeworkViewModel classViewModel;

    /**
     * Logs the view lifecycle state at each delivery, then swaps the adapter's items for the new
     * list.
     */
    private void onClassesLoaded(List classItems) {
        Log.d(TAG, " " + getViewLifecycleOwner().getLifecycle().getCurrentState());
        classAdapter.updateItems(classItems);
    }

    /**
     * Writes the adapter's items back to getSessions with postValue, so other observers of the
     * activity-scoped view model get the change asynchronously, then closes the sheet.
     */
    private void onPublishClicked(View view) {
        classViewModel.getSessions().postValue(classAdapter.getItems());
        dismiss();
    }

    public static PickClassesFragment newInstance() {
        return new PickClassesFragment();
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
        // Taken from the activity so that the class list is shared with the screen that opened
        // this sheet.
        classViewModel = new ViewModelProvider(getActivity()).get(HomeworkViewModel.class);
        // Uses the view lifecycle so the observer is removed when the sheet's view is destroyed.
        classViewModel.getSessions().observe(getViewLifecycleOwner(), this::onClassesLoaded);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupRecyclerView();
        publishButton.setOnClickListener(this::onPublishClicked);
    }

    /**
     * Needs the bound classesRecyclerView, so it runs from onViewCreated, after ButterKnife.bind
     * in onCreateView.
     */
    public final void setupRecyclerView() {
        classAdapter = new ClassMinimalsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        RecyclerView.ItemDecoration divider = new SpacingItemDecoration(12);
        classesRecyclerView.addItemDecoration(divider);
        classesRecyclerView.setLayoutManager(layoutManager);
        classesRecyclerView.setAdapter(classAdapter);
    }
}
