/*
 * Looks up the date, description and arrow views of a homework row by id and sets them on a
 * HomeworkViewHolder. Each lookup is required and cast to its declared type.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class SchoolingHomeworkAdapter$HomeworkViewHolder_ViewBinding implements Unbinder {
  public SchoolingHomeworkAdapter$HomeworkViewHolder_ViewBinding(SchoolingHomeworkAdapter.HomeworkViewHolder target, View source) {
    target.homeworkDate = Utils.findRequiredViewAsType(source, R.id.homeworkDate, "field 'homeworkDate'", TextView.class);
    target.homeworkDescription = Utils.findRequiredViewAsType(source, R.id.homeworkDescription, "field 'homeworkDescription'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
  }

  /**
   * Releases nothing; the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
