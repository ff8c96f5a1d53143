/*
 * Shows a teacher's lesson-log sessions on top of BaseCalendarFragment. It adds one CAHIER_TEXT
 * legend entry, feeds the class names from the activity-scoped SeanceViewModel into that entry's
 * selection, and loads the items of each picked day into the base calendarViewModel. initViews
 * must run before setupListeners and the month loader, because both use viewModel. Tapping a
 * session routes by its status: new sessions open AddCdtActivity, while published or validated
 * ones open EnsCdtBottomSheetFragment. The month view gets one cache key per request.
 */
package ma.gov.men.massar.ui.fragments.enseignantCahierText;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import app.absence.model.ScheduleItem;
import app.calendar.agenda.AgendaEntry;
import app.calendar.agenda.AgendaType;
import app.calendar.day.DateSelectListener;
import app.seance.list.SeanceSelectListener;
import app.ui.calendar.base.BaseCalendarFragment;
import app.ui.viewmodel.SeanceViewModel;
import app.util.CacheKey;

import ma.gov.men.massar.data.modelhelpers.SeanceStatus;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.cdt.AddCdtActivity;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

public class EnsCdtFragment extends BaseCalendarFragment {

    /**
     * Root of the inflated layout, kept after onCreateView; ButterKnife binds massarToolbar from
     * it.
     */
    public View rootView;


    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;




    /**
     * Set in initViews from the activity's ViewModelProvider, so it outlives this fragment and is
     * shared with other fragments of the same activity.
     */
    public SeanceViewModel viewModel;


    public static EnsCdtFragment newInstance() {
        return new EnsCdtFragment();
    }

    @Override
    public void setupListeners() {
        // Legend entry for this screen in medium blue; updateSeanceSelection addresses it by
        // AgendaType.CAHIER_TEXT.
        seanceItems.add(new AgendaEntry(AgendaType.CAHIER_TEXT, getResources().getColor(R.color.medium_blue),
                getString(R.string.parent_dashboard_cahiertext)));
        // Observed with the view lifecycle, so updates stop when the view is destroyed; each
        // emitted list of class names goes to the CAHIER_TEXT selection.
        viewModel.loadClassNames().observe(getViewLifecycleOwner(), this::onCahierTextLoaded);
    }

    private void onCahierTextLoaded(List<String> opt) {
        updateSeanceSelection(AgendaType.CAHIER_TEXT, opt);
    }

    @Override
    public void initViews() {
        // Needs an attached activity, since getActivity() is the ViewModel owner.
        viewModel = new ViewModelProvider(getActivity()).get(SeanceViewModel.class);
    }


    /**
     * Works only after ButterKnife.bind, which is why onCreateView calls it after binding.
     */
    public final void setupToolbar() {
        massarToolbar.setTitleText(R.string.parent_dashboard_cahiertext);
        massarToolbar.setIcon(R.drawable.cahier_de_texte);
        massarToolbar.invalidate();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);



    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.ens_cahier_text_fragment, container, false);
        ButterKnife.bind(this, rootView);
        setupToolbar();
        return rootView;
    }

    @Override
    public DateSelectListener getCalendarConfig() {
        // The calendar calls loadSeances with each day the user selects.
        return this::loadSeances;
    }

    /**
     * LiveData of the day currently shown, kept so its observers can be removed when another day
     * is picked.
     */
    private LiveData<List<ScheduleItem>> daySeances;

    private void loadSeances(@NonNull LocalDate day) {
        // LocalDate.toString() gives ISO yyyy-MM-dd text, which is the day key passed to
        // loadItems.
        // The previous day's observer is removed first.
        if (daySeances != null) daySeances.removeObservers(getViewLifecycleOwner());
        final LiveData<List<ScheduleItem>> seance = calendarViewModel.loadItems(day.toString());
        seance.observe(getViewLifecycleOwner(), this::submitItems);
        daySeances = seance;
    }

    /**
     * Hands the day's items to the base calendar's view model for display.
     */
    private void submitItems(List<ScheduleItem> items) {
        calendarViewModel.setSeances(items);
    }

    @Override
    public SeanceSelectListener getSeanceProvider() {
        return this::onSeanceClicked;
    }

    /**
     * Sessions with a null order are ignored; otherwise the order maps to a SeanceStatus, and any
     * status other than NEW, PUBLISHED or VALIDATED does nothing.
     */
    private void onSeanceClicked(ScheduleItem seance) {
        if(Objects.nonNull(seance.getOrder())){
            final SeanceStatus status = SeanceStatus.getStatus(seance.getOrder());
            switch (status) {
                case NEW:
                 final   Intent profIntent = new Intent(getActivity() , AddCdtActivity.class);
                    // The ScheduleItem travels as an Intent extra, so its type must be Parcelable
                    // or Serializable for this overload to apply.
                    profIntent.putExtra("seance" , seance);
                    startActivity(profIntent);
                    break;
                case PUBLISHED:
                case VALIDATED:
                    final EnsCdtBottomSheetFragment enseignantSeanceBottomSheetFragment = EnsCdtBottomSheetFragment.newInstance(seance);
                    // Shown on the activity's fragment manager rather than this fragment's child
                    // manager.
                    enseignantSeanceBottomSheetFragment.show(getActivity().getSupportFragmentManager(), enseignantSeanceBottomSheetFragment.getTag());
                    break;
            }
        }
    }

    /**
     * Returns a single-key set whose loader counts the month's sessions; the key is the month text
     * followed by a random UUID.
     */
    @Override
    public Set<CacheKey> getSeanceSet(boolean refresh, YearMonth ym) {
        final Set<CacheKey> set = new HashSet<>();
        // The random suffix keeps every key unique
        set.add(new CacheKey<>(() -> getSeances(ym, refresh), "ENS_CAHIER_TEXT" + ym + UUID.randomUUID()));
        return set;
    }

    private LiveData getSeances(YearMonth month, boolean refresh) {
            return viewModel.countSeancesOf(month, true); // the month's sessions are cached already: their lesson-log state comes from the server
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
        // Returns false for the base class's shouldShowCalendar check.
        return false;
    }
}
