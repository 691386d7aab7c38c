// Stand-in server (not the app's real server, which cannot be had): one server action.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

/** Answers one form POST: p holds the request's fields (action included), s the server state. */
@FunctionalInterface
public interface Action {
    JsonObject handle(Map<String, String> p, Store s);
}
