// Stand-in server (not the app's real server): the cart (cart-book-list.php), promo codes, the payment
// order id (create-razorpay-order.php) and the orders (print-book-order.php). Prices come from the
// seed catalogue, promo codes from seed/promos.json and from affiliates' promo settings.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CartActions {

    private CartActions() {}

    public static void register(Map<String, Action> m) {
        m.put("CartItemCount", CartActions::count);
        m.put("CartList", CartActions::list);
        m.put("DeleteCartBook", CartActions::delete);
        m.put("DeleteCartBookAll", (p, s) -> {
            s.carts.removeIf(r -> r.get("user_id").getAsString().equals(p.get("user_id")));
            return Res.ok("Cart cleared", new JsonArray());
        });
        m.put("ValidatePromoCode", CartActions::validatePromo);
        m.put("CreateOrder", CartActions::createOrder);
        m.put("OrderPaid", CartActions::order);
        m.put("OrderPrint", CartActions::order);
        m.put("MyOrderList", CartActions::myOrders);
        m.put("OrderItem", CartActions::orderItem);
    }

    /** The user's cart rows of item_type (all types when it is null). */
    static List<JsonObject> rows(Store s, String userId, String type) {
        List<JsonObject> a = new ArrayList<>();
        for (JsonObject r : s.carts) {
            if (r.get("user_id").getAsString().equals(userId) && (type == null || r.get("item_type").getAsString().equals(type))) a.add(r);
        }
        return a;
    }

    /** The catalogue row of an item: a dictionary, else a book (e-book, audio or print). */
    static JsonObject item(Store s, String type, String id) {
        return "dictionary".equals(type) ? s.find("dictionaries", "dictionary_id", id) : s.find("books", "book_id", id);
    }

    /** The selling (discounted) price of the item in that format. */
    static int price(JsonObject item, String type) {
        String k = "ebook".equals(type) ? "kindle" : "audio".equals(type) ? "audio" : "print".equals(type) ? "print" : null;
        return item.get(k == null ? "discount_price" : k + "_discount_price").getAsInt();
    }

    static String field(JsonObject item, String type, String name) {
        return item.get(("dictionary".equals(type) ? "dictionary_" : "book_") + name).getAsString();
    }

    static int quantity(JsonObject row) {
        return row.has("quantity") ? row.get("quantity").getAsInt() : 1;
    }

    static int number(Map<String, String> p, String key) {
        try {
            return (int) Double.parseDouble(p.getOrDefault(key, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject count(Map<String, String> p, Store s) {
        JsonObject c = new JsonObject();
        c.addProperty("total_item", rows(s, p.get("user_id"), null).size());
        JsonArray a = new JsonArray();
        a.add(c);
        return Res.ok("Cart items", a);
    }

    /** The rows of item_type; with none given, of the type of the newest row. The type listed is kept for DeleteCartBook. */
    static JsonObject list(Map<String, String> p, Store s) {
        String user = p.get("user_id"), type = p.getOrDefault("item_type", "");
        List<JsonObject> all = rows(s, user, null);
        if (type.isEmpty() && !all.isEmpty()) type = all.get(all.size() - 1).get("item_type").getAsString();
        if (s.user(user) != null) s.user(user).addProperty("cart_type", type);
        JsonArray a = new JsonArray();
        for (JsonObject r : rows(s, user, type)) {
            String id = r.get("item_id").getAsString();
            JsonObject item = item(s, type, id);
            if (item == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", r.has("id") ? r.get("id").getAsInt() : a.size() + 1);
            o.addProperty("item_id", id);
            o.addProperty("item_name", field(item, type, "name"));
            o.addProperty("item_image", field(item, type, "image"));
            o.addProperty("unit_price", price(item, type));
            o.addProperty("item_price", price(item, type) * quantity(r));
            o.addProperty("item_quantity", quantity(r));
            o.addProperty("item_type", type);
            o.addProperty("duration", item.get("duration").getAsInt());
            a.add(o);
        }
        return a.size() == 0 ? Res.fail("Your cart is empty") : Res.ok("Cart items", a);
    }

    /** Removes the row of book_id of the type last listed to the user (DeleteCartBook names no type). */
    static JsonObject delete(Map<String, String> p, Store s) {
        String user = p.get("user_id"), id = p.getOrDefault("book_id", ""), type = s.userString(user, "cart_type", "");
        boolean gone = s.carts.removeIf(r -> r.get("user_id").getAsString().equals(user) && r.get("item_id").getAsString().equals(id)
                && (type.isEmpty() || r.get("item_type").getAsString().equals(type)));
        return gone ? Res.ok("Item removed from cart", new JsonArray()) : Res.fail("Item not in cart");
    }

    /** The code's {discount (percent), expiry (yyyy-MM-dd), from ("admin" or the affiliate's user_id)}, or null when unknown. */
    static JsonObject promo(Store s, String code) {
        for (JsonElement e : s.list("promos")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("promo_code").getAsString().equalsIgnoreCase(code)) {
                return promo(o.get("discount").getAsInt(), o.get("expiry_date").getAsString(), "admin");
            }
        }
        for (JsonObject u : s.users.values()) {
            if (u.has("promo_code") && u.get("promo_code").getAsString().equalsIgnoreCase(code)) {
                return promo(u.get("promo_discount").getAsInt(), u.get("promo_expiry").getAsString(), u.get("user_id").getAsString());
            }
        }
        return null;
    }

    static JsonObject promo(int discount, String expiry, String from) {
        JsonObject o = new JsonObject();
        o.addProperty("discount", discount);
        o.addProperty("expired", LocalDate.parse(expiry.substring(0, 10)).isBefore(LocalDate.now()));
        o.addProperty("from", from);
        return o;
    }

    /** The discount (whole rupees) the code gives on total, 0 when the code is unknown or expired. */
    static int discount(Store s, String code, int total) {
        JsonObject o = code.isEmpty() ? null : promo(s, code);
        return o == null || o.get("expired").getAsBoolean() ? 0 : total * o.get("discount").getAsInt() / 100;
    }

    static JsonObject validatePromo(Map<String, String> p, Store s) {
        String code = p.getOrDefault("promo_code", "").trim();
        int total = number(p, "total");
        JsonObject o = promo(s, code);
        if (o == null) return Res.fail("Invalid Promo Code");
        if (o.get("expired").getAsBoolean()) return Res.fail("Promo Code Expired");
        int discount = discount(s, code, total);
        JsonObject r = Res.ok("Promo code applied: " + o.get("discount").getAsInt() + "% off", new JsonArray());
        r.addProperty("promo_from", o.get("from").getAsString());
        r.addProperty("promo_code", code);
        r.addProperty("discounted_amount", total - discount);
        r.addProperty("discount", discount);
        return r;
    }

    /** A payment order id for amount (paise) and the public key id, a dummy as no payment service stands behind it. The secret key is never sent to the app. */
    static JsonObject createOrder(Map<String, String> p, Store s) {
        if (number(p, "amount") <= 0) return Res.fail("Invalid amount");
        JsonObject r = Res.ok("Order created", null);
        r.addProperty("id", "order_" + s.nextId());
        r.addProperty("amount", p.get("amount"));
        r.addProperty("razorpay_api_key", "rzp_test_standin");
        return r;
    }

    /**
     * OrderPaid / OrderPrint: orders the user's cart rows of item_type at catalogue prices, with the settings'
     * delivery charge for print and the promo code's discount. A wallet use above the balance is refused, as is
     * a wallet order the wallet doesn't cover and an online one without a payment id. Debits the wallet,
     * empties those rows and credits the affiliate whose referral_code is referred_by with each item's commission.
     */
    static JsonObject order(Map<String, String> p, Store s) {
        String user = p.getOrDefault("user_id", ""), type = p.getOrDefault("item_type", "");
        JsonObject u = s.user(user);
        if (u == null) return Res.fail("Please login");
        List<JsonObject> cart = rows(s, user, type);
        if (cart.isEmpty()) return Res.fail("Your cart is empty");
        int balance = balance(u), used = "true".equals(p.get("is_wallet_used")) ? number(p, "used_balance") : 0;
        if (used < 0 || used > balance) return Res.fail("Insufficient wallet balance");
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        JsonArray items = new JsonArray();
        int sub = 0;
        for (JsonObject r : cart) {
            String id = r.get("item_id").getAsString();
            JsonObject item = item(s, type, id);
            if (item == null) continue;
            JsonObject it = new JsonObject();
            it.addProperty("order_item_id", s.nextId());
            it.addProperty("item_id", id);
            it.addProperty("item_type", type);
            it.addProperty("item_name", field(item, type, "name"));
            it.addProperty("item_image", field(item, type, "image"));
            it.addProperty("item_price", price(item, type));
            it.addProperty("item_quantity", quantity(r));
            it.addProperty("commission", item.has("commission") ? item.get("commission").getAsInt() : 0);
            it.addProperty("expiry_date", LocalDate.now().plusMonths(item.get("duration").getAsInt()).toString());
            items.add(it);
            sub += price(item, type) * quantity(r);
        }
        JsonObject set = s.seed("settings").getAsJsonObject();
        int delivery = "print".equals(type) && sub < set.get("min_free_delivery_amount").getAsInt() ? set.get("delivery_charge").getAsInt() : 0;
        String code = p.getOrDefault("pCode", "").trim();
        int promo = Math.min(number(p, "pCodeDiscount"), discount(s, code, sub + delivery)), due = sub + delivery - promo;
        String method = p.getOrDefault("payment_method", ""), paymentId = p.getOrDefault("payment_id", "");
        if ("wallet".equals(method) ? used < due : paymentId.isEmpty()) return Res.fail("Payment not received");
        JsonObject o = new JsonObject();
        int orderId = s.nextId();
        o.addProperty("order_id", orderId);
        o.addProperty("user_id", user);
        o.addProperty("order_type", type);
        o.addProperty("order_date", now);
        o.addProperty("payment_id", paymentId);
        o.addProperty("payment_method", method);
        o.addProperty("status", "Paid");
        if ("print".equals(type)) o.addProperty("delivery_status", "Received");
        o.addProperty("order_payment", Math.max(due - used, 0));
        o.addProperty("wallet_used", used);
        o.addProperty("delivery_charge", delivery);
        o.addProperty("promo_code", promo > 0 ? code : "");
        o.addProperty("promo_discount", promo);
        o.addProperty("referred_by", p.getOrDefault("referred_by", ""));
        o.add("items", items);
        s.orders.add(o);
        if (used > 0) ledger(s, u, -used, "Paid for order " + orderId, now);
        s.carts.removeAll(cart);
        String ref = p.getOrDefault("referred_by", "").trim();
        for (JsonObject a : s.users.values()) {
            if (ref.isEmpty() || a == u || !a.has("referral_code") || !a.get("referral_code").getAsString().equals(ref)) continue;
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                int amount = it.get("item_price").getAsInt() * it.get("item_quantity").getAsInt() * it.get("commission").getAsInt() / 100;
                if (amount <= 0) continue;
                JsonObject l = ledger(s, a, amount, "Commission on " + it.get("item_name").getAsString(), now);
                for (String k : new String[]{"item_type", "item_id", "item_name", "commission"}) l.add(k, it.get(k));
                l.addProperty("referred_user", user);
            }
        }
        return Res.ok("Order Placed Successfully", new JsonArray());
    }

    static int balance(JsonObject u) {
        return u.has("wallet_balance") ? u.get("wallet_balance").getAsInt() : 0;
    }

    /** Moves the user's wallet by amount (credit when positive) and adds the ledger row. */
    static JsonObject ledger(Store s, JsonObject u, int amount, String message, String date) {
        int opening = balance(u);
        u.addProperty("wallet_balance", opening + amount);
        JsonObject l = new JsonObject();
        l.addProperty("fund_id", s.nextId());
        l.addProperty("user_id", u.get("user_id").getAsString());
        l.addProperty("date", date);
        l.addProperty("opening_balance", opening);
        l.addProperty("closing_balance", opening + amount);
        l.addProperty("amount", String.valueOf(Math.abs(amount)));
        l.addProperty("message", message);
        l.addProperty("status", amount > 0 ? "credit" : "debit");
        s.ledger.add(l);
        return l;
    }

    /** An order as the order lists read it (wallet_balance is the wallet amount used). */
    static JsonObject orderRow(JsonObject o) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"order_id", "order_date", "payment_id", "order_payment", "delivery_charge", "payment_method", "promo_code", "promo_discount"}) {
            r.add(k, o.get(k));
        }
        r.addProperty("date_order_placed", o.get("order_date").getAsString().substring(0, 10));
        r.add("wallet_balance", o.get("wallet_used"));
        r.add("status", o.has("delivery_status") ? o.get("delivery_status") : o.get("status"));
        return r;
    }

    /** The user's print orders, newest first, a page at a time from the offset page. */
    static JsonObject myOrders(Map<String, String> p, Store s) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : s.orders) {
            if (o.get("user_id").getAsString().equals(p.get("user_id")) && "print".equals(o.get("order_type").getAsString())) mine.add(0, o);
        }
        JsonArray a = new JsonArray();
        for (JsonElement o : Res.page(p, mine)) a.add(orderRow(o.getAsJsonObject()));
        return a.size() == 0 ? Res.fail("No Order Found") : Res.ok("My orders", a);
    }

    /** One of the user's orders: order_data [the order] and order_item_data [its items]. */
    static JsonObject orderItem(Map<String, String> p, Store s) {
        for (JsonObject o : s.orders) {
            if (!o.get("order_id").getAsString().equals(p.get("order_id")) || !o.get("user_id").getAsString().equals(p.get("user_id"))) continue;
            JsonArray order = new JsonArray(), items = new JsonArray();
            order.add(orderRow(o));
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject(), r = new JsonObject();
                for (String k : new String[]{"order_item_id", "item_name", "item_image", "item_quantity", "item_price"}) r.add(k, it.get(k));
                items.add(r);
            }
            JsonObject r = Res.ok("Order items", null);
            r.add("order_data", order);
            r.add("order_item_data", items);
            return r;
        }
        return Res.fail("Order not found");
    }
}
