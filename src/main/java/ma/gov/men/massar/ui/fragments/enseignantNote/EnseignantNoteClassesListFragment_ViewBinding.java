/*
 * Fills the six view fields of EnseignantNoteClassesListFragment from an inflated view by id. Each
 * lookup goes through Utils.findRequiredViewAsType, which fails if the view is absent or of
 * another type, and the quoted field name is used in that failure message.
 */
package ma.gov.men.massar.ui.fragments.enseignantNote;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class EnseignantNoteClassesListFragment_ViewBinding implements Unbinder {

    /**
     * Each assignment is an independent lookup, so their order has no effect. The fields stay set
     * on the target after this constructor returns.
     */
    public EnseignantNoteClassesListFragment_ViewBinding(EnseignantNoteClassesListFragment target, View source) {
        target.ClassesList = Utils.findRequiredViewAsType(source,
                R.id.seance_list_recyclerView, "field 'ClassesList'", RecyclerView.class);
        target.massarToolbar = Utils.findRequiredViewAsType(source,
                R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
        target.loading = Utils.findRequiredViewAsType(source,
                R.id.loading, "field 'loading'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

        target.noData = Utils.findRequiredViewAsType(source, R.id.seance_not_data,
                "field 'noData'", TextView.class);
        target.dataLayout = Utils.findRequiredViewAsType(source,
                R.id.dataLayout, "field 'dataLayout'", LinearLayout.class);


    }


  /**
   * Clears no fields, so the fragment keeps its view references after unbind.
   */
  @Override public void unbind() {
  }
}
