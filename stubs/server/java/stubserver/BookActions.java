// Stand-in server (not the app's real server): a book's detail, favourites, ratings, adding books to the
// cart and chapter lists (get_book_list.php and cart-book-list.php).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public final class BookActions {
    private BookActions() {}

    public static void register(Map<String, Action> m) {
        m.put("BookDetail", BookActions::bookDetail);
        m.put("AddRemoveFavorites", BookActions::favourite);
        m.put("RatingReview", BookActions::rating);
        m.put("CartPaid", BookActions::cart);
        m.put("CartPrint", BookActions::cart);
        m.put("ChapterList", BookActions::chapters);
    }

    /** The seed item of item_type "book" or "dictionary", or null. */
    static JsonObject item(Store s, String type, String id) {
        return "book".equals(type) || "dictionary".equals(type) ? CartActions.item(s, type, id) : null;
    }

    /**
     * The book with its rating from the stand-in's ratings when there are any, is_favorite, and the purchase
     * fields: order_ids, buy_date, expiry_date, ... from the user's newest paid e-book order item, audio_book_*
     * from the audio one; empty (0, "", false) when not bought.
     */
    static JsonObject bookDetail(Map<String, String> p, Store s) {
        JsonObject b = s.find("books", "book_id", p.getOrDefault("book_id", ""));
        if (b == null) return Res.fail("Book not found");
        String user = p.getOrDefault("user_id", "");
        JsonObject d = b.deepCopy();
        String id = d.get("book_id").getAsString();
        Map<String, Integer> r = s.ratings.get("book/" + id);
        if (r != null && !r.isEmpty()) {
            d.addProperty("total_rate", String.valueOf(r.size()));
            d.addProperty("rate_avg", String.valueOf(r.values().stream().mapToInt(Integer::intValue).average().orElse(0)));
        }
        d.addProperty("is_favorite", s.favourites.contains(user + "/book/" + id));
        purchase(d, "", s.purchase(user, "ebook", id));
        purchase(d, "audio_book_", s.purchase(user, "audio", id));
        JsonArray a = new JsonArray();
        a.add(d);
        return Res.ok("Book detail", a);
    }

    private static void purchase(JsonObject d, String prefix, JsonObject o) {
        d.addProperty(prefix.isEmpty() ? "order_ids" : prefix + "order_id", o == null ? 0 : o.get("order_id").getAsInt());
        d.addProperty(prefix + "buy_date", o == null ? "" : o.get("order_date").getAsString().substring(0, 10));
        d.addProperty(prefix + "expiry_date", text(o, "expiry_date"));
        d.addProperty(prefix + "promo_discount", o == null || !o.has("promo_discount") ? 0 : o.get("promo_discount").getAsInt());
        d.addProperty(prefix + "payment_id", text(o, "payment_id"));
        d.addProperty(prefix + "status", text(o, "status"));
        d.addProperty(prefix + "order_type", text(o, "order_type"));
        d.addProperty(prefix + "is_expired", o != null && o.get("is_expired").getAsBoolean());
    }

    private static String text(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    /** Adds or removes user_id/item_type/item_id in the favourites (item_favorite AddFavorites or RemoveFavorites). */
    static JsonObject favourite(Map<String, String> p, Store s) {
        String user = p.getOrDefault("user_id", ""), type = p.getOrDefault("item_type", ""), id = p.getOrDefault("item_id", "");
        if (s.user(user) == null) return Res.fail("Please login first");
        if (item(s, type, id) == null) return Res.fail("Item not found");
        String key = user + "/" + type + "/" + id;
        switch (p.getOrDefault("item_favorite", "")) {
            case "AddFavorites":
                s.favourites.add(key);
                return Res.ok("Added to favourites", null);
            case "RemoveFavorites":
                s.favourites.remove(key);
                return Res.ok("Removed from favourites", null);
            default:
                return Res.fail("Invalid favourite action");
        }
    }

    /** Stores the user's rating (1-5) of the item in the stand-in's ratings; a new rating replaces the user's earlier one. */
    static JsonObject rating(Map<String, String> p, Store s) {
        String user = p.getOrDefault("user_id", ""), type = p.getOrDefault("item_type", ""), id = p.getOrDefault("item_id", "");
        if (s.user(user) == null) return Res.fail("Please login first");
        if (item(s, type, id) == null) return Res.fail("Item not found");
        int r;
        try {
            r = Integer.parseInt(p.getOrDefault("rating", ""));
        } catch (NumberFormatException e) {
            r = 0;
        }
        if (r < 1 || r > 5) return Res.fail("Rating must be from 1 to 5");
        s.ratings.computeIfAbsent(type + "/" + id, k -> new HashMap<>()).put(user, r);
        return Res.ok("Thank you for your rating", null);
    }

    /**
     * CartPaid (order_type ebook or audio) and CartPrint (print) put the book into the user's cart, once per
     * format ("already" when it is there). The book must be sold in that format; print must be in stock.
     */
    static JsonObject cart(Map<String, String> p, Store s) {
        String user = p.getOrDefault("user_id", ""), id = p.getOrDefault("book_id", ""), type = p.getOrDefault("order_type", "");
        JsonObject b = s.find("books", "book_id", id);
        if (s.user(user) == null) return Res.fail("Please login first");
        if (b == null) return Res.fail("Book not found");
        String bt = b.get("book_type").getAsString();
        boolean sold = "CartPrint".equals(p.get("action")) ? type.equals("print") && bt.contains("Print")
                : bt.startsWith("Paid") && (type.equals("ebook") ? !bt.equals("PaidAudio") : type.equals("audio") && bt.endsWith("Audio"));
        if (!sold) return Res.fail("This book is not sold in this format");
        if (type.equals("print") && "out_of_stock".equals(b.get("stock_status").getAsString())) {
            return Res.fail("This Book is Currently Out Of Stock");
        }
        for (JsonObject c : s.carts) {
            if (c.get("user_id").getAsString().equals(user) && c.get("item_id").getAsString().equals(id)
                    && c.get("item_type").getAsString().equals(type)) {
                return Res.of("already", "Book is already in your cart", null);
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("user_id", user);
        c.addProperty("item_id", id);
        c.addProperty("item_type", type);
        c.addProperty("quantity", 1);
        s.carts.add(c);
        return Res.ok("Book added to your cart", null);
    }

    /** The chapters of item_id from seed/chapters.json: file_type mp3 lists the audio ones, any other the documents (pdf, epub). */
    static JsonObject chapters(Map<String, String> p, Store s) {
        boolean audio = "mp3".equals(p.get("file_type"));
        JsonArray a = new JsonArray();
        for (JsonElement e : s.list("chapters")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("book_id").getAsString().equals(p.getOrDefault("item_id", ""))
                    && audio == c.get("file_type").getAsString().equals("mp3")) a.add(c);
        }
        return a.size() == 0 ? Res.fail("No Chapter Found") : Res.ok("Chapter list", a);
    }
}
