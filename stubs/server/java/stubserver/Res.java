// Stand-in server (not the app's real server): builders of the JSON answers {status, message, data}.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Res {
    private Res() {}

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
