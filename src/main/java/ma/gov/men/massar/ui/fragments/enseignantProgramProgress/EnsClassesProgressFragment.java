/*
 * Shows a teacher's classes with an overall completion ring and opens a detail sheet for a tapped
 * class. onCreateView binds views, takes the activity-scoped GradeViewModel and builds the list
 * before observing classes. The first class list is passed to getSubjects, and each SUCCESS result
 * fills the adapter and the averaged ring. A tap observes getStudents for that class and opens
 * ClassDetailProgramFragment once a non-empty list arrives.
 */
package ma.gov.men.massar.ui.fragments.enseignantProgramProgress;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.CourseClassesAdapter;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

import app.homework.model.ClassDetails;
import app.ui.fragments.BaseListFragment;
import app.ui.viewmodel.GradeViewModel;
import app.absence.model.ClassModel;

public class EnsClassesProgressFragment extends BaseListFragment implements CourseClassesAdapter.OnClassClickListener {

  public GradeViewModel viewModel;
  public Context context;
  public CourseClassesAdapter adapter;
  /**
   * Holds the LiveData of the last tapped class so the next tap can detach its observer.
   */
  private LiveData selectedClassLiveData;

  @BindView(R.id.massarToolbar)
  public MassarToolbar massarToolbar;
  @BindView(R.id.classesList)
  public RecyclerView classesList;
  @BindView(R.id.progressBar)
  public CircularProgressBar progressBar;
  @BindView(R.id.progressValue)
  public TextView progressValue;

  public static EnsClassesProgressFragment newInstance() {
    return new EnsClassesProgressFragment();
  }

  public final void observeClasses() {
    LiveData<List<ClassModel>> classesLiveData = viewModel.getClasses();
    classesLiveData.observe(getViewLifecycleOwner(),
        classes -> observeProgress(classesLiveData, classes));
  }

  // Only the first emission of the class list is used to request the progress data
  private void observeProgress(LiveData<List<ClassModel>> classesLiveData,
      List<ClassModel> classes) {
    // removeObservers with this owner detaches every observer the view lifecycle holds on that
    // LiveData, not just this lambda.
    classesLiveData.removeObservers(getViewLifecycleOwner());
    viewModel.getSubjects(classes).observe(getViewLifecycleOwner(),
        this::handleResource);
  }

  private void handleResource(Resource<List<ClassDetails>> resource) {
    // Loading and error statuses fall to default, leaving the list and ring as they were.
    switch (resource.status) {
      case SUCCESS:
        showProgress(resource);
        break;
      default:
        break;
    }
  }

  private LiveData fetchPrograms(ClassDetails classe) {
    return viewModel.countStudents(classe);
  }

  public final void setupToolbar() {
    massarToolbar.setTitleText(R.string.ens_dashboard_course);
    massarToolbar.setIcon(R.drawable.ic_course);
  }

  public final void setupClassesList() {
    // context must already be set, which onCreateView does just before calling this.
    adapter = new CourseClassesAdapter(context);
    LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getActivity());
    classesList.setLayoutManager(gridLayoutManager);
    classesList.setAdapter(adapter);
    // Registering this fragment routes each tapped class to onClassSelected.
    adapter.setListener(this);
  }

  // Opens the detail sheet once the selected class has programs to show
  private void showClassDetail(LiveData liveData, ClassDetails classe, List programs) {
    if (!programs.isEmpty()) {
      // Detaching first means later emissions of the same list cannot open a second sheet.
      liveData.removeObservers(getViewLifecycleOwner());
      ClassDetailProgramFragment classDetailProgramFragment =
          ClassDetailProgramFragment.newInstance(classe);
      // The sheet requests getStudents for the class again itself; only the class is passed along.
      classDetailProgramFragment.show(getActivity().getSupportFragmentManager(),
          classDetailProgramFragment.getTag());
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_ens_classes_progress, container, false);
    ButterKnife.bind(this, view);
    // Scoped to the activity, so ClassDetailProgramFragment shares this instance.
    viewModel = new ViewModelProvider(getActivity()).get(GradeViewModel.class);
    context = getActivity();
    setupToolbar();
    setupClassesList();
    observeClasses();
    return view;
  }

  public final void showProgress(Resource<List<ClassDetails>> resource) {
    adapter.setItems(resource.data);
    // An empty list skips the ring update and keeps the division below from dividing by zero.
    if (resource.data.size() > 0) {
      // Average completion over all classes, colored by threshold
      int grandCompletionIndex = 0;
      for (ClassDetails classInfo : resource.data) {
        grandCompletionIndex += classInfo.getIndex();
      }
      // Integer division truncates: indexes 95, 80 and 70 sum to 245, and 245 / 3 gives 81.
      int finalCompletionIndex = grandCompletionIndex / resource.data.size();
      progressValue.setText(finalCompletionIndex + "%");
      // The ring animates to the average over 1000 ms.
      progressBar.setProgressWithAnimation(finalCompletionIndex, 1000L);
      // Three bands: 90 and above, 70 to 89, and below 70; the example average of 81 takes the
      // middle band.
      if (finalCompletionIndex >= 90) {
        progressBar.setProgressBarColorStart(Color.rgb(76, 195, 173));
        progressBar.setProgressBarColorEnd(Color.rgb(110, 213, 150));
      } else if (finalCompletionIndex >= 70) {
        progressBar.setProgressBarColorStart(Color.rgb(252, 146, 48));
        progressBar.setProgressBarColorEnd(Color.rgb(250, 191, 45));
      } else {
        progressBar.setProgressBarColorStart(Color.rgb(247, 73, 99));
        progressBar.setProgressBarColorEnd(Color.rgb(246, 77, 147));
      }
    }
  }

  @Override
  public void onClassSelected(ClassDetails classe) {
    loadResource(() -> fetchPrograms(classe), null, null);
    // Each tap replaces the previous tap's observer, which is otherwise removed only after a
    // non-empty list arrives.
    if (selectedClassLiveData != null) {
      selectedClassLiveData.removeObservers(getViewLifecycleOwner());
    }
    // The previous tap's LiveData was detached above, so only this class can open a sheet.
    LiveData liveData = viewModel.getStudents(classe);
    selectedClassLiveData = liveData;
    liveData.observe(getViewLifecycleOwner(), (Observer<List>) programs ->
        showClassDetail(liveData, classe, programs));
  }
}
