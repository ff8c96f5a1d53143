/*
 * Fills an OrientationSummaryItemViewHolder's avatar, student name and status dot by finding each
 * view by id in the row. The avatar must be a RoundedImageView and the name a TextView, while the
 * dot is a plain View. A missing or mistyped view raises an exception naming the field.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import ma.gov.men.massar.eleve.R;

public class OrientationSummaryAdapter$OrientationSummaryItemViewHolder_ViewBinding implements Unbinder {
    public OrientationSummaryAdapter$OrientationSummaryItemViewHolder_ViewBinding(OrientationSummaryAdapter.OrientationSummaryItemViewHolder target, View source) {
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", RoundedImageView.class);
        target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
        target.dotAvis = Utils.findRequiredView(source, R.id.dot_avis, "field 'dotAvis'");
    }

    @Override
    public void unbind() {
    }
}
