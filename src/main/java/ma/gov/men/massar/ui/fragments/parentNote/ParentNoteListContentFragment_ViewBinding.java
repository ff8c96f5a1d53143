/*
 * Finds the ShimmerRecyclerView by id in the inflated content layout and assigns it to the
 * fragment's recyclerView field; a missing or wrongly typed view makes the lookup throw.
 */
package ma.gov.men.massar.ui.fragments.parentNote;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.todkars.shimmer.ShimmerRecyclerView;

import ma.gov.men.massar.eleve.R;

public class ParentNoteListContentFragment_ViewBinding implements Unbinder {
  public ParentNoteListContentFragment_ViewBinding(ParentNoteListContentFragment target,
      View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ShimmerRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
