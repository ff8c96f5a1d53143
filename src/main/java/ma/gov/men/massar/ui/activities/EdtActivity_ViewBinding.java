package ma.gov.men.massar.ui.activities;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.timetableview.TimetableView;

/**
 * The type Edt activity view binding.
 *
 * @see ButterKnife
 */
public class EdtActivity_ViewBinding implements Unbinder {

    /**
     * Instantiates a new Edt activity _view binding.
     *
     * @param target the target
     * @param source the source
     */
    public EdtActivity_ViewBinding(EdtActivity target, View source) {
        // The field and the layout id share the name timetable. showTimetable needs it set before
        // the first SUCCESS status.
        target.timetable = Utils.findRequiredViewAsType(source, R.id.timetable, "field 'timetable'", TimetableView.class);
    }

  @Override public void unbind() {
  }
}
