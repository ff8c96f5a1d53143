/*
 * Fills an OrientationOptionViewHolder's color strip and label by finding each view by id in the
 * row. The strip is taken as a plain View with no cast, while the label is cast to TextView. A
 * missing view raises an exception naming the field.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class OrientationOptionAdapter$OrientationOptionViewHolder_ViewBinding implements Unbinder {
    public OrientationOptionAdapter$OrientationOptionViewHolder_ViewBinding(OrientationOptionAdapter.OrientationOptionViewHolder target, View source) {
        target.colorIndicator = Utils.findRequiredView(source, R.id.color_indicator, "field 'colorIndicator'");
        target.tvOrientationOption = Utils.findRequiredViewAsType(source, R.id.tv_orientation_option, "field 'tvOrientationOption'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
