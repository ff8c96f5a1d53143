/*
 * Runs the last step for the non-open (seance) kind. It holds only a description field and an
 * attachment picker. When an existing seance item is the current filter, it prefills the
 * description and loads the attachments. User edits to the description go into the seance filter
 * of the activity-scoped AttendanceViewModel. As in the programme step, the view model's file
 * provider is pointed at the picker.
 */
package ma.gov.men.massar.ui.fragments.enseignantCahierText;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.lifecycle.ViewModelProvider;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.cdt.AffectationCdtActivity;
import ma.gov.men.massar.ui.customviews.FilePickerView;
import ma.gov.men.massar.ui.customviews.stateprogressbar.StateProgressBar;

import app.absence.model.ContextType;
import app.ui.fragments.BaseListFragment;
import app.homework.model.SeanceItem;
import app.ui.viewmodel.ProgramViewModel;
import app.ui.viewmodel.AttendanceViewModel;
import app.attachments.files.FileUtils;

public class CdtAffectationLastStepSeanceFragment extends BaseListFragment {



    @BindView(R.id.file_picker)
    public FilePickerView filePicker;

    @BindView(R.id.decriptionContentField)
    public EditText decriptionContentField;

    public AffectationCdtActivity activity;
    public AttendanceViewModel attendanceViewModel;

    /**
     * Copies the whole field text into the seance filter after each edit. It is added after
     * prefillForm, so the prefilled text does not pass through it.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
                String description = decriptionContentField.getText().toString();
                attendanceViewModel.getSeanceFilter().setDescription(description);
        }
    };



    public CdtAffectationLastStepSeanceFragment() {}

    public static CdtAffectationLastStepSeanceFragment newInstance() {
        return new CdtAffectationLastStepSeanceFragment();
    }

    @OnClick(R.id.addPjButton)
    public void addPjAction() {
        // Starts the file pick for the picker, using the host activity.
        FileUtils.pickNewFile(filePicker, getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ProgramViewModel programViewModel = new ViewModelProvider(getActivity()).get(ProgramViewModel.class);
        // The attendance view model comes from the activity, so the seance filter here is the one
        // the first step filled.
        attendanceViewModel = new ViewModelProvider(getActivity()).get(AttendanceViewModel.class);
        prefillForm();

        decriptionContentField.addTextChangedListener(textWatcher);

        // The view model reads the picker's current files through this provider when it needs
        // them.
        attendanceViewModel.provider = filePicker::getUpdatedFiles;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (AffectationCdtActivity) getActivity();
        // Marks step two of two, so the progress bar for this path ends here.
        activity.setStateBar(true, StateProgressBar.StateNumber.TWO, StateProgressBar.StateNumber.TWO);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.cdt_affectation_last_step_seance_fragement, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Acts only for an existing non-open filter. It puts the item's room into the description
     * field and loads its attachments, keyed by its period as a string.
     */
    public final void prefillForm() {
        if (attendanceViewModel.getFilter() != null) {

            if (!attendanceViewModel.getFilter().isOpen()) {
                SeanceItem item = (SeanceItem) attendanceViewModel.getFilter();
                decriptionContentField.setText(
                        item.getRoom()
                );

                attendanceViewModel.getSeanceList(ContextType.SEANCE, String.valueOf(item.getPeriod()))
                        .observe(getViewLifecycleOwner(), filePicker::setFileList);
            }
        }
    }
}
