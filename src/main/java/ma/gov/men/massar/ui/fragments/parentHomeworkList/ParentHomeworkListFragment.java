/*
 * Lists a parent's view of a student's homework, with done and undone filters as legend entries.
 * onCreate reads the student from the arguments before anything else uses it, and initViews
 * fetches the two activity-scoped view models used by setupListeners and the loaders. A date
 * selection starts a chain of observations (getBulletins, then getStudent, then getBulletins
 * again) that ends in calendarViewModel.setEvents, and each link is recorded so the next selection
 * can remove the whole chain. Tapping an item loads its details, builds a bottom sheet with file
 * and link pickers and one action button, and that button opens either the answers screen or a
 * status toggle.
 */
package ma.gov.men.massar.ui.fragments.parentHomeworkList;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.BaseActivity;
import ma.gov.men.massar.ui.activities.StudentAnswersActivity;
import ma.gov.men.massar.ui.customviews.FilePickerView;
import ma.gov.men.massar.ui.customviews.LinkPickerView;
import ma.gov.men.massar.ui.customviews.MassarButton;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;
import ma.gov.men.massar.ui.fragments.bottomSheet.BottomSheetFragment;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import app.absence.model.HomeworkStudentCrossRef;
import app.absence.model.ScheduleItem;
import app.absence.model.Student;
import app.absence.model.StudentDetails;
import app.ui.dialogs.SuccessDialog;
import app.ui.calendar.base.BaseCalendarFragment;
import app.calendar.day.DateSelectListener;
import app.calendar.agenda.AgendaEntry;
import app.calendar.agenda.AgendaType;
import app.seance.list.SeanceSelectListener;
import app.ui.dashboard.viewmodel.DashboardViewModel;
import app.ui.seance.callbacks.ButtonGroupModel;
import app.ui.viewmodel.StudentListViewModel;
import app.util.AppHelper;
import app.util.CacheKey;
import app.util.DateUtils;
import app.util.ViewUtils;

public class ParentHomeworkListFragment extends BaseCalendarFragment {

  private static final String STUDENT = "student";
  /**
   * Elapsed-realtime milliseconds of the last accepted tap; starting at 0 lets the first tap
   * through.
   */
  public long lastClickTime = 0;

  @BindView(R.id.massarToolbar)
  public MassarToolbar massarToolbar;

  public Student student;

  @BindView(R.id.swiperefresh)
  public SwipeRefreshLayout swipeRefreshLayout;
  public DashboardViewModel homeworkViewModel;
  /**
   * Set by showHomeworkSheet; the button handlers dismiss it, and they can only be clicked once
   * the sheet is shown.
   */
  public BottomSheetFragment bottomSheet;
  /**
   * The detail source for the tapped item and its observer are kept so that a new tap, or the
   * opening of the sheet, can detach the observer.
   */
  public LiveData<StudentDetails> homeworkSource;
  public androidx.lifecycle.Observer<StudentDetails> homeworkObserver;

  public StudentListViewModel dayHomeworkViewModel;
  /**
   * Removal actions for every observer attached through observeForDay since the last date
   * selection.
   */
  private final List<Runnable> dayObserverRemovals = new ArrayList<>();

  public static ParentHomeworkListFragment newInstance(Student student) {
    ParentHomeworkListFragment fragment = new ParentHomeworkListFragment();
    Bundle args = new Bundle();
    args.putSerializable(STUDENT, student);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public boolean shouldShowCalendar() {
    return false;
  }

  @Override
  public void setupListeners() {
    seanceItems.add(new AgendaEntry(AgendaType.HOMEWORK_DONE, getResources().getColor(R.color.green2), getString(R.string.done)));
    seanceItems.add(new AgendaEntry(AgendaType.HOMEWORK_UNDONE, getResources().getColor(R.color.red), getString(R.string.undone)));
    // The same filter query runs twice, with true for done and false for undone, and each result
    // feeds its own legend type.
    dayHomeworkViewModel.getFilterValues(student.getServerId(), true).observe(getViewLifecycleOwner(), this::showDoneHomeworks);
    dayHomeworkViewModel.getFilterValues(student.getServerId(), false).observe(getViewLifecycleOwner(), this::showUndoneHomeworks);
  }


  @Override
  public void initViews() {
    homeworkViewModel = new ViewModelProvider(getActivity()).get(DashboardViewModel.class);
    dayHomeworkViewModel = new ViewModelProvider(getActivity()).get(StudentListViewModel.class);
  }

  /**
   * Fails fast with IllegalStateException when the student argument is missing; getArguments
   * itself must be non-null.
   */
  public final void readStudentArgument() {
    Bundle args = getArguments();
    student = (Student) args.getSerializable(STUDENT);

    if (student == null) {
      throw new IllegalStateException("A non-null student must be passed to this Fragment.");
    }
  }

  public final void setupToolbar() {
    massarToolbar.setTitleText(R.string.parent_dashboard_homework);
    massarToolbar.setIcon(R.drawable.ic_notes);

  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Reading the argument before super.onCreate means student is set by the time the base
    // fragment's creation logic runs.
    readStudentArgument();
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.parent_homework_list_fragment, container, false);
    ButterKnife.bind(this, view);
    setupToolbar();
    return view;
  }


  @Override
  public DateSelectListener getCalendarConfig() {
    return effectiveDate-> loadDayHomework(effectiveDate);
  }

  @Override
  public SeanceSelectListener getSeanceProvider() {
    return seance -> openHomeworkDetail(seance);
  }

  @Override
  public Set<CacheKey> getSeanceSet(boolean refresh, YearMonth month) {
    Set<CacheKey> cacheKeys = new HashSet<>();
    // Uses one fixed key for every month, because the loader uses only the refresh flag and not
    // the month.
    cacheKeys.add(new CacheKey<>(() -> loadHomeworks(refresh), "PAR_HOMEWORKS"));
    return cacheKeys;
  }

  private LiveData loadHomeworks(boolean refreshData) {
    return homeworkViewModel.getAbsenceSummary(refreshData);
  }

  private void showDoneHomeworks(List<String> items) {
    updateSeanceSelection(AgendaType.HOMEWORK_DONE, items);
  }

  private void showUndoneHomeworks(List<String> items) {
    updateSeanceSelection(AgendaType.HOMEWORK_UNDONE, items);
  }

  @Override
  public Pair<String, String> getTitleExtra() {
    return new Pair<>(getString(R.string.cc_list_title), getString(R.string.no_cc_today));
  }

  /**
   * Removals run before the list is cleared, so every observer from the previous date is detached,
   * including those added by nested callbacks; then the chain restarts for the new date.
   */
  private void loadDayHomework(LocalDate localDate) {
    for (Runnable removal : dayObserverRemovals) {
      removal.run();
    }
    dayObserverRemovals.clear();
    // Each bulletins emission for the date starts loadHomeworkForDate, which registers more
    // observers through observeForDay.
    observeForDay(dayHomeworkViewModel.getBulletins(student.getServerId(), localDate.toString()), (homeworks) -> {
      loadHomeworkForDate(localDate, homeworks);
    });
  }

  /**
   * Observes with the view lifecycle owner and records a matching removal, so loadDayHomework can
   * detach the observer on the next date selection.
   */
  private <T> void observeForDay(LiveData<T> source, androidx.lifecycle.Observer<T> observer) {
    source.observe(getViewLifecycleOwner(), observer);
    dayObserverRemovals.add(() -> source.removeObserver(observer));
  }

  /**
   * The bulletins list is not used here; its arrival only triggers the student-details lookup for
   * the date.
   */
  private void loadHomeworkForDate(LocalDate localDate, List<ScheduleItem> ignoredList) {
    observeForDay(dayHomeworkViewModel.getStudent(localDate.toString()), (homework) -> {
      onHomeworkLoaded(localDate, homework);
    });
  }

  /**
   * Non-null details observe the date's bulletins again and route them into the calendar events;
   * null details clear the events with an empty list.
   */
  private void onHomeworkLoaded(LocalDate localDate, StudentDetails studentDetails) {
    if (studentDetails != null) {
      observeForDay(dayHomeworkViewModel.getBulletins(student.getServerId(), localDate.toString()), this::showHomeworkEvents);
    } else {
      calendarViewModel.setEvents(new ArrayList<>());
    }
  }

  private void showHomeworkEvents(List<ScheduleItem> events) {
    calendarViewModel.setEvents(events);
  }

  @Override
  public ViewModelStoreOwner getStoreOwner() {
    return this;
  }

  @Override
  public void accept(String text) {}

  /**
   * For example, with a previous accepted tap at 10000 ms, a tap at 10300 ms (300 < 500) is
   * dropped and one at 10600 ms goes through; dropped taps do not move lastClickTime.
   */
  private void openHomeworkDetail(ScheduleItem seance) {
    // ignore repeated taps within half a second
    if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
      return;
    }
    lastClickTime = SystemClock.elapsedRealtime();
    // The session title is the seance_duration string filled with two HH:mm times, taken from the
    // eventDate and subtitleAr timestamps.
    String seanceTitle = String.format(getActivity().getResources().getString(R.string.seance_duration), DateUtils.convertDate(seance.getEventDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm"), DateUtils.convertDate(seance.getSubtitleAr(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm"));
    // This list is shared by reference with the ButtonGroupModel built later, so the button added
    // in onDetailResourceLoaded also appears in that model.
    List<MassarButton> buttonList = new ArrayList<>();
    // Detaching the previous detail observer keeps an earlier tap's emissions from building a
    // second sheet.
    if (homeworkSource != null) {
      homeworkSource.removeObserver(homeworkObserver);
    }
    homeworkSource = homeworkViewModel.getStudentInfo(seance.getEventDate(), seance.getSubtitleAr());
    homeworkObserver = sd -> showHomeworkDetails(seanceTitle, seance, buttonList, sd);
    homeworkSource.observe(getViewLifecycleOwner(), homeworkObserver);
  }

  private void showHomeworkDetails(String seanceTitle, ScheduleItem seance, List<MassarButton> buttonList, StudentDetails sd) {
    if (sd != null) {
      List<Pair<String, String>> details = new ArrayList<>();
      // The start and due dates come from birthDate and cycle, reformatted to weekday, day, month
      // and year; subject and teacher take Arabic or French text depending on layout direction.
      details.add(new Pair<>(getString(R.string.exercise_start_date), DateUtils.convertDate(sd.getBirthDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "E dd MMM yyyy")));
      details.add(new Pair<>(getString(R.string.exercise_due_date), DateUtils.convertDate(sd.getCycle(),  "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "E dd MMM yyyy")));
      details.add(new Pair<>(getString(R.string.seance), seanceTitle));
      details.add(new Pair<>(getString(R.string.matiere), AppHelper.isRtl(getContext()) ? seance.getContentAr() : seance.getContentFr()));
      details.add(new Pair<>(getString(R.string.teacher), AppHelper.isRtl(getContext()) ? seance.getCommentAr() : seance.getCommentFr()));

      // Both pickers are read-only: files arrive asynchronously from loadSeanceItems, keyed by the
      // student code, while links are set at once from getDecisions.
      FilePickerView picker = new FilePickerView(getContext());
      picker.setCanDelete(false);
      homeworkViewModel.loadSeanceItems(sd.getStudentCode()).observe(getViewLifecycleOwner(), picker::setFileList);
      LinkPickerView lPicker = new LinkPickerView(getContext());
      lPicker.setCanDelete(false);
      lPicker.setLinks(sd.getDecisions());
      ButtonGroupModel buttonGroupModel = new ButtonGroupModel(getString(R.string.exercise_content), sd.getLevel(), details, buttonList);
      buttonGroupModel.views = Arrays.asList(picker, lPicker);
      // The student code must parse as an int or parseInt throws NumberFormatException; this
      // observer uses the fragment itself as lifecycle owner rather than its view.
      homeworkViewModel.getSeanceResource(Integer.parseInt(sd.getStudentCode()), student.getServerId()).observe(this, (result) -> {
        onDetailResourceLoaded(buttonList, sd, details, buttonGroupModel, result);
      });
    }
  }

  private void onDetailResourceLoaded(List<MassarButton> buttonList, StudentDetails sd, List<Pair<String, String>> seanceInfo, ButtonGroupModel buttonModels, Resource<HomeworkStudentCrossRef> result) {
    // A button is added only on SUCCESS with data; any other status, or missing data, shows a
    // failure dialog on BaseActivity.currentActivity with an orange background.
    if (result.status == Status.SUCCESS && result.data != null) {
      buttonList.add(createHomeworkButton(sd, seanceInfo, result.data));
      buttonModels.setButtons(buttonList);
      showHomeworkSheet(buttonModels);
    } else {
      SuccessDialog dialog = new SuccessDialog(BaseActivity.currentActivity, "", getContext().getString(R.string.operation_failed), false);
      dialog.setBackgroundResId(R.drawable.orange_gradient_rectangle);
      dialog.show();
    }
  }

  public final void showHomeworkSheet(ButtonGroupModel buttonModels) {
    // The actions are placed on the activity-scoped view model before the sheet is shown.
    homeworkViewModel.setActions(buttonModels);
    bottomSheet = BottomSheetFragment.newInstance();
    bottomSheet.show(getActivity().getSupportFragmentManager(), "MODAL");
    // Detaching the observer afterwards stops later emissions of the same detail from opening
    // another sheet.
    homeworkSource.removeObserver(homeworkObserver);
  }

  public final MassarButton createHomeworkButton(StudentDetails sd, List<Pair<String, String>> seanceInfo, HomeworkStudentCrossRef result) {
    ContextThemeWrapper ctw = new ContextThemeWrapper(getContext(), R.style.button_style);
    MassarButton button = new MassarButton(ctw);
    // Three cases: enrolled and either past or submitted opens the answers, labelled checkAnswer
    // when submitted and aRendreButton otherwise; not enrolled and past toggles the status;
    // anything else hides the button. For example, enrolled, not past and not submitted falls to
    // the hidden case.
    boolean pastDate = homeworkViewModel.isPastDate(sd.getSchool());
    if (sd.isEnrolled() && (pastDate || result.submitted)) {
      button.setText(result.submitted ? R.string.checkAnswer : R.string.aRendreButton);
      button.setBackgroundResource(R.drawable.publish_btn_bg);
      button.setOnClickListener(v -> dismissAndOpenAnswers(sd, pastDate, seanceInfo, result, v));
    } else if (!sd.isEnrolled() && pastDate) {
      button.setBackgroundResource(result.submitted ? R.drawable.cancel_btn_bg : R.drawable.publish_btn_bg);
      button.setText(result.submitted ? R.string.isUnDoneButton : R.string.isDoneButton);
      button.setOnClickListener(v -> {
        toggleHomeworkStatus(button, sd, result, v);
      });
    } else {
      button.setVisibility(View.GONE);
    }
    // Full width, with 8 dp vertical margins converted to pixels.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
      RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(0, AppHelper.dpToPx(8), 0, AppHelper.dpToPx(8));
    button.setLayoutParams(layoutParams);
    return button;
  }

  private void toggleHomeworkStatus(MassarButton button, StudentDetails sd, HomeworkStudentCrossRef result, View v1) {
    // The button is disabled before the request so that repeated clicks cannot send more toggles;
    // the request asks for the opposite of result.submitted.
    button.setEnabled(false);
    int sdIdInt = Integer.parseInt(sd.getStudentCode());
    homeworkViewModel.getSeanceStatus(sdIdInt, student.getServerId(), !result.submitted).observe(this, this::onStatusChanged3);
  }

  private void onStatusChanged3(Status status) {
    boolean positive = (status == Status.SUCCESS);
    // Only success closes the sheet, and both outcomes show a result dialog with the matching
    // message.
    if (positive) bottomSheet.dismiss();
    SuccessDialog.showResultDialogWithFinish((positive ? R.string.homework_status_changed : R.string.homework_status_error), positive, false);
  }

  private void dismissAndOpenAnswers(StudentDetails sd, boolean pastDate, List<Pair<String, String>> seanceInfo, HomeworkStudentCrossRef result, View v1) {
    // The sheet closes before the answers activity starts.
    bottomSheet.dismiss();
    openStudentAnswers(sd.getLevel(), pastDate, seanceInfo, result);
  }

  public final void openStudentAnswers(String anAdmin, boolean pastDate, List<Pair<String, String>> seanceInfo, HomeworkStudentCrossRef result) {
    Intent intent = new Intent(getContext(), StudentAnswersActivity.class);
    // The input carries the cross-ref, the past-date flag, the level passed as anAdmin, and the
    // session info converted by ViewUtils.toMap.
    intent.putExtra("input", new StudentAnswersActivity.Input(result,  pastDate, anAdmin, ViewUtils.toMap(seanceInfo)));
    startActivity(intent);
  }
}
