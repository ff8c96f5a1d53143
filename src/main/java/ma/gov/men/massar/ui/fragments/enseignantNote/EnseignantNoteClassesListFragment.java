/*
 * Shows the teacher's class list for grades. getItemsLiveData starts a new Thread that reads the
 * local group ids, wraps a fetchGroups call in a CacheKey, queues runTask on the main looper and
 * posts the key set. renderItems then swaps that set into the base view model's tasks and starts
 * them. runTask merges the task's LiveData into the GroupViewModel's groups resource, and
 * updateClasses copies each non-empty list from that resource into a ClassesAdapter. Status
 * changes from the base view model reach eventSource, which drives the loading view and the swipe
 * refresh.
 */
package ma.gov.men.massar.ui.fragments.enseignantNote;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ui.fragments.BaseListFragment;
import app.ui.viewmodel.GroupViewModel;
import app.util.CacheKey;

import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.ClassesAdapter;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class EnseignantNoteClassesListFragment extends BaseListFragment {


    @BindView(R.id.seance_list_recyclerView)
    public RecyclerView ClassesList;
    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;
    @BindView(R.id.loading)
    public RelativeLayout loading;
    @BindView(R.id.swiperefresh)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.dataLayout)
    public LinearLayout dataLayout;
    @BindView(R.id.seance_not_data)
    public TextView noData;
    public GroupViewModel classesViewModel;

    public static EnseignantNoteClassesListFragment newInstance() {
        EnseignantNoteClassesListFragment fragment = new EnseignantNoteClassesListFragment();
        return fragment;
    }


    /**
     * The third fetchGroups flag is always true here; forceRefresh is true when the call comes
     * from refreshClasses.
     */
    private LiveData loadClassesData(List ids, boolean forceRefresh) {
        return classesViewModel.fetchGroups(ids, forceRefresh, true);
    }

    /**
     * The cast to Resource is unchecked, because the source LiveData is raw. postValue works from
     * any thread, and several values posted before the main thread runs collapse into the last
     * one.
     */
    private void postResource(Object resource) {
        classesViewModel.getGroupsResource().postValue((Resource) resource);
    }

    /**
     * Holds the source attached by the latest runTask call, or null before the first run, so the
     * next run can detach it.
     */
    private LiveData classesSource;

    /**
     * The previous source is detached first so that only the newest load feeds the groups
     * resource. Without this step, every swipe refresh would leave one more source posting into
     * it.
     */
    private void runTask(CacheKey courseTask) {
        if (classesSource != null) {
            classesViewModel.getGroupsResource().removeSource(classesSource);
        }
        classesSource = courseTask.load();
        classesViewModel.getGroupsResource().addSource(classesSource, res -> postResource(res));
    }

    // Runs on a worker thread; the task source is attached on the main thread.
    private void loadClassesAsync(boolean forceRefresh, Set<CacheKey> cacheKeys, MutableLiveData itemsLiveData) {

        // The id list is read once, here, and captured by the task's supplier, so every later load
        // of this task reuses these same ids.
        List ids = classesViewModel.getLocalGroups();
        CacheKey classesTask = new CacheKey<>(() -> loadClassesData(ids, forceRefresh), "CLASS_WITH_CONTROL");
        cacheKeys.add(classesTask);
        // runTask is queued on the main looper so that the LiveData sources are attached there.
        // The key set is then posted to itemsLiveData, which postValue allows from this worker
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> runTask(classesTask));
        itemsLiveData.postValue(cacheKeys);
    }

    /**
     * When eventSource is null, the status is dropped.
     */
    private void handleStatus(Status status) {
        if (eventSource != null) {
            eventSource.showStatus(status);
        }
    }

    /**
     * Runs on each swipe refresh. Every call builds a new LiveData with forceRefresh true and adds
     * a new observer to it.
     */
    private void refreshClasses() {
        getItemsLiveData(true).observe(getViewLifecycleOwner(), this::renderItems);
    }

    /**
     * Non-empty data is shown for both LOADING and SUCCESS, so rows can appear before the fetch
     * ends. Null or empty data, and any other status, leave noData, dataLayout and the adapter as
     * they are. For example, a LOADING value with two groups fills the list, and a later ERROR
     * keeps those two rows.
     */
    private void updateClasses(ClassesAdapter adapter, Resource resource) {

        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null && !((List) resource.data).isEmpty()) {
                    noData.setVisibility(View.GONE);
                    dataLayout.setVisibility(View.VISIBLE);
                    adapter.setItems((List) resource.data);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The old tasks are cleared before the new set is added, so tasks from an earlier refresh do
     * not run again beside the new ones.
     */
    @Override
    public void renderItems(Set<CacheKey> cacheKeys) {
        viewModel.clearTasks();
        viewModel.addTasks(cacheKeys);
        viewModel.startTasks();
    }

    /**
     * Returns at once with an empty LiveData. Its value arrives later, when the worker thread
     * posts the set, which then holds the single classes task.
     */
    @Override
    public LiveData<Set<CacheKey>> getItemsLiveData(boolean forceRefresh) {
        MutableLiveData<Set<CacheKey>> liveData = new MutableLiveData<>();
        Set<CacheKey> cacheKeys = new HashSet<>();
        new Thread(() -> loadClassesAsync(forceRefresh, cacheKeys, liveData)).
                start();
        return liveData;
    }


    /**
     * classesViewModel is scoped to the activity, so fragments in that activity share its groups
     * resource. It must be set before setupViews, whose observers read it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.classes_list_fragment, container, false);
        ButterKnife.bind(this, view);
        classesViewModel = new ViewModelProvider(getActivity()).get(GroupViewModel.class);

        setupViews();
        return view;
    }

    /**
     * Going back cancels the tasks of the base view model.
     */
    @Override
    public void onBack() {
        viewModel.cancelTasks();
    }

    /**
     * Needs the bound views and classesViewModel. The adapter is a local variable that is reached
     * later only through the groups observer.
     */
    public final void setupViews() {
        massarToolbar.setTitleText(R.string.parent_dashboard_notes);
        massarToolbar.setIcon(R.drawable.ic_notes);
        massarToolbar.invalidate();
        eventSource.bindRefresh(loading, swipeRefreshLayout);
        ClassesAdapter classesAdapter = new ClassesAdapter(getContext());
        ClassesList.setLayoutManager(new LinearLayoutManager(getContext()));
        ClassesList.setAdapter(classesAdapter);
        viewModel.getStatus().observe(getViewLifecycleOwner(),
                this::handleStatus);
        swipeRefreshLayout.setOnRefreshListener(() -> refreshClasses());
        // observeItems runs before the classes observer is attached. That is harmless, because
        // LiveData gives its latest value to a newly active observer.
        observeItems();
        classesViewModel.getGroupsResource().observe(getViewLifecycleOwner(),
                res -> updateClasses(classesAdapter, res));
        attachScrollListener(ClassesList, swipeRefreshLayout);

    }

}
