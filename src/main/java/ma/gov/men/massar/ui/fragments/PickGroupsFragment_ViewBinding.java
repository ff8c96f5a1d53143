/*
 * Fills the PickGroupsFragment list and button fields. The list comes from the classesRecyclerView
 * id of the shared picker layout, and each lookup throws when the view is missing or of another
 * type.
 */
package ma.gov.men.massar.ui.fragments;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class PickGroupsFragment_ViewBinding implements Unbinder {

    public PickGroupsFragment_ViewBinding(PickGroupsFragment target, View source) {
        target.groupsRecyclerView = Utils.findRequiredViewAsType(source, R.id.classesRecyclerView, "field 'groupsRecyclerView'", RecyclerView.class);
        target.publishButton = Utils.findRequiredViewAsType(source, R.id.publishButton, "field 'publishButton'", Button.class);
    }

    /**
     * The binding keeps no state, so there is nothing to release.
     */
    @Override
    public void unbind() {
    }
}
