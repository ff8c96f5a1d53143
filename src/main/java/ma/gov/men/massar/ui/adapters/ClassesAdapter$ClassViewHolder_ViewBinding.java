/*
 * Connects a class card's views to its holder: the constructor finds the notes count, the class
 * and subject labels, the nested controls list, its container and the new-notes button in the
 * inflated row by ID, and assigns each, checked against its type, to the holder.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class ClassesAdapter$ClassViewHolder_ViewBinding implements Unbinder {
  public ClassesAdapter$ClassViewHolder_ViewBinding(ClassesAdapter.ClassViewHolder target,
      View source) {
    target.notesNumber = Utils.findRequiredViewAsType(source, R.id.notesNumber, "field 'notesNumber'", TextView.class);
    // The className field is found under the class_name ID, whose spelling differs from the field
    // name.
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.label_matiere = Utils.findRequiredViewAsType(source, R.id.label_matiere, "field 'label_matiere'", TextView.class);
    target.controlRecyclerView = Utils.findRequiredViewAsType(source, R.id.controlRecyclerView, "field 'controlRecyclerView'", RecyclerView.class);
    target.layoutControls = Utils.findRequiredViewAsType(source, R.id.layoutControls, "field 'layoutControls'", LinearLayout.class);
    target.newNotesButton = Utils.findRequiredViewAsType(source, R.id.newNotesButton, "field 'newNotesButton'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
