/*
 * Shows students with a score marker and lets the user move a highlight between rows, keyed on
 * each item's isExcluded flag. selectPosition locates the first such item through
 * findSelectedPosition and replaces it with a copy built with false. It then replaces the target
 * with a copy built with true, notifies both rows and calls the listener. bind picks the marker
 * drawable from the score and the highlight from the flag.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import ma.gov.men.massar.eleve.R;

import app.homework.model.RankedStudent;
import app.ui.list.BaseListAdapter;
import app.ui.list.BaseViewHolder;
import app.util.AppHelper;

public class StudentsWithNotesAdapter
        extends BaseListAdapter<Integer, RankedStudent, StudentsWithNotesAdapter.StudentViewHolder> {

    public Context context;
    public OnNoteSelectListener listener;
    /**
     * Fixed at construction, so names use the Arabic or French parts by the layout direction of
     * the context passed in then.
     */
    public boolean isRtl;

    public StudentsWithNotesAdapter(Context context) {
        this.context = context;
        isRtl = AppHelper.isRtl(context);
    }

    @NonNull
    @Override
    public StudentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         return new StudentViewHolder(LayoutInflater.from(parent.getContext()).
                 inflate(R.layout.student_note_item, parent, false));
    }

    /**
     * Returns the first index whose isExcluded is true, or -1 when no item has it or the list is
     * empty.
     */
    public final int findSelectedPosition() {
        for (int i=0; i<items.size(); i++) {
            if (items.get(i).isExcluded()) {
                return i;
            }
        }
        return -1;
    }
    public void selectPosition(int position) {
        int selected = findSelectedPosition();
        if (selected != -1) {
            items.set(selected, new RankedStudent(items.get(selected), false));
            notifyItemChanged(selected);
        }
        // Select now the item
        RankedStudent selectedStudent =  items.get(position);
        items.set(position, new RankedStudent(selectedStudent, true));
        notifyItemChanged(position);
        if (listener != null) {
            listener.onItemSelected(selectedStudent, position);
        }
    }

    public void setListener(OnNoteSelectListener listener) {
        this.listener = listener;
    }

    public interface OnNoteSelectListener {
        void onItemSelected(RankedStudent student, int position);
    }

    public class StudentViewHolder extends BaseViewHolder<RankedStudent> {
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
        public void bind(RankedStudent student) {
            String name = isRtl ? student.getPrenomAr() + " " + student.getNameAr() :
                    student.getPrenomFr() + " " + student.getNameFr();
            tvName.setText(name);
            AppHelper.loadAvatar(context, student.getPhotoUrl(), image);
            // A null score draws no marker, -1 draws the not-specified circle, and any other value
            // draws the specified one. The Float is unboxed only after the null check, and the
            // background is always set, so a reused row drops its old marker.
            Float score = student.getScore();
            Drawable specifiedBgBg = null;
            if (score != null) {
                if (score == -1) {
                    specifiedBgBg = ContextCompat.getDrawable(itemView.getContext(), R.drawable.note_not_specified_circle);
                } else {
                    specifiedBgBg = ContextCompat.getDrawable(itemView.getContext(), R.drawable.note_specified_circle);
                }
            }
            specifiedBg.setBackground(specifiedBgBg);
            // Flagged rows show accent-coloured text with orangeBg visible; other rows reset to
            // white text and hide it.
            if (student.isExcluded()) {
                tvName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
                orangeBg.setVisibility(View.VISIBLE);
            } else {
                tvName.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.white));
                orangeBg.setVisibility(View.GONE);
            }
        }
    }
}
