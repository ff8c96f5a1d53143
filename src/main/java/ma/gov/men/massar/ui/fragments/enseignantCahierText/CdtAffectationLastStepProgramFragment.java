/*
 * Runs the last step for the open (programme) kind. The user edits a description, a notification
 * switch and attachments, and picks a stage from a list loaded for the programme filter's id.
 * Every user change is written into the programme filter of the AttendanceViewModel shared through
 * the activity. When an existing programme item is the current filter, prefillForm first copies
 * its values into the form. The view model's file provider is pointed at the file picker so the
 * current attachments can be read later.
 */
package ma.gov.men.massar.ui.fragments.enseignantCahierText;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.cdt.AffectationCdtActivity;
import ma.gov.men.massar.ui.adapters.CdtEtapeAdapter;
import ma.gov.men.massar.ui.customviews.FilePickerView;
import ma.gov.men.massar.ui.customviews.stateprogressbar.StateProgressBar;

import app.absence.model.ContextType;
import app.ui.fragments.BaseListFragment;
import app.homework.model.ProgramItem;
import app.homework.model.EnrolledClass;
import app.ui.viewmodel.ProgramViewModel;
import app.ui.viewmodel.AttendanceViewModel;
import app.attachments.files.FileUtils;

public class CdtAffectationLastStepProgramFragment extends BaseListFragment {

    @BindView(R.id.etape_recycler_view)
    public RecyclerView etapeRecyclerView;

    @BindView(R.id.decriptionContentField)
    public EditText decriptionContentField;

    @BindView(R.id.switch_finished)
    public SwitchCompat switchFinished;

    @BindView(R.id.tv_title_etape)
    public TextView tvTitleEtape;

    @BindView(R.id.file_picker)
    public FilePickerView filePicker;

    public AffectationCdtActivity activity;
    public ProgramViewModel programViewModel;
    public AttendanceViewModel attendanceViewModel;

    public CdtEtapeAdapter etapeAdapter;
    public CdtAffectationLastStepProgramFragment() {}


    /**
     * Copies the whole field text into the programme filter after every edit. It is registered
     * after prefillForm, so the prefilled text itself does not pass through here.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            String description = decriptionContentField.getText().toString();
            attendanceViewModel.getProgrammeFilter().setDescription(description);
        }
    };

    private void onEtapeSelected(EnrolledClass etape, int position) {
        // Only the stage id is kept; the position is not stored.
        attendanceViewModel.getProgrammeFilter().setSelectedEtape(etape.getId());
    }

    public static CdtAffectationLastStepProgramFragment newInstance() {
        CdtAffectationLastStepProgramFragment fragment = new CdtAffectationLastStepProgramFragment();
        return fragment;
    }

    @OnClick(R.id.addPjButton)
    public void addPjAction() {
        // Starts the file pick for the attachment picker, using the host activity.
        FileUtils.pickNewFile(filePicker, getActivity());
    }

    @OnClick(R.id.switch_finished_layout)
    public void notificationNote() {
        // A tap anywhere on the row flips the switch, and its new state is copied into the filter.
        switchFinished.setChecked(!switchFinished.isChecked());
        attendanceViewModel.getProgrammeFilter().setNotification(switchFinished.isChecked());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both view models are taken from the activity here, so this fragment shares their state
        // with the first step.
        attendanceViewModel = new ViewModelProvider(getActivity()).get(AttendanceViewModel.class);
        programViewModel = new ViewModelProvider(getActivity()).get(ProgramViewModel.class);
        // prefillForm needs the attendance view model and the view lifecycle, so it runs only
        // after both exist.
        prefillForm();
        setupEtapeList();

        // Stages are fetched for the programme filter's id together with the activity's subject
        // code and status.
        programViewModel.fetchProgramDetails(
                attendanceViewModel.getProgrammeFilter().getId(), activity.getMatiereCode(), activity.getNefStatus())
                .observe(getViewLifecycleOwner(), this::onEtapesLoaded);

        // Copies the switch state once at start, so the filter holds the prefilled value even if
        // the row is never tapped.
        attendanceViewModel.getProgrammeFilter().setNotification(switchFinished.isChecked());
        decriptionContentField.addTextChangedListener(textWatcher);

        // The view model can later pull the picker's current file list through this provider.
        attendanceViewModel.provider = filePicker::getUpdatedFiles;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (AffectationCdtActivity) getActivity();
        // Marks step three of three on the activity's progress bar.
        activity.setStateBar(true, StateProgressBar.StateNumber.THREE, StateProgressBar.StateNumber.THREE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.cdt_affectation_last_step_program_fragement, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Acts only when the current filter exists and is open. It fills the description with the
     * item's Arabic name and the switch with its active flag, and loads its attachments using the
     * class code as a string.
     */
    public final void prefillForm() {
        if (attendanceViewModel.getFilter() != null) {
            if (attendanceViewModel.getFilter().isOpen()) {
                ProgramItem item = (ProgramItem) attendanceViewModel.getFilter();
                decriptionContentField.setText(
                        item.getArabicName()
                );
                switchFinished.setChecked(item.isActive());

                attendanceViewModel.getSeanceList(ContextType.PROGRAMME_SEANCE, String.valueOf(item.getClassCode()))
                        .observe(getViewLifecycleOwner(), filePicker::setFileList);
            }
        }
    }

    public final void setupEtapeList() {
        etapeAdapter = new CdtEtapeAdapter();
        etapeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        etapeRecyclerView.setAdapter(etapeAdapter);

        etapeAdapter.setListener((EnrolledClass item, int position) -> {
            onEtapeSelected(item, position);
        });
    }

    public final void onEtapesLoaded(List<EnrolledClass> etapes) {
        // An empty list leaves the title and the list as the layout set them; a non-empty one
        // fills the adapter, selects the first stage and shows both views.
        if (!etapes.isEmpty()) {
            if (etapes.size() > 0) {
                etapeAdapter.updateItems(etapes);
                etapeAdapter.selectPosition(0);

                tvTitleEtape.setVisibility(View.VISIBLE);
                etapeRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

}
