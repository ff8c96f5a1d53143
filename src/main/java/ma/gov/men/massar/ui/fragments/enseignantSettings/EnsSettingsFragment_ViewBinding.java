/*
 * Connects the settings fragment to its inflated layout by assigning twelve view fields and
 * attaching click handlers to eight rows. Views are looked up by id and cast to the field's type,
 * and a missing id throws with the field or method name in the message. Each listener forwards the
 * click to the matching handler method on the fragment, so renaming a handler means changing it
 * here too.
 */
package ma.gov.men.massar.ui.fragments.enseignantSettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;

public class EnsSettingsFragment_ViewBinding implements Unbinder {
  /**
   * target is final because the anonymous listeners below capture it.
   */
  public EnsSettingsFragment_ViewBinding(final EnsSettingsFragment target, View source) {
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.passwordText, "field 'passwordText'", TextView.class);
    target.languageText = Utils.findRequiredViewAsType(source, R.id.languageText, "field 'languageText'", TextView.class);
    // The field name switchNote differs from its view id switchNotes; the error message names the
    // field.
    target.switchNote = Utils.findRequiredViewAsType(source, R.id.switchNotes, "field 'switchNote'", SwitchCompat.class);
    target.switchAbsence = Utils.findRequiredViewAsType(source, R.id.switchAbsence, "field 'switchAbsence'", SwitchCompat.class);
    target.switchOrientation = Utils.findRequiredViewAsType(source, R.id.switchOrientation, "field 'switchOrientation'", SwitchCompat.class);
    target.switchControl = Utils.findRequiredViewAsType(source, R.id.switchControl, "field 'switchControl'", SwitchCompat.class);
    target.switchHomework = Utils.findRequiredViewAsType(source, R.id.switchHomework, "field 'switchHomework'", SwitchCompat.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    // One local is reused for each clickable row, since only the listener attached to it matters.
    View view;
    view = Utils.findRequiredView(source, R.id.languageLayout, "method 'changeLanguage'");
    // The debouncing listener drops clicks that arrive before clicks are re-enabled on the next
    // main-thread pass, so a quick double tap calls changeLanguage once and opens one sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'privacy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_faq, "method 'guideFaq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guideFaq();
      }
    });
    // The notification handlers are wired to the row layouts, not to the switches, and each row
    // click flips one switch inside the fragment; a double tap within the debounce window flips it
    // only once.
    view = Utils.findRequiredView(source, R.id.switchNotesLayout, "method 'notificationNote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationNote();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchAbsenceLayout, "method 'notificationAbsence'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationAbsence();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchOrientationLayout, "method 'notificationOrientation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationOrientation();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchControlLayout, "method 'notificationControl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationControl();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchHomeworkLayout, "method 'notificationHomework'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationHomework();
      }
    });
  }

  /**
   * Nothing is released; the fragment's view fields and the rows' listeners stay in place.
   */
  @Override public void unbind() {
  }
}
