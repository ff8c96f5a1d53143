/*
 * Shows a list of StudentRecord in which a record with a code becomes a header row showing that
 * code. Every other record becomes a student row with avatar, last and first name, and a checkbox.
 * Selection lives in the records: a checkbox change, or a row tap that flips it, replaces the
 * record with a copy carrying the new flag, and getSelectedItems collects the flagged ones.
 * updateItems diffs the current list against the new one by server id, dispatches the changes,
 * then refills the same list object.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.eleve.R;

import app.homework.model.StudentRecord;
import app.util.AppHelper;

public class StudentAbsenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    public Context context;
    public List<StudentRecord> items;
    public StudentAbsenceAdapter(Context context){
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        StudentRecord obj = items.get(position);
        // View type 2 marks a header and 1 a student; onCreateViewHolder and onBindViewHolder rely
        // on these same two values.
        if (obj.hasCode())
            return 2;
        return 1;
    }

    public final RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.create_absence_header_layout, parent,
                false);
        return new HeaderViewHolder(view);
    }

    public final RecyclerView.ViewHolder createStudentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.pick_student_item_layout, parent,
                false);
        return new StudentViewHolder(view);
    }

    public List<StudentRecord> getSelectedItems() {
        List<StudentRecord> selected = new ArrayList<>();
        // Returns a fresh list in display order; an adapter with no selected records gives an
        // empty list.
        for (StudentRecord item : items) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    public void updateItems(List<StudentRecord> models) {
        // The diff must run before clear. DiffCallback holds this same items object as its old
        // list, so clearing first would make the old size zero.
        DiffUtil.calculateDiff(new DiffCallback(items, models)).dispatchUpdatesTo(this);
        items.clear();
        items.addAll(models);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only type 1 goes to a student row; every other type is cast to HeaderViewHolder.
        if (getItemViewType(position) == 1)
            ((StudentViewHolder) holder).bind(items.get(position));
        else
            HeaderViewHolder.bindHeader(
                    ((HeaderViewHolder) holder), items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return createStudentViewHolder(parent);
            case 2:
                return createHeaderViewHolder(parent);
        }
        return null;
    }

    public class DiffCallback extends DiffUtil.Callback {
        public final List<StudentRecord> oldList, newList;

        public DiffCallback(List<StudentRecord> oldList, List<StudentRecord> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).getServerId() == newList.get(newItemPosition).getServerId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Always false, so every item kept across an update is dispatched as changed and its
            // row is rebound.
            return false;
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textHeader) public TextView textHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Called by onBindViewHolder; forwards to setHeaderText on the given holder.
         */
        public static void bindHeader(HeaderViewHolder holder, StudentRecord obj) {
            holder.setHeaderText(obj);
        }

        public final void setHeaderText(StudentRecord obj) {
            textHeader.setText(obj.getCode());
        }
    }

    public class StudentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.profileImage) public RoundedImageView profileImage;
        @BindView(R.id.tvStudentName) public TextView tvStudentName;
        @BindView(R.id.selectionCb) public CheckBox selectionCb;
        public StudentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A tap anywhere on the row flips the checkbox, which then goes through the same
            // change listener.
            itemView.setOnClickListener(this::toggleSelection);
            selectionCb.setOnCheckedChangeListener(this::onSelectionChanged);
        }

        private void toggleSelection(View view) {
            selectionCb.setChecked(!selectionCb.isChecked());
        }

        private void onSelectionChanged(CompoundButton buttonView, boolean isChecked) {
            // Negative while the holder has no adapter position; the change is ignored then.
            if (getAdapterPosition() < 0) return;
            StudentRecord student =
                    items.get(getAdapterPosition());
            // Replaces the record rather than mutating it and calls no notify, since the checkbox
            // already shows the state.
            items.set(getAdapterPosition(), new StudentRecord(student, isChecked));
        }

        public void bind(StudentRecord obj) {
            AppHelper.loadAvatar(context, obj.getPhotoUrl(), profileImage);
            tvStudentName.setText(String.format("%s %s",
                    obj.getLastName(itemView.getContext()),
                    obj.getFirstName(itemView.getContext())));
            // Last step; it fires onSelectionChanged, which writes the record's own selection back
            // at this position.
            selectionCb.setChecked(obj.isSelected());
        }

    }
}
