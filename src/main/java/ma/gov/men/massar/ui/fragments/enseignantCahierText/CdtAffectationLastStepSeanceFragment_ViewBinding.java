package ma.gov.men.massar.ui.fragments.enseignantCahierText;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import j.b.b;
import j.b.d;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.FilePickerView;

public class CdtAffectationLastStepSeanceFragment_ViewBinding implements Unbinder {
    /**
     * Binds the description field and file picker, and routes the attach button's clicks to
     * addPjAction.
     */
    public CdtAffectationLastStepSeanceFragment_ViewBinding(CdtAffectationLastStepSeanceFragment cdtAffectationLastStepSeanceFragment, View view) {

        cdtAffectationLastStepSeanceFragment.decriptionContentField = d.d(view, R.id.decriptionContentField, "field 'decriptionContentField'", EditText.class);

        cdtAffectationLastStepSeanceFragment.filePicker = d.d(view, R.id.file_picker, "field 'filePicker'", FilePickerView.class);

        d.c(view, R.id.addPjButton, "method 'addPjAction'")
                .setOnClickListener(new b() {
                    @Override
                    public void a(View view) {
                        cdtAffectationLastStepSeanceFragment.addPjAction();
                    }
                });
    }
}
