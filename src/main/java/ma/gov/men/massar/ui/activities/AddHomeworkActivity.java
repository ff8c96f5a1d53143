/*
 * Composes homework text with links, attached files and a give-back switch for one or more
 * sessions, then saves it as a draft or publishes it. onCreate builds the list, gets both view
 * models and subscribes to HomeworkViewModel's LiveData. The first items callback calls
 * observeSource, which either waits for the details and grades flags before startCreateHomework,
 * or shows the add-class and add-group buttons. Publishing saves directly unless the current item
 * has a numeric session id. In that case it waits for the session details from DashboardViewModel,
 * merges them into the entries on a worker thread and submits, and saveLiveData with saveObserver
 * carry the outcome to the submit status that onSaveResult shows. Going back with unsaved changes
 * stores a draft.
 */
package ma.gov.men.massar.ui.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.absence.model.ScheduleItem;
import app.absence.model.StudentDetails;
import app.attachments.files.FileUtils;
import app.attachments.files.LinkUtils;
import app.attachments.files.SequenceFactory;
import app.homework.model.HomeworkEntry;
import app.homework.model.IdHolder;
import app.ui.dashboard.viewmodel.DashboardViewModel;
import app.ui.dialogs.SuccessDialog;
import app.ui.viewmodel.HomeworkViewModel;
import app.util.AppHelper;
import app.util.DividerItemDecoration;
import app.util.ResultState;

import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.HomeworkEntriesAdapter;
import ma.gov.men.massar.ui.customviews.FilePickerView;
import ma.gov.men.massar.ui.customviews.LinkPickerView;
import ma.gov.men.massar.ui.customviews.MassarButton;
import ma.gov.men.massar.ui.customviews.toolbar.ToolbarActivity;
import ma.gov.men.massar.ui.fragments.PickClassesFragment;
import ma.gov.men.massar.ui.fragments.PickGroupsFragment;
import ma.gov.men.massar.ui.fragments.PickSeanceFragment;
import ma.gov.men.massar.ui.fragments.PickStudentFragment;

public class AddHomeworkActivity extends ToolbarActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.pjButton)
    public Button pjButton;
    @BindView(R.id.linksButton)
    public Button linksButton;
    @BindView(R.id.title)
    public EditText exerciseContentField;
    @BindView(R.id.files)
    public FilePickerView filePicker;
    @BindView(R.id.links)
    public LinkPickerView linkPicker;
    @BindView(R.id.switch_give_back_homework)
    public SwitchCompat switchRendre;
    @BindView(R.id.saveToDrafts)
    public Button saveToDraftsButton;
    @BindView(R.id.addClass)
    public Button addClassButton;
    @BindView(R.id.addGroup)
    public Button addGroupButton;
    @BindView(R.id.space)
    public Space space;
    @BindView(R.id.publishButton)
    public MassarButton publishButton;
    @BindView(R.id.txtStatus)
    public TextView txtStatus;
    public HomeworkEntriesAdapter adapter;
    public HomeworkViewModel viewModel;
    public DashboardViewModel dashboardViewModel;
    /**
     * Assigned by applyDetails on its worker thread and observed on the main thread through
     * observeSaveStatus.
     */
    public LiveData<ResultState> saveLiveData;
    /**
     * Set in onSessionFound on the main thread. applyDetails posts observeSaveStatus to the main
     * looper, so that post runs only after onSessionFound has returned and this field has been
     * set.
     */
    public Observer<ResultState> saveObserver;
    public Observer<StudentDetails> detailsObserver;
    /**
     * Makes observeSource run at most once, from the first items callback.
     */
    public boolean observing = false;

    /**
     * Keeps the view model's published flag equal to the switch, so hasChanges and both save paths
     * read the same value.
     */
    @OnClick(R.id.switch_give_back_homework)
    public void switchGiveBackHomework() {
        switchRendre.setChecked(!switchRendre.isChecked());
        viewModel.setPublished(switchRendre.isChecked());
    }

    /**
     * A null current item and a non-numeric session id both lead to the plain saveHomework path;
     * in that path the profile code must parse as an int. Otherwise the save waits for the session
     * details to arrive.
     */
    private void onPublishClicked(View view) {
        // Passed to the worker thread in applyDetails, which sets it when there are entries to
        // submit.
        AtomicBoolean updated = new AtomicBoolean(false);
        String newExerciseContent = exerciseContentField.getText().toString();
        if (viewModel.validateContent(newExerciseContent)) {
            publishButton.showLoading();
            try {
                if (viewModel.getCurrentItem() == null) {
                    // Thrown on purpose so a missing item takes the same plain-save path as an
                    // unparsable id.
                    throw new NumberFormatException();
                }
                int sessionId = Integer.parseInt(viewModel.getCurrentItem().getSeanceId());
                LiveData<StudentDetails> details = dashboardViewModel.getSeanceById(sessionId);
                // Kept in a field so the observer can be removed from inside onSessionFound and
                // onSaveComplete.
                detailsObserver = detail -> onSessionFound(updated, newExerciseContent, details, detail);
                // observeForever is not tied to the lifecycle, so the observer stays attached
                // until one of those methods removes it.
                details.observeForever(detailsObserver);
            } catch (NumberFormatException ignored) {
                viewModel.saveHomework(
                        newExerciseContent,
                        switchRendre.isChecked(),
                        linkPicker.getLinks(),
                        Integer.parseInt(AppHelper.getProfile(this).getCode()),
                        filePicker.getUpdatedFiles()
                );
            }
        }
    }

    /**
     * Error and Failure close the screen after the toast, while NoData keeps it open. The publish
     * button is enabled again in every case.
     */
    private void onSaveResult(ResultState resultState) {
        switch (resultState) {
            case Success:
                new SuccessDialog(
                        this,
                        getResources().getString(R.string.operation_successful),
                        getResources().getString(R.string.you_just_added_homework),
                        true).show();
                break;
            case Error:
            case Failure:
                Toast.makeText(
                        AddHomeworkActivity.this,
                        getString(R.string.operation_failed),
                        Toast.LENGTH_SHORT
                ).show();
                finish();
                break;
            case NoData:
                Toast.makeText(
                        AddHomeworkActivity.this,
                        getString(R.string.no_data),
                        Toast.LENGTH_SHORT
                ).show();
                break;
        }
        publishButton.enable();
    }

    /**
     * Any difference in text, links or the give-back flag from the view model's stored values
     * counts as a change.
     */
    public boolean hasChanges() {
        return !exerciseContentField.getText().toString().equals(viewModel.getSessionKey())
                || !linkPicker.getLinks().equals(viewModel.getTopics())
                || switchRendre.isChecked() != viewModel.isPublished();
    }

    /**
     * The pair holds the counts of selected classes and selected groups, and (-1, -1) means
     * nothing to update. For example, (2, 0) shows only add-class, (0, 3) and (2, 3) show only
     * add-group, and (0, 0) shows each button whose source list is non-empty. If either LiveData
     * has no value yet, the NullPointerException is swallowed and the buttons not yet handled stay
     * as they are.
     */
    private void updateButtonVisibility(Pair<Integer, Integer> it) {
        int selectedClasses = it.first;
        int selectedGroups = it.second;
        if (selectedClasses == -1 && selectedGroups == -1)
            return;
        if (selectedClasses > 0 && selectedGroups <= 0) {
            addClassButton.setVisibility(View.VISIBLE);
            addGroupButton.setVisibility(View.GONE);
            space.setVisibility(View.GONE);
        } else if (selectedClasses <= 0 && selectedGroups <= 0) {
            try {
                if (viewModel.getTopicItems().getValue().size() > 0) {
                    addGroupButton.setVisibility(View.VISIBLE);
                }
                if (viewModel.getSessions().getValue().size() > 0) {
                    addClassButton.setVisibility(View.VISIBLE);
                }
            } catch (NullPointerException ignored) {
            }
        } else {
            addClassButton.setVisibility(View.GONE);
            addGroupButton.setVisibility(View.VISIBLE);
            space.setVisibility(View.GONE);
        }
    }

    /**
     * The draft and publish buttons are usable only with at least one entry, and only then are the
     * fields prefilled from the view model. A null list reaches the adapter as an empty list.
     */
    private void onItemsLoaded(List<HomeworkEntry> entries) {
        if (entries == null || entries.isEmpty()) {
            saveToDraftsButton.setEnabled(false);
            publishButton.disable();
        } else {
            saveToDraftsButton.setEnabled(true);
            publishButton.enable();
        }

        if (entries != null && !entries.isEmpty()) {
            String sessionKey = viewModel.getSessionKey();
            if (sessionKey != null) {
                exerciseContentField.setText(sessionKey);
            }
            if (viewModel.getTopics() != null) {
                linkPicker.setLinks(viewModel.getTopics());
            }
            switchRendre.setChecked(viewModel.isPublished());
        }

        adapter.updateItems(entries == null ? new ArrayList<>() : entries);

        // Starts the source observers after the first items arrive, and only once.
        if (!observing) {
            observeSource();
        }
    }

    /**
     * Only an empty session list triggers a refresh: it binds the loading view and follows the
     * executor status in handleSubmitStatus.
     */
    private void onEntriesLoaded(List<ScheduleItem> entries) {
        if (entries.isEmpty()) {
            viewModel.scheduleRefresh(entries);
            loadStateHandler.bindRefresh(findViewById(R.id.loading), null);
            viewModel.getExecutor().getStatus().observe(this, this::handleSubmitStatus);
        }
    }

    /**
     * The status text is shown for any value, but the screen closes only when the value is true.
     */
    private void onSubmitStatus(Boolean wasSent) {
        txtStatus.setVisibility(View.VISIBLE);
        if (wasSent) {
            finish();
        }
    }

    /**
     * A null holder or a holder without a string resource is ignored, leaving any current error on
     * the field.
     */
    private void showContentError(IdHolder stringID) {
        if (stringID == null) {
            return;
        }
        if (stringID.getValue() != null) {
            exerciseContentField.setError(getString(stringID.getValue()));
        }
    }

    public final void setupPickerButtons() {
        pjButton.setOnClickListener(this::onAttachFilesClicked);
        linksButton.setOnClickListener(this::onAddLinksClicked);
    }

    private void onAttachFilesClicked(View view) {
        FileUtils.pickNewFile(filePicker, this);
    }

    private void onAddLinksClicked(View view) {
        LinkUtils.promptAdd(linkPicker, this);
    }

    /**
     * The listener reaches the view model through viewModelOf at click time, so it can be built
     * before onCreate assigns viewModel. A due-date click opens the session picker only when the
     * entry has a session.
     */
    public final void setupEntriesList() {
        adapter = new HomeworkEntriesAdapter();
        adapter.setListener(new HomeworkEntriesAdapter.HomeworkEntryClickListener() {
            @Override
            public void onDueDateClicked(HomeworkEntry entry) {
                if (entry.getSeance() != null) {
                    PickSeanceFragment.newInstance(entry).show(getSupportFragmentManager(), "seances");
                }
            }

            @Override
            public void onStudentsClicked(HomeworkEntry entry) {
                // Posts the entry as the edit target before showing the student picker, so the
                // picker can read which entry it edits.
                viewModelOf(AddHomeworkActivity.this).getEditTarget().postValue(entry);
                PickStudentFragment.newInstance().show(getSupportFragmentManager(), "students");
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(
                this
        );
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                this, R.drawable.vertical_divider
        );
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns null until onCreate has assigned the view model.
     */
    public static HomeworkViewModel viewModelOf(AddHomeworkActivity activity) {
        return activity.viewModel;
    }

    /**
     * Subscribes to the grades flag only after the details flag reports true, so
     * startCreateHomework waits for both.
     */
    private void observeWhenGradesLoaded(String start, String end, Boolean loaded) {
        if (loaded) {
            viewModel.isGradesLoaded().observe(this, bool -> onGradesLoaded(start, end, bool));
        }
    }

    private void showAddGroupButton(List groups) {
        if (groups != null && groups.size() > 0) {
            addGroupButton.setVisibility(View.VISIBLE);
        }
    }

    private void showAddClassButton(List sessions) {
        if (sessions != null && sessions.size() > 0) {
            addClassButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A SUCCESS status also makes the view model bind its items.
     */
    private void handleSubmitStatus(Status status) {
        loadStateHandler.showStatus(status);
        if (status == Status.SUCCESS) {
            viewModel.bindItems();
        }
    }

    private void observeSaveStatus() {
        saveLiveData.observeForever(saveObserver);
    }

    /**
     * Runs on a worker thread. With several entries it looks for one whose class (when the details
     * have no group id) or group matches the details, with the same start and end. If such an
     * entry exists, every matching entry receives the session info and all entries are kept; for
     * example, 3 entries with one match are all submitted, and the match carries the info. With a
     * single entry the list is reduced to the matches, or kept as it is if nothing matches. A null
     * or empty list posts NoData and nothing is submitted.
     */
    private void applyDetails(StudentDetails detail, AtomicBoolean updated, String newExerciseContent) {
        List<HomeworkEntry> entries = viewModel.getItems().getValue();
        HomeworkEntry entry = null;
        if (entries != null && entries.size() > 1) {
            if (detail.getGroupUniqueId() == null) {
                entry = SequenceFactory.toQueryList(entries).filter(it ->
                        it.getClassroom() != null && it.getClassroom().getUniqueId().equals(detail.getClassUniqueId())
                                && it.getSeance().getStartDate().equals(detail.getStartDate())
                                && it.getSeance().getEndDate().equals(detail.getEndDate())
                ).first();
            } else {
                entry = SequenceFactory.toQueryList(entries).filter(it ->
                        it.getGroup() != null && it.getGroup().getUniqueId().equals(detail.getGroupUniqueId())
                                && it.getSeance().getStartDate().equals(detail.getStartDate())
                                && it.getSeance().getEndDate().equals(detail.getEndDate())
                ).first();
            }
            // When no entry matches, the list is left as it is but is still submitted, because
            // updated is set below.
            if (entry != null) {
                List<HomeworkEntry> tempEntries = new ArrayList<>();
                for (HomeworkEntry toEdit : entries) {
                    // Entries without a group are compared by classroom id and those with a group
                    // by group id; non-matching entries are copied through unchanged.
                    if (toEdit.getGroup() == null &&
                            toEdit.getClassroom().getUniqueId().equals(detail.getClassUniqueId()) &&
                            toEdit.getSeance().getStartDate().equals(detail.getStartDate())
                            && toEdit.getSeance().getEndDate().equals(detail.getEndDate())) {
                        toEdit.setSeanceInfo(detail.getSeanceInfo());
                        tempEntries.add(toEdit);
                    } else if (toEdit.getGroup() != null &&
                            toEdit.getGroup().getUniqueId().equals(detail.getGroupUniqueId()) &&
                            toEdit.getSeance().getStartDate().equals(detail.getStartDate())
                            && toEdit.getSeance().getEndDate().equals(detail.getEndDate())) {
                        toEdit.setSeanceInfo(detail.getSeanceInfo());
                        tempEntries.add(toEdit);
                    } else {
                        tempEntries.add(toEdit);
                    }
                }
                entries = tempEntries;
            }
            updated.set(true);
        } else if (entries != null && entries.size() == 1) {
            List<HomeworkEntry> found;
            if (detail.getGroupUniqueId() == null) {
                found = SequenceFactory.toQueryList(entries).filter(it ->
                        it.getClassroom() != null && it.getClassroom().getUniqueId().equals(detail.getClassUniqueId())
                                && it.getSeance().getStartDate().equals(detail.getStartDate())
                                && it.getSeance().getEndDate().equals(detail.getEndDate())).toList();
            } else {
                found = SequenceFactory.toQueryList(entries).filter(it ->
                        it.getGroup() != null && it.getGroup().getUniqueId().equals(detail.getGroupUniqueId())
                                && it.getSeance().getStartDate().equals(detail.getStartDate())
                                && it.getSeance().getEndDate().equals(detail.getEndDate())).toList();
            }
            // With one entry, found holds either that entry or nothing, so the list keeps its
            // single entry either way.
            if (found.size() > 0) {
                found.get(0).setSeanceInfo(detail.getSeanceInfo());
                entries = found;
            }
            updated.set(true);
        } else {
            // postValue is used because this runs off the main thread; onSaveResult then shows the
            // no-data toast.
            viewModel.getSubmitStatus().postValue(ResultState.NoData);
        }
        if (updated.get()) {
            saveLiveData = viewModel.submitHomework(
                    entries,
                    newExerciseContent,
                    switchRendre.isChecked(),
                    linkPicker.getLinks(),
                    Integer.parseInt(AppHelper.getProfile(AddHomeworkActivity.this).getCode()),
                    filePicker.getUpdatedFiles()
            );
            // LiveData.observeForever must be called on the main thread, so the subscription is
            // posted to the main looper.
            Handler handler = new Handler(getMainLooper());
            handler.post(this::observeSaveStatus);
        }
    }

    /**
     * Turns the save result into the submit status onSaveResult shows: Success stays Success, and
     * the other three states become Error. The save observer is removed so the result is handled
     * once for each publish.
     */
    private void onSaveComplete(LiveData<StudentDetails> details, ResultState resultState) {
        details.removeObserver(detailsObserver);
        switch (resultState) {
            case Success:
                viewModel.getSubmitStatus().postValue(ResultState.Success);
                saveLiveData.removeObserver(saveObserver);
                break;
            case Error:
            case Failure:
            case NoData:
                viewModel.getSubmitStatus().postValue(ResultState.Error);
                saveLiveData.removeObserver(saveObserver);
                break;
        }
    }

    /**
     * A null detail is ignored and the observer stays attached until a non-null value arrives. The
     * worker thread starts before saveObserver is set, but its posted observeSaveStatus can run
     * only after this main-thread callback returns.
     */
    private void onSessionFound(AtomicBoolean updated, String newExerciseContent, LiveData<StudentDetails> details, StudentDetails detail) {
        if (detail != null) {
            new Thread(() -> applyDetails(detail, updated, newExerciseContent)).start();
            saveObserver = (resultState) -> onSaveComplete(details, resultState);
            details.removeObserver(detailsObserver);
        }
    }

    private void onGradesLoaded(String s, String s1, Boolean bool) {
        if (bool) {
            viewModel.startCreateHomework(s, s1);
        }
    }

    /**
     * Refreshing the executor feeds new statuses to handleSubmitStatus once that observer is
     * attached.
     */
    @Override
    public void reload() {
        viewModel.getExecutor().refresh();
    }

    private void enableAddButtonsAfterClass() {
        addClassButton.setEnabled(true);
        addGroupButton.setEnabled(true);
    }

    /**
     * Both add buttons stay disabled while the class picker is open, and its dismiss listener
     * re-enables them.
     */
    public void onAddClassPressed(View view) {
        addClassButton.setEnabled(false);
        addGroupButton.setEnabled(false);
        PickClassesFragment fragment = PickClassesFragment.newInstance();
        fragment.setDismissListener(this::enableAddButtonsAfterClass);
        fragment.show(getSupportFragmentManager(), "classes");
    }

    private void enableAddButtonsAfterGroup() {
        addClassButton.setEnabled(true);
        addGroupButton.setEnabled(true);
    }

    /**
     * Same as above for the group picker.
     */
    public void onAddGroupPressed(View view) {
        addClassButton.setEnabled(false);
        addGroupButton.setEnabled(false);
        PickGroupsFragment fragment = PickGroupsFragment.newInstance();
        fragment.setDismissListener(this::enableAddButtonsAfterGroup);
        fragment.show(getSupportFragmentManager(), "groups");
    }

    /**
     * With both dates in the intent, homework creation follows the loading flags. Without them,
     * the add buttons appear once the topic items or sessions lists are non-empty.
     */
    public void observeSource() {
        String startDate = getIntent().getStringExtra("start_date");
        String endDate = getIntent().getStringExtra("end_date");
        if (startDate != null && endDate != null) {
            // With dates in the intent, loading waits for details and then grades before
            // startCreateHomework runs.
            viewModel.isDetailsLoaded().observe(this, loaded -> observeWhenGradesLoaded(startDate, endDate, loaded));
        } else {
            viewModel.getTopicItems().observe(this, this::showAddGroupButton);
            viewModel.getSessions().observe(this, this::showAddClassButton);
        }
        observing = true;
    }

    /**
     * Nothing is saved if validateContent rejects the text. Here the profile code is passed as a
     * string, unlike the publish path, which parses it.
     */
    public final void saveDraftContent() {
        String newExerciseContent = exerciseContentField.getText().toString();
        if (viewModel.validateContent(newExerciseContent)) {
            viewModel.saveDraft(
                    newExerciseContent,
                    switchRendre.isChecked(),
                    linkPicker.getLinks(),
                    AppHelper.getProfile(this).getCode(),
                    false
            );
        }
    }

    /**
     * setupEntriesList runs before the view models exist, which works because its listener looks
     * up the view model only when clicked. The view models are created before any observer is
     * attached to them.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.initLayout(savedInstanceState, R.layout.activity_add_homework);
        massarToolbar.setBackText(R.string.go_back);
        massarToolbar.setToolbarBackgroundColor(R.color.white);
        massarToolbar.setToolbarTextColor(R.color.dark_grey_blue);

        setupEntriesList();

        viewModel = new ViewModelProvider(this)
                .get(HomeworkViewModel.class);

        dashboardViewModel = new ViewModelProvider(this)
                .get(DashboardViewModel.class);

        viewModel.getSessionRecords().observe(this, this::onEntriesLoaded);
        viewModel.getItems().observe(this, this::onItemsLoaded);
        viewModel.getSummaries().observe(this, filePicker::setFileList);
        viewModel.getSavingState().observe(this, this::onSubmitStatus);

        // This empty observer handles no values, but it keeps the sessions LiveData active for
        // this lifecycle.
        viewModel.getSessions().observe(this, ts -> {
        });

        viewModel.getErrorMessages().observe(this, this::showContentError);

        publishButton.setOnClickListener(this::onPublishClicked);

        viewModel.getSubmitStatus().observe(
                this,
                this::onSaveResult
        );

        // The count pair decides which add buttons are visible.
        viewModel.getCountSummary().observe(this, this::updateButtonVisibility);

        setupPickerButtons();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The draft is saved after super.onBackPressed, so it is stored while the screen is already
     * closing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (hasChanges()) {
            saveDraftContent();
        }
    }
}
