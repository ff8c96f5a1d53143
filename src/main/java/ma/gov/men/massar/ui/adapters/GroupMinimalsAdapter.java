/*
 * Shows group summaries as rows with a label and a checkbox, using the items list of
 * BaseListAdapter. A selection change reaches the list through the checkbox: onSelected flips it,
 * and its change listener writes a new GroupSummary with that selection into items at the row's
 * position. Disabled groups get a disabled checkbox, and onSelected leaves them unchanged.
 */
package ma.gov.men.massar.ui.adapters;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import ma.gov.men.massar.eleve.R;

import app.homework.model.GroupSummary;
import app.ui.list.BaseListAdapter;
import app.ui.list.ClickableViewHolder;

public class GroupMinimalsAdapter extends BaseListAdapter<String, GroupSummary, GroupMinimalsAdapter.GroupMinimalViewHolder> {

    @Override
    public GroupMinimalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.class_minimal_layout, parent, false);

        return new GroupMinimalViewHolder(view);
    }

    public class GroupMinimalViewHolder extends ClickableViewHolder<GroupSummary> {

        @BindView(R.id.tvClassLabel)
        public TextView tvClassLabel;

        @BindView(R.id.checkBox)
        public CheckBox checkBox;

        public GroupMinimalViewHolder(View itemView) {
            super(itemView, GroupMinimalsAdapter.this);

            // The item background drawable is applied only on API 21 and above; older devices keep
            // the layout's own background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                itemView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.class_item_bg));

            }

            // Registered once per holder; it reads the adapter position at each change, so a
            // recycled holder writes to the row it currently shows.
            checkBox.setOnCheckedChangeListener(this::onCheckedChanged);
        }

        /**
         * Replaces the item with a copy carrying isChecked, so the list follows the checkbox. This
         * also runs when bind calls setChecked.
         */
        private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            final int position = getAdapterPosition();
            // A negative position (NO_POSITION) means the holder is not tied to a row, so nothing
            // is written.
            if (position < 0) {
                return;
            }
            final GroupSummary minimal = items.get(position);
            final GroupSummary newMinimal = new GroupSummary(
                    minimal.getId(),
                    minimal.getClassLabel(),
                    minimal.getDescription(),
                    isChecked,
                    minimal.isDisabled(),
                    minimal.getClassGroup());

            // Only the list entry changes, and no notify call follows, because the checkbox
            // already shows the new state.
            items.set(position, newMinimal);
        }

        @Override
        public void bind(GroupSummary data) {
            // When isDisabled() is true, the checkbox is disabled and onSelected ignores row taps,
            // so the item cannot be toggled.
            checkBox.setEnabled(!data.isDisabled());

            tvClassLabel.setText(data.getClassLabel());
            // If the checkbox already has this state, setChecked fires no change.
            checkBox.setChecked(data.isSelected());
        }

        @Override
        public void onSelected(GroupSummary data) {
            // Flipping the checkbox makes its listener store the new selection; a disabled item
            // keeps its state.
            if (!data.isDisabled()) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        }
    }

}
