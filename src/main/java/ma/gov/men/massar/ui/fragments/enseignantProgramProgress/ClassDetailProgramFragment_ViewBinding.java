/*
 * Fills listProgram in ClassDetailProgramFragment from the inflated view when ButterKnife.bind
 * runs. The required lookup throws if the layout lacks that id or it is not a RecyclerView, and
 * unbind resets nothing.
 */
package ma.gov.men.massar.ui.fragments.enseignantProgramProgress;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class ClassDetailProgramFragment_ViewBinding implements Unbinder {
  public ClassDetailProgramFragment_ViewBinding(ClassDetailProgramFragment target, View source) {
    target.listProgram = Utils.findRequiredViewAsType(source, R.id.listProgram, "field 'listProgram'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
