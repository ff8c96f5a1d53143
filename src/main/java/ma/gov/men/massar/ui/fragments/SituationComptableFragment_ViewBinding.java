/*
 * Assigns the toolbar, row container and empty-state text of SituationComptableFragment from the
 * inflated layout. Each lookup throws, naming the field, if its id is missing or the view has
 * another type.
 */
package ma.gov.men.massar.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class SituationComptableFragment_ViewBinding implements Unbinder {
    public SituationComptableFragment_ViewBinding(SituationComptableFragment target, View source) {
        target.massarToolbar =  Utils.findRequiredViewAsType(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
        target.mainLayout =  Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'",  LinearLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'empty'",  TextView.class);
    }

    /**
     * The binding holds nothing of its own, so unbinding has nothing to release.
     */
    @Override
    public void unbind() {
    }

}
