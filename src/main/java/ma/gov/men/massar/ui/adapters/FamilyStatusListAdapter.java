/*
 * Lists Observation items in a RecyclerView as three row kinds. Editable items become section
 * headers that show the title, other items become status rows with title and subtitle, and null
 * entries show an empty-status layout. getItemViewType picks the kind, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills headers and status rows. Taps on status rows
 * reach the listener only for published observations.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.eleve.R;

import app.absence.model.Observation;

public class FamilyStatusListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    /**
     * Null entries are allowed and mean no status; setItems copies the caller's list into this
     * one.
     */
    public List<Observation> items;
    public OnStatusClickListener listener;

    public FamilyStatusListAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 3 : means no status found for the item
        if ((items.get(position)) == null) return 3;
        // Non-null items that are editable become headers (2) and the rest become status rows (1);
        // for example [editable obs, obs, null] gives types 2, 1, 3.
        return items.get(position).isEditable() ? 2 : 1;
    }


    /**
     * The cast holds because onBindViewHolder calls this only for type 2 positions, which
     * onCreateViewHolder gave a HeaderViewHolder.
     */
    public final void bindHeader(RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
        final Observation statusHeader = items.get(position);
        viewHolder.statusHeader.setText(statusHeader.getTitle());
    }


    public final void bindStatus(RecyclerView.ViewHolder holder, int position) {

        StatusViewHolder viewHolder = (StatusViewHolder) holder;
        final Observation statusInfo = items.get(position);
        viewHolder.StatusKey.setText(statusInfo.getTitle());
        viewHolder.StatusValue.setText(statusInfo.getSubtitle());

    }

    public final RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.teacher_status_empty_layout, parent, false);
        // An anonymous holder is enough because the empty layout is never filled in.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public final RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.status_header_layout, parent, false);
        return new HeaderViewHolder(view);
    }


    public final RecyclerView.ViewHolder createStatusViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.status_item_layout, parent, false);
        return new StatusViewHolder(view);
    }

    /**
     * Update the items list.
     *
     * @param is the new items List.
     */
    public void setItems(List<Observation> is) {
        // The elements are copied, so later edits to the caller's list do not reach the adapter,
        // and every row is then rebound. Passing null makes addAll throw.
        items.clear();
        items.addAll(is);
        notifyDataSetChanged();
    }


    public void setListener(OnStatusClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Type 3 rows match neither case and keep their fixed layout.
        switch (getItemViewType(position)) {
            case 1:
                bindStatus(holder, position);
                break;
            case 2:
                bindHeader(holder, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return createStatusViewHolder(parent);
            case 2:
                return createHeaderViewHolder(parent);
            case 3:
                return createEmptyViewHolder(parent);
        }
        return null;
    }

    public interface OnStatusClickListener {
        void onStatusClick(Observation status);
    }


    public class StatusViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.StatusKey)
        public TextView StatusKey;

        @BindView(R.id.StatusValue)
        public TextView StatusValue;


        public StatusViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Status rows register this click listener; headers and the empty row register none.
            view.setOnClickListener(this::onItemClick);
        }


        private void onItemClick(View v) {
            int adapterPosition = this.getAdapterPosition();
            // NO_POSITION occurs while the row is being removed or before the next layout pass,
            // and the tap is dropped.
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            final Observation bilanStatus = items.get(adapterPosition);
            // Taps on unpublished observations, or made while no listener is set, do nothing.
            if (listener != null&&bilanStatus.isPublished()) {
                listener.onStatusClick(items.get(this.getAdapterPosition()));
            }
        }


    }


    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.statusHeader)
        public TextView statusHeader;


        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

}
