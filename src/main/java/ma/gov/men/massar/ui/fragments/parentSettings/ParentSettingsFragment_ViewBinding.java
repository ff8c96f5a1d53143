package ma.gov.men.massar.ui.fragments.parentSettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import j.b.b;
import j.b.d;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class ParentSettingsFragment_ViewBinding implements Unbinder {

    public ParentSettingsFragment_ViewBinding(final ParentSettingsFragment target, View source) {
        target.voiceButton = d.d(source, R.id.voiceBtn, "field 'voiceButton'", ImageView.class);
        // voiceLayout is both a bound field and a click target. The view is fetched once, and that
        // same instance receives the listener.
        View view = d.c(source, R.id.voiceLayout, "field 'voiceLayout' and method 'onVoiceButtonClicked'");
        target.voiceLayout = d.b(view, R.id.voiceLayout, "field 'voiceLayout'", LinearLayout.class);
        view.setOnClickListener(new b() {
            public void a(View view) {
                target.onVoiceButtonClicked();
            }
        });
        target.massarToolbar = d.d(source, R.id.massarToolbar, "field 'massarToolbar'", MassarToolbar.class);
        target.arrow = d.d(source, R.id.arrow, "field 'arrow'", ImageView.class);
        target.passwordText = d.d(source, R.id.passwordText, "field 'passwordText'", TextView.class);
        target.languageText = d.d(source, R.id.languageText, "field 'languageText'", TextView.class);
        target.switchNote = d.d(source, R.id.switchNotes, "field 'switchNote'", SwitchCompat.class);
        target.switchAbsence = d.d(source, R.id.switchAbsence, "field 'switchAbsence'", SwitchCompat.class);
        target.switchHomework = d.d(source, R.id.switchHomework, "field 'switchHomework'", SwitchCompat.class);
        target.switchCC = d.d(source, R.id.switchCC, "field 'switchCC'", SwitchCompat.class);
        target.switchCDT = d.d(source, R.id.switchCDT, "field 'switchCDT'", SwitchCompat.class);
        target.phone = d.d(source, R.id.phone, "field 'phone'", TextView.class);
        target.email = d.d(source, R.id.email, "field 'email'", TextView.class);
        target.tvAppName = d.d(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
        target.tvAppVersion = d.d(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
        // The local view is reused for each click-only target. These views are not stored on the
        // fragment.
        view = d.c(source, R.id.languageLayout, "method 'changeLanguage'");
        view.setOnClickListener(new b() {
            public void a(View view) {
                target.changeLanguage();
            }
        });
        view = d.c(source, R.id.logout, "method 'logout'");
        view.setOnClickListener(new b() {
            public void a(View view) {
                target.logout();
            }
        });
        view = d.c(source, R.id.privacy, "method 'privacy'");
        view.setOnClickListener(new b() {
            public void a(View view) {
                target.privacy();
            }
        });
        view = d.c(source, R.id.guide_faq, "method 'guideFaq'");
        view.setOnClickListener(new b() {
            public void a(View view) {
                target.guideFaq();
            }
        });
        // The click goes to each notification row's container, not to the switch itself. The
        // handler then flips the switch in code.
        view = d.c(source, R.id.parSwitchNotesLayout, "method 'notificationNote'");
        view.setOnClickListener(new b() {
            public void a(View view) {
                target.notificationNote();
            }
        });
        view = d.c(source, R.id.parSwitchAbsenceLayout, "method 'notificationAbsence'");
        view.setOnClickListener(new b() {
            public void a(View view) {
                target.notificationAbsence();
            }
        });
        view = d.c(source, R.id.parSwitchDevoirsLayout, "method 'notificationHomework'");
        view.setOnClickListener(new b() {
            public void a(View view) {
                target.notificationHomework();
            }
        });
        view = d.c(source, R.id.parSwitchCCLayout, "method 'notificationControl'");
        view.setOnClickListener(new b() {
            public void a(View view) {
                target.notificationControl();
            }
        });
        view = d.c(source, R.id.parSwitchCDTLayout, "method 'notificationCDT'");
        view.setOnClickListener(new b() {
            public void a(View view) {
                target.notificationCDT();
            }
        });
    }
}
