/*
 * Binds the list fragment's add button and toolbar fields to views in the inflated layout, and
 * sends clicks on the add button to add_new_homework. Each lookup throws at bind time when the
 * view is missing or of the wrong type.
 */
package ma.gov.men.massar.ui.fragments.ensignantHomeworkList;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class EnsignantHomeworkListFragment_ViewBinding implements Unbinder {
    public EnsignantHomeworkListFragment_ViewBinding(final EnsignantHomeworkListFragment target, View view) {
        View addHomeworkView;
        // The description string names both the field and the click method, so a missing view is
        // reported against both.
        addHomeworkView = Utils.findRequiredView(view, R.id.add_homework, "field 'add_homework_button' and method 'add_new_homework'");
        target.add_homework_button = Utils.castView(addHomeworkView, R.id.add_homework, "field 'add_homework_button'", Button.class);
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a
        // double tap opens only one add screen.
        addHomeworkView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View clicked) {
                target.add_new_homework();
            }
        });
        target.massarToolbar = Utils.findRequiredViewAsType(view, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
    }

  @Override public void unbind() {
  }
}
