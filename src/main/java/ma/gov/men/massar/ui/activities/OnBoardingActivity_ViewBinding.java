package ma.gov.men.massar.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import j.b.d;

import ma.gov.men.massar.eleve.R;

public class OnBoardingActivity_ViewBinding implements Unbinder {
  public OnBoardingActivity_ViewBinding(OnBoardingActivity target, View source) {
    target.nextButton = d.d(source, R.id.next_button, "field 'nextButton'", Button.class);
    target.tvHeader = d.d(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.bgImage = d.d(source, R.id.bg_img, "field 'bgImage'", ImageView.class);
    target.tvDescription = d.d(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.chipView = d.d(source, R.id.chipView, "field 'chipView'", RelativeLayout.class);
    target.student1View = d.d(source, R.id.student1_view, "field 'student1View'", LinearLayout.class);
    target.student2View = d.d(source, R.id.student2_view, "field 'student2View'", LinearLayout.class);
    // The dots are bound as plain View, matching their field type, so no class argument is passed.
    target.dot1 = d.c(source, R.id.dot1, "field 'dot1'");
    target.dot2 = d.c(source, R.id.dot2, "field 'dot2'");
    target.dot3 = d.c(source, R.id.dot3, "field 'dot3'");
    target.step3Layout = d.d(source, R.id.step3Layout, "field 'step3Layout'", ConstraintLayout.class);
  }
}
