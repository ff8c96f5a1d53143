/*
 * Binds the five text fields of TeachersChildDetailFragment to their views by id; a missing id
 * fails the required lookup with the quoted field description.
 */
package ma.gov.men.massar.ui.fragments.enseignantProfile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class TeachersChildDetailFragment_ViewBinding implements Unbinder {
    public TeachersChildDetailFragment_ViewBinding(final TeachersChildDetailFragment target, View source) {
        target.childName = Utils.findRequiredViewAsType(source, R.id.childName, "field 'childName'", TextView.class);
        target.nomConjoint = Utils.findRequiredViewAsType(source, R.id.nomConjoint, "field 'nomConjoint'", TextView.class);
        target.lienjuridrique = Utils.findRequiredViewAsType(source, R.id.lienjuridrique, "field 'lienjuridrique'", TextView.class);
        target.dateNaissance = Utils.findRequiredViewAsType(source, R.id.dateNaissance, "field 'dateNaissance'", TextView.class);
        target.sitaution = Utils.findRequiredViewAsType(source, R.id.sitaution, "field 'sitaution'", TextView.class);

    }

    /**
     * Leaves the bound fields set; nothing is cleared here.
     */
    @Override
    public void unbind() {
    }
}
