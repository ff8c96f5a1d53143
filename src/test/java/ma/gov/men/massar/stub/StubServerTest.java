/*
 * Exercises the stub server directly over HTTPS with HttpsURLConnection and Gson, without any app
 * code. The server starts once per class, and its base URL goes into a static field that every
 * request builds on. The single test checks that a wrong password gets 401, a right one gets a
 * token and profile, and an untokened GraphQL call gets an AUTH_NOT_AUTHENTICATED error. It then
 * creates an absence by mutation and finds its id through a filtered query. graphql wraps a query
 * and its variables into one JSON body for post, which sends it and reads the reply from the input
 * or error stream.
 */
package ma.gov.men.massar.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The stub server over HTTPS, trusted through its trust store: login (good and bad password),
 * a mutation, then a query that sees the change.
 */
public class StubServerTest {
    /**
     * Set in startServer and ending in a slash, so post can append a bare path. It is null until
     * that runs.
     */
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer server = StubServer.startForTests();
        base = "https://localhost:" + server.getPort() + "/";
    }

    @Test
    public void loginChecksPasswordAndMutationIsSeenByLaterQuery() throws Exception {
        Response bad = post("GetToken", null,
                "{\"Login\":\"eleve@school.example\",\"Password\":\"wrong\",\"ApplicationCode\":\"app\",\"ClientSecret\":\"secret\"}");
        // A 401 reply is read from the error stream by post, so the status here is the server's,
        // not an exception.
        assertEquals(401, bad.status);

        Response good = post("GetToken", null,
                "{\"Login\":\"enseignant@school.example\",\"Password\":\"Enseignant#2026\",\"ApplicationCode\":\"app\",\"ClientSecret\":\"secret\"}");
        assertEquals(200, good.status);
        JsonObject login = JsonParser.parseString(good.body).getAsJsonObject();
        // The token is sent as a Bearer header in the GraphQL calls below.
        String token = login.get("token").getAsString();
        assertEquals("Enseignant", login.getAsJsonObject("profile").get("UserType").getAsString());

        // graphql asserts HTTP 200, so a missing token must come back as a GraphQL error in
        // errors[0].extensions.code, not as an HTTP status.
        JsonObject noToken = graphql(null, "query parametres { parametres { key value } }", "{}");
        assertEquals("AUTH_NOT_AUTHENTICATED", noToken.getAsJsonArray("errors").get(0).getAsJsonObject()
                .getAsJsonObject("extensions").get("code").getAsString());

        String classe = "6f1c2a3e-0000-4000-8000-000000000002";
        // The absence and its detail are sent with id 0, and the id the server assigns is read
        // back from the reply.
        JsonObject created = graphql(token,
                "mutation createAbsence($absences: [AbsencesInput]!) { createOrUpdateAbsence(absence: $absences) { id details { idEleve } } }",
                "{\"absences\":[{\"id\":0,\"cdMatiere\":\"MATH\",\"classeId\":\"" + classe + "\",\"idenseignant\":1001,"
                        + "\"dateDebutSeance\":\"2026-12-16T10:00:00\",\"dateFinSeance\":\"2026-12-16T12:00:00\",\"id_Task\":\"T5-20261216\","
                        + "\"erreur\":false,\"details\":[{\"id\":0,\"absencesId\":0,\"idEleve\":2005,\"justified\":false}]}]}");
        // The whole reply is the failure message, so any server errors show in the test output.
        assertFalse(created.toString(), created.has("errors"));
        int id = created.getAsJsonObject("data").getAsJsonArray("createOrUpdateAbsence").get(0).getAsJsonObject().get("id").getAsInt();

        // Filters on a list holding just the one class and on details with student 2005, both of
        // which the created absence meets.
        JsonObject found = graphql(token,
                "query absences($absenceFilter: AbsencesFilter!) { absences(where: $absenceFilter) { id classeId details { idEleve justified } } }",
                "{\"absenceFilter\":{\"classeId_in\":[\"" + classe + "\"],\"details_some\":{\"idEleve\":2005}}}");
        JsonArray absences = found.getAsJsonObject("data").getAsJsonArray("absences");
        boolean seen = false;
        // Every result is scanned, since other absences may match the same filter and the order is
        // not assumed.
        for (JsonElement a : absences) seen |= a.getAsJsonObject().get("id").getAsInt() == id;
        assertTrue(found.toString(), seen);
    }

    /**
     * Builds {"query": ..., "variables": ...}. variables is parsed first so it is embedded as a
     * JSON object, not as a quoted string. A non-object reply makes getAsJsonObject throw before
     * the null check.
     */
    private static JsonObject graphql(String token, String query, String variables) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("query", query);
        body.add("variables", JsonParser.parseString(variables));
        Response r = post("graphql", token, body.toString());
        assertEquals(200, r.status);
        JsonObject json = JsonParser.parseString(r.body).getAsJsonObject();
        assertNotNull(json);
        return json;
    }

    /**
     * The body is written before getResponseCode is read. For status 400 and up, getInputStream
     * would throw an IOException, so the error stream is read instead. That stream can be null,
     * which gives an empty body.
     */
    private static Response post(String path, String token, String json) throws IOException {
        HttpsURLConnection c = (HttpsURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Without a token, no Authorization header is sent at all.
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        int status = c.getResponseCode();
        InputStream in = status < HttpURLConnection.HTTP_BAD_REQUEST ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream s = in) {
                s.transferTo(buf);
            }
        }
        return new Response(status, buf.toString(StandardCharsets.UTF_8));
    }

    private static final class Response {
        final int status;
        final String body;

        Response(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }
}
