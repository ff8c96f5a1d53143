/*
 * Fills the two view fields of TeacherAdministrativeStatusFragment, the status list and the
 * toolbar. Each lookup uses Utils.findRequiredViewAsType, which fails on an absent view or a wrong
 * type.
 */
package ma.gov.men.massar.ui.fragments.enseignantProfile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class TeacherAdministrativeStatusFragment_ViewBinding implements Unbinder {

    /**
     * The two lookups do not depend on each other, so their order has no effect.
     */
    public TeacherAdministrativeStatusFragment_ViewBinding(TeacherAdministrativeStatusFragment target, View source) {
        target.statusList = Utils.findRequiredViewAsType(source,
                R.id.statusList, "field 'statusList'", RecyclerView.class);
        target.massarToolbar = Utils.findRequiredViewAsType(source, R.id.massarToolbar,"field 'massarToolbar'", MassarToolbar.class);

    }


  /**
   * Leaves both fields set.
   */
  @Override public void unbind() {
  }
}
