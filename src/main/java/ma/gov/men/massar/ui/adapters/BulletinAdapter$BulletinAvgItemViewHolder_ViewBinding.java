/*
 * Binds the three views of a bulletin average row: the subject and note text views, and the
 * coefficient area. The coefficient area is taken as a plain View because bind only changes its
 * visibility. A missing id fails the lookup with the quoted description.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class BulletinAdapter$BulletinAvgItemViewHolder_ViewBinding implements Unbinder {
  public BulletinAdapter$BulletinAvgItemViewHolder_ViewBinding(
      BulletinAdapter.BulletinAvgItemViewHolder target, View source) {
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvSubjectNote = Utils.findRequiredViewAsType(source, R.id.tv_subject_note, "field 'tvSubjectNote'", TextView.class);
    target.coefLayout = Utils.findRequiredView(source, R.id.coef_layout, "field 'coefLayout'");
  }

  @Override
  public void unbind() {
  }
}
