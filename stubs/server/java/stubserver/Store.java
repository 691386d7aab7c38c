// Stand-in server (not the app's real server): its state. The catalogue is read from seed/*.json
// at start; what the app changes (users, carts, orders, ...) lives in memory only.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Store {
    /** stubs/server: system property stub.dir, else relative to the working directory (the project root). */
    public final Path dir;
    private final Map<String, JsonElement> seeds = new HashMap<>();
    /** State of each user by user_id (keys such as device_id, wallet_balance, verify). */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();

    public Store(Path dir) {
        this.dir = dir;
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("seed"), "*.json")) {
            for (Path f : ds) {
                try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                    seeds.put(f.getFileName().toString().replaceFirst("\\.json$", ""), JsonParser.parseReader(r));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The parsed seed file seed/NAME.json, or null when there is none. */
    public JsonElement seed(String name) {
        return seeds.get(name);
    }

    /** The state of a user, or null when the id is unknown (or empty). */
    public JsonObject user(String id) {
        return id == null ? null : users.get(id);
    }

    /** A string field of the user's state, def when the user or the field is missing. */
    public String userString(String id, String key, String def) {
        JsonObject u = user(id);
        return u != null && u.has(key) && !u.get(key).isJsonNull() ? u.get(key).getAsString() : def;
    }

    /** Folder of the files served under /admin/. */
    public Path files() {
        return dir.resolve("files");
    }
}
