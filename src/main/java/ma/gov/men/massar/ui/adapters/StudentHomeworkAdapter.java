/*
 * Shows header rows and student rows in one list, choosing the layout from each item's marked
 * flag. getItemViewType sends marked items to view type 0, which onCreateViewHolder inflates as a
 * header, and all other items to type 1, a student row. Both holders build their white backgrounds
 * through createCornerBackground. A header draws a down arrow with square bottom corners when its
 * entry is done. A student row hides itself entirely unless its student is flagged.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;

import ma.gov.men.massar.eleve.R;

import app.homework.model.FlaggedStudent;
import app.homework.model.Markable;
import app.homework.model.PendingEntry;
import app.ui.list.BaseListAdapter;
import app.ui.list.ClickableViewHolder;
import app.util.AppHelper;

/**
 * Row type 0 is a header bound as PendingEntry and type 1 is a row bound as FlaggedStudent, so
 * every marked item must be a PendingEntry and every unmarked one a FlaggedStudent, or the cast in
 * bind fails.
 */
public class StudentHomeworkAdapter extends BaseListAdapter<String, Markable, ClickableViewHolder<Markable>> {
    /**
     * The returned number has to agree with the check in onCreateViewHolder; any item whose
     * isMarked is false becomes type 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).isMarked()) {
            return 0;
        } else
            return 1;
    }

    /**
     * Builds a new filled rectangle on each call; color is a colour resource id resolved through
     * the context, not a colour value.
     */
    public GradientDrawable createCornerBackground(Context context, int color, CornerPosition joiningCorner) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(ContextCompat.getColor(context, color));
        // Radii are in pixels and go into setCornerRadii as x,y pairs for top-left, top-right,
        // bottom-right and bottom-left, so TOP rounds only the upper two corners and BOTTOM only
        // the lower two; FLAT sets no radii and leaves square corners.
        float radius = 50;
        switch (joiningCorner) {
            case FLAT:
                break;
            case BOTTOM_TOP:
                shape.setCornerRadii(new float[]{radius, radius,
                        radius, radius,
                        radius, radius,
                        radius, radius});
                break;
            case TOP:
                shape.setCornerRadii(new float[]{radius, radius,
                        radius, radius,
                        0, 0,
                        0, 0});
                break;
            case BOTTOM:
                shape.setCornerRadii(new float[]{0, 0,
                        0, 0,
                        radius, radius,
                        radius, radius});
                break;
        }
        return shape;
    }

    @Override
    public ClickableViewHolder<Markable> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than 0 gets the student row layout.
        if (viewType == 0) {
            return new studentHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_homework_student_header_item, parent, false), this);
        } else {
            return new StudentDetailItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_homework_student_item_layout, parent, false), this);
        }
    }

    public enum CornerPosition {
        TOP, BOTTOM, BOTTOM_TOP, FLAT
    }

    /**
     * Student rows always get a FLAT background, so their corners are square.
     */
    public class StudentDetailItemViewHolder extends ClickableViewHolder<Markable> {
        @BindView(R.id.profileImage)
        public RoundedImageView profileImage;
        @BindView(R.id.tvStudentName)
        public TextView tvStudentName;

        @BindView(R.id.root)
        public RelativeLayout root;

        public StudentDetailItemViewHolder(@NonNull View itemView, @NonNull BaseListAdapter<?, Markable, ? extends ClickableViewHolder<Markable>> adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Markable item) {
            FlaggedStudent student = (FlaggedStudent) item;
            // Hidden rows get zero-size layout params as well as GONE, so they take no space in
            // the list; because holders are reused, the visible branch has to restore full width
            // and wrapped height, or a recycled hidden holder would stay collapsed.
            if (!(student.isFlagged())) {
                root.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                root.setVisibility(View.GONE);
            }
            else {
                root.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                root.setBackground(createCornerBackground(itemView.getContext(), R.color.white, CornerPosition.FLAT));
                root.setVisibility(View.VISIBLE);
                String homework = student.getNomCompet(itemView.getContext());
                tvStudentName.setText(homework);
                AppHelper.loadAvatar(itemView.getContext(), student.getPhotoUrl(), profileImage);
            }

        }
    }

    /**
     * Every bind sets the title, background and arrow, so a recycled header never keeps a previous
     * entry's look.
     */
    public class studentHeaderViewHolder extends ClickableViewHolder<Markable> {
        @BindView(R.id.tv_header)
        public TextView tv_header;
        @BindView(R.id.collapse)
        public ImageView collapse;

        @BindView(R.id.root)
        public RelativeLayout root;

        public studentHeaderViewHolder(@NonNull View itemView, @NonNull BaseListAdapter<?, Markable, ? extends ClickableViewHolder<Markable>> adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Markable item) {
            Context c = itemView.getContext();
            PendingEntry pendingEntry = (PendingEntry) item;
            tv_header.setText(pendingEntry.getTitleText());
            int arrowRes;
            // A done entry gets a down arrow and only its top corners rounded; otherwise all four
            // corners are rounded and the arrow points sideways, to the left under a right-to-left
            // layout and to the right otherwise.
            if (pendingEntry.isDone()) {
                arrowRes = R.drawable.ic_arrow_bottom;
                root.setBackground(StudentHomeworkAdapter.this.createCornerBackground(c, R.color.white, CornerPosition.TOP));
            } else {
                root.setBackground(StudentHomeworkAdapter.this.createCornerBackground(c, R.color.white, CornerPosition.BOTTOM_TOP));
                arrowRes = AppHelper.isRtl(c) ? R.drawable.ic_arrow_left : R.drawable.ic_keyboard_arrow_right_black_24dp;
            }
            collapse.setImageDrawable(ContextCompat.getDrawable(c, arrowRes));
        }
    }
}
