// Stand-in server (not the app's real server): builders of the JSON answers {status, message, data}.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class Res {
    /** Rows in one page of a list. */
    public static final int PAGE = 10;

    private Res() {}

    /** The app pages by offset: the rows from the form's "page" (0 when it is not a number), PAGE at the most. */
    public static JsonArray page(Map<String, String> p, Iterable<? extends JsonElement> rows) {
        int from;
        try {
            from = Integer.parseInt(p.getOrDefault("page", "0").trim());
        } catch (NumberFormatException e) {
            from = 0;
        }
        JsonArray a = new JsonArray();
        int i = 0;
        for (JsonElement r : rows) {
            if (i++ >= from && a.size() < PAGE) a.add(r);
        }
        return a;
    }

    public static JsonObject of(String status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    public static JsonObject ok(String message, JsonElement data) {
        return of("success", message, data);
    }

    /** data is an empty array, as some screens parse data as an array before they read status. */
    public static JsonObject fail(String message) {
        return of("failed", message, new JsonArray());
    }
}
