/*
 * Wires LoginActivity to its layout. Each annotated field is looked up by id and cast to its
 * declared type, which fails with the quoted field description if the view is missing or of
 * another type. The enable-account text also gets a click listener that calls enableAccount. The
 * info and login buttons get their listeners in onCreate instead.
 */
package ma.gov.men.massar.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import ma.gov.men.massar.eleve.R;
import ma.gov.men.massar.ui.customviews.MassarButton;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameEditText'", EditText.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordEditText'", EditText.class);
        target.usernameLayout = Utils.findRequiredViewAsType(source, R.id.usernameLayout, "field 'usernameLayout'", TextInputLayout.class);
        target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", TextInputLayout.class);
        target.loginButton = Utils.findRequiredViewAsType(source, R.id.login, "field 'loginButton'", MassarButton.class);
        target.holder = Utils.findRequiredViewAsType(source,  R.id.login_activity_holder, "field 'holder'", LinearLayout.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
        target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
        target.infoButton = Utils.findRequiredViewAsType(source, R.id.infoButton, "field 'infoButton'", ImageButton.class);
        // One lookup serves both the field and the click target, so the description names both.
        View view = Utils.findRequiredView(source, R.id.enable_account, "field 'enableAccount' and method 'enableAccount'");
        target.enableAccount = Utils.castView(view, R.id.enable_account, "field 'enableAccount'", TextView.class);
        // The debouncing listener drops a repeat tap that arrives right after one it accepted, so
        // a quick double tap calls enableAccount once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enableAccount();
            }
        });
    }

  @Override public void unbind() {
  }
}
