/*
 * Assigns the PickClassesFragment list and publish button from the inflated layout by id. Either
 * lookup throws if its id is missing or its view has the wrong type.
 */
package ma.gov.men.massar.ui.fragments;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class PickClassesFragment_ViewBinding implements Unbinder {
    public PickClassesFragment_ViewBinding(PickClassesFragment target, View source) {
        target.classesRecyclerView = Utils.findRequiredViewAsType(source, R.id.classesRecyclerView,
                "field 'classesRecyclerView'", RecyclerView.class);
        target.publishButton = Utils.findRequiredViewAsType(source, R.id.publishButton, "field 'publishButton'",
                Button.class);
    }

    /**
     * The binding holds no listeners or views of its own, so unbinding has nothing to clear.
     */
    @Override
    public void unbind() {
    }

}
