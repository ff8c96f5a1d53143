/*
 * Lists HomeworkStudent rows with an avatar, a name whose Arabic or French parts follow the layout
 * direction, and a checkbox showing isPresent. A checkbox change rebuilds the item at that
 * position in the inherited items list. The new HomeworkStudent takes the old one's fields plus
 * the new flag. The change can come from the box directly or through onSelected on a row tap.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;

import ma.gov.men.massar.eleve.R;

import app.absence.model.Student;
import app.homework.model.HomeworkStudent;
import app.ui.list.BaseListAdapter;
import app.ui.list.ClickableViewHolder;
import app.util.AppHelper;

public class StudentAdapter
        extends BaseListAdapter<Integer, HomeworkStudent, StudentAdapter.HomeworkStudentViewHolder> {

    @Override
    public HomeworkStudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeworkStudentViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pick_student_item_layout, parent, false));
    }

    public class HomeworkStudentViewHolder extends ClickableViewHolder<HomeworkStudent> {
        @BindView(R.id.profileImage) public RoundedImageView profileImage;
        @BindView(R.id.tvStudentName) public TextView tvStudentName;
        @BindView(R.id.selectionCb) public CheckBox selectionCb;

        public HomeworkStudentViewHolder(View itemView) {
            super(itemView, StudentAdapter.this);
            selectionCb.setOnCheckedChangeListener(this::onCheckedChanged);
        }

        private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A negative adapter position means the holder has no position, so the change is
            // dropped.
            if (getAdapterPosition() < 0) return;
            Student student =
                    items.get(getAdapterPosition());
            // Copies each identifying field in constructor order and swaps in the new flag; there
            // is no notify, since the checkbox already shows it.
            items.set(getAdapterPosition(),
                    new HomeworkStudent(student.getServerId(),
                            student.getHashedId(),
                            student.getNameAr(),
                            student.getNameFr(),
                            student.getPrenomAr(),
                            student.getPrenomFr(),
                            student.getClassId(),
                            student.getPhotoUrl(),
                            isChecked));
        }

        @Override
        public void bind(HomeworkStudent obj) {
            AppHelper.loadAvatar(itemView.getContext(), obj.getPhotoUrl(), profileImage);
            // In right-to-left layouts the Arabic first name and name are shown, otherwise the
            // French ones, first name first.
            boolean isAr = AppHelper.isRtl(itemView.getContext());
            tvStudentName.setText(String.format("%s %s",
                    isAr ? obj.getPrenomAr() : obj.getPrenomFr(),
                    isAr ? obj.getNameAr() : obj.getNameFr()));
            // setChecked fires onCheckedChanged, which writes isPresent back into the list.
            selectionCb.setChecked(obj.isPresent());
        }

        @Override
        public void onSelected(HomeworkStudent obj) {
            // Toggles with no secondary check, so a tap can flip every row.
            selectionCb.setChecked(!selectionCb.isChecked());
        }
    }
}
