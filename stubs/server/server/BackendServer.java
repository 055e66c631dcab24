package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (the three API hosts of app/api/*): a JDK HTTP server on a
 * loopback port that answers every route in the app's envelope {"code":200,"message":..,"data":..}
 * from the in-memory Store. Routes are the paths after "/api/" (they never repeat across the
 * hosts); GET parameters come in the query, POST parameters in the form body. "/img/NAME.png"
 * answers a plain picture and "/html/NAME" a plain page, so the seed's links load; "/upload/NAME"
 * answers a file the app uploaded.
 *
 * Adding an endpoint: write a handler (Req -> data) in the *Routes class of its area and register
 * it there with server.route("area/name", ...); a new *Routes class is added to the constructor.
 */
public class BackendServer {
    /** The seed file, relative to the project root (the working directory of tests and start). */
    public static final String SEED = "stubs/server/seed.json";

    /** One endpoint: returns the answer's data, or throws ApiError for a failure. */
    public interface Handler {
        Object handle(Req r);
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final String baseUrl;
    public final Store store;

    private BackendServer(Path seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        String json = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
        store = new Store(json.replace("${server}", baseUrl), baseUrl);
        IndexRoutes.register(this);
        UserRoutes.register(this);
        HouseRoutes.register(this);
        GoodsRoutes.register(this);
        OrderRoutes.register(this);
        PayRoutes.register(this);
        LifeRoutes.register(this);
        SchoolRoutes.register(this);
        CouponRoutes.register(this);
        ArticleRoutes.register(this);
        http.createContext("/", this::exchange);
        http.setExecutor(executor);
        http.start();
        System.out.println("[backend] listening on " + baseUrl);
    }

    /** Starts on a free loopback port with the project's seed file. */
    public static BackendServer start() throws IOException {
        return new BackendServer(Paths.get(SEED));
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** "http://127.0.0.1:PORT", the value of the app's api.server property. */
    public String baseUrl() {
        return baseUrl;
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    // ---- test hooks (no endpoint reaches these) ----

    /** Logs in the user of the phone, made first when there is none; returns the token. */
    public synchronized String login(String phone) {
        JsonObject user = store.userByPhone(phone);
        if (user == null) {
            user = store.addUser("86", phone, "123456");
        }
        return store.login(user);
    }

    /** The account the app stores after a login (LoginBean's data) for a logged-in phone. */
    public synchronized JsonObject account(String phone, String token) {
        return store.account(store.userByPhone(phone), token);
    }

    /** The last SMS code made for the phone (also written to the server's log). */
    public synchronized String lastCode(String phone) {
        return store.lastCode(phone);
    }

    /** The only way an order becomes paid: the payment endpoints never mark one. */
    public synchronized void markPaid(String orderId) {
        store.markPaid(orderId);
    }

    /** The last stats/log call ({from, page, type, uid, time}), or null when there was none. */
    public synchronized JsonObject lastStat() {
        return store.stats.isEmpty() ? null : store.stats.get(store.stats.size() - 1).deepCopy();
    }

    /** The next request to the route fails with a server error; later ones are answered again. */
    public synchronized void failNext(String route) {
        Handler real = routes.get(route);
        routes.put(route, r -> {
            routes.put(route, real);
            throw new ApiError(500, "Server busy");
        });
    }

    // ---- serving ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", picture(path));
                return;
            }
            if (path.startsWith("/upload/")) {
                byte[] file;
                synchronized (this) {
                    file = store.upload(path.substring(8));
                }
                if (file == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, "image/jpeg", file);
                }
                return;
            }
            if (path.startsWith("/html/")) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + path.substring(6)
                        + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            String route = path.startsWith("/api/") ? path.substring(5) : path;
            Handler handler = routes.get(route);
            JsonObject answer = new JsonObject();
            int status = 200;
            if (handler == null) {
                status = 404;
                answer.addProperty("code", ApiError.NOT_FOUND);
                answer.addProperty("message", "No such endpoint: " + path);
            } else {
                Req req = new Req(params, store);
                try {
                    Object data;
                    synchronized (this) {
                        data = handler.handle(req);
                    }
                    answer.addProperty("code", 200);
                    answer.addProperty("message", req.message);
                    if (req.count != null) {
                        answer.addProperty("count", req.count);
                    }
                    answer.add("data", gson.toJsonTree(data));
                } catch (ApiError e) {
                    answer.addProperty("code", e.code);
                    answer.addProperty("message", e.getMessage());
                }
            }
            String logged = params.toString();
            System.out.println("[backend] " + ex.getRequestMethod() + " " + route + " "
                    + (logged.length() > 300 ? logged.substring(0, 300) + "..." : logged)
                    + " -> " + answer.get("code"));
            send(ex, status, "application/json; charset=utf-8",
                    gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 500);
            answer.addProperty("message", "Server error: " + e);
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes)
            throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A 480x320 picture in one colour chosen by its name. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(480, 320, BufferedImage.TYPE_INT_RGB);
        float hue = (path.hashCode() & 0xff) / 255f;
        int rgb = Color.HSBtoRGB(hue, 0.35f, 0.9f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
