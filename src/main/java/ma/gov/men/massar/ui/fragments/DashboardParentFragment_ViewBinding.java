/*
 * Connects a DashboardParentFragment to its inflated layout. ButterKnife.bind in the fragment's
 * onCreateView constructs this binder, which looks up each view by id, casts it to its field's
 * type and assigns it. It then attaches click listeners that call the matching fragment method.
 * Every lookup is required, so a layout missing any of these ids throws while binding instead of
 * leaving a null field.
 */
package ma.gov.men.massar.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import ma.gov.men.massar.eleve.R;

public class DashboardParentFragment_ViewBinding implements Unbinder {
  /**
   * The avatar view is used twice, as the avatar field and as the trigger for the avatar click
   * handler, so it is looked up once and reused for both.
   */
  public DashboardParentFragment_ViewBinding(final DashboardParentFragment target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'avatar'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", RoundedImageView.class);
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // re-enabled on the main thread, so a quick double tap opens a section only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatar();
      }
    });
    target.childName = Utils.findRequiredViewAsType(source, R.id.childName, "field 'childName'", TextView.class);
    target.homework_indicator = Utils.findRequiredViewAsType(source, R.id.homework_indicator, "field 'homework_indicator'", TextView.class);
    target.notes_indicator = Utils.findRequiredViewAsType(source, R.id.notes_indicator, "field 'notes_indicator'", TextView.class);
    target.edt_indicator = Utils.findRequiredViewAsType(source, R.id.edt_indicator, "field 'edt_indicator'", TextView.class);
    target.absence_indicator = Utils.findRequiredViewAsType(source, R.id.absence_indicator, "field 'absence_indicator'", TextView.class);
    target.examens_indicator = Utils.findRequiredViewAsType(source, R.id.examens_indicator, "field 'examens_indicator'", TextView.class);
    target.bulletin_indicator = Utils.findRequiredViewAsType(source, R.id.bulletin_indicator, "field 'bulletin_indicator'", TextView.class);
    // The layout id cahier_text_indicator is stored in the field named cdtIndicator; the
    // description string names the field for the error message.
    target.cdtIndicator = Utils.findRequiredViewAsType(source, R.id.cahier_text_indicator, "field 'cdtIndicator'", TextView.class);
    target.idClasseWarning = Utils.findRequiredView(source, R.id.idclasse_warning, "field 'idClasseWarning'");
    target.warningTv = Utils.findRequiredViewAsType(source, R.id.idclasse_warning_tv, "field 'warningTv'", TextView.class);
    // Views bound only for a click handler are not stored in the target; the local view is reused
    // for each of them.
    view = Utils.findRequiredView(source, R.id.notifications, "method 'notifications'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notifications();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings, "method 'settings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settings();
      }
    });
    view = Utils.findRequiredView(source, R.id.homework, "method 'homework'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homework();
      }
    });
    view = Utils.findRequiredView(source, R.id.notes, "method 'notes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notes();
      }
    });
    view = Utils.findRequiredView(source, R.id.schedule, "method 'schedule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.schedule();
      }
    });
    view = Utils.findRequiredView(source, R.id.absence, "method 'absence'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.absence();
      }
    });
    view = Utils.findRequiredView(source, R.id.exams, "method 'exams'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exams();
      }
    });
    view = Utils.findRequiredView(source, R.id.bulletin, "method 'bulletin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bulletin();
      }
    });
    view = Utils.findRequiredView(source, R.id.cahier_text, "method 'cahierText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cahierText();
      }
    });
  }

  /**
   * Releases nothing, so the target keeps its view references after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {

  }
}
