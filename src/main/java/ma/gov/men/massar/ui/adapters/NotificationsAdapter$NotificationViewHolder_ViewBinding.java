/*
 * Fills a NotificationViewHolder's icon, date text, content text and icon background by finding
 * each view by id in the row and casting it to the field's type. A view that is missing, or of
 * another type, raises an exception naming the field.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class NotificationsAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
    public NotificationsAdapter$NotificationViewHolder_ViewBinding(NotificationsAdapter.NotificationViewHolder target, View source) {
        target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.notification_icon, "field 'notificationIcon'", ImageView.class);
        target.tvDateAndTime = Utils.findRequiredViewAsType(source, R.id.tvDateAndTime, "field 'tvDateAndTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        // The cast requires iconBg to be a RelativeLayout in the row layout.
        target.iconBg = Utils.findRequiredViewAsType(source, R.id.iconBg, "field 'iconBg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
