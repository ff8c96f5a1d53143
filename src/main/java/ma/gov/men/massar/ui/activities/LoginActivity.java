/*
 * Shows the login form and drives sign-in through LoginViewModel. Each edit to either field sends
 * both values for validation, and the returned form state puts error text on the fields. The login
 * button sends both values to login and shows a loading state, which every login result clears. A
 * successful login opens SplashActivity, reusing the launch intent when it carries show_fragment,
 * as when HomeEnseignantActivity redirects here with its own intent. The info button shows a
 * localized notice balloon.
 */
package ma.gov.men.massar.ui.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.skydoves.balloon.ArrowConstraints;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import java.util.Locale;

import app.homework.model.IdPair;
import app.ui.viewmodel.LoginStatus;
import app.ui.viewmodel.LoginViewModel;
import app.util.AppHelper;

import ma.gov.men.massar.data.modelhelpers.Profile;
import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.MassarButton;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.username)
    public EditText usernameEditText;
    @BindView(R.id.password)
    public EditText passwordEditText;
    @BindView(R.id.usernameLayout)
    public TextInputLayout usernameLayout;
    @BindView(R.id.passwordLayout)
    public TextInputLayout passwordLayout;
    @BindView(R.id.login)
    public MassarButton loginButton;
    @BindView(R.id.login_activity_holder)
    public LinearLayout holder;
    @BindView(R.id.tv_app_name)
    public TextView tvAppName;
    @BindView(R.id.tv_app_version)
    public TextView tvAppVersion;
    @BindView(R.id.enable_account)
    public TextView enableAccount;
    @BindView(R.id.infoButton)
    public ImageButton infoButton;

    /**
     * Source of both observed streams: the form validation state and the login result.
     */
    public LoginViewModel loginViewModel;
    /**
     * One watcher is shared by both fields; it ignores which field changed and always reads both.
     */
    public TextWatcher credentialsWatcher;


    /**
     * Opens the account activation address, read from a string resource, in whatever app handles
     * ACTION_VIEW for it.
     */
    @OnClick(R.id.enable_account)
    public void enableAccount(){
        startActivity(new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.enable_account_link))));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        // Binding must run before any view field below is touched, because until then they are
        // null.
        ButterKnife.bind(this);
        infoButton.setOnClickListener(this::showBalloonNotice);

        tvAppName.setText("" + getString(R.string.app_name));
        tvAppVersion.setText(getString(R.string.version) + " : 1.0.7");

        // Cleared on every visit to this screen, whether or not the login later succeeds.
        AppHelper.setBoolPref(this, "should_onboard", false);

        Profile profile = AppHelper.getProfile(getApplicationContext());

        // A saved profile pre-fills its login, trimmed; otherwise a fixed domain text is
        // pre-filled.
        if(profile != null) {
            usernameEditText.setText(profile.getLogin().trim());
        } else {
            usernameEditText.setText("@school.example");
        }

        usernameLayout.setHint(getString(R.string.email));

        loginViewModel.getFormState().observe(this, this::showFieldErrors);

        loginViewModel.getLoginStatus().observe(this, this::handleLoginResult);

        credentialsWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                loginViewModel.validateCredentials(usernameEditText.getText().toString(),
                        passwordEditText.getText().toString());
            }
        };
        // Attached after the username is pre-filled, so that setText does not trigger validation;
        // the first check happens on the user's first edit.
        usernameEditText.addTextChangedListener(credentialsWatcher);
        passwordEditText.addTextChangedListener(credentialsWatcher);
        loginButton.setOnClickListener(this::attemptLogin);
    }

    private void showBalloonNotice(View anchor) {
        Resources mResources;
        // The notice language follows layout direction alone: right-to-left gives Arabic resources
        // and anything else gives French, whatever the current locale.
        if(AppHelper.isRtl(getApplicationContext())) {
            mResources = AppHelper.getLocalizedResources(this, new Locale("ar"));
        } else {
            mResources = AppHelper.getLocalizedResources(this, new Locale("fr"));
        }
        // Builds a full-width balloon with a centred top arrow aligned on the anchor, tied to this
        // activity's lifecycle.
        Balloon balloon = new Balloon.Builder(this)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowConstraints(ArrowConstraints.ALIGN_ANCHOR)
                .setArrowPosition(0.5f)
                .setArrowVisible(true)
                .setWidthRatio(1f)
                .setTextSize(15.0f)
                .setTextGravity(2)
                .setCornerRadius(4.0f)
                .setAlpha(0.90f)
                .setMarginLeft(12)
                .setMarginRight(12)
                .setText(mResources.getString(R.string.authentification_notice))
                .setTextColor(ContextCompat.getColor(this, R.color.white))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                .setLifecycleOwner(this)
                .build();
        balloon.showAlignBottom(anchor);
    }

    /**
     * IdPair carries string resource ids: start for the username error and end for the password
     * error, with null meaning no error. Example: start set and end null sets the username error,
     * re-enables the button and shows the password end icon.
     */
    private void showFieldErrors(IdPair formData) {
        if(formData == null) return;
        if(formData.getStart() != null) {
            usernameEditText.setError(getString(formData.getStart()));
            loginButton.enable();
        }
        if(formData.getEnd() != null) {
            // The password end icon is hidden while the password shows an error.
            passwordLayout.setEndIconVisible(false);
            passwordEditText.setError(getString(formData.getEnd()));
            loginButton.enable();
        } else {
            passwordLayout.setEndIconVisible(true);
        }
    }

    private void handleLoginResult(LoginStatus status) {
        // The button leaves its loading state first, for every status, including ones the switch
        // ignores.
        loginButton.enable();
        switch (status) {
            case Success:
                Intent i = getIntent();
                // Carrying show_fragment means a notification route brought the user here, so the
                // same intent and all its extras are forwarded instead of a fresh intent.
                if (i.hasExtra("show_fragment")) {
                    openSplashWithIntent(i);
                } else {
                    openSplash();
                }
                break;
            case InvalidInfoError:
                showSnackbar(R.string.login_info_error);
                break;
            case NetworkError:
                showSnackbar(R.string.login_network_error);
                break;
        }
    }

    public final void showSnackbar(int message) {
        Snackbar.make(holder, message, Snackbar.LENGTH_SHORT).show();
    }

    private void attemptLogin(View view) {
        // Shows loading until handleLoginResult re-enables the button.
        loginButton.showLoading();
        loginViewModel.login(usernameEditText.getText().toString(),
                passwordEditText.getText().toString(), this);
    }

    public final void openSplash() {
        Intent i = new Intent(this, SplashActivity.class);
        startActivity(i);
    }


    /**
     * Retargets the received intent rather than building a new one, so every extra it holds
     * reaches SplashActivity.
     */
    public final void openSplashWithIntent(Intent intent) {
        intent.setClass(this, SplashActivity.class);
        startActivity(intent);
    }
}
