/*
 * ButterKnife binding for CdtAffectationSecondStepProgramFragment. It assigns the two
 * RecyclerViews and the two hint TextViews, failing if any is absent or of the wrong type. It also
 * attaches click listeners to choose_program and choose_content.
 */
package ma.gov.men.massar.ui.fragments.enseignantCahierText;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class CdtAffectationSecondStepProgramFragment_ViewBinding implements Unbinder {
    public CdtAffectationSecondStepProgramFragment_ViewBinding(CdtAffectationSecondStepProgramFragment fragment, View view) {
        fragment.programRecyclerView = Utils.findRequiredViewAsType(view, R.id.program_recycler_view, "field 'programRecyclerView'", RecyclerView.class);
        fragment.contentRecyclerView = Utils.findRequiredViewAsType(view, R.id.content_recycler_view, "field 'contentRecyclerView'", RecyclerView.class);
        fragment.programNotSelectedTxt = Utils.findRequiredViewAsType(view, R.id.program_not_selected_text, "field 'programNotSelectedTxt'", TextView.class);
        fragment.programContentNotSelectedTxt = Utils.findRequiredViewAsType(view, R.id.program_content_not_selected_text, "field 'programContentNotSelectedTxt'", TextView.class);
        View programView = Utils.findRequiredView(view, R.id.choose_program, "method 'chooseProgram'");
        // Both listeners pass the clicked view, so chooseProgram tells the buttons apart by id.
        // DebouncingOnClickListener ignores rapid repeat clicks.
        programView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.chooseProgram(v);
            }
        });
        View contentView = Utils.findRequiredView(view, R.id.choose_content, "method 'chooseProgram'");
        contentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.chooseProgram(v);
            }
        });
    }

  /**
   * Empty, so the fields and listeners stay set after unbind.
   */
  @Override public void unbind() {
  }
}
