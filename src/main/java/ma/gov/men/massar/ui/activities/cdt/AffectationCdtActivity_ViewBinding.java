/*
 * Connects AffectationCdtActivity's state bar container, search view and continue button to views
 * in the source view. A lookup fails with a message naming the field when a required view is
 * missing or has the wrong type. Debounced continue clicks go to confirmContinueAction.
 */
package ma.gov.men.massar.ui.activities.cdt;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.MassarButton;

public class AffectationCdtActivity_ViewBinding implements Unbinder
{
    public AffectationCdtActivity_ViewBinding(final AffectationCdtActivity target, final View source)
    {
        target.stateView = Utils.findRequiredViewAsType(source, R.id.state_bar_view, "field 'stateView'", RelativeLayout.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        View view = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'confirmContinueAction'");
        target.continueButton = Utils.castView(view, R.id.continue_button, "field 'continueButton'", MassarButton.class);
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                // The clicked view is not passed on, because confirmContinueAction takes no
                // arguments.
                target.confirmContinueAction();
            }
        });
    }

  @Override public void unbind() {
  }
}
