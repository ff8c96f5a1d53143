/*
 * Fills the five view fields of a task row holder, namely the message, the two buttons, the root
 * layout and the child layout, from the row view by resource id. Each lookup is required and cast
 * to the field's type. The quoted names identify the field when a lookup fails, and unbind has an
 * empty body.
 */
package ma.gov.men.massar.ui.fragments.ensignantDashboard.tasks;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class TasksAdapter$TaskViewHolder_ViewBinding implements Unbinder {

    public TasksAdapter$TaskViewHolder_ViewBinding(TasksAdapter.TaskViewHolder target, View source) {
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        target.actionButton = Utils.findRequiredViewAsType(source, R.id.actionButton, "field 'actionButton'", Button.class);
        target.laterButton = Utils.findRequiredViewAsType(source, R.id.laterButton, "field 'laterButton'", Button.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        target.childView = Utils.findRequiredViewAsType(source, R.id.childView, "field 'childView'", LinearLayout.class);
    }


  @Override public void unbind() {
  }
}
