/*
 * Runs the step-by-step assignment of text-book content for the sessions chosen in AddCdtActivity.
 * onCreate requires the minutes, subject code, nefstat and session-id extras, and takes an
 * optional "cdtContent" item as the view model's filter for editing. It then loads the sessions on
 * a background thread and shows the first step. A back-stack listener redraws the progress bar
 * from the top entry's name, and confirmContinueAction reads that bar's state with continueChoice
 * to pick the next step or to submit, either saving the filter or creating a new entry.
 */
package ma.gov.men.massar.ui.activities.cdt;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import app.absence.model.ScheduleItem;
import app.ui.dialogs.SuccessDialog;
import app.homework.model.LeveledItem;
import app.ui.viewmodel.AttendanceViewModel;
import app.ui.viewmodel.ProgramViewModel;
import app.util.AppHelper;

import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.MassarButton;
import ma.gov.men.massar.ui.customviews.stateprogressbar.StateProgressBar;
import ma.gov.men.massar.ui.customviews.toolbar.ToolbarActivity;
import ma.gov.men.massar.ui.fragments.enseignantCahierText.CdtAffectationFirstStepFragment;
import ma.gov.men.massar.ui.fragments.enseignantCahierText.CdtAffectationLastStepProgramFragment;
import ma.gov.men.massar.ui.fragments.enseignantCahierText.CdtAffectationLastStepSeanceFragment;
import ma.gov.men.massar.ui.fragments.enseignantCahierText.CdtAffectationSearchProgramFragment;
import ma.gov.men.massar.ui.fragments.enseignantCahierText.CdtAffectationSecondStepProgramFragment;

public class AffectationCdtActivity extends ToolbarActivity
{

    @BindView(R.id.search_view)
    public SearchView searchView;

    @BindView(R.id.continue_button)
    public MassarButton continueButton;

    @BindView(R.id.state_bar_view)
    public RelativeLayout stateView;

    public AttendanceViewModel cdtViewModel;
    public ProgramViewModel programViewModel;
    /**
     * Replaced by setStateBar on each recognised step change. confirmContinueAction reads its
     * state, so it must be assigned before the first continue tap.
     */
    public StateProgressBar stateProgressBar;
    public FragmentManager fragmentManager;
    /**
     * Null until setContinueChoice is called; while it is null the continue button does nothing.
     */
    public Boolean continueChoice;
    /**
     * Holds the minutes read from the intent. -1 marks a missing value, and readIntentExtras
     * throws on it, so it holds another value once onCreate has passed.
     */
    public int remaining;
    public String matiereCode;
    public String nefStatus;
    public ArrayList seanceIds;


    public AffectationCdtActivity()
    {
        fragmentManager = getSupportFragmentManager();
    }

    public void showSearchProgramFragment(int jourwork)
    {
        Fragment currentFragment = CdtAffectationSearchProgramFragment.newInstance(jourwork);
        showStep(currentFragment, "CdtAffectationSearchProgramFragment");
    }

    public final void showFirstStep()
    {
        Fragment currentFragment = CdtAffectationFirstStepFragment.newInstance();
        showStep(currentFragment, "CdtAffectationFirstStepFragment");
    }

    public final void showSecondStepFragment()
    {
        Fragment currentFragment = CdtAffectationSecondStepProgramFragment.newInstance();
        showStep(currentFragment, "CdtAffectationSecondStepProgramFragment");
    }

    public final void showLastStepProgram()
    {
        Fragment currentFragment = CdtAffectationLastStepProgramFragment.newInstance();
        showStep(currentFragment, "CdtAffectationLastStepProgramFragment");
    }

    public final void showLastStepSeance()
    {
        Fragment currentFragment = CdtAffectationLastStepSeanceFragment.newInstance();
        showStep(currentFragment, "CdtAffectationLastStepSeanceFragment");
    }

    /**
     * Every step uses the same container and fragment manager. The tags passed here are the names
     * that updateProgressForCurrentStep matches.
     */
    public void showStep(Fragment fragment, String tag)
    {
        AppHelper.showFragment(fragmentManager, fragment, tag, R.id.fragment_container);
    }

    private void loadSelectedSeances()
    {
        // Runs on the thread started in onCreate, so the first step is shown without waiting for
        // these items.
        List<ScheduleItem> seances = cdtViewModel.getClassesFor(this.seanceIds);
        cdtViewModel.setItems(seances);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onCreate(Bundle savedInstanceState)
    {
        // The extras are checked before the layout is built; a missing one throws here.
        readIntentExtras();
        super.initLayout(savedInstanceState, R.layout.activity_affectation_cahier_text);

        cdtViewModel = new ViewModelProvider(this).get(AttendanceViewModel.class);
        programViewModel = new ViewModelProvider(this).get(ProgramViewModel.class);
        // Needs cdtViewModel, so it must come after the view models are created.
        readCdtContentExtra();
        setupToolbar();

        new Thread(AffectationCdtActivity.this::loadSelectedSeances).start();
        showFirstStep();
        fragmentManager.addOnBackStackChangedListener(this::updateProgressForCurrentStep);
    }

    private void updateProgressForCurrentStep()
    {
        // An empty back stack leaves the bar unchanged.
        if (fragmentManager.getBackStackEntryCount() == 0)
        {
            return;
        }
        String fName = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();

        // Each step maps to a current and a total state: the first step is ONE of TWO with the bar
        // hidden, program selection is TWO of THREE, the seance last step is TWO of TWO and the
        // program last step is THREE of THREE. Any other name, such as the search fragment's,
        // leaves the previous bar in place.
        switch (fName)
        {
            case "CdtAffectationFirstStepFragment":
                setStateBar(false, StateProgressBar.StateNumber.ONE, StateProgressBar.StateNumber.TWO);
                break;
            case "CdtAffectationSecondStepProgramFragment":
                setStateBar(true, StateProgressBar.StateNumber.TWO, StateProgressBar.StateNumber.THREE);
                continueButton.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.GONE);

                break;
            case "CdtAffectationLastStepSeanceFragment":
                setStateBar(true, StateProgressBar.StateNumber.TWO, StateProgressBar.StateNumber.TWO);
                break;
            case "CdtAffectationLastStepProgramFragment":
                setStateBar(true, StateProgressBar.StateNumber.THREE, StateProgressBar.StateNumber.THREE);
                break;
        }

    }

    public final void readIntentExtras()
    {
        // getIntExtra returns -1 when the key is absent or holds null, so both cases throw.
        remaining = getIntent().getIntExtra("remaining", -1);
        if (remaining == -1)
        {
            throw new IllegalStateException("A 'remaining' param must be passed to this activity.");
        }

        matiereCode = getIntent().getStringExtra("cd_matiere");
        if (matiereCode == null)
        {
            throw new IllegalStateException("A 'cd_matiere' param must be passed to this activity.");
        }

        nefStatus = getIntent().getStringExtra("nefstat");
        if (nefStatus == null)
        {
            throw new IllegalStateException("A 'nefstat' param must be passed to this activity.");
        }

        seanceIds = getIntent().getStringArrayListExtra("seanceIds");
        if (seanceIds == null)
        {
            throw new IllegalStateException("A 'seanceIds' param must be passed to this activity.");
        }
    }

    public final void readCdtContentExtra()
    {
        // Present only when an existing item is edited; a value that is not a LeveledItem would
        // throw ClassCastException at the cast.
        Object cdtContent = getIntent().getSerializableExtra("cdtContent");
        if (cdtContent != null)
        {
            cdtViewModel.setFilter((LeveledItem) cdtContent);
        }
    }

    public final void setupToolbar()
    {
        massarToolbar.setBackText(R.string.go_back);
        massarToolbar.setToolbarBackgroundColor(R.color.white);
        massarToolbar.setToolbarTextColor(R.color.dark_grey_blue);
    }

    public String getMatiereCode()
    {
        return matiereCode;
    }

    public MassarButton getContinueButton()
    {
        return continueButton;
    }

    public String getNefStatus()
    {
        return nefStatus;
    }

    public Boolean getContinueChoice()
    {
        return continueChoice;
    }

    @OnClick(R.id.continue_button)
    public void confirmContinueAction()
    {
        if (continueChoice == null)
        {
            return;
        }

        // Example trace: at step one, choosing false shows the seance last step, whose bar is at
        // TWO, and the next tap, with false still set, lands in case 2 and submits the seance.
        // Choosing true goes to program selection (TWO), then, once a program is picked, to the
        // program last step (THREE), where a tap with true submits the program.
        switch (stateProgressBar.getCurrentStateNumber())
        {
            case 1:
                if(continueChoice)
                {
                    showSecondStepFragment();
                }
                else
                {
                    showLastStepSeance();
                }
                break;
            case 2:
                if(continueChoice)
                {
                    // Without a selected program a toast asks for one and the step stays the same.
                    if(programViewModel.getSelectedProgramId()==null)
                    {
                        Toast.makeText(this, getString(R.string.program_content_required), Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        cdtViewModel.getProgrammeFilter().setProgramId(programViewModel.getSelectedProgramId());
                        showLastStepProgram();
                    }

                }
                else
                {
                    // Stops further taps during submission; the failure branches of the submit
                    // methods make the button clickable again.
                    continueButton.setClickable(false);

                    // A filter set from "cdtContent" means an existing item is saved; otherwise a
                    // new entry is submitted.
                    if (cdtViewModel.getFilter() != null)
                    {
                        observeSeanceSubmit();
                    }
                    else
                    {
                        submitCdtWithoutProgram();
                    }
                }
                break;
            case 3:
                if(continueChoice)
                {
                    continueButton.setClickable(false);

                    if (cdtViewModel.getFilter() != null)
                    {
                        observeProgramSubmit();
                    }
                    else
                    {
                        submitCdtWithProgram();
                    }
                }
                break;
        }

    }

    public void submitCdtWithProgram()
    {
        // hasFilter is called with true here and with false in submitCdtWithoutProgram. When it
        // returns false, nothing is submitted and the button becomes clickable again.
        if (cdtViewModel.hasFilter(true))
        {
            cdtViewModel.getProgrammeStatus().observe(this, this::handleFinishStatus);
        }
        else
        {
            Toast.makeText(this, getString(R.string.message_erreur), Toast.LENGTH_SHORT).show();
            continueButton.setClickable(true);
        }
    }

    public void submitCdtWithoutProgram()
    {
        if (cdtViewModel.hasFilter(false))
        {
            cdtViewModel.getSeanceStatus().observe(this, this::handleSkipStatus);
        }
        else
        {
            Toast.makeText(this, getString(R.string.message_erreur), Toast.LENGTH_SHORT).show();
            continueButton.setClickable(true);
        }
    }


    public void observeProgramSubmit()
    {
        // Saves the programme filter held by the view model. On success the handler clears the
        // filter, so later submissions take the new-entry path.
        cdtViewModel.saveProgramme(cdtViewModel.getProgrammeFilter())
                .observe(this, this::handleSeanceSetStatus);
    }

    public void observeSeanceSubmit()
    {
        cdtViewModel.saveSeance(cdtViewModel.getSeanceFilter())
                .observe(this, this::handleSeanceClearStatus);
    }

    /**
     * LOADING shows the button's loading state, and SUCCESS and ERROR end it through enable. The
     * four status handlers differ only in that the two save handlers also clear the filter on
     * success.
     */
    private void handleFinishStatus(Status item)
    {

        switch (item)
        {
            case SUCCESS:
                String successMessage = getResources().getString(R.string.msg_observation_donner);
                new SuccessDialog(this, getResources().getString(R.string.operation_successful), successMessage, true).show();
                continueButton.enable();
                break;
            case LOADING:
                continueButton.showLoading();
                break;
            case ERROR:
                Toast.makeText(this, getString(R.string.message_erreur), Toast.LENGTH_SHORT).show();
                continueButton.enable();
                break;
        }
    }

    private void handleSkipStatus(Status item)
    {

        switch (item)
        {
            case SUCCESS:
                String successMessage = getResources().getString(R.string.msg_observation_donner);
                new SuccessDialog(this, getResources().getString(R.string.operation_successful), successMessage, true).show();
                continueButton.enable();
                break;
            case LOADING:
                continueButton.showLoading();

                break;
            case ERROR:
                Toast.makeText(this, getString(R.string.message_erreur), Toast.LENGTH_SHORT).show();
                continueButton.enable();
                break;
        }
    }

    private void handleSeanceSetStatus(Status item)
    {
        switch (item)
        {
            case SUCCESS:
                String successMessage = getResources().getString(R.string.msg_observation_donner);
                new SuccessDialog(this, getResources().getString(R.string.operation_successful), successMessage, true).show();
                cdtViewModel.setFilter(null);
                continueButton.enable();
                break;
            case LOADING:
                continueButton.showLoading();

                break;
            case ERROR:
                Toast.makeText(this, getString(R.string.message_erreur), Toast.LENGTH_SHORT).show();
                continueButton.enable();
                break;
        }
    }

    private void handleSeanceClearStatus(Status item)
    {
        switch (item)
        {
            case SUCCESS:
                String successMessage = getResources().getString(R.string.msg_observation_donner);
                new SuccessDialog(this, getResources().getString(R.string.operation_successful), successMessage, true).show();
                cdtViewModel.setFilter(null);
                continueButton.enable();
                break;
            case LOADING:
                continueButton.showLoading();

                break;
            case ERROR:
                Toast.makeText(this, getString(R.string.message_erreur), Toast.LENGTH_SHORT).show();
                continueButton.enable();
                break;
        }
    }


    public void setContinueChoice(boolean choice)
    {
        this.continueChoice = choice;
    }


    /**
     * A new bar is built on each call and the old one removed. stateProgressBar therefore holds
     * the latest step even when stateView is null or the bar is hidden, as it is on the first
     * step.
     */
    public void setStateBar(boolean isShowenState, StateProgressBar.StateNumber currentStep, StateProgressBar.StateNumber totalSteps)
    {
        stateProgressBar = new StateProgressBar(this);
        stateProgressBar.setStates(currentStep,totalSteps);
        if (this.stateView != null)
        {
            this.stateView.removeAllViews();
            this.stateView.setVisibility(isShowenState ? View.VISIBLE : View.GONE);
            if (isShowenState)
            {
                getStateView().addView(stateProgressBar);
            }

        }
    }

    public int getRemaining()
    {
        return remaining;
    }

    public SearchView getSearchView()
    {
        return searchView;
    }

    public RelativeLayout getStateView()
    {
        return stateView;
    }




}
