/*
 * Cancels one posted notification through NotificationManagerCompat, taking its id from the
 * intent's "notification_id" extra.
 */
package ma.gov.men.massar.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

/**
 * Cancels the notification whose id is in the "notification_id" extra.
 */
public class DismissNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // When the extra is absent, -1 is passed to cancel unchanged.
        int notificationId = intent.getIntExtra("notification_id", -1);
        NotificationManagerCompat.from(context).cancel(notificationId);
    }
}
