/*
 * Fills OrientationInputActivity's public view fields from the given root view, checking each
 * view's id and type. A missing or mistyped view fails at bind time. unbind is empty, so the
 * references are never cleared.
 */
package ma.gov.men.massar.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class OrientationInputActivity_ViewBinding implements Unbinder {
  public OrientationInputActivity_ViewBinding(OrientationInputActivity target, View source) {
    target.optionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.optionsRecyclerView, "field 'optionsRecyclerView'", RecyclerView.class);
    target.studentsList = Utils.findRequiredViewAsType(source, R.id.studentsList, "field 'studentsList'", DiscreteScrollView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
    target.currentStudentImage = Utils.findRequiredViewAsType(source, R.id.currentStudentImage, "field 'currentStudentImage'", RoundedImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    // The select_student_layout id is bound to the field named selectedStudentLayout.
    target.selectedStudentLayout = Utils.findRequiredViewAsType(source, R.id.select_student_layout, "field 'selectedStudentLayout'", ConstraintLayout.class);
  }

  @Override public void unbind() {
  }
}
