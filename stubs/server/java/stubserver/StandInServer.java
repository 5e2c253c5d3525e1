// Stand-in for the app's remote servers, used by tests and the start command. HTTP on 127.0.0.1:8089
// serves the endpoints the app reads from its string table; HTTPS on 127.0.0.1:443 serves the two fixed
// hosts (the JVM maps them to 127.0.0.1 with -Djdk.net.hosts.file and trusts the certificate made by
// make-keys.sh). Nothing is canned: recognition runs tesseract, solving computes from the LaTeX sent.
package stubserver;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public final class StandInServer {
    public static final int HTTP_PORT = 8089;
    public static final int HTTPS_PORT = 443;
    public static final String KEYSTORE_PASSWORD = "standin";
    // Header values the app is configured with (string table indices 3/4 and 10/11).
    static final String KEY_HEADER = "x-standin-client", CLIENT = "standin-app";
    static final String APP_ID = "standin-id", APP_KEY = "standin-key";

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> RECOGNISED = new ConcurrentHashMap<>();
    private static HttpServer http;
    private static HttpsServer https;

    private StandInServer() {
    }

    /**
     * Starts both servers once per JVM; their threads are daemons, so they end with the JVM. Each Robolectric
     * sandbox loads this class anew, so a system property tells that another copy already serves.
     */
    public static synchronized void start() {
        if ((http != null && https != null) || System.getProperty("standin.serving") != null) {
            return;
        }
        Exception[] failure = new Exception[1];
        // Threads inherit daemon status from the thread that creates them: start from a daemon thread.
        Thread starter = new Thread(() -> {
            try {
                if (http == null) {
                    http = HttpServer.create(new InetSocketAddress("127.0.0.1", HTTP_PORT), 0);
                    http.createContext("/web/", wrap(StandInServer::page));
                    http.createContext("/recognize", wrap(StandInServer::recognize));
                    http.createContext("/draw-ocr", wrap(StandInServer::drawOcr));
                    http.setExecutor(Executors.newCachedThreadPool(StandInServer::daemon));
                    http.start();
                }
                if (https == null) {
                    HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", HTTPS_PORT), 0);
                    server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
                    server.createContext("/cameraexp/api/v1/solvelatex", wrap(StandInServer::solve));
                    server.createContext("/", wrap(StandInServer::cookie));
                    server.setExecutor(Executors.newCachedThreadPool(StandInServer::daemon));
                    server.start();
                    https = server;
                }
            } catch (Exception e) {
                failure[0] = e;
            }
        }, "stand-in-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) {
            throw new IllegalStateException("Stand-in server did not start (port " + HTTPS_PORT
                    + " needs root; keystore from make-keys.sh): " + failure[0], failure[0]);
        }
        System.setProperty("standin.serving", "true");
    }

    public static synchronized void stop() {
        System.clearProperty("standin.serving");
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (https != null) {
            https.stop(0);
            https = null;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Stand-in server: http://127.0.0.1:" + HTTP_PORT + " and https on 127.0.0.1:" + HTTPS_PORT);
        new CountDownLatch(1).await();
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "stand-in");
        t.setDaemon(true);
        return t;
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", "target/standin-keystore.jks"))) {
            ks.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, KEYSTORE_PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** E1: any page, with a random token in the cookie the app looks for. */
    private static void cookie(HttpExchange ex) throws IOException {
        ex.getResponseHeaders().add("Set-Cookie", "sy2.pub.token=" + token(24));
        send(ex, 200, "text/html", "<!DOCTYPE html><html><body>stand-in</body></html>");
    }

    /** E5: {"latexExpression": ..., "clientInfo": {...}} -> nested solve reply. */
    private static void solve(HttpExchange ex) throws IOException {
        if (!ex.getRequestMethod().equals("POST")) {
            send(ex, 405, "application/json", "{\"error\":\"POST only\"}");
            return;
        }
        String latex;
        try {
            latex = field(ex, "latexExpression");
        } catch (RuntimeException e) {
            latex = null;  // a body that is no JSON gets the error reply of an empty problem
        }
        send(ex, 200, "application/json", Replies.solveJson(latex));
    }

    /** E6: GET /web/<lang>/solve-problem/<expr> -> HTML page with the same result. */
    private static void page(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), raw = ex.getRequestURI().getRawPath();
        int at = path.indexOf("/solve-problem/");
        // The expression is one path segment: an unencoded '/' in it makes a path no page answers.
        if (at < 0 || raw.indexOf('/', raw.indexOf("/solve-problem/") + "/solve-problem/".length()) >= 0) {
            send(ex, 404, "text/html", "<html><body>Not found</body></html>");
            return;
        }
        String lang = at > "/web/".length() ? path.substring("/web/".length(), at) : "";
        send(ex, 200, "text/html", Replies.page(lang, Replies.exprToLatex(path.substring(at + "/solve-problem/".length()))));
    }

    /** E2: POST /recognize {"rawData"} -> {"imageId"}; E3: GET /recognize/<id>/result -> mixedQuery. */
    private static void recognize(HttpExchange ex) throws Exception {
        if (!CLIENT.equals(ex.getRequestHeaders().getFirst(KEY_HEADER))) {
            send(ex, 401, "application/json", "{\"error\":\"Unauthorized\"}");
        } else if (ex.getRequestMethod().equals("POST")) {
            String latex = Ocr.readLatex(field(ex, "rawData"));
            if (latex.isEmpty()) {
                send(ex, 200, "application/json", "{\"error\":\"Math not found\"}");
                return;
            }
            String id = token(8);
            RECOGNISED.put(id, latex);
            send(ex, 200, "application/json", GSON.toJson(Map.of("imageId", id)));
        } else {
            String path = ex.getRequestURI().getPath();
            String latex = path.endsWith("/result") ? RECOGNISED.get(path.substring(
                    "/recognize/".length(), path.length() - "/result".length())) : null;
            Object entries = latex == null ? new Object[0] : new Object[]{Map.of("type", "QUERY_LATEX", "text", latex)};
            send(ex, 200, "application/json", GSON.toJson(latex == null ? Map.of("mixedQuery", Map.of("entries", entries))
                    : Map.of("mixedQuery", Map.of("entries", entries), "text", latex, "textLatex", latex)));
        }
    }

    /** E4: POST /draw-ocr {"url":"data:image/jpeg;base64,..."} -> {"latex"} or {"error"}. */
    private static void drawOcr(HttpExchange ex) throws Exception {
        if (!APP_ID.equals(ex.getRequestHeaders().getFirst("app_id"))
                || !APP_KEY.equals(ex.getRequestHeaders().getFirst("app_key"))) {
            send(ex, 401, "application/json", "{\"error\":\"Unauthorized\"}");
            return;
        }
        String url = field(ex, "url");
        String latex = Ocr.readLatex(url == null ? null : url.substring(url.indexOf(',') + 1));
        send(ex, 200, "application/json", GSON.toJson(latex.isEmpty()
                ? Map.of("error", "Math not found") : Map.of("latex", latex)));
    }

    private static String field(HttpExchange ex, String name) throws IOException {
        JsonObject o = GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                JsonObject.class);
        return o != null && o.has(name) ? o.get(name).getAsString() : null;
    }

    private static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private interface Handler {
        void handle(HttpExchange ex) throws Exception;
    }

    private static HttpHandler wrap(Handler h) {
        return ex -> {
            try {
                h.handle(ex);
            } catch (Exception e) {
                send(ex, 500, "application/json", GSON.toJson(Map.of("error", String.valueOf(e))));
            } finally {
                System.err.println("[stand-in] " + ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath()
                        + " -> " + ex.getResponseCode());
                ex.close();
            }
        };
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
