/*
 * Fills a ClassViewHolder's class name, status badge text and progress bar by finding each view by
 * id in the row and casting it. A view that is missing from the layout, or of another type, raises
 * an exception naming the field.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class OrientationClassesAdapter$ClassViewHolder_ViewBinding implements Unbinder {
    public OrientationClassesAdapter$ClassViewHolder_ViewBinding(OrientationClassesAdapter.ClassViewHolder target, View source) {
        target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
        target.doneText = Utils.findRequiredViewAsType(source, R.id.doneText, "field 'doneText'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
