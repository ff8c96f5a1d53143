/*
 * Connects CdtAffectationLastStepSeanceFragment to its layout: two views go into fields by id, and
 * the attachment button gets a debounced click listener that calls addPjAction.
 */
package ma.gov.men.massar.ui.fragments.enseignantCahierText;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.FilePickerView;

public class CdtAffectationLastStepSeanceFragment_ViewBinding implements Unbinder {
    public CdtAffectationLastStepSeanceFragment_ViewBinding(CdtAffectationLastStepSeanceFragment cdtAffectationLastStepSeanceFragment, View view) {

        cdtAffectationLastStepSeanceFragment.decriptionContentField = Utils.findRequiredViewAsType(view, R.id.decriptionContentField, "field 'decriptionContentField'", EditText.class);

        cdtAffectationLastStepSeanceFragment.filePicker = Utils.findRequiredViewAsType(view, R.id.file_picker, "field 'filePicker'", FilePickerView.class);

        // The button's click is bound without storing a reference to the button.
        Utils.findRequiredView(view, R.id.addPjButton, "method 'addPjAction'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        cdtAffectationLastStepSeanceFragment.addPjAction();
                    }
                });
    }

  /**
   * Does nothing, so the fragment's fields are not cleared on unbind.
   */
  @Override public void unbind() {
  }
}
