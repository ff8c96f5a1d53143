/*
 * RecyclerView holder with avatar and name fields that the matching ViewBinding class fills; it
 * has no bind logic of its own.
 */
package ma.gov.men.massar.ui.adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;

import ma.gov.men.massar.eleve.R;

public class StudentHomeworkDetailAdapter$StudentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.profileImage)
        public RoundedImageView profileImage;
        @BindView(R.id.tvStudentName)
        public TextView tvStudentName;

        protected StudentHomeworkDetailAdapter$StudentViewHolder() {
            super(null);
        }

    }
