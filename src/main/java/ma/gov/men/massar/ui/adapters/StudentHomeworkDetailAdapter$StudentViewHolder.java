package ma.gov.men.massar.ui.adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the avatar and name views, which are filled in by the matching ViewBinding class.
 */
public class StudentHomeworkDetailAdapter$StudentViewHolder extends RecyclerView.ViewHolder {

        @BindView
        public RoundedImageView profileImage;
        @BindView
        public TextView tvStudentName;

        protected StudentHomeworkDetailAdapter$StudentViewHolder() {
            super(null);
        }

    }
