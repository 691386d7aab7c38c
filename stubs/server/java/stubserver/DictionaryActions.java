// Stand-in server (not the app's real server): the dictionary side (get_dictionary_list.php and
// cart-dictionary-list.php): standards, dictionary lists and detail, chapters, words, cart adds.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class DictionaryActions {
    private DictionaryActions() {}

    /** Rows per page of the paged lists; the app sends page as an offset. */

    public static void register(Map<String, Action> m) {
        m.put("StandardList", DictionaryActions::standardList);
        m.put("StandardDetail", DictionaryActions::standardDetail);
        m.put("DictionaryList", (p, s) -> page(p, s, d -> (p.getOrDefault("id", "").isEmpty()
                || str(d, "standard_id").equals(p.get("id"))) && str(d, "dictionary_name").toLowerCase()
                .contains(p.getOrDefault("search_dictionary", "").toLowerCase()), "No dictionary found"));
        m.put("MyDictionaryList", (p, s) -> page(p, s, d -> s.purchase(p.getOrDefault("user_id", ""), "dictionary",
                str(d, "dictionary_id")) != null, "No purchased dictionary"));
        m.put("FavouriteDictionary", (p, s) -> page(p, s, d -> s.favourites.contains(p.getOrDefault("user_id", "")
                + "/dictionary/" + str(d, "dictionary_id")), "No favourite dictionary"));
        m.put("DictionaryDetail", DictionaryActions::detail);
        m.put("DictionaryChapterList", DictionaryActions::chapters);
        m.put("DictionaryWordList", DictionaryActions::words);
        m.put("AddCartSingle", DictionaryActions::addCartSingle);
        m.put("AddCartMultiple", DictionaryActions::addCartMultiple);
    }

    static String str(JsonObject o, String k) {
        return o.get(k).getAsString();
    }

    /** The distinct standards (the seed's dictionaries carry their standard) of course_id. */
    static JsonObject standardList(Map<String, String> p, Store s) {
        Map<String, JsonObject> std = new LinkedHashMap<>();
        for (JsonElement e : s.list("dictionaries")) {
            JsonObject d = e.getAsJsonObject();
            if (!str(d, "course_id").equals(p.getOrDefault("course_id", ""))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("standard_id", d.get("standard_id").getAsInt());
            o.addProperty("standard_name", str(d, "standard_name"));
            o.addProperty("standard_image", str(d, "standard_image"));
            o.addProperty("course_id", d.get("course_id").getAsInt());
            std.putIfAbsent(str(d, "standard_id"), o);
        }
        if (std.isEmpty()) return Res.fail("No standard found");
        JsonArray a = new JsonArray();
        std.values().forEach(a::add);
        return Res.ok("Standard list", a);
    }

    static JsonObject standardDetail(Map<String, String> p, Store s) {
        JsonObject d = s.find("dictionaries", "standard_id", p.getOrDefault("standard_id", ""));
        if (d == null) return Res.fail("Standard not found");
        JsonObject o = new JsonObject();
        o.addProperty("standard_id", d.get("standard_id").getAsInt());
        o.addProperty("standard_name", str(d, "standard_name"));
        o.addProperty("standard_image", str(d, "standard_image"));
        o.addProperty("course_id", d.get("course_id").getAsInt());
        o.addProperty("course_name", courseName(s, d));
        JsonArray a = new JsonArray();
        a.add(o);
        return Res.ok("Standard detail", a);
    }

    static String courseName(Store s, JsonObject d) {
        JsonObject c = s.find("courses", "id", str(d, "course_id"));
        return c == null ? "" : str(c, "course_name");
    }

    /** A page (offset p.page) of the dictionaries that pass the filter, as list rows for p.user_id. */
    static JsonObject page(Map<String, String> p, Store s, Predicate<JsonObject> filter, String none) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("dictionaries")) if (filter.test(e.getAsJsonObject())) rows.add(e.getAsJsonObject());
        if (rows.isEmpty()) return Res.fail(none);
        JsonArray a = new JsonArray();
        for (JsonElement d : Res.page(p, rows)) a.add(row(s, d.getAsJsonObject(), p.getOrDefault("user_id", "")));
        return Res.ok("Dictionary list", a);
    }

    /**
     * The fields the dictionary screens read of one dictionary for a user: the catalogue fields, the
     * rating from the stand-in's ratings when there are any, is_favorite, and the purchase fields of
     * the user's newest paid order of it (order_ids 0 and empty dates when there is none).
     */
    static JsonObject row(Store s, JsonObject d, String user) {
        String id = str(d, "dictionary_id");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"dictionary_id", "dictionary_name", "dictionary_image", "description",
                "duration", "price", "discount_price", "total_rate", "rate_avg", "dictionary_type", "standard_name"})
            o.add(k, d.get(k));
        Map<String, Integer> r = s.ratings.get("dictionary/" + id);
        if (r != null && !r.isEmpty()) {
            o.addProperty("total_rate", String.valueOf(r.size()));
            o.addProperty("rate_avg", String.valueOf(r.values().stream().mapToInt(Integer::intValue).average().orElse(0)));
        }
        o.addProperty("course_name", courseName(s, d));
        o.addProperty("is_favorite", s.favourites.contains(user + "/dictionary/" + id));
        JsonObject b = user.isEmpty() ? null : s.purchase(user, "dictionary", id);
        o.addProperty("order_ids", b == null ? 0 : b.get("order_id").getAsInt());
        o.addProperty("buy_date", b == null ? "" : str(b, "order_date").substring(0, 10));
        o.addProperty("expiry_date", b == null ? "" : str(b, "expiry_date"));
        o.addProperty("promo_discount", b == null || !b.has("promo_discount") ? 0 : b.get("promo_discount").getAsInt());
        o.addProperty("payment_id", b == null ? "" : str(b, "payment_id"));
        o.addProperty("status", b == null ? "" : str(b, "status"));
        o.addProperty("is_expired", b != null && b.get("is_expired").getAsBoolean());
        return o;
    }

    static JsonObject detail(Map<String, String> p, Store s) {
        JsonObject d = s.find("dictionaries", "dictionary_id", p.getOrDefault("dictionary_id", ""));
        if (d == null) return Res.fail("Dictionary not found");
        JsonArray a = new JsonArray();
        a.add(row(s, d, p.getOrDefault("user_id", "")));
        return Res.ok("Dictionary detail", a);
    }

    /** True when the user has a paid, unexpired order of the dictionary. */
    static boolean owns(Store s, String user, String id) {
        JsonObject b = user.isEmpty() ? null : s.purchase(user, "dictionary", id);
        return b != null && !b.get("is_expired").getAsBoolean();
    }

    /** chapter_type Free: the free chapters, for anyone; Paid: every chapter, only for an owner. */
    static JsonObject chapters(Map<String, String> p, Store s) {
        JsonObject d = s.find("dictionaries", "dictionary_id", p.getOrDefault("item_id", ""));
        if (d == null) return Res.fail("Dictionary not found");
        boolean paid = "Paid".equals(p.get("chapter_type"));
        if (paid && !owns(s, p.getOrDefault("user_id", ""), str(d, "dictionary_id")))
            return Res.fail("Buy this dictionary to read its paid chapters");
        JsonArray a = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("chapters")) {
            JsonObject c = e.getAsJsonObject();
            if (!paid && !"Free".equals(str(c, "chapter_type"))) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"chapter_id", "chapter_name", "chapter_type"}) o.add(k, c.get(k));
            a.add(o);
        }
        return a.size() == 0 ? Res.fail("No chapter found") : Res.ok("Chapter list", a);
    }

    /** The words of one chapter; a paid chapter's only for an owner. */
    static JsonObject words(Map<String, String> p, Store s) {
        JsonObject d = s.find("dictionaries", "dictionary_id", p.getOrDefault("item_id", ""));
        if (d != null) for (JsonElement e : d.getAsJsonArray("chapters")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "chapter_id").equals(p.get("chapter_id"))) continue;
            if (!"Free".equals(str(c, "chapter_type")) && !owns(s, p.getOrDefault("user_id", ""), str(d, "dictionary_id")))
                return Res.fail("Buy this dictionary to read its paid chapters");
            return Res.ok("Word list", c.getAsJsonArray("words"));
        }
        return Res.fail("Chapter not found");
    }

    /** Adds a paid dictionary to the user's cart: "already" when it is in the cart, failed when it is free or owned. */
    static JsonObject addCartSingle(Map<String, String> p, Store s) {
        String user = p.getOrDefault("user_id", "");
        if (s.user(user) == null) return Res.fail("Please login first");
        JsonObject d = s.find("dictionaries", "dictionary_id", p.getOrDefault("dictionary_id", ""));
        if (d == null) return Res.fail("Dictionary not found");
        if ("Free".equals(str(d, "dictionary_type"))) return Res.fail("This dictionary is free");
        if (owns(s, user, str(d, "dictionary_id"))) return Res.fail("You already own this dictionary");
        return add(s, user, str(d, "dictionary_id")) ? Res.ok("Dictionary added to cart", new JsonArray())
                : Res.of("already", "Dictionary already in cart", new JsonArray());
    }

    /** Adds every paid dictionary of standard_id that the user does not own; "already" when none was added. */
    static JsonObject addCartMultiple(Map<String, String> p, Store s) {
        String user = p.getOrDefault("user_id", "");
        if (s.user(user) == null) return Res.fail("Please login first");
        int added = 0;
        for (JsonElement e : s.list("dictionaries")) {
            JsonObject d = e.getAsJsonObject();
            String id = str(d, "dictionary_id");
            if (str(d, "standard_id").equals(p.getOrDefault("standard_id", "")) && "Paid".equals(str(d, "dictionary_type"))
                    && !owns(s, user, id) && add(s, user, id)) added++;
        }
        return added > 0 ? Res.ok(added + " dictionaries added to cart", new JsonArray())
                : Res.of("already", "Dictionaries already in cart", new JsonArray());
    }

    /** Puts a dictionary row in the user's cart; false when it is there already. */
    static boolean add(Store s, String user, String id) {
        for (JsonObject c : s.carts)
            if (str(c, "user_id").equals(user) && str(c, "item_type").equals("dictionary") && str(c, "item_id").equals(id)) return false;
        JsonObject c = new JsonObject();
        c.addProperty("user_id", user);
        c.addProperty("item_id", id);
        c.addProperty("item_type", "dictionary");
        c.addProperty("quantity", 1);
        s.carts.add(c);
        return true;
    }
}
