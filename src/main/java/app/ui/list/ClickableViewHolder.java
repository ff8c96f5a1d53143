/*
 * View holder that makes its whole item view clickable. A click looks up the item at the holder's
 * current adapter position, calls onSelected, then calls the adapter's listener if one is set.
 */
package app.ui.list;

import android.view.View;

import app.util.UniqueIdentifiable;

public abstract class ClickableViewHolder<X extends UniqueIdentifiable<?>> extends BaseViewHolder<X> {

    public ClickableViewHolder(View view, BaseListAdapter<?, X, ? extends ClickableViewHolder<X>> adapter) {
        super(view);
        view.setOnClickListener(v -> handleClick(adapter, v));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void handleClick(BaseListAdapter adapter, View view) {

        if (adapter == null) {
            return;
        }

        final int position = getAdapterPosition();
        // getAdapterPosition gives a negative value (NO_POSITION) while the holder is not tied to
        // a row, for example during removal, so such clicks are ignored.
        if (position < 0) {
            return;
        }
        final X item = (X) adapter.getItems().get(position);
        onSelected(item);

        final BaseListAdapter.ItemClickListener listener = adapter.getListener();
        if (listener != null) {
            listener.onItemClick(item);
        }

    }

    /**
     * Empty hook that subclasses override to react before the adapter's listener is notified.
     */
    public void onSelected(X item) {

    }
}
