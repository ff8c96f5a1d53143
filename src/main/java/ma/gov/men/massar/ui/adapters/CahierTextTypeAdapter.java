/*
 * Shows a single-choice list of LocalizedItem rows in which the flagged item is drawn highlighted.
 * A tap on a row calls selectItem. selectItem replaces the currently flagged item with a new
 * LocalizedItem built from it and false, and replaces the tapped item with one built from it and
 * true. It then refreshes both rows and passes the choice to the listener if one is set.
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

import app.homework.model.LocalizedItem;
import app.ui.list.BaseListAdapter;
import app.ui.list.BaseViewHolder;

import ma.gov.men.massar.eleve.R;

public class CahierTextTypeAdapter extends BaseListAdapter<String, LocalizedItem, BaseViewHolder<LocalizedItem>> {

    public OnItemSelectedListener listener;

    @Override
    public BaseViewHolder<LocalizedItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cahier_text_type_item, parent, false);
        return new CahierTextTypeViewHolder(v);
    }

    /**
     * Searches the list in order for the first item whose ordinal, date and comment equal owner,
     * id and type, and returns -1 when none match. getDate and getComment must not return null,
     * because equals is called on them.
     */
    public int findIndex(int owner, String id, String type) {
        for (int i=0; i<items.size(); i++)
            if (items.get(i).getOrdinal() == owner && items.get(i).getDate().equals(id) && items.get(i).getComment().equals(type))
                return i;
        return -1;
    }

    /**
     * Returns the first flagged position, or -1 if none is flagged; selectItem clears only this
     * one position.
     */
    public final int findSelectedIndex() {
        for (int i=0; i<items.size(); i++)
            if (items.get(i).isFlagged())
                return i;
        return -1;
    }

    public void selectItem(int index) {
        int selectedIndex = findSelectedIndex();
        if (selectedIndex != -1) {
            // The old selection is unflagged before the new one is set, so selecting the index
            // that is already flagged ends with it flagged again.
            items.set(selectedIndex, new LocalizedItem(items.get(selectedIndex), false));
            notifyItemChanged(selectedIndex);
        }
        LocalizedItem item = items.get(index);
        items.set(index, new LocalizedItem(item, true));
        notifyItemChanged(index);
        // The listener receives the item as it was read before the replacement, not the newly
        // built one.
        if (listener != null)
            listener.onItemSelected(item, index);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(LocalizedItem item, int index);
    }

    public class CahierTextTypeViewHolder extends BaseViewHolder<LocalizedItem> {

        @BindView(R.id.root)
        public RelativeLayout root;
        @BindView(R.id.text)
        public TextView text;

        public CahierTextTypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            // Taps that arrive while the adapter position is unknown, for example during a pending
            // layout change, are ignored.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION)
                return;
            selectItem(pos);
        }

        @Override
        public void bind(LocalizedItem item) {
            text.setText(item.getLocalizedName(itemView.getContext()));
            // Both branches set the text color and the background, so a recycled row never keeps
            // the other state's look.
            if (item.isFlagged()) {
                text.setTextColor(itemView.getResources().getColor(R.color.white));
                root.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.green_gradient_2));
            }
            else {
                text.setTextColor(itemView.getResources().getColor(R.color.dark_grey_blue));
                root.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            }
        }
    }
}
