/*
 * Builds and posts a system notification through a fluent Builder obtained from create. Callers
 * set the channel, title, content, summary and optional actions, then call build or show. build
 * registers the channel on API 26 and above and then assembles a NotificationCompat notification;
 * show posts it under the builder's id. Defaults are high priority, auto-cancel on tap and an
 * empty action list.
 */
package app.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.utils.DismissNotificationReceiver;

public class NotificationHelper {

    /**
     * Rejects a null context up front, since the builder uses it for pending intents, the channel
     * and posting.
     */
    public static Builder create(Context context, int id) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        return new Builder(context, id);
    }


    public static class Builder {
        public int notificationId;
        public int priority;
        public String channelName;
        public String channelId;
        public String summary;
        public String title;
        public String content;
        public boolean autoCancel;
        public PendingIntent contentIntent;
        public Context context;
        public List<NotificationCompat.Action> actions;


        /**
         * Text fields, channel fields and contentIntent start null; on API 26 and above,
         * setChannel is needed before build because its id goes into a NotificationChannel.
         */
        public Builder(Context context, int id) {
            this.context = context;
            this.notificationId = id;
            this.priority = NotificationCompat.PRIORITY_HIGH;
            this.autoCancel = true;
            this.actions = new ArrayList<>();
        }

        public Builder addAction(NotificationCompat.Action action) {
            actions.add(action);
            return this;
        }

        public Builder setChannel(String channelName, String channelId) {
            this.channelName = channelName;
            this.channelId = channelId;
            return this;
        }

        public Builder setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder addLaterAction() {
            return addDismissAction("PLUS TARD");
        }

        public Builder addDismissAction(String title) {
            // Intent that dismisses this notification
            Intent dismissIntent = new Intent(context, DismissNotificationReceiver.class);
            dismissIntent.putExtra("notification_id", this.notificationId);
            // A time-based data URI makes this Intent differ under Intent.filterEquals, so the
            // system creates a separate PendingIntent instead of reusing an earlier one with a
            // different notification id.
            dismissIntent.setData(Uri.parse("content://" + System.currentTimeMillis()));
            PendingIntent permanentContentIntent = PendingIntent.getBroadcast(context, 0, dismissIntent, 0);
            // Dismiss action
            actions.add(new NotificationCompat.Action(0, title, permanentContentIntent));
            return this;
        }

        public Builder setContentIntent(PendingIntent contentIntent) {
            this.contentIntent = contentIntent;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Notification build() {
            // Channels exist only from API 26; re-creating a channel with the same id does not
            // duplicate it, so build can be called repeatedly.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName,
                        NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription(summary);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setPriority(priority)
                    .setContentIntent(contentIntent)
                    .setVibrate(new long[]{0})
                    .setAutoCancel(autoCancel);
            for (NotificationCompat.Action action :
                    actions) {
                notificationBuilder.addAction(action);
            }
            return notificationBuilder.build();
        }

        public void show() {
            // Rebuilds the notification on every call; posting with an id already in use replaces
            // the notification shown under that id.
            NotificationManagerCompat.from(context).notify(notificationId, build());
        }
    }
}
