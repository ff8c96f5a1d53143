/*
 * Base RecyclerView adapter that keeps a list of items, each exposing a unique id, and binds each
 * row by passing its item to the view holder's bind method. updateItems replaces the list and lets
 * DiffUtil work out the moves, inserts, removals and changes. DiffUtil matches rows by unique id
 * and then compares matched rows with equals. A single click listener is stored here for view
 * holders to fetch and call.
 */
package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.util.UniqueIdentifiable;

public abstract class BaseListAdapter<Y, X extends UniqueIdentifiable<Y>, T extends BaseViewHolder<X>> extends RecyclerView.Adapter<T> {

    public List<X> items = new ArrayList<>();
    public ItemClickListener<X> listener;

    /**
     * Returns a copy, so callers cannot change the adapter's list through it, and each call
     * allocates a new list.
     */
    public List<X> getItems() {
        return new ArrayList<>(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ItemClickListener<X> getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(final T holder, final int position) {
        holder.bind(items.get(position));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void updateItems(List<X> newItems) {
        // The diff must be computed before items is cleared, because the callback holds this same
        // list object as its old list.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(items, newItems));
        items.clear();
        items.addAll(newItems);
        // Dispatched only after the new contents are in place, so the notifications agree with
        // what getItemCount and onBindViewHolder now return.
        diffResult.dispatchUpdatesTo(this);
    }


    public void setListener(ItemClickListener<X> listener) {
        this.listener = listener;
    }

    public interface ItemClickListener<T> {
        public void onItemClick(T contact);
    }

    public class DiffCallback extends DiffUtil.Callback {

        public final List<X> oldList;
        public final List<X> newList;

        public DiffCallback(List<X> oldList, List<X> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // DiffUtil consults this only for pairs already matched by areItemsTheSame. A false
            // result produces a change notification, so that row is rebound.
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).getUniqueId().equals(newList.get(newItemPosition).getUniqueId());
        }

    }

}
