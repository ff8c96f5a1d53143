/*
 * Lists scheduled controls, one row each with the session's date range and a fixed "control"
 * label. setControls swaps in a new list and redraws every row. Tapping a row hands the control at
 * the holder's current position to the listener, which must be set before rows can be tapped. The
 * arrow's direction is set once, in the holder constructor, from the layout direction.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.eleve.R;

import app.absence.model.ScheduleControl;
import app.util.AppHelper;

/**
 * Schooling Controls Adapter
 */
public class SchoolingControlAdapter extends RecyclerView.Adapter<SchoolingControlAdapter.ControlViewHolder> {

    public List<ScheduleControl> controls;
    public Context context;
    public ControlClickListener listener;

    public SchoolingControlAdapter(Context context) {
        this.context = context;
        // Starts empty, so getItemCount is 0 until setControls is called.
        this.controls = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return controls.size();
    }

    @Override
    public void onBindViewHolder(ControlViewHolder holder, int position) {
        holder.bind(controls.get(position));
    }

    @Override
    public ControlViewHolder onCreateViewHolder(ViewGroup group, int i) {
        return new ControlViewHolder(
                LayoutInflater.from(group.getContext()).inflate(R.layout.schooling_control_item, group, false));
    }

    public void setControls(List<ScheduleControl> controls) {
        this.controls = controls;
        // Every visible row is rebound; no per-item diff is made.
        notifyDataSetChanged();
    }

    public void setListener(ControlClickListener listener) {
        this.listener = listener;
    }

    public interface ControlClickListener {
        void onControlSelected(ScheduleControl selected);
    }

    @SuppressWarnings("unused")
    public class ControlViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.controlDate)
        public TextView controlDate;
        @BindView(R.id.controlDescription)
        public TextView controlDescription;
        @BindView(R.id.arrow)
        public ImageView arrow;

        public ControlViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // The arrow is turned 180 degrees only for left-to-right layouts. Right-to-left
            // layouts keep the drawable's own direction.
            if (!AppHelper.isRtl(context)) {
                arrow.setRotation(180);
            }

            // The whole row is the tap target, not only the arrow.
            v.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            // Skips taps while the holder has no position (-1), which would otherwise fail in
            // controls.get.
            if (getAdapterPosition() < 0) return;
            listener.onControlSelected(controls.get(getAdapterPosition()));
        }

        public void bind(ScheduleControl control) {
            String date = AppHelper.formatSessionLabel(context, control.getDateDebut(), control.getDateFin());
            controlDate.setText(date);
            // Every row carries the same description string, so rows differ only by their date
            // text.
            controlDescription.setText(context.getResources().getString(R.string.control));
        }
    }
}
