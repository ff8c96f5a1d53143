/*
 * Connects a children-list row's views to its holder: the constructor finds the avatar, name, info
 * and notification views in the inflated row by ID and assigns each, checked against its expected
 * widget type, to the holder field of the same name.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class ChildrenListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  public ChildrenListAdapter$ChildViewHolder_ViewBinding(
      ChildrenListAdapter.ChildViewHolder target, View source) {
    target.childAvatar = Utils.findRequiredViewAsType(source, R.id.childAvatar, "field 'childAvatar'", RoundedImageView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.childName, "field 'childName'", TextView.class);
    target.childInfo = Utils.findRequiredViewAsType(source, R.id.childInfo, "field 'childInfo'", TextView.class);
    target.childNotification = Utils.findRequiredViewAsType(source, R.id.childNotification, "field 'childNotification'", TextView.class);
  }

  /**
   * Nothing is released, so the holder keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
