/*
 * Fills the three view fields of PickCdtSeancesFragment from the inflated layout by id.
 * findRequiredViewAsType throws when an id is absent or the view has a different type, and quotes
 * the field name in the message.
 */
package ma.gov.men.massar.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class PickCdtSeancesFragment_ViewBinding implements Unbinder {

    public PickCdtSeancesFragment_ViewBinding(PickCdtSeancesFragment target, View source) {
        target.seancesRecyclerView = Utils.findRequiredViewAsType(source, R.id.classesRecyclerView, "field 'seancesRecyclerView'", RecyclerView.class);
        target.publishButton = Utils.findRequiredViewAsType(source, R.id.publishButton, "field 'publishButton'", Button.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    }

    /**
     * This binding keeps no listeners or references of its own, so there is nothing to release.
     */
    @Override
    public void unbind() {
    }
}
