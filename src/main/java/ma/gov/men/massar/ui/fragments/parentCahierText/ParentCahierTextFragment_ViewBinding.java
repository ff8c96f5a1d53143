/*
 * Binds the toolbar and the swipe refresh layout into ParentCahierTextFragment. Both lookups are
 * required and throw if a view is missing. unbind does nothing.
 */
package ma.gov.men.massar.ui.fragments.parentCahierText;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class ParentCahierTextFragment_ViewBinding implements Unbinder {
  public ParentCahierTextFragment_ViewBinding(ParentCahierTextFragment target, View source) {
    target.massarToolbar = Utils.findRequiredViewAsType(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
    // The swipe refresh layout is bound by id swiperefresh and must be a SwipeRefreshLayout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
