package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

/**
 * Fills className, progressBar and textProgress from the row view by id. R.id.class_name feeds
 * className. Each id must exist in course_class_item with the stated type.
 */
public class CourseClassesAdapter$ClasseViewHolder_ViewBinding implements Unbinder {
  public CourseClassesAdapter$ClasseViewHolder_ViewBinding(
      CourseClassesAdapter.ClasseViewHolder target, View source) {
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircularProgressBar.class);
    target.textProgress = Utils.findRequiredViewAsType(source, R.id.textProgress, "field 'textProgress'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
