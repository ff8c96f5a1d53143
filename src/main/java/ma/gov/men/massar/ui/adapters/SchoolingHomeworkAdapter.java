/*
 * Lists homework entries, one row each with the start–end session label and the homework's own
 * description. setHomeworks swaps in a new list and redraws every row. Tapping a row passes the
 * entry at the holder's current position to the listener, which must be set before rows can be
 * tapped. The arrow's direction is fixed once per holder from the layout direction.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.eleve.R;

import app.absence.model.StudentDetails;
import app.util.AppHelper;

/**
 * Schooling Homework Adapter
 */
public class SchoolingHomeworkAdapter extends RecyclerView.Adapter<SchoolingHomeworkAdapter.HomeworkViewHolder> {

    public List<StudentDetails> homeworks;
    public Context context;
    public HomeworkClickListener listener;

    public SchoolingHomeworkAdapter(Context context) {
        this.context = context;
        // Starts empty, so the list shows nothing until setHomeworks is called.
        this.homeworks = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return homeworks.size();
    }

    @Override
    public void onBindViewHolder(HomeworkViewHolder holder, int position) {
        holder.bind(homeworks.get(position));
    }

    @Override
    public HomeworkViewHolder onCreateViewHolder(ViewGroup group, int i) {
        return new HomeworkViewHolder(
                LayoutInflater.from(group.getContext()).inflate(R.layout.schooling_homework_item, group, false));
    }

    public void setHomeworks(List<StudentDetails> homeworks) {
        this.homeworks = homeworks;
        // Every visible row is rebound; no per-item diff is made.
        notifyDataSetChanged();
    }

    public void setListener(HomeworkClickListener listener) {
        this.listener = listener;
    }

    public interface HomeworkClickListener {
        void onHomeworkSelected(StudentDetails selected);
    }

    @SuppressWarnings("unused")
    public class HomeworkViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.homeworkDate)
        public TextView homeworkDate;
        @BindView(R.id.homeworkDescription)
        public TextView homeworkDescription;
        @BindView(R.id.arrow)
        public ImageView arrow;

        public HomeworkViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // The arrow is rotated 180 degrees only for left-to-right layouts. Right-to-left
            // layouts keep the drawable's own direction.
            if (!AppHelper.isRtl(context)) {
                arrow.setRotation(180);
            }

            // The whole row is the tap target.
            v.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            // Ignores taps while the holder has no position (-1), which would otherwise fail in
            // homeworks.get.
            if (getAdapterPosition() < 0) return;
            listener.onHomeworkSelected(homeworks.get(getAdapterPosition()));
        }

        public void bind(StudentDetails homework) {
            // The date line is built from the entry's start and end values by
            // AppHelper.formatSessionLabel.
            String date = AppHelper.formatSessionLabel(context, homework.getStartDate(), homework.getEndDate());
            homeworkDate.setText(date);
            homeworkDescription.setText(homework.getDescription());
        }
    }
}
