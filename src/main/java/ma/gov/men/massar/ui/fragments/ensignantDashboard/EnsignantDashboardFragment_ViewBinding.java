package ma.gov.men.massar.ui.fragments.ensignantDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;

import j.b.d;

import ma.gov.men.massar.eleve.R;

public class EnsignantDashboardFragment_ViewBinding implements Unbinder {

    public EnsignantDashboardFragment_ViewBinding(EnsignantDashboardFragment target, View source) {
        target.layoutHoliday = d.d(source, R.id.holiday, "field 'layoutHoliday'", LinearLayout.class);
        target.holidayDate = d.d(source, R.id.holidayDate, "field 'holidayDate'", TextView.class);
        target.holidayTitle = d.d(source, R.id.holidayTitle, "field 'holidayTitle'", TextView.class);
        target.detailListContainer = d.d(source, R.id.fragment_container_seance_list, "field 'detailListContainer'", FragmentContainerView.class);
    }

}
