/*
 * Shows a student's school path as a vertical timeline in a RecyclerView, with header rows and
 * year rows in one list of LocalizedSeance items. getItemViewType picks the row kind from
 * hasNote(), onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row
 * and hides pipe segments at the ends of the line. Year rows show an average, a level, a year
 * label and a status chip whose color bindStatus picks and createStatusBackground draws. Taps on
 * year rows pass that row's item to the listener from setListener; header rows take no taps.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.eleve.R;

import app.homework.model.LocalizedSeance;
import app.util.AppHelper;

public class CursurScolaireAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public Context context;
    /**
     * Owned by the adapter: setItems copies into this list and does not keep the caller's list.
     */
    public List<LocalizedSeance> items;
    /**
     * May stay null, and taps are then ignored.
     */
    public OnCursusClickListener listener;


    public CursurScolaireAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
        this.context = context;
        items = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 2 : header, 1 : cursus item
        return items.get(position).hasNote() ? 2 : 1;
    }

    public final RecyclerView.ViewHolder createCursusViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.cursus_view_item, parent, false);
        return new CursusScolaireViewHolder(view);
    }

    public final RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.cursus_view_header, parent, false);
        return new HeaderViewHolder(view);
    }


    /**
     * Create a colored rounded background for a status view.
     *
     * @param colorRes the color resource id based on result (admis is green / non admis is pink)
     */
    public GradientDrawable createStatusBackground(int colorRes) {
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(ContextCompat.getColor(context, colorRes));
        // Round the right-hand corners in RTL, the left-hand ones otherwise
        boolean isRtl = AppHelper.isRtl(context);
        if (isRtl) {
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, in pixels, so here only the top-right and bottom-right pairs get 30.
            gradientDrawable.setCornerRadii(new float[]{0, 0, 30f, 30f, 30f, 30f, 0, 0});
        } else {
            // Here the top-left and bottom-left pairs get 30 and the other two corners stay
            // square.
            gradientDrawable.setCornerRadii(new float[]{30f, 30f, 0, 0, 0, 0, 30f, 30f});
        }
        return gradientDrawable;
    }

    /**
     * Update the items list.
     *
     * @param is the new items List.
     */

    public void setItems(List<LocalizedSeance> is) {
        // Clearing and then adding copies the elements, so later edits to the caller's list do not
        // reach the adapter; notifyDataSetChanged then rebinds every row. A null list makes addAll
        // throw.
        items.clear();
        items.addAll(is);
        notifyDataSetChanged();
    }

    public void bindStatus(TextView resultView, LocalizedSeance cursus) {
        // A null school year means the year has no result yet, so the chip shows the current-year
        // string on orange. Otherwise the text comes from getLocalizedRoom and the color from the
        // status value; for example, ADMIS gives green and EXCLUS gives red.
        if (cursus.getSchoolYear() != null) {
            resultView.setText(cursus.getLocalizedRoom(context));

            switch (cursus.getSchoolYear()) {
                case ADMIS:
                    resultView.setBackground(createStatusBackground(R.color.green));
                    break;
                case NO_ADMIS:
                    resultView.setBackground(createStatusBackground(R.color.pink));
                    break;
                case EXCLUS:
                    resultView.setBackground(createStatusBackground(R.color.red));
                    break;
                case ABONDONE:
                    resultView.setBackground(createStatusBackground(R.color.dark_grey_blue_focus));
                    break;
                case ANNEE_BLANCHE:
                    resultView.setBackground(createStatusBackground(R.color.gray929292));
                    break;
            }
        } else {
            resultView.setText(context.getResources().getString(R.string.current_year));
            resultView.setBackground(createStatusBackground(R.color.medium_orange));
        }
    }

    public void setListener(OnCursusClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case 1: //Type = DATA
                final CursusScolaireViewHolder viewHolder = (CursusScolaireViewHolder) holder;
                viewHolder.bind(items.get(position));
                // The top pipe is hidden only at position 1, the row right after position 0, and
                // the bottom pipe only on the last item. With 4 items, row 1 hides its top and row
                // 3 hides its bottom. The else branches are needed because recycled holders may
                // still have a hidden pipe.
                if (position == 1) viewHolder.timeLinePipeTop.setVisibility(View.INVISIBLE);
                else viewHolder.timeLinePipeTop.setVisibility(View.VISIBLE);
                if (position == items.size() - 1)
                    viewHolder.timeLinePipeBottom.setVisibility(View.INVISIBLE);
                else viewHolder.timeLinePipeBottom.setVisibility(View.VISIBLE);
                break;

            case 2: //Type = HEADER

                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                final LocalizedSeance header = items.get(position);
                headerHolder.bind(header);
                // Only the row at position 0 hides its pipe, so no line is drawn above the first
                // header; any other header shows its pipe again after recycling.
                if (position == 0) headerHolder.timeLinePipe.setVisibility(View.INVISIBLE);
                else headerHolder.timeLinePipe.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType yields only 1 and 2, and these match the two layouts.
        switch (viewType) {
            case 1:
                return createCursusViewHolder(parent);
            case 2:
                return createHeaderViewHolder(parent);
        }
        return null;
    }


    /**
     * Called with the item of the tapped year row.
     */
    public interface OnCursusClickListener {
        void onCursusClick(LocalizedSeance cursusScolaire);
    }


    public class CursusScolaireViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.moy)
        public TextView moy;
        @BindView(R.id.result)
        public TextView result;
        @BindView(R.id.level)
        public TextView level;
        @BindView(R.id.school_year)
        public TextView schoolYear;
        @BindView(R.id.timeLinePipeBottom)
        public View timeLinePipeBottom;
        @BindView(R.id.timeLinePipeTop)
        public View timeLinePipeTop;
        @BindView(R.id.timeLinePipeDot)
        public View timeLinePipeDot;

        public CursusScolaireViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Each holder registers one listener, and that listener reads the current position on
            // each tap instead of the position at creation.
            view.setOnClickListener(this::onItemClick);
        }


        private void onItemClick(View v) {
            // NO_POSITION occurs while the row is being removed or before the next layout pass,
            // and the tap is then dropped. A tap is also dropped when no listener is set.
            if (CursurScolaireAdapter.this.listener != null && this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                CursurScolaireAdapter.this.listener.onCursusClick(CursurScolaireAdapter.this.items.get(this.getAdapterPosition()));
            }
        }


        public void bind(LocalizedSeance cursusScolaire) {
            moy.setText(AppHelper.formatNumber(cursusScolaire.getAverage()));
            level.setText(cursusScolaire.getLocalizedTeacher(context));
            schoolYear.setText(cursusScolaire.getSchoolYearLabel());
            bindStatus(result, cursusScolaire);
        }

    }


    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textHeader)
        public TextView textHeader;

        @BindView(R.id.timeLinePipe)
        public View timeLinePipe;


        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        public final void bind(LocalizedSeance header) {
            // The header text is the item's note, which hasNote reported as present when the row
            // type was chosen.
            textHeader.setText(header.getNote());
        }
    }

}
