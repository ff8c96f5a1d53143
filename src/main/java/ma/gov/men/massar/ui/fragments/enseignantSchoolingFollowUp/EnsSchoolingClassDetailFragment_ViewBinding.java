/*
 * Connects the annotated fields of EnsSchoolingClassDetailFragment to views in an inflated layout,
 * and clears them again. The constructor looks up each id in the given root view and assigns the
 * result to the fragment. It also wires the show_students view to showStudentList and gathers the
 * seven avatar views into nameImages in img1 to img7 order. unbind reverses all of this and may
 * run only once per binding.
 */
package ma.gov.men.massar.ui.fragments.enseignantSchoolingFollowUp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class EnsSchoolingClassDetailFragment_ViewBinding implements Unbinder {
  private EnsSchoolingClassDetailFragment target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View showStudentsView;

  /**
   * Each findRequiredViewAsType call throws when the id is missing from source or the view has a
   * different type, so the layout must contain every bound id.
   */
  public EnsSchoolingClassDetailFragment_ViewBinding(
      final EnsSchoolingClassDetailFragment target, View source) {
    this.target = target;

    View view;
    target.massarToolbar = Utils.findRequiredViewAsType(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", CombinedChart.class);
    target.studentsCount = Utils.findRequiredViewAsType(source, R.id.studentsCount, "field 'studentsCount'", TextView.class);
    target.homeworkList = Utils.findRequiredViewAsType(source, R.id.homeworkList, "field 'homeworkList'", RecyclerView.class);
    target.scheduledControlsList = Utils.findRequiredViewAsType(source, R.id.scheduledControlsList, "field 'scheduledControlsList'", RecyclerView.class);
    target.scheduledControlLabel = Utils.findRequiredViewAsType(source, R.id.scheduledControlLabel, "field 'scheduledControlLabel'", TextView.class);
    target.homeworkLayout = Utils.findRequiredViewAsType(source, R.id.homeworkLayout, "field 'homeworkLayout'", LinearLayout.class);
    target.homeworkLabel = Utils.findRequiredViewAsType(source, R.id.homeworkLabel, "field 'homeworkLabel'", TextView.class);
    target.scheduledControlLayout = Utils.findRequiredViewAsType(source, R.id.scheduledControlLayout, "field 'scheduledControlLayout'", LinearLayout.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.matiereName = Utils.findRequiredViewAsType(source, R.id.matiereName, "field 'matiereName'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.chartLabel = Utils.findRequiredViewAsType(source, R.id.chartLabel, "field 'chartLabel'", TextView.class);
    target.chartLayout = Utils.findRequiredViewAsType(source, R.id.chartLayout, "field 'chartLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progressText, "field 'progressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_students, "method 'showStudentList'");
    showStudentsView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the student list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showStudentList();
      }
    });
    // listFilteringNull drops null entries. The argument order decides which avatar slot each
    // student index fills.
    target.nameImages = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.img1, "field 'nameImages'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img2, "field 'nameImages'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img3, "field 'nameImages'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img4, "field 'nameImages'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img5, "field 'nameImages'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img6, "field 'nameImages'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.img7, "field 'nameImages'", ImageView.class));
  }

  /**
   * The target reference is cleared first, so a second call finds null and throws
   * IllegalStateException instead of clearing twice.
   */
  @Override
  public void unbind() {
    final EnsSchoolingClassDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the views from the fragment; any code that reads these
    // fields after unbind gets null.
    target.massarToolbar = null;
    target.chart = null;
    target.studentsCount = null;
    target.homeworkList = null;
    target.scheduledControlsList = null;
    target.scheduledControlLabel = null;
    target.homeworkLayout = null;
    target.homeworkLabel = null;
    target.scheduledControlLayout = null;
    target.className = null;
    target.matiereName = null;
    target.loading = null;
    target.chartLabel = null;
    target.chartLayout = null;
    target.progressBar = null;
    target.progressText = null;
    target.nameImages = null;

    // Removing the listener stops the retained view from calling back into the fragment.
    showStudentsView.setOnClickListener(null);
    showStudentsView = null;
  }
}
