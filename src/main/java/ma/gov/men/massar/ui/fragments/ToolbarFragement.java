/*
 * Abstract base for list screens that also show a MassarToolbar. It reuses BaseListFragment's view
 * and then binds the toolbar field from it. onCreate and onViewCreated only delegate to the
 * superclass.
 */
package ma.gov.men.massar.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

import app.ui.fragments.BaseListFragment;

public abstract class ToolbarFragement extends BaseListFragment {

    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds after super has inflated the view, so the layout returned by BaseListFragment must
     * contain a massarToolbar view, or binding throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
