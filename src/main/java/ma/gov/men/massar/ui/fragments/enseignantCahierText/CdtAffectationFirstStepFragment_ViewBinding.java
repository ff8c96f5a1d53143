/*
 * Connects CdtAffectationFirstStepFragment to its inflated layout. The constructor looks up each
 * view by id, stores it in the matching public field of the fragment, and attaches click listeners
 * that call the fragment's duration handlers. Because ButterKnife.bind in onCreateView creates
 * this binding, the fields are set before setupDuration uses them.
 */
package ma.gov.men.massar.ui.fragments.enseignantCahierText;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class CdtAffectationFirstStepFragment_ViewBinding implements Unbinder {
    public CdtAffectationFirstStepFragment_ViewBinding(CdtAffectationFirstStepFragment cdtAffectationFirstStepFragment, View view) {


        // The same view object is used both for the field and for the click handler.
        // findRequiredView fails with the given description if the layout lacks the id.
        View buttonView = Utils.findRequiredView(view, R.id.duration_button, "field 'durationButton' and method 'durationButton'");
        cdtAffectationFirstStepFragment.durationButton = Utils.castView(buttonView, R.id.duration_button, "field 'durationButton'", Button.class);
        // The debouncing listener collapses rapid repeated taps into one call of durationButton.
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                cdtAffectationFirstStepFragment.durationButton();
            }
        });


        // The local variable is reused for each button in turn.
        buttonView = Utils.findRequiredView(view, R.id.increment_duration_button, "field 'incrementDurationButton' and method 'incrementDuration'");
        cdtAffectationFirstStepFragment.incrementDurationButton = Utils.castView(buttonView, R.id.increment_duration_button, "field 'incrementDurationButton'", AppCompatImageButton.class);
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                cdtAffectationFirstStepFragment.incrementDuration();
            }
        });


        buttonView = Utils.findRequiredView(view, R.id.deincrement_duration_button, "field 'deIncrementDurationButton' and method 'deIncrementDuration'");
        cdtAffectationFirstStepFragment.deIncrementDurationButton = Utils.castView(buttonView, R.id.deincrement_duration_button, "field 'deIncrementDurationButton'", AppCompatImageButton.class);
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                cdtAffectationFirstStepFragment.deIncrementDuration();
            }
        });

        // The list and the loading view get fields only, with no click handlers.
        cdtAffectationFirstStepFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        cdtAffectationFirstStepFragment.loading = Utils.findRequiredView(view, R.id.loading, "field 'loading'");
    }

  /**
   * Does nothing, so the fragment keeps its view references after unbinding.
   */
  @Override public void unbind() {
  }
}
