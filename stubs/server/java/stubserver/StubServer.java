// Stand-in for the app's server, which cannot be had: answers the app's form POSTs on
// /admin/app/<script>.php by their action field with JSON {status, message, data}, and serves the
// files under /admin/ (covers, chapter files) from stubs/server/files. Plain JDK HttpServer + Gson.
package stubserver;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class StubServer {
    /** The action groups, one class per area: a new area adds its register method here. */
    static final List<Consumer<Map<String, Action>>> AREAS = List.of(
            SettingActions::register, AccountActions::register, HomeActions::register, InfoActions::register, AffiliateActions::register, DictionaryActions::register, BookActions::register, BrowseActions::register, CartActions::register);

    public final Store store;
    private final Map<String, Action> actions = new HashMap<>();
    private final HttpServer http;

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        AREAS.forEach(a -> a.accept(actions));
        http.createContext("/admin/", this::serve);
    }

    /** Starts on 127.0.0.1:port (0 = any free port). Requests are handled one at a time. */
    public static StubServer start(int port) {
        try {
            HttpServer h = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer s = new StubServer(h, new Store(Paths.get(System.getProperty("stub.dir", "stubs/server"))));
            h.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + s.url());
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/admin/app/") && path.endsWith(".php")) {
                JsonElement res;
                Map<String, String> p = form(ex.getRequestURI().getRawQuery());
                p.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                p.remove("Content-Type");
                Action a = actions.get(p.getOrDefault("action", ""));
                try {
                    res = a == null ? Res.fail("Unknown action: " + p.get("action")) : a.handle(p, store);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    res = Res.fail("Server error: " + e);
                }
                send(ex, 200, "application/json; charset=utf-8", res.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Path root = store.files().toAbsolutePath().normalize();
            Path f = root.resolve(path.substring("/admin/".length())).normalize();
            if (!Files.isRegularFile(f) && store.uploaded != null) {
                root = store.uploaded.toAbsolutePath().normalize();
                f = root.resolve(path.substring("/admin/".length())).normalize();
            }
            if (!"GET".equals(ex.getRequestMethod()) || !f.startsWith(root) || !Files.isRegularFile(f)) {
                send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = URLConnection.guessContentTypeFromName(f.toString());
            send(ex, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(f));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    /** Fields of an application/x-www-form-urlencoded string (UTF-8). */
    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }
}
