package ma.gov.men.massar.eleve;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.remote.ApiClientFactory;
import ma.gov.men.massar.services.MassarFirebaseMessagingService;
import ma.gov.men.massar.stub.StubServer;
import ma.gov.men.massar.ui.activities.ChooseLanguageActivity;
import ma.gov.men.massar.ui.activities.HomeEnseignantActivity;
import ma.gov.men.massar.ui.activities.HomeParentActivity;
import ma.gov.men.massar.ui.activities.LoginActivity;
import ma.gov.men.massar.ui.activities.OnBoardingActivity;
import ma.gov.men.massar.ui.activities.SplashActivity;

/**
 * The start program (see README): starts the stub server, then runs the app under Robolectric from the
 * manifest's launcher (SplashActivity; application MassarApp), follows every activity the app starts,
 * prints what each screen shows, and acts as the user where a screen waits for one (French, the three
 * onboarding steps, the login of a seed account) until the home of the account's role shows.
 * {@code -Daccount=teacher} logs in the teacher, anything else (default) the parent/student account.
 * The helpers below drive the app the same way for StartTest.
 */
public class DevMain {
    public static final String PARENT_LOGIN = "eleve@school.example";
    public static final String PARENT_PASSWORD = "Eleve#2026";
    public static final String TEACHER_LOGIN = "enseignant@school.example";
    public static final String TEACHER_PASSWORD = "Enseignant#2026";
    /** How long a screen may take to start the next one (network calls included). */
    public static final long WAIT_MS = 30_000;

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        try {
            StubServer.startForTests();
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "Reached the home screen." : "The start did not reach the home screen.");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** A copy of a collection of the stub server's store; the server runs outside Robolectric's sandbox, on the JVM's own classes. */
    @SuppressWarnings("unchecked")
    public static List<java.util.Map<String, Object>> stubRecords(String collection) {
        try {
            Class<?> server = ClassLoader.getSystemClassLoader().loadClass(StubServer.class.getName());
            Object store = server.getMethod("getStore").invoke(server.getMethod("startForTests").invoke(null));
            synchronized (store) { // the server's lock around each GraphQL call
                return new ArrayList<>((List<java.util.Map<String, Object>>) store.getClass().getMethod("list", String.class).invoke(store, collection));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric's runner that starts the stub server and also creates the manifest's content providers
     * before the application, as Android does (Robolectric leaves them out by default): WorkManager's
     * initializer, which MassarApp.onCreate needs, is one of them.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
            try {
                StubServer.startForTests(); // outside the sandbox, so that the server runs on the JVM's own classes
            } catch (Exception e) {
                throw new InitializationError(e);
            }
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            // each test's application starts WorkManager anew: drop the one that an earlier test left behind (its default
            // instance too, which initialize would otherwise hand on: bound to that test's application, its work kept)
            Class<?> workManager = sandbox.getRobolectricClassLoader().loadClass("androidx.work.impl.WorkManagerImpl");
            workManager.getMethod("setDelegate", workManager).invoke(null, (Object) null);
            java.lang.reflect.Field defaultInstance = workManager.getDeclaredField("sDefaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, null);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    /**
     * The launch itself, in Robolectric's sandbox. Conscrypt off: Robolectric would put it first among
     * the JVM's security providers, where the stub server's JDK TLS in the same JVM fails with it.
     */
    @RunWith(Runner.class)
    @ConscryptMode(ConscryptMode.Mode.OFF)
    public static class Launch {
        @Test
        public void fromLauncherToHome() throws Exception {
            StubServer.startForTests(); // installs the trust store in the sandbox too
            boolean teacher = "teacher".equalsIgnoreCase(System.getProperty("account", "parent"));
            Screens screens = new Screens(true);
            Activity screen = screens.launch();
            while (!(screen instanceof HomeParentActivity || screen instanceof HomeEnseignantActivity)) {
                if (screen instanceof ChooseLanguageActivity) {
                    screens.tap(screen, R.id.frenchLayout, "Français");
                    screens.tap(screen, R.id.confirm_button, "confirm");
                } else if (screen instanceof OnBoardingActivity) {
                    screens.tap(screen, R.id.next_button, "next");
                    screens.tap(screen, R.id.next_button, "next");
                    screens.tap(screen, R.id.skip_button, "skip");
                } else if (screen instanceof LoginActivity) {
                    screens.login(screen, teacher ? TEACHER_LOGIN : PARENT_LOGIN,
                            teacher ? TEACHER_PASSWORD : PARENT_PASSWORD);
                }
                screen = screens.next();
            }
            screens.settle(2000);
            screens.show(screen);
        }
    }

    /**
     * Drives the app as a user: starts the launcher, starts each activity the app asks for, taps,
     * types, and prints (when asked) the texts each screen shows.
     */
    public static class Screens {
        public final boolean print;
        public final Application app = RuntimeEnvironment.getApplication();
        public ActivityController<? extends Activity> current;
        private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
        private CharSequence lastToast;
        private Dialog lastDialog;
        private String lastShown;

        public Screens(boolean print) {
            this.print = print;
            Glide.tearDown(); // a singleton, bound to an earlier test's application
            // Android binds the app's messaging service when firebase-messaging hands it the push token
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MassarFirebaseMessagingService.class),
                    Robolectric.setupService(MassarFirebaseMessagingService.class).onBind(null));
        }

        /** Starts the manifest's launcher activity as the home screen would. */
        public Activity launch() {
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClassName(app, SplashActivity.class.getName());
            }
            return start(intent);
        }

        /** Starts the activity an intent names, after stopping the one shown. */
        public Activity start(Intent intent) {
            if (current != null && !current.get().isDestroyed()) {
                Activity previous = current.get();
                current.pause().stop();
                if (previous.isFinishing() || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    current.destroy();
                }
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                current = Robolectric.buildActivity(type, intent);
                started.add(current);
                current.setup();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            settle(0);
            show(current.get());
            return current.get();
        }

        /** Closes every activity still open (a test's end). */
        public void close() {
            for (ActivityController<? extends Activity> controller : started) {
                try {
                    if (!controller.get().isDestroyed()) {
                        controller.pause().stop().destroy();
                    }
                } catch (RuntimeException e) {
                    // a screen that failed half-way through its start
                }
            }
            step();
            // one application a process on Android, one a test here: singletons that keep the application go
            androidx.work.impl.WorkManagerImpl.setDelegate(null);
            ApiClientFactory.apolloClientInstance = null;
            try {
                java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
                factory.setAccessible(true);
                factory.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Waits (bounded) for the app to start another activity, and starts it. */
        public Activity next() throws InterruptedException {
            Intent intent = waitForNextIntent();
            if (intent == null) {
                throw new AssertionError("no screen followed " + current.get().getClass().getSimpleName()
                        + " within " + WAIT_MS + " ms");
            }
            return start(intent);
        }

        public Intent waitForNextIntent() throws InterruptedException {
            long end = System.currentTimeMillis() + WAIT_MS;
            while (System.currentTimeMillis() < end) {
                step();
                Intent intent = shadowOf(app).getNextStartedActivity();
                if (intent != null && intent.getComponent() != null) {
                    return intent;
                }
                Thread.sleep(20);
            }
            return null;
        }

        /** Runs the main looper and lets background threads (network, database) work, ms long. */
        public void settle(long ms) {
            long end = System.currentTimeMillis() + ms;
            do {
                step();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            } while (System.currentTimeMillis() < end);
            step();
        }

        /** Waits (bounded) until the condition holds, running the main looper meanwhile. */
        public boolean waitFor(java.util.function.BooleanSupplier condition) {
            long end = System.currentTimeMillis() + WAIT_MS;
            while (System.currentTimeMillis() < end) {
                step();
                if (condition.getAsBoolean()) {
                    return true;
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            return false;
        }

        /**
         * Waits (bounded) until the condition holds; while it doesn't, runs again at once and then every everyMs (a day
         * picked again while the month's load still refreshes the day shown first, a tap lost on a row bound again).
         */
        public boolean waitFor(java.util.function.BooleanSupplier condition, long everyMs, Runnable again) {
            long[] last = {0};
            return waitFor(() -> {
                if (condition.getAsBoolean()) {
                    return true;
                }
                if (System.currentTimeMillis() - last[0] > everyMs) {
                    last[0] = System.currentTimeMillis();
                    again.run();
                }
                return false;
            });
        }

        private void step() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            CharSequence toast = ShadowToast.getTextOfLatestToast();
            if (print && toast != null && toast != lastToast) {
                System.out.println("   [toast] " + toast);
            }
            lastToast = toast;
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (print && dialog != null && dialog != lastDialog && dialog.isShowing()) {
                System.out.println("   [dialog] " + String.join(" | ", texts(dialog.getWindow().getDecorView())));
            }
            if (dialog != null && dialog.isShowing()) {
                lastDialog = dialog;
            }
        }

        /** Taps a view of the screen (its click listener or android:onClick runs). */
        public void tap(Activity screen, int id, String what) {
            if (print) {
                System.out.println("-> tap " + what);
            }
            View view = screen.findViewById(id);
            if (view == null) {
                throw new AssertionError(screen.getClass().getSimpleName() + " shows no " + what);
            }
            clickable(view).performClick();
            settle(500);
            if (!screen.isFinishing() && shadowOf(app).peekNextStartedActivity() == null) {
                show(screen);
            }
        }

        /** The view itself, or (a compound view such as MassarButton) its first child that listens to clicks. */
        private static View clickable(View view) {
            if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) {
                return view;
            }
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = clickable(group.getChildAt(i));
                if (child.hasOnClickListeners()) {
                    return child;
                }
            }
            return view;
        }

        /** Pulls a list to refresh, as a swipe down does: the layout's refresh listener runs. */
        public void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
            try {
                java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }

        /** Types the credentials into the login screen and taps its login button. */
        public void login(Activity screen, String login, String password) {
            type(screen, R.id.username, login);
            type(screen, R.id.password, password);
            if (print) {
                System.out.println("-> type " + login + " / " + password.replaceAll(".", "*"));
            }
            tap(screen, R.id.login, "login");
        }

        /** Types into a field as the keyboard does: an error the app doesn't set again while the text changes goes. */
        public void type(Activity screen, int id, String text) {
            EditText field = screen.findViewById(id);
            field.requestFocus();
            field.resetErrorChangedFlag();
            field.setText(text);
            field.hideErrorIfUnchanged();
            step();
        }

        /** Prints the screen's visible texts, one screen a line. */
        public void show(Activity screen) {
            String line = "== " + screen.getClass().getSimpleName() + ": " + String.join(" | ", texts(screen.getWindow().getDecorView()));
            if (print && !line.equals(lastShown)) {
                System.out.println(line);
            }
            lastShown = line;
        }

        /** The texts shown in a view tree: texts, hints of empty fields, field errors. */
        public static List<String> texts(View root) {
            List<String> out = new ArrayList<>();
            collect(root, out);
            return out;
        }

        private static void collect(View view, List<String> out) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextInputLayout) {
                TextInputLayout layout = (TextInputLayout) view;
                if (layout.getError() != null) {
                    out.add("(error: " + layout.getError() + ")");
                }
            }
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                String shown = text.getText() == null ? "" : text.getText().toString().trim();
                if (text.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    shown = shown.replaceAll(".", "*");
                }
                if (shown.isEmpty() && text.getHint() != null) {
                    shown = "[" + text.getHint() + "]";
                }
                if (!shown.isEmpty()) {
                    out.add(shown.replace('\n', ' '));
                }
                if (text.getError() != null) {
                    out.add("(error: " + text.getError() + ")");
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    collect(group.getChildAt(i), out);
                }
            }
        }
    }
}
