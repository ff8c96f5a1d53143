/*
 * Lists notifications, one row each with a type icon, the body text and the creation time, and
 * draws read and unread rows on different backgrounds. Each holder fills itself from one
 * Notification2 in bind. A tap is forwarded to the adapter's item listener with the item at the
 * row's current position.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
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

import app.absence.model.Notification2;
import app.ui.list.BaseListAdapter;
import app.ui.list.BaseViewHolder;

public class NotificationsAdapter extends BaseListAdapter<Long, Notification2, NotificationsAdapter.NotificationViewHolder> {

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item_layout, parent, false);
        return new NotificationViewHolder(itemView);
    }

    public class NotificationViewHolder extends BaseViewHolder<Notification2> {

        @BindView(R.id.tvDateAndTime)
        public TextView tvDateAndTime;

        @BindView(R.id.tvContent)
        public TextView tvContent;

        @BindView(R.id.notification_icon)
        public ImageView notificationIcon;

        @BindView(R.id.iconBg)
        public RelativeLayout iconBg;

        /**
         * Row context, taken once at creation and used for every drawable lookup in bind.
         */
        public Context context;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();

            // The listener is set once per holder and looks up the item only at tap time, so a
            // recycled holder reports whichever item it shows at that moment.
            itemView.setOnClickListener(view -> {
                onItemClicked(view);
            });
        }

        /**
         * getAdapterPosition returns NO_POSITION (-1) while the row is pending layout or detached,
         * and such taps are ignored. With no listener set, taps do nothing.
         */
        private void onItemClicked(View view) {
            int position = getAdapterPosition();
            if (listener != null && position != -1) {
                listener.onItemClick(items.get(position));
            }
        }


        @Override
        public void bind(Notification2 item) {

            int resId;
            // Exam (CC), absence and homework notifications each get their own icon; any other
            // type value falls back to the notes icon.
            switch (item.getType()){
                case CC:
                    resId = R.drawable.ic_exam;
                    break;
                case ABSENCE:
                    resId = R.drawable.ic_absence;
                    break;
                case HOMEWORK:
                    resId = R.drawable.ic_homework;
                    break;
                default:
                    resId = R.drawable.ic_notes;
                    break;
            }
            notificationIcon.setImageDrawable(ContextCompat.getDrawable(context, resId));
            // Later in bind this text is replaced with the formatted date, so the formatted form
            // is what the row finally shows.
            tvDateAndTime.setText(item.getCreatedAt().toString());
            tvContent.setText(item.getBody());

            // Both branches set both backgrounds, so a recycled row never keeps the previous
            // item's read or unread look. Unread rows get a white icon circle, read rows a bluish
            // one.
            if(!item.isRead()){
                itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.notification_item_bg));
                iconBg.setBackground(ContextCompat.getDrawable(context, R.drawable.notification_icon_bg_white));
            } else {
                itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.notification_item_bg_read));
                iconBg.setBackground(ContextCompat.getDrawable(context, R.drawable.notification_icon_bg_blueish));
            }

            // Weekday and month names come from the device locale. The output is the full weekday
            // name, a two-digit day, the full month name and a four-digit year, then a comma and
            // the 24-hour time.
            SimpleDateFormat sdf = new SimpleDateFormat("EEEE dd MMMM yyyy, HH:mm", Locale.getDefault());
            try {
                String format = sdf.format(item.getCreatedAt());
                tvDateAndTime.setText(format);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
