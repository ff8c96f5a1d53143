/*
 * Lists administrative status choices, drawing each one either as a header row or as a key/value
 * row. getItemViewType picks the row kind from the choice's selected flag. onCreateViewHolder then
 * inflates the matching layout, and onBindViewHolder casts the holder and copies the label, and
 * for rows also the value, into it. setStatuses must run before the list is laid out, because
 * statuses is null until then and getItemCount reads its size.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import app.absence.model.Choice;

import ma.gov.men.massar.eleve.R;

public class AdministrativeStatusListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    /**
     * Null until setStatuses is called; every method below reads it without a check.
     */
    public List<Choice> statuses;

    public AdministrativeStatusListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        // Type 1 gets a key/value row and type 2 a header row. Any other value would leave vh
        // null, but getItemViewType only returns 1 or 2.
        switch (viewType) {
            case 1:
                vh = createStatusViewHolder(parent);
                break;
            case 2:
                vh = createHeaderViewHolder(parent);
                break;

        }
        return vh;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is worked out again from the current list, so it matches the holder
        // created for this position. Anything other than 1 is bound as a header.
        switch (getItemViewType(position)) {
            case 1:
                bindStatus(holder, position);
                break;
            default:
                bindHeader(holder, position);
                break;

        }
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A selected choice is drawn as a header (type 2) and an unselected one as a key/value row
        // (type 1). For example, [selected A, B, C] gives header A, then rows B and C.
        return (statuses.get(position).isSelected()) ? 2 : 1;
    }

    public final RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder vh;
        View v;
        v = inflater.inflate(R.layout.status_header_layout, parent, false);
        vh = new HeaderViewHolder(v);
        return vh;
    }

    public final RecyclerView.ViewHolder createStatusViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder vh;
        View v;
        v = inflater.inflate(R.layout.status_item_layout, parent, false);
        vh = new StatusViewHolder(v);
        return vh;
    }

    public final void bindStatus(RecyclerView.ViewHolder holder, final int position) {
        StatusViewHolder vh = (StatusViewHolder) holder;
        vh.StatusKey.setText(statuses.get(position).getLabel());
        vh.StatusValue.setText(statuses.get(position).getValue());

    }

    public final void bindHeader(RecyclerView.ViewHolder holder, final int position) {
        HeaderViewHolder vh = (HeaderViewHolder) holder;
        vh.statusHeader.setText(statuses.get(position).getLabel());
    }

    public void setStatuses(List<Choice> statuses) {
        this.statuses = statuses;
        notifyDataSetChanged();
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.statusHeader)
        public TextView statusHeader;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.StatusKey)
        public TextView StatusKey;

        @BindView(R.id.StatusValue)
        public TextView StatusValue;

        public StatusViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
