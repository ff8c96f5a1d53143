/*
 * Fills the toolbar field of any ToolbarFragement subclass from its view, and throws with the
 * field name when no MassarToolbar has that id.
 */
package ma.gov.men.massar.ui.fragments;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class ToolbarFragement_ViewBinding implements Unbinder {
    public ToolbarFragement_ViewBinding(ToolbarFragement target, View source) {
        target.massarToolbar =  Utils.findRequiredViewAsType(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
    }

    /**
     * No state is kept, so unbinding does nothing.
     */
    @Override
    public void unbind() {
    }

}
