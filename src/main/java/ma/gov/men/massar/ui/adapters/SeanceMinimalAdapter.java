/*
 * Lists FlaggedSeance items as rows of session text plus a checkbox, kept in the inherited
 * BaseListAdapter items list. A checkbox change replaces the item at that position with a new
 * FlaggedSeance built from the old one, carrying the new checked value and the same secondary
 * flag. The change can come from a tap on the box or from onSelected toggling it. bind fills the
 * text first and sets the checkbox last, from isPrimary.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ma.gov.men.massar.eleve.R;

import app.homework.model.FlaggedSeance;
import app.ui.list.BaseListAdapter;
import app.ui.list.ClickableViewHolder;

public class SeanceMinimalAdapter
        extends BaseListAdapter<String, FlaggedSeance, SeanceMinimalAdapter.SeanceViewHolder> {


    @Override
    public SeanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeanceViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pick_cdt_seance_item_layout, parent, false));
    }

    public class SeanceViewHolder extends ClickableViewHolder<FlaggedSeance> {
        @BindView(R.id.tvSeanceDetails) public TextView tvSeanceDetails;
        @BindView(R.id.checkBox) public CheckBox checkBox;

        public SeanceViewHolder(View itemView) {
            super(itemView, SeanceMinimalAdapter.this);
            checkBox.setOnCheckedChangeListener(this::onCheckedChanged);
        }

        private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            int position = getAdapterPosition();
            // getAdapterPosition is negative (NO_POSITION) while the holder has no position, so
            // the change is dropped rather than used as a list index.
            if (position < 0) {
                return;
            }
            FlaggedSeance seance =
                    items.get(position);
            // The item is replaced but nothing is notified, so the row is not rebound; the
            // checkbox already shows the new state.
            items.set(position,
                    new FlaggedSeance(seance, isChecked, seance.isSecondary()));
        }

        @Override
        public void bind(FlaggedSeance obj) {
            // Secondary sessions can't be ticked by hand; onSelected applies the same rule to row
            // taps.
            checkBox.setEnabled(!obj.isSecondary());
            Resources res = itemView.getContext().getResources();
            SimpleDateFormat isoDateFormat =
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

            SimpleDateFormat changedDateFormat =
                    new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.getDefault());

            SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat("HH", Locale.getDefault());
            try {
                String text = obj.isDone() ? obj.getLessonCode() : obj.getLessonTitle();
                Date startDate = isoDateFormat.parse(obj.getStartDate());
                Date endDate = isoDateFormat.parse(obj.getEndDate());
                String startHour = simpleDateFormat.format(startDate);
                String endHour = simpleDateFormat.format(endDate);
                String session = changedDateFormat.format(startDate);
                // Builds two lines; a start at 08:00 and an end at 10:00 give "<session_of>
                // <weekday day month year>" then "<from> 08 - 10 -- <text>".
                String details = String.format("%s %s\n%s %s - %s -- %s",
                        res.getString(R.string.session_of), session,
                        res.getString(R.string.from), startHour, endHour, text);
                tvSeanceDetails.setText(details);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // setChecked fires onCheckedChanged, which writes the isPrimary value back into the
            // list at this position.
            checkBox.setChecked(obj.isPrimary());
        }

        @Override
        public void onSelected(FlaggedSeance obj) {
            if (!obj.isSecondary()) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        }
    }

}
