/*
 * Lists one class's controls with their name, session, average and completion bar, and opens the
 * screen that fits a tapped control's status. ClassesAdapter builds one per card with an already
 * filtered list. bind stores each control in its row's tag, and the click handler, set once per
 * holder, reads the control back from there.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ma.gov.men.massar.data.modelhelpers.ExamStatus;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.AddNotesActivity;
import ma.gov.men.massar.ui.activities.NotesSummaryActivity;

import app.absence.model.ControlContinu;
import app.util.AppHelper;

public class ControlAdapter extends RecyclerView.Adapter<ControlAdapter.ClassViewHolder> {

    private Context context;
    /**
     * Used as given, not copied.
     */
    private List<ControlContinu> items;

    public ControlAdapter(Context context, List<ControlContinu> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.control_view_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ClassViewHolder holder, int position) {
        ControlContinu data = items.get(position);
        holder.bind(data);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ClassViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.controlName)
        public TextView controlName;
        @BindView(R.id.noteMoyen)
        public TextView noteMoyen;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;


        public ClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            // PUBLISHED opens the notes summary and DRAFT opens the notes editor, both with the
            // control as the "control" extra; any other status, such as a locked NEW control, does
            // nothing.
            itemView.setOnClickListener(view -> {
                ControlContinu data = (ControlContinu) view.getTag();
                if (data.getStatus() == ExamStatus.PUBLISHED) {
                    Intent i = new Intent(context, NotesSummaryActivity.class);
                    i.putExtra("control", data);
                    context.startActivity(i);
                } else if (data.getStatus() == ExamStatus.DRAFT) {
                    Intent i = new Intent(context, AddNotesActivity.class);
                    i.putExtra("control", data);
                    context.startActivity(i);
                }
            });
        }


        public void bind(ControlContinu data) {
            // Because the click listener reads this tag, it always acts on the row's current
            // control after recycling.
            itemView.setTag(data);
            // The fraction is scaled by 100 and truncated, so 0.456 sets the progress to 45.
            progressBar.setProgress((int) (data.getPercentageDone() * 100));
            // Published controls hide the bar, and every other status shows it.
            progressBar.setVisibility(data.getStatus() == ExamStatus.PUBLISHED?View.GONE:View.VISIBLE);
            // Joins the control's label, the session word and the session id with single spaces,
            // e.g. a label followed by the session word and 2.
            controlName.setText(data.getLabel(context) + " "
                    + context.getString(R.string.session) + " "
                    + data.getSessionId());

            String s2 = context.getResources().getString(R.string.note_moyen) + " " + AppHelper.formatNumber(data.getAverage());
            noteMoyen.setText(s2);

        }


    }
}
