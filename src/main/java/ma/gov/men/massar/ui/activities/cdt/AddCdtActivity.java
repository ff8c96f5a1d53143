/*
 * Lets a teacher build text-book entries for one session. The "seance" extra seeds a
 * SessionListViewModel whose three live values drive the screen: the selected sessions fill the
 * upper list and are kept for publishing, the late-minutes count switches the main button between
 * adding content and publishing, and the grouped contents fill the lower list. Adding or editing
 * content opens AffectationCdtActivity through one shared intent that fillAffectationIntent loads
 * with the selected range, the minutes and the ids. Row actions post through AttendanceViewModel,
 * and publishing saves the selected sessions as one list.
 */
package ma.gov.men.massar.ui.activities.cdt;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.absence.model.StudentRecord;
import app.absence.model.ScheduleItem2;
import app.absence.model.ScheduleItem;
import app.ui.dialogs.SuccessDialog;
import app.homework.model.FlaggedSeance;
import app.homework.model.LeveledItem;
import app.homework.model.ProgramItem;
import app.homework.model.SeanceItem;
import app.ui.viewmodel.AttendanceViewModel;
import app.ui.viewmodel.SessionListViewModel;
import app.ui.viewmodel.ViewModelFactory;

import ma.gov.men.massar.data.modelhelpers.Resource;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.adapters.CdtAdapter;
import ma.gov.men.massar.ui.adapters.CdtSeanceAdapter;
import ma.gov.men.massar.ui.customviews.MassarButton;
import ma.gov.men.massar.ui.customviews.toolbar.ToolbarActivity;
import ma.gov.men.massar.ui.fragments.PickCdtSeancesFragment;

public class AddCdtActivity extends ToolbarActivity
{

    /**
     * Holds the last list delivered by the selected-sessions observer. It is null until the first
     * delivery, and in that case publishSeances shows an error.
     */
    public List<FlaggedSeance> selectedSeances;
    public SessionListViewModel seanceViewModel;
    public AttendanceViewModel cdtViewModel;

    @BindView(R.id.addClassButton)
    public Button addClassButton;

    @BindView(R.id.addContentButton)
    public MassarButton addContentButton;

    @BindView(R.id.seance_recyclerview)
    public RecyclerView seanceRecyclerView;
    @BindView(R.id.cdt_recyclerview)
    public RecyclerView cdtRecyclerview;
    @BindView(R.id.tv_remaining)
    public TextView tvRemaining;
    @BindView(R.id.timer_layout)
    public LinearLayout timerLayout;

    public CdtSeanceAdapter seanceAdapter;
    public CdtAdapter       cdtAdapter;
    public ScheduleItem seance;
    public Intent       affectationIntent;
    /**
     * Null until the first non-null late-minutes value arrives, and while it is null onAddContent
     * ignores taps. It becomes true when the remaining minutes reach zero or less.
     */
    public Boolean canPublish;

    @Override
    @SuppressLint("MissingSuperCall")
    public void onCreate(Bundle savedInstanceState)
    {
        // Must run first: it throws when the extra is missing, before any layout work, and the
        // seance it sets is needed by the ViewModelFactory below.
        readSeanceExtra();
        super.initLayout(savedInstanceState, R.layout.activity_add_cdt);

        // One intent is reused for every launch. Extras put on it earlier stay on it for later
        // launches, except "cdtContent", which the add flow clears.
        affectationIntent = new Intent(this, AffectationCdtActivity.class);


        massarToolbar.setBackText(R.string.go_back);
        massarToolbar.setToolbarTextColor(android.R.color.white);
        massarToolbar.getAppBarLayout().setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        // The outline provider API exists only from Lollipop on; clearing it removes the app bar's
        // shadow so the transparent bar shows no edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            massarToolbar.getAppBarLayout().setOutlineProvider(null);
        }

        // The adapters must exist before the observers below are attached, because each callback
        // writes straight into them and live data can deliver a held value at once.
        setupRecyclerViews();

        cdtViewModel = new ViewModelProvider(this).get(AttendanceViewModel.class);
        // Built through ViewModelFactory so that the session list model receives the application
        // and the chosen seance; the attendance model is created with no arguments.
        seanceViewModel = new ViewModelProvider(this, new ViewModelFactory(getApplication(), seance)).get(SessionListViewModel.class);

        seanceViewModel.getSelectedSessions().observe(this, this::showSeances);
        seanceViewModel.getLateMinutes().observe(this, this::onRemainingChanged);
        seanceViewModel.getGroupedSessions().observe(this, this::onCdtContentsChanged);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Adds one more observer of the grouped sessions on each resume. It feeds the same adapter
        // as onCdtContentsChanged, so the list shows the latest value whichever observer runs.
        seanceViewModel.getGroupedSessions().observe(this, this::onResumeCdtContents);
    }

    public final void readSeanceExtra()
    {
        Serializable extra = this.getIntent().getSerializableExtra("seance");
        // A value of another Serializable type makes this cast throw ClassCastException; a missing
        // extra yields null and reaches the check below.
        seance = (ScheduleItem) extra;
        if (seance == null)
        {
            throw new IllegalStateException("A non-null seance must be passed to this activity.");
        }
    }

    public final void setupRecyclerViews()
    {
        // Returning true enables predictive item animations, so rows moving in or out of view
        // animate when the contents change.
        cdtRecyclerview.setLayoutManager(new LinearLayoutManager(this)
        {
            @Override
            public boolean supportsPredictiveItemAnimations()
            {
                return true;
            }
        });
        cdtAdapter = new CdtAdapter(CdtAdapter.ViewItemType.VIEW_ITEM_TYPE_ACTION);
        cdtRecyclerview.setAdapter(cdtAdapter);

        seanceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        seanceAdapter = new CdtSeanceAdapter();
        seanceRecyclerView.setAdapter(seanceAdapter);

        // onDelete posts the row's item through the attendance model and picks the call by the
        // item's type; items of any other LeveledItem type are ignored. onEdit opens the
        // affectation screen with the item as "cdtContent".
        cdtAdapter.setListener(new CdtAdapter.OnSeanceActionListener()
        {
            @Override
            public void onDelete(View anchor, LeveledItem item)
            {
                if (item instanceof ProgramItem)
                {
                    // A ProgramItem goes to addProgramme and a SeanceItem to addSeance. The casts
                    // compile because each item type is accepted as the StudentRecord or
                    // ScheduleItem2 parameter.
                    addSeanceContent(anchor, (ProgramItem) item);
                }
                else if (item instanceof SeanceItem)
                {
                    addCdtContent(anchor, (SeanceItem) item);
                }
            }

            @Override
            public void onEdit(View anchor, LeveledItem item)
            {
                if (item instanceof ProgramItem)
                {
                    affectationIntent.putExtra("cdtContent", (ProgramItem) item);
                }
                else if (item instanceof SeanceItem)
                {
                    affectationIntent.putExtra("cdtContent", (SeanceItem) item);
                }
                fillIntentExtras(AddCdtActivity.this);
                startActivity(affectationIntent);
            }
        });
    }

    public void addSeanceContent(View anchor, StudentRecord content)
    {
        // The anchor stays disabled until the first status arrives. The handler enables it again
        // for every status, LOADING included.
        anchor.setEnabled(false);
        cdtViewModel.addProgramme(content).observe(this, resource -> handleAddSeanceStatus(anchor, resource));
    }

    public void addCdtContent(View anchor, ScheduleItem2 content)
    {
        anchor.setEnabled(false);
        cdtViewModel.addSeance(content).observe(this, resource -> handleAddCdtStatus(anchor, resource));
    }


    /**
     * Has the same shape as handleAddCdtStatus: a success dialog, a loading toast or an error
     * toast, and then the anchor is enabled whatever the status was.
     */
    private void handleAddSeanceStatus(View anchor, Resource resource)
    {
        switch (resource.status)
        {
            case SUCCESS:
                String successMessage = getResources().getString(R.string.operation_successful);
                new SuccessDialog(this, successMessage, "", false).show();
                break;
            case LOADING:
                Toast.makeText(this, getString(R.string.loading), Toast.LENGTH_SHORT).show();

                break;
            case ERROR:
                Toast.makeText(this, getString(R.string.message_erreur), Toast.LENGTH_SHORT).show();
                break;
        }
        anchor.setEnabled(true);
    }

    private void handleAddCdtStatus(View anchor, Resource resource)
    {
        switch (resource.status)
        {
            case SUCCESS:
                String successMessage = getResources().getString(R.string.operation_successful);
                new SuccessDialog(this, successMessage, "", false).show();
                break;
            case LOADING:
                Toast.makeText(this, getString(R.string.loading), Toast.LENGTH_SHORT).show();

                break;
            case ERROR:
                Toast.makeText(this, getString(R.string.message_erreur), Toast.LENGTH_SHORT).show();
                break;
        }
        anchor.setEnabled(true);
    }

    public void onAddClassPressed(View view)
    {
        // The button stays disabled while the picker is open and is enabled again by the dismiss
        // listener, so repeated taps do not open a second picker.
        addClassButton.setEnabled(false);
        PickCdtSeancesFragment fragment = PickCdtSeancesFragment.newInstance();
        fragment.setDismissListener(this::enableAddClassButton);
        fragment.show(getSupportFragmentManager(), "classes");
    }

    private void enableAddClassButton()
    {
        addClassButton.setEnabled(true);
    }

    private void showSeances(List<FlaggedSeance> seances)
    {
        seanceAdapter.updateItems(seances);
        selectedSeances = seances;
    }


    private void onRemainingChanged(Integer remaining)
    {
        // A null value is skipped, so the button mode and canPublish stay as they were.
        if (remaining != null)
        {
            updateRemainingTimer(remaining);
        }
    }

    public final void updateRemainingTimer(int remaining)
    {
        // Zero or less switches to publish mode and hides the timer. Example: with remaining 12
        // the add-content mode stays and the timer shows "12" followed by the minute string; with
        // 0 or -3 the button turns into the publish button.
        if (remaining <= 0)
        {
            canPublish = true;
            addContentButton.setBackground(ContextCompat.getDrawable(this, R.drawable.publish_btn_bg));
            addContentButton.setText(getString(R.string.publish_cdt));
            timerLayout.setVisibility(View.GONE);
        }
        else
        {
            canPublish = false;
            addContentButton.setBackground(ContextCompat.getDrawable(this, R.drawable.login_button));
            addContentButton.setText(getString(R.string.add_seance_content));
            timerLayout.setVisibility(View.VISIBLE);
            tvRemaining.setText(String.format(Locale.getDefault(), "%d %s", remaining, getString(R.string.minute)));
        }
    }

    private void onCdtContentsChanged(List<LeveledItem.Wrapper> cdtContents)
    {
        cdtAdapter.updateItems(cdtContents);
    }

    private void onResumeCdtContents(List<LeveledItem.Wrapper> cdtContents)
    {
        cdtAdapter.updateItems(cdtContents);
    }

    @OnClick(R.id.addContentButton)
    public void onAddContent(View view)
    {
        // While canPublish is null the tap does nothing. On the add path the content extra is
        // removed, so the affectation screen sets no filter and starts a new entry.
        if (canPublish != null)
        {
            if (canPublish)
            {
                publishSeances(selectedSeances);
            }
            else
            {
                affectationIntent.removeExtra("cdtContent");
                fillAffectationIntent();
                startActivity(affectationIntent);
            }
        }
    }

    public void publishSeances(List<FlaggedSeance> seances)
    {
        // Null covers the case where the selected-sessions observer has not delivered a list yet.
        if (seances == null || seances.isEmpty())
        {
            Toast.makeText(this, getString(R.string.message_erreur), Toast.LENGTH_SHORT).show();
            return;
        }
        // The button shows its loading state until handlePublishStatus calls enable, which it does
        // for every status.
        addContentButton.showLoading();
        // The items are copied because a List<FlaggedSeance> cannot be passed where a List<ScheduleItem>
        // is expected.
        List<ScheduleItem> contents = new ArrayList<>();
        for (FlaggedSeance flaggedSeance : seances)
        {
            contents.add(flaggedSeance);
        }

        cdtViewModel.saveList(contents).observe(this, resource -> handlePublishStatus(resource));
    }


    private void handlePublishStatus(Resource item)
    {
        switch (item.status)
        {
            case SUCCESS:
                String successMessage = getResources().getString(R.string.operation_successful);
                // Differs from the add handlers in passing true as the dialog's last argument and
                // in enabling the publish button instead of an anchor.
                new SuccessDialog(this, successMessage, "", true).show();
                break;
            case LOADING:
                Toast.makeText(this, getString(R.string.loading), Toast.LENGTH_SHORT).show();

                break;
            case ERROR:
                Toast.makeText(this, getString(R.string.message_erreur), Toast.LENGTH_SHORT).show();
                break;
        }
        addContentButton.enable();
    }

    public final void fillAffectationIntent()
    {
        // Reads the current value without observing it. With no selected range none of the four
        // extras is written, so the launch carries whatever an earlier call left;
        // AffectationCdtActivity throws if a required key is absent.
        Pair selectedRange = (Pair) seanceViewModel.getSelectedRange().getValue();
        if (selectedRange == null)
        {
            return;
        }
        // On the add path canPublish is false, so the minutes are above zero and never the -1 that
        // AffectationCdtActivity rejects. A null value is stored as null and is read there as the
        // -1 default.
        affectationIntent.putExtra("remaining", (Serializable) seanceViewModel.getLateMinutes().getValue());
        // The pair holds nefstat first and the subject code second; swapping them would swap the
        // two values the affectation screen receives.
        affectationIntent.putExtra("cd_matiere", (String) selectedRange.second);
        affectationIntent.putExtra("nefstat", (String) selectedRange.first);
        affectationIntent.putExtra("seanceIds", seanceViewModel.getSelectedIds());
    }

    public static void fillIntentExtras(AddCdtActivity activity)
    {
        // Static bridge that the edit listener uses to load the range extras before launching.
        activity.fillAffectationIntent();
    }

}
