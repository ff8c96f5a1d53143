/*
 * Connects the NoteAdapter note row holder to its layout: the constructor finds six required views
 * by id (four text views, the view_bg LinearLayout and the voiceBtn image view) and stores each in
 * the field of the same name; unbind does nothing.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class NoteAdapter$NoteViewHolder_ViewBinding implements Unbinder {
    public NoteAdapter$NoteViewHolder_ViewBinding(final NoteAdapter.NoteViewHolder target, View source) {
        // Each lookup throws if its view is missing from the row or has another type, naming the
        // field in the message.
        target.date_modification_text = Utils.findRequiredViewAsType(source, R.id.date_modification_text, "field 'date_modification_text'", TextView.class);
        target.matiere_text = Utils.findRequiredViewAsType(source, R.id.matiere_text, "field 'matiere_text'", TextView.class);
        target.moy_text = Utils.findRequiredViewAsType(source, R.id.moy_text, "field 'moy_text'", TextView.class);
        target.note_text = Utils.findRequiredViewAsType(source, R.id.note_text, "field 'note_text'", TextView.class);
        target.view_bg = Utils.findRequiredViewAsType(source, R.id.view_bg, "field 'view_bg'", LinearLayout.class);
        target.voiceBtn = Utils.findRequiredViewAsType(source, R.id.voiceBtn, "field 'voiceBtn'", ImageView.class);
    }
    @Override
    public void unbind() {
    }
}
