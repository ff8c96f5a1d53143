/*
 * Fills the bottom sheet's three text views and its schedule button from the inflated view, and
 * sends button clicks to secheduleButton. Required lookups fail with a message naming the field,
 * and the method for the button, when a view is missing or of the wrong type. unbind does nothing.
 */
package ma.gov.men.massar.ui.fragments.enseignantControleContinue;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.MassarButton;

public class EnseignantCcBottomSheetFragment_ViewBinding implements Unbinder {
  public EnseignantCcBottomSheetFragment_ViewBinding(EnseignantCcBottomSheetFragment target,
      View source) {
    target.classTxt = Utils.findRequiredViewAsType(source, R.id.classTxt, "field 'classTxt'", TextView.class);
    target.controlDateTxt = Utils.findRequiredViewAsType(source, R.id.controlDateTxt, "field 'controlDateTxt'", TextView.class);
    target.seanceTxt = Utils.findRequiredViewAsType(source, R.id.seanceTxt, "field 'seanceTxt'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.scheduleButton, "field 'scheduleButton' and method 'secheduleButton'");
    target.scheduleButton = Utils.castView(view, R.id.scheduleButton, "field 'scheduleButton'", MassarButton.class);
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap starts only one schedule or
    // cancel request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.secheduleButton();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
