/*
 * Calendar screen of cahier texts for the one student passed in the arguments. setupListeners
 * reads that student, adds the orange legend entry, and observes the subject names for the
 * student's class to mark the calendar. Picking a date loads that day's items into
 * calendarViewModel. Picking a session observes its summary once and opens
 * CahierTextBottomSheetFragment. The date loader, session handler and month loader all read
 * student, which is set only in setupListeners.
 */
package ma.gov.men.massar.ui.fragments.parentCahierText;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import app.absence.model.Notice;
import app.absence.model.ScheduleItem;
import app.absence.model.Student;
import app.ui.calendar.base.BaseCalendarFragment;
import app.calendar.day.DateSelectListener;
import app.calendar.agenda.AgendaEntry;
import app.calendar.agenda.AgendaType;
import app.seance.list.SeanceSelectListener;
import app.ui.viewmodel.SeanceViewModel;
import app.util.CacheKey;

public class ParentCahierTextFragment extends BaseCalendarFragment {

    /**
     * Comes from the activity in initViews and is shared with the bottom sheet.
     */
    public SeanceViewModel viewModel14;
    /**
     * Read from the "student" argument in setupListeners; it stays null if that argument is
     * absent.
     */
    public Student student;
    /**
     * The summary source for the latest tapped session and its observer, kept so the next tap or
     * the first delivered value can detach them.
     */
    public LiveData<Notice> cahierTextsLiveData;
    public Observer<Notice> cahierTextObserver;
    private LiveData<List<ScheduleItem>> dailyCahierTexts;
    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;

    @BindView(R.id.swiperefresh)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Detaches the previous day's source first, so an earlier date cannot overwrite the display.
     */
    private void observeDailyCahierTexts(LocalDate date) {
        if (dailyCahierTexts != null) dailyCahierTexts.removeObservers(getViewLifecycleOwner());
        dailyCahierTexts = calendarViewModel.getDailyCahierTexts(date.toString(), student.getClassId());
        dailyCahierTexts.observe(getViewLifecycleOwner(), this::showCahierTexts);
    }

    private void observeSession(ScheduleItem seance) {
        if (cahierTextsLiveData != null && cahierTextObserver != null) {
            cahierTextsLiveData.removeObserver(cahierTextObserver);
        }
        // Keyed by the session's event date and its French subtitle.
        cahierTextsLiveData = viewModel14.getSummary(seance.getEventDate(), seance.getSubtitleFr());
        // Observed with the fragment itself as owner, not the view lifecycle. The assignment
        // inside the call stores the observer so that showCahierTextSheet can remove it.
        cahierTextsLiveData.observe(this, cahierTextObserver = this::showCahierTextSheet);
    }

    private LiveData createCahierTextSource(boolean noCache) {
        // Uses the base class's selectedMonth field, not the month passed to getSeanceSet.
        return viewModel14.countSeances(student.getClassId(), selectedMonth, noCache);
    }

    private void dispatchCahierTexts(List seances) {
        updateSeanceSelection(AgendaType.CAHIER_TEXT, seances);
    }

    /**
     * Acts once per tap: after the first value, even a null one, the observer is removed. A null
     * value opens no sheet.
     */
    private void showCahierTextSheet(Notice text) {
        if (text != null) {
            CahierTextBottomSheetFragment sheet = CahierTextBottomSheetFragment.newInstance(text);
            sheet.show(getActivity().getSupportFragmentManager(), sheet.getTag());
        }
        cahierTextsLiveData.removeObserver(cahierTextObserver);
    }

    private void showCahierTexts(List texts){
        calendarViewModel.display(texts);
    }


    /**
     * The student is stored as a Serializable under "student", which setupListeners reads back.
     */
    public static ParentCahierTextFragment newInstance(Student student) {
        ParentCahierTextFragment fragment = new ParentCahierTextFragment();
        Bundle args = new Bundle();
        args.putSerializable("student", student);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void accept(String item) {
    }

    @Override
    public void setupListeners() {
        seanceItems.add(new AgendaEntry(AgendaType.CAHIER_TEXT, getResources().getColor(R.color.medium_orange), getString(R.string.parent_dashboard_cahiertext)));

        Bundle args = getArguments();
        // Without a student argument the class names are not observed and student stays null.
        if (args != null && args.getSerializable("student") != null) {
            student = (Student) args.getSerializable("student");
            viewModel14.getNamesFor(student.getClassId()).observe(getViewLifecycleOwner(), this::dispatchCahierTexts);
        }
    }


    @Override
    public void initViews() {
        // Activity scope, so the same instance is shared with CahierTextBottomSheetFragment.
        viewModel14 = new ViewModelProvider(getActivity()).get(SeanceViewModel.class);
    }

    public final void setupToolbar() {
        massarToolbar.setTitleText(R.string.parent_dashboard_cahiertext);
        massarToolbar.setIcon(R.drawable.cahier_de_texte);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_parent_cahier_text, container, false);
        // Must run before setupToolbar, since massarToolbar is only assigned by this bind.
        ButterKnife.bind(this, rootView);
        setupToolbar();
        return rootView;
    }

    @Override
    public DateSelectListener getCalendarConfig() {
        return new DateSelectListener() {
            @Override
            public void onDateSelected(LocalDate date) {
                observeDailyCahierTexts(date);
            }
        };
    }

    @Override
    public SeanceSelectListener getSeanceProvider() {
        return new SeanceSelectListener() {
            @Override
            public void onSeanceSelected(ScheduleItem seance) {
                observeSession(seance);
            }
        };
    }

    @Override
    public Set<CacheKey> getSeanceSet(boolean noCache, YearMonth currentMonth) {
        // The key is "PAR_CAHIER_TEXT" plus selectedMonth, with no random part, so repeated calls
        // in the same month produce the same key string.
        Set<CacheKey> c = new HashSet<>();
        c.add(new CacheKey<>(
                () -> createCahierTextSource(noCache),
                "PAR_CAHIER_TEXT" + selectedMonth));
        return c;
    }

    @Override
    public ViewModelStoreOwner getStoreOwner() {
        // Returns the fragment itself as the store owner.
        return this;
    }

}
