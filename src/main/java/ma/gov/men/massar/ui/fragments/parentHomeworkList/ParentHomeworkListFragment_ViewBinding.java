/*
 * Binds the homework fragment's toolbar and swipe-refresh layout by id, casting each to its field
 * type and failing with the quoted field name if either view is missing; unbind does nothing.
 */
package ma.gov.men.massar.ui.fragments.parentHomeworkList;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class ParentHomeworkListFragment_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }
  public ParentHomeworkListFragment_ViewBinding(ParentHomeworkListFragment target, View source) {
    target.massarToolbar = Utils.findRequiredViewAsType(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }
}
