/*
 * Binds the exams fragment's five view fields from the inflated layout: the constructor looks up
 * each id in the source view and casts it to the field's type, failing with the quoted field name
 * when a view is absent.
 */
package ma.gov.men.massar.ui.fragments.parentExams;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class ParentControlsAndExamsFragment_ViewBinding implements Unbinder {
  /**
   * Unbinding does nothing, so the fragment keeps its view references.
   */
  @Override
  public void unbind() {
  }
  public ParentControlsAndExamsFragment_ViewBinding(ParentControlsAndExamsFragment target, View source) {
    target.massarToolbar = Utils.findRequiredViewAsType(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
    target.layoutEvent = Utils.findRequiredViewAsType(source, R.id.event, "field 'layoutEvent'", LinearLayout.class);
    target.eventDate = Utils.findRequiredViewAsType(source, R.id.eventDate, "field 'eventDate'", TextView.class);
    target.eventTitle = Utils.findRequiredViewAsType(source, R.id.eventTitle, "field 'eventTitle'", TextView.class);
    target.detailListContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container_seance_list, "field 'detailListContainer'", FragmentContainerView.class);
  }
}
