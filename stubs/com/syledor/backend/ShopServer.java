package com.syledor.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend server, which is not part of this app: a small HTTP server on
 * this machine (JDK httpserver), state in memory, seeded from stubs/backend/shop-data.json.
 * Every answer is the app's envelope {code, msg, data} with code 0 for success. The parts register
 * their endpoints in a class of their own, listed in PARTS (each has a static register(ShopServer)).
 * Plain files (images, the app update's APK) are served as they are from stubs/backend/files under
 * "files/"; "{base_url}" in an answer stands for this server's address.
 */
public class ShopServer {
    /** The route classes of the parts; each has `public static void register(ShopServer server)`. */
    static final String[] PARTS = {
        "com.syledor.backend.CommonRoutes",
        "com.syledor.backend.MeRoutes",
        "com.syledor.backend.HomeRoutes",
        "com.syledor.backend.HomeRestRoutes",
        "com.syledor.backend.FoundRoutes",
        "com.syledor.backend.AuctionRoutes",
        "com.syledor.backend.AuthRoutes",
        "com.syledor.backend.CartRoutes",
        "com.syledor.backend.OrderRoutes",
        "com.syledor.backend.SettleRoutes",
        "com.syledor.backend.AccountRoutes",
        "com.syledor.backend.ServiceRoutes",
        "com.syledor.backend.DetailRoutes",
    };

    /** A request as the handlers see it: query and form fields together in params. */
    public static class Request {
        public String method;
        public String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public String body = "";

        public String param(String name) { return params.getOrDefault(name, ""); }

        public JsonObject json() { return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject(); }

        /** Every value of a form field that repeats, such as "id[]" (params keep only the last). */
        public List<String> all(String name) {
            List<String> out = new ArrayList<>();
            for (String pair : body.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0 && URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8).equals(name))
                    out.add(URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
            return out;
        }
    }

    /** Answers with data (any object Gson can write, or null) inside a code-0 envelope. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** Thrown by a handler to answer with another code and message. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) { super(msg); this.code = code; }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static ShopServer running;

    /** The seed data, as loaded; handlers keep what they change in it. */
    public final JsonObject data;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final HttpServer http;

    private ShopServer(int port) throws Exception {
        data = JsonParser.parseString(Files.readString(dataFile())).getAsJsonObject();
        for (String part : PARTS) Class.forName(part).getMethod("register", ShopServer.class).invoke(null, this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.createContext("/files/", this::file);
        http.start();
    }

    static Path dataFile() {
        String dir = System.getProperty("rnglite.dir", System.getProperty("user.dir"));
        return Paths.get(dir, "stubs", "backend", "shop-data.json");
    }

    /** Starts the server once per JVM on a free port and returns it. */
    public static synchronized ShopServer start() throws Exception {
        if (running == null) running = new ShopServer(Integer.getInteger("rnglite.port", 0));
        return running;
    }

    /** Forgets all state: the next start() seeds a new server. */
    public static synchronized void stop() {
        if (running != null) running.http.stop(0);
        running = null;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** Registers a handler for a path such as "supplier/index/getCommonInfo" (no leading slash). */
    public void route(String path, Handler handler) { routes.put(path, handler); }

    /** The handler registered for a path, or null: a part may wrap another part's endpoint. */
    public Handler routeOf(String path) { return routes.get(path); }

    private void serve(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        parse(ex.getRequestURI().getRawQuery(), r.params);
        try (InputStream in = ex.getRequestBody()) { r.body = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(r.body, r.params);
        JsonObject out = new JsonObject();
        Handler h = routes.get(r.path);
        synchronized (this) {
            try {
                if (h == null) throw new Fail(404, "no such endpoint: " + r.path);
                JsonElement d = GSON.toJsonTree(h.handle(r));
                out.addProperty("code", 0);
                out.addProperty("msg", "success");
                out.add("data", d);
            } catch (Fail f) {
                out.addProperty("code", f.code);
                out.addProperty("msg", f.getMessage());
            } catch (Exception e) {
                out.addProperty("code", 500);
                out.addProperty("msg", String.valueOf(e));
            }
        }
        byte[] bytes = GSON.toJson(out).replace("{base_url}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private void file(HttpExchange ex) throws IOException {
        Path f = dataFile().resolveSibling("files").resolve(ex.getRequestURI().getPath().substring("/files/".length()));
        byte[] bytes = Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
        ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        if (bytes != null) ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
}
