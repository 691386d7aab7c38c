// Stand-in server (not the app's real server, which cannot be had): one server action.
package stubserver;

import com.google.gson.JsonElement;

import java.util.Map;

/** Answers one form POST: p holds the request's fields (action included), s the server state. The answer is
 * mostly an object {status, message, data}; a few scripts answer with a bare array. */
@FunctionalInterface
public interface Action {
    JsonElement handle(Map<String, String> p, Store s);
}
