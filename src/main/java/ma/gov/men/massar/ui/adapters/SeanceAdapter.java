/*
 * Lists schedule items for picking a session. Each row shows the weekday and date of the start
 * time and the start and end hours, parsed from timestamps with seconds. The row at position 0 is
 * marked as the next class, both in its text and in the HomeworkSeance passed to the listener when
 * onSelected runs.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ma.gov.men.massar.eleve.R;

import app.absence.model.ScheduleItem;
import app.homework.model.HomeworkSeance;
import app.ui.list.BaseListAdapter;
import app.ui.list.ClickableViewHolder;

/**
 * Seance adapter for seance pick
 */
public class SeanceAdapter extends BaseListAdapter<String, ScheduleItem, SeanceAdapter.SeanceViewHolder> {

    /**
     * Optional: onSelected checks it for null, so rows can be selected with no listener set.
     */
    public SeanceClickListener listener;

    @Override
    public SeanceViewHolder onCreateViewHolder(ViewGroup group, int i) {
        return new SeanceViewHolder(
                LayoutInflater.from(group.getContext()).inflate(R.layout.pick_seance_item_layout, group, false));
    }

    public void setListener(SeanceClickListener listener) {
        this.listener = listener;
    }

    public interface SeanceClickListener {
        void onSeanceSelected(HomeworkSeance selected);
    }

    public class SeanceViewHolder extends ClickableViewHolder<ScheduleItem> {

        @BindView(R.id.tvSeanceDetails)
        public TextView tvSeanceDetails;

        public SeanceViewHolder(View itemView) {
            super(itemView, SeanceAdapter.this);
        }

        @Override
        public void bind(ScheduleItem item) {
            Resources resources = itemView.getContext().getResources();
            // Timestamps are parsed with Locale.US, so parsing does not depend on the device
            // locale. The display formats below use the default locale for day and month names.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.getDefault());
            // Only the hour is shown, so a session from 08:30 to 10:15 reads "08 - 10".
            SimpleDateFormat hourFormat = new SimpleDateFormat("HH", Locale.getDefault());
            try {
                Date startDate = simpleDateFormat.parse(item.getEventDate());
                Date endDate = simpleDateFormat.parse(item.getEndDate());
                String startTime = hourFormat.format(startDate);
                String endTime = hourFormat.format(endDate);
                String day = dateFormat.format(startDate);
                // The text is an optional next-class prefix, then the session label and day, a
                // newline, then the "from" label and the start and end hours. The prefix is added
                // only at adapter position 0.
                String description = String.format("%s%s %s\n%s %s - %s",
                        getAdapterPosition() == 0 ? String.format("%s - ", resources.getString(R.string.next_class)) : "",
                        resources.getString(R.string.session_of),
                        day,
                        resources.getString(R.string.from),
                        startTime,
                        endTime);
                tvSeanceDetails.setText(description);
            } catch (Exception e) {
                // Any parse failure, such as a timestamp not matching the pattern, is rethrown
                // unchecked and propagates out of bind.
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onSelected(ScheduleItem item) {
            // The flag is true only at position 0, matching the next-class prefix that bind shows
            // on the same row.
            if (listener != null)
                listener.onSeanceSelected(new HomeworkSeance(item, getAdapterPosition() == 0));
        }
    }
}
