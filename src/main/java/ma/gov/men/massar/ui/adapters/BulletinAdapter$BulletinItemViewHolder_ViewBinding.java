/*
 * Binds a bulletin note row's subject, coefficient and note text views, plus the coefficient area.
 * The coefficient area is only shown or hidden, so it is found as a plain View. Any missing id
 * stops the lookup with the quoted field description.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class BulletinAdapter$BulletinItemViewHolder_ViewBinding implements Unbinder {
  public BulletinAdapter$BulletinItemViewHolder_ViewBinding(
      BulletinAdapter.BulletinItemViewHolder target, View source) {
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvCoef = Utils.findRequiredViewAsType(source, R.id.tv_coef, "field 'tvCoef'", TextView.class);
    target.tvSubjectNote = Utils.findRequiredViewAsType(source, R.id.tv_subject_note, "field 'tvSubjectNote'", TextView.class);
    target.coefLayout = Utils.findRequiredView(source, R.id.coef_layout, "field 'coefLayout'");
  }

  @Override
  public void unbind() {
  }
}
