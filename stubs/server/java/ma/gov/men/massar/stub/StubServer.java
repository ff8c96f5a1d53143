package ma.gov.men.massar.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the app's server, which can't be had (not the real server): a small HTTPS server
 * on 127.0.0.1 written from the app's side only (its GraphQL documents, its REST interfaces and the
 * models it parses). It answers
 * <ul>
 * <li>{@code POST /graphql} (MEN_server_url): the app's 27 queries and 32 mutations, from an
 * in-memory store seeded from stub/seed.json ({@link StubGraphQL}); a missing or invalid bearer
 * token answers the error code AUTH_NOT_AUTHENTICATED;</li>
 * <li>{@code POST /GetToken} (url_login): checks Login and Password against the seed accounts;</li>
 * <li>{@code GET /GestionSeances/GetFile?idFile=} and {@code POST /GestionSeances/GetFileProgramme |
 * GetFileHomeWork | GetFileDevoirRendu | GetFileCorrectionDevoir} (the ApiUrl parameter): the
 * stored files.</li>
 * </ul>
 * It serves HTTPS with a self-signed certificate for localhost that keytool makes on first start;
 * {@link #installTrustStore()} makes this JVM trust it.
 * <p>
 * Start: {@code main} (port from -Dstub.port, default 8443), or {@link #startForTests()}.
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8443;
    static final String STORE_PASSWORD = "stubpass";
    private static final String ALIAS = "stub";
    /** Signing key of the stand-in tokens (a stub: no secret worth keeping). */
    private static final byte[] TOKEN_KEY = "massar-stub-server-token-key".getBytes(StandardCharsets.UTF_8);
    private static final long TOKEN_SECONDS = 24 * 3600;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final String RUNNING_PROPERTY = "stub.server.running";
    private static StubServer shared;

    private final int port;
    private final StubStore store;
    private final StubGraphQL graphQL;
    private HttpsServer server;
    private ExecutorService executor;

    public StubServer(int port) {
        this.port = port;
        this.store = StubStore.load();
        this.graphQL = new StubGraphQL(store, "https://localhost:" + port + "/");
    }

    /** The port from -Dstub.port, else 8443. */
    public static int configuredPort() {
        return Integer.getInteger("stub.port", DEFAULT_PORT);
    }

    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : configuredPort());
        s.start();
        System.out.println("Stub server (stand-in for the app's server) on https://localhost:" + s.port + "/");
        System.out.println("  GraphQL  https://localhost:" + s.port + "/graphql");
        System.out.println("  Login    POST https://localhost:" + s.port + "/GetToken");
        System.out.println("  Trust store " + trustStoreFile() + " (password " + STORE_PASSWORD + ")");
        System.out.println("Accounts: enseignant@school.example / Enseignant#2026 (teacher), eleve@school.example / Eleve#2026 (student)");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    /**
     * Starts one shared server on the configured port (once; later calls return it) and installs
     * its trust store in this JVM. For tests and the start command.
     */
    public static synchronized StubServer startForTests() throws Exception {
        if (shared == null) {
            StubServer s = new StubServer(configuredPort());
            // A server started by this class under another class loader (Robolectric's sandbox
            // loads test classes apart) already serves the port: this one stays unstarted.
            if (!String.valueOf(s.port).equals(System.getProperty(RUNNING_PROPERTY))) {
                s.start();
                System.setProperty(RUNNING_PROPERTY, String.valueOf(s.port));
            }
            shared = s;
        }
        installTrustStore();
        return shared;
    }

    public synchronized void start() throws Exception {
        if (server != null) return;
        File keyStore = ensureKeyStore();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/graphql", this::handleGraphQL);
        server.createContext("/GetToken", this::handleToken);
        server.createContext("/GestionSeances/", this::handleFile);
        server.createContext("/", ex -> send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8)));
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        server = null;
        if (String.valueOf(port).equals(System.getProperty(RUNNING_PROPERTY))) System.clearProperty(RUNNING_PROPERTY);
        synchronized (StubServer.class) {
            if (shared == this) shared = null;
        }
    }

    public int getPort() {
        return port;
    }

    public StubStore getStore() {
        return store;
    }

    // =========================================================================================
    // HTTP handlers

    private void handleGraphQL(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            Map<String, Object> answer;
            if (account(ex.getRequestHeaders().getFirst("Authorization")) == null) {
                answer = error("The current user is not authorized to access this resource.", "AUTH_NOT_AUTHENTICATED");
            } else {
                Map<String, Object> request;
                try {
                    request = GSON.fromJson(body, new TypeToken<Map<String, Object>>() {}.getType());
                } catch (RuntimeException e) {
                    request = null;
                }
                if (request == null || !(request.get("query") instanceof String)) {
                    answer = error("Request body must be JSON with a \"query\" string.", "BAD_REQUEST");
                } else {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> variables = (Map<String, Object>) request.get("variables");
                    answer = graphQL.execute((String) request.get("query"), (String) request.get("operationName"), variables);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(plain(answer)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(error("Stub server error: " + e, "INTERNAL_SERVER_ERROR")).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** POST GetToken, body {Login, Password, ApplicationCode, ClientSecret}. */
    private void handleToken(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject body;
        try {
            body = JsonParser.parseString(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            sendJson(ex, 400, Collections.singletonMap("error", "Corps JSON attendu : {Login, Password, ApplicationCode, ClientSecret}"));
            return;
        }
        String login = body.has("Login") && !body.get("Login").isJsonNull() ? body.get("Login").getAsString().trim() : "";
        String password = body.has("Password") && !body.get("Password").isJsonNull() ? body.get("Password").getAsString() : "";
        Map<String, Object> account;
        synchronized (store) {
            account = null;
            for (Map<String, Object> a : store.list("accounts")) {
                if (login.equalsIgnoreCase((String) a.get("Login")) && password.equals(a.get("Password"))) account = a;
            }
        }
        if (account == null) {
            Map<String, Object> err = new LinkedHashMap<>();
            err.put("error", "invalid_grant");
            err.put("message", "Identifiant ou mot de passe incorrect");
            sendJson(ex, 401, err);
            return;
        }
        Map<String, Object> profile = profile(account);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("token", token(profile));
        answer.put("profile", profile);
        sendJson(ex, 200, answer);
    }

    /** The file endpoints below GestionSeances/ (Bearer token required). */
    private void handleFile(HttpExchange ex) throws IOException {
        if (account(ex.getRequestHeaders().getFirst("Authorization")) == null) {
            sendJson(ex, 401, Collections.singletonMap("error", "AUTH_NOT_AUTHENTICATED"));
            return;
        }
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String fileId = null;
        if (name.equals("GetFile")) {
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String part : query.split("&")) {
                    if (part.startsWith("idFile=")) fileId = URLDecoder.decode(part.substring(7), "UTF-8");
                }
            }
        } else if ("POST".equals(ex.getRequestMethod()) && (name.equals("GetFileHomeWork") || name.equals("GetFileDevoirRendu")
                || name.equals("GetFileCorrectionDevoir") || name.equals("GetFileProgramme"))) {
            try {
                JsonObject body = JsonParser.parseString(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
                if (name.equals("GetFileProgramme")) {
                    fileId = body.getAsJsonArray("Files").get(0).getAsJsonObject().get("IdFichier").getAsString();
                } else {
                    fileId = body.get("IdFile").getAsString();
                }
            } catch (RuntimeException e) {
                sendJson(ex, 400, Collections.singletonMap("error", "Corps JSON invalide"));
                return;
            }
        } else {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] content;
        synchronized (store) {
            content = fileId == null ? null : store.fileContent(fileId);
        }
        if (content == null) {
            sendJson(ex, 404, Collections.singletonMap("error", "Fichier introuvable : " + fileId));
            return;
        }
        send(ex, 200, "application/octet-stream", content);
    }

    /** A copy made of LinkedHashMap and ArrayList only (Gson can't write every JDK collection). */
    private static Object plain(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) m.put(String.valueOf(e.getKey()), plain(e.getValue()));
            return m;
        }
        if (o instanceof Iterable) {
            List<Object> l = new ArrayList<>();
            for (Object x : (Iterable<?>) o) l.add(plain(x));
            return l;
        }
        return o;
    }

    private static Map<String, Object> error(String message, String code) {
        Map<String, Object> err = new LinkedHashMap<>();
        err.put("message", message);
        err.put("extensions", Collections.singletonMap("code", code));
        List<Object> errors = new ArrayList<>();
        errors.add(err);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errors", errors);
        answer.put("data", null);
        return answer;
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // =========================================================================================
    // Tokens: JWT-shaped (header.payload.signature, HMAC-SHA256); the payload is the profile the
    // app keeps (Login, names, Code, UserType, Profile, Telephone, nbf/exp/iat/iss/aud).

    private static Map<String, Object> profile(Map<String, Object> account) {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> p = new LinkedHashMap<>();
        for (String k : new String[]{"Login", "NomArabe", "NomLatine", "PrenomArabe", "PrenomLatine", "Ville", "Code",
                "UserType", "Profile", "Telephone"}) {
            p.put(k, account.get(k));
        }
        p.put("nbf", now);
        p.put("exp", now + TOKEN_SECONDS);
        p.put("iat", now);
        p.put("iss", "massar-stub");
        p.put("aud", "massar-app");
        return p;
    }

    static String token(Map<String, Object> profile) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(GSON.toJson(profile).getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64.encodeToString(sign(head + "." + body));
    }

    /** The account (token payload) of a valid "Bearer ..." header, else null. */
    static Map<String, Object> account(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String[] parts = authorization.substring(7).trim().split("\\.");
        if (parts.length != 3) return null;
        try {
            byte[] expected = sign(parts[0] + "." + parts[1]);
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) return null;
            Map<String, Object> payload = GSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() {}.getType());
            Object exp = payload.get("exp");
            if (!(exp instanceof Number) || ((Number) exp).longValue() < System.currentTimeMillis() / 1000) return null;
            return payload;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(TOKEN_KEY, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // =========================================================================================
    // Certificate and trust store

    /** Directory of the key store and trust store: -Dstub.tlsDir, else <tmp>/massar-stub-tls. */
    static File tlsDir() {
        String dir = System.getProperty("stub.tlsDir");
        return dir != null ? new File(dir) : new File(System.getProperty("java.io.tmpdir"), "massar-stub-tls");
    }

    public static File keyStoreFile() {
        return new File(tlsDir(), "stub-keystore.p12");
    }

    public static File trustStoreFile() {
        return new File(tlsDir(), "stub-truststore.p12");
    }

    /**
     * Makes the self-signed certificate for localhost (SAN dns:localhost, ip:127.0.0.1) with the
     * JDK's keytool when it is missing, and the trust store that holds only that certificate.
     */
    static synchronized File ensureKeyStore() throws IOException, GeneralSecurityException, InterruptedException {
        File ks = keyStoreFile();
        File ts = trustStoreFile();
        if (!ks.isFile()) {
            ks.getParentFile().mkdirs();
            File tmp = new File(ks.getParentFile(), "stub-keystore-" + ProcessHandle.current().pid() + ".tmp.p12");
            tmp.delete();
            String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=localhost, OU=Massar stub server, O=Stand-in",
                    "-ext", "san=dns:localhost,ip:127.0.0.1", "-keystore", tmp.getPath(), "-storetype", "PKCS12",
                    "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD)
                    .redirectErrorStream(true).start();
            String output = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
            if (p.waitFor() != 0 || !tmp.isFile()) throw new IOException("keytool failed: " + output);
            if (!tmp.renameTo(ks) && !ks.isFile()) throw new IOException("cannot move " + tmp + " to " + ks);
            tmp.delete();
            ts.delete();
        }
        if (!ts.isFile()) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(ks)) {
                keys.load(in, STORE_PASSWORD.toCharArray());
            }
            Certificate cert = keys.getCertificate(ALIAS);
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry(ALIAS, cert);
            File tmp = new File(ts.getParentFile(), "stub-truststore-" + ProcessHandle.current().pid() + ".tmp.p12");
            try (OutputStream out = new FileOutputStream(tmp)) {
                trust.store(out, STORE_PASSWORD.toCharArray());
            }
            if (!tmp.renameTo(ts) && !ts.isFile()) throw new IOException("cannot move " + tmp + " to " + ts);
            tmp.delete();
        }
        return ks;
    }

    /**
     * Makes this JVM trust the stub's certificate: sets javax.net.ssl.trustStore(-Password/-Type)
     * (read by the default TrustManagerFactory that the app's OkHttp clients use) and the default
     * SSLContext. For the test and start configuration only.
     */
    public static SSLContext installTrustStore() throws Exception {
        ensureKeyStore();
        System.setProperty("javax.net.ssl.trustStore", trustStoreFile().getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext ctx = trustingSslContext();
        SSLContext.setDefault(ctx);
        HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
        return ctx;
    }

    /** An SSLContext that trusts the stub's certificate only. */
    public static SSLContext trustingSslContext() throws Exception {
        ensureKeyStore();
        KeyStore trust = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(trustStoreFile())) {
            trust.load(in, STORE_PASSWORD.toCharArray());
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, tmf.getTrustManagers(), null);
        return ctx;
    }
}
