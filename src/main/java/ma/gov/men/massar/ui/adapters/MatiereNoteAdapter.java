/*
 * Shows a list of NamedIndexList entries and passes a tapped row's entry to a listener. Each row
 * shows a name and its index formatted into the points_disponibles string. updateItems diffs the
 * held list against the new one, dispatches the notifications, then replaces the contents,
 * matching rows by name. The click handler reads the entry at the holder's adapter position when
 * the tap happens.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.eleve.R;

import app.absence.model.Student;
import app.homework.model.NamedIndexList;

public class MatiereNoteAdapter extends RecyclerView.Adapter<MatiereNoteAdapter.MatiereNoteViewHolder> {
    /**
     * Created once in the constructor and afterwards only cleared and refilled, so the diff
     * callback's reference to it is always the current list.
     */
    public List<NamedIndexList> items;
    public MatiereNoteClickListener listener;

    public MatiereNoteAdapter() {
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MatiereNoteAdapter.MatiereNoteViewHolder holder, int position) {
        holder.bind(items.get(position));
    }


    @Override
    public MatiereNoteAdapter.MatiereNoteViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.parent_matiere_note_item, parent, false);
        return new MatiereNoteViewHolder(view);
    }

    public void updateItems(List<NamedIndexList> items) {
        // The diff must be computed before the clear below, because the callback reads this.items
        // as its old list.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MatiereNoteAdapter.MatiereNoteDiffCallback(this.items, items));
        diffResult.dispatchUpdatesTo(this);
        this.items.clear();
        this.items.addAll(items);
    }

    public class MatiereNoteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_matiere)
        public TextView labelMatiere;
        @BindView(R.id.count_note)
        public TextView countNote;

        public MatiereNoteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target.
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            // With no listener, the tap is ignored before the position is read; a holder at
            // NO_POSITION is ignored as well.
            if (listener != null) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onItemClicked(items.get(position));
            }
        }

        public void bind(NamedIndexList namedIndexList) {
            Resources res = itemView.getContext().getResources();
            // The index is turned into a string before formatting, so for an index of 12 the
            // format receives the text 12.
            countNote.setText(String.format(res.getString(R.string.points_disponibles), String.valueOf(namedIndexList.getIndex())));
            labelMatiere.setText(namedIndexList.getName());
        }
    }

    public class MatiereNoteDiffCallback extends DiffUtil.Callback {
        public final List<NamedIndexList> oldItems;
        public final List<NamedIndexList> newItems;

        public MatiereNoteDiffCallback(List<NamedIndexList> oldItems, List<NamedIndexList> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            final String oldItemId = oldItems.get(oldItemPosition).getName();
            final String newItemId = newItems.get(newItemPosition).getName();
            // Names act as row identity, so two entries with the same name count as the same item;
            // the old entry's name must not be null.
            return oldItemId.equals(newItemId);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Never equal, so each row matched by name is rebound after every update.
            return false;
        }
    }

    public void setListener(MatiereNoteClickListener listener) {
        this.listener = listener;
    }

    public void setStudent(Student student) {
    }


    public interface MatiereNoteClickListener {
        void onItemClicked(NamedIndexList matiereNote);
    }
}
