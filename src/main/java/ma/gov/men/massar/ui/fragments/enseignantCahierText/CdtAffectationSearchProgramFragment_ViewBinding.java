/*
 * ButterKnife binding for CdtAffectationSearchProgramFragment. It assigns recycler_view to
 * recyclerView and fails if that view is absent or is not a RecyclerView; unbind does nothing.
 */
package ma.gov.men.massar.ui.fragments.enseignantCahierText;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class CdtAffectationSearchProgramFragment_ViewBinding implements Unbinder {
    public CdtAffectationSearchProgramFragment_ViewBinding(CdtAffectationSearchProgramFragment fragment, View view) {
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

  @Override public void unbind() {
  }
}
