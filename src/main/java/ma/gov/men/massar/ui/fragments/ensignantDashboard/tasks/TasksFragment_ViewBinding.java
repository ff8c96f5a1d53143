/*
 * Binds TasksFragment's annotated views from its inflated layout and wires the avatar click to
 * enseignantImageView. The constructor does all the work, and unbind does nothing, so the fields
 * keep their views.
 */
package ma.gov.men.massar.ui.fragments.ensignantDashboard.tasks;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuyakaido.android.cardstackview.CardStackView;

import ma.gov.men.massar.eleve.R;

public class TasksFragment_ViewBinding implements Unbinder {
  @Override
  @CallSuper
  public void unbind() {
  }
  public TasksFragment_ViewBinding(final TasksFragment target, View source) {

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
    // name appears in that error.
    target.tasksCardView = Utils.findRequiredViewAsType(source, R.id.tasksCardView, "field 'tasksCardView'", CardStackView.class);
    target.tasksCardViewParent = Utils.findRequiredViewAsType(source, R.id.tasksCardViewParent, "field 'tasksCardViewParent'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
    target.tvWelcomeFullName = Utils.findRequiredViewAsType(source, R.id.tvWelcomeFullName, "field 'tvWelcomeFullName'", TextView.class);
    // The avatar view is found once and used for both the field and the click listener.
    View view = Utils.findRequiredView(source, R.id.enseignantImageView, "field 'enseignantImageView' and method 'enseignantImageView'");
    target.enseignantImageView = Utils.castView(view, R.id.enseignantImageView, "field 'enseignantImageView'", ImageView.class);
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enseignantImageView();
      }
    });
  }
}
