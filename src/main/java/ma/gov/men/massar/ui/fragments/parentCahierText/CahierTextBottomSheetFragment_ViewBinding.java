/*
 * Binds the sheet's two recycler views and its title and subtitle text views into
 * CahierTextBottomSheetFragment. Each lookup is required, so a missing or wrongly typed view
 * throws while the fragment binds. unbind does nothing.
 */
package ma.gov.men.massar.ui.fragments.parentCahierText;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class CahierTextBottomSheetFragment_ViewBinding implements Unbinder {
  public CahierTextBottomSheetFragment_ViewBinding(CahierTextBottomSheetFragment target,
      View source) {
    target.seanceProgramRecyclerView = Utils.findRequiredViewAsType(source, R.id.seance_program_recyclerView, "field 'seanceProgramRecyclerView'", RecyclerView.class);
    target.seanceContentRecyclerView = Utils.findRequiredViewAsType(source, R.id.seance_content_recyclerView, "field 'seanceContentRecyclerView'", RecyclerView.class);
    // The title view is looked up with the id from butterknife.R, while the other three views use
    // the app's R class.
    target.tvTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
