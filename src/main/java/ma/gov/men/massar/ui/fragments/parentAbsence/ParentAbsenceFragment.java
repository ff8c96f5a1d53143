/*
 * Shows the absences of the parent's selected child on a calendar screen built on
 * BaseCalendarFragment. initViews takes both view models from the activity. setupListeners adds
 * the two legend entries and observes the selected child, so each child's notice list is split
 * into justified and not justified subject names that mark the calendar. Picking a date
 * re-observes the selected child, so a change of either date or child loads that day's schedule
 * items into calendarViewModel. setupListeners and the date listener read the view models that
 * initViews sets, so they need initViews to have run first.
 */
package ma.gov.men.massar.ui.fragments.parentAbsence;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import app.absence.model.Absence;
import app.absence.model.NoticeList;
import app.absence.model.ScheduleItem;
import app.absence.model.Student;
import app.ui.calendar.base.BaseCalendarFragment;
import app.calendar.day.DateSelectListener;
import app.calendar.agenda.AgendaEntry;
import app.calendar.agenda.AgendaType;
import app.seance.list.SeanceSelectListener;
import app.ui.viewmodel.AbsenceDetailViewModel;
import app.ui.viewmodel.StudentListViewModel;
import app.util.CacheKey;

public class ParentAbsenceFragment extends BaseCalendarFragment {

    /**
     * Filled by ParentAbsenceFragment_ViewBinding when onCreateView calls ButterKnife.bind, and
     * null before that.
     */
    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;
    /**
     * Comes from the activity's ViewModelProvider, so every fragment of the same activity that
     * asks for this class gets the same instance.
     */
    public AbsenceDetailViewModel absenceViewModel;
    public StudentListViewModel studentViewModel;
    /**
     * Kept so observeDateAbsences can remove the previous date's observer before adding a new one;
     * otherwise each earlier date would also reload on every child change.
     */
    private Observer<Student> dateAbsencesObserver;
    /**
     * The currently shown day's source, kept so loadAbsences can detach it before swapping in the
     * next one and a stale day's result cannot overwrite the display.
     */
    private LiveData<List<ScheduleItem>> dayAbsences;


    /**
     * Each date selection replaces the previous observer on the selected child. From then on, every change
     * of child reloads the absences for that date.
     */
    private void observeDateAbsences(LocalDate date) {
        if (dateAbsencesObserver != null) {
            studentViewModel.getSelectedChild().removeObserver(dateAbsencesObserver);
        }
        dateAbsencesObserver = student -> loadAbsences(date, student);
        studentViewModel.getSelectedChild().observe(
                getViewLifecycleOwner(), dateAbsencesObserver
        );
    }

    /**
     * Passes noCache through and fixes the middle flag of getMonthlyReport to true; its only
     * caller is the loader lambda in getSeanceSet.
     */
    private LiveData loadMonthAbsences(boolean noCache, YearMonth currentMonth) {
        return absenceViewModel.getMonthlyReport(noCache, true, currentMonth);
    }

    /**
     * Runs on every selected-child change from setupListeners and observes the subject status
     * keyed by that child's server id.
     */
    private void observeAbsenceSummary(Student student) {
        absenceViewModel.getSubjectStatus(student.getServerId()).observe(getViewLifecycleOwner(), this::dispatchAbsences);
    }

    /**
     * A null list leaves the calendar untouched. Duplicates are kept, so two unjustified absences
     * in the same subject add that subject name twice to notJustified.
     */
    private void dispatchAbsences(NoticeList list) {
        if (list != null) {
            List<String> justified = new ArrayList<>();
            List<String> notJustified = new ArrayList<>();
            for (Absence absence : list.notices) {
                if (absence.isJustified()) {
                    justified.add(absence.getSubjectName());
                } else {
                    notJustified.add(absence.getSubjectName());
                }
            }
            // Both categories are updated even when a list is empty, which keeps the two calls in
            // step for each notice list.
            updateSeanceSelection(AgendaType.JUSTIFIED_ABSENCE, justified);
            updateSeanceSelection(AgendaType.NOT_JUSTIFIED_ABSENCE, notJustified);
        }
    }

    private void showAbsences(List absences) {
        calendarViewModel.display(absences);
    }

    private void loadAbsences(LocalDate date, Student student) {
        // Only observers registered with this view lifecycle owner are removed.
        if (dayAbsences != null) dayAbsences.removeObservers(getViewLifecycleOwner());
        // LocalDate.toString gives the ISO year-month-day form, which is passed as the day key.
        dayAbsences = absenceViewModel.getAbsencesByDay(student.getServerId(), date.toString());
        dayAbsences.observe(getViewLifecycleOwner(), this::showAbsences);
    }


    public static ParentAbsenceFragment newInstance() {
        return new ParentAbsenceFragment();
    }

    /**
     * Left empty, so any string item handed in is ignored.
     */
    @Override
    public void accept(String item) {

    }


    @Override
    public void setupListeners() {
        // Green marks justified and red marks not justified. The AgendaType values match the ones
        // dispatchAbsences fills.
        seanceItems.add(new AgendaEntry(AgendaType.JUSTIFIED_ABSENCE, getResources().getColor(R.color.green), getString(R.string.justified_absence)));
        seanceItems.add(new AgendaEntry(AgendaType.NOT_JUSTIFIED_ABSENCE, getResources().getColor(R.color.red), getString(R.string.not_justified_absence)));


        // Tied to the view lifecycle, so the summary stops updating when the view is destroyed.
        studentViewModel.getSelectedChild().observe(getViewLifecycleOwner(), this::observeAbsenceSummary);
    }

    @Override
    public void initViews() {
        absenceViewModel = new ViewModelProvider(getActivity()).get(AbsenceDetailViewModel.class);
        studentViewModel = new ViewModelProvider(getActivity()).get(StudentListViewModel.class);
    }

    public final void setupToolbar() {
        massarToolbar.setTitleText(R.string.parent_dashboard_absence);
        massarToolbar.setIcon(R.drawable.ic_absence);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_parent_absence, container, false);
        // Binding must come before setupToolbar, because massarToolbar is null until ButterKnife
        // assigns it.
        ButterKnife.bind(this, rootView);
        setupToolbar();
        return rootView;
    }


    @Override
    public DateSelectListener getCalendarConfig() {
        return new DateSelectListener() {
            @Override
            public void onDateSelected(LocalDate date) {
                observeDateAbsences(date);
            }
        };
    }

    @Override
    public SeanceSelectListener getSeanceProvider() {
        // Taps on a session are ignored on this screen.
        return new SeanceSelectListener() {
            @Override
            public void onSeanceSelected(ScheduleItem seance) {

            }
        };
    }

    @Override
    public Set<CacheKey> getSeanceSet(boolean noCache, YearMonth currentMonth) {
        Set<CacheKey> res = new HashSet<>();
        res.add(new CacheKey<>(
                () -> loadMonthAbsences(noCache, currentMonth),
                "PAR_ABSENCES_CLASS" + currentMonth + UUID.randomUUID()
        ));
        return res;
    }

    @Override
    public Pair<String, String> getTitleExtra() {
        // Returns the absence_list_title string first and the no_abs_today string second, for the
        // base class to use.
        return new Pair<>(
                getString(R.string.absence_list_title),
                getString(R.string.no_abs_today)
        );
    }

    @Override
    public ViewModelStoreOwner getStoreOwner() {
        // Returns the fragment itself, whereas initViews scopes its view models to the activity.
        return this;
    }

}
