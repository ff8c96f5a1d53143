/*
 * Runs the app's real activities through DevMain.Screens against the stub server, which is started
 * before each test. Each test builds its own Screens and closes it afterwards. Preferences written
 * through AppHelper before launch decide where the app starts: with 'should_onboard' false, the
 * launcher goes straight to login. Screens.next() returns the activity the app opened next, so the
 * order of next() calls must follow the order in which the app moves between screens.
 */
package ma.gov.men.massar.eleve;

import static ma.gov.men.massar.eleve.DevMain.PARENT_LOGIN;
import static ma.gov.men.massar.eleve.DevMain.PARENT_PASSWORD;
import static ma.gov.men.massar.eleve.DevMain.TEACHER_LOGIN;
import static ma.gov.men.massar.eleve.DevMain.TEACHER_PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import app.data.remote.ApiClientFactory;
import app.util.AppHelper;
import ma.gov.men.massar.stub.StubServer;
import ma.gov.men.massar.ui.activities.ChooseLanguageActivity;
import ma.gov.men.massar.ui.activities.HomeEnseignantActivity;
import ma.gov.men.massar.ui.activities.HomeParentActivity;
import ma.gov.men.massar.ui.activities.LoginActivity;
import ma.gov.men.massar.ui.activities.OnBoardingActivity;
import ma.gov.men.massar.ui.activities.SplashActivity;

/**
 * The start jobs through the app's own screens against the stub server: first launch, login, routing of each
 * role to its home, forced logout.
 */
@RunWith(DevMain.Runner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartTest {
    private DevMain.Screens screens;

    @Before
    public void start() throws Exception {
        StubServer.startForTests();
        screens = new DevMain.Screens(false);
    }

    /** One application a process on Android, one a test here: singletons that keep the application go. */
    @After
    public void stop() throws Exception {
        screens.close();
    }

    @Test
    public void firstLaunchGoesFromLanguageThroughOnboardingToLogin() throws Exception {
        // launch() returns the launcher activity; each later next() returns the screen the
        // previous one started.
        assertTrue(screens.launch() instanceof SplashActivity);
        Activity language = screens.next();
        assertTrue(language instanceof ChooseLanguageActivity);
        // The language is picked before confirm, and the last assertion checks that the stored
        // locale is French.
        screens.tap(language, R.id.frenchLayout, "French");
        screens.tap(language, R.id.confirm_button, "confirm");
        Activity onboarding = screens.next();
        assertTrue(onboarding instanceof OnBoardingActivity);
        TextView header = onboarding.findViewById(R.id.tv_header);
        // The header changes on each next tap: the first page shows the main menu text and the
        // second the sessions list text. The third tap leaves onboarding for login.
        assertEquals(onboarding.getString(R.string.main_menu), header.getText().toString());
        screens.tap(onboarding, R.id.next_button, "next");
        assertEquals(onboarding.getString(R.string.seances_list), header.getText().toString());
        screens.tap(onboarding, R.id.next_button, "next");
        screens.tap(onboarding, R.id.next_button, "next");
        assertTrue(screens.next() instanceof LoginActivity);
        assertEquals("fr", AppHelper.getLocale(screens.app).getLanguage());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndAnEmptyFieldItsFieldError() {
        // Login is started directly, so splash and onboarding play no part in this test.
        Activity login = screens.start(new Intent(screens.app, LoginActivity.class));
        screens.login(login, PARENT_LOGIN, "wrong");
        String error = login.getString(R.string.login_info_error);
        // The error appears only after the stub answers, so the check polls with waitFor instead
        // of testing once. It searches every text in the window.
        assertTrue(screens.waitFor(() -> DevMain.Screens.texts(login.getWindow().getDecorView()).contains(error)));
        assertNull(AppHelper.getToken(screens.app));
        // A lone space counts as invalid input and puts the invalid_input error on the username
        // field.
        screens.type(login, R.id.username, " ");
        assertEquals(login.getString(R.string.invalid_input), ((EditText) login.findViewById(R.id.username)).getError().toString());
    }

    @Test
    public void parentCredentialsReachTheParentHome() throws Exception {
        assertTrue(loginFromLauncher(PARENT_LOGIN, PARENT_PASSWORD) instanceof HomeParentActivity);
        // The code comes from the profile the stub returns for the parent account. It is the same
        // code the expired-session test writes into that account's stored profile.
        assertEquals(2001, AppHelper.getUserCode(screens.app));
    }

    @Test
    public void teacherCredentialsReachTheTeacherHome() throws Exception {
        assertTrue(loginFromLauncher(TEACHER_LOGIN, TEACHER_PASSWORD) instanceof HomeEnseignantActivity);
        assertEquals(1001, AppHelper.getUserCode(screens.app));
    }

    @Test
    public void anUnauthenticatedAnswerEndsTheSessionAndGoesBackToTheStart() throws Exception {
        // These preferences fake an earlier parent session: onboarding done, a token named
        // expired, and a stored profile. Launching therefore goes to a request that gets an
        // unauthenticated answer instead of to login.
        AppHelper.setBoolPref(screens.app, "should_onboard", false);
        AppHelper.setToken(screens.app, "expired");
        AppHelper.setProfileJson(screens.app, "{\"Login\":\"" + PARENT_LOGIN + "\",\"Code\":\"2001\",\"UserType\":\"Eleve\"}");
        screens.launch();
        assertTrue(screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The token is already cleared while the dialog shows, before the user closes it.
        assertNull(AppHelper.getToken(screens.app));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Closing the dialog restarts at SplashActivity, which then opens login because no token
        // is left.
        dialog.findViewById(R.id.closeButton).performClick();
        assertTrue(screens.next() instanceof SplashActivity);
        assertTrue(screens.next() instanceof LoginActivity);
    }

    /** From the launcher, past onboarding (done before), through login to the screen that follows. */
    private Activity loginFromLauncher(String login, String password) throws Exception {
        AppHelper.setBoolPref(screens.app, "should_onboard", false);
        screens.launch();
        Activity loginScreen = screens.next();
        assertTrue(loginScreen instanceof LoginActivity);
        screens.login(loginScreen, login, password);
        // After login the app passes through SplashActivity again, and splash routes by role. The
        // screen it opens is returned for the caller to check.
        assertTrue(screens.next() instanceof SplashActivity);
        return screens.next();
    }
}
