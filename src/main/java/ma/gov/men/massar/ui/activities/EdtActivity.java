/*
 * Shows the class timetable. Creation sets up the toolbar and the view model, then observes the
 * executor status. Each successful status subscribes to the item list, whose items are wrapped
 * into TimeRangeSeance stickers for the timetable view. Selecting a sticker opens a bottom sheet
 * for that seance.
 */
package ma.gov.men.massar.ui.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.timetableview.TimetableView;
import ma.gov.men.massar.ui.customviews.toolbar.ToolbarActivity;
import ma.gov.men.massar.ui.fragments.EdtBottomSheetFragment;

import app.absence.model.BulletinItem;
import app.homework.model.TimeRangeSeance;
import app.ui.viewmodel.ParticipantViewModel;

/**
 * The type Edt activity.
 */
public class EdtActivity extends ToolbarActivity {

    @BindView(R.id.timetable)
    public TimetableView timetable;

    public ParticipantViewModel viewModel;

    private void showBottomSheet(TimeRangeSeance s) {
        EdtBottomSheetFragment fragment = EdtBottomSheetFragment.newInstance(s);
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    /**
     * Every status goes to the load-state handler; only success reads the items.
     */
    private void onStatusChanged(Status status) {
        loadStateHandler.showStatus(status);
        if (status == Status.SUCCESS) {
            viewModel.getItems().observe(this, this::showTimetable);
        }
    }

    public final void showTimetable(List<BulletinItem> bulletinItems) {
        ArrayList<TimeRangeSeance> stickers = buildStickers(bulletinItems);
        timetable.setStickers(stickers);
        timetable.setOnStickerSelectEventListener(this::showBottomSheet);
    }

    /**
     * One sticker per item, in list order; an empty list gives an empty timetable.
     */
    public final ArrayList<TimeRangeSeance> buildStickers(List<BulletinItem> bulletinItems) {
        ArrayList<TimeRangeSeance> stickers = new ArrayList<>();
        for (BulletinItem item : bulletinItems) {
            stickers.add(new TimeRangeSeance(item));
        }
        return stickers;
    }

    /**
     * initLayout is called here instead of super.onCreate, and the MissingSuperCall check is
     * suppressed. The status observer is the entry point: no items are read until the executor
     * reports success.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.initLayout(savedInstanceState, R.layout.activity_edt);
        massarToolbar.setTitleText(R.string.ens_dashboard_class_schedule);
        massarToolbar.setIcon(R.drawable.ic_emploi_temps);
        viewModel = new ViewModelProvider(this).get(ParticipantViewModel.class);
        loadStateHandler.bindRefresh(findViewById(R.id.loading), null);
        viewModel.getExecutor().getStatus().observe(this, this::onStatusChanged);
    }

    @Override
    public void reload() {
        viewModel.getExecutor().refresh();
    }
}
