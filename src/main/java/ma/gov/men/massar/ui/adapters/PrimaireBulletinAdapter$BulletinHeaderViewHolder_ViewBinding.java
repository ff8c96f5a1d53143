/*
 * Finds the subject text and the RelativeLayout root of BulletinHeaderViewHolder in an inflated
 * row and assigns them to the holder, then clears both on unbind. The root must exist as a
 * RelativeLayout because the holder resizes and hides it. A second unbind throws because the
 * stored target is already null.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class PrimaireBulletinAdapter$BulletinHeaderViewHolder_ViewBinding implements Unbinder {
  private PrimaireBulletinAdapter.BulletinHeaderViewHolder target;

  public PrimaireBulletinAdapter$BulletinHeaderViewHolder_ViewBinding(PrimaireBulletinAdapter.BulletinHeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrimaireBulletinAdapter.BulletinHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubject = null;
    target.root = null;
  }
}
