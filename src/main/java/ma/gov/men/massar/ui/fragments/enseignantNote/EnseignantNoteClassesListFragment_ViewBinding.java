package ma.gov.men.massar.ui.fragments.enseignantNote;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import j.b.d;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

/**
 * Binds each field to its view by id in classes_list_fragment. The quoted field name is only used
 * in error messages when a view is missing or has the wrong type.
 */
public class EnseignantNoteClassesListFragment_ViewBinding implements Unbinder {

    public EnseignantNoteClassesListFragment_ViewBinding(EnseignantNoteClassesListFragment target, View source) {
        // The list and the empty text use the seance_* ids that the shared layout defines.
        target.ClassesList = d.d(source,
                R.id.seance_list_recyclerView, "field 'ClassesList'", RecyclerView.class);
        target.massarToolbar = d.d(source,
                R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
        target.loading = d.d(source,
                R.id.loading, "field 'loading'", RelativeLayout.class);
        target.swipeRefreshLayout = d.d(source,
                R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

        target.noData = d.d(source, R.id.seance_not_data,
                "field 'noData'", TextView.class);
        target.dataLayout = d.d(source,
                R.id.dataLayout, "field 'dataLayout'", LinearLayout.class);


    }

}
