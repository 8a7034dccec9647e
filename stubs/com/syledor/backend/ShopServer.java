package com.syledor.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the shop's backend server, which is not part of this app: a small HTTP server on
 * this machine (JDK httpserver), state in memory, seeded from stubs/backend/shop-data.json.
 * Every answer is the app's envelope {code, msg, data} with code 0 for success. The parts register
 * their endpoints in a class of their own, listed in PARTS (each has a static register(ShopServer)).
 * Plain files (images, the app update's APK) are served as they are from stubs/backend/files under
 * "files/"; "{base_url}" in an answer stands for this server's address. The seed's pictures
 * (https://HOST.example/....png) are answered as this server's "pic/HOST/..." with a plain picture
 * of one colour per kind (each home site entry and cooperation site entry a colour of its own).
 * The picture storage that the upload tokens name ("{oss_host}") is a
 * second, HTTPS server here: it keeps each form upload under its key and serves it back there; its
 * certificate is made at start and set as javax.net.ssl.trustStore in this JVM.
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
    /** The seed's site entry pictures (entryPictures), each drawn in a colour of its own. */
    private final List<String> entries;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final HttpServer http;
    /** The picture storage: uploads by key, served back over HTTPS. */
    private final HttpsServer oss;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private static final Pattern PICTURE = Pattern.compile("https://([a-z0-9.-]+\\.example)/([^\"\\\\\\s?#]*\\.(?:png|jpe?g))");
    /** The colour of a seed picture by its kind: banner, popup, avatar, else goods. */
    public static final Map<String, Integer> COLOURS = Map.of("banner", 0x3F7FD9, "popup", 0xE9486A, "avatar", 0x43A047, "goods", 0xF5A623);
    /** The colours of the site entries' pictures, one each in the seed's order, none a kind's colour. */
    private static final int[] ENTRY_COLOURS = {0xD9534F, 0x8E5BD9, 0x26A69A, 0x8D6E63, 0x9E9D24, 0x607D8B};

    private ShopServer(int port) throws Exception {
        data = JsonParser.parseString(Files.readString(dataFile())).getAsJsonObject();
        entries = entryPictures();
        for (String part : PARTS) Class.forName(part).getMethod("register", ShopServer.class).invoke(null, this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.createContext("/files/", this::file);
        http.createContext("/pic/", this::picture);
        http.start();
        oss = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        oss.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        oss.createContext("/", this::storage);
        oss.start();
    }

    /**
     * A key and certificate for 127.0.0.1, made once per JVM with the JDK's keytool; the same
     * store is this JVM's trust store, which the JDK's trust manager reads and Conscrypt's takes from it.
     */
    private static synchronized SSLContext sslContext() throws Exception {
        File store = new File(System.getProperty("java.io.tmpdir"), "rnglite-oss-" + ProcessHandle.current().pid() + ".p12");
        if (!store.isFile()) {
            store.deleteOnExit();
            Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "changeit", "-alias", "oss",
                "-keyalg", "RSA", "-validity", "30", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1").redirectErrorStream(true).start();
            String said = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("keytool failed: " + said);
            System.setProperty("javax.net.ssl.trustStore", store.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) { ks.load(in, "changeit".toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, "changeit".toCharArray());
        // Robolectric puts Conscrypt first after the server starts, and the JDK's TLS can't start then
        // (its named groups take Conscrypt's EC parameters, which refuse the binary curves): the
        // storage runs on Conscrypt where the classpath has it, else on the JDK's TLS.
        Provider tls;
        try { tls = (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null); }
        catch (ClassNotFoundException e) { tls = Security.getProvider("SunJSSE"); }
        SSLContext ctx = SSLContext.getInstance("TLS", tls);
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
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
        if (running != null) { running.http.stop(0); running.oss.stop(0); }
        running = null;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** The picture storage's host and port, as the upload tokens name it. */
    public String ossHost() { return "127.0.0.1:" + oss.getAddress().getPort(); }

    /** An answer's text as this machine serves it: its addresses pointed at the servers here. */
    String local(String text) {
        text = text.replace("{base_url}", baseUrl()).replace("{oss_host}", ossHost());
        return PICTURE.matcher(text).replaceAll(Matcher.quoteReplacement(baseUrl()) + "pic/$1/$2");
    }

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
                // A fault of the server itself: logged here, the user told only that it failed.
                e.printStackTrace();
                out.addProperty("code", 500);
                out.addProperty("msg", "服务器繁忙，请稍后重试");
            }
        }
        byte[] bytes = local(GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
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

    /** A seed picture: a small PNG of one colour, by the kind its path names. */
    private void picture(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String kind = path.contains("popup") ? "popup" : path.contains("banner") ? "banner"
            : path.contains("/detail/") || path.contains("avatar") ? "avatar" : "goods";
        // A banner is wide, the others square.
        int w = kind.equals("banner") ? 240 : 96, h = 96;
        // A home site entry's or cooperation site entry's picture takes a colour of its own.
        int entry = entries.indexOf(path.substring("/pic/".length()));
        int colour = entry < 0 ? COLOURS.get(kind) : ENTRY_COLOURS[entry % ENTRY_COLOURS.length];
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) image.setRGB(x, y, colour);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        ex.getResponseBody().write(png.toByteArray());
        ex.close();
    }

    /** The pictures of the seed's home site entries and cooperation site entries (banners and images), as "HOST/PATH". */
    private List<String> entryPictures() {
        List<JsonElement> entries = new ArrayList<>();
        data.getAsJsonArray("home_site_nodes").forEach(entries::add);
        for (String page : new String[] {"index", "site"}) for (String part : new String[] {"banner", "imgs"})
            data.getAsJsonObject("homerest_cooperation").getAsJsonObject(page).getAsJsonArray(part).forEach(entries::add);
        List<String> pictures = new ArrayList<>();
        for (JsonElement e : entries) {
            String img = e.getAsJsonObject().get("img").getAsString().replaceFirst("^https://", "");
            if (!pictures.contains(img)) pictures.add(img);
        }
        return pictures;
    }

    /**
     * The picture storage: a multipart form POST keeps its "file" part under its "key" field (and
     * answers 200 with no body, as the form's success_action_status asks); a GET of /KEY serves it.
     */
    private void storage(HttpExchange ex) throws IOException {
        byte[] bytes = null;
        int status = 404;
        if (ex.getRequestMethod().equals("POST")) {
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
            // ISO-8859-1 keeps each byte as one char, so the file's bytes come back as they were.
            String body;
            try (InputStream in = ex.getRequestBody()) { body = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1); }
            Map<String, String> fields = new LinkedHashMap<>();
            for (String part : body.split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n"), name = part.indexOf("name=\"");
                if (head < 0 || name < 0 || name > head) continue;
                fields.put(part.substring(name + 6, part.indexOf('"', name + 6)), part.substring(head + 4, part.length() - 2));
            }
            if (fields.containsKey("key") && fields.containsKey("file")) {
                uploads.put(fields.get("key"), fields.get("file").getBytes(StandardCharsets.ISO_8859_1));
                status = 200;
            } else status = 400;
        } else {
            bytes = uploads.get(ex.getRequestURI().getPath().substring(1));
            if (bytes != null) status = 200;
        }
        ex.sendResponseHeaders(status, bytes == null ? -1 : bytes.length);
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
