/*
 * ButterKnife binder for BulletinFragment that assigns the recycler view, the empty text and the
 * placeholder margin from the inflated view. It fails with the quoted field description when an id
 * is missing or has the wrong type.
 */
package ma.gov.men.massar.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class BulletinFragment_ViewBinding implements Unbinder {
    public BulletinFragment_ViewBinding(BulletinFragment target, View source) {
        target.bulletinRecyclerView = Utils.findRequiredViewAsType(source, R.id.bulletin_recycler_view, "field 'bulletinRecyclerView'", RecyclerView.class);
        target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmptyView'", TextView.class);
        target.placeholderMargin = Utils.findRequiredView(source, R.id.placeholder_margin, "field 'placeholderMargin'");
    }

    /**
     * Does nothing, so the fragment keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
