/*
 * Connects an EdtBottomSheetFragment to its inflated layout. ButterKnife.bind in onCreateView
 * constructs this binder, which finds each view by id, casts it to its field's type and assigns
 * it. Every lookup is required, so a layout without one of these ids throws during binding. No
 * click handlers are wired here.
 */
package ma.gov.men.massar.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class EdtBottomSheetFragment_ViewBinding implements Unbinder {
  public EdtBottomSheetFragment_ViewBinding(EdtBottomSheetFragment target, View source) {
    target.classroom_text = Utils.findRequiredViewAsType(source, R.id.classroom_text, "field 'classroom_text'", TextView.class);
    target.teacher_text = Utils.findRequiredViewAsType(source, R.id.teacher_text, "field 'teacher_text'", TextView.class);
    target.matiere_text = Utils.findRequiredViewAsType(source, R.id.matiere_text, "field 'matiere_text'", TextView.class);
    target.classe_text = Utils.findRequiredViewAsType(source, R.id.classe_text, "field 'classe_text'", TextView.class);
    target.seance_text = Utils.findRequiredViewAsType(source, R.id.seance_text, "field 'seance_text'", TextView.class);
    target.teacher_layout = Utils.findRequiredViewAsType(source, R.id.teacher_layout, "field 'teacher_layout'", LinearLayout.class);
    target.classroom_layout = Utils.findRequiredViewAsType(source, R.id.classroom_layout, "field 'classroom_layout'", LinearLayout.class);
    target.classLayout = Utils.findRequiredViewAsType(source, R.id.classLayout, "field 'classLayout'", LinearLayout.class);
  }

  /**
   * Releases nothing, so the bound fields stay assigned after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {

  }
}
