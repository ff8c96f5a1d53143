/*
 * Shows a teacher's dashboard one day at a time: each date reported by the calendar goes to
 * loadDay, which observes the agenda entries, and updateDayView then shows either the holiday
 * panel or the seance list for that date. Picking a seance opens a bottom sheet. Part of its
 * detail rows and action buttons is built at once and the rest on a worker thread, and those
 * buttons launch the add-absence or add-homework screens. The four activity-scoped view models are
 * fetched in initViews, so it must run before any method that reads them, such as setupListeners
 * and getSeanceSet.
 */
package ma.gov.men.massar.ui.fragments.ensignantDashboard;

import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import app.absence.model.ScheduleItem;
import app.absence.model.Seance;
import app.absence.model.StudentDetails;
import app.ui.seance.callbacks.ActionListener;
import app.ui.seance.callbacks.ButtonGroupModel;
import app.ui.calendar.base.BaseCalendarFragment;
import app.calendar.day.DateSelectListener;
import app.calendar.agenda.AgendaEntry;
import app.calendar.agenda.AgendaType;
import app.seance.list.SeanceSelectListener;
import app.ui.dashboard.viewmodel.DashboardViewModel;
import app.ui.notes.NoteViewModel;
import app.ui.viewmodel.AbsenceDetailViewModel;
import app.ui.viewmodel.ParentViewModel;
import app.util.AppHelper;
import app.util.CacheKey;
import app.util.DateUtils;

import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.AddAbsenceActivity;
import ma.gov.men.massar.ui.activities.AddHomeworkActivity;
import ma.gov.men.massar.ui.customviews.MassarButton;
import ma.gov.men.massar.ui.fragments.bottomSheet.BottomSheetFragment;
import ma.gov.men.massar.ui.fragments.ensignantDashboard.tasks.TasksFragment;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

public class EnsignantDashboardFragment extends BaseCalendarFragment {

    @BindView(R.id.holidayDate)
    public TextView holidayDate;

    @BindView(R.id.holidayTitle)
    public TextView holidayTitle;

    /**
     * The sheet most recently opened by showSeanceDetail. It is null until the first seance is
     * picked, and openAddActivity dismisses it before launching a screen.
     */
    public BottomSheetFragment bottomSheet;

    @BindView(R.id.fragment_container_seance_list)
    public FragmentContainerView detailListContainer;

    @BindView(R.id.holiday)
    public LinearLayout layoutHoliday;

    /**
     * Shared with the host activity through ViewModelProvider(getActivity()). Besides counts, it
     * carries the ButtonGroupModel that the bottom sheet displays.
     */
    public DashboardViewModel homeworkViewModel;
    public AbsenceDetailViewModel absenceViewModel;
    public NoteViewModel taskViewModel;

    public ParentViewModel holidayViewModel;

    /**
     * Receives taps from every action button through onActionClicked and routes them to
     * openAddActivity, so replacing it changes what all those buttons do.
     */
    public ActionListener actionListener = (seance, action) -> {
        openAddActivity(seance, action);
    };

    @Override
    public DateSelectListener getCalendarConfig() {
        return (date) -> {
            loadDay(date);
        };
    }

    @Override
    public SeanceSelectListener getSeanceProvider() {
        return seance -> {
            showSeanceDetail(seance);
        };
    }

    /**
     * Builds five keyed loaders for the given month. forceUpdate reaches the absence, homework and
     * holiday loaders, while the task loader always passes true. The absence key ends in a random
     * UUID, so no two calls build the same key string. The seances key changes only with the
     * month, and the other three keys are fixed.
     */
    @Override
    public Set<CacheKey> getSeanceSet(boolean forceUpdate, YearMonth yearMonth) {
        HashSet<CacheKey> set = new HashSet<>();
        set.add(new CacheKey(() -> getAbsences(forceUpdate, yearMonth), "ENS_ABSENCES" + yearMonth + UUID.randomUUID()));
        set.add(new CacheKey(() -> getHomeworks(forceUpdate), "ENS_HOMEWORKS"));
        set.add(new CacheKey(() -> getTasks(), "ENS_TASKS"));
        set.add(new CacheKey(() -> getHolidays(forceUpdate), "ENS_HOLIDAYS"));
        set.add(new CacheKey(() -> homeworkViewModel.getCalendarCount(AppHelper.getUserCode(getContext()), yearMonth), "ENS_SEANCES" + yearMonth));
        return set;
    }

    @Override
    public Pair<String, String> getTitleExtra() {
        return new Pair<>(
                getString(R.string.seance_list_title),
                getString(R.string.no_even_today)
        );
    }

    @Override
    public ViewModelStoreOwner getStoreOwner() {
        return this;
    }

    private void onActionClicked(ScheduleItem seance, String type, View view) {
        actionListener.onAction(seance, type);
    }

    @Override
    public boolean shouldShowCalendar() {
        return false;
    }

    /**
     * The one observer currently attached to the agenda entries, kept so that loadDay can detach
     * it before attaching the next.
     */
    private androidx.lifecycle.Observer<List<AgendaEntry>> dayObserver;
    // The day shown: the record and seance observers of an earlier day leave the view alone.
    private LocalDate shownDay;

    /**
     * Without the removal, the observer of each earlier day would keep redrawing the view for its
     * own date whenever the entries change.
     */
    private void loadDay(LocalDate date) {
        // Each call replaces the observer on the agenda data, tied to the view lifecycle.
        if (dayObserver != null) calendarViewModel.getAgendaEntries().removeObserver(dayObserver);
        dayObserver = data -> updateDayView(date, data);
        // Set before observe, because LiveData may deliver its current value at once, and the
        // observers started inside updateDayView compare their date against this field.
        shownDay = date;
        calendarViewModel.getAgendaEntries().observe(getViewLifecycleOwner(), dayObserver);
    }

    /**
     * Adds three rows right away: the group label for group seances or else the class label, the
     * start and end times, and the subject in Arabic or French depending on layout direction. A
     * worker thread appends homework and absence rows and buttons to these same two lists, so rows
     * added later appear when fillSeanceDetails posts the model again.
     */
    private void showSeanceDetail(final ScheduleItem entry) {
        List<MassarButton> actions = new ArrayList<>();
        final List<Pair<String, String>> details = new ArrayList<>();

        // Both ends of the seance are read with the same timestamp pattern and shown as HH:mm. The
        // end time comes from getSubtitleAr.
        String seanceFrom = DateUtils.convertDate(entry.getEventDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm");
        String seanceTo = DateUtils.convertDate(entry.getSubtitleAr(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm");
        String seance = String.format(getActivity().getResources().getString(R.string.seance_duration), seanceFrom, seanceTo);

        details.add(new Pair(getString(R.string.classe), entry.isGroup() ? entry.getGroupLabel() : entry.getClassLabel()));
        details.add(new Pair(getString(R.string.seance), seance));
        details.add(new Pair(getString(R.string.matiere), AppHelper.isRtl(getContext()) ? entry.getContentAr() : entry.getContentFr()));

        // Homework and absence details are resolved off the main thread
        new Thread(() -> fillSeanceDetails(entry, details, actions)).start();

        ButtonGroupModel model = new ButtonGroupModel(
                getString(R.string.enseignant_accueil_detail_seance_titre),
                null,
                details,
                actions
        );

        // The model is set on the shared view model before the sheet is created and shown.
        homeworkViewModel.setActions(model);
        bottomSheet = BottomSheetFragment.newInstance();
        bottomSheet.show(getActivity().getSupportFragmentManager(), "MODAL");
    }

    private LiveData getAbsences(boolean forceUpdate, YearMonth yearMonth) {
        return absenceViewModel.getMonthlyReport(forceUpdate, false, yearMonth);
    }

    private LiveData getHomeworks(boolean forceUpdate) {
        return homeworkViewModel.getAbsenceSummary(forceUpdate);
    }

    /**
     * Takes no forceUpdate and always asks for a fresh count.
     */
    private LiveData getTasks() {
        return taskViewModel.loadCount(true);
    }

    private LiveData getHolidays(boolean forceUpdate) {
        return holidayViewModel.countArchived(forceUpdate);
    }

    /**
     * Each label list is handed to the base selection under its agenda type, which sets the colour
     * it is drawn with in the legend built by setupListeners.
     */
    private void onAbsencesLoaded(List<String> data) {
        updateSeanceSelection(AgendaType.ABSENCE, data);
    }

    private void onHomeworksLoaded(List<String> data) {
        updateSeanceSelection(AgendaType.HOMEWORK, data);
    }

    private void onHolidaysLoaded(List<String> data) {
        updateSeanceSelection(AgendaType.HOLIDAY, data);
    }

    /**
     * Dismisses any open sheet first. It then matches the action against the localized button
     * labels, so an action equal to neither label launches nothing. Both screens receive the event
     * date and the getSubtitleAr end, but under different extra keys.
     */
    private void openAddActivity(ScheduleItem entry, String action) {
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }

        if (getString(R.string.ajout_absence).equals(action)) {
            Intent intent = new Intent(getActivity(), AddAbsenceActivity.class);
            intent.putExtra("START_DATE_KEY", entry.getEventDate());
            intent.putExtra("END_DATE_KEY", entry.getSubtitleAr());
            startActivity(intent);
        } else if (getString(R.string.ajout_homework).equals(action)) {
            Intent intent = new Intent(getContext(), AddHomeworkActivity.class);
            intent.putExtra("start_date", entry.getEventDate());
            intent.putExtra("end_date", entry.getSubtitleAr());
            startActivity(intent);
        }

    }

    /**
     * Runs on the thread started by showSeanceDetail. With a homework record, the row reads draft
     * or yes. Without one, it reads no, and an add-homework button is added when isPastDate holds.
     * An add-absence button is added only when no absence detail exists for the date and the edit
     * window still allows it.
     */
    private void fillSeanceDetails(ScheduleItem seance, List<Pair<String, String>> details, List<MassarButton> actions) {
        StudentDetails home = homeworkViewModel.findSeance(seance.getEventDate(), seance.getSubtitleAr());

        if (home != null) {
            if (home.isDraft()) {
                details.add(new Pair<>(getString(R.string.homework), getString(R.string.draft)));
            } else {
                details.add(new Pair<>(getString(R.string.homework), getString(R.string.yes)));
            }
        } else {
            details.add(new Pair<>(getString(R.string.homework), getString(R.string.no)));
            if (homeworkViewModel.isPastDate(seance.getEventDate())) {
                MassarButton button = createActionButton(seance, getString(R.string.ajout_homework));
                actions.add(button);
            }
        }

        if (absenceViewModel.getAbsenceDetail(seance.getEventDate()) == null && absenceViewModel.isWithinEditWindow(seance.getEventDate())) {
            MassarButton button = createActionButton(seance, getString(R.string.ajout_absence));
            actions.add(button);
        }
        // The sheet may have bound this seance's model before these rows were added: it is shown again.
        ButtonGroupModel shown = homeworkViewModel.getActions().getValue();
        // postValue is used because this runs off the main thread. The == reference check posts
        // the model again only while it still holds this call's own actions list, so a sheet
        // opened for another seance meanwhile is left alone.
        if (shown != null && shown.getButtons() == actions) homeworkViewModel.getActions().postValue(shown);
    }

    public static EnsignantDashboardFragment newInstance() {
        return new EnsignantDashboardFragment();
    }

    /**
     * Registers three legend entries in a fixed order, each with its colour and text; the holiday
     * entry has no text. After each entry, the matching label source is observed on the view
     * lifecycle.
     */
    @Override
    public void setupListeners() {
        seanceItems.add(new AgendaEntry(AgendaType.ABSENCE, getResources().getColor(R.color.dark_yellow), getString(R.string.absence_submitted)));
        absenceViewModel.getPeriodLabels().observe(getViewLifecycleOwner(), data -> {
            onAbsencesLoaded(data);
        });

        seanceItems.add(new AgendaEntry(AgendaType.HOMEWORK, getResources().getColor(R.color.medium_blue), getString(R.string.homewrok_exist)));
        calendarViewModel.getHomeworkEntries().observe(getViewLifecycleOwner(), data -> {
            onHomeworksLoaded(data);
        });

        seanceItems.add(new AgendaEntry(AgendaType.HOLIDAY, getResources().getColor(R.color.green), null));
        holidayViewModel.getLabels().observe(getViewLifecycleOwner(), data -> {
            onHolidaysLoaded(data);
        });
    }

    @Override
    public void initViews() {
        homeworkViewModel = new ViewModelProvider(getActivity()).get(DashboardViewModel.class);
        absenceViewModel = new ViewModelProvider(getActivity()).get(AbsenceDetailViewModel.class);
        taskViewModel = new ViewModelProvider(getActivity()).get(NoteViewModel.class);
        holidayViewModel = new ViewModelProvider(getActivity()).get(ParentViewModel.class);

        setupTasksFragment();
    }

    /**
     * The tag equals the label text. The layout uses width MATCH_PARENT (-1) and height
     * WRAP_CONTENT (-2), with 8dp margins above and below.
     */
    public final MassarButton createActionButton(ScheduleItem seance, String actionName) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getContext(), R.style.button_style);
        MassarButton button = new MassarButton(contextThemeWrapper);
        button.setText(actionName);
        button.setTag(actionName);
        button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.login_button));
        button.setOnClickListener((view) -> onActionClicked(seance, actionName, view));
        RelativeLayout.LayoutParams buttonLayout = new RelativeLayout.LayoutParams(-1, -2);
        buttonLayout.setMargins(0, AppHelper.dpToPx(8), 0, AppHelper.dpToPx(8));
        button.setLayoutParams(buttonLayout);
        return button;
    }

    public final void setupTasksFragment() {
        addChildFragment(TasksFragment.newInstance(), R.id.fragment_container_tasks, "CalendarFragment");
    }

    private void setSeanceList(List data) {
        calendarViewModel.setSeances(data);
    }

    /**
     * A holiday entry matches when any of its labels begins with the date's yyyy-MM-dd string,
     * whatever follows in that label. The first match stops both loops.
     */
    private void updateDayView(LocalDate date, List<AgendaEntry> agendaEntry) {
        boolean holiday = false;
        for (AgendaEntry item : agendaEntry) {
            if (item.getType() == AgendaType.HOLIDAY) {
                for (String label : item.getLabels()) {
                    if (label.startsWith(date.toString())) {
                        holiday = true;
                        break;
                    }
                }
                if (holiday) {
                    break;
                }
            }
        }
        if (holiday) {
            layoutHoliday.setVisibility(View.VISIBLE);
            detailListContainer.setVisibility(View.GONE);
            // The holiday lookup takes the date as a full timestamp string, converted from
            // yyyy-MM-dd. The result is applied only if this date is still the one shown.
            holidayViewModel.getRecord(DateUtils.convertDate(date.toString(), "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")).observe(getViewLifecycleOwner(), seance -> {
                if (date.equals(shownDay))
                    showHoliday(date, seance);
            });
        } else {
            // Seances are looked up by the plain yyyy-MM-dd string, and a result for a day no
            // longer shown is dropped.
            calendarViewModel.getSeancesByDate(date.toString()).observe(getViewLifecycleOwner(), data -> {
                if (date.equals(shownDay))
                    setSeanceList(data);
            });
            layoutHoliday.setVisibility(View.GONE);
            detailListContainer.setVisibility(View.VISIBLE);
        }
    }

    private void showHoliday(LocalDate date, Seance seance) {
        // The holiday title is taken from the record's event date field.
        holidayTitle.setText(seance.getEventDate());
        holidayDate.setText(date.toString());
    }

    private void onStatusChanged2(Status status) {
        // eventSource may be null, and the status is then dropped.
        if (eventSource != null) {
            eventSource.showStatus(status);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind before any bound field is used. The status observer is tied to the
        // view lifecycle, so it stops when the view is destroyed.
        View view = inflater.inflate(R.layout.ensignant_dashboard_fragment, container, false);
        ButterKnife.bind(this, view);
        viewModel.getStatus().observe(getViewLifecycleOwner(), status -> {
            onStatusChanged2(status);
        });
        return view;
    }

}
