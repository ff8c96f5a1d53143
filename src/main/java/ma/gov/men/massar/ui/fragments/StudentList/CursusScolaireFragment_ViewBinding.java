/*
 * Wires each @BindView field of CursusScolaireFragment to its view in the inflated layout, looked
 * up by id inside source. The constructor does all the work, and unbind leaves the fields set.
 */
package ma.gov.men.massar.ui.fragments.StudentList;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.todkars.shimmer.ShimmerRecyclerView;

import ma.gov.men.massar.eleve.R;
import butterknife.internal.Utils;

public class CursusScolaireFragment_ViewBinding implements Unbinder {
    /**
     * ButterKnife's findRequired calls throw when an id is absent from source, with the quoted
     * field text in the message. A layout missing any of these ids therefore fails at bind time
     * rather than on first use.
     */
    public CursusScolaireFragment_ViewBinding(CursusScolaireFragment target, View source) {
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
        target.studentAge = Utils.findRequiredViewAsType(source, R.id.student_age, "field 'studentAge'", TextView.class);
        target.studentPofileImg = Utils.findRequiredViewAsType(source, R.id.student_profile_img, "field 'studentPofileImg'", ImageView.class);
        target.studentPofileCover = Utils.findRequiredViewAsType(source, R.id.student_profile_cover, "field 'studentPofileCover'", ImageView.class);
        // lightCover is declared as a plain View, so it needs no type check or cast.
        target.lightCover = Utils.findRequiredView(source, R.id.light_cover, "field 'lightCover'");
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ShimmerRecyclerView.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
    }

    /**
     * Nothing is cleared here; the fragment's fields keep pointing at the old views.
     */
    @Override
    public void unbind() {
    }
}
