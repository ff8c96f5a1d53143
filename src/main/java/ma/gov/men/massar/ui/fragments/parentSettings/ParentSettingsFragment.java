/*
 * Renders the parent settings screen and writes each change straight to stored preferences.
 * onCreateView inflates the layout, lets ButterKnife fill the annotated view fields and attach the
 * click handlers, and styles the toolbar. It then calls refreshSettings to copy stored state into
 * the views. Each notification row click flips its switch and saves the new state under the same
 * preference key that refreshSettings reads, so the screen and storage stay in step. Language
 * changes go through a bottom sheet that switches the host activity's locale, and the voice toggle
 * is offered only while the layout is right-to-left.
 */
package ma.gov.men.massar.ui.fragments.parentSettings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

import java.util.Locale;

import app.util.AppHelper;
import ma.gov.men.massar.data.modelhelpers.Profile;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.toolbar.MassarToolbar;

public class ParentSettingsFragment extends Fragment {
    public static final String TAG = ParentSettingsFragment.class.getSimpleName();
    @BindView(R.id.voiceBtn)
    public ImageView voiceButton;
    @BindView(R.id.voiceLayout)
    public LinearLayout voiceLayout;

    @BindView(R.id.massarToolbar)
    public MassarToolbar massarToolbar;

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

    @BindView(R.id.switchHomework)
    public SwitchCompat switchHomework;

    @BindView(R.id.switchCC)
    public SwitchCompat switchCC;

    @BindView(R.id.switchCDT)
    public SwitchCompat switchCDT;


    @BindView(R.id.phone)
    public TextView phone;

    @BindView(R.id.email)
    public TextView email;

    @BindView(R.id.tv_app_name)
    public TextView tvAppName;

    @BindView(R.id.tv_app_version)
    public TextView tvAppVersion;

    /**
     * Host activity, captured in onCreateView after binding. The preference reads and writes go
     * through it, so it must be set before refreshSettings or any click handler runs.
     */
    public Context activity;


    public static ParentSettingsFragment newInstance() {
        return new ParentSettingsFragment();
    }

    /**
     * Dismisses the sheet, then asks the host activity to switch to Arabic with region ma, but
     * only when the layout is not already right-to-left. Picking the current language therefore
     * only closes the sheet. getContext() is cast to LocaleAwareCompatActivity, so the fragment
     * must be hosted by one.
     */
    private void selectArabic(BottomSheetDialog mBottomSheetDialog, View view) {
        mBottomSheetDialog.dismiss();
        if (!AppHelper.isRtl(getContext())) {
            ((LocaleAwareCompatActivity) getContext()).updateLocale(new Locale("ar", "ma"));
        }
    }

    /**
     * Voice is turned off first, even when French is already active. The switch to fr-FR happens
     * only when the layout is currently right-to-left, which matches refreshSettings hiding the
     * voice row outside right-to-left layouts.
     */
    private void  selectFrench(BottomSheetDialog mBottomSheetDialog, View view) {
        AppHelper.setVoiceEnabled(false, getContext());
        mBottomSheetDialog.dismiss();
        if (AppHelper.isRtl(getContext()))
            ((LocaleAwareCompatActivity) getContext()).updateLocale(new Locale("fr", "FR"));
    }

    /**
     * The sheet's view is inflated without a parent and handed to the dialog. Each of its three
     * buttons dismisses the dialog, and only the two language buttons go on to touch the locale.
     */
    public final void showLanguageDialog() {
        View view = getLayoutInflater().inflate(R.layout.menu_language, null);

        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        mBottomSheetDialog.setContentView(view);

        LinearLayout arabicButton = view.findViewById(R.id.arabicLayout);
        LinearLayout frenchButton = view.findViewById(R.id.frenchLayout);
        TextView cancelButton = view.findViewById(R.id.btnCancel);

        arabicButton.setOnClickListener(view1 -> selectArabic(mBottomSheetDialog, view1));
        frenchButton.setOnClickListener(view1 -> selectFrench(mBottomSheetDialog, view1));
        cancelButton.setOnClickListener(view1 -> mBottomSheetDialog.dismiss());

        mBottomSheetDialog.show();
    }

    /**
     * Copies stored state into the bound views, so the views must already be bound and activity
     * must be set; onCreateView meets both before calling it.
     */
    public final void refreshSettings() {
        // Only the right-to-left case is handled: the arrow loses its rotation and the label reads
        // Arabic. In any other layout both keep the values from the layout file.
        if (AppHelper.isRtl(getContext())) {
            arrow.setRotation(0.0f);
            languageText.setText(R.string.arabic);
        }

        AppHelper.linkChangePassword(activity, passwordText);

        // Each switch reads the same key that its row click handler later writes, for example
        // parMassarNotifNote for notes.
        switchNote.setChecked(AppHelper.getBoolPrefOrTrue(activity, "parMassarNotifNote"));
        switchAbsence.setChecked(AppHelper.getBoolPrefOrTrue(activity, "parMassarNotifAbsence"));
        switchHomework.setChecked(AppHelper.getBoolPrefOrTrue(activity, "parMassarNotifHomework"));
        switchCC.setChecked(AppHelper.getBoolPrefOrTrue(activity, "parMassarNotifCC"));
        switchCDT.setChecked(AppHelper.getBoolPrefOrTrue(activity, "parMassarNotifCDT"));

        // The login fills the email field. The phone is set only when it is non-null, so a profile
        // without a telephone leaves the field's existing text.
        Profile profile = AppHelper.getProfile(getContext());
        email.setText(profile.getLogin());
        if (profile.getTelephone() != null) {
            phone.setText(profile.getTelephone());
        }

        // The voice row shows only in right-to-left layouts. Its icon is chosen from the stored
        // voice flag in the same way onVoiceButtonClicked chooses it.
        voiceLayout.setVisibility(AppHelper.isRtl(getContext()) ? View.VISIBLE : View.GONE);
        boolean voiceEnabled = AppHelper.isVoiceEnabled(getContext());
        voiceButton.setImageResource(voiceEnabled ? R.drawable.ic_voice_on : R.drawable.ic_voice_off);
    }

    /**
     * Hands logout to AppHelper.showSessionError with the logout title and message resources and
     * two flags whose effect lives in AppHelper.
     */
    @OnClick(R.id.logout)
    public void logout() {
        AppHelper.showSessionError(getActivity(),
                R.string.logout,
                R.string.logout_profile,
                false,
                true);

    }

    @OnClick(R.id.languageLayout)
    public void changeLanguage() {
        showLanguageDialog();
    }

    /**
     * Opens the privacy link from the string resource with an ACTION_VIEW intent. startActivity
     * throws ActivityNotFoundException when no installed app can handle the link.
     */
    @OnClick(R.id.privacy)
    public void privacy() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_link)));
        startActivity(browserIntent);
    }

    /**
     * Same as privacy, using the guide and FAQ link resource.
     */
    @OnClick(R.id.guide_faq)
    public void guideFaq() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.guide_faq_link)));
        startActivity(browserIntent);
    }

    /**
     * The whole row is the click target. The switch is flipped first and its new checked state is
     * then saved, so the stored value equals what the user sees. The other four row handlers
     * follow the same order, each with its own key.
     */
    @OnClick(R.id.parSwitchNotesLayout)
    public void notificationNote() {
        switchNote.setChecked(!switchNote.isChecked());
        AppHelper.setBoolPref(activity, "parMassarNotifNote", switchNote.isChecked());
    }

    @OnClick(R.id.parSwitchAbsenceLayout)
    public void notificationAbsence() {
        switchAbsence.setChecked(!switchAbsence.isChecked());
        AppHelper.setBoolPref(activity, "parMassarNotifAbsence", switchAbsence.isChecked());
    }

    @OnClick(R.id.parSwitchDevoirsLayout)
    public void notificationHomework() {
        switchHomework.setChecked(!switchHomework.isChecked());
        AppHelper.setBoolPref(activity, "parMassarNotifHomework", switchHomework.isChecked());
    }

    @OnClick(R.id.parSwitchCCLayout)
    public void notificationControl() {
        switchCC.setChecked(!switchCC.isChecked());
        AppHelper.setBoolPref(activity, "parMassarNotifCC", switchCC.isChecked());
    }

    @OnClick(R.id.parSwitchCDTLayout)
    public void notificationCDT() {
        switchCDT.setChecked(!switchCDT.isChecked());
        AppHelper.setBoolPref(activity, "parMassarNotifCDT", switchCDT.isChecked());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_parent_settings, container, false);

        // Binding must come before any use of the view fields, or the toolbar calls and
        // refreshSettings below would hit null fields.
        ButterKnife.bind(this, rootView);

        activity = getActivity();

        massarToolbar.setBackText(R.string.go_back);
        massarToolbar.setToolbarBackgroundColor(R.color.brown_grey);
        massarToolbar.setToolbarTextColor(R.color.dark_grey_blue);

        // The version label joins the version string resource with a fixed number written here in
        // the code.
        tvAppName.setText("" + getString(R.string.app_name));
        tvAppVersion.setText(getString(R.string.version) + " : 1.0.7");

        refreshSettings();

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick(R.id.voiceLayout)
    public void onVoiceButtonClicked() {
        // The stored flag is the source of truth: it is read, inverted and saved, and only then is
        // the icon updated, so the icon follows storage.
        boolean voiceEnabled = !AppHelper.isVoiceEnabled(getContext());
        AppHelper.setVoiceEnabled(voiceEnabled, getContext());
        voiceButton.setImageResource(voiceEnabled ? R.drawable.ic_voice_on : R.drawable.ic_voice_off);
    }
}
