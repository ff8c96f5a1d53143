/*
 * Shows a list of ranked students, one row each with avatar, name and score. The class extends a
 * shared list adapter and adds only two things: inflating the row layout, and a holder that fills
 * its views from one RankedStudent.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

import ma.gov.men.massar.eleve.R;

import app.ui.list.BaseListAdapter;
import app.ui.list.BaseViewHolder;
import app.homework.model.RankedStudent;
import app.util.AppHelper;

public class NoteSummaryAdapter extends BaseListAdapter<Integer, RankedStudent, NoteSummaryAdapter.SummaryViewHolder> {

    @Override
    public SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's own size attributes apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_summary_entry, parent, false);
        return new SummaryViewHolder(itemView);
    }

    public class SummaryViewHolder extends BaseViewHolder<RankedStudent> {

        @BindView(R.id.tvName)
        public TextView tvName;

        @BindView(R.id.tvNote)
        public TextView tvNote;

        @BindView(R.id.profileImage)
        public RoundedImageView profileImage;

        public SummaryViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(RankedStudent item) {
            AppHelper.loadAvatar(itemView.getContext(), item.getPhotoUrl(), profileImage);

            // Both forms are first name, one space, then last name; a null part appears as the
            // text null, since Java string concatenation prints null that way.
            String arabicName = item.getPrenomAr() + " " + item.getNameAr();
            String frenchName = item.getPrenomFr() + " " + item.getNameFr();
            // The Arabic form is used when isRtl() reports true, the French form otherwise.
            tvName.setText(isRtl() ? arabicName : frenchName);
            Float score = item.getScore();
            tvNote.setText(AppHelper.formatNumber(score));
        }
    }
}
