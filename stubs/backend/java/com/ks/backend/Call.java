/*
 * Stand-in for the app's backend server (not available): one request as a handler sees it:
 * path parameters, query parameters, the JSON body and the rider behind the token.
 */
package com.ks.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Call {

    public final HttpExchange exchange;
    public final BackendState state;
    public final String method;
    public final String path;
    public final Map<String, String> pathParams;
    public final Map<String, String> query;
    private final String bodyText;
    private JsonElement body;

    Call(HttpExchange exchange, BackendState state, Map<String, String> pathParams) throws IOException {
        this.exchange = exchange;
        this.state = state;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getPath();
        this.pathParams = pathParams;
        this.query = parseQuery(exchange.getRequestURI().getRawQuery());
        this.bodyText = readAll(exchange.getRequestBody());
    }

    public String path(String name) {
        return pathParams.get(name);
    }

    /** Query parameter, or a form field of the same name; null when absent. */
    public String param(String name) {
        return query.get(name);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** Headers of that name, in the order sent (the app's interceptor may append duplicates). */
    public List<String> headers(String name) {
        return exchange.getRequestHeaders().get(name);
    }

    /** The JSON body; JsonNull when there is none. */
    public JsonElement body() {
        if (body == null) {
            body = bodyText.trim().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(bodyText);
        }
        return body;
    }

    public JsonObject bodyObject() throws ApiError {
        JsonElement b = body();
        if (!b.isJsonObject()) {
            throw ApiError.refused("请求参数错误");
        }
        return b.getAsJsonObject();
    }

    /** String field of the JSON body; null when absent or JSON null. */
    public String bodyString(String name) throws ApiError {
        JsonElement e = bodyObject().get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The token the app sent: "Authorization: Bearer ..." or the header named by the token key. */
    public String token() {
        List<String> auths = headers("Authorization");
        if (auths != null) {
            for (String a : auths) {
                if (a.startsWith("Bearer ")) {
                    String t = a.substring("Bearer ".length()).trim();
                    if (state.isIssuedToken(t)) {
                        return t;
                    }
                }
            }
        }
        String t = header(BackendState.TOKEN_KEY);
        if (t != null) {
            return t;
        }
        if (auths != null) {
            for (String a : auths) {
                if (a.startsWith("Bearer ")) {
                    return a.substring("Bearer ".length()).trim();
                }
            }
        }
        return null;
    }

    /** The rider logged in with this request's token; refuses with 401/402 otherwise. */
    public BackendState.Rider rider() throws ApiError {
        return state.riderForToken(token());
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(k), decode(v));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
