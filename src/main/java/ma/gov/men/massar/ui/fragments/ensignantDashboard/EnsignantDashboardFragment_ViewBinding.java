/*
 * Fills the four view fields of the dashboard fragment from an inflated view by resource id. Each
 * lookup is required and cast to the field's type, and the quoted field name identifies the field
 * when a view is absent or of another type. unbind has an empty body, so the fields keep their
 * views after it runs.
 */
package ma.gov.men.massar.ui.fragments.ensignantDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class EnsignantDashboardFragment_ViewBinding implements Unbinder {

    public EnsignantDashboardFragment_ViewBinding(EnsignantDashboardFragment target, View source) {
        target.layoutHoliday = Utils.findRequiredViewAsType(source, R.id.holiday, "field 'layoutHoliday'", LinearLayout.class);
        target.holidayDate = Utils.findRequiredViewAsType(source, R.id.holidayDate, "field 'holidayDate'", TextView.class);
        target.holidayTitle = Utils.findRequiredViewAsType(source, R.id.holidayTitle, "field 'holidayTitle'", TextView.class);
        target.detailListContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container_seance_list, "field 'detailListContainer'", FragmentContainerView.class);
    }


  @Override public void unbind() {
  }
}
