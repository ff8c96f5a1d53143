/*
 * Shows the notes of one continuous-assessment control and lets the teacher publish or edit them.
 * The control comes from the intent's control extra and is handed to ExamResultsViewModel through
 * ViewModelFactory. The list observes getResults, publishing observes publishResults, and editing
 * reopens AddNotesActivity with the view model's control and closes this screen. Button visibility
 * is set only after the enter animation ends, from the control's isVerr flag.
 */
package ma.gov.men.massar.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import app.absence.model.ControlContinu;
import app.ui.dialogs.SuccessDialog;
import app.ui.viewmodel.ExamResultsViewModel;
import app.ui.viewmodel.ViewModelFactory;

import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.NoteSummaryAdapter;
import ma.gov.men.massar.ui.customviews.MassarButton;
import ma.gov.men.massar.ui.customviews.toolbar.ToolbarActivity;

public class NotesSummaryActivity extends ToolbarActivity {
    public ExamResultsViewModel notesViewModel;
    public NoteSummaryAdapter notesAdapter;

    @BindView(R.id.notesList)
    public RecyclerView notesList;

    @BindView(R.id.publishButton)
    public MassarButton publishButton;

    @BindView(R.id.editButton)
    public Button editButton;

    /**
     * super.onCreate is not called here; initLayout receives the state and the layout instead,
     * which the lint suppression allows. The control is read first, so a missing extra throws
     * before any layout work.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ControlContinu controlContinu = getControl();
        super.initLayout(savedInstanceState, R.layout.activity_notes_summary);

        massarToolbar.setBackText(R.string.go_back);
        massarToolbar.setToolbarBackgroundColor(R.color.brown_grey);
        massarToolbar.setToolbarTextColor(R.color.dark_grey_blue);

        setupRecyclerView();

        notesViewModel = new ViewModelProvider(this, new ViewModelFactory(getApplication() , controlContinu))
                .get(ExamResultsViewModel.class);

        // Only SUCCESS changes the list; ERROR is ignored, and any other status falls through the
        // switch unhandled.
        notesViewModel.getResults().observe(this, this::handleNotesState);
    }

    @OnClick(R.id.editButton)
    public void onEditButtonSelected() {
        Intent intent = new Intent(this, AddNotesActivity.class);
        // The view model's control is sent rather than the intent's, and finish() closes this
        // screen so AddNotesActivity takes its place.
        intent.putExtra("control", notesViewModel.getExamControl());
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.publishButton)
    public void onPublish(View view) {
        publishButton.showLoading();
        // Each tap observes a new publishResults result, with this activity as the owner.
        notesViewModel.publishResults()
                .observe(this, this::handlePublishState);
    }

    private void handleNotesState(Resource resource) {
        switch (resource.status) {
            case SUCCESS:
                notesList.scheduleLayoutAnimation();
                notesAdapter.updateItems((List) resource.data);
                break;
            case ERROR:
                break;
        }
    }

    private void handlePublishState(Resource resource) {
        switch (resource.status) {
            case SUCCESS:
                publishButton.enable();
                // Result code 100 is set for the caller on success, and the dialog text formats
                // the exam summary's label into the success string.
                setResult(100);
                String displayMessage = String.format(getResources()
                        .getString(R.string.you_just_added_notes_to_class)
                        , notesViewModel.getExamSummary().getLabel());
                new SuccessDialog(this,
                        getResources().getString(R.string.operation_successful),
                        displayMessage,
                        true).show();
                break;
            case ERROR:
                Toast.makeText(this, getString(R.string.erreur_publication_notes), Toast.LENGTH_LONG).show();
                publishButton.enable();
                break;
            // LOADING keeps or restores the spinner; as the last case it needs no break.
            case LOADING:
                publishButton.showLoading();
        }
    }

    /**
     * With isVerr set, both buttons are hidden; with it unset, both are shown. Example: isVerr
     * false gives publish VISIBLE and edit VISIBLE.
     */
    public final void updateButtons(ControlContinu controlContinu) {
        publishButton.setVisibility(controlContinu.isVerr() ? View.GONE : View.VISIBLE);
        editButton.setVisibility(!controlContinu.isVerr() ? View.VISIBLE : View.GONE);
    }

    public final ControlContinu getControl() {
        ControlContinu controlContinu = (ControlContinu) getIntent().getSerializableExtra("control");

        // Thrown instead of returning null, since the view model factory is built with this
        // control.
        if(controlContinu == null) throw new IllegalStateException("control must be passed into this activity.");

        return controlContinu;
    }

    public final void setupRecyclerView() {
        notesAdapter = new NoteSummaryAdapter();
        notesList.setLayoutManager(new LinearLayoutManager(this));
        notesList.setAdapter(notesAdapter);
    }

    /**
     * The View parameter matches a click-handler signature; the sort order itself is held by the
     * view model.
     */
    public void onSortDescending(View view) {
        notesViewModel.sortDescending();
    }

    public void onSortAscending(View view) {
        notesViewModel.sortAscending();
    }

    /**
     * Runs after the enter transition, so both buttons keep their layout visibility until then.
     */
    @Override
    public void onEnterAnimationComplete() {
        updateButtons(notesViewModel.getExamControl());
    }
}
