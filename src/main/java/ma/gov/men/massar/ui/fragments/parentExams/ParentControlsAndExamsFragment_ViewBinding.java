package ma.gov.men.massar.ui.fragments.parentExams;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;

import j.b.d;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

/**
 * Assigns the five bound fields from the given source view. unbind does nothing, so the fields
 * keep their views.
 */
public class ParentControlsAndExamsFragment_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }
  public ParentControlsAndExamsFragment_ViewBinding(ParentControlsAndExamsFragment target, View source) {
    target.massarToolbar = d.d(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
    target.layoutEvent = d.d(source, R.id.event, "field 'layoutEvent'", LinearLayout.class);
    target.eventDate = d.d(source, R.id.eventDate, "field 'eventDate'", TextView.class);
    target.eventTitle = d.d(source, R.id.eventTitle, "field 'eventTitle'", TextView.class);
    target.detailListContainer = d.d(source, R.id.fragment_container_seance_list, "field 'detailListContainer'", FragmentContainerView.class);
  }
}
