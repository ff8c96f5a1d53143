/*
 * Puts the header row's title text, root layout and arrow image from the inflated header layout
 * onto the public fields of the homework adapter's header holder.
 */
package ma.gov.men.massar.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class StudentHomeworkAdapter$studentHeaderViewHolder_ViewBinding implements Unbinder {
  public StudentHomeworkAdapter$studentHeaderViewHolder_ViewBinding(
      StudentHomeworkAdapter.studentHeaderViewHolder target, View source) {
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.collapse = Utils.findRequiredViewAsType(source, R.id.collapse, "field 'collapse'", ImageView.class);
  }

  /**
   * Unbinding does nothing here, so the holder keeps its view references after this call.
   */
  @Override
  public void unbind() {
  }
}
