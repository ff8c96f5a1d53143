/*
 * Binds the root layout and the coefficient text of a bulletin header row. The root is fetched as
 * a RelativeLayout because bind resizes and hides the whole row through it.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class BulletinAdapter$BulletinHeaderViewHolder_ViewBinding implements Unbinder {
  public BulletinAdapter$BulletinHeaderViewHolder_ViewBinding(
      BulletinAdapter.BulletinHeaderViewHolder target, View source) {
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.tvCoef = Utils.findRequiredViewAsType(source, R.id.tv_coef, "field 'tvCoef'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
