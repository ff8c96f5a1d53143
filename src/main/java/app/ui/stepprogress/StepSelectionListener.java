/*
 * Callback reporting a selected step on a StateProgressBar with its options, index and flag.
 */
package app.ui.stepprogress;

import app.ui.options.ExtendedOptions;

import ma.gov.men.massar.ui.customviews.stateprogressbar.StateProgressBar;

public interface StepSelectionListener {
    void onStepSelected(StateProgressBar progressBar, ExtendedOptions mStepIconCheck, int i, boolean negative);
}
