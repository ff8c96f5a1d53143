/*
 * Shows a teacher's calendar of exams and holidays on top of BaseCalendarFragment. Each kind has
 * its own legend colour and a label list from the activity-scoped ParentViewModel. The month view
 * is filled from two fixed cache keys. When a day is picked, loadDayDetails observes the base
 * calendarViewModel's agenda entries. showDayDetails then checks whether any exam or holiday label
 * starts with that day's ISO date. A match reveals the matching panel and fetches its details,
 * otherwise the session list container is shown. Tapping a session does nothing here.
 */
package ma.gov.men.massar.ui.fragments.enseignantCalendar;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.absence.model.Exam;
import app.absence.model.Seance;
import app.calendar.agenda.AgendaEntry;
import app.calendar.agenda.AgendaType;
import app.calendar.day.DateSelectListener;
import app.seance.list.SeanceSelectListener;
import app.ui.calendar.base.BaseCalendarFragment;
import app.ui.viewmodel.ParentViewModel;
import app.util.AppHelper;
import app.util.CacheKey;
import app.util.DateUtils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

public class EnsCalendarFragment extends BaseCalendarFragment {

    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;
    /**
     * Panel shown when the selected day has an exam; showExamEvent fills its texts.
     */
    @BindView(R.id.event)
    public LinearLayout layoutEvent;
    @BindView(R.id.eventDate)
    public TextView eventDate;
    @BindView(R.id.eventTitle)
    public TextView eventTitle;

    /**
     * Panel shown when the selected day has a holiday; showHolidayEvent fills its texts.
     */
    @BindView(R.id.holiday)
    public LinearLayout layoutHoliday;
    @BindView(R.id.holidayDate)
    public TextView holidayDate;
    @BindView(R.id.holidayTitle)
    public TextView holidayTitle;
    /**
     * Visible only when the selected day matched neither an exam nor a holiday.
     */
    @BindView(R.id.fragment_container_seance_list)
    public FragmentContainerView detailListContainer;

    public ParentViewModel viewModel;
    /**
     * Observer registered for the last selected day, kept so it can be detached before the next
     * day's observer is attached.
     */
    private Observer<List<AgendaEntry>> dayObserver;


    public static EnsCalendarFragment newInstance() {
        return new EnsCalendarFragment();
    }

    @Override
    public void setupListeners() {
        // Two legend entries with null label text: green for exams, medium blue for holidays.
        seanceItems.add(new AgendaEntry(AgendaType.EXAM, getResources().getColor(R.color.green), null));
        seanceItems.add(new AgendaEntry(AgendaType.HOLIDAY, getResources().getColor(R.color.medium_blue), null));
        // Names feed the EXAM selection and labels the HOLIDAY selection, both observed with the
        // view lifecycle.
        viewModel.getNames().observe(getViewLifecycleOwner(),this::onExamsLoaded);
        viewModel.getLabels().observe(getViewLifecycleOwner(),this::onHolidaysLoaded);

    }

    private void onExamsLoaded(List<String> opt) {
        updateSeanceSelection(AgendaType.EXAM, opt);
    }

    private void onHolidaysLoaded(List<String> opt) {
        updateSeanceSelection(AgendaType.HOLIDAY, opt);
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(getActivity()).get(ParentViewModel.class);
    }

    /**
     * Resets all three detail areas so panels from a previously selected day don't stay visible.
     */
    public final void hideDetailViews(){
        layoutEvent.setVisibility(View.GONE);
        layoutHoliday.setVisibility(View.GONE);
        detailListContainer.setVisibility(View.GONE);
    }

    public final void setupToolbar() {
        massarToolbar.setTitleText(R.string.ens_dashboard_calendar);
        massarToolbar.setIcon(R.drawable.ic_calendar);
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_parent_exams, container, false);
        ButterKnife.bind(this, rootView);
        setupToolbar();
        return rootView;
    }

    @Override
    public DateSelectListener getCalendarConfig() {
        return this::loadDayDetails;
    }

    /**
     * Replaces the observer with one that captures the newly selected day; the old one is removed
     * first so its day is no longer rendered.
     */
    private void loadDayDetails(@NonNull LocalDate day) {
        final LiveData<List<AgendaEntry>> seance = calendarViewModel.getAgendaEntries();
        if (dayObserver != null) {
            seance.removeObserver(dayObserver);
        }
        dayObserver = items -> showDayDetails(day, items);
        seance.observe(getViewLifecycleOwner(), dayObserver);
    }

    @Override
    public SeanceSelectListener getSeanceProvider() {
        // Session taps are ignored on this screen.
        return seance -> {
        };
    }

    @Override
    public Set<CacheKey> getSeanceSet(boolean refresh, YearMonth item) {
        final Set<CacheKey> keys = new HashSet<>();
        keys.add(new CacheKey<>(() -> getExams(refresh), "ENS_EXAMS"));
        keys.add(new CacheKey<>(() -> getHolidays(refresh), "ENS_HOLIDAYS"));
        return keys;
    }

    private LiveData getExams(boolean refresh) {
            return viewModel.countActive(refresh);

    }

    private LiveData getHolidays(boolean refresh) {

        return viewModel.countArchived(refresh);
    }

    /**
     * A label matches when it begins with the day's yyyy-MM-dd text, so a timestamp label whose
     * date part is the selected day counts. hasElement and hasHoliday are declared outside the
     * loop, so once set they stay set for later entries.
     */
    private void showDayDetails(@NonNull LocalDate day, @NonNull List<AgendaEntry> entries) {
        hideDetailViews();
        boolean hasElement=false, hasHoliday=false;
        for (AgendaEntry item : entries) {
            if (item.getType() == AgendaType.EXAM) {
                for (String id : item.getLabels())
                    if (id.startsWith(day.toString())) {
                        hasElement = true;
                        break;
                    }
                if (hasElement) {
                    layoutEvent.setVisibility(View.VISIBLE);
                    // The selected day is re-expressed in the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern
                    // before being passed as the lookup key for the exam detail.
                    viewModel.getDetail(DateUtils.convertFormat(day.toString(), "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                            .observe(getViewLifecycleOwner(), a -> showExamEvent(day, a));
                }
            } else if (item.getType() == AgendaType.HOLIDAY) {
                for (String id : item.getLabels())
                    if (id.startsWith(day.toString())) {
                        hasHoliday = true;
                        break;
                    }
                if (hasHoliday) {
                    layoutHoliday.setVisibility(View.VISIBLE);
                    // Same conversion as for exams, used as the key for the holiday record.
                    viewModel.getRecord(DateUtils.convertFormat(day.toString(), "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                            .observe(getViewLifecycleOwner(), a -> showHolidayEvent(day, a));

                }
            }
        }
        // Also reached when entries is empty, in which case the session list is shown.
        if(!hasElement && !hasHoliday){
            detailListContainer.setVisibility(View.VISIBLE);
        }
    }

    private void showExamEvent(@NonNull LocalDate day, @NonNull Exam exam) {
        // Arabic title in right-to-left layouts, French title otherwise.
        eventTitle.setText(AppHelper.isRtl(getContext()) ? exam.getTitleAr() : exam.getTitleFr());
        eventDate.setText(day.toString());
    }

    private void showHolidayEvent(@NonNull LocalDate day, @NonNull Seance exam) {
        // The holiday title text comes from the Seance's event date field.
        holidayTitle.setText(exam.getEventDate());
        holidayDate.setText(day.toString());
    }

    @Override
    public Pair<String, String> getTitleExtra() {
        return new Pair<>(getString(R.string.seance_list_title), getString(R.string.no_even_today));
    }

    @Override
    public ViewModelStoreOwner getStoreOwner() {
        return this;
    }

    @Override
    public void accept(String query) {
    }


}
