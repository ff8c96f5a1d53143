/*
 * Finds the subject and note text views of BulletinItemViewHolder in an inflated note row, assigns
 * them to the holder, and clears both on unbind. A layout lacking either id, or using another view
 * class, fails in the constructor. Calling unbind twice throws because the target is nulled on the
 * first call.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class PrimaireBulletinAdapter$BulletinItemViewHolder_ViewBinding implements Unbinder {
  private PrimaireBulletinAdapter.BulletinItemViewHolder target;

  public PrimaireBulletinAdapter$BulletinItemViewHolder_ViewBinding(PrimaireBulletinAdapter.BulletinItemViewHolder target,
      View source) {
    this.target = target;

    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvSubjectNote = Utils.findRequiredViewAsType(source, R.id.tv_subject_note, "field 'tvSubjectNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrimaireBulletinAdapter.BulletinItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubject = null;
    target.tvSubjectNote = null;
  }
}
