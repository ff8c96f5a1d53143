package ma.gov.men.massar.ui.fragments.enseignantCahierText;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import j.b.b;
import j.b.d;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.FilePickerView;

public class CdtAffectationLastStepProgramFragment_ViewBinding implements Unbinder {
    /**
     * Binds the last-step programme views. The attach button and the whole switch row are wired
     * only as click targets, not stored as fields.
     */
    public CdtAffectationLastStepProgramFragment_ViewBinding(CdtAffectationLastStepProgramFragment cdtAffectationLastStepProgramFragment, View view) {
        cdtAffectationLastStepProgramFragment.decriptionContentField = d.d(view, R.id.decriptionContentField, "field 'decriptionContentField'", EditText.class);
        cdtAffectationLastStepProgramFragment.etapeRecyclerView = d.d(view, R.id.etape_recycler_view, "field 'etapeRecyclerView'", RecyclerView.class);
        cdtAffectationLastStepProgramFragment.switchFinished = d.d(view, R.id.switch_finished, "field 'switchFinished'", SwitchCompat.class);
        cdtAffectationLastStepProgramFragment.tvTitleEtape = d.d(view, R.id.tv_title_etape, "field 'tvTitleEtape'", TextView.class);
        cdtAffectationLastStepProgramFragment.filePicker = d.d(view, R.id.file_picker, "field 'filePicker'", FilePickerView.class);

        d.c(view, R.id.addPjButton, "method 'addPjAction'")
                        .setOnClickListener(new b() {
                            @Override
                            public void a(View view) {
                                cdtAffectationLastStepProgramFragment.addPjAction();
                            }
                        });


        // The click is on the row layout, while switch_finished itself is bound as a field above,
        // so notificationNote does the toggling.
        d.c(view, R.id.switch_finished_layout, "method 'notificationNote'")
                .setOnClickListener(new b() {
                    @Override
                    public void a(View view) {
                        cdtAffectationLastStepProgramFragment.notificationNote();
                    }
                });
    }
}
