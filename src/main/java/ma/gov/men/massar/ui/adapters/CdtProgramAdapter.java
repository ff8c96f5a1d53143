/*
 * Keeps a single-choice list of PinnedSeance labels, where the pinned entry is the selected one.
 * updateItems replaces the whole list and redraws it. A row tap runs selectPosition, which unpins
 * the first pinned entry, pins the tapped one using fresh PinnedSeance copies, redraws both rows
 * and notifies the listener. The selection exists only as the pinned flags, found again by a scan
 * on each call.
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

import app.homework.model.PinnedSeance;
import app.ui.list.BaseListAdapter;
import app.ui.list.BaseViewHolder;

public class CdtProgramAdapter extends BaseListAdapter<String, PinnedSeance, BaseViewHolder<PinnedSeance>> {
    public OnProgramSelectedListener listener6;

    @Override
    public void updateItems(List<PinnedSeance> items) {
        // Copies the given entries into the adapter's own list, so the caller's list object is not
        // kept; every row is redrawn.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public interface OnProgramSelectedListener {
        void onItemSelected(PinnedSeance selectedProgram, int position);
    }

    public final int findSelectedPosition() {
        for (int i = 0; i< items.size(); i++) {
            if (items.get(i).isPinned()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Example: with entry 3 pinned and a tap on 1, entry 3 is replaced by an unpinned copy and
     * redrawn, and entry 1 by a pinned copy and redrawn. The listener then gets the entry object
     * from before the copy, with position 1.
     */
    public void selectPosition(int position) {
        final int oldSelectedPosition = findSelectedPosition();
        if (oldSelectedPosition != -1) {
            items.set(oldSelectedPosition, new PinnedSeance(items.get(oldSelectedPosition), false));
            notifyItemChanged(oldSelectedPosition);
        }
        final PinnedSeance selectedItem = items.get(position);
        items.set(position, new PinnedSeance(selectedItem, true));
        notifyItemChanged(position);
        if (listener6 != null) {
            listener6.onItemSelected(selectedItem, position);
        }
    }

    public class CdtEtapeViewHolder extends BaseViewHolder<PinnedSeance> {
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
        public void bind(PinnedSeance etape) {
            text.setText(etape.getLabel());
            if (etape.isPinned()) {
                text.setTextColor(itemView.getResources().getColor(R.color.white));
                root.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.green_gradient_2));
            } else {
                text.setTextColor(itemView.getResources().getColor(R.color.dark_grey_blue));
                root.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            }
        }
    }

    @Override
    public BaseViewHolder<PinnedSeance> onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new CdtEtapeViewHolder(
                LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.cahier_text_type_item, viewGroup, false));
    }

    public void setListener(OnProgramSelectedListener listener) {
        this.listener6 = listener;
    }
}
