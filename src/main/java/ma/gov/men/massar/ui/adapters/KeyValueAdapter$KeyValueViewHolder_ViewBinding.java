/*
 * Connects the key-value row holder to its layout by looking up the two required text views, tvKey
 * and tvValue, by id and assigning them to the holder's fields; unbind does nothing.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class KeyValueAdapter$KeyValueViewHolder_ViewBinding implements Unbinder {
    public KeyValueAdapter$KeyValueViewHolder_ViewBinding(final KeyValueAdapter.KeyValueViewHolder target, View source) {
        target.tvKey = Utils.findRequiredViewAsType(source, R.id.tvKey, "field 'tvKey'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    }
    @Override
    public void unbind() {
    }
}
