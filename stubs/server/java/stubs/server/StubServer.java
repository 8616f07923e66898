/*
 * Stand-in for the app's backend: one HTTPS server on a free localhost port that answers the
 * `*.php` API, the REST API, the Pro RPC API (pro., subscriptions. and auth. hosts) and the quotes
 * websocket from the made-up data in stubs/server/data/stubserver/. Test scope only.
 *
 * The app reaches it through its own settings: pointAppAt(context) writes the server-URL
 * preferences (pref_key_server_url_<TYPE>) that app/server/url/ServerUrlPreferences reads from the
 * default SharedPreferences. The app builds every URL as "https://" + value, the Pro ones as
 * "https://pro." + value (and subscriptions., auth.); the PRO_API value therefore carries a user-info
 * part ("stub@localhost:PORT"), so that "pro.stub@localhost:PORT" still names this host.
 * start() also makes the JVM's default trust store hold the server's own certificate.
 */
package stubs.server;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class StubServer {

    /** Path of the quotes websocket; the app opens "wss://" + SOCKET_API value. */
    public static final String SOCKET_PATH = "/echo/websocket";

    private final MockWebServer server = new MockWebServer();
    private final Backend backend = new Backend(new Data());
    private final QuoteFeed quoteFeed = new QuoteFeed(backend.data);

    private final java.util.List<String> requestPaths = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * One certificate for every server that this JVM starts: a trust manager read while an earlier test's server
     * ran (clients and background work of that test outlive it) trusts the next server too.
     */
    private static HeldCertificate certificate;

    /** Starts on a free localhost port and returns the host part, e.g. "localhost:40123". */
    public String start() throws IOException {
        synchronized (StubServer.class) {
            if (certificate == null) {
                certificate = new HeldCertificate.Builder()
                        .commonName("localhost")
                        .addSubjectAlternativeName("localhost")
                        .addSubjectAlternativeName("127.0.0.1")
                        .build();
            }
        }
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(certificate)
                .build();
        trustCertificate(certificate);
        server.useHttps(serverContext(serverCertificates).getSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requestPaths.add(request.getPath());
                if (request.getRequestUrl() != null && SOCKET_PATH.equals(request.getRequestUrl().encodedPath())) {
                    return new MockResponse().withWebSocketUpgrade(quoteFeed.newListener());
                }
                return backend.answer(request);
            }
        });
        server.start(InetAddress.getByName("localhost"), 0);
        return host();
    }

    public String host() {
        return "localhost:" + server.getPort();
    }

    /** The base URL that the app's `*.php` and REST calls resolve against. */
    public String baseUrl() {
        return "https://" + host() + "/";
    }

    /** Preference key to value, one for each AppUrlType the app reads. */
    public Map<String, String> serverUrlPreferences() {
        Map<String, String> prefs = new LinkedHashMap<>();
        prefs.put("pref_key_server_url_APP_API", host());
        prefs.put("pref_key_server_url_NEW_API", host());
        prefs.put("pref_key_server_url_PRO_API", "stub@" + host());
        prefs.put("pref_key_server_url_SOCKET_API", host() + SOCKET_PATH);
        return prefs;
    }

    /**
     * Writes the server-URL preferences into the app's default SharedPreferences, and the older
     * API-domain setting (the preference named by the app's string resource "api_domain") too.
     */
    public void pointAppAt(android.content.Context context) {
        android.content.SharedPreferences.Editor editor =
                android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (Map.Entry<String, String> entry : serverUrlPreferences().entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        int apiDomainKey = context.getResources().getIdentifier("api_domain", "string", context.getPackageName());
        if (apiDomainKey != 0) {
            editor.putString(context.getString(apiDomainKey), host());
        }
        editor.commit();
    }

    /** The verification code last sent to this e-mail address (sign-up, phone or e-mail checks). */
    public String sentCode(String email) {
        return backend.state.sentCodes.get(email);
    }

    /** A test's own grant of a Pro permission (e.g. "pro") to a user; the server grants none by itself. */
    public void grantPermission(String email, String name) {
        backend.state.permissions.computeIfAbsent(email.toLowerCase(), key -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(name);
    }

    /** The trade-now impressions the app has sent: pair id, and ":" and the symbol when it sent one. */
    public java.util.List<String> tradeNowPixels() {
        return backend.state.tradeNowPixels;
    }

    /** The quote channels (e.g. "pid-21") that the app's sockets are subscribed to now. */
    public java.util.Set<String> subscribedQuotes() {
        return quoteFeed.subscribed();
    }

    /** The path and query of each request received so far, e.g. "/get_screen.php?screen_ID=23&pro_news=false". */
    public java.util.List<String> requestPaths() {
        return requestPaths;
    }

    /** A test's own call: every Pro session given so far expires (the Pro hosts answer 401 until it is refreshed). */
    public void expireProSessions() {
        backend.state.expiredProTokens.addAll(backend.state.proTokens.keySet());
    }

    public void shutdown() throws IOException {
        quoteFeed.stop();
        server.shutdown();
    }

    /**
     * Under Robolectric, Conscrypt is (or will be) the first security provider, and the JDK's own
     * TLS then fails on the server side; the server then speaks Conscrypt's TLS, as the app does.
     */
    private static SSLContext serverContext(HandshakeCertificates certificates) throws IOException {
        try {
            Provider conscrypt;
            try {
                conscrypt = (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null);
            } catch (ReflectiveOperationException | LinkageError e) {
                conscrypt = null;
            }
            SSLContext context = conscrypt == null ? SSLContext.getInstance("TLS") : SSLContext.getInstance("TLS", conscrypt);
            context.init(new KeyManager[] {certificates.keyManager()}, null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /**
     * Points the JVM's default trust store (which OkHttp's platform trust manager reads) at a
     * store holding this server's certificate.
     */
    private static void trustCertificate(HeldCertificate certificate) throws IOException {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("stub-server", certificate.certificate());
            File file = File.createTempFile("stub-server-trust", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                store.store(out, "stubserver".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", "stubserver");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
