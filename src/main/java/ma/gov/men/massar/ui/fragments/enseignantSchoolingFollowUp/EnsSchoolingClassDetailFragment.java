/*
 * Shows one class's follow-up screen for a teacher: class and subject labels, a line chart of
 * published continuous-control averages, up to seven student avatars, a progress badge, and lists
 * of scheduled controls and homeworks. The class wrapper has to be set through setClassWithNotes
 * before onActivityCreated runs, because that is the only place bindClassData reads it. The three
 * view models come from the activity scope, so their data is shared with other fragments of the
 * same activity. bindClassData starts the LiveData queries, and each result flows into a show
 * method that fills a list, chart or bar. Taps on list rows query the view models again before a
 * bottom sheet opens.
 */
package ma.gov.men.massar.ui.fragments.enseignantSchoolingFollowUp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import ma.gov.men.massar.data.modelhelpers.ClassWithStudentsWithNotes;
import ma.gov.men.massar.data.modelhelpers.ExamStatus;
import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.SchoolingControlAdapter;
import ma.gov.men.massar.ui.adapters.SchoolingHomeworkAdapter;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;
import ma.gov.men.massar.ui.fragments.StudentList.StudentsListFragment;
import ma.gov.men.massar.ui.fragments.bottomSheet.BottomSheetFragment;
import ma.gov.men.massar.ui.fragments.enseignantControleContinue.EnseignantCcBottomSheetFragment;

import app.absence.model.ClassModel;
import app.absence.model.ControlContinu;
import app.absence.model.ScheduleControl;
import app.absence.model.ScheduleItem;
import app.absence.model.Student;
import app.absence.model.StudentDetails;
import app.ui.fragments.BaseListFragment;
import app.ui.dashboard.viewmodel.DashboardViewModel;
import app.ui.seance.callbacks.ButtonGroupModel;
import app.homework.model.ClassDetails;
import app.ui.viewmodel.CalendarViewModel;
import app.ui.viewmodel.GradeViewModel;
import app.util.AppHelper;
import app.util.CacheKey;
import app.util.DateUtils;

/**
 * Implements both adapter click interfaces, so taps on a control row or a homework row come back
 * to onControlSelected and onHomeworkSelected.
 */
public class EnsSchoolingClassDetailFragment extends BaseListFragment implements SchoolingControlAdapter.ControlClickListener, SchoolingHomeworkAdapter.HomeworkClickListener {

    /**
     * EnsSchoolingFollowUpFragment uses this as the transaction tag when it opens this screen.
     */
    public static final String TAG = EnsSchoolingClassDetailFragment.class.getSimpleName();

    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;

    @BindView(R.id.loading)
    public RelativeLayout loading;

    @BindView(R.id.chart)
    public CombinedChart chart;

    /**
     * Seven avatar slots, filled in order from the class's student list.
     */
    @BindViews({R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7})
    public List<ImageView> nameImages;

    @BindView(R.id.studentsCount)
    public TextView studentsCount;

    @BindView(R.id.className)
    public TextView className;

    @BindView(R.id.matiereName)
    public TextView matiereName;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.progressText)
    public TextView progressText;

    @BindView(R.id.chartLabel)
    public TextView chartLabel;

    @BindView(R.id.chartLayout)
    public LinearLayout chartLayout;

    @BindView(R.id.homeworkList)
    public RecyclerView homeworkList;

    @BindView(R.id.scheduledControlsList)
    public RecyclerView scheduledControlsList;

    @BindView(R.id.scheduledControlLabel)
    public TextView scheduledControlLabel;

    @BindView(R.id.homeworkLabel)
    public TextView homeworkLabel;

    @BindView(R.id.homeworkLayout)
    public LinearLayout homeworkLayout;

    @BindView(R.id.scheduledControlLayout)
    public LinearLayout scheduledControlLayout;

    /**
     * Set to true on the first SUCCESS status in onLoadStatus and never set back here;
     * addSeanceSources registers nothing while it is false.
     */
    public boolean isLoaded = false;

    public CalendarViewModel controlViewModel;
    public DashboardViewModel followUpViewModel;
    public GradeViewModel classViewModel;

    /**
     * Supplied through setClassWithNotes rather than fragment arguments; bindClassData does
     * nothing while it is null.
     */
    public ClassWithStudentsWithNotes classWithNotes;
    /**
     * Taken from getActivity() in onCreateView and used for adapters, strings and avatar loading.
     */
    public Context context;

    public SchoolingControlAdapter controlAdapter;
    public SchoolingHomeworkAdapter homeworkAdapter;

    /**
     * Takes no arguments, so call setClassWithNotes on the result before showing it.
     */
    public static EnsSchoolingClassDetailFragment newInstance() {
        return new EnsSchoolingClassDetailFragment();
    }

    public void setClassWithNotes(ClassWithStudentsWithNotes classWithNotes) {
        this.classWithNotes = classWithNotes;
    }

    /**
     * Order matters here: the view models are created first, then the two initial sources are
     * loaded, then the class data is bound. bindClassData comes last because it observes all three
     * view models, which are still null before this point.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        followUpViewModel = new ViewModelProvider(getActivity()).get(DashboardViewModel.class);
        controlViewModel = new ViewModelProvider(getActivity()).get(CalendarViewModel.class);
        classViewModel = new ViewModelProvider(getActivity()).get(GradeViewModel.class);

        // Each CacheKey pairs a loader with a string key. loadSources resets the inherited view
        // model before adding these two sources.
        Set<CacheKey> sources = new HashSet<>();
        sources.add(new CacheKey<>(this::fetchHomeworks, "HOMEWORKS"));
        sources.add(new CacheKey<>(this::fetchControls, "CONTROLS"));
        loadSources(sources);
        // Ties the loading overlay to the refresh state of the inherited event source.
        eventSource.bindRefresh(loading, null);

        // The status stream drives both the loading display and the isLoaded flag.
        viewModel.getStatus().observe(getViewLifecycleOwner(), this::onLoadStatus);
        bindClassData();
    }

    /**
     * Views are bound and the toolbar is set up here because onActivityCreated runs afterwards and
     * relies on the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ens_schooling_class_detail, container, false);
        ButterKnife.bind(this, view);
        this.context = getActivity();
        setupToolbar();
        return view;
    }

    /**
     * Loader for the HOMEWORKS key: it returns whatever getAbsenceSummary(false) yields, untyped.
     */
    private Object fetchHomeworks() {
        return followUpViewModel.getAbsenceSummary(false);
    }

    /**
     * Loader for the CONTROLS key, which calls loadNames with a null first argument.
     */
    private Object fetchControls() {
        return controlViewModel.loadNames(null, false);
    }

    /**
     * Only SUCCESS updates the progress bar; loading and error results leave it as it was.
     */
    private void onProgressResource(Resource<List<ClassDetails>> resource) {
        switch (resource.status) {
            case SUCCESS:
                showProgress(resource);
                break;
            default:
                break;
        }
    }

    /**
     * Runs for each emission of the class list, and each call attaches another getSubjects
     * observer on the view lifecycle.
     */
    private void loadControlProgress(List<ClassModel> classPlanList) {
        classViewModel.getSubjects(classPlanList)
                .observe(getViewLifecycleOwner(), this::onProgressResource);
    }

    // once loading has succeeded, register a session source for each homework
    private void addSeanceSources(List<StudentDetails> studentList) {
        if (studentList.size() > 0) {
            for (StudentDetails studentDetails : studentList) {
                // isLoaded does not change inside the loop, so either every student gets a source
                // or none does.
                if (isLoaded) {
                    Set<CacheKey> sources = new HashSet<>();
                    // The key is "SeanceSchooling" followed by the student's getSchool value, so
                    // two entries with the same value produce the same key string.
                    sources.add(new CacheKey(() -> {
                        return loadSeance(studentDetails);
                    }, "SeanceSchooling" + studentDetails.getSchool()));
                    // Sources are added to the current set without a reset, and start is called
                    // once per student.
                    viewModel.addSources(sources);
                    viewModel.start();
                }
            }
        }
    }

    /**
     * Queries by the current user's code and by the getSchool value converted with
     * DateUtils.toIsoDate.
     */
    private Object loadSeance(StudentDetails studentDetails) {
        return followUpViewModel.getSeanceSource(AppHelper.getUserCode(context), DateUtils.toIsoDate(studentDetails.getSchool()));
    }

    /**
     * Averages the getIndex values and maps the result to a drawable and a badge text: 90 and up
     * is good, 70 to 89 is medium, and below 70 is bad. For example, indexes 80, 95 and 100 sum to
     * 275, and 275 / 3 = 91, so the good drawable is used and the text ends in "91%". Empty data
     * leaves the bar untouched.
     */
    public final void showProgress(Resource<List<ClassDetails>> resource) {
        if (resource.data.size() > 0) {
            // calculate the average progress percentage
            int index = 0;
            for (ClassDetails classInfo : resource.data) {
                index += classInfo.getIndex();
            }

            // Integer division truncates, so a sum of 140 over 2 entries gives 70 (medium) while
            // 139 over 2 gives 69 (bad).
            index /= resource.data.size();
            progressBar.setProgress(index);

            String progressBadgeText;
            if (index >= 90) {
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_rate_good));
                progressBadgeText = getString(R.string.progress_good) + " " + index + "%";
            } else if (index >= 70) {
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_rate_medium));
                progressBadgeText = getString(R.string.progress_medium) + " " + index + "%";
            } else {
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_rate_bad));
                progressBadgeText = getString(R.string.progress_bad) + " " + index + "%";
            }

            progressText.setText(progressBadgeText);
            // At 30% or less the badge is aligned to the parent's end and given a dark text
            // colour; above 30% its layout is left unchanged.
            if (index <= 30) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressText.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                progressText.setLayoutParams(params);
                progressText.setTextColor(getResources().getColor(R.color.dark_grey_blue));
            }
        }

    }

    /**
     * Runs once for each control when its loadCount query emits. A null ScheduleItem removes that
     * control from the list that was passed to setControls. Once the list is empty, the empty
     * label replaces the list layout.
     */
    private void refreshScheduledControls(List<ScheduleControl> scheduleControlList,
                                          ScheduleControl scheduleControl,
                                          ScheduleItem scheduleItem) {
        if (scheduleItem == null) {
            // no event found for this control: drop it from the list
            scheduleControlList.remove(scheduleControl);
        }

        if (scheduleControlList.size() == 0) {
            scheduledControlLabel.setVisibility(View.VISIBLE);
            scheduledControlLayout.setVisibility(View.GONE);
        } else {
            controlAdapter.setControls(scheduleControlList);
        }
    }

    /**
     * An empty list changes no visibility and creates no adapter. Otherwise it starts one
     * loadCount query per control, keyed by class id, subject code and group code, and those
     * results later prune the list through refreshScheduledControls.
     */
    private void showScheduledControls(List<ScheduleControl> scheduleControlList) {
        if (scheduleControlList.size() > 0) {
            scheduledControlLabel.setVisibility(View.GONE);
            scheduledControlLayout.setVisibility(View.VISIBLE);
            for (ScheduleControl scheduleControl : scheduleControlList) {
                controlViewModel.loadCount(scheduleControl.getClassId(), scheduleControl.getSubjectCode(), scheduleControl.getGroupCode()).observe(getViewLifecycleOwner(),
                        scheduleItem -> refreshScheduledControls(scheduleControlList, scheduleControl, scheduleItem));
            }

            controlAdapter = new SchoolingControlAdapter(context);
            LinearLayoutManager layoutControlManager = new LinearLayoutManager(getActivity());
            scheduledControlsList.setLayoutManager(layoutControlManager);
            scheduledControlsList.setAdapter(controlAdapter);
            controlAdapter.setListener(this);
            controlAdapter.setControls(scheduleControlList);
        }
    }

    /**
     * Works like refreshScheduledControls, but for homeworks: a null period result removes the
     * entry, and an empty list swaps the homework layout for its empty label.
     */
    private void refreshHomeworks(List<StudentDetails> studentList, StudentDetails studentDetails,
                                  ScheduleItem scheduleItem) {
        if (scheduleItem == null) {
            studentList.remove(studentDetails);
        }

        if (studentList.size() == 0) {
            homeworkLabel.setVisibility(View.VISIBLE);
            homeworkLayout.setVisibility(View.GONE);
        } else {
            homeworkAdapter.setHomeworks(studentList);
        }
    }

    /**
     * Unlike showScheduledControls, this also accepts a null list. It starts one getPeriod query
     * per entry, using first name, getSchool and cycle, and those results prune the list later.
     */
    private void showHomeworks(List<StudentDetails> studentList) {
        if (studentList != null && studentList.size() > 0) {
            homeworkLabel.setVisibility(View.GONE);
            homeworkLayout.setVisibility(View.VISIBLE);
            for (StudentDetails studentDetails : studentList) {
                followUpViewModel.getPeriod(studentDetails.getFirstName(), studentDetails.getSchool(), studentDetails.getCycle()).observe(getViewLifecycleOwner(),
                        scheduleItem -> refreshHomeworks(studentList, studentDetails, scheduleItem));
            }

            homeworkAdapter = new SchoolingHomeworkAdapter(context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            homeworkList.setLayoutManager(layoutManager);
            homeworkList.setAdapter(homeworkAdapter);
            homeworkAdapter.setListener(this);
            homeworkAdapter.setHomeworks(studentList);
        }
    }

    /**
     * Replaces the whole source set with a reset, add and refresh sequence. addSeanceSources, by
     * contrast, adds to the current set without resetting it.
     */
    public final void loadSources(Set<CacheKey> sources) {
        viewModel.reset();
        viewModel.addSources(sources);
        viewModel.refresh();
    }

    /**
     * Every status is forwarded to the event source for display; only SUCCESS changes isLoaded.
     */
    private void onLoadStatus(Status status) {
        eventSource.showStatus(status);

        if (status == Status.SUCCESS) {
            this.isLoaded = true;
        }
    }

    @Override
    public void onBack() {
        viewModel.goBack();
    }

    /**
     * Looks up the control's event again instead of reusing the list result, then opens the sheet
     * through showControlDetails.
     */
    @Override
    public void onControlSelected(ScheduleControl control) {
        controlViewModel.loadCount(control.getClassId(), control.getSubjectCode(), control.getGroupCode()).observe(getViewLifecycleOwner(),
                scheduleItem -> showControlDetails(control, scheduleItem));
    }

    /**
     * A null event opens nothing. The event and control pair is stored on the activity-scoped view
     * model before the sheet is shown, and the sheet's arguments carry only isReadOnly set to
     * true.
     */
    private void showControlDetails(ScheduleControl schedule, ScheduleItem event) {
        if (event != null) {
            controlViewModel.setSelection(Pair.create(event, schedule));
            EnseignantCcBottomSheetFragment enseignantCcBottomSheetFragment = new EnseignantCcBottomSheetFragment();
            Bundle controlArgs = new Bundle();
            controlArgs.putBoolean("isReadOnly", true);
            enseignantCcBottomSheetFragment.setArguments(controlArgs);
            enseignantCcBottomSheetFragment.show(getActivity().getSupportFragmentManager(), enseignantCcBottomSheetFragment.getTag());
        }
    }

    /**
     * Two lookups run in a chain: getPeriod by first name, getSchool and cycle, then
     * getSeanceGroups by student code. The sheet opens only when the period result is non-null.
     */
    @Override
    public void onHomeworkSelected(StudentDetails studentDetails) {
        followUpViewModel.getPeriod(studentDetails.getFirstName(), studentDetails.getSchool(), studentDetails.getCycle()).observe(getViewLifecycleOwner(),
                scheduleItem -> showHomeworkDetails(studentDetails, scheduleItem));
    }

    private void showHomeworkDetails(StudentDetails studentDetails, ScheduleItem scheduleItem) {
        if (scheduleItem != null) {
            followUpViewModel.getSeanceGroups(studentDetails.getStudentCode()).observe(getViewLifecycleOwner(),
                    groups -> showSeanceBottomSheet(scheduleItem, studentDetails, groups));
        }
    }

    /**
     * Builds six label and value rows in display order: start date, due date, session time range,
     * class, subject and students. The rows are passed through setActions to the bottom sheet
     * shown under the tag MODAL. Timestamps are parsed with a UTC pattern ending in 'Z' and
     * reformatted to hours and minutes for the range, and to weekday, day, month and year for the
     * two dates.
     */
    private void showSeanceBottomSheet(ScheduleItem schedule, StudentDetails studentDetails, List groups) {
        List<Pair<String, String>> details = new ArrayList<>();
        String startDate = DateUtils.formatDate(schedule.getEventDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm");
        String endDate = DateUtils.formatDate(schedule.getSubtitleAr(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm");
        String duration = String.format(getActivity().getResources().getString(R.string.seance_duration), startDate, endDate);
        details.add(new Pair(getString(R.string.exercise_start_date),
                DateUtils.formatDate(studentDetails.getBirthDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "E dd MMM yyyy")));
        details.add(new Pair(getString(R.string.exercise_due_date),
                DateUtils.formatDate(studentDetails.getSchool(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "E dd MMM yyyy")));
        details.add(new Pair(getString(R.string.seance), duration));
        details.add(new Pair(getString(R.string.classe), schedule.getMessageAr()));
        // Right-to-left layouts get the Arabic content and all others get the French content.
        details.add(new Pair(getString(R.string.matiere), AppHelper.isRtl(getContext()) ?
                schedule.getContentAr() : schedule.getContentFr()));
        String groupTitle = String.format(getActivity().getResources().getString(R.string.student_count), String.valueOf(groups.size()));
        // Shows "whole class" when isActive is true; otherwise it shows the student_count string
        // filled with the number of groups.
        details.add(new Pair(getString(R.string.students_list), studentDetails.isActive() ?
                getString(R.string.whole_class) : groupTitle));
        ButtonGroupModel buttonGroupModel = new ButtonGroupModel(null, studentDetails.getLevel(), details, null);
        followUpViewModel.setActions(buttonGroupModel);
        BottomSheetFragment.newInstance().show(getActivity().getSupportFragmentManager(), "MODAL");
    }

    /**
     * configureChart must be given the same entries, because its X-axis range and label formatter
     * are built from that list. The bar layer adds one full-height background bar per entry behind
     * the line.
     */
    public final void showChart(List<Pair<String, Float>> entries) {
        configureChart(entries);
        CombinedData data = new CombinedData();
        data.setData(createLineData(entries));
        data.setData(createBarData(entries.size()));
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Wired to the show_students click by the binding class. It does nothing until classWithNotes
     * is set; otherwise it replaces fragment_container with the student list for this class id.
     */
    @OnClick(R.id.show_students)
    public void showStudentList() {
        if (classWithNotes != null) {
            StudentsListFragment studentsListFragment = StudentsListFragment.newInstance(classWithNotes.getClassWithStudents().classModel.getId());
            AppHelper.showFragment(getActivity().getSupportFragmentManager(), studentsListFragment, StudentsListFragment.TAG, R.id.fragment_container);
        }
    }

    /**
     * Every bar has height 20, the left axis maximum, so each x position gets a full-height
     * background column 0.5 wide. With size 3, bars stand at x 0, 1 and 2; their values are not
     * drawn.
     */
    public final BarData createBarData(int size) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            barEntries.add(new BarEntry(i, 20));
        }
        BarDataSet barDataSet = new BarDataSet(barEntries, null);
        barDataSet.setColor(Color.rgb(218, 224, 228));
        barDataSet.setDrawValues(false);

        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.5f);
        return barData;
    }

    /**
     * Plots entry i at x = i with its Float average as y, so the points line up with the bars and
     * with the axis formatter's indexes. DefaultValueFormatter(1) prints one decimal, so 12.46 is
     * shown as 12.5.
     */
    public final LineData createLineData(List<Pair<String, Float>> entries) {
        LineData data = new LineData();
        ArrayList<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            lineEntries.add(new Entry(i, entries.get(i).second));
        }

        LineDataSet lineDataSet = new LineDataSet(lineEntries, null);
        lineDataSet.setColor(Color.rgb(110, 213, 150));
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setCircleColor(Color.rgb(110, 213, 150));
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setFillColor(Color.rgb(110, 213, 150));
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawValues(true);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setValueTextColor(getResources().getColor(R.color.dark_grey_blue));
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        data.addDataSet(lineDataSet);
        data.setValueFormatter(new DefaultValueFormatter(1));
        return data;
    }

    /**
     * The X range runs from -0.25 to size - 0.25. With 3 entries that is -0.25 to 2.75, so the
     * first 0.5-wide bar spans exactly -0.25 to 0.25. Granularity 1 and one label per entry keep
     * the labels on whole indexes.
     */
    public final void configureChart(List<Pair<String, Float>> entries) {
        // customize the right Y axis
        chart.getAxisRight().setEnabled(false);
        chart.getAxisRight().setDrawGridLines(false);

        // customize the X axis
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.rgb(218, 224, 228));
        xAxis.setAxisLineWidth(1f);
        xAxis.setTextColor(Color.rgb(51, 67, 85));
        xAxis.setAxisMinimum(-0.25f);
        xAxis.setAxisMaximum(entries.size() - 0.25f);
        xAxis.setLabelCount(entries.size());
        xAxis.setLabelRotationAngle(10f);
        xAxis.setGranularity(1f);

        // customize the left Y axis
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setLabelCount(4);
        // The fixed 0 to 20 range matches the bar height of 20 used in createBarData.
        leftAxis.setAxisMaximum(20f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(Color.rgb(178, 186, 189));
        leftAxis.setTextSize(9f);
        // A colour of 0 is fully transparent, so the axis line is hidden while its labels stay
        // visible.
        leftAxis.setAxisLineColor(0);

        // customize visible components
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        // With touch disabled, the chart cannot be panned, zoomed or highlighted.
        chart.setTouchEnabled(false);

        // apply labels to the X axis
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates the axis value to an index to find that entry's label. Values outside
                // 0 to size - 1, such as the -0.25 minimum, give an empty label.
                if (value >= 0 && value <= entries.size() - 1) {
                    return entries.get((int) value).first;
                }
                return "";
            }
        });
    }

    public final void setupToolbar() {
        massarToolbar.setBackText(R.string.go_back);
        massarToolbar.setToolbarBackgroundDrawable(R.drawable.green_gradient_2);
        massarToolbar.setToolbarTextColor(R.color.white);
    }

    /**
     * Every LiveData here is observed on the view lifecycle, so results that arrive after the view
     * is destroyed are not delivered. getStudentList is requested twice for the same class id: one
     * result feeds addSeanceSources and the other feeds showHomeworks.
     */
    public final void bindClassData() {
        if (classWithNotes != null) {
            className.setText(classWithNotes.getClassWithStudents().classModel.getLabel());
            matiereName.setText(this.classWithNotes.getClassWithStudents().classModel.getSubjectLabel(context));

            List<Pair<String, Float>> chartValues = new ArrayList<>();
            if (this.classWithNotes.getControls() != null) {
                for (ControlContinu controlContinu : this.classWithNotes.getControls()) {
                    // Only PUBLISHED controls are charted. Each label is the control's label
                    // followed by the semestre string filled with its session id, and each value
                    // is its average.
                    if (controlContinu.getStatus() == ExamStatus.PUBLISHED) {
                        chartValues.add(Pair.create(controlContinu.getLabel(context) + String.format(context.getResources().getString(R.string.semestre), String.valueOf(controlContinu.getSessionId())), controlContinu.getAverage()));
                    }
                }
            }

            // When there is no published control, the chart area is replaced by its label.
            if (chartValues.size() > 0) {
                showChart(chartValues);
            } else {
                chartLabel.setVisibility(View.VISIBLE);
                chartLayout.setVisibility(View.GONE);
            }

            // Display the photos of the first students in the image views
            List<Student> studentList = this.classWithNotes.getClassWithStudents().groups;
            // Locale.US keeps the digits Western whatever the device locale, for example "+24" for
            // 24 students. The number is the total group size, not the count beyond the seven
            // avatars.
            studentsCount.setText(String.format(Locale.US, "+%d", studentList.size()));
            // Slots past the student count are skipped, so 4 students fill img1 to img4 and leave
            // the other three untouched.
            for (int i = 0; i < nameImages.size(); i++) {
                if (i < studentList.size()) {
                    AppHelper.loadAvatar(context, studentList.get(i).getPhotoUrl(), nameImages.get(i));
                }
            }

            controlViewModel.loadItems(classWithNotes.getClassWithStudents().classModel.getId()).
                    observe(getViewLifecycleOwner(), this::showScheduledControls);

            followUpViewModel.getStudentList(classWithNotes.getClassWithStudents().classModel.getId()).
                    observe(getViewLifecycleOwner(), this::addSeanceSources);

            followUpViewModel.getStudentList(classWithNotes.getClassWithStudents().classModel.getId()).
                    observe(getViewLifecycleOwner(), this::showHomeworks);

            // Each class list emission drives the progress average through loadControlProgress and
            // showProgress.
            classViewModel.getClasses().observe(getViewLifecycleOwner(), this::loadControlProgress);
        }
    }
}
