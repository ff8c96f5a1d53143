/*
 * Fills the status list and toolbar fields of TeacherFamilyStatusFragment from an inflated view.
 * Each lookup goes through Utils.findRequiredViewAsType, which fails when the view is missing or
 * of another type.
 */
package ma.gov.men.massar.ui.fragments.enseignantProfile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class TeacherFamilyStatusFragment_ViewBinding implements Unbinder {

    /**
     * The two lookups do not depend on each other, so their order has no effect on the result.
     */
    public TeacherFamilyStatusFragment_ViewBinding(
            TeacherFamilyStatusFragment target, View source) {
        target.statusList = Utils.findRequiredViewAsType(source,
                R.id.statusList, "field 'statusList'", RecyclerView.class);
        target.massarToolbar = Utils.findRequiredViewAsType(source,
                R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);

    }


  /**
   * Leaves both fields pointing at their views.
   */
  @Override public void unbind() {
  }
}
