/*
 * Copies four views from the inflated layout into BulletinActivity's fields: the toolbar, a
 * placeholder, the tab strip and the pager. Each lookup goes through ButterKnife's required-view
 * helpers, which throw if an id is absent or the view has the wrong type.
 */
package ma.gov.men.massar.ui.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

/**
 * The type BulletinActivity view binding.
 *
 * @see ButterKnife
 */
public class BulletinActivity_ViewBinding implements Unbinder {

    /**
     * Instantiates a new BulletinActivity _view binding.
     *
     * @param target the target
     * @param source the source
     */
    public BulletinActivity_ViewBinding(BulletinActivity target, View source) {
        target.massarToolbar = Utils.findRequiredViewAsType(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
        target.placeholder = Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

  /**
   * Nothing is cleared here, so the target's fields keep their views after unbinding.
   */
  @Override public void unbind() {
  }
}
