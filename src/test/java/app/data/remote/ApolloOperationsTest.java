/*
 * Tests the Apollo client that ApiClientFactory builds. The first test starts a JDK HttpServer on
 * a loopback port that answers canned JSON. It points the client there through a context whose
 * MEN_server_url resource returns that address, then runs a homework query and a device
 * registration mutation. It checks both the parsed answers and the request bodies the server
 * recorded. The second test decodes 4000 DATETIME strings on eight threads at once and compares
 * each with a fresh SimpleDateFormat parse. After each test the server stops and the factory's
 * cached client is cleared.
 */
package app.data.remote;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.graphql.type.CustomType;
import app.graphql.type.DeviceMessage;
import app.graphql.type.DevoirsFilter;
import app.schedule.HomeWorkQuery;
import app.schedule.RegisterDeviceMutation;
import ma.gov.men.massar.eleve.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * One query and one mutation of the first commit go through the ApolloClient of ApiClientFactory to a
 * loopback server answering canned JSON (the stub server is not used here), and are read back parsed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApolloOperationsTest {
    /**
     * Every request body the handler receives, one per line, for the wire-format checks at the
     * end. It is appended from the server's thread.
     */
    private final StringBuilder requests = new StringBuilder();
    private HttpServer server;

    @After
    public void stop() {
        // Clearing the static client means the next test builds its own client rather than reusing
        // one tied to this server's address.
        if (server != null) server.stop(0);
        ApiClientFactory.apolloClientInstance = null;
    }

    @Test
    public void queryAndMutationAreSentAndTheirAnswersParsed() throws Exception {
        // Port 0 lets the system pick a free port, read back later through getAddress. A backlog
        // of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/graphql", exchange -> {
            // The "\\A" delimiter matches only at the start of input, so Scanner returns the whole
            // body as one token.
            String body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            requests.append(body).append('\n');
            // The answer is picked by operation name. A body mentioning RegisterDevice gets the
            // mutation's true; any other gets a single homework record with id 7.
            String answer = body.contains("RegisterDevice") ? "{\"data\":{\"registerDevice\":true}}"
                    : "{\"data\":{\"homeWork\":[{\"__typename\":\"Devoirs\",\"classeId\":\"c-1\",\"groupeId\":null,"
                    + "\"cdMatiere\":\"MATH\",\"datePublicationDevoir\":\"2026-12-14T08:00:00\","
                    + "\"dateDebutSeanceRecuperation\":\"2026-12-14T08:00:00\",\"dateFinSeanceRecuperation\":\"2026-12-14T09:00:00\","
                    + "\"details\":[],\"id\":7,\"aRendre\":true,\"pourClasse\":true,\"idenseignant\":3,"
                    + "\"id_Task_Recuperation\":\"t-7\",\"description\":\"Exercices 1 a 4\",\"documents\":[],"
                    + "\"ressourceNumerique\":[]}]}}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is given up front as the UTF-8 byte count, so the response goes out with
            // a fixed Content-Length rather than chunked.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/graphql";
        // The factory reads the server URL from the wrapped context and so reaches this loopback
        // server.
        ApolloClient client = ApiClientFactory.createApolloClient(pointingAt(url));

        Response<HomeWorkQuery.Data> homework = await(client.query(HomeWorkQuery.builder()
                .setDevoirsFilter(DevoirsFilter.builder().setClassCodes(Collections.singletonList("c-1")).build())
                .build()));
        // The canned answer holds one record, so index 0 is that record.
        HomeWorkQuery.HomeWork first = homework.data().homeWork().get(0);
        assertEquals(7, first.id());
        assertEquals("Exercices 1 a 4", first.description());
        // The publication date arrives as JSON text. Getting a Date back shows that the client has
        // a DATETIME adapter registered.
        assertTrue(first.datePublicationDevoir() instanceof Date);

        Response<RegisterDeviceMutation.Data> registered = await(client.mutate(new RegisterDeviceMutation(
                Collections.singletonList(DeviceMessage.builder().setDeviceId("hash").setProfileId(2).setReceiverId("5").build()))));
        assertEquals(Boolean.TRUE, registered.data().getRegisterDevice());

        // These checks pin the field names sent on the wire: class codes go under classeId_in and
        // the device id under idADevice. The recorded text is the assertion message, so it is
        // shown on failure.
        assertTrue(requests.toString(), requests.indexOf("\"classeId_in\":[\"c-1\"]") >= 0);
        assertTrue(requests.toString(), requests.indexOf("\"idADevice\":\"hash\"") >= 0);
    }

    /** The client decodes several responses at once on its own threads: each DATETIME still comes back as its own date. */
    @Test
    public void dateTimesDecodedAtOnceComeBackAsTheirOwnDates() throws Exception {
        // The adapter the client itself uses for DATETIME, fetched from its scalar adapters so
        // decode can be called directly from many threads.
        CustomTypeAdapter<Date> dates = ApiClientFactory.createApolloClient(RuntimeEnvironment.getApplication())
                .getScalarTypeAdapters().adapterFor(CustomType.DATETIME);
        ExecutorService threads = Executors.newFixedThreadPool(8);
        List<Future<String>> decoded = new ArrayList<>();
        for (int i = 0; i < 4000; i++) {
            // Years cycle over ten values, months over twelve and days over 28, so every generated
            // text is a valid date. Hours and minutes cycle too, making nearby inputs differ.
            String raw = String.format(Locale.ROOT, "20%02d-%02d-%02dT%02d:%02d:59", 20 + i % 10, 1 + i % 12, 1 + i % 28, i % 24, i % 60);
            decoded.add(threads.submit(() -> {
                try {
                    Date back = dates.decode(new CustomTypeValue.GraphQLString(raw));
                    // A new formatter per task shares no state with other threads. Equality
                    // therefore also requires the adapter to read the text in the default time
                    // zone.
                    Date alone = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(raw);
                    // null means the two dates matched; any other string names the input and what
                    // it became.
                    return back.equals(alone) ? null : raw + " came back as " + back;
                } catch (RuntimeException | java.text.ParseException e) {
                    return raw + ": " + e;
                }
            }));
        }
        for (Future<String> wrong : decoded) {
            // get waits for each task in turn; the first non-null result fails the test with its
            // message.
            assertNull(wrong.get());
        }
        threads.shutdown();
    }

    /** The application context, with MEN_server_url answering the loopback server's address. */
    private static Context pointingAt(String url) {
        Application app = RuntimeEnvironment.getApplication();
        Resources base = app.getResources();
        // The Resources subclass reuses the application's assets, metrics and configuration. It
        // overrides getString only for the server URL id, so every other string resolves as usual.
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == R.string.MEN_server_url ? url : super.getString(id);
            }
        };
        // Only getResources is overridden; every other call goes to the application.
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }

    private static <T> Response<T> await(ApolloCall<T> call) throws Exception {
        // Holds whichever object the callback delivers, either a Response or an ApolloException.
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
        // Fails the test if neither callback fires within 20 seconds.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        if (result.get() instanceof ApolloException) {
            // Rethrowing on the test thread makes the test fail with Apollo's own exception
            // instead of a class cast.
            throw (ApolloException) result.get();
        }
        @SuppressWarnings("unchecked")
        Response<T> response = (Response<T>) result.get();
        return response;
    }
}
