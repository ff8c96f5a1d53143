/*
 * Runs the app's own login and GraphQL client against the in-process stub server under
 * Robolectric. The custom runner starts the server when it is built and, before each test, turns
 * off content-provider installation in the shared sandbox. The test logs in, then polls the main
 * looper until a token is stored. It then runs an absences query, a report-error mutation on the
 * first absence and the same query again, expecting that absence's erreur flag to go from false to
 * true. await turns Apollo's callbacks into a blocking call, and the @After step clears the
 * factory's static client.
 */
package ma.gov.men.massar.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import app.data.remote.ApiClientFactory;
import app.graphql.type.AbsenceFilter;
import app.schedule.AbsencesQuery;
import app.schedule.ReportErrorMutation;
import app.ui.viewmodel.LoginViewModel;
import app.util.AppHelper;
import ma.gov.men.massar.eleve.DevMain;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app against the stub server: login through LoginViewModel and LoginService, then a mutation and a
 * query through the app's ApolloClient; the query sees what the mutation changed.
 */
@RunWith(AppAgainstStubTest.Runner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application.class)
public class AppAgainstStubTest {

    /** Starts the stub server outside Robolectric's sandbox, on the JVM's own classes. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws Exception {
            super(testClass);
            StubServer.startForTests();
        }

        /** The sandbox is shared: a test before may have switched the manifest's providers on (WorkManager's). */
        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            // The environment is reached by reflection because it lives in the sandbox's class
            // loader, not the runner's. The flag is set before super.beforeTest so that it already
            // holds while this test's application is being set up.
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, false);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    @After
    public void stop() {
        // Without this, a client built against one test's application would stay in the static
        // field for the next test.
        ApiClientFactory.apolloClientInstance = null;
    }

    @Test
    public void loginThenAMutationThatALaterQuerySees() throws Exception {
        StubServer.startForTests();
        Application app = RuntimeEnvironment.getApplication();
        // Login finishes asynchronously, so the token is not yet stored when this call returns.
        new LoginViewModel(app).login(DevMain.PARENT_LOGIN, DevMain.PARENT_PASSWORD, app);
        // Up to 200 rounds, each running the main looper's pending tasks and then sleeping 25 ms,
        // so at least about 5 s pass before the assertion gives up.
        for (int i = 0; i < 200 && AppHelper.getToken(app) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNotNull("no token stored", AppHelper.getToken(app));

        ApolloClient client = ApiClientFactory.createApolloClient(app);
        AbsencesQuery query = new AbsencesQuery(AbsenceFilter.builder().setStudentId(2001).build());
        // Only the first absence is used, and the check needs the server to start with its erreur
        // flag false.
        AbsencesQuery.Absence before = ((AbsencesQuery.Data) await(client.query(query)).data()).getAbsences().get(0);
        assertEquals(Boolean.FALSE, before.erreur);

        // This only checks that the mutation returned a non-null result; its effect is checked by
        // the query below.
        assertNotNull(((ReportErrorMutation.Data) await(client.mutate(new ReportErrorMutation(before.id))).data()).getReportError());

        AbsencesQuery.Absence after = null;
        // The absence is found again by id rather than by position. If none matches, after stays
        // null and the assertion below fails with a NullPointerException.
        for (AbsencesQuery.Absence a : ((AbsencesQuery.Data) await(client.query(query)).data()).getAbsences()) {
            if (a.id == before.id) after = a;
        }
        assertEquals(Boolean.TRUE, after.erreur);
    }

    /**
     * Enqueues the call and blocks the test thread on a one-count latch until either callback
     * fires. The single reference holds either the Response or the ApolloException, so a failure
     * is rethrown here on the test thread instead of being lost on Apollo's thread.
     */
    private static <T> Response<T> await(ApolloCall<T> call) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        call.enqueue(new ApolloCall.Callback<T>() {
            @Override
            public void onResponse(Response<T> response) {
                result.set(response);
                done.countDown();
            }

            @Override
            public void onFailure(ApolloException e) {
                result.set(e);
                done.countDown();
            }
        });
        // false means neither callback ran within 20 s, and the test fails here.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        if (result.get() instanceof ApolloException) {
            throw (ApolloException) result.get();
        }
        // The reference is typed Object so that it can hold the exception too, hence the unchecked
        // cast.
        @SuppressWarnings("unchecked")
        Response<T> response = (Response<T>) result.get();
        return response;
    }
}
