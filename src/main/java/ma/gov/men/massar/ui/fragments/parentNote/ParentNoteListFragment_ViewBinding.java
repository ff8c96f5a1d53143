/*
 * Resolves the six views the list fragment needs (toolbar, tab layout, indicator, view pager,
 * loading overlay and swipe-refresh layout) from the inflated layout and assigns them to its
 * fields. Each lookup throws if the id is missing, and all but the indicator also check the view's
 * class, so the layout must provide these ids with matching types. The indicator stays a plain
 * View; the fragment casts its layout params to RelativeLayout.LayoutParams.
 */
package ma.gov.men.massar.ui.fragments.parentNote;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class ParentNoteListFragment_ViewBinding implements Unbinder {
  public ParentNoteListFragment_ViewBinding(ParentNoteListFragment target, View source) {
    target.massarToolbar = Utils.findRequiredViewAsType(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
