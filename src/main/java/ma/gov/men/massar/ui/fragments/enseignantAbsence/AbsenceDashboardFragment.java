/*
 * Drives the teacher's absence dashboard on top of BaseCalendarFragment, which calls its hook
 * methods. An AbsenceDetailViewModel scoped to the activity supplies monthly reports, period
 * labels, edit-window checks and the absence for a session. AbsentStudentsFragment gets the same
 * instance. Selecting a day re-points a single observer at that day's periods. Selecting a session
 * looks up its absence once: an existing absence opens the absent-students sheet, and otherwise
 * the add screen opens if the date is still editable.
 */
package ma.gov.men.massar.ui.fragments.enseignantAbsence;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.AddAbsenceActivity;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;

import app.absence.model.Absence;
import app.absence.model.ScheduleItem;
import app.calendar.agenda.AgendaEntry;
import app.calendar.agenda.AgendaType;
import app.calendar.day.DateSelectListener;
import app.calendar.view.CalendarDayFilter;
import app.seance.list.SeanceSelectListener;
import app.ui.calendar.base.BaseCalendarFragment;
import app.ui.viewmodel.AbsenceDetailViewModel;
import app.util.CacheKey;
import com.kizitonwose.calendarview.model.CalendarDay;

public class AbsenceDashboardFragment
extends BaseCalendarFragment {
    public AbsenceDetailViewModel viewModel;
    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;
    /**
     * viewModel must already be set by initViews before any session is selected, because every
     * path reads it.
     */
    public SeanceSelectListener absenceListener = new SeanceSelectListener(){

        private void openEdit(ScheduleItem scheduleItem, Absence absence) {
            AbsenceDashboardFragment.this.openAddAbsenceWithId(scheduleItem.getEventDate(), scheduleItem.getSubtitleAr(), absence.getId());
        }

        // Removing all of this owner's observers on the LiveData first makes the lookup one-shot,
        // so a later value cannot reopen the sheet or the add screen.
        private void handleAbsence(LiveData liveData, ScheduleItem scheduleItem, Absence absence) {
            liveData.removeObservers(AbsenceDashboardFragment.this.getViewLifecycleOwner());
            // The same edit-window check decides whether the sheet shows its edit or its report
            // button, and whether a session with no absence can get one.
            boolean canEdit = AbsenceDashboardFragment.this.viewModel.isWithinEditWindow(scheduleItem.getEventDate());
            if (absence != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("AbsenceId", absence.getId());
                bundle.putBoolean("canCreateOrEditAbsence", canEdit);
                AbsentStudentsFragment absentStudentsFragment = new AbsentStudentsFragment();
                absentStudentsFragment.setArguments(bundle);
                // Passes the existing absence id, so the edit action reopens the add screen for
                // that record.
                absentStudentsFragment.setEditListener(() -> this.openEdit(scheduleItem, absence));
                absentStudentsFragment.show(AbsenceDashboardFragment.this.getActivity().getSupportFragmentManager(), absentStudentsFragment.getTag());
            } else if (canEdit) {
                AbsenceDashboardFragment.this.openAddAbsence(scheduleItem.getEventDate(), scheduleItem.getSubtitleAr());
            } else {
                // Toast length 0 is Toast.LENGTH_SHORT.
                Toast.makeText(AbsenceDashboardFragment.this.getContext(), R.string.message_error_pas_possible_de_cree_absence, 0).show();
            }
        }

        @Override
        public void onSeanceSelected(ScheduleItem scheduleItem) {
            LiveData liveData = AbsenceDashboardFragment.this.viewModel.getAbsenceStatus(scheduleItem.getEventDate());
            liveData.observe(AbsenceDashboardFragment.this.getViewLifecycleOwner(), absence -> this.handleAbsence(liveData, scheduleItem, (Absence)absence));
        }

    };

    /**
     * Holds the LiveData for the last selected day, so that its observers can be removed before
     * the next day is observed.
     */
    private LiveData dailyPeriods;

    private void observeDailyAbsences(LocalDate localDate) {
        // Null only before the first day is selected. Without the removal, older days would keep
        // pushing their periods into setPeriods.
        if (this.dailyPeriods != null) {
            this.dailyPeriods.removeObservers(this.getViewLifecycleOwner());
        }
        this.dailyPeriods = this.calendarViewModel.getPeriodsBySeance(localDate.toString());
        this.dailyPeriods.observe(this.getViewLifecycleOwner(), list -> this.setDailyAbsences((List) list));
    }

    private LiveData loadMonthAbsences(boolean refresh, YearMonth yearMonth) {
        // refresh and yearMonth are passed through unchanged, and the middle flag is always false
        // here.
        return this.viewModel.getMonthlyReport(refresh, false, yearMonth);
    }

    private void showAbsences(List list) {
        this.updateSeanceSelection(AgendaType.ABSENCE, list);
    }

    private void setDailyAbsences(List list) {
        this.calendarViewModel.setPeriods(list);
    }

    public static AbsenceDashboardFragment newInstance() {
        return new AbsenceDashboardFragment();
    }

    @Override
    public void setupListeners() {
        // Adds the legend entry for submitted absences, shown in dark yellow with its label.
        this.seanceItems.add(new AgendaEntry(AgendaType.ABSENCE, this.getResources().getColor(R.color.dark_yellow), this.getString(R.string.absence_submitted)));
        this.viewModel.getPeriodLabels().observe(this.getViewLifecycleOwner(), this::showAbsences);
        // Days matched by AbsenceDateFilter are those outside the edit window.
        this.setMonthState(new AbsenceDateFilter());
    }

    @Override
    public void initViews() {
        // Uses the activity scope, so AbsentStudentsFragment, which also asks the activity, gets
        // this same view model.
        this.viewModel = new ViewModelProvider(this.getActivity()).get(AbsenceDetailViewModel.class);
    }

    /**
     * Accepts and ignores the value.
     */
    @Override
    public void accept(String value) {
    }

    @Override
    public ViewModelStoreOwner getStoreOwner() {
        return this;
    }

    @Override
    public boolean shouldShowCalendar() {
        return false;
    }

    public final void openAddAbsence(String startDate, String endDate) {
        // Passes -1 as the id where no absence exists yet, while openAddAbsenceWithId receives a
        // real id when editing.
        this.openAddAbsenceWithId(startDate, endDate, -1);
    }

    public final void openAddAbsenceWithId(String startDate, String endDate, int absenceId) {
        Intent intent = new Intent(this.getActivity(), AddAbsenceActivity.class);
        intent.putExtra("START_DATE_KEY", startDate);
        intent.putExtra("END_DATE_KEY", endDate);
        intent.putExtra("absenceId", absenceId);
        this.startActivity(intent);
    }

    public final void setupToolbar() {
        this.massarToolbar.setTitleText(R.string.ens_dashboard_absence);
        this.massarToolbar.setIcon(R.drawable.ic_absence);
        this.massarToolbar.invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.absence_dashboard_fragment, viewGroup, false);
        ButterKnife.bind(this, view);
        // Runs after ButterKnife.bind, because massarToolbar is null before then.
        this.setupToolbar();
        return view;
    }

    @Override
    public DateSelectListener getCalendarConfig() {
        // Each day selected in the calendar is passed to observeDailyAbsences.
        return this::observeDailyAbsences;
    }

    @Override
    public SeanceSelectListener getSeanceProvider() {
        return this.absenceListener;
    }

    @Override
    public Set<CacheKey> getSeanceSet(boolean refresh, YearMonth yearMonth) {
        HashSet hashSet = new HashSet();
        // The random UUID makes each call's key different, even for the same month, so two calls
        // never share a key string.
        hashSet.add(new CacheKey<>(() -> this.loadMonthAbsences(refresh, yearMonth), "ENS_ABSENCES" + yearMonth + UUID.randomUUID()));
        return hashSet;
    }

    public class AbsenceDateFilter
    extends CalendarDayFilter {
        @Override
        public boolean matches(CalendarDay day) {
            // The day is formatted as yyyy-MM-dd because isWithinEditWindow takes the date as a
            // string.
            String date = day.getDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            return !AbsenceDashboardFragment.this.viewModel.isWithinEditWindow(date);
        }
    }

    /**
     * Callback that AbsentStudentsFragment calls after it dismisses itself. The dashboard uses it
     * to open the edit screen.
     */
    public static interface EditAbsenceListener {
        public void onEditAbsence();
    }

}
