/*
 * Binds DetailHomeworkActivity's views from the inflated layout and wires the add-solution button
 * to addSolution. Each required lookup throws if its id is missing or the view has another type,
 * so the layout must contain all six ids.
 */
package ma.gov.men.massar.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.MassarButton;

/**
 * The type Detail homework activity view binding.
 *
 * @see ButterKnife
 */
public class DetailHomeworkActivity_ViewBinding implements Unbinder {

    /**
     * Instantiates a new Detail homework activity _view binding.
     *
     * @param target the target
     * @param source the source
     */
    public DetailHomeworkActivity_ViewBinding(final DetailHomeworkActivity target, View source) {
        target.row_item = Utils.findRequiredViewAsType(source, R.id.row_item, "field 'row_item'", LinearLayout.class);
        target.bottom_sheet_title = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_title, "field 'bottom_sheet_title'", TextView.class);
        target.bottom_sheet_description = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_description, "field 'bottom_sheet_description'", TextView.class);
        target.studentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.studentsRecyclerView, "field 'studentsRecyclerView'", RecyclerView.class);
        target.solutionFragmentContainer = Utils.findRequiredViewAsType(source, R.id.solution_container, "field 'solutionFragmentContainer'", FragmentContainerView.class);
        // The add-solution view is looked up once and used both for the field, after a type check,
        // and for the click listener.
        View view = Utils.findRequiredView(source, R.id.add_solution, "field 'addSolutionButton' and method 'addSolution'");
        target.addSolutionButton = Utils.castView(view, R.id.add_solution, "field 'addSolutionButton'", MassarButton.class);
        // ButterKnife's debouncing listener drops further clicks until the next frame, so rapid
        // taps do not start EnsSolutionActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addSolution();
            }
        });
    }

  /**
   * Leaves the bindings in place; the target keeps its views and the click listener.
   */
  @Override public void unbind() {
  }
}
