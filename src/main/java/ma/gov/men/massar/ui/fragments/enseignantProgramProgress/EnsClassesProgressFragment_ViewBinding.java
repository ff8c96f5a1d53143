/*
 * Fills the toolbar, class list, progress ring and percentage text fields of
 * EnsClassesProgressFragment from the inflated view when ButterKnife.bind runs. Each lookup is
 * required, so the layout must contain all four ids with matching view types, or binding throws.
 */
package ma.gov.men.massar.ui.fragments.enseignantProgramProgress;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class EnsClassesProgressFragment_ViewBinding implements Unbinder {
  public EnsClassesProgressFragment_ViewBinding(EnsClassesProgressFragment target, View source) {
    target.massarToolbar = Utils.findRequiredViewAsType(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
    target.classesList = Utils.findRequiredViewAsType(source, R.id.classesList, "field 'classesList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircularProgressBar.class);
    target.progressValue = Utils.findRequiredViewAsType(source, R.id.progressValue, "field 'progressValue'", TextView.class);
  }

  /**
   * Nothing is reset here, so the four fields keep their view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
