/*
 * Shows one class's programs in a bottom sheet. newInstance puts the ClassDetails into the
 * arguments under "classe", and onCreate reads it back into classe. onCreateView then binds the
 * list, takes the activity-scoped GradeViewModel and pushes every emission of getStudents(classe)
 * into a ProgramAdapter, so onCreate must have run first.
 */
package ma.gov.men.massar.ui.fragments.enseignantProgramProgress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.ProgramAdapter;

import app.homework.model.ClassDetails;
import app.ui.viewmodel.GradeViewModel;

public class ClassDetailProgramFragment extends BottomSheetDialogFragment {

    public ClassDetails classe;
    public GradeViewModel programViewModel;

    @BindView(R.id.listProgram)
    public RecyclerView listProgram;

    public static ClassDetailProgramFragment newInstance(ClassDetails classSubject) {
        ClassDetailProgramFragment fragment = new ClassDetailProgramFragment();
        Bundle bundle = new Bundle();
        // Passing the class through the arguments, not a field, lets the system hand it back when
        // it recreates the fragment.
        bundle.putSerializable("classe", classSubject);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built, for the custom bottom sheet
        // theme to apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        classe = (ClassDetails) getArguments().getSerializable("classe");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_class_program_detail, container, false);
        ButterKnife.bind(this, view);

        // Scoped to the activity, so this is the same GradeViewModel instance the class list
        // fragment uses.
        programViewModel = new ViewModelProvider(getActivity()).get(GradeViewModel.class);

        ProgramAdapter programAdapter = new ProgramAdapter(getActivity());

        listProgram.setLayoutManager(new LinearLayoutManager(getActivity()));
        listProgram.setAdapter(programAdapter);

        programViewModel.getStudents(classe).observe(getViewLifecycleOwner(),
                programAdapter::setPrograms);

        return view;
    }
}
