/*
 * Binds NotificationsFragment's list and empty-message views by id. If either id is missing from
 * the layout, the constructor throws, and no click handlers are attached here.
 */
package ma.gov.men.massar.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class NotificationsFragment_ViewBinding implements Unbinder {

  public NotificationsFragment_ViewBinding(NotificationsFragment fragment, View source) {
    fragment.notificationsRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.notification_recycler_view, "field 'notificationsRecyclerView'", RecyclerView.class);
    fragment.noNotificationTextView =
        Utils.findRequiredViewAsType(source, R.id.noNotifMessage, "field 'noNotificationTextView'", TextView.class);
  }

  @Override public void unbind() {
  }
}
