/*
 * Lists the teacher's classes in a scaling carousel and opens a class's detail screen when one is
 * picked. Loading happens in two steps. First, getTerms yields class plans, which are shown at
 * once as wrappers with no controls. Then getGradeGroups for those classes supplies sorted control
 * lists, which are attached to the matching wrappers by class id before the adapter is refreshed.
 * The classes list is state shared by both callbacks and the adapter.
 */
package ma.gov.men.massar.ui.fragments.enseignantSchoolingFollowUp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import ma.gov.men.massar.data.modelhelpers.ClassWithStudentsWithNotes;
import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.SchoolingClassesAdapter;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

import app.absence.model.ClassModel;
import app.absence.model.ClassPlan;
import app.absence.model.ClassSelection;
import app.ui.fragments.BaseListFragment;
import app.ui.viewmodel.GradeViewModel;
import app.util.AppHelper;

public class EnsSchoolingFollowUpFragment extends BaseListFragment implements SchoolingClassesAdapter.ClassClickListener {

    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;

    @BindView(R.id.classesList)
    public DiscreteScrollView classesList;

    @BindView(R.id.availableSpace)
    public View availableSpace;

    public SchoolingClassesAdapter classesAdapter;
    /**
     * Scoped to this fragment, unlike the activity-scoped view models in the detail screen.
     */
    public GradeViewModel classesViewModel;

    /**
     * Rebuilt on each getTerms emission; onControlsLoaded then updates these same wrapper objects
     * in place.
     */
    public List<ClassWithStudentsWithNotes> classes = new ArrayList<>();

    public static EnsSchoolingFollowUpFragment newInstance() {
        return new EnsSchoolingFollowUpFragment();
    }

    /**
     * The list and its adapter must exist before the observer is attached, because onClassesLoaded
     * writes to classesAdapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ens_schooling_follow_up, container, false);
        ButterKnife.bind(this, view);
        setupToolbarTitle();
        setupClassesList();

        classesViewModel = new ViewModelProvider(this).get(GradeViewModel.class);
        classesViewModel.getTerms().observe(getViewLifecycleOwner(), this::onClassesLoaded);
        return view;
    }

    public final void setupToolbarTitle() {
        massarToolbar.setTitleText(R.string.ens_dashboard_students);
        massarToolbar.setIcon(R.drawable.ic_students);
    }

    public final void setupClassesList() {
        // Side items shrink to 90% while the centred item stays at full size, scaling around the
        // bottom centre.
        ScaleTransformer.Builder transformerBuilder = new ScaleTransformer.Builder();
        transformerBuilder.setMaxScale(1f);
        transformerBuilder.setMinScale(0.9f);
        transformerBuilder.setPivotX(Pivot.X.CENTER);
        transformerBuilder.setPivotY(Pivot.Y.BOTTOM);
        classesList.setItemTransformer(transformerBuilder.build());

        classesAdapter = new SchoolingClassesAdapter(getContext());
        classesAdapter.setListener(this);
        // Passing a method reference lets the adapter read availableSpace's height at the moment
        // it asks, after layout, rather than at setup time, when the height may still be 0.
        classesAdapter.availableHeight = availableSpace::getHeight;
        classesList.setAdapter(classesAdapter);
    }

    /**
     * Clearing first stops repeated emissions from duplicating classes. Controls start as null, so
     * a class picked before onControlsLoaded runs shows no chart on the detail screen.
     */
    private void onClassesLoaded(List<ClassPlan> classes) {
        List<ClassModel> classList = new ArrayList<>();
        this.classes.clear();
        for (ClassPlan classPlan : classes) {
            classList.add(classPlan.classModel);
            this.classes.add(new ClassWithStudentsWithNotes(classPlan, null));
        }

        classesAdapter.setClasses(this.classes);
        classesViewModel.getGradeGroups(classList, false).observe(getViewLifecycleOwner(), this::onControlsLoaded);
    }

    /**
     * Results other than SUCCESS are ignored, which leaves any earlier controls in place.
     */
    private void onControlsLoaded(Resource<List<ClassSelection>> resource) {
        switch (resource.status) {
            case SUCCESS:
                for (ClassSelection classSelection : resource.data) {
                    List controls = classSelection.students;
                    // Sorts the raw list in place by the natural order of its elements, which must
                    // be Comparable; the detail chart later plots published controls in this
                    // order.
                    Collections.sort(controls);
                    // A selection whose id matches no wrapper is dropped, and a wrapper with no
                    // matching selection keeps null controls.
                    for (ClassWithStudentsWithNotes classWithStudentsWithNotes : classes) {
                        if (classWithStudentsWithNotes.getClassWithStudents().
                                classModel.getId().equals(classSelection.classModel.getId())) {
                            classWithStudentsWithNotes.setControls(controls);
                        }
                    }
                }
                classesAdapter.setClasses(classes);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClassSelected(ClassWithStudentsWithNotes classWithStudentsWithNotes) {
        EnsSchoolingClassDetailFragment classDetailFragment = EnsSchoolingClassDetailFragment.newInstance();
        classDetailFragment.setClassWithNotes(classWithStudentsWithNotes);
        AppHelper.showFragment(getActivity().getSupportFragmentManager(), classDetailFragment, EnsSchoolingClassDetailFragment.TAG, R.id.fragment_container);
    }
}
