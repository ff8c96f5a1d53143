/*
 * Fills EnsCalendarFragment's toolbar, its exam and holiday panels with their date and title
 * texts, and the session list container from the inflated view. Each lookup is required, so a
 * missing id or a view of the wrong type stops binding with a message naming the field. unbind is
 * empty, so the fields stay assigned.
 */
package ma.gov.men.massar.ui.fragments.enseignantCalendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class EnsCalendarFragment_ViewBinding implements Unbinder {
  public EnsCalendarFragment_ViewBinding(EnsCalendarFragment target, View source) {
    target.massarToolbar = Utils.findRequiredViewAsType(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
    target.layoutEvent = Utils.findRequiredViewAsType(source, R.id.event, "field 'layoutEvent'", LinearLayout.class);
    target.eventDate = Utils.findRequiredViewAsType(source, R.id.eventDate, "field 'eventDate'", TextView.class);
    target.eventTitle = Utils.findRequiredViewAsType(source, R.id.eventTitle, "field 'eventTitle'", TextView.class);
    target.layoutHoliday = Utils.findRequiredViewAsType(source, R.id.holiday, "field 'layoutHoliday'", LinearLayout.class);
    target.holidayDate = Utils.findRequiredViewAsType(source, R.id.holidayDate, "field 'holidayDate'", TextView.class);
    target.holidayTitle = Utils.findRequiredViewAsType(source, R.id.holidayTitle, "field 'holidayTitle'", TextView.class);
    // Container that hideDetailViews and showDayDetails show or hide.
    target.detailListContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container_seance_list, "field 'detailListContainer'", FragmentContainerView.class);
  }

  @Override
  public void unbind() {
  }
}
