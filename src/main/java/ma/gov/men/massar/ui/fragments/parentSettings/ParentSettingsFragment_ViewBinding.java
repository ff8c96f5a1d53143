/*
 * Wires the parent settings fragment to its inflated layout. The constructor looks up each
 * annotated view in the source view, casts it to the field's type and stores it in the fragment,
 * then attaches one click listener per annotated method. Each listener is a
 * DebouncingOnClickListener that forwards to the matching fragment method, so taps repeated in
 * quick succession collapse into one call. A missing id or a wrong view type makes the lookup
 * throw with the field or method name in its message, which fails onCreateView instead of leaving
 * a null field.
 */
package ma.gov.men.massar.ui.fragments.parentSettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class ParentSettingsFragment_ViewBinding implements Unbinder {

    /**
     * Runs from ButterKnife.bind in onCreateView, before the fragment reads any field. Each lookup
     * uses its own id, so their order here does not matter.
     */
    public ParentSettingsFragment_ViewBinding(final ParentSettingsFragment target, View source) {
        target.voiceButton = Utils.findRequiredViewAsType(source, R.id.voiceBtn, "field 'voiceButton'", ImageView.class);
        // voiceLayout is both a field and a click target. It is looked up once with
        // findRequiredView and cast separately for the field, and that same view receives the
        // listener for onVoiceButtonClicked.
        View view = Utils.findRequiredView(source, R.id.voiceLayout, "field 'voiceLayout' and method 'onVoiceButtonClicked'");
        target.voiceLayout = Utils.castView(view, R.id.voiceLayout, "field 'voiceLayout'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onVoiceButtonClicked();
            }
        });
        target.massarToolbar = Utils.findRequiredViewAsType(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
        target.passwordText = Utils.findRequiredViewAsType(source, R.id.passwordText, "field 'passwordText'", TextView.class);
        target.languageText = Utils.findRequiredViewAsType(source, R.id.languageText, "field 'languageText'", TextView.class);
        target.switchNote = Utils.findRequiredViewAsType(source, R.id.switchNotes, "field 'switchNote'", SwitchCompat.class);
        target.switchAbsence = Utils.findRequiredViewAsType(source, R.id.switchAbsence, "field 'switchAbsence'", SwitchCompat.class);
        target.switchHomework = Utils.findRequiredViewAsType(source, R.id.switchHomework, "field 'switchHomework'", SwitchCompat.class);
        target.switchCC = Utils.findRequiredViewAsType(source, R.id.switchCC, "field 'switchCC'", SwitchCompat.class);
        target.switchCDT = Utils.findRequiredViewAsType(source, R.id.switchCDT, "field 'switchCDT'", SwitchCompat.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
        target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
        // From here on the ids bind only methods, so the views are not stored and the local
        // variable is reused for each lookup.
        view = Utils.findRequiredView(source, R.id.languageLayout, "method 'changeLanguage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.changeLanguage();
            }
        });
        view = Utils.findRequiredView(source, R.id.logout, "method 'logout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.logout();
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy, "method 'privacy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.privacy();
            }
        });
        view = Utils.findRequiredView(source, R.id.guide_faq, "method 'guideFaq'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.guideFaq();
            }
        });
        // The five notification handlers are attached to the row layouts, not to the SwitchCompat
        // views, so row taps drive the toggles through the fragment methods.
        view = Utils.findRequiredView(source, R.id.parSwitchNotesLayout, "method 'notificationNote'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.notificationNote();
            }
        });
        view = Utils.findRequiredView(source, R.id.parSwitchAbsenceLayout, "method 'notificationAbsence'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.notificationAbsence();
            }
        });
        view = Utils.findRequiredView(source, R.id.parSwitchDevoirsLayout, "method 'notificationHomework'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.notificationHomework();
            }
        });
        view = Utils.findRequiredView(source, R.id.parSwitchCCLayout, "method 'notificationControl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.notificationControl();
            }
        });
        view = Utils.findRequiredView(source, R.id.parSwitchCDTLayout, "method 'notificationCDT'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.notificationCDT();
            }
        });
    }

  /**
   * Does nothing: the views and listeners set in the constructor stay in place after unbinding.
   */
  @Override public void unbind() {
  }
}
