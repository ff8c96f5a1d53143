/*
 * Shows a summary list that mixes header rows and student rows, and keeps the current section's
 * header pinned at the top. An item's isValid decides everything: true makes it a sticky header
 * (view type 0), false makes it a student row (view type 1). The sticky-header code asks for the
 * nearest header at or above a position, inflates the header layout and binds it through a fresh
 * header holder, so pinned and in-list headers are filled the same way. Header items must be
 * OrientationTextItem and all other items OrientedStudent, because each holder casts its item.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

import ma.gov.men.massar.eleve.R;

import app.homework.model.OptionalTextItem;
import app.homework.model.OrientationTextItem;
import app.homework.model.OrientedStudent;
import app.ui.list.BaseListAdapter;
import app.ui.list.BaseViewHolder;
import app.util.StickyHeaderAdapter;
import app.util.AppHelper;

public class OrientationSummaryAdapter extends BaseListAdapter<String, OptionalTextItem, BaseViewHolder<OptionalTextItem>> implements StickyHeaderAdapter {
    @Override
    public int getItemViewType(int position) {
        final OptionalTextItem item = items.get(position);
        // onCreateViewHolder depends on exactly these two values: 0 builds a header holder,
        // anything else a student holder.
        if (item.isValid()) return 0;
        else return 1;
    }

    @Override
    public BaseViewHolder<OptionalTextItem> onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            return new OrientationSummaryHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.orientation_summary_header_item, parent, false));
        }
        return new OrientationSummaryItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.orientation_summary_student_item, parent, false));
    }

    @Override
    public boolean isStickyPosition(int position) {

        OptionalTextItem optionalTextItem = items.get(position);
        return optionalTextItem.isValid();
    }

    // Walks back to the nearest header row, falling back to the first position.
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Example: for items header, student, student, header, student, position 4 returns 3 and
        // position 2 returns 0. When no header lies at or above the position, as in a list that
        // starts with students, it still returns 0 even though that row is not a header.
        int headerPosition = 0;
        do {
            if (this.isStickyPosition(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);
        return headerPosition;
    }

    @Override
    public int getHeaderLayoutRes(int headerPosition) {
        return R.layout.orientation_summary_header_item;
    }


    @Override
    public void bindHeader(View header, int headerPosition) {
        // A new holder is built on every call, so the header view is bound again by ButterKnife
        // and refilled from the item at headerPosition each time.
        OrientationSummaryHeaderViewHolder orientationSummaryHeaderViewHolder = new OrientationSummaryHeaderViewHolder(header);
        orientationSummaryHeaderViewHolder.bind(items.get(headerPosition));
    }

    public class OrientationSummaryHeaderViewHolder extends BaseViewHolder<OptionalTextItem> {

        @BindView(R.id.tv_header)
        public TextView tv_header;

        @BindView(R.id.root)
        public RelativeLayout root;

        @BindView(R.id.dot_avis)
        public View dotAvis;

        public OrientationSummaryHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(OptionalTextItem item) {
            // Throws ClassCastException if a header item is not an OrientationTextItem.
            OrientationTextItem orientationTextItem = (OrientationTextItem) item;
            // The status's color is treated as a color resource id and resolved through the view's
            // resources before being applied.
            dotAvis.setBackgroundColor(itemView.getResources().getColor(orientationTextItem.getStatus().getColor()));
            if (orientationTextItem.isVisible()) {
                // A hidden header still takes a slot in the list, so it is collapsed to 0 by 0 and
                // GONE rather than removed. Showing it again restores full width and wrapped
                // height, which a recycled row needs.
                root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                root.setVisibility(View.VISIBLE);

                tv_header.setText(orientationTextItem.getText());
            } else {
                root.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                root.setVisibility(View.GONE);
            }

        }
    }

    public class OrientationSummaryItemViewHolder extends BaseViewHolder<OptionalTextItem> {

        @BindView(R.id.tvStudentName)
        public TextView tvStudentName;

        @BindView(R.id.profileImage)
        public RoundedImageView profileImage;

        @BindView(R.id.dot_avis)
        public View dotAvis;

        public OrientationSummaryItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(OptionalTextItem item) {
            // Any item that is not a header must be an OrientedStudent, or this cast throws.
            OrientedStudent student = (OrientedStudent) item;
            tvStudentName.setText(student.getNomCompet(itemView.getContext()));
            // The orientation's color resource is resolved the same way as the header's status
            // dot.
            dotAvis.setBackgroundColor(itemView.getResources().getColor(student.getOrientation().getColor()));
            AppHelper.loadAvatar(itemView.getContext(), student.getPhotoUrl(), profileImage);
        }
    }
}
