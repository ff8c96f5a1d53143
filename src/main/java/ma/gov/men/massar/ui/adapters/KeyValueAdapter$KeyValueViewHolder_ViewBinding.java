package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import j.b.d;

import ma.gov.men.massar.eleve.R;

public class KeyValueAdapter$KeyValueViewHolder_ViewBinding implements Unbinder {
    /**
     * Sets the key and value fields from the item view by resource id.
     */
    public KeyValueAdapter$KeyValueViewHolder_ViewBinding(final KeyValueAdapter.KeyValueViewHolder target, View source) {
        target.tvKey = d.d(source, R.id.tvKey, "field 'tvKey'", TextView.class);
        target.tvValue = d.d(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    }
    /**
     * Clears nothing on unbind.
     */
    @Override
    public void unbind() {
    }
}
