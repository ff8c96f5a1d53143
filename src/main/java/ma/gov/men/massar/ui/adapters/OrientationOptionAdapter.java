/*
 * Lists orientation options, one row each with a colored strip and a localized label. A tapped
 * row's OrientationRow is reported through the OptionSelectedListener set with setListener. The
 * holder reads the adapter's item list at tap time, so the reported row is the one the holder
 * shows then.
 */
package ma.gov.men.massar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ma.gov.men.massar.eleve.R;

import app.homework.model.OrientationRow;
import app.ui.list.BaseListAdapter;
import app.ui.list.BaseViewHolder;

public class OrientationOptionAdapter extends BaseListAdapter<Integer, OrientationRow, OrientationOptionAdapter.OrientationOptionViewHolder> {

    /**
     * May stay null; taps are then ignored.
     */
    public OptionSelectedListener optionListener;

    @Override
    public OrientationOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orientation_option_item, parent, false);
        return new OrientationOptionViewHolder(view);
    }

    public class OrientationOptionViewHolder extends BaseViewHolder<OrientationRow> {

        @BindView(R.id.tv_orientation_option)
        public TextView tvOrientationOption;

        @BindView(R.id.color_indicator)
        public View colorIndicator;

        public final Context context;

        public OrientationOptionViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            context = itemView.getContext();

            itemView.setOnClickListener(view -> {
                onItemClicked(view);
            });
        }

        private void onItemClicked(View view) {
            int position = getAdapterPosition();
            // A negative position, which is NO_POSITION while the row is being laid out or
            // removed, is skipped.
            if (optionListener != null && position >= 0) {
                optionListener.onOptionSelected(items.get(position));
            }
        }

        @Override
        public void bind(OrientationRow item) {
            // The order value goes straight to setBackgroundColor, so it is read as a packed ARGB
            // color int, not as a color resource id.
            colorIndicator.setBackgroundColor(item.getOrder());
            tvOrientationOption.setText(item.localizedLabel(context));
        }
    }

    public void setListener(OptionSelectedListener listener) {
        this.optionListener = listener;
    }

    public interface OptionSelectedListener {
        void onOptionSelected(OrientationRow row);
    }
}
