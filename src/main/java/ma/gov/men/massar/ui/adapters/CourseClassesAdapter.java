/*
 * Shows class details as rows with a title and a circular progress indicator colored by an integer
 * index, and hands a tapped row's item to a listener. setItems swaps in a new list and redraws the
 * rows. Each holder binds its own item, and its click handler looks the item up by its current
 * adapter position. setListener must be called before rows are tapped, because the handler calls
 * the listener directly.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.eleve.R;

import app.homework.model.ClassDetails;

public class CourseClassesAdapter extends RecyclerView.Adapter<CourseClassesAdapter.ClasseViewHolder> {


    /**
     * Starts empty so getItemCount returns 0 before setItems is called; setItems swaps in the
     * caller's list without copying it.
     */
    private List<ClassDetails> items = new ArrayList<>();
    private OnClassClickListener listener;


    public CourseClassesAdapter(Context context) {
    }

    @Override
    public ClasseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ClasseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_class_item, parent, false));
    }

    public void setListener(OnClassClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ClassDetails> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ClasseViewHolder holder, int position) {
        ClassDetails data = items.get(position);
        holder.bind(data);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ClasseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.class_name) public TextView className;
        @BindView(R.id.progressBar) public CircularProgressBar progressBar;
        @BindView(R.id.textProgress) public TextView textProgress;

        public ClasseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            int position = getAdapterPosition();
            // Skips taps while the row has no adapter position, such as during a removal, so
            // items.get stays in range.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            ClassDetails data = items.get(position);
            listener.onClassSelected(data);

        }

        public void bind(ClassDetails data) {

            // The row title is the item's instructor field, not a class label.
            className.setText(data.getInstructor());

            progressBar.setProgress(data.getIndex());
            // The index drives both the bar and its text, e.g. 85 shows "85%".
            textProgress.setText(data.getIndex() + "%");

            // Bands: 90 and up take a teal-to-green gradient, 70 to 89 an orange-to-yellow one,
            // and anything lower a red-to-pink one, so 75 is orange. Every band sets both ends so
            // a recycled row never keeps the old colors.
            if (data.getIndex() >= 90) {
                progressBar.setProgressBarColorStart(Color.rgb(76, 195, 173));
                progressBar.setProgressBarColorEnd(Color.rgb(110, 213, 150));
            } else if (data.getIndex() >= 70) {
                progressBar.setProgressBarColorStart(Color.rgb(252, 146, 48));
                progressBar.setProgressBarColorEnd(Color.rgb(250, 191, 45));
            } else {
                progressBar.setProgressBarColorStart(Color.rgb(247, 73, 99));
                progressBar.setProgressBarColorEnd(Color.rgb(246, 77, 147));
            }

        }
    }

    public interface OnClassClickListener {
        void onClassSelected(ClassDetails classInfo);
    }
}
