/*
 * Connects CdtAffectationLastStepProgramFragment to its layout. Five views are stored in fields by
 * id, and two more views, which get no field, receive click listeners that call the fragment's
 * attachment and switch handlers.
 */
package ma.gov.men.massar.ui.fragments.enseignantCahierText;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.FilePickerView;

public class CdtAffectationLastStepProgramFragment_ViewBinding implements Unbinder {
    public CdtAffectationLastStepProgramFragment_ViewBinding(CdtAffectationLastStepProgramFragment cdtAffectationLastStepProgramFragment, View view) {
        // findRequiredViewAsType checks both that the id exists and that the view has the given
        // type, and it fails with the description text otherwise.
        cdtAffectationLastStepProgramFragment.decriptionContentField = Utils.findRequiredViewAsType(view, R.id.decriptionContentField, "field 'decriptionContentField'", EditText.class);
        cdtAffectationLastStepProgramFragment.etapeRecyclerView = Utils.findRequiredViewAsType(view, R.id.etape_recycler_view, "field 'etapeRecyclerView'", RecyclerView.class);
        cdtAffectationLastStepProgramFragment.switchFinished = Utils.findRequiredViewAsType(view, R.id.switch_finished, "field 'switchFinished'", SwitchCompat.class);
        cdtAffectationLastStepProgramFragment.tvTitleEtape = Utils.findRequiredViewAsType(view, R.id.tv_title_etape, "field 'tvTitleEtape'", TextView.class);
        cdtAffectationLastStepProgramFragment.filePicker = Utils.findRequiredViewAsType(view, R.id.file_picker, "field 'filePicker'", FilePickerView.class);

        // The attachment button is only used for its click, so no reference to it is kept.
        Utils.findRequiredView(view, R.id.addPjButton, "method 'addPjAction'")
                        .setOnClickListener(new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View view) {
                                cdtAffectationLastStepProgramFragment.addPjAction();
                            }
                        });


        // The click is set on the switch's whole row, and the handler flips the switch itself.
        Utils.findRequiredView(view, R.id.switch_finished_layout, "method 'notificationNote'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        cdtAffectationLastStepProgramFragment.notificationNote();
                    }
                });
    }

  /**
   * Does nothing, so the views stay referenced after unbinding.
   */
  @Override public void unbind() {
  }
}
