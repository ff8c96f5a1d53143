/*
 * Shows a list of students as rows, each with an avatar and a full name. The list starts empty,
 * and setItems swaps in a new list and redraws every row. Each row's holder finds its views once,
 * when it is created, and then fills them from the Student at its position.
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

import app.absence.model.Student;
import app.util.AppHelper;

import ma.gov.men.massar.eleve.R;

public class AbsentStudentAdapter extends RecyclerView.Adapter<AbsentStudentAdapter.AbsentStudentViewHolder> {

    public List<Student> items;

    public AbsentStudentAdapter() {
        this.items = new ArrayList<>();
    }

    public class AbsentStudentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.profileImage)
        public RoundedImageView profileImage;

        @BindView(R.id.tvStudentName)
        public TextView tvStudentName;

        public AbsentStudentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        /**
         * Uses the row view's own context both for loading the image and for building the name, so
         * the adapter does not need to keep a context.
         */
        public void bind(Student item){
            AppHelper.loadAvatar(itemView.getContext(),item.getPhotoUrl(), profileImage);
            tvStudentName.setText(item.getNomCompet(itemView.getContext()));
        }
    }

    @NonNull
    @Override
    public AbsentStudentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AbsentStudentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.absent_student_item_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AbsentStudentViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<Student> items){
        // Keeps the caller's list by reference, so later edits to it reach the screen only after
        // another notify call.
        this.items = items;
        notifyDataSetChanged();
    }
}
