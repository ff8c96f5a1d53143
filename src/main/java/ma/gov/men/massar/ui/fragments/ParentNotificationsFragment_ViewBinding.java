/*
 * Binds ParentNotificationsFragment's toolbar, notification list and empty-message views by
 * resource id. Unlike the teacher notifications binding, it also requires the massarToolbar id, so
 * the shared layout must contain it. No click handlers are attached here, because the fragment
 * sets its own list listener.
 */
package ma.gov.men.massar.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class ParentNotificationsFragment_ViewBinding implements Unbinder {

    public ParentNotificationsFragment_ViewBinding(ParentNotificationsFragment fragment, View source) {
        fragment.massarToolbar =
                Utils.findRequiredViewAsType(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
        fragment.notificationsRecyclerView =
                Utils.findRequiredViewAsType(source, R.id.notification_recycler_view, "field 'notificationsRecyclerView'", RecyclerView.class);
        fragment.noNotificationTextView =
                Utils.findRequiredViewAsType(source, R.id.noNotifMessage, "field 'noNotificationTextView'", TextView.class);
    }

  @Override public void unbind() {
  }
}
