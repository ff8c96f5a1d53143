/*
 * Shows SeanceProgram.Entry items, one row per entry. Each row holds the program's duration in
 * minutes, a fixed lesson label, the title and subtitle, and the entry's files in a FilePickerView
 * that cannot delete. setItems swaps in a new list and redraws every row, since no diff is
 * computed.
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

import app.absence.model.SeanceProgram;

public class SeanceProgramAdapter extends RecyclerView.Adapter<SeanceProgramAdapter.SeanceProgramViewHolder> {

    /**
     * Starts empty; setItems stores the caller's list object itself, so later changes to that list
     * show only after a notify.
     */
    public List<SeanceProgram.Entry> items;

    public SeanceProgramAdapter() {
        items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(SeanceProgramViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SeanceProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeanceProgramViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.seance_program_item,
                                parent, false));
    }

    public void setItems(List<SeanceProgram.Entry> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class SeanceProgramViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_duration) public TextView tvDuration;
        @BindView(R.id.tv_type) public TextView tvType;
        @BindView(R.id.tv_title) public TextView tvTitle;
        @BindView(R.id.tv_subtitle) public TextView tvSubtitle;
        @BindView(R.id.file_picker) public FilePickerView filePicker;

        public SeanceProgramViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder; rows are recycled, so bind doesn't need to repeat it.
            filePicker.setCanDelete(false);
        }

        public void bind(SeanceProgram.Entry item) {
            SeanceProgram program = item.program;
            Resources res = itemView.getContext().getResources();
            // A null duration shows as "0"; a duration of 45 becomes "45 " followed by the minute
            // string.
            String duration = program.getDuration() != null ?
                    String.valueOf(program.getDuration()) : "0";
            // Same label for every row, whatever the entry.
            String typeLesson = res.getString(R.string.lecon);
            String title = program.getTitle();
            String subtitle = program.getSubtitle();
            tvTitle.setText(title);
            tvSubtitle.setText(subtitle);
            tvDuration.setText(duration + " " + res.getString(R.string.minute));
            tvType.setText(typeLesson);
            filePicker.setFileList(item.files);
        }
    }
}
