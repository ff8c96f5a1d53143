/*
 * Connects the MatiereNote row holder to its layout: the constructor finds the required
 * label_matiere and count_note text views by id and stores them in labelMatiere and countNote;
 * unbind does nothing.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class MatiereNoteAdapter$MatiereNoteViewHolder_ViewBinding implements Unbinder {
    public MatiereNoteAdapter$MatiereNoteViewHolder_ViewBinding(final MatiereNoteAdapter.MatiereNoteViewHolder target, View source) {
        target.labelMatiere = Utils.findRequiredViewAsType(source, R.id.label_matiere, "field 'labelMatiere'", TextView.class);
        target.countNote = Utils.findRequiredViewAsType(source, R.id.count_note, "field 'countNote'", TextView.class);
    }
    @Override
    public void unbind() {
    }
}
