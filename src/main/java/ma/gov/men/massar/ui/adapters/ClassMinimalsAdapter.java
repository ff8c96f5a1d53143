/*
 * Lists enrollments as rows with a class label and a check box that marks each one as primary,
 * while confirmed enrollments stay fixed. Every check-box change writes a new Enrollment into the
 * shared items list, so the list itself holds the user's choices. A row tap goes through
 * onSelected, which toggles the box and so reaches the same handler.
 */
package ma.gov.men.massar.ui.adapters;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import ma.gov.men.massar.eleve.R;

import app.ui.list.BaseListAdapter;
import app.ui.list.ClickableViewHolder;
import app.homework.model.Enrollment;
import androidx.core.content.ContextCompat;

public class ClassMinimalsAdapter extends BaseListAdapter<String, Enrollment, ClassMinimalsAdapter.ClassMinimalViewHolder> {


    @Override
    public ClassMinimalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ClassMinimalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.class_minimal_layout, parent, false));
    }


    public class ClassMinimalViewHolder extends ClickableViewHolder<Enrollment> {

        @BindView(R.id.tvClassLabel) public TextView tvClassLabel;
        @BindView(R.id.checkBox) public CheckBox checkBox;

        public ClassMinimalViewHolder(View itemView) {
            super(itemView, ClassMinimalsAdapter.this);
            // The row background drawable is applied only from API level 21 up; older devices keep
            // the layout's own background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                itemView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.class_item_bg));
            }
            checkBox.setOnCheckedChangeListener(this::onCheckedChanged);
        }

        private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (getAdapterPosition() < 0) return;
            Enrollment enrollment = items.get(getAdapterPosition());
            // The item is replaced by a new Enrollment that copies the enrollment and the
            // confirmed flag and takes only the primary flag from the box.
            items.set(getAdapterPosition(), new Enrollment(enrollment.getEnrollment(), isChecked, enrollment.isConfirmed()));
        }

        @Override
        public void bind(Enrollment data) {
            // A confirmed enrollment gets a disabled box so its primary flag can't be edited;
            // onSelected applies the same rule to row taps.
            checkBox.setEnabled(!data.isConfirmed());
            tvClassLabel.setText(data.getEnrollment().getLabel());
            checkBox.setChecked(data.isPrimary());
        }

        @Override
        public void onSelected(Enrollment item) {
            if (item.isConfirmed()) return;
            checkBox.setChecked(!checkBox.isChecked());
        }
    }
}
