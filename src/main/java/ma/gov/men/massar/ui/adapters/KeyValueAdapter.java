/*
 * Lists attachments as key-value rows, inflating bulletin_item for each row and showing each
 * attachment's title as the key and its URL as the value.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ma.gov.men.massar.eleve.R;

import app.ui.list.BaseListAdapter;
import app.ui.list.BaseViewHolder;
import app.homework.model.Attachment;

public class KeyValueAdapter
        extends BaseListAdapter<String, Attachment, KeyValueAdapter.KeyValueViewHolder> {

    @Override
    public KeyValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.bulletin_item, parent, false);
        return new KeyValueViewHolder(view);
    }

    public class KeyValueViewHolder extends BaseViewHolder<Attachment> {
        @BindView(R.id.tvKey)
        public TextView tvKey;
        @BindView(R.id.tvValue)
        public TextView tvValue;

        public KeyValueViewHolder(View itemView) {
            super(itemView);
            // The view fields are filled here, so they are set before bind writes to tvKey and
            // tvValue.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Attachment item) {
            // Title and URL are written directly from the attachment, with no formatting or
            // fallback text.
            tvKey.setText(item.getTitle());
            tvValue.setText(item.getUrl());
        }
    }

}
