/*
 * Binds the avatar, name, orangeBg and specifiedBg views of a row in the notes adapter to its
 * holder fields. Each lookup throws with the field name when the id is missing from the row or the
 * view has another type, and unbind leaves the fields set.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import ma.gov.men.massar.eleve.R;

public class StudentsWithNotesAdapter$StudentViewHolder_ViewBinding implements Unbinder {
  public StudentsWithNotesAdapter$StudentViewHolder_ViewBinding(
      StudentsWithNotesAdapter.StudentViewHolder target, View source) {
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.orangeBg = Utils.findRequiredViewAsType(source, R.id.orangeBg, "field 'orangeBg'", RelativeLayout.class);
    target.specifiedBg = Utils.findRequiredViewAsType(source, R.id.specifiedBg, "field 'specifiedBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
