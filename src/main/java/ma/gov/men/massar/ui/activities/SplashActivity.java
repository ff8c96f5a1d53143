/*
 * Routes the app at startup. When the "should_onboard" preference check passes, it sends the user
 * to language selection. Otherwise it watches token validity: an invalid token opens login. A
 * valid token starts the initial data load and, once the sync reports SUCCESS, opens the home
 * screen chosen by user type. If the launch intent carries "show_fragment", it instead opens the
 * parent home with that intent and its selected child.
 */
package ma.gov.men.massar.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelProvider;

import java.util.concurrent.atomic.AtomicBoolean;

import ma.gov.men.massar.MassarApp;
import ma.gov.men.massar.data.modelhelpers.Status;
import ma.gov.men.massar.eleve.R;

import app.ui.viewmodel.StartupViewModel;
import app.util.AppHelper;
import app.util.PrefsUtils;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.loading)
    public RelativeLayout loading;
    public StartupViewModel viewModel;
    /**
     * Set by onBackPressed. Every startActivity below checks it first, so callbacks arriving after
     * back is pressed do not open another screen.
     */
    public AtomicBoolean exiting = new AtomicBoolean(false);

    /**
     * Runs for each token-validity emission. The original launch intent is passed along so its
     * extras can reach the home screen.
     */
    private void onLoginStateChecked(Intent intent, Boolean loggedIn) {
        if (loggedIn) {
            viewModel.loadInitialData();
            MassarApp.observeCachedData();
            loadStateHandler.bindRefresh(loading, null);

            // Each status is shown by loadStateHandler, and navigation happens only on SUCCESS.
            viewModel.getExecutor().getStatus().observe(this, it -> onSyncStatus(intent, it));
        } else {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (!exiting.get())
                startActivity(loginIntent);
        }
    }

    private void onSyncStatus(Intent intent, Status status) {
        loadStateHandler.showStatus(status);

        // If we have loaded successfully we can smoothly open the app
        if (status == Status.SUCCESS) {
            // The intent names a child to show: select it and open home with this intent
            if (intent.hasExtra("show_fragment")) {
                // If "child_id" is absent, -1 is stored as the selected child.
                int childId = intent.getIntExtra("child_id", -1);
                AppHelper.setChildSelected(getApplicationContext(), childId);

                // Reuses the launch intent, retargeted at HomeParentActivity, so its extras travel
                // with it.
                intent.setClass(this, HomeParentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (!exiting.get()) {
                    startActivity(intent);
                }
            } else {
                openHome();
            }
        }
    }

    @Override
    public void reload() {
        // Re-runs the view model's executor; the status observer then reacts to the new result.
        viewModel.getExecutor().refresh();
    }

    public final void observeLoginState() {
        Intent intent = getIntent();
        viewModel.getTokenValid().observe(this, (Boolean next) ->
                onLoginStateChecked(intent, next));
    }

    public final void openHome() {
        // Only the exact user type "Enseignant" opens the teacher home; every other type,
        // including null, opens the parent home.
        Intent intent = new Intent(this, "Enseignant".equals(AppHelper.getProfile(this).getUserType()) ? HomeEnseignantActivity.class : HomeParentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PrefsUtils.putBoolean(getApplicationContext(), "should_show_tasks_notifs", true);
        if (!exiting.get())
            startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        exiting.set(true);
        // Closes this activity and every activity below it in the same task.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);

        // This branch never creates the view model, so no login or sync observers are registered.
        if (AppHelper.getBoolPrefOrTrue(this, "should_onboard")) {
            Intent i = new Intent(this, ChooseLanguageActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        } else {
            viewModel = new ViewModelProvider(this)
                    .get(StartupViewModel.class);

            observeLoginState();
        }
    }
}
