/*
 * Lists program entries grouped under unit headers. setPrograms runs the raw list through
 * KeyedItem.groupByKey and replaces the whole list. Each resulting item with a key becomes a
 * header row showing the unit label and the key. Every other item becomes a row with a week label,
 * the program text and a finished marker. getItemViewType decides both which holder is created and
 * how it is bound.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.eleve.R;

import app.homework.model.KeyedItem;

public class ProgramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row-type codes from getItemViewType; onCreateViewHolder and onBindViewHolder branch on them.
     */
    private static final int PROGRAM_VIEW = 1;
    private static final int HEADER_VIEW = 2;

    public LayoutInflater inflater;
    public Context context;
    public List<KeyedItem> items = new ArrayList<>();

    public ProgramAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setPrograms(List<KeyedItem> programItems) {
        // The whole list is replaced and a full refresh is requested, so no per-item change
        // animations run.
        this.items = KeyedItem.groupByKey(programItems);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position)
                .hasKey() ? HEADER_VIEW : PROGRAM_VIEW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case PROGRAM_VIEW:
                return createProgramViewHolder(parent);
            case HEADER_VIEW:
                return createHeaderViewHolder(parent);
        }
        return null;
    }

    public final RecyclerView.ViewHolder createProgramViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.program_item_layout, parent, false);
        return new ProgramViewHolder(view);
    }

    public final RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.program_header_layout, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any type other than PROGRAM_VIEW is bound as a header, which covers the two values
        // getItemViewType can return.
        int itemViewType = this.getItemViewType(position);
        if (itemViewType == PROGRAM_VIEW)
            bindProgramViewHolder(holder, position);
        else
            bindHeaderViewHolder(holder, position);
    }

    public final void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
        String unit = context.getResources()
                .getString(R.string.unit);
        viewHolder.titleUnit.setText(unit + " " + items.get(position)
                .getKey());
    }

    public final void bindProgramViewHolder(RecyclerView.ViewHolder holder, int position) {

        ProgramViewHolder viewHolder = (ProgramViewHolder) holder;

        // A null week number shows the label followed by "--" instead of a number.
        if (items.get(position)
                .getWeekNumber() != null) {
            String weeks = context.getResources()
                    .getString(R.string.week_number);
            viewHolder.textWeeks.setText(weeks + " " + items.get(position)
                    .getWeekNumber());
        } else {
            String weeks = context.getResources()
                    .getString(R.string.week_number);
            viewHolder.textWeeks.setText(weeks + " --");
        }
        viewHolder.textProgram.setText(items.get(position)
                .getProgramText());
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
        // between finished and unfinished entries.
        viewHolder.imageFinished.setVisibility(items.get(position)
                .isFinished() ? View.VISIBLE : View.INVISIBLE);
    }

    public static class ProgramViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageFinished)
        public ImageView imageFinished;
        @BindView(R.id.textWeeks)
        public TextView textWeeks;
        @BindView(R.id.textProgram)
        public TextView textProgram;

        public ProgramViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleUnit)
        public TextView titleUnit;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
