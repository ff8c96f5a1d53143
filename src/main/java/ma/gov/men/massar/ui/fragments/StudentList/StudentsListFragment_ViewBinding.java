/*
 * Binds StudentsListFragment's list and toolbar fields to their views by id. Binding fails at once
 * if either id is missing from the layout, and unbind leaves both fields set.
 */
package ma.gov.men.massar.ui.fragments.StudentList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;
import butterknife.internal.Utils;

public class StudentsListFragment_ViewBinding implements Unbinder {
    public StudentsListFragment_ViewBinding(StudentsListFragment target, View source) {
        target.studentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.studentsRecyclerView, "field 'studentsRecyclerView'", RecyclerView.class);
        target.massarToolbar = Utils.findRequiredViewAsType(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
    }

    @Override
    public void unbind() {
    }
}
