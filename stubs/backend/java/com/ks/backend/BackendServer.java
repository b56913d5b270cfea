/*
 * Stand-in for the app's backend server (not available): a small HTTP server on 127.0.0.1 that
 * answers the endpoints the app calls, in the JSON shapes the app's DTOs read, from data held in
 * memory (BackendState, seeded from backend-seed.json) and changed by the app's actions.
 *
 * Every answer the app's code parses is HTTP 200 with the envelope
 * {"code": 200, "message": "...", "msg": "...", "data": ...}: code 200 is success, any other code a
 * refusal whose text the app toasts (the app reads the text from "message", and from "msg" in the
 * trunk envelope), 401/402 ask for a new login. A path without a route answers HTTP 404.
 *
 * From a test: BackendServer server = BackendServer.start(0); ... server.url() ... server.stop();
 * The release files (the version answer's "url") come from the app's download hosts over HTTPS:
 * server.serveReleases(443), with the settings that point those hosts at 127.0.0.1 (see serveReleases).
 * From a shell: java -cp <classes>:<gson jar>:stubs/backend/data com.ks.backend.BackendServer 8080
 */
package com.ks.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {

    /** Answers one request; the returned object becomes the envelope's "data". */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        /** Path parameters when method and path match, else null. */
        Map<String, String> match(String method, String[] path) {
            if (!(this.method.equals("*") || this.method.equalsIgnoreCase(method)) || path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /** Gson 2.8.6 on JDK 17 fails on some JDK-internal collections (e.g. Collections.emptyList()):
     * answer with ArrayList / LinkedHashMap. */
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private HttpsServer releases;
    private final ExecutorService executor;
    private final BackendState state;
    private final List<Route> routes = new ArrayList<>();
    /** "METHOD /path" of every request received, in order (tests read it). */
    private final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());
    /** "METHOD /path" of the next requests answered HTTP 200 with the JSON body null instead of an envelope (tests set it). */
    private final List<String> nextWithoutBody = java.util.Collections.synchronizedList(new ArrayList<>());

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with the seeded data. */
    public static BackendServer start(int port) throws IOException {
        return start(port, BackendState.fromClassPath());
    }

    public static BackendServer start(int port, BackendState state) throws IOException {
        BackendServer server = new BackendServer(port, state);
        server.http.start();
        return server;
    }

    private BackendServer(int port, BackendState state) throws IOException {
        this.state = state;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        AccountApi.register(this);
        LionStartApi.register(this);
        ProfileApi.register(this);
        BranchApi.register(this);
        TrunkApi.register(this);
        TrunkJobsApi.register(this);
        CollectApi.register(this);
        CollectJobsApi.register(this);
        SchedulingApi.register(this);
        BranchJobsApi.register(this);
        SchedulingJobsApi.register(this);
        WalletApi.register(this);
        StatisticsApi.register(this);
        SchedulingPayApi.register(this);
        GoldApi.register(this);
        RefundApi.register(this);
        PaymentApi.register(this);
        MessageApi.register(this);
        MapApi.register(this);
        SettingsApi.register(this);
    }

    /** Adds a route: method ("POST", "GET", or "*" for any) and a path with {name} parameters. */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL without a trailing slash, e.g. http://127.0.0.1:43210 */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public BackendState state() {
        return state;
    }

    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Answers the next request to [methodAndPath], e.g. "POST /a/b", with HTTP 200 and the body null. */
    public void answerNextWithoutBody(String methodAndPath) {
        nextWithoutBody.add(methodAndPath);
    }

    /**
     * Serves the release files on 127.0.0.1:port over HTTPS, as the app's download hosts do: GET
     * /taiyuan/{url of a version} or /apk/{url of a version}; and the test screen's signing keys, GET
     * /common/get_auth, and the app's tracking host's /logstores/ (routed like the other endpoints).
     * Serving again once it serves changes nothing. The key is the one in the key store of the
     * settings javax.net.ssl.keyStore / keyStorePassword; the tests' settings (app/pom.xml,
     * stubs/backend/hosts) resolve the hosts to 127.0.0.1 and trust that key.
     */
    public void serveReleases(int port) throws IOException {
        if (releases != null) {
            return;
        }
        releases = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        char[] password = System.getProperty("javax.net.ssl.keyStorePassword").toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.keyStore"))) {
            KeyStore keys = KeyStore.getInstance(KeyStore.getDefaultType());
            keys.load(in, password);
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, password);
            // the first provider's TLS (under Robolectric: Conscrypt, which the JDK's own TLS can't run beside)
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(factory.getKeyManagers(), null, null);
            releases.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        releases.setExecutor(executor);
        releases.createContext("/taiyuan/", this::release);
        releases.createContext("/apk/", this::release);
        releases.createContext("/common/get_auth", this::dispatch);
        releases.createContext("/logstores/", this::dispatch);
        releases.start();
    }

    /** The file of the version whose url is the last path segment; 404 when no version has it. */
    private void release(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + path);
            String name = path.substring(path.lastIndexOf('/') + 1);
            BackendState.AppVersion found = null;
            synchronized (state) {
                for (BackendState.AppVersion v : state.appVersions) {
                    if (name.equals(v.url)) {
                        found = v;
                    }
                }
            }
            if (found == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            // a stand-in package: the release's name and code, repeated to a few KB
            byte[] line = (found.project + " " + found.versionName + " (" + found.versionCode + ")\n").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(200, line.length * 256L);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int i = 0; i < 256; i++) {
                    out.write(line);
                }
            }
        } finally {
            exchange.close();
        }
    }

    public void stop() {
        http.stop(0);
        if (releases != null) {
            releases.stop(0);
        }
        executor.shutdownNow();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String[] path = split(exchange.getRequestURI().getPath());
            requests.add(method + " " + exchange.getRequestURI().getPath());
            if (nextWithoutBody.remove(method + " " + exchange.getRequestURI().getPath())) {
                send(exchange, 200, "null");
                return;
            }
            for (Route route : routes) {
                Map<String, String> params = route.match(method, path);
                if (params != null) {
                    Call call = new Call(exchange, state, params);
                    Map<String, Object> envelope;
                    synchronized (state) {
                        envelope = answer(route.handler, call);
                    }
                    send(exchange, 200, GSON.toJson(envelope));
                    return;
                }
            }
            System.err.println("backend stand-in: no route for " + method + " " + exchange.getRequestURI());
            send(exchange, 404, GSON.toJson(envelope(404, "接口不存在", null)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, GSON.toJson(envelope(500, "服务器错误: " + e, null)));
        } finally {
            exchange.close();
        }
    }

    private static Map<String, Object> answer(Handler handler, Call call) {
        try {
            return envelope(200, "success", handler.handle(call));
        } catch (ApiError e) {
            Map<String, Object> env = envelope(e.code, e.getMessage(), null);
            env.putAll(e.extra);
            return env;
        }
    }

    static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", code);
        env.put("message", message);
        env.put("msg", message);
        env.put("data", data);
        return env;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/+");
    }

    /** Builds a JSON object from key, value pairs (insertion order kept). */
    public static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** Starts the server on the port given (default 0 = any free port) and prints its URL. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = start(port);
        System.out.println("Backend stand-in listening on " + server.url());
        Thread.currentThread().join();
    }
}
