/*
 * Fills a SummaryViewHolder's three view fields by finding each view by id in the inflated row and
 * casting it to the field's declared type.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import ma.gov.men.massar.eleve.R;

public class NoteSummaryAdapter$SummaryViewHolder_ViewBinding implements Unbinder {
    public NoteSummaryAdapter$SummaryViewHolder_ViewBinding(NoteSummaryAdapter.SummaryViewHolder target, View source) {
        // Each lookup throws an exception whose message names the quoted field when the id is
        // missing from the layout or the view has another type.
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
