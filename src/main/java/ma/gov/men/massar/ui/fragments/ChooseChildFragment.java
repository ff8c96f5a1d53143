/*
 * Lists the parent's children and opens a dashboard for the one tapped. onCreateView inflates and
 * binds the list and caches the activity as context. onActivityCreated then takes the
 * activity-scoped StudentListViewModel and sets up the list, which needs both. Tapping a child
 * stores its server id as the selected child, informs the view model and replaces the content of
 * fragment_container_parent with a DashboardParentFragment.
 */
package ma.gov.men.massar.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.ChildrenListAdapter;

import app.absence.model.Student;
import app.ui.viewmodel.StudentListViewModel;
import app.util.AppHelper;

/**
 * Represents a page that contains the student's list.
 */
public class ChooseChildFragment extends Fragment implements ChildrenListAdapter.OnChildClickListener {
    @BindView(R.id.childrenList)
    public RecyclerView childrenList;

    public View rootView;

    public StudentListViewModel viewModel;
    public Context context;

    @Override
    public void onChildSelected(Student student) {
        Log.i("ChooseChildFragment", "LOADING: " + student.getServerId() + " " + student.getClassId() + " " + student.getNomCompet(getContext()));
        AppHelper.setChildSelected(context, student.getServerId());
        viewModel.onChildSelected(student);
        DashboardParentFragment fragment = DashboardParentFragment.newInstance();
        AppHelper.showFragment(getActivity().getSupportFragmentManager(), fragment, "DashboardParentFragment", R.id.fragment_container_parent);
    }

    public final void setupChildrenList() {
        ChildrenListAdapter adapter = new ChildrenListAdapter(context);
        adapter.setListener(this);
        childrenList.setAdapter(adapter);
        childrenList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is refilled each time the students-with-notifications data changes while the
        // view is alive.
        viewModel.getStudentsWithNotifications().observe(
                getViewLifecycleOwner(),
                adapter::updateItems
        );
        // The sync result is not used here; the empty observer only subscribes to it for the
        // view's lifetime.
        viewModel.syncChildren().observe(getViewLifecycleOwner(), resource -> { });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(getActivity()).get(StudentListViewModel.class);
        // Must run after onCreateView, since it uses childrenList, context and the view lifecycle
        // owner.
        setupChildrenList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle b) {
        rootView = inflater.inflate(R.layout.parent_children_layout, parent, false);
        ButterKnife.bind(this, rootView);
        context = getActivity();
        return rootView;
    }
}
