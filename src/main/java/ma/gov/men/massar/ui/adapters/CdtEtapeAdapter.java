/*
 * Keeps a single-choice list of EnrolledClass labels, where the record whose isEnrolled is true
 * counts as selected and is drawn as white text on a green gradient. Tapping a row calls
 * selectPosition, which swaps the old and new selection for copies with the flag cleared or set,
 * redraws those two rows and reports the choice to the listener. findSelectedPosition works the
 * selection out from the flags on each call; no index is stored.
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

import ma.gov.men.massar.eleve.R;

import app.homework.model.EnrolledClass;
import app.ui.list.BaseListAdapter;
import app.ui.list.BaseViewHolder;

public class CdtEtapeAdapter extends BaseListAdapter<Integer, EnrolledClass, BaseViewHolder<EnrolledClass>> {
    public OnEtapeSelectedListener listener5;

    public interface OnEtapeSelectedListener {
        void onItemSelected(EnrolledClass selectedEtape, int position);
    }

    /**
     * Returns the first index whose record is enrolled, or -1 if none is or the list is empty.
     */
    public final int findSelectedPosition() {
        for (int i = 0; i< items.size(); i++) {
            if (items.get(i).isEnrolled()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Example: with the selection at 0 and a tap on 2, item 0 becomes a copy with the flag false
     * and item 2 a copy with the flag true, and rows 0 and 2 are redrawn. With no selection yet,
     * only the tapped row changes. A position out of range makes items.get throw.
     */
    public void selectPosition(int position) {
        final int oldSelectedPosition = findSelectedPosition();
        if (oldSelectedPosition != -1) {
            items.set(oldSelectedPosition, new EnrolledClass(items.get(oldSelectedPosition), false));
            notifyItemChanged(oldSelectedPosition);
        }
        final EnrolledClass selectedItem = items.get(position);
        items.set(position, new EnrolledClass(selectedItem, true));
        notifyItemChanged(position);
        if (listener5 != null) {
            listener5.onItemSelected(selectedItem, position);
        }
    }

    public class CdtEtapeViewHolder extends BaseViewHolder<EnrolledClass> {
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
            // A tap on a row that is being removed, or not yet laid out after a data change, gets
            // NO_POSITION and is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectPosition(position);
        }

        @Override
        public void bind(EnrolledClass etape) {
            text.setText(etape.getLabel());
            if (etape.isEnrolled()) {
                text.setTextColor(itemView.getResources().getColor(R.color.white));
                root.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.green_gradient_2));
            } else {
                text.setTextColor(itemView.getResources().getColor(R.color.dark_grey_blue));
                root.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            }
        }
    }

    @Override
    public BaseViewHolder<EnrolledClass> onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new CdtEtapeViewHolder(
                LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.cahier_text_type_item, viewGroup, false));
    }

    public void setListener(OnEtapeSelectedListener listener) {
        this.listener5 = listener;
    }
}
