/*
 * Shows a parent's session notifications as rows with an icon, a creation time and a text naming
 * the child. Each row is bound in two phases. bind sets the icon, date and read-state backgrounds
 * at once, then starts a thread that looks up the child's full name and posts the text back to the
 * main thread. The holder remembers the notification it last bound, so a name that arrives late
 * for a recycled row is dropped. Clicks go to the inherited listener with the item at the holder's
 * current position.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Locale;

import ma.gov.men.massar.eleve.R;

import app.absence.model.SessionNotification;
import app.data.repository.ChildRepository;
import app.ui.list.BaseListAdapter;
import app.ui.list.BaseViewHolder;
import app.util.DateUtils;

public class ParentNotificationsAdapter extends BaseListAdapter<Long, SessionNotification, ParentNotificationsAdapter.NotificationViewHolder> {

    /**
     * Replaced by a new ChildRepository each time a view holder is constructed, so all holders use
     * whichever instance was created last.
     */
    public ChildRepository nameResolver;

    public class NotificationViewHolder extends BaseViewHolder<SessionNotification> {

        public Context context;
        @BindView(R.id.notification_icon)
        public ImageView notificationIcon;
        @BindView(R.id.tvDateAndTime)
        public TextView tvDateAndTime;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.iconBg)
        public RelativeLayout iconBg;
        /**
         * The notification most recently passed to bind. loadCompletName compares against it by
         * reference to tell whether the row still shows the same item when the name arrives.
         */
        private SessionNotification boundNotification;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            // Fields annotated with @BindView are filled here, so this must run before any of them
            // is read.
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            nameResolver = new ChildRepository(context);
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // getAdapterPosition is negative while the row has no current position, for example
            // during removal. The check keeps items.get from receiving an invalid index.
            int position = getAdapterPosition();
            if (listener != null && position >= 0)
                listener.onItemClick(items.get(position));
        }

        // Runs on a worker thread; the text is then set on the main thread
        private void loadCompletName(SessionNotification notification) {
            // Blocking lookup by student id. It runs off the main thread, and only the view update
            // is posted.
            String childName = nameResolver.getStudentById(notification.getStudentId()).getCompletName(context);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                // If the holder was rebound to another notification while the lookup ran, the
                // stale name is discarded instead of overwriting the new row's text.
                if (boundNotification == notification) {
                    showNotificationText(notification, childName);
                }
            });
        }

        private void showNotificationText(SessionNotification notification, String childName) {
            // Parses the session start first as a timestamp with a literal trailing Z. If that
            // gives null, it parses again without the Z. Either way the result is a yyyy-MM-dd
            // string.
            String dateString = DateUtils.formatDate(notification.getSessionStart(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd");
            if (dateString == null) {
                dateString = DateUtils.formatDate(notification.getSessionStart(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
            }
            // With no type, the content text is not set at all.
            if (notification.getIncomingNotificationType() == null) {
                return;
            }
            // Only the continuous-assessment cases pass the formatted session date into the
            // string; the others take only the child name. Values not listed leave the text
            // unchanged.
            switch (notification.getIncomingNotificationType()) {
                case CONTROLE_CONTINU_AJOUTE:
                case CONTROLE_CONTINU_MODIFIE:
                    tvContent.setText(context.getString(R.string.new_cc_scheduled_on, childName, dateString));
                    break;
                case CONTROLE_CONTINU_SUPPRIME:
                    tvContent.setText(context.getString(R.string.cc_cancelled_on, childName, dateString));
                    break;
                case ABSENCE_AJOUTE:
                    tvContent.setText(context.getString(R.string.new_absence_on, childName));
                    break;
                case ABSENCE_MODIFIEE:
                    tvContent.setText(context.getString(R.string.absence_removed_on, childName));
                    break;
                case DEVOIR_AJOUTE:
                case DEVOIR_MODIFIE:
                    tvContent.setText(context.getString(R.string.new_homework_assigned_on, childName));
                    break;
                case DEVOIR_SUPPRIME:
                    tvContent.setText(context.getString(R.string.homework_deleted_on, childName));
                    break;
                case DEVOIR_APPRECIATION_AJOUTE:
                    tvContent.setText(context.getString(R.string.new_homework_appreciation_on, childName));
                    break;
                case DEVOIR_CORRECTION_AJOUTE:
                    tvContent.setText(context.getString(R.string.new_homework_correction_on, childName));
                    break;
                case DEVOIR_CORRECTION_MODIFIE:
                    tvContent.setText(context.getString(R.string.homework_correction_modifie_on, childName));
                    break;
                case DEVOIR_CORRECTION_SUPPRIME:
                    tvContent.setText(context.getString(R.string.homework_correction_supprime_on, childName));
                    break;
                case NOTE_AJOUTEE:
                case NOTE_MODIFIEE:
                    tvContent.setText(context.getString(R.string.new_note_submitted_on, childName));
                    break;
                case CDT_AJOUTEE:
                    tvContent.setText(context.getString(R.string.new_cdt_on, childName));
                    break;
            }
        }

        @Override
        public void bind(SessionNotification notification) {
            // The icon is replaced only when a type is present; with a null type the image view
            // keeps its current drawable.
            if (notification.getIncomingNotificationType() != null) {
                int drawable = -1;
                switch (notification.getIncomingNotificationType()) {

                    case CONTROLE_CONTINU_AJOUTE:
                    case CONTROLE_CONTINU_MODIFIE:
                    case CONTROLE_CONTINU_SUPPRIME:
                        drawable = R.drawable.ic_exam;
                        break;
                    case ABSENCE_AJOUTE:
                    case ABSENCE_MODIFIEE:
                        drawable = R.drawable.ic_absence;
                        break;
                    case DEVOIR_AJOUTE:
                    case DEVOIR_MODIFIE:
                    case DEVOIR_SUPPRIME:
                    case DEVOIR_APPRECIATION_AJOUTE:
                    case DEVOIR_CORRECTION_AJOUTE:
                    case DEVOIR_CORRECTION_MODIFIE:
                    case DEVOIR_CORRECTION_SUPPRIME:
                        drawable = R.drawable.ic_homework;
                        break;
                    case NOTE_AJOUTEE:
                    case NOTE_MODIFIEE:
                        drawable = R.drawable.ic_notes;
                        break;
                    case CDT_AJOUTEE:
                        drawable = R.drawable.cahier_de_texte;
                        break;
                }

                Drawable notificationIconDrwable = ContextCompat.getDrawable(context, drawable);
                notificationIcon.setImageDrawable(notificationIconDrwable);
            }
            // Day name, day, month name, year and 24-hour time, in the device's default locale.
            final SimpleDateFormat timeFormat = new SimpleDateFormat("EEEE dd MMMM yyyy, HH:mm", Locale.getDefault());

            // This raw text is replaced by the formatted date near the end of bind.
            tvDateAndTime.setText(notification.getCreatedAt().toString());
            // Recorded before the thread starts, so the posted callback compares against this
            // notification.
            boundNotification = notification;
            // Each bind starts its own thread, and the content text appears only after the lookup
            // finishes.
            new Thread(() -> loadCompletName(notification)).start();

            // Unread rows get the plain item background and a white icon background. Read rows get
            // the _read item background and a blueish icon background.
            if (!notification.isRead()) {
                itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.notification_item_bg));
                iconBg.setBackground(ContextCompat.getDrawable(context, R.drawable.notification_icon_bg_white));
            } else {
                itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.notification_item_bg_read));
                iconBg.setBackground(ContextCompat.getDrawable(context, R.drawable.notification_icon_bg_blueish));
            }

            // Any formatting failure is rethrown as an unchecked exception instead of leaving the
            // date empty.
            try {
                String  notificationDateDay = timeFormat.format(notification.getCreatedAt());
                tvDateAndTime.setText(notificationDateDay);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while parent still
        // supplies the layout parameters.
        return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item_layout, parent, false));
    }


}
