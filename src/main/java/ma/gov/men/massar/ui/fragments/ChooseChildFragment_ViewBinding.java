/*
 * ButterKnife binder for ChooseChildFragment that assigns its RecyclerView. It fails if
 * childrenList is missing or is not a RecyclerView, and unbind does nothing.
 */
package ma.gov.men.massar.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class ChooseChildFragment_ViewBinding implements Unbinder {

    public ChooseChildFragment_ViewBinding(ChooseChildFragment target, View source) {
        target.childrenList = Utils.findRequiredViewAsType(source, R.id.childrenList, "field 'childrenList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
