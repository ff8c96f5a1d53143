/*
 * Binds this fragment's four views by id when ButterKnife.bind is called with the fragment and its
 * root view. Each lookup throws if the id is missing from the layout or has a different view type.
 */
package ma.gov.men.massar.ui.fragments.calendarDetails.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class DetailsFragment_ViewBinding
implements Unbinder {
    public DetailsFragment_ViewBinding(DetailsFragment detailsFragment, View view) {
        detailsFragment.recyclerView_seance = Utils.findRequiredViewAsType(view, R.id.seance_list_recyclerView, "field 'recyclerView_seance'", RecyclerView.class);
        detailsFragment.seance_no_data_text = Utils.findRequiredViewAsType(view, R.id.seance_not_data, "field 'seance_no_data_text'", TextView.class);
        detailsFragment.seance_data_view = Utils.findRequiredViewAsType(view, R.id.seance_data, "field 'seance_data_view'", LinearLayout.class);
        detailsFragment.recyclerViewTitle = Utils.findRequiredViewAsType(view, R.id.recyclerViewTitle, "field 'recyclerViewTitle'", TextView.class);
    }

  /**
   * Does nothing, so the bound fields keep their views after unbinding.
   */
  @Override public void unbind() {
  }
}
