/*
 * Shows a school report as one flat list of mixed rows: headers, subject notes, average notes and
 * summary blocks. getItemViewType sorts each ExtendedItem into one of four row kinds by its valid
 * flag, its class and, for a CountedItem, its flag. onCreateViewHolder inflates the layout for
 * that kind, and each holder casts the item back to the type it expects in bind. The hideCoef
 * flag, set in the constructor, is read by the holders to hide coefficient columns.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.homework.model.CountedItem;
import app.homework.model.ExtendedItem;
import app.homework.model.ToggleItem;
import app.homework.model.WeightedGroup;
import app.ui.list.BaseListAdapter;
import app.ui.list.BaseViewHolder;
import app.util.AcademicYear;

import ma.gov.men.massar.eleve.R;

public class BulletinAdapter extends BaseListAdapter<String, ExtendedItem, BaseViewHolder<ExtendedItem>> {

    /**
     * Row kind codes returned by getItemViewType and switched on in onCreateViewHolder; they must
     * stay distinct.
     */
    private static final int ITEM_TYPE_GROUP = 0;
    private static final int ITEM_TYPE_NOTE = 1;
    private static final int ITEM_TYPE_HEADER = 2;
    private static final int ITEM_TYPE_AVG = 3;

    /**
     * Read by the inner holders at bind time, so a change only affects rows bound after it.
     */
    public boolean hideCoef;

    public BulletinAdapter(boolean hideCoef) {
        this.hideCoef = hideCoef;
    }

    @Override
    public BaseViewHolder<ExtendedItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh;
        View v;
        switch (viewType) {
            case ITEM_TYPE_NOTE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bulletin_note_item, parent, false);
                vh = new BulletinItemViewHolder(v);
                break;
            case ITEM_TYPE_AVG:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bulletin_avg_note_item, parent, false);
                vh = new BulletinAvgItemViewHolder(v);
                break;
            case ITEM_TYPE_GROUP:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bulletin_summary_item, parent, false);
                vh = new BulletinSummaryViewHolder(v);
                break;
            case ITEM_TYPE_HEADER:
            // Any unknown type falls back to a header row.
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bulletin_header_item, parent, false);
                vh = new BulletinHeaderViewHolder(v);
        }
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        ExtendedItem item = items.get(position);
        // The order of the tests matters. A valid item is a header even if it is a WeightedGroup.
        // Only items that are neither valid nor a WeightedGroup reach the CountedItem cast, which
        // throws ClassCastException for any other type.
        if (item.isValid())
            return ITEM_TYPE_HEADER;
        else {
            if (item instanceof WeightedGroup)
                return ITEM_TYPE_GROUP;
            else {
                CountedItem ci = (CountedItem) item;
                // For a counted item, the flag selects the average row (no coefficient) instead of
                // the plain note row.
                if (ci.isFlag())
                    return ITEM_TYPE_AVG;
                else
                    return ITEM_TYPE_NOTE;
            }
        }
    }

    public class BulletinHeaderViewHolder extends BaseViewHolder<ExtendedItem> {

        @BindView(R.id.root)
        public RelativeLayout root;
        @BindView(R.id.tv_coef)
        public TextView tvCoef;

        public BulletinHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(ExtendedItem item) {
            // Items reaching this holder are expected to be ToggleItem instances; isEnabled
            // decides whether the header takes any space at all.
            ToggleItem ti = (ToggleItem) item;

            if (ti.isEnabled()) {
                root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                root.setVisibility(View.VISIBLE);
                tvCoef.setVisibility(hideCoef ? View.GONE : View.VISIBLE);
            }
            else {
                // Setting visibility alone would still leave the row's slot in the list, so
                // zero-size layout params make a disabled header take no height. The enabled
                // branch restores full width and wrapped height for a recycled holder.
                root.setLayoutParams(new RecyclerView.LayoutParams(0,0));
                root.setVisibility(View.GONE);
            }
        }
    }

    public class BulletinItemViewHolder extends BaseViewHolder<ExtendedItem> {

        @BindView(R.id.tv_subject)
        public TextView tvSubject;
        @BindView(R.id.tv_coef)
        public TextView tvCoef;
        @BindView(R.id.tv_subject_note)
        public TextView tvSubjectNote;
        @BindView(R.id.coef_layout)
        public View coefLayout;

        public BulletinItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }

        @Override
        public void bind(ExtendedItem item) {
            // INVISIBLE rather than GONE keeps the coefficient column's space, so the subject and
            // note columns stay aligned with rows that show it.
            coefLayout.setVisibility(hideCoef ? View.INVISIBLE : View.VISIBLE);
            CountedItem ci = (CountedItem) item;
            tvSubject.setText(ci.getLabel());
            // Count and ratio become text by concatenation with an empty string; for example, a
            // count of 2 shows as "2".
            tvCoef.setText(""+ci.getCount());
            tvSubjectNote.setText(""+ci.getRatio());
        }
    }

    public class BulletinAvgItemViewHolder extends BaseViewHolder<ExtendedItem> {

        @BindView(R.id.tv_subject)
        public TextView tvSubject;
        @BindView(R.id.tv_subject_note)
        public TextView tvSubjectNote;
        @BindView(R.id.coef_layout)
        public View coefLayout;

        public BulletinAvgItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        @Override
        public void bind(ExtendedItem item) {
            // An average row never shows a coefficient, whatever hideCoef says, but it keeps the
            // space so the columns line up.
            coefLayout.setVisibility(View.INVISIBLE);
            CountedItem ci = (CountedItem) item;
            tvSubject.setText(ci.getLabel());
            tvSubjectNote.setText(""+ci.getRatio());
        }
    }

    public class BulletinSummaryViewHolder extends BaseViewHolder<ExtendedItem> {

        public KeyValueAdapter keyValueAdapter;

        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.tv_rank)
        public TextView tvRank;
        @BindView(R.id.rank_layout)
        public LinearLayout rankLayout;
        @BindView(R.id.left_line)
        public View leftLine;
        @BindView(R.id.tv_avg)
        public TextView tvAvg;
        @BindView(R.id.tv_note)
        public TextView tvNote;
        @BindView(R.id.tv_header)
        public TextView tvHeader;
        @BindView(R.id.summary_bg)
        public View summaryBg;

        public BulletinSummaryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);

            // The nested list and its adapter are set up once per holder, so bind only swaps the
            // entries when the holder is reused.
            keyValueAdapter = new KeyValueAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            recyclerView.setAdapter(keyValueAdapter);
        }

        @Override
        public void bind(ExtendedItem item) {
            WeightedGroup data = (WeightedGroup) item;
            Context ctx = itemView.getContext();
            keyValueAdapter.updateItems(data.getEntries());

            int rank = data.getCount();
            float avg = data.getWeight();
            float note = data.getScore();

            // A count of -1 means there is no rank, so the rank block and its separator line are
            // hidden. Otherwise both are shown again, which a recycled holder needs.
            if (rank == -1) {
                rankLayout.setVisibility(View.GONE);
                leftLine.setVisibility(View.GONE);
            }
            else {
                rankLayout.setVisibility(View.VISIBLE);
                leftLine.setVisibility(View.VISIBLE);
                tvRank.setText(String.valueOf(rank));
            }

            // Average and note use -1 the same way and show "-" in that case. For example, a
            // weight of 12.5 reads "12.5".
            tvAvg.setText(avg == -1 ? "-" : ""+avg);
            tvNote.setText((note == -1) ? "-" : ""+note);

            // With an owner set, the header shows the pass text on a green gradient when the owner
            // is AcademicYear.ADMIS, and the fail text on a red gradient otherwise. With no owner,
            // the header and background are left as they were.
            if (data.getOwner() != null) {
                boolean admis = data.getOwner() == AcademicYear.ADMIS;
                tvHeader.setVisibility(View.VISIBLE);
                tvHeader.setText(ctx.getString(admis ? R.string.result_pass : R.string.result_fail));
                summaryBg.setBackground(ContextCompat.getDrawable(ctx, admis ? R.drawable.green_gradient : R.drawable.red_gradient));
            }
        }
    }
}
