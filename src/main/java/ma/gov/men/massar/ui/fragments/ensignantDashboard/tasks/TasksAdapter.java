/*
 * Lists localized task prompts in a RecyclerView, one task_item row per item, and dims every row
 * except the one at selectedPosition. A row's action button sends the listener the item's key and
 * a NoteKind taken from the item's English text. The later button only calls onCancel. Rows read
 * the list passed to the constructor directly, so the list must not change without the adapter
 * being notified.
 */
package ma.gov.men.massar.ui.fragments.ensignantDashboard.tasks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ma.gov.men.massar.eleve.R;

import app.absence.model.LocalizedText;
import app.ui.notes.NoteKind;
import app.ui.notes.NoteListener;

public class TasksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<LocalizedText> items;

    public NoteListener listener;

    /**
     * Starts at 0, so the first row is shown fully opaque. setSelectedPosition does not notify the
     * adapter, so rows change opacity only when they are bound again.
     */
    public int selectedPosition = 0;

    public Context context;

    public TasksAdapter(Context context, NoteListener listener, List<LocalizedText> data) {
        this.items = data;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.task_item, parent, false);
        return new TaskViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TaskViewHolder viewHolder = (TaskViewHolder) holder;
        viewHolder.tvMessage.setText(items.get(position).getLocalizedText(context));

        // The selected row is drawn at full opacity and every other row at 0.35.
        if (selectedPosition == position) {
            viewHolder.rootView.setAlpha(1f);
        } else {
            viewHolder.rootView.setAlpha(0.35f);
        }

        // The position is captured when the row is bound, so the click reads whichever item sits
        // at that index in items when the tap happens.
        viewHolder.actionButton.setOnClickListener(v -> onActionClick(position, v));
        viewHolder.laterButton.setOnClickListener(v -> onLaterClick(v));
    }

    private void onActionClick(int position, View view) {
        listener.onNoteAdded(items.get(position).getKey(), toTaskType(items.get(position).getEnglishText()));
    }

    private void onLaterClick(View view) {
        listener.onCancel();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMessage)
        public TextView tvMessage;

        @BindView(R.id.actionButton)
        public Button actionButton;

        @BindView(R.id.laterButton)
        public Button laterButton;

        @BindView(R.id.rootView)
        public RelativeLayout rootView;

        @BindView(R.id.childView)
        public LinearLayout childView;

        public TaskViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Matches exact, case-sensitive strings: "notes" gives NOTE, "cc" gives CC, and any other text
     * gives ABSENCE. A null type throws NullPointerException at the first equals call.
     */
    public final NoteKind toTaskType(String type) {
        if (type.equals("notes")) {
            return NoteKind.NOTE;
        } else if (type.equals("cc")) {
            return NoteKind.CC;
        } else {
            return NoteKind.ABSENCE;
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

}
