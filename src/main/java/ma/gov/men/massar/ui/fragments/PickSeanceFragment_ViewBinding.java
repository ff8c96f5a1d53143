/*
 * Assigns the session list of PickSeanceFragment from the inflated layout. The lookup throws with
 * the field name if the id is missing or the view is not a RecyclerView.
 */
package ma.gov.men.massar.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class PickSeanceFragment_ViewBinding implements Unbinder {
    public PickSeanceFragment_ViewBinding(PickSeanceFragment target, View source) {
        target.seancesRecyclerView = Utils.findRequiredViewAsType(source, R.id.seancesRecyclerView,
                "field 'seancesRecyclerView'",RecyclerView.class);
    }

    /**
     * Nothing is held by this binding, so unbinding does nothing.
     */
    @Override
    public void unbind() {
    }

}
