/*
 * Shows a tappable list of students, each row with an avatar and a display name. replaceStudents
 * swaps the whole contents of the adapter's own list and redraws it. Each tap goes through the
 * holder to the listener set with setListener, along with the student at the tapped position.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.eleve.R;

import app.absence.model.Student;
import app.util.AppHelper;

public class StudentsListAdapter extends RecyclerView.Adapter<StudentsListAdapter.StudentViewHolder> {

    /**
     * The adapter owns this list; replaceStudents copies the given elements into it instead of
     * keeping the caller's list.
     */
    public List<Student> students = new ArrayList<>();
    public OnStudentClickListener listener;

    @NonNull
    @Override
    public StudentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_student_item, parent, false);
        return new StudentViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull StudentViewHolder holder, int position) {
        holder.bind(students.get(position));
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    public void setListener(OnStudentClickListener listener) {
        this.listener = listener;
    }

    public interface OnStudentClickListener {
        void onStudentSelected(Student student);
    }

    public void replaceStudents(List<Student> students) {
        this.students.clear();
        this.students.addAll(students);
        // Every row is rebound, since no per-item change is worked out.
        this.notifyDataSetChanged();
    }

    public class StudentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.profileImage)
        public RoundedImageView profileImage;
        @BindView(R.id.tvStudentName)
        public TextView tvStudentName;
        public StudentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder, and the position is read at click time
            // because a recycled holder shows different students.
            itemView.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the row's position is unknown, such as
            // during a pending update; such taps are dropped, as are all taps made before a
            // listener is set.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onStudentSelected(students.get(position));
            }
        }

        public void bind(Student student) {
            AppHelper.loadAvatar(itemView.getContext(), student.getPhotoUrl(), profileImage);
            tvStudentName.setText(student.getCompletName(itemView.getContext()));
        }
    }
}
