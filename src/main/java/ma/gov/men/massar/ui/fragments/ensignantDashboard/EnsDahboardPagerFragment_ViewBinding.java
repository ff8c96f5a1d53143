/*
 * Assigns the fragment's ViewPager from its inflated layout, throwing with the field name if the
 * id is missing; unbind releases nothing.
 */
package ma.gov.men.massar.ui.fragments.ensignantDashboard;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class EnsDahboardPagerFragment_ViewBinding implements Unbinder {
  public EnsDahboardPagerFragment_ViewBinding(EnsDahboardPagerFragment target, View source) {
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override public void unbind() {
  }
}
