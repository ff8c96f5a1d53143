/*
 * Fills OnBoardingActivity's public view fields from the given root view, matching each field to a
 * layout id. ButterKnife's required lookups fail at bind time if a view is missing or has the
 * wrong type. unbind is empty, so the fields keep their references after unbinding.
 */
package ma.gov.men.massar.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class OnBoardingActivity_ViewBinding implements Unbinder {
  public OnBoardingActivity_ViewBinding(OnBoardingActivity target, View source) {
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImage'", ImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.chipView = Utils.findRequiredViewAsType(source, R.id.chipView, "field 'chipView'", RelativeLayout.class);
    target.student1View = Utils.findRequiredViewAsType(source, R.id.student1_view, "field 'student1View'", LinearLayout.class);
    target.student2View = Utils.findRequiredViewAsType(source, R.id.student2_view, "field 'student2View'", LinearLayout.class);
    // The three dots are typed as plain View in the activity, so they are looked up without a type
    // check.
    target.dot1 = Utils.findRequiredView(source, R.id.dot1, "field 'dot1'");
    target.dot2 = Utils.findRequiredView(source, R.id.dot2, "field 'dot2'");
    target.dot3 = Utils.findRequiredView(source, R.id.dot3, "field 'dot3'");
    target.step3Layout = Utils.findRequiredViewAsType(source, R.id.step3Layout, "field 'step3Layout'", ConstraintLayout.class);
  }

  @Override public void unbind() {
  }
}
