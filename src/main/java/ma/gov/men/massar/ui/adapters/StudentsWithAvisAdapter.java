/*
 * Shows students with a status background and lets the user move an active highlight between rows.
 * selectPosition finds the current active item with findSelectedPosition and swaps it for a
 * rebuilt copy. It then swaps the target for a copy built as active, notifies both rows so that
 * bind redraws them, and finally tells the listener. Items are replaced with new objects rather
 * than changed in place.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

import ma.gov.men.massar.data.modelhelpers.OrientationStatus;
import ma.gov.men.massar.eleve.R;

import app.homework.model.OrientedStudent;
import app.ui.list.BaseListAdapter;
import app.ui.list.BaseViewHolder;
import app.util.AppHelper;

public class StudentsWithAvisAdapter
        extends BaseListAdapter<String, OrientedStudent, StudentsWithAvisAdapter.StudentViewHolder> {

    public Context context;
    public OnAvisSelectListener listener;
    /**
     * Read once in the constructor, so bind picks the Arabic or French name parts by the layout
     * direction of that context.
     */
    public boolean isRtl;

    public StudentsWithAvisAdapter(Context context) {
        this.context = context;
        isRtl = AppHelper.isRtl(context);
    }

    @NonNull
    @Override
    public StudentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         return new StudentViewHolder(LayoutInflater.from(parent.getContext()).
                 inflate(R.layout.student_avis_item, parent, false));
    }

    /**
     * A linear scan that returns the first active index, or -1 for an empty list or when no item
     * is active; selectPosition clears only that first match.
     */
    public final int findSelectedPosition() {
        for (int i=0; i<items.size(); i++) {
            if (items.get(i).isActive()) {
                return i;
            }
        }
        return -1;
    }
    public void selectPosition(int position) {
        int selected = findSelectedPosition();
        if (selected != -1) {
            OrientedStudent prevSelected = items.get(selected);
            // Rebuilt through the three-argument constructor, unlike the new selection below,
            // which passes true.
            OrientedStudent unSelectedItem = new OrientedStudent(prevSelected,
                    prevSelected.getOrientation(), prevSelected.getTimestamp());
            items.set(selected, unSelectedItem);
            notifyItemChanged(selected);
        }
        // Select now the item
        OrientedStudent current = items.get(position);
        OrientedStudent selectedItem =  new OrientedStudent(current, current.getOrientation(), true, current.getTimestamp());
        items.set(position, selectedItem);
        notifyItemChanged(position);
        if (listener != null) {
            // The listener receives the item as it was before replacement, not the active copy now
            // stored in the list.
            listener.onItemSelected(current, position);
        }
    }

    public void setListener(OnAvisSelectListener listener) {
        this.listener = listener;
    }

    public interface OnAvisSelectListener {
        void onItemSelected(OrientedStudent student, int position);
    }

    public class StudentViewHolder extends BaseViewHolder<OrientedStudent> {
        @BindView(R.id.image)
        public RoundedImageView image;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.orangeBg)
        public RelativeLayout orangeBg;
        @BindView(R.id.specifiedBg)
        public RelativeLayout specifiedBg;

        public StudentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(OrientedStudent student) {
            String name = isRtl ? student.getPrenomAr() + " " + student.getNameAr() :
                    student.getPrenomFr() + " " + student.getNameFr();
            tvName.setText(name);
            AppHelper.loadAvatar(context, student.getPhotoUrl(), image);
            OrientationStatus status = student.getOrientation();
            // A colour of -1 or a null status clears the background, so a recycled row drops the
            // previous student's status.
            if (status != null) {
                int color = status.getColor();
                if (color != -1) {
                    specifiedBg.setBackgroundResource(color);
                } else {
                    specifiedBg.setBackground(null);
                }
            } else {
                specifiedBg.setBackground(null);
            }
            // Both branches set text colour and visibility, because holders are reused across
            // students.
            if (student.isActive()) {
                tvName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
                orangeBg.setVisibility(View.VISIBLE);
            } else {
                tvName.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.white));
                orangeBg.setVisibility(View.GONE);
            }
        }
    }
}
