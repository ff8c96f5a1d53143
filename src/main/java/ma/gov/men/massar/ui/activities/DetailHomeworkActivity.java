/*
 * Shows one homework for a seance passed in the intent, and lets the teacher edit or delete it,
 * see which students answered and attach a solution. Loading is a chain of LiveData callbacks.
 * loadHomework fetches the homework, onHomeworkLoaded fetches its student group, and
 * populateDetails fills the detail sheet and starts the student and status loads. onSolutionStatus
 * then shows the student list and the solution fragment. The fields homework, seance, details and
 * the two action buttons are shared across these steps, so each must be set before a later step
 * reads it.
 */
package ma.gov.men.massar.ui.activities;

import androidx.core.content.ContextCompat;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ma.gov.men.massar.MassarApp;
import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.StudentHomeworkAdapter;
import ma.gov.men.massar.ui.customviews.FilePickerView;
import ma.gov.men.massar.ui.customviews.LinkPickerView;
import ma.gov.men.massar.ui.customviews.MassarButton;
import ma.gov.men.massar.ui.customviews.toolbar.ToolbarActivity;
import ma.gov.men.massar.ui.fragments.ensignantHomeworkList.HomeworkStudentDetailFragment;

import app.absence.model.ScheduleItem;
import app.absence.model.StudentDetails;
import app.ui.dialogs.SuccessDialog;
import app.ui.dashboard.viewmodel.DashboardViewModel;
import app.homework.answers.ui.BaseAnswerFragment;
import app.homework.answers.ui.SolutionEditFragment;
import app.ui.seance.callbacks.ButtonClickListener;
import app.ui.seance.callbacks.ButtonGroupModel;
import app.homework.model.FlaggedStudent;
import app.homework.model.Markable;
import app.homework.model.PendingEntry;
import app.ui.viewmodel.HomeworkSolution;
import app.attachments.files.SequenceFactory;
import app.util.ViewUtils;
import app.util.DateUtils;
import app.util.AppHelper;
import androidx.lifecycle.ViewModelProvider;

/**
 * The type Detail homework activity.
 */
public class DetailHomeworkActivity extends ToolbarActivity {

    @BindView(R.id.row_item)
    public LinearLayout row_item;
    @BindView(R.id.bottom_sheet_title)
    public TextView bottom_sheet_title;
    @BindView(R.id.bottom_sheet_description)
    public TextView bottom_sheet_description;

    @BindView(R.id.add_solution)
    public MassarButton addSolutionButton;

    @BindView(R.id.studentsRecyclerView)
    public RecyclerView studentsRecyclerView;

    @BindView(R.id.solution_container)
    public FragmentContainerView solutionFragmentContainer;

    /**
     * Created only in populateDetails, when the seance date passes the isPastDate check; otherwise
     * both stay null, which showStudents checks for.
     */
    public MassarButton addButton;
    public MassarButton deleteButton;

    public DashboardViewModel viewModel;

    /**
     * Set once the homework lookup returns a non-null result; addSolution, onStudentClicked and
     * showSolutionFragment read it.
     */
    public StudentDetails homework;

    /**
     * Read from the intent in onCreate before anything else, so every later step can assume it is
     * present.
     */
    public ScheduleItem seance;

    public StudentHomeworkAdapter adapter;

    /**
     * Label/value rows of the detail sheet; populateDetails rebuilds them, and addSolution passes
     * them to EnsSolutionActivity as a map.
     */
    public List<Pair<String, String>> details = new ArrayList<>();

    /**
     * Every action-button click passes through this listener into handleAction, which tells the
     * buttons apart by the text they were created with.
     */
    public ButtonClickListener actionListener = (button, studentDetails, key) -> handleAction(button, studentDetails, key);

    private void onActionClicked(MassarButton button, StudentDetails details, String key, View view) {
        actionListener.onClick(button, details, key);
    }

    /**
     * Compares the key against the localized label strings, so the key must be exactly the text
     * given to createActionButton. Editing closes this screen and then opens AddHomeworkActivity,
     * passing the homework's school and cycle values as the start and end extras. Deleting
     * observes the view model call and reacts to each status it emits.
     */
    private void handleAction(MassarButton button, StudentDetails details, String key) {
        if (getString(R.string.edit_exercise).equals(key)) {
            finish();
            openEditHomework(details.getSchool(), details.getCycle());
        } else if (getString(R.string.delete_exercise).equals(key)) {
            viewModel.getSeanceDetails(details).observe(this, result -> onDeleteResult(button, result));
        }
    }

    /**
     * Loading shows a spinner on the tapped button and disables the other two. An error re-enables
     * all three and shows a failure toast. Success only shows the dialog on the UI thread and
     * leaves the buttons as they are.
     */
    private void onDeleteResult(MassarButton button, Resource result) {
        switch (result.status) {
            case SUCCESS:
                AppHelper.runOnUiThread(() -> new SuccessDialog(currentActivity, R.string.operation_successful,
                        R.string.homework_deleted_success, true).show());
                break;
            case LOADING:
                button.showLoading();
                addButton.disable();
                addSolutionButton.disable();
                break;

            case ERROR:

                button.enable();
                addButton.enable();
                addSolutionButton.enable();
                Toast.makeText(this, R.string.operation_failed, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Removing the observers first makes this a one-shot handler, so later emissions of the same
     * LiveData do not restart the chain. A null homework closes the screen instead of showing
     * empty details.
     */
    private void onHomeworkLoaded(LiveData<StudentDetails> live, String hours, List<MassarButton> actions, StudentDetails homework) {
        live.removeObservers(this);
        if (homework != null) {
            this.homework = homework;
            LiveData<List<app.absence.model.Student>> liveData = viewModel.getSeanceGroups(homework.getStudentCode());
            liveData.observe(this, list -> populateDetails(liveData, hours, actions, list));
        } else {
            finish();
        }
    }

    private void populateDetails(LiveData<List<app.absence.model.Student>> live, String hours, List<MassarButton> actions, List<app.absence.model.Student> students) {
        // Also one-shot, for the same reason as in onHomeworkLoaded.
        live.removeObservers(this);
        // Input dates are parsed with this ISO-style pattern and shown as weekday, day, short
        // month and year.
        String dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        String outputFormat = "E dd MMM yyyy";
        details = new ArrayList<>();
        details.add(new Pair<>(getString(R.string.exercise_start_date), DateUtils.reformatDate(homework.getBirthDate(), dateFormat, outputFormat)));
        details.add(new Pair<>(getString(R.string.exercise_due_date), DateUtils.reformatDate(homework.getSchool(), dateFormat, outputFormat)));
        details.add(new Pair<>(getString(R.string.seance), hours));
        // The class label comes from actionType when the seance is done and from messageAr
        // otherwise; the subject uses the Arabic or French text depending on the layout direction.
        details.add(new Pair<>(getString(R.string.classe), seance.isDone() ? seance.getActionType() : seance.getMessageAr()));
        details.add(new Pair<>(getString(R.string.matiere), AppHelper.isRtl(this) ? seance.getContentAr() : seance.getContentFr()));
        details.add(new Pair<>(getString(R.string.a_rendre), getString(homework.isEnrolled() ? R.string.yes : R.string.no)));
        String studentCount = String.format(getResources().getString(R.string.student_count), String.valueOf(students.size()));
        // When the homework targets the whole class, that label replaces the count. Otherwise the
        // count is the size of the loaded group: three students give student_count formatted with
        // "3".
        details.add(new Pair<>(getString(R.string.students_list), homework.isActive() ? getString(R.string.whole_class) : studentCount));
        // The edit and delete buttons are built hidden; showStudents later decides whether to
        // reveal them.
        if (viewModel.isPastDate(seance.getEventDate())) {
            addButton = createActionButton(homework, getString(R.string.edit_exercise), R.drawable.login_button);
            deleteButton = createActionButton(homework, getString(R.string.delete_exercise), R.drawable.cancel_btn_bg);
            actions.add(addButton);
            actions.add(deleteButton);
        }
        // actions already holds any edit and delete buttons, and bindContent places them after the
        // label rows and the attachment views.
        ButtonGroupModel model = new ButtonGroupModel(getString(R.string.exercise_content), homework.getLevel(), details, actions);
        FilePickerView filePickerView = new FilePickerView(this);
        filePickerView.setCanDelete(false);
        // The file list fills in asynchronously: the picker is shown at once and updated when the
        // observer fires.
        viewModel.loadSeanceItems(homework.getStudentCode()).observe(this, filePickerView::setFileList);
        LinkPickerView linkPickerView = new LinkPickerView(this);
        linkPickerView.setCanDelete(false);
        linkPickerView.setLinks(homework.getDecisions());
        model.views = Arrays.asList(new View[]{filePickerView, linkPickerView});
        bindContent(model);
        // Starting the student load and then observing the executor status makes onSolutionStatus
        // the next step; reload re-runs the same executor.
        viewModel.loadStudents(this, homework.getStudentCode());
        loadStateHandler.bindRefresh(findViewById(R.id.loading_view), null);
        viewModel.getExecutor().getStatus().observe(this, this::onSolutionStatus);
    }

    private void onSolutionStatus(Status status) {
        loadStateHandler.showStatus(status);
        // Only a successful status subscribes to the student list and shows the solution fragment;
        // loading and error statuses only update the load-state view.
        if (status == Status.SUCCESS) {
            viewModel.getStudentListLiveData().observe(this, this::scheduleStudents);
            showSolutionFragment(homework);
        }
    }

    /**
     * An empty list is ignored, so the adapter keeps its previous items. Otherwise the update is
     * posted, so it runs after the RecyclerView's pending layout.
     */
    private void scheduleStudents(List<Markable> students) {
        if (!students.isEmpty()) {
            studentsRecyclerView.post(() -> showStudents(students));
        }
    }

    private void showStudents(List<Markable> students) {
        studentsRecyclerView.scheduleLayoutAnimation();
        adapter.updateItems(students);
        boolean hideActions = false;
        // Only PendingEntry items count. The flag ends true when at least one has priority 0 and
        // none has a positive priority. Priorities 0 and 0 give true, 0 then 2 give false through
        // the break, and a list with no PendingEntry leaves it false.
        for (Markable student : students) {
            if ((student instanceof PendingEntry) && ((PendingEntry) student).getPriority() == 0) {
                hideActions = true;
            } else if ((student instanceof PendingEntry) && ((PendingEntry) student).getPriority() > 0) {
                hideActions = false;
                break;
            }
        }
        // the action buttons only exist when the seance allowed creating them
        if (hideActions && addButton != null && deleteButton != null) {
            addButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A marked item triggers a state refresh by its id. An unmarked one opens the student detail
     * modal, which needs the item to be a FlaggedStudent and the homework to be loaded.
     */
    private void onStudentClicked(Markable item) {
        if (item.isMarked()) {
            viewModel.refreshStudentState(item.getUniqueId());
        } else if (homework != null) {
            HomeworkStudentDetailFragment.newInstance((FlaggedStudent) item, homework).show(getSupportFragmentManager(), "MODAL");
        }
    }

    /**
     * Called by the solution fragment. A null solution brings back the add button and hides the
     * fragment container; a non-null value changes nothing here.
     */
    private void onSolutionChanged(HomeworkSolution s) {
        if (s == null) {
            addSolutionButton.setVisibility(View.VISIBLE);
            solutionFragmentContainer.setVisibility(View.GONE);
        }
    }

    private void addDetailView(View view) {
        row_item.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows a list of details in bottom_sheet.
     *
     * @param bottomSheetData object containing title, subtitle and list of details.
     */
    public final void bindContent(ButtonGroupModel bottomSheetData) {
        if (bottomSheetData != null) {
            //set title and description
            bottom_sheet_title.setText(bottomSheetData.getTitle());

            if (bottomSheetData.getSubtitle() != null) {
                bottom_sheet_description.setText(bottomSheetData.getSubtitle());
            } else {
                bottom_sheet_description.setVisibility(View.GONE);
            }

            // Clearing first lets bindContent run again without duplicating rows.
            row_item.removeAllViews();

            if (bottomSheetData.getLabelPairs() != null) {
                for (Pair<String, String> pair : bottomSheetData.getLabelPairs()) {
                    addRow(row_item, pair.first, pair.second, false);
                }
            }
            if (bottomSheetData.views != null) {
                // The extra views are added full-width and wrap-content high, after the label
                // rows.
                SequenceFactory.toQueryList(bottomSheetData.views).forEach(this::addDetailView);
            }

            if (bottomSheetData.getButtons() != null) {
                for (int i = 0; i < bottomSheetData.getButtons().size(); i++) {
                    MassarButton buildinButton = (MassarButton) bottomSheetData.getButtons().get(i);
                    MassarButton customButton = buildinButton;
                    try {
                        //important when the Dialog is relaunched (we can't add o button to two different parents at the same time)
                        ViewGroup p = (ViewGroup) customButton.getParent(); //remove the button from its parent
                        p.removeView(customButton);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    row_item.addView(customButton);
                }
            }
        }
    }

    /**
     * Same input pattern as the local one in populateDetails; used to cut the seance's start and
     * end times down to hours and minutes.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * The seance's event date and subtitleAr serve as start and end. Both are reformatted to HH:mm
     * for the duration label and passed to getStudentInfo to find the homework. The button list
     * starts empty and is filled in populateDetails.
     */
    public void loadHomework() {
        final List<MassarButton> navBarActions = new ArrayList<>();
        final String startHour = DateUtils.reformatDate(seance.getEventDate(), DATE_FORMAT, "HH:mm");
        final String endHour = DateUtils.reformatDate(seance.getSubtitleAr(), DATE_FORMAT, "HH:mm");
        String hours = String.format(getResources().getString(R.string.seance_duration), startHour, endHour);
        LiveData<StudentDetails> live = viewModel.getStudentInfo(seance.getEventDate(), seance.getSubtitleAr());
        live.observe(this, homework -> onHomeworkLoaded(live, hours, navBarActions, homework));
    }

    /**
     * A missing extra throws at once, so onCreate never continues with a null seance.
     */
    public final ScheduleItem getSeance() {
        Intent intent = getIntent();
        ScheduleItem item = (ScheduleItem) intent.getSerializableExtra("seance");
        if (item != null) {
            return item;
        } else throw new IllegalStateException("seance must be passed into this activity.");
    }

    /**
     * The button carries its label as both text and tag, and starts GONE. The text becomes the key
     * that handleAction compares on click, and the top margin is 4 dp converted to pixels.
     */
    public final MassarButton createActionButton(StudentDetails seance, String text, int drawableId) {
        ContextThemeWrapper themedContext = new ContextThemeWrapper(MassarApp.getAppContext(), R.style.button_style);
        MassarButton button = new MassarButton(themedContext);
        button.setText(text);
        button.setTag(text);
        button.setBackground(ContextCompat.getDrawable(this, drawableId));
        button.setVisibility(View.GONE);
        button.setOnClickListener(view -> onActionClicked(button, seance, text, view));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, AppHelper.dpToPx(4), 0, 0);
        button.setLayoutParams(params);
        return button;
    }

    /**
     * Inflating without attaching lets the row take the container's layout params, while addRow
     * decides when to add it.
     */
    public final View inflateRow(LinearLayout container) {
        LayoutInflater inflater = (LayoutInflater) MassarApp.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.bottom_sheet_row_item, container, false);
    }


    public final void openEditHomework(String startDate, String endDate) {
        Intent intent = new Intent(this, AddHomeworkActivity.class);
        intent.putExtra("start_date", startDate);
        intent.putExtra("end_date", endDate);
        startActivity(intent);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // seance is read before initLayout, so a missing extra fails before any layout work.
        // initLayout is called instead of super.onCreate, and the MissingSuperCall check is
        // suppressed. viewModel and the adapter must exist before loadHomework, whose callbacks
        // use both.
        seance = getSeance();
        super.initLayout(savedInstanceState, R.layout.activity_detail_homework);
        massarToolbar.setBackText(R.string.go_back);
        massarToolbar.setToolbarBackgroundColor(R.color.brown_grey);
        massarToolbar.setToolbarTextColor(R.color.dark_grey_blue);
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        setupAdapter();

        loadHomework();
    }

    @OnClick(R.id.add_solution)
    public void addSolution() {
        Intent intent = new Intent(this, EnsSolutionActivity.class);
        // Throws if the homework is not loaded yet or its student code is not an integer;
        // showSolutionFragment instead returns quietly on the same parse failure. Request code
        // 1231 ties this launch to onActivityResult.
        int id = Integer.parseInt(homework.getStudentCode());
        intent.putExtra("input", new EnsSolutionActivity.Input(id, homework.getLevel(), ViewUtils.toMap(details)));
        startActivityForResult(intent, 1231);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including cancel, re-creates the solution fragment.
        if (requestCode == 1231) {
            showSolutionFragment(homework);
        }
    }

    public final void setupAdapter() {
        adapter = new StudentHomeworkAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        studentsRecyclerView.setLayoutManager(layoutManager);
        studentsRecyclerView.setAdapter(adapter);
        adapter.setListener(this::onStudentClicked);
    }

    /**
     * A student code that does not parse leaves the button and the container as they are.
     * Otherwise the add button is hidden and a fresh SolutionEditFragment replaces whatever the
     * container held.
     */
    public final void showSolutionFragment(StudentDetails homework) {
        int id;
        try {
            id = Integer.parseInt(homework.getStudentCode());
        } catch (Exception e) {
            return;
        }
        addSolutionButton.setVisibility(View.GONE);
        solutionFragmentContainer.setVisibility(View.VISIBLE);
        SolutionEditFragment fragment = SolutionEditFragment.newInstance(id, false, true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.solution_container, fragment);
        transaction.commit();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Wiring the listeners on attach also covers fragments that the fragment manager restores,
        // not only the ones added by showSolutionFragment.
        if (fragment instanceof SolutionEditFragment) {
            SolutionEditFragment answerFragment = (SolutionEditFragment) fragment;
            answerFragment.setSuccessListener(this::onSolutionChanged);
            answerFragment.setClickAction(this::addSolution);
        }
    }

    @Override
    public void reload() {
        viewModel.getExecutor().refresh();
    }

    public final void addRow(LinearLayout rowItem, String s, String s2, boolean b) {
        View view = inflateRow(rowItem);
        TextView row_item_title = view.findViewById(R.id.row_item_title);
        TextView row_item_content = view.findViewById(R.id.row_item_content);
        ImageView showIcon = view.findViewById(R.id.showIcon);
        row_item_title.setText(s);
        row_item_content.setText(s2);
        rowItem.addView(view);

        // The icon is shown only when b is true; bindContent always passes false.
        showIcon.setVisibility(b ? View.VISIBLE : View.GONE);
    }
}
