/*
 * Shows the teacher's settings screen: app name and version, language, the password link, the
 * account's login and phone, and five notification switches. onCreateView inflates the layout,
 * binds the views, keeps the host activity as a context and then fills the views in setupViews.
 * Each switch row flips its switch and writes the new state under the same preference key that
 * setupViews reads, so the two key lists must stay in step. The language row opens a bottom sheet
 * whose choices, after a short delay, ask the host activity to change to the French or Arabic
 * locale.
 */
package ma.gov.men.massar.ui.fragments.enseignantSettings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.fragments.BaseListFragment;
import app.shared.common.core.util.AnalyticsLogger;
import app.util.AppHelper;

import ma.gov.men.massar.data.modelhelpers.Profile;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.activities.BaseActivity;

public class EnsSettingsFragment extends BaseListFragment {

    @BindView(R.id.arrow)
    public ImageView arrow;

    @BindView(R.id.passwordText)
    public TextView passwordText;

    @BindView(R.id.languageText)
    public TextView languageText;

    @BindView(R.id.switchNotes)
    public SwitchCompat switchNote;

    @BindView(R.id.switchAbsence)
    public SwitchCompat switchAbsence;

    @BindView(R.id.switchOrientation)
    public SwitchCompat switchOrientation;

    @BindView(R.id.switchControl)
    public SwitchCompat switchControl;

    @BindView(R.id.switchHomework)
    public SwitchCompat switchHomework;

    @BindView(R.id.phone)
    public TextView phone;

    @BindView(R.id.email)
    public TextView email;

    @BindView(R.id.tv_app_name)
    public TextView tvAppName;

    @BindView(R.id.tv_app_version)
    public TextView tvAppVersion;

    /**
     * Host activity, captured in onCreateView and used for every preference read and write and for
     * the password link.
     */
    public Context activityContext;

    public EnsSettingsFragment() {
    }

    public static EnsSettingsFragment newInstance() {
        return new EnsSettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ens_settings, container, false);
        // Binding must happen before setupViews, which writes straight into the bound views.
        ButterKnife.bind(this, rootView);
        // Set before setupViews because every preference read there goes through this context.
        activityContext = getActivity();
        setupViews();
        return rootView;
    }

    public final void setupViews() {

        tvAppName.setText(getString(R.string.app_name) + "");
        tvAppVersion.setText(getString(R.string.version) + " : 1.0.7");

        // Right-to-left layouts keep the arrow unrotated and label the current language as Arabic;
        // otherwise the layout's defaults stay.
        if (AppHelper.isRtl(getContext())) {
            arrow.setRotation(0);
            languageText.setText(R.string.arabic);
        }

        AppHelper.linkChangePassword(activityContext, passwordText);

        // Each switch starts from its stored flag; these keys are the ones the toggle handlers
        // below write.
        switchNote.setChecked(AppHelper.getBoolPrefOrTrue(activityContext, "ensMassarNotifNote"));
        switchAbsence.setChecked(AppHelper.getBoolPrefOrTrue(activityContext, "ensMassarNotifAbsence"));
        switchOrientation.setChecked(AppHelper.getBoolPrefOrTrue(activityContext, "ensMassarNotifOrientation"));
        switchControl.setChecked(AppHelper.getBoolPrefOrTrue(activityContext, "ensMassarNotifControl"));
        switchHomework.setChecked(AppHelper.getBoolPrefOrTrue(activityContext, "ensMassarNotifHomework"));

        Profile profile = AppHelper.getProfile(getContext());
        // The login is shown in the email field; the phone line is filled only when a number is
        // stored, so a null keeps the layout's text.
        email.setText(profile.getLogin());

        if (profile.getTelephone() != null) {
            phone.setText(profile.getTelephone());
        }
    }


    @OnClick(R.id.guide_faq)
    public void guideFaq() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.guide_faq_link))));
    }

    @OnClick(R.id.privacy)
    public void privacy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_link))));
    }
    @OnClick(R.id.languageLayout)
    public void changeLanguage() {
        showLanguageDialog();
    }

    public final void showLanguageDialog() {
        // Inflated with no parent because the bottom sheet takes it as its whole content.
        View view = getLayoutInflater().inflate(R.layout.menu_language, null);

        BottomSheetDialog dialog = new BottomSheetDialog(getContext(),R.style.SheetDialog);
        dialog.setContentView(view);

        LinearLayout arabicLayout = view.findViewById(R.id.arabicLayout);
        LinearLayout frenchlayout = view.findViewById(R.id.frenchLayout);
        TextView btnCancel = view.findViewById(R.id.btnCancel);

        // Each language choice closes the sheet before switching; cancel only closes it.
        arabicLayout.setOnClickListener(v -> onArabicSelected(dialog, v));
        frenchlayout.setOnClickListener(v -> onFrenchSelected(dialog, v));
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }


    private void onFrenchSelected(BottomSheetDialog mBsd, View view) {
        mBsd.dismiss();
        // The switch is posted on this thread's looper 300 ms later, so it runs after the sheet
        // has been dismissed.
        new Handler().postDelayed(() -> switchToFrench(), 300);
    }

    private void onArabicSelected(BottomSheetDialog mBsd, View view) {
        mBsd.dismiss();
        new Handler().postDelayed(() -> switchToArabic(), 300);
    }


    private void switchToFrench() {
        // Acts only when the current layout is right-to-left, so picking French while already in
        // French does nothing; otherwise the choice is logged and the host, which must be a
        // BaseActivity, applies the French locale.
        if (AppHelper.isRtl(getContext())) {
            BaseActivity parentActivity = (BaseActivity) getContext();
            AnalyticsLogger.logLanguage(parentActivity.getAnalytics(), AppHelper.frenchLocale.getLanguage());
            parentActivity.updateLocale(AppHelper.frenchLocale);
        }
    }

    private void switchToArabic() {
        // Mirror of switchToFrench: only a left-to-right layout is switched to Arabic.
        if (!AppHelper.isRtl(getContext())) {
            BaseActivity parentActivity = (BaseActivity) getContext();
            AnalyticsLogger.logLanguage(parentActivity.getAnalytics(), AppHelper.arabicLocale.getLanguage());
            parentActivity.updateLocale(AppHelper.arabicLocale);
        }
    }

    @OnClick(R.id.switchNotesLayout)
    public void notificationNote() {
        // A tap on the row flips the switch by hand, then stores its new value; for example, a
        // switch that was on turns off and false is saved.
        switchNote.setChecked(!switchNote.isChecked());
        AppHelper.setBoolPref(activityContext, "ensMassarNotifNote", switchNote.isChecked());
    }

    @OnClick(R.id.switchAbsenceLayout)
    public void notificationAbsence() {
        switchAbsence.setChecked(!switchAbsence.isChecked());
        AppHelper.setBoolPref(activityContext, "ensMassarNotifAbsence", switchAbsence.isChecked());
    }

    @OnClick(R.id.switchOrientationLayout)
    public void notificationOrientation() {
        switchOrientation.setChecked(!switchOrientation.isChecked());
        AppHelper.setBoolPref(activityContext, "ensMassarNotifOrientation", switchOrientation.isChecked());
    }

    @OnClick(R.id.switchControlLayout)
    public void notificationControl() {
        switchControl.setChecked(!switchControl.isChecked());
        AppHelper.setBoolPref(activityContext, "ensMassarNotifControl", switchControl.isChecked());
    }

    @OnClick(R.id.switchHomeworkLayout)
    public void notificationHomework() {
        switchHomework.setChecked(!switchHomework.isChecked());
        AppHelper.setBoolPref(activityContext, "ensMassarNotifHomework", switchHomework.isChecked());
    }

}
