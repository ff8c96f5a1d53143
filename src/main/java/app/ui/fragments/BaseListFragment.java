/*
 * Base fragment for list screens that moves sets of CacheKey items from LiveData into a
 * ListViewModel. onCreate creates the view model, plus a loading handler whose retry calls onBack,
 * so both exist before any view callbacks. observeItems then ties getItemsLiveData to renderItems
 * for the lifetime of the view. Subclasses supply data by overriding getItemsLiveData and back
 * behaviour by overriding onBack.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import app.log.MessageSink;
import app.ui.click.ViewClickListener;
import app.ui.loading.LoadingStatusHandler;
import app.util.CacheKey;
import app.util.ListViewModel;

import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.ui.activities.BaseActivity;

public abstract class BaseListFragment extends Fragment {

    public List<CacheKey> items = new ArrayList<>();
    public LoadingStatusHandler eventSource;
    public MessageSink navigator;
    /**
     * Bound method reference that calls the Activity's back handling, so the fragment must be
     * attached when it runs.
     */
    public ViewClickListener backClickListener = this::onBackClicked;
    public ListViewModel viewModel;

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    public <T> LiveData<Resource<T>> loadResource(Callable<LiveData<Resource<T>>> factory, LoadingStatusHandler listener, SwipeRefreshLayout sfl) {
        // Wraps the factory together with the items list, then starts it before anything observes
        // it.
        CacheKey key = new CacheKey(factory, items);
        key.start();
        // An observer tied to the view lifecycle keeps the LiveData active while the view exists;
        // getViewLifecycleOwner throws if no view has been created yet.
        key.getData().observe(getViewLifecycleOwner(), resource -> { });
        return key.getData();
    }

    public void attachScrollListener(RecyclerView recyclerView, SwipeRefreshLayout layout) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // only allow pull-to-refresh while the first row is at the top
                int topRowVerticalPosition =
                        (rv == null || rv.getChildCount() == 0) ? 0 : rv.getChildAt(0).getTop();
                layout.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

        });
    }

    public void observeItems() {
        // Passes refresh true; call this only after the view exists, because it uses the view
        // lifecycle owner.
        getItemsLiveData(true).observe(getViewLifecycleOwner(), this::renderItems);
    }

    public void renderItems(Set<CacheKey> items) {
        // Full replace: clears, adds the whole set, then signals one change; an empty set leaves
        // the model empty.
        viewModel.clearItems();
        viewModel.addItems(items);
        viewModel.notifyItemsChanged();
    }

    public LiveData<Set<CacheKey>> getItemsLiveData(boolean refresh) {
        // The default never emits, so observeItems renders nothing unless a subclass overrides
        // this.
        return new MutableLiveData<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventSource = new BackEventListener();
        viewModel = new ListViewModel(getActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // set current screen
        ((BaseActivity) getActivity()).getAnalytics().setCurrentScreen(getActivity(), this.getClass().getSimpleName(), this.getClass().getSimpleName());
        return view;
    }

    public class BackEventListener extends LoadingStatusHandler {
        @Override
        public void onRetry() {
            BaseListFragment.this.onBack();
        }
    }

    public void onBack() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void setNavigator(MessageSink navigator) {
        this.navigator = navigator;
    }

    public void addChildFragment(Fragment fragment, int pageId, String tag) {
        // Hidden fragments are skipped. Otherwise the fragment in container pageId is replaced,
        // and the commit is scheduled rather than run at once.
        if (!fragment.isHidden()) {
            FragmentTransaction t = getChildFragmentManager().beginTransaction();
            t.replace(pageId, fragment, tag);
            t.commit();
        }
    }
}
