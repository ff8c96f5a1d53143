/*
 * Keeps a single-choice list of FlaggedRecord labels, where the flagged record is the selected one
 * and is drawn highlighted. A row tap passes through getAdapterPosition to selectPosition, which
 * unflags the first flagged record, flags the tapped one, redraws both rows and then tells the
 * listener. The selection lives only in the records' flags, so findSelectedPosition scans the list
 * again on each call, and updateItems resets the selection to whatever flags the new records
 * carry.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ma.gov.men.massar.eleve.R;

import app.homework.model.FlaggedRecord;
import app.ui.list.BaseListAdapter;
import app.ui.list.BaseViewHolder;

public class CdtContentAdapter extends BaseListAdapter<Integer, FlaggedRecord, BaseViewHolder<FlaggedRecord>> {
    public OnContentItemSelectedListener listener4;

    @Override
    public void updateItems(List<FlaggedRecord> items) {
        // Replaces the contents of the adapter's own list rather than keeping the caller's list
        // object, then redraws every row.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public interface OnContentItemSelectedListener {
        void onItemSelected(FlaggedRecord selectedContent, int position);
    }

    /**
     * Linear scan that returns the first flagged index, or -1 when no record is flagged or the
     * list is empty.
     */
    public final int findSelectedPosition() {
        for (int i = 0; i< items.size(); i++) {
            if (items.get(i).isFlagged()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Example: with record 1 flagged and a tap on 4, record 1 becomes an unflagged copy and row 1
     * is redrawn, then record 4 becomes a flagged copy and row 4 is redrawn. Tapping the row
     * already selected unflags it and flags it again, redrawing it twice. A position outside the
     * list makes items.get throw.
     */
    public void selectPosition(int position) {
        final int oldSelectedPosition = findSelectedPosition();
        if (oldSelectedPosition != -1) {
            items.set(oldSelectedPosition, new FlaggedRecord(items.get(oldSelectedPosition), false));
            notifyItemChanged(oldSelectedPosition);
        }
        final FlaggedRecord selectedItem = items.get(position);
        items.set(position, new FlaggedRecord(selectedItem, true));
        notifyItemChanged(position);
        if (listener4 != null) {
            // The listener receives the record as it was before the flagged copy replaced it,
            // together with its position.
            listener4.onItemSelected(selectedItem, position);
        }
    }

    public class CdtEtapeViewHolder extends BaseViewHolder<FlaggedRecord> {
        @BindView(R.id.text)
        public TextView text;

        @BindView(R.id.root)
        public RelativeLayout root;

        public CdtEtapeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectPosition(position);
        }

        @Override
        public void bind(FlaggedRecord item) {
            text.setText(item.getLabel());
            if (item.isFlagged()) {
                text.setTextColor(itemView.getResources().getColor(R.color.white));
                root.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.green_gradient_2));
            } else {
                text.setTextColor(itemView.getResources().getColor(R.color.dark_grey_blue));
                root.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            }
        }
    }

    @Override
    public BaseViewHolder<FlaggedRecord> onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new CdtEtapeViewHolder(
                LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.cahier_text_type_item, viewGroup, false));
    }

    public void setListener(OnContentItemSelectedListener listener) {
        this.listener4 = listener;
    }
}
