/*
 * Binds the label text and the root layout of a selectable type row, so that the holder's bind can
 * set the text color and background. Each lookup fails with the quoted field description if the id
 * is absent.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CahierTextTypeAdapter$CahierTextTypeViewHolder_ViewBinding implements Unbinder {
  public CahierTextTypeAdapter$CahierTextTypeViewHolder_ViewBinding(
      CahierTextTypeAdapter.CahierTextTypeViewHolder target, View source) {
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, ma.gov.men.massar.eleve.R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
