/*
 * Shows a teacher's controls on top of BaseCalendarFragment and lets a day's item become a
 * scheduled control. Control ids from the activity-scoped CalendarViewModel feed the CONTROL
 * legend selection, ControlDateFilter marks the days not after tomorrow, and picking a day loads
 * its items into the base calendarViewModel. Tapping an item looks up its stored control once. If
 * the item's date is after tomorrow, the pair is written to the shared selection and
 * EnseignantCcBottomSheetFragment is shown; otherwise a toast says scheduling is not possible.
 */
package ma.gov.men.massar.ui.fragments.enseignantControleContinue;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.kizitonwose.calendarview.model.CalendarDay;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;

import app.absence.model.ScheduleControl;
import app.absence.model.ScheduleItem;
import app.calendar.agenda.AgendaEntry;
import app.calendar.agenda.AgendaType;
import app.calendar.day.DateSelectListener;
import app.calendar.view.CalendarDayFilter;
import app.seance.list.SeanceSelectListener;
import app.ui.calendar.base.BaseCalendarFragment;
import app.ui.viewmodel.CalendarViewModel;
import app.util.CacheKey;

public class EnseignantCcFragment extends BaseCalendarFragment {

    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;

    /**
     * Activity-scoped, so EnseignantCcBottomSheetFragment reads the selection written here from
     * the same instance.
     */
    public CalendarViewModel viewModel;


    public static EnseignantCcFragment newInstance() {
        return new EnseignantCcFragment();
    }

    @Override
    public void setupListeners() {
        seanceItems.add(new AgendaEntry(AgendaType.CONTROL, getResources().getColor(R.color.green2),
                getString(R.string.controle)));
        viewModel.loadIds().observe(getViewLifecycleOwner(), this::onControlsLoaded);
        // Installed after initViews has set viewModel, because the filter queries it for every
        // day.
        setMonthState(new ControlDateFilter());
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(getActivity()).get(CalendarViewModel.class);
    }

    public final void showScheduleSheet(ScheduleItem item, ScheduleControl control) {
        // Must come before show(), since the sheet takes the pair from this shared view model
        // rather than from arguments; no arguments are set, so isReadOnly reads as false there.
        viewModel.setSelection(Pair.create(item, control));
        EnseignantCcBottomSheetFragment enseignantCcBottomSheetFragment = new EnseignantCcBottomSheetFragment();
        enseignantCcBottomSheetFragment.show(getActivity().getSupportFragmentManager(), enseignantCcBottomSheetFragment.getTag());
    }

    public final void setupToolbar() {
        massarToolbar.setTitleText(R.string.controle_continue);
        massarToolbar.setIcon(R.drawable.ic_examens);
        massarToolbar.invalidate();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ensignant_cc_fragment, container, false);
        ButterKnife.bind(this, rootView);
        setupToolbar();
        return rootView;
    }

    @Override
    public DateSelectListener getCalendarConfig() {
        return this::loadControls;
    }

    private LiveData<List<ScheduleItem>> daySeances;

    private void loadControls(@NonNull LocalDate day) {
        // Detaches the previous day's LiveData so only the latest selected day updates the list.
        if (daySeances != null) daySeances.removeObservers(getViewLifecycleOwner());
        final LiveData<List<ScheduleItem>> seance = calendarViewModel.loadItems(day.toString());
        seance.observe(getViewLifecycleOwner(), this::submitControls);
        daySeances = seance;
    }

    private void observeControlFor(ScheduleItem item) {
        final LiveData<ScheduleControl> control = viewModel.loadRecord(item.getSubtitleFr(), item.getExtra(), item.getMessageFr(), item.getEventDate(), item.getSubtitleAr());
        // The LiveData itself is passed along so onControlFetched can remove its observers after
        // the first emission, making each tap a single lookup.
        control.observe(getViewLifecycleOwner(), c -> onControlFetched(control, item, c));
    }

    @Override
    public SeanceSelectListener getSeanceProvider() {
        return this::observeControlFor;
    }

    @Override
    public Set<CacheKey> getSeanceSet(boolean refresh, YearMonth ym) {
        final Set<CacheKey> set = new HashSet<>();
        // One fixed key for every month; the loader passes null as the first argument of
        // loadNames.
        set.add(new CacheKey<>(() -> getControls(refresh), "ENS_CONTROLS"));
        return set;
    }

    private LiveData getControls(boolean refresh) {
        return viewModel.loadNames(null, refresh);
    }

    private void onControlsLoaded(List<String> list) {
        updateSeanceSelection(AgendaType.CONTROL, list);
    }

    /**
     * A null control with a date after tomorrow opens the sheet with a new ScheduleControl of id 0
     * built from the item, which the sheet treats as unscheduled. A stored control with such a
     * date opens as it is. A date up to tomorrow only shows a toast.
     */
    private void onControlFetched(LiveData<ScheduleControl> control, ScheduleItem item, ScheduleControl control1) {
        control.removeObservers(getViewLifecycleOwner());
        if (control1 == null && viewModel.isAfterTomorrow(item.getEventDate())) {
            showScheduleSheet(item, new ScheduleControl(0, item.getMessageFr(),
                    item.getSubtitleFr(), item.getExtra(), item.getEventDate(), item.getSubtitleAr()));
        } else if (viewModel.isAfterTomorrow(item.getEventDate())) {
            showScheduleSheet(item, control1);
        } else{
            Toast.makeText(getContext(), R.string.message_error_pas_possible_de_planifier_control_continue, Toast.LENGTH_SHORT).show();
        }
    }

    private void submitControls(List<ScheduleItem> items) {
        calendarViewModel.setSeances(items);
    }

    @Override
    public ViewModelStoreOwner getStoreOwner() {
        return this;
    }

    @Override
    public void accept(String query) {
    }

    @Override
    public boolean shouldShowCalendar() {
        return false;
    }

    /**
     * Static accessor the inner filter uses to reach the enclosing fragment's view model.
     */
    public static CalendarViewModel viewModelOf(EnseignantCcFragment fragment){
        return fragment.viewModel;
    }

    /**
     * Inner, non-static class so it can reach the enclosing fragment through
     * EnseignantCcFragment.this.
     */
    public class ControlDateFilter extends CalendarDayFilter {

        // Matches the days on which no control can be scheduled
        @Override
        public boolean matches(@NonNull CalendarDay day) {
            // The day is formatted as yyyy-MM-dd, the text isAfterTomorrow takes, and the answer
            // is negated.
            final String dateInput = day.getDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            return !viewModelOf(EnseignantCcFragment.this).isAfterTomorrow(dateInput);
        }
    }
}
