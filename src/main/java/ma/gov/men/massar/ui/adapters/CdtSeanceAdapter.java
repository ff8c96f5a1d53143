/*
 * Lists sessions, each shown as a class label and one line of details built from the session's
 * start and end timestamps. bind parses both timestamps with a fixed US-locale pattern. It then
 * reformats them with the device locale into a weekday-and-date string and two clock times, joined
 * with localized words. Flagged sessions take their label from getAlternateLabel and the rest from
 * getClassLabel.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ma.gov.men.massar.eleve.R;

import app.homework.model.FlaggedSeance;
import app.ui.list.BaseListAdapter;
import app.ui.list.BaseViewHolder;

public class CdtSeanceAdapter extends BaseListAdapter<String, FlaggedSeance, CdtSeanceAdapter.CdtSeanceViewHolder> {
    public class CdtSeanceViewHolder extends BaseViewHolder<FlaggedSeance> {
        @BindView(R.id.tv_class_label)
        public TextView tvClassLabel;

        @BindView(R.id.tv_seance_details)
        public TextView tvSeanceDetails;

        public CdtSeanceViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(FlaggedSeance item) {
            tvClassLabel.setText(item.isFlagged() ? item.getAlternateLabel() : item.getClassLabel());
            Resources resources = itemView.getContext().getResources();
            // Parsing uses Locale.US so the fixed timestamp pattern reads the same on any device,
            // while the output formats use the default locale so weekday and month names follow
            // the user's language. New formatters are made on each bind, so no formatter is shared
            // between calls.
            SimpleDateFormat dbDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            SimpleDateFormat jourFormat = new SimpleDateFormat("EEEE dd MMMM", Locale.getDefault());
            SimpleDateFormat heurFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            try {
                Date startDate = dbDateFormat.parse(item.getStartDate());
                Date endDate = dbDateFormat.parse(item.getEndDate());

                String startTime = heurFormat.format(startDate);
                String endTime = heurFormat.format(endDate);
                String theDay = jourFormat.format(startDate);

                // Example: a start of 08:30 and an end of 10:00 give the session_of string, the
                // formatted day, the from string, then 08:30 - 10:00.
                String seanceDetails = String.format("%s %s %s %s - %s",
                        resources.getString(R.string.session_of),
                        theDay,
                        resources.getString(R.string.from),
                        startTime,
                        endTime);

                tvSeanceDetails.setText(seanceDetails);

            } catch (Exception e) {
                // A timestamp that is null or does not match the pattern makes bind throw a
                // RuntimeException wrapping the cause; by then the class label has already been
                // set.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public CdtSeanceViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new CdtSeanceViewHolder(
                LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.cdt_seance_item_layout, viewGroup, false));
    }
}
