/*
 * Shows homework entries in a RecyclerView, one row per entry, and reports taps on a row's
 * due-date or students area to a registered listener. The adapter owns its items list. updateItems
 * diffs the current list against a new one, dispatches the change notifications, then copies the
 * new entries in. Each row holder fills three text views: a formatted session date and hour range,
 * a class label chosen from a fallback chain, and a student count or message. Click handlers look
 * up the entry by the holder's adapter position at the moment of the tap.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ma.gov.men.massar.eleve.R;

import app.homework.model.HomeworkEntry;
import app.homework.model.HomeworkSeance;

public class HomeworkEntriesAdapter  extends RecyclerView.Adapter<HomeworkEntriesAdapter.HomeworkEntryViewHolder> {
    /**
     * Receives row taps; while it is null, taps are ignored.
     */
    public HomeworkEntryClickListener listener;

    /**
     * Backing list read by position during binding and click handling; it is created once and
     * afterwards only cleared and refilled, never replaced.
     */
    public List<HomeworkEntry> items;

    public HomeworkEntriesAdapter() {
        this.items = new ArrayList<>();
    }

    @Override
    public HomeworkEntriesAdapter.HomeworkEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = layoutInflater.inflate(R.layout.homework_entry_layout, parent, false);
        return new HomeworkEntryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeworkEntriesAdapter.HomeworkEntryViewHolder holder, int position) {
        HomeworkEntry entry = this.items.get(position);
        holder.bind(entry);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void updateItems(List<HomeworkEntry> items) {
        // The diff must run before the clear below, because the callback keeps a reference to this
        // same list as its old list; clearing first would make the old list look empty.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new HomeworkEntryDiffCallback(this.items, items));
        diffResult.dispatchUpdatesTo(this);
        this.items.clear();
        this.items.addAll(items);
    }

    public class HomeworkEntryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvClassLabel)
        public TextView tvClassLabel;
        @BindView(R.id.tvDueDateValue)
        public TextView tvDueDateValue;
        @BindView(R.id.tvStudentListLabel)
        public TextView tvStudentListLabel;
        @BindView(R.id.dueDateLayout)
        public LinearLayout dueDateLayout;
        @BindView(R.id.studentsLayout)
        public LinearLayout studentsLayout;

        public HomeworkEntryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The class_item_bg background is set only on API 21 and later; older devices keep
            // whatever background the layout defines.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dueDateLayout.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.class_item_bg));
                studentsLayout.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.class_item_bg));
            }

            dueDateLayout.setOnClickListener(this::onDueDateClick);
            studentsLayout.setOnClickListener(this::onStudentsClick);
        }

        private void onDueDateClick(View v) {
            // NO_POSITION is returned when the holder is no longer tied to an adapter row, for
            // example after removal, so the tap is dropped instead of indexing the list with -1.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onDueDateClicked(items.get(position));
            }
        }

        private void onStudentsClick(View v) {
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onStudentsClicked(items.get(position));
            }
        }

        public void bind(HomeworkEntry entry) {
            // Input timestamps are parsed with a fixed US locale, while the displayed day and
            // month names follow the device locale.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            SimpleDateFormat dateFormat = new SimpleDateFormat( "EEEE dd MMMM yyyy", Locale.getDefault());
            SimpleDateFormat hourFormat = new SimpleDateFormat("HH", Locale.getDefault());
            Resources res = itemView.getContext().getResources();

            HomeworkSeance seance = entry.getSeance();
            if (seance == null) {
                tvDueDateValue.setText(res.getString(R.string.no_data));
            } else {
                try {
                    String next = "";
                    // A start at 08:30 and an end at 10:00 give startHour 08 and endHour 10, so
                    // minutes are dropped; date is the start's full weekday, day, month and year.
                    Date start = inputFormat.parse(seance.getStart());
                    Date end = inputFormat.parse(seance.getEnd());
                    String startHour = hourFormat.format(start);
                    String endHour = hourFormat.format(end);
                    String date = dateFormat.format(start);

                    // The next-class prefix is added only when the session is flagged as the next
                    // class; otherwise next stays empty.
                    if (seance.isNextClass()) {
                        next = String.format("%s - ", res.getString(R.string.next_class));
                    }

                    // Builds two lines: the optional prefix, session label and date, then the from
                    // label and the hour range.
                    String dueDate = String.format("%s%s %s\n%s %s - %s",
                            next,
                            res.getString(R.string.session_of),
                            date,
                            res.getString(R.string.from),
                            startHour,
                            endHour);
                    tvDueDateValue.setText(dueDate);
                } catch (Exception e) {
                    // Any parse failure leaves bind as an unchecked RuntimeException wrapping the
                    // cause.
                    throw new RuntimeException(e);
                }
            }

            String className;
            // Fallback order: the group's class label when both the group and its label exist,
            // else the enrollment label, else a double dash.
            if (entry.getGroup() != null && entry.getGroup().getClassLabel() != null) {
                className = entry.getGroup().getClassLabel();
            } else if (entry.getClassEnrollment() != null) {
                className = entry.getClassEnrollment().getEnrollment().getLabel();
            } else {
                className = "--";
            }
            tvClassLabel.setText(className);

            // A null selected-student list is treated as no students. An all-students
            // flag takes precedence over the count.
            if (entry.isAllStudents()) {
                tvStudentListLabel.setText(R.string.whole_class);
            } else if (entry.getSelectedStudents() != null && entry.getSelectedStudents().size() != 0) {
                // Appending an empty string selects the text overload of setText; a bare int would
                // be taken as a string resource id.
                tvStudentListLabel.setText(entry.getSelectedStudents().size() + "");

            } else {
                tvStudentListLabel.setText(res.getString(R.string.no_students_found));
            }
        }

    }

    /**
     * Diff rules for updateItems: rows are matched by entry id, and contents are never reported
     * equal, so every matched row is rebound after an update.
     */
    public class HomeworkEntryDiffCallback extends DiffUtil.Callback {

        public final List<HomeworkEntry> oldItems;
        public final List<HomeworkEntry> newItems;

        public HomeworkEntryDiffCallback(List<HomeworkEntry> oldItems, List<HomeworkEntry> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            final String oldItemId = oldItems.get(oldItemPosition).getEntryId();
            final String newItemId = newItems.get(newItemPosition).getEntryId();
            // equals is called on the old entry's id, so that id must not be null.
            return oldItemId.equals(newItemId);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return false;
        }

    }


    public void setListener(HomeworkEntryClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two tappable areas of a row; each receives the entry at the tapped
     * position.
     */
    public interface HomeworkEntryClickListener {
        void onDueDateClicked(HomeworkEntry entry);
        void onStudentsClicked(HomeworkEntry entry);
    }
}
