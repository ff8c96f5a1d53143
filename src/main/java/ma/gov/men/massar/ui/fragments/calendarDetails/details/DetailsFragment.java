/*
 * Shows a day's list of sessions inside a parent fragment, using a CalendarViewModel scoped to
 * that parent. onCreateView binds the views and applies any titles. onActivityCreated then gets
 * the view model and observes it. The period list fills the adapter and switches between the list
 * and the no-data text, while the session-item stream only updates the adapter's tags.
 */
package ma.gov.men.massar.ui.fragments.calendarDetails.details;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import ma.gov.men.massar.eleve.R;

import app.absence.model.ScheduleItem;
import app.seance.list.SeanceAdapter2;
import app.seance.list.SeanceSelectListener;
import app.ui.calendar.base.CalendarViewModel;
import app.ui.fragments.BaseListFragment;

public class DetailsFragment
extends BaseListFragment {
    public View rootView;
    @BindView(R.id.seance_list_recyclerView)
    public RecyclerView recyclerView_seance;
    @BindView(R.id.seance_not_data)
    public TextView seance_no_data_text;
    @BindView(R.id.seance_data)
    public LinearLayout seance_data_view;
    @BindView(R.id.recyclerViewTitle)
    public TextView recyclerViewTitle;
    public Pair<String, String> titles;
    public SeanceAdapter2 adapter;
    public SeanceSelectListener seanceListener;
    /**
     * Stays true until the first non-empty list arrives, so that list is shown without being
     * passed to the navigator. Empty lists leave it unchanged.
     */
    public Boolean isFirstLoad = true;
    public CalendarViewModel viewModel;
    public Observer<List<ScheduleItem>> seancesObserver = new Observer<List<ScheduleItem>>(){

        @Override
        public void onChanged(List<ScheduleItem> list) {
            // An empty list shows the no-data text and hides the list block, using View.VISIBLE
            // (0) and View.GONE (8). For example, lists [a], [], [b] give a silent first show,
            // then the no-data text, then a show that notifies the navigator.
            if (list.size() != 0) {
                DetailsFragment.this.adapter.setSeances(list);
                // The layout manager and adapter are set again on every non-empty list, not once
                // at creation.
                DetailsFragment.this.recyclerView_seance.setLayoutManager(new LinearLayoutManager(DetailsFragment.this.getActivity()));
                DetailsFragment.this.recyclerView_seance.setAdapter(DetailsFragment.this.adapter);
                DetailsFragment.this.seance_no_data_text.setVisibility(8);
                DetailsFragment.this.seance_data_view.setVisibility(0);
                // Only lists after the first one are passed on to the host
                if (!DetailsFragment.this.isFirstLoad) {
                    DetailsFragment.this.navigator.accept(DetailsFragment.class.getSimpleName());
                }
                DetailsFragment.this.isFirstLoad = false;
            } else {
                DetailsFragment.this.seance_no_data_text.setVisibility(0);
                DetailsFragment.this.seance_data_view.setVisibility(8);
            }
        }
    };

    /**
     * Only swaps the adapter's tags; notifyDataSetChanged redraws every row, since no finer change
     * is reported.
     */
    private void updateSeances(List list) {
        this.adapter.setTags(list);
        this.adapter.notifyDataSetChanged();
    }

    public static DetailsFragment newInstance() {
        return new DetailsFragment();
    }

    /**
     * Must be called before onActivityCreated: the listener is captured when observeViewModels
     * builds the adapter, and later changes do not reach it.
     */
    public void setSeanceListener(SeanceSelectListener seanceSelectListener) {
        this.seanceListener = seanceSelectListener;
    }

    /**
     * Must be called before onCreateView. first becomes the list title and second becomes the
     * no-data text. A null pair keeps the layout's own texts.
     */
    public void setTitles(Pair<String, String> pair) {
        this.titles = pair;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Scoped to the parent fragment, so this fragment and its parent share the same
        // CalendarViewModel instance. This runs after onCreateView, so the view lifecycle owner
        // used in observeViewModels already exists.
        this.viewModel = new ViewModelProvider(this.getParentFragment()).get(CalendarViewModel.class);
        this.observeViewModels();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.seance_fragment, viewGroup, false);
        ButterKnife.bind(this, this.rootView);
        if (this.titles != null) {
            this.recyclerViewTitle.setText(this.titles.first);
            this.seance_no_data_text.setText(this.titles.second);
        }
        return this.rootView;
    }

    public final void observeViewModels() {
        // The adapter is built before either observer is attached, because LiveData may call back
        // right away when it already holds a value.
        this.adapter = new SeanceAdapter2(this.getActivity(), this.seanceListener);
        this.viewModel.getSeanceItems().observe(this.getViewLifecycleOwner(), this::updateSeances);
        this.viewModel.getPeriodsData().observe(this.getViewLifecycleOwner(), this.seancesObserver);
    }
}
