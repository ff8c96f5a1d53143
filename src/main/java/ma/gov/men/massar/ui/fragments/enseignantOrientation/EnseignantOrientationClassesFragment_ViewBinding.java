/*
 * Fills the six view fields of EnseignantOrientationClassesFragment from an inflated view by id.
 * Each lookup uses Utils.findRequiredViewAsType, which fails on a missing view or on one of the
 * wrong type, and names the quoted field in its message.
 */
package ma.gov.men.massar.ui.fragments.enseignantOrientation;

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

public class EnseignantOrientationClassesFragment_ViewBinding implements Unbinder {

    /**
     * The parameter named view is the fragment, and source is the inflated layout. The lookups do
     * not depend on each other, so their order has no effect.
     */
    public EnseignantOrientationClassesFragment_ViewBinding(
            EnseignantOrientationClassesFragment view, View source) {
        view.ClassesList = Utils.findRequiredViewAsType(source,
                R.id.seance_list_recyclerView, "field 'ClassesList'", RecyclerView.class);
        view.loading = Utils.findRequiredViewAsType(source,
                R.id.loading, "field 'loading'", RelativeLayout.class);
        view.massarToolbar = Utils.findRequiredViewAsType(source,
                R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
        view.swipeRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view.noData = Utils.findRequiredViewAsType(source, R.id.seance_not_data,
                "field 'noData'", TextView.class);
        view.dataLayout = Utils.findRequiredViewAsType(source,
                R.id.dataLayout, "field 'dataLayout'", LinearLayout.class);
    }


  /**
   * Clears nothing, so the fragment's view fields keep their references after this call.
   */
  @Override public void unbind() {
  }
}
