/*
 * Shows a parent's calendar of a student's controls and exams. onCreateView inflates and binds the
 * layout, initViews fetches two activity-scoped view models, and setupListeners reads the student
 * argument, registers the CONTROL and EXAM legend entries and feeds each view model's label list
 * into updateSeanceSelection. When the fragment is opened with a notification, the calendar jumps
 * to the notification's session date after the first layout. Selecting a date swaps the day-items
 * observer, which loads that day's schedule into calendarViewModel and switches between a single
 * exam detail panel and the seance list.
 */
package ma.gov.men.massar.ui.fragments.parentExams;

import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import app.absence.model.Exam;
import app.absence.model.ScheduleItem;
import app.absence.model.SessionNotification;
import app.absence.model.Student;
import app.ui.calendar.base.BaseCalendarFragment;
import app.calendar.day.DateSelectListener;
import app.calendar.agenda.AgendaEntry;
import app.calendar.agenda.AgendaType;
import app.seance.list.SeanceSelectListener;
import app.ui.viewmodel.CalendarViewModel;
import app.ui.viewmodel.ParentViewModel;
import app.util.AppHelper;
import app.util.CacheKey;
import app.util.DateUtils;

public class ParentControlsAndExamsFragment extends BaseCalendarFragment {

  @BindView(R.id.massarToolbar)
  public MassarToolbar massarToolbar;

  @BindView(R.id.event)
  public LinearLayout layoutEvent;

  @BindView(R.id.eventDate)
  public TextView eventDate;

  @BindView(R.id.eventTitle)
  public TextView eventTitle;


  @BindView(R.id.fragment_container_seance_list)
  public FragmentContainerView detailListContainer;

  public SessionNotification notification;
  public Student student;
  public CalendarViewModel controlViewModel;
  public ParentViewModel examViewModel;
  /**
   * Observer currently attached to calendarViewModel.getDayItems(), kept so that the next date
   * selection can detach it before attaching a new one.
   */
  private Observer<List<AgendaEntry>> dayItemsObserver;
  /**
   * Schedule source for the selected day and class; its observers are removed before a new source
   * is observed, so only one day feeds showEvents at a time.
   */
  private LiveData<List<ScheduleItem>> dayEvents;

  public static ParentControlsAndExamsFragment newInstance(Student student) {
    ParentControlsAndExamsFragment fragment = new ParentControlsAndExamsFragment();
    Bundle args = new Bundle();
    args.putSerializable("student", student);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Same arguments as newInstance, plus the notification whose session start becomes the initially
   * selected date in setupListeners.
   */
  public static ParentControlsAndExamsFragment newInstanceWithNotification(Student student, SessionNotification notification) {
    ParentControlsAndExamsFragment fragment = new ParentControlsAndExamsFragment();
    Bundle args = new Bundle();
    args.putSerializable("student", student);
    args.putSerializable("notification", notification);
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  public void setupListeners() {
    // Controls use dark yellow with a text label and exams use green with no label;
    // updateSeanceSelection later updates each entry by its AgendaType.
    seanceItems.add(new AgendaEntry(AgendaType.CONTROL, getResources().getColor(R.color.dark_yellow), getString(R.string.control)));
    seanceItems.add(new AgendaEntry(AgendaType.EXAM, getResources().getColor(R.color.green), null));
    Bundle arguments = getArguments();
    // Everything below depends on a serializable student argument, and so do the later reads of
    // student in getSeanceSet and showDayEvents.
    if (arguments != null && arguments.getSerializable("student") != null) {
      student = (Student) arguments.getSerializable("student");
      // Both view models must already be assigned by initViews; each observer is tied to the view
      // lifecycle, so it stops when the view goes away.
      controlViewModel.loadLabels(student.getClassId()).observe(getViewLifecycleOwner(), this::showControls);
      examViewModel.getNamesOf(student.getNefstat()).observe(getViewLifecycleOwner(), this::showExams);
      if (arguments.getSerializable("notification") != null) {
        notification = (SessionNotification) arguments.getSerializable("notification");
        // The session start is first parsed as a timestamp ending in a literal Z; a null result
        // triggers a second attempt without the Z, and either way only the yyyy-MM-dd part is kept
        // for LocalDate.parse.
        String selectedDate = DateUtils.convertDate(notification.getSessionStart(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd");
        if (selectedDate == null) {
          selectedDate = DateUtils.convertDate(notification.getSessionStart(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
        }
        final String finalSelectedDate = selectedDate;
        // Scrolling and selection wait for the view's next global layout, and the listener removes
        // itself first so the jump happens only once; the API 16 method is used where available,
        // with the deprecated one below that level.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
              getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
              @SuppressWarnings("deprecation")
              ViewTreeObserver observer = getView().getViewTreeObserver();
              observer.removeGlobalOnLayoutListener(this);
            }
            getCalendarFragment().getMassarCalendarView().getCalendarView().scrollToDate(LocalDate.parse(finalSelectedDate));
            getCalendarFragment().getMassarCalendarView().setSelectedDate(LocalDate.parse(finalSelectedDate));
          }
        });
      }
    }
  }


  @Override
  public void initViews() {
    // Scoping to the activity makes these the same instances other fragments of that activity get,
    // and setupListeners relies on them being assigned here.
    controlViewModel = new ViewModelProvider(getActivity()).get(CalendarViewModel.class);
    examViewModel = new ViewModelProvider(getActivity()).get(ParentViewModel.class);
  }

  public final void setupToolbar() {
    massarToolbar.setTitleText(R.string.parent_dashboard_examens);
    massarToolbar.setIcon(R.drawable.ic_examens);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_parent_exams, container, false);
    ButterKnife.bind(this, view);
    setupToolbar();
    return view;
  }

  @Override
  public DateSelectListener getCalendarConfig() {
    // Every date selection replaces the observation of the day items with one for that date.
    return effectiveDate-> observeDayEvents(effectiveDate);
  }

  @Override
  public SeanceSelectListener getSeanceProvider() {

    // Tapping a listed seance does nothing on this screen.
    return seance -> {
    };
  }

  @Override
  public Set<CacheKey> getSeanceSet(boolean refresh, YearMonth month) {
    Set<CacheKey> cacheKeys = new HashSet<>();
    // The controls key includes the class id, so each class gets its own cache entry, while exams
    // share one fixed key; both loaders read student, which setupListeners must already have
    // assigned.
    cacheKeys.add(new CacheKey<>(() -> loadControls(refresh), "PAR_CONTROLS" + student.getClassId()));
    cacheKeys.add(new CacheKey<>(() -> loadExams(refresh), "PAR_EXAMS"));
    return cacheKeys;
  }

  private LiveData loadControls(boolean needRefresh) {
    return controlViewModel.loadNames(student.getClassId(), needRefresh);
  }


  private LiveData loadExams(boolean needRefresh) {
    return examViewModel.countActive(needRefresh);
  }

  private void showControls(List<String> items) {
    updateSeanceSelection(AgendaType.CONTROL, items);
  }

  private void showExams(List<String> items) {
    updateSeanceSelection(AgendaType.EXAM, items);
  }

  @Override
  public Pair<String, String> getTitleExtra() {
    return new Pair<>(getString(R.string.control_list_title), getString(R.string.no_exam_today));
  }

  /**
   * The new observer captures this date, so day-items emissions after a later selection are
   * handled only with the newer date.
   */
  private void observeDayEvents(LocalDate date) {
    if (dayItemsObserver != null) {
      calendarViewModel.getDayItems().removeObserver(dayItemsObserver);
    }
    dayItemsObserver = items -> showDayEvents(date, items);
    calendarViewModel.getDayItems().observe(getViewLifecycleOwner(), dayItemsObserver);
  }

  private void showEvents(List<ScheduleItem> events) {
    calendarViewModel.setEvents(events);
  }


  private void showEventDetail(LocalDate date, Exam exam) {
    // Uses the Arabic title in right-to-left layouts and the French one otherwise.
    eventTitle.setText(AppHelper.isRtl(getContext()) ? exam.getTitleAr() : exam.getTitleFr());
    eventDate.setText(date.toString());
  }

  /**
   * On every day-items emission, the day's schedule is fetched again for this date and the
   * student's class and routed to calendarViewModel.setEvents, after the previous source's
   * observers are removed.
   */
  private void showDayEvents(LocalDate date, List<AgendaEntry> items) {
    if (dayEvents != null) dayEvents.removeObservers(getViewLifecycleOwner());
    dayEvents = calendarViewModel.getEventsFor(date.toString(), student.getClassId());
    dayEvents.observe(getViewLifecycleOwner(), this::showEvents);

    // An entry counts for this day when any of its labels starts with the date's yyyy-MM-dd text.
    // Visibility is set once per entry in list order, so the last entry decides which panel stays
    // shown.
    for (AgendaEntry entry : items) {
      boolean isToday = false;
      for (String label : entry.getLabels()) {
        if (label.startsWith(date.toString())) {
          isToday = true;
          break;
        }
      }
      if (isToday && entry.getType() == AgendaType.EXAM) {
        layoutEvent.setVisibility(View.VISIBLE);
        detailListContainer.setVisibility(View.GONE);
        // The selected day is reformatted from yyyy-MM-dd to the full timestamp pattern with
        // milliseconds and Z before the exam detail lookup, which also takes the student's
        // getNefstat value.
        examViewModel.getDetailFor(DateUtils.convertDate(date.toString(), "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
          student.getNefstat()).observe(getViewLifecycleOwner(), exam -> showEventDetail(date, exam));
      } else {
        layoutEvent.setVisibility(View.GONE);
        detailListContainer.setVisibility(View.VISIBLE);
      }

    }
  }

  @Override
  public ViewModelStoreOwner getStoreOwner() {
    // Returning the fragment scopes view models obtained through this owner to the fragment rather
    // than to the activity.
    return this;
  }

  @Override
  public void accept(String text) {}
}
