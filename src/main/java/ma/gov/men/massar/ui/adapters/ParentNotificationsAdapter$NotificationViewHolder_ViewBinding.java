/*
 * Looks up the four views that NotificationViewHolder declares (icon, date text, content text,
 * icon background) in an inflated row and stores them in the holder's fields. unbind later sets
 * those fields back to null. Each lookup is required, so a layout missing one of these ids or
 * using another view type fails in the constructor.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class ParentNotificationsAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ParentNotificationsAdapter.NotificationViewHolder target;

  public ParentNotificationsAdapter$NotificationViewHolder_ViewBinding(ParentNotificationsAdapter.NotificationViewHolder target,
      View source) {
    this.target = target;

    target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.notification_icon, "field 'notificationIcon'", ImageView.class);
    target.tvDateAndTime = Utils.findRequiredViewAsType(source, R.id.tvDateAndTime, "field 'tvDateAndTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.iconBg = Utils.findRequiredViewAsType(source, R.id.iconBg, "field 'iconBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentNotificationsAdapter.NotificationViewHolder target = this.target;
    // A second unbind reaches this throw because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationIcon = null;
    target.tvDateAndTime = null;
    target.tvContent = null;
    target.iconBg = null;
  }
}
