/*
 * Shows lesson rows either as a read-only calendar row or as an action row with edit and delete
 * buttons, and the whole list uses the one mode passed to the constructor. getItemViewType reports
 * that mode for every position, and onCreateViewHolder turns it into one of two holders. Each
 * holder's bind fills the same four texts from a SeanceItem or a ProgramItem, plus the wrapper's
 * file entries. Taps on an action row's buttons read that row's item from the adapter's items list
 * and pass it, with the tapped button, to the listener set through setListener.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import java.util.Collections;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.FilePickerView;

import app.absence.model.StudentRecord;
import app.homework.model.LeveledItem;
import app.homework.model.ProgramItem;
import app.homework.model.SeanceItem;
import app.ui.list.BaseListAdapter;
import app.ui.list.BaseViewHolder;

public class CdtAdapter extends BaseListAdapter<String, LeveledItem.Wrapper, BaseViewHolder<LeveledItem.Wrapper>> {
    /**
     * Pairs each row mode with the int RecyclerView uses as view type: calendar is 0 and action is
     * 1.
     */
    public enum ViewItemType {
        VIEW_ITEM_TYPE_CALENDAR(0),
        VIEW_ITEM_TYPE_ACTION(1);

        public int type;
        ViewItemType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Row mode fixed at construction; every position gets this mode's holder.
     */
    public final ViewItemType viewType;
    /**
     * Receives edit and delete taps; while it is null, taps do nothing.
     */
    public OnSeanceActionListener listener3;


    public CdtAdapter(ViewItemType viewType) {
        this.viewType =  viewType;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so one list never mixes the two layouts.
        return viewType.getType();
    }

    @Override
    public BaseViewHolder<LeveledItem.Wrapper> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only the action type gets cdt_item_layout with its buttons; any other int, including 0
        // for calendar, falls through to cdt_detail_item_layout.
        if (viewType == ViewItemType.VIEW_ITEM_TYPE_ACTION.getType()) {
            return new CdtSeanceActionViewHolder(
                    LayoutInflater
                            .from(viewGroup.getContext())
                            .inflate(R.layout.cdt_item_layout, viewGroup, false));
        } else {
            return new CdtSeanceCalendarViewHolder(
                    LayoutInflater
                            .from(viewGroup.getContext())
                            .inflate(R.layout.cdt_detail_item_layout, viewGroup, false));
        }
    }

    public class CdtSeanceCalendarViewHolder extends BaseViewHolder<LeveledItem.Wrapper> {
        @BindView(R.id.tv_duration)
        public TextView tvDuration;
        @BindView(R.id.tv_type)
        public TextView tvType;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_subtitle)
        public TextView tvSubtitle;
        @BindView(R.id.file_picker)
        public FilePickerView filePicker;

        public CdtSeanceCalendarViewHolder(View view) {
            super(view);
            filePicker.setCanDelete(false);
        }

        @Override
        public void bind(LeveledItem.Wrapper wrapper) {
            Resources resources = itemView.getContext().getResources();
            String duration;
            String type;
            String title;
            String subtitle;

            // Only SeanceItem and ProgramItem sources can be shown; any other LeveledItem, or a
            // null source (instanceof is false for null), ends in the IllegalStateException below.
            final LeveledItem sourceItem = wrapper.source;
            if (sourceItem instanceof SeanceItem) {
                SeanceItem seanceItem = (SeanceItem) sourceItem;
                duration = String.valueOf(seanceItem.getDuration());
                type = seanceItem.getTypeLabel(itemView.getContext());
                title = resources.getString(R.string.description);
                subtitle = seanceItem.getDescription();
            } else if (sourceItem instanceof ProgramItem) {
                // A program item is read through the StudentRecord type: its getCohort value fills
                // the duration slot, and the type is always the fixed lecon string.
                StudentRecord programItem = (ProgramItem) sourceItem;
                duration = String.valueOf(programItem.getCohort());
                type = resources.getString(R.string.lecon);
                title = programItem.getBirthPlace();
                subtitle = programItem.getGuardianName();
            } else {
                throw new IllegalStateException("bind() called with invalid data = [" + sourceItem + "]");
            }

            tvTitle.setText(title);
            tvSubtitle.setText(subtitle);
            // The value is followed by a space and the minute string, so a duration of 45 shows as
            // 45 followed by that word; a program item's cohort value gets the same suffix.
            tvDuration.setText(duration + " " + resources.getString(R.string.minute));
            tvType.setText(type);

            // Shows the wrapper's file entries as given; unlike the action holder, this holder
            // does not empty the picker's list first.
            filePicker.setFileList(wrapper.entries);
        }
    }

    public class CdtSeanceActionViewHolder extends BaseViewHolder<LeveledItem.Wrapper> {
        @BindView(R.id.tv_duration)
        public TextView tvDuration;
        @BindView(R.id.tv_type)
        public TextView tvType;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_subtitle)
        public TextView tvSubtitle;
        @BindView(R.id.edit_button)
        public Button editButton;
        @BindView(R.id.delete_button)
        public Button deleteButton;
        @BindView(R.id.file_picker)
        public FilePickerView filePicker;

        public CdtSeanceActionViewHolder(View view) {
            super(view);
            // Listeners are attached once per holder, not on each bind, so a recycled holder keeps
            // them and finds its row at click time from getAdapterPosition.
            editButton.setOnClickListener(this::onEditClicked);
            deleteButton.setOnClickListener(this::onDeleteClicked);
            filePicker.setCanDelete(false);
        }

        private void onEditClicked(View view) {
            // The listener is read at click time, so one set after rows already exist still
            // receives taps.
            if (getActionListener() != null) {
                int position = getAdapterPosition();
                // getAdapterPosition gives -1 (RecyclerView.NO_POSITION) while the row is being
                // removed or a data change is not yet laid out; such taps are dropped rather than
                // indexing items with -1.
                if (position < 0) return;
                // The listener gets the wrapper's source item, not the wrapper, together with the
                // edit button as the view.
                getActionListener().onEdit(editButton, ((items.get(position).source)));
            }
        }

        private void onDeleteClicked(View view) {
            if (getActionListener() != null) {
                int position = getAdapterPosition();
                if (position < 0) return;
                getActionListener().onDelete(deleteButton, ((items.get(position).source)));
            }
        }

        @Override
        public void bind(LeveledItem.Wrapper wrapper) {
            Resources resources = itemView.getContext().getResources();
            String duration;
            String type;
            String title;
            String subtitle;

            final LeveledItem sourceItem = wrapper.source;
            if (sourceItem instanceof SeanceItem) {
                SeanceItem seanceItem = (SeanceItem) sourceItem;
                duration = String.valueOf(seanceItem.getDuration());
                type = seanceItem.getTypeLabel(itemView.getContext());
                title = resources.getString(R.string.description);
                subtitle = seanceItem.getDescription();
            } else if (sourceItem instanceof ProgramItem) {
                StudentRecord programItem = (ProgramItem) sourceItem;
                duration = String.valueOf(programItem.getCohort());
                type = resources.getString(R.string.lecon);
                title = programItem.getBirthPlace();
                subtitle = programItem.getGuardianName();
            } else {
                throw new IllegalStateException("bind() called with invalid data = [" + sourceItem + "]");
            }

            tvTitle.setText(title);
            tvSubtitle.setText(subtitle);
            tvDuration.setText(duration + " " + resources.getString(R.string.minute));
            tvType.setText(type);

            // The picker first gets an empty list and then this row's entries, so a recycled
            // holder's picker passes through an empty state before showing the new row's files.
            filePicker.setFileList(Collections.emptyList());
            filePicker.setFileList(wrapper.entries);
        }
    }

    /**
     * Receives taps from action rows: the tapped button and that row's LeveledItem source.
     */
    public interface OnSeanceActionListener {
        void onDelete(View view, LeveledItem s);
        void onEdit(View view, LeveledItem s);
    }

    public void setListener(OnSeanceActionListener listener) {
        this.listener3 = listener;
    }

    private OnSeanceActionListener getActionListener() {
        return listener3;
    }
}
