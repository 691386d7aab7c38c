// Stand-in server (not the app's real server): its state. The catalogue is read from seed/*.json
// at start; what the app changes (users, carts, orders, ...) lives in memory only.
package stubserver;

import com.google.gson.JsonArray;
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
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {
    /** stubs/server: system property stub.dir, else relative to the working directory (the project root). */
    public final Path dir;
    private final Map<String, JsonElement> seeds = new HashMap<>();
    /** State of each user by user_id (keys such as device_id, wallet_balance, verify). */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Cart rows: user_id, item_id, item_type (ebook, audio, print or dictionary), quantity. */
    public final List<JsonObject> carts = new ArrayList<>();
    /**
     * Orders: order_id, user_id, order_type, order_date (yyyy-MM-dd HH:mm:ss), payment_id, payment_method,
     * status ("Paid" once paid), wallet_used, delivery_charge, promo_code, promo_discount, referred_by, and
     * items: [{item_id, item_type, item_name, item_image, item_price, item_quantity, commission, expiry_date}].
     */
    public final List<JsonObject> orders = new ArrayList<>();
    /** Favourites as user_id/item_type/item_id. */
    public final Set<String> favourites = new HashSet<>();
    /** Wallet ledger rows: fund_id, user_id, date, opening_balance, closing_balance, amount, message, status. */
    public final List<JsonObject> ledger = new ArrayList<>();
    /** Ratings by item_type/item_id, then by user_id. */
    public final Map<String, Map<String, Integer>> ratings = new HashMap<>();
    /** Enquiries sent (contact form, comments on books and dictionaries): enquiry_id, user_id, name, email, mobile, course, message, date. */
    public final List<JsonObject> enquiries = new ArrayList<>();
    private int lastId = 1000;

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

    /** A fresh id for a new row. */
    public int nextId() {
        return ++lastId;
    }

    /** The seed file NAME as an array (an empty one when there is none). */
    public JsonArray list(String name) {
        JsonElement e = seed(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The row of seed NAME whose field key equals id, or null. */
    public JsonObject find(String name, String key, String id) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(id)) return o;
        }
        return null;
    }

    /** The newest item of the user's paid orders that matches item_type and item_id, with its order's fields, or null. */
    public JsonObject purchase(String userId, String itemType, String itemId) {
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            if (!o.get("user_id").getAsString().equals(userId) || !"Paid".equals(o.get("status").getAsString())) continue;
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                if (it.get("item_type").getAsString().equals(itemType) && it.get("item_id").getAsString().equals(itemId)) {
                    JsonObject r = o.deepCopy();
                    r.remove("items");
                    for (String k : it.keySet()) r.add(k, it.get(k));
                    String exp = it.has("expiry_date") ? it.get("expiry_date").getAsString() : "";
                    r.addProperty("is_expired", !exp.isEmpty() && LocalDate.parse(exp.substring(0, 10)).isBefore(LocalDate.now()));
                    return r;
                }
            }
        }
        return null;
    }

    /** Folder of the files served under /admin/. */
    public Path files() {
        return dir.resolve("files");
    }

    /** Set by uploads(): served under /admin/ after files(). */
    Path uploaded;

    /** Folder of the files the app uploads (profile photos): a temporary one, made on first use, so runs leave the project as it was. */
    public synchronized Path uploads() {
        try {
            if (uploaded == null) uploaded = Files.createTempDirectory("stub-uploads");
            return uploaded;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
