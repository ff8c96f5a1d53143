/*
 * Fills an OrientationSummaryHeaderViewHolder's header text, root layout and status dot by finding
 * each view by id in the given view. The root must be a RelativeLayout and the text a TextView,
 * while the dot is taken as a plain View. A missing or mistyped view raises an exception naming
 * the field.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class OrientationSummaryAdapter$OrientationSummaryHeaderViewHolder_ViewBinding implements Unbinder {
    public OrientationSummaryAdapter$OrientationSummaryHeaderViewHolder_ViewBinding(OrientationSummaryAdapter.OrientationSummaryHeaderViewHolder target, View source) {
        target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        target.dotAvis = Utils.findRequiredView(source, R.id.dot_avis, "field 'dotAvis'");
    }

    @Override
    public void unbind() {
    }
}
