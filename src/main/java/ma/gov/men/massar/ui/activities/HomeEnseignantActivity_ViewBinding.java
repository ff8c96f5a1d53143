/*
 * Connects HomeEnseignantActivity to its inflated layout: the home container and the tab bar are
 * looked up by id and stored in the activity's fields, and taps on the services menu view call
 * services().
 */
package ma.gov.men.massar.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ma.gov.men.massar.eleve.R;

public class HomeEnseignantActivity_ViewBinding implements Unbinder {
    public HomeEnseignantActivity_ViewBinding(final HomeEnseignantActivity target, View source) {
        target.home_layout = Utils.findRequiredView(source, R.id.ens_home_layout, "field 'home_layout'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
        // The menu view gets no field, only a click listener, and its debouncing filter runs
        // before the 500 ms check inside services().
        Utils.findRequiredView(source, R.id.menuServices, "method 'services'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.services();
            }
        });
    }

  @Override public void unbind() {
  }
}
