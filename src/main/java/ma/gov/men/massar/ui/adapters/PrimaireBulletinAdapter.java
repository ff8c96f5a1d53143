/*
 * Shows a primary-school report card as one flat list of TextItemBase rows of four kinds: section
 * headers, subject notes, average notes and a summary block. getItemViewType decides the kind from
 * the item, and onCreateViewHolder maps that number to a holder and layout. isValid marks a
 * header, a ScoredGroup is the summary, and the flag of a WeightedTextItem marks an average.
 * Header rows also serve StickyHeaderAdapter. The sticky header for a position is the nearest
 * header at or above it, bound through a new BulletinHeaderViewHolder.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ma.gov.men.massar.eleve.R;

import app.homework.model.EditableTextItem;
import app.homework.model.ScoredGroup;
import app.homework.model.TextItemBase;
import app.homework.model.WeightedTextItem;
import app.ui.list.BaseListAdapter;
import app.ui.list.BaseViewHolder;
import app.util.StickyHeaderAdapter;

public class PrimaireBulletinAdapter extends BaseListAdapter<String, TextItemBase, BaseViewHolder<TextItemBase>>
        implements StickyHeaderAdapter {

    @Override
    public boolean isStickyPosition(int position) {
        // A row is sticky exactly when getItemViewType gives it type 0, so sticky headers and
        // in-list headers are the same items.
        return items.get(position).isValid();
    }

    @Override
    public void bindHeader(View header, int position) {
        // A new holder wraps the given header view on each call, so binding it does not depend on
        // any holder the list created.
        new BulletinHeaderViewHolder(header).bind(items.get(position));
    }

    @Override
    public int getHeaderLayoutRes(int position) {
        return R.layout.bulletin_primaire_header_item;
    }


    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Walks upward from itemPosition to the first sticky row. Example: with headers at 0 and
        // 4, item 6 checks 6, 5 and 4 and returns 4. If no sticky row is found down to position 0,
        // the result stays 0.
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
    public BaseViewHolder<TextItemBase> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cases must match getItemViewType: 0 header, 1 note, 2 average, 3 summary. Any other
        // value also gets a summary holder.
        switch (viewType) {
            case 0:
                return new BulletinHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bulletin_primaire_header_item, parent, false));
            case 1:
                return new BulletinItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bulletin_primaire_note_item, parent, false));
            case 2:
                return new BulletinAvgItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bulletin_avg_note_item, parent, false));
            case 3:
                return new BulletinSummaryItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bulletin_summary_item, parent, false));
        }
        return new BulletinSummaryItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bulletin_summary_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        TextItemBase item = items.get(position);
        if (item.isValid()) // sticky header
            return 0;
        // Tested before the cast below, so a ScoredGroup never goes through the WeightedTextItem
        // cast. Every other non-header item must be a WeightedTextItem or the cast throws
        // ClassCastException.
        if (item instanceof ScoredGroup) // summary row
            return 3;
        if (((WeightedTextItem) item).isFlag()) // average note
            return 2;
        return 1; // note
    }


    /**
     * Binds both in-list header rows and the sticky header view passed to bindHeader.
     */
    public class BulletinHeaderViewHolder extends BaseViewHolder<TextItemBase> {


        @BindView(R.id.tv_subject)
        public TextView tvSubject;
        @BindView(R.id.root)
        public RelativeLayout root;

        public BulletinHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(TextItemBase bulletinBase) {
            // Header items, those whose isValid is true, must be EditableTextItem or this cast
            // throws.
            EditableTextItem item = (EditableTextItem) bulletinBase;

            // A disabled header stays in the list but takes no space, so item positions and the
            // upward search in getHeaderPositionForItem are unaffected.
            if (item.isEnabled()) {
                root.setLayoutParams(new RecyclerView.LayoutParams
                        (RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                root.setVisibility(View.VISIBLE);
                tvSubject.setText(item.getText());
            } else {
                // Zero width and height plus GONE collapse the row completely.
                root.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                root.setVisibility(View.GONE);
            }
        }
    }

    public class BulletinItemViewHolder extends BaseViewHolder<TextItemBase> {

        @BindView(R.id.tv_subject)
        public TextView tvSubject;
        @BindView(R.id.tv_subject_note)
        public TextView tvSubjectNote;

        public BulletinItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(TextItemBase bulletinBase) {
            WeightedTextItem item = (WeightedTextItem) bulletinBase;
            tvSubject.setText(item.getText());
            // Appending an empty string turns the weight into its string form.
            tvSubjectNote.setText(item.getWeight() + "");
        }

    }

    /**
     * Binds exactly like BulletinItemViewHolder; only the layout inflated for view type 2 differs.
     */
    public class BulletinAvgItemViewHolder extends BaseViewHolder<TextItemBase> {

        @BindView(R.id.tv_subject)
        public TextView tvSubject;
        @BindView(R.id.tv_subject_note)
        public TextView tvSubjectNote;

        public BulletinAvgItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(TextItemBase bulletinBase) {
            WeightedTextItem item = (WeightedTextItem) bulletinBase;
            tvSubject.setText(item.getText());
            tvSubjectNote.setText(item.getWeight() + "");
        }

    }


    public class BulletinSummaryItemViewHolder extends BaseViewHolder<TextItemBase> {

        /**
         * Each summary holder owns a nested adapter. It is attached once in the constructor and
         * refilled with the group's entries on every bind.
         */
        public KeyValueAdapter keyValueAdapter;

        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.tv_rank)
        public TextView tvRank;
        @BindView(R.id.tv_avg)
        public TextView tvAvg;
        @BindView(R.id.tv_note)
        public TextView tvNote;

        public BulletinSummaryItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            keyValueAdapter = new KeyValueAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            recyclerView.setAdapter(keyValueAdapter);
        }

        @Override
        public void bind(TextItemBase bulletinBase) {
            ScoredGroup item = (ScoredGroup) bulletinBase;
            keyValueAdapter.updateItems(item.getEntries());
            int count = item.getCount();
            float weight = item.getWeight();
            float score = item.getScore();
            // -1 is shown as a dash for count, weight and score; any other value prints as is,
            // e.g. a score of 12.5 shows as 12.5.
            tvRank.setText(count == -1 ? "-" : count + "");

            tvAvg.setText(weight == -1 ? "-" : weight + "");
            tvNote.setText(score == -1 ? "-" : score + "");
        }

    }
}
