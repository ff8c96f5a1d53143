/*
 * Assigns the five view fields of the student detail bottom sheet from its inflated layout. Each
 * lookup throws when the view is missing or has the wrong type, and the error names the field. No
 * click handlers are attached.
 */
package ma.gov.men.massar.ui.fragments.ensignantHomeworkList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class HomeworkStudentDetailFragment_ViewBinding implements Unbinder {
    public HomeworkStudentDetailFragment_ViewBinding(HomeworkStudentDetailFragment target, View view) {
        // The target fields are set directly, so they must stay non-private for this assignment to
        // compile.
        target.profileImage = Utils.findRequiredViewAsType(view, R.id.profileImage, "field 'profileImage'", ImageView.class);
        target.tvStudentName = Utils.findRequiredViewAsType(view, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
        target.tvSeenDate = Utils.findRequiredViewAsType(view, R.id.seen_date, "field 'tvSeenDate'", TextView.class);
        target.tvDoneDate = Utils.findRequiredViewAsType(view, R.id.done_date, "field 'tvDoneDate'", TextView.class);
        target.appreciationContainer = Utils.findRequiredViewAsType(view, R.id.appreciation_fragment, "field 'appreciationContainer'", FragmentContainerView.class);
    }

  @Override public void unbind() {
  }
}
