/*
 * Shows the evaluation groups of a session's program, one row each. A row shows the duration in
 * minutes, a type label, a fixed description heading with the evaluation's title beneath it, and
 * the group's files in a picker with deletion turned off. setItems replaces the list and redraws
 * every row. No tap handling is attached to the rows.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.FilePickerView;

import app.absence.model.Evaluation2;

public class SeanceContentAdapter extends RecyclerView.Adapter<SeanceContentAdapter.SeanceProgramViewHolder> {

    /**
     * Starts empty, so no rows show until setItems is called.
     */
    public List<Evaluation2.EvaluationGroup> items = new ArrayList<>();

    @Override
    public SeanceProgramViewHolder onCreateViewHolder(ViewGroup group, int i) {
        return new SeanceProgramViewHolder(
            LayoutInflater.from(group.getContext()).inflate(R.layout.seance_program_item, group, false));
    }

    @Override
    public void onBindViewHolder(SeanceProgramViewHolder holder, int index) {
        holder.bind(items.get(index));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<Evaluation2.EvaluationGroup> items) {
        this.items = items;
        // Every visible row is rebound; no per-item diff is made.
        notifyDataSetChanged();
    }

    @SuppressWarnings("unused")
    public class SeanceProgramViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_duration)
        public TextView tvDuration;
        @BindView(R.id.tv_type)
        public TextView tvType;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_subtitle)
        public TextView tvSubtitle;
        @BindView(R.id.file_picker)
        public FilePickerView filePicker;

        public SeanceProgramViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // Deletion is turned off once, when the holder is created, so it stays off across
            // every rebind of this holder.
            filePicker.setCanDelete(false);
        }

        public void bind(Evaluation2.EvaluationGroup group) {
            Evaluation2 evaluation = group.evaluation;
            Resources resources = itemView.getContext().getResources();
            // A null weight is shown as "0". Otherwise the weight's string form is shown, followed
            // by the minute string below.
            String durationValue = evaluation.getWeight() != null ? String.valueOf(evaluation.getWeight()) : "0";
            String type = evaluation.getLabel(itemView.getContext());
            // The heading is always the same description label; the evaluation's own title goes in
            // the subtitle.
            String title = resources.getString(R.string.description);
            String subtitle = evaluation.getTitle();
            tvTitle.setText(title);
            tvSubtitle.setText(subtitle);
            tvDuration.setText(durationValue + " " + resources.getString(R.string.minute));
            tvType.setText(type);
            // The picker is given this group's files on each bind, so a recycled row shows only
            // the current group's files.
            filePicker.setFileList(group.items);
        }
    }
}
