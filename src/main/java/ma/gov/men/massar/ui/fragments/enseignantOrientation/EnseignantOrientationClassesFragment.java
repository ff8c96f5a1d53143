/*
 * Lists the teacher's orientation classes. The fragment observes the activity-scoped
 * OrientationViewModel in two ways: the status of its executor and its orientations LiveData. It
 * fills an OrientationClassesAdapter when a non-empty list arrives. A swipe refresh only restarts
 * the executor's tasks, and when the status becomes SUCCESS, handleStatus calls
 * observeOrientations on the view model. Going back cancels the executor's tasks.
 */
package ma.gov.men.massar.ui.fragments.enseignantOrientation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import app.ui.fragments.BaseListFragment;
import app.ui.viewmodel.OrientationViewModel;

import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.OrientationClassesAdapter;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class EnseignantOrientationClassesFragment extends BaseListFragment {

    @BindView(R.id.seance_list_recyclerView)
    public RecyclerView ClassesList;
    @BindView(R.id.loading)
    public RelativeLayout loading;
    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;
    @BindView(R.id.swiperefresh)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.dataLayout)
    public LinearLayout dataLayout;

    @BindView(R.id.seance_not_data)
    public TextView noData;
    /**
     * Set to the host activity in onCreateView, and used to build the adapter and the layout
     * manager.
     */
    public Context context;
    public OrientationViewModel orientationViewModel;
    public OrientationClassesAdapter adapter;

    public static EnseignantOrientationClassesFragment newInstance() {
        EnseignantOrientationClassesFragment fragment = new EnseignantOrientationClassesFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Order matters here: context and orientationViewModel must be set before setupRecycler and
     * setupObservers, because both of them read these fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.classes_list_fragment, container,
                false);
        ButterKnife.bind(this, view);
        context = getActivity();
        orientationViewModel = new ViewModelProvider(getActivity()).get(OrientationViewModel.class);

        setupRecycler();
        setupToolbar();
        setupObservers();
        eventSource.bindRefresh(loading, swipeRefreshLayout);

        return view;
    }
    @Override
    public void onBack() {
        orientationViewModel.getExecutor().cancelTasks();
    }
    /**
     * The observers are tied to the view lifecycle, so they stop when the view is destroyed and do
     * not outlive it.
     */
    public final void setupObservers() {

        orientationViewModel.getExecutor().getStatus().observe(getViewLifecycleOwner(),
                this::handleStatus);

        SwipeRefreshLayout.OnRefreshListener refreshListener = this::refreshData;
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        orientationViewModel.getOrientations().observe(getViewLifecycleOwner(), this::showClasses);
        attachScrollListener(ClassesList, swipeRefreshLayout);
    }

    /**
     * Needs context to be set first. The adapter is kept in a field so that showClasses can reach
     * it.
     */
    public final void setupRecycler() {
        adapter = new OrientationClassesAdapter(context);
        ClassesList.setLayoutManager(new LinearLayoutManager(context));
        ClassesList.setAdapter(adapter);
    }

    public final void setupToolbar() {

        massarToolbar.setTitleText(R.string.ens_dashboard_orientation);
        massarToolbar.setIcon(R.drawable.ic_presentation);
        massarToolbar.invalidate();
    }

    /**
     * Neither clears nor adds tasks; it reruns whatever tasks the executor already holds.
     */
    private void refreshData() {
        orientationViewModel.getExecutor().startTasks();
    }

    /**
     * A null or empty list is ignored, so rows from an earlier non-empty list stay on screen, and
     * this method never makes noData visible.
     */
    private void showClasses(List classes) {

        if (classes != null && !classes.isEmpty()) {
            noData.setVisibility(View.GONE);
            dataLayout.setVisibility(View.VISIBLE);
            adapter.setClasses(classes);
        }
    }

    /**
     * Every status is forwarded to eventSource, and each SUCCESS calls observeOrientations. For
     * example, the sequence LOADING, SUCCESS, LOADING, SUCCESS calls it twice.
     */
    private void handleStatus(Status status) {
        eventSource.showStatus(status);
        if (status == Status.SUCCESS) {
            orientationViewModel.observeOrientations();
        }
    }

}
