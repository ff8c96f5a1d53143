/*
 * Connects each view field of a cursus year row holder to its view in the inflated row, so the
 * holder can set the row's texts and show or hide the timeline pieces when it is bound.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class CursurScolaireAdapter$CursusScolaireViewHolder_ViewBinding implements Unbinder {
  public CursurScolaireAdapter$CursusScolaireViewHolder_ViewBinding(
      CursurScolaireAdapter.CursusScolaireViewHolder target, View source) {
    // findRequiredViewAsType finds the id under source and casts it to TextView; if the view is
    // missing it throws, and the quoted field name goes into the message.
    target.moy = Utils.findRequiredViewAsType(source, R.id.moy, "field 'moy'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.schoolYear = Utils.findRequiredViewAsType(source, R.id.school_year, "field 'schoolYear'", TextView.class);
    // The three timeline pieces stay plain Views, since the adapter only changes their visibility.
    target.timeLinePipeBottom = Utils.findRequiredView(source, R.id.timeLinePipeBottom, "field 'timeLinePipeBottom'");
    target.timeLinePipeTop = Utils.findRequiredView(source, R.id.timeLinePipeTop, "field 'timeLinePipeTop'");
    target.timeLinePipeDot = Utils.findRequiredView(source, R.id.timeLinePipeDot, "field 'timeLinePipeDot'");
  }

  @Override
  public void unbind() {
  }
}
