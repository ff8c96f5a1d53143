package ma.gov.men.massar.ui.fragments.enseignantCahierText;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import j.b.b;
import j.b.d;

import ma.gov.men.massar.eleve.R;

/**
 * Binds the first-step views and routes clicks on the three duration buttons to their handlers.
 */
public class CdtAffectationFirstStepFragment_ViewBinding implements Unbinder {
    public CdtAffectationFirstStepFragment_ViewBinding(CdtAffectationFirstStepFragment cdtAffectationFirstStepFragment, View view) {


        // The same view serves both as the durationButton field and as the click target, and the
        // same is done for the increment and decrement buttons below.
        View buttonView = d.c(view, R.id.duration_button, "field 'durationButton' and method 'durationButton'");
        cdtAffectationFirstStepFragment.durationButton = d.b(buttonView, R.id.duration_button, "field 'durationButton'", Button.class);
        buttonView.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                cdtAffectationFirstStepFragment.durationButton();
            }
        });


        buttonView = d.c(view, R.id.increment_duration_button, "field 'incrementDurationButton' and method 'incrementDuration'");
        cdtAffectationFirstStepFragment.incrementDurationButton = d.b(buttonView, R.id.increment_duration_button, "field 'incrementDurationButton'", AppCompatImageButton.class);
        buttonView.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                cdtAffectationFirstStepFragment.incrementDuration();
            }
        });


        buttonView = d.c(view, R.id.deincrement_duration_button, "field 'deIncrementDurationButton' and method 'deIncrementDuration'");
        cdtAffectationFirstStepFragment.deIncrementDurationButton = d.b(buttonView, R.id.deincrement_duration_button, "field 'deIncrementDurationButton'", AppCompatImageButton.class);
        buttonView.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                cdtAffectationFirstStepFragment.deIncrementDuration();
            }
        });

        // recyclerView and loading are bound as fields only, with no click handler.
        cdtAffectationFirstStepFragment.recyclerView = d.d(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        cdtAffectationFirstStepFragment.loading = d.c(view, R.id.loading, "field 'loading'");
    }
}
