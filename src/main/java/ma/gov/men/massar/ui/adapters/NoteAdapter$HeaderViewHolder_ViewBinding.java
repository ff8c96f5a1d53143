/*
 * Connects the NoteAdapter header holder to its layout by finding the required textHeader text
 * view by id and storing it in the holder; unbind does nothing.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class NoteAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    public NoteAdapter$HeaderViewHolder_ViewBinding(final NoteAdapter.HeaderViewHolder target, View source) {
        target.textHeader = Utils.findRequiredViewAsType(source, R.id.textHeader, "field 'textHeader'", TextView.class);
    }
    @Override
    public void unbind() {
    }
}
