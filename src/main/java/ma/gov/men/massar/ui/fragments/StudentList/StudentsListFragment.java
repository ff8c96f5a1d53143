/*
 * Shows the students of one class. The class id arrives through the arguments, and onCreateView
 * builds the list and its adapter. onActivityCreated runs later: it takes the activity-scoped
 * ClassViewModel and starts a background thread that fetches the students and posts them to the
 * list on the main thread. Tapping a student opens CursusScolaireFragment for that student in the
 * activity's fragment_container.
 */
package ma.gov.men.massar.ui.fragments.StudentList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import app.absence.model.Student;
import app.ui.viewmodel.ClassViewModel;
import app.util.AppHelper;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.StudentsListAdapter;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class StudentsListFragment extends Fragment {

    public static final String TAG = StudentsListFragment.class.getSimpleName();
    @BindView(R.id.studentsRecyclerView)
    public RecyclerView studentsRecyclerView;

    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;
    public StudentsListAdapter adapter;
    public ClassViewModel viewModel;

    /**
     * The id is stored under "CLASSID", the key loadStudents reads. Without this factory,
     * getArguments() would be null there.
     */
    public static StudentsListFragment newInstance(String classId) {
        StudentsListFragment fragment = new StudentsListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("CLASSID", classId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so fragments of the same activity share this view model.
        viewModel = new ViewModelProvider(getActivity()).get(ClassViewModel.class);
        startLoading();
    }

    public final void startLoading() {
        // Each call starts a new plain thread, so the fetch runs off the main thread.
        new Thread(this::loadStudents).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_list, container, false);
        ButterKnife.bind(this, view);
        massarToolbar.setTitleText(R.string.students_list);
        setupRecyclerView();
        return view;
    }

    private void loadStudents() {
        // Runs on the background thread, and the list comes back untyped straight from the view
        // model.
        List students = viewModel.getClasses(getArguments().getString("CLASSID"));
        // Views may only be changed on the main thread, so the result is posted through the
        // RecyclerView's queue. By then, setupRecyclerView has already created the adapter in
        // onCreateView.
        studentsRecyclerView.post(() -> showStudents(students));

    }

    private void showStudents(List students) {
        adapter.replaceStudents(students);
    }

    public final void setupRecyclerView() {
        adapter = new StudentsListAdapter();
        LinearLayoutManager layoutManagerVertical = new LinearLayoutManager(getActivity());
        studentsRecyclerView.setLayoutManager(layoutManagerVertical);
        studentsRecyclerView.setAdapter(adapter);
        adapter.setListener(this::openCursus);
    }

    /**
     * The student travels inside the new fragment's arguments, and AppHelper places that fragment
     * in fragment_container under its TAG.
     */
    private void openCursus(Student student) {
        CursusScolaireFragment cursusScolaireFragment = CursusScolaireFragment.newInstance(student);
        AppHelper.showFragment(getActivity().getSupportFragmentManager(), cursusScolaireFragment,
                CursusScolaireFragment.TAG, R.id.fragment_container);
    }
}
