// Stand-in server (not the app's real server): affiliate commissions and transactions (affiliate-list.php),
// bank details and the affiliate's promo code (user_profile.php), the wallet ledger and withdrawal requests
// (withdrawal-request-list.php). Lists page by offset ("page"), ten rows at a time.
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

public final class AffiliateActions {

    private AffiliateActions() {}

    public static void register(Map<String, Action> m) {
        m.put("GetBookCommissionList", (p, s) -> commissions(p, s, "books", "book_id", "book_name"));
        m.put("GetDictionaryCommissionList", (p, s) -> commissions(p, s, "dictionaries", "dictionary_id", "dictionary_name"));
        m.put("GetAffiliateTransactionBook", (p, s) -> transactions(p, s, false));
        m.put("GetAffiliateTransactionDictionary", (p, s) -> transactions(p, s, true));
        m.put("UpdateBankDetail", AffiliateActions::updateBank);
        m.put("UpdatePromoCode", AffiliateActions::updatePromo);
        m.put("TransactionHistoryList", AffiliateActions::history);
        m.put("WithdrawalRequestList", AffiliateActions::withdrawals);
        m.put("WithdrawalRequest", AffiliateActions::withdraw);
    }

    /** Catalogue items on sale with a commission (percent): item_id, item_name, commission, price (the selling price). */
    static JsonObject commissions(Map<String, String> p, Store s, String seed, String idKey, String nameKey) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list(seed)) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("commission") || o.get("commission").getAsInt() <= 0 || price(o) == 0) continue;
            JsonObject r = new JsonObject();
            r.add("item_id", o.get(idKey));
            r.add("item_name", o.get(nameKey));
            r.addProperty("commission", o.get("commission").getAsInt());
            r.addProperty("price", String.valueOf(price(o)));
            rows.add(r);
        }
        return page(p, rows, "No commission found");
    }

    /** The first price that is set: discounted e-book, print, audio (books), else discounted or full price (dictionaries). */
    static int price(JsonObject o) {
        for (String k : new String[]{"kindle_discount_price", "print_discount_price", "audio_discount_price", "discount_price", "price"}) {
            if (o.has(k) && o.get(k).getAsInt() > 0) return o.get(k).getAsInt();
        }
        return 0;
    }

    /** The affiliate's commission credits (ledger rows with a commission) for dictionaries or for the book types, newest first. */
    static JsonObject transactions(Map<String, String> p, Store s, boolean dictionary) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : ledger(s, p.get("user_id"))) {
            if (!l.has("commission") || "dictionary".equals(l.get("item_type").getAsString()) != dictionary) continue;
            JsonObject r = new JsonObject();
            r.add("affiliate_id", l.get("fund_id"));
            for (String k : new String[]{"date", "item_name", "commission", "amount", "message"}) r.add(k, l.get(k));
            rows.add(r);
        }
        return page(p, rows, "No transaction found");
    }

    /** The user's wallet ledger with opening and closing balances, newest first. */
    static JsonObject history(Map<String, String> p, Store s) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : ledger(s, p.get("user_id"))) {
            JsonObject r = new JsonObject();
            for (String k : new String[]{"fund_id", "date", "opening_balance", "closing_balance", "amount", "message", "status"}) r.add(k, l.get(k));
            rows.add(r);
        }
        return page(p, rows, "No transaction found");
    }

    static List<JsonObject> ledger(Store s, String userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : s.ledger) {
            if (l.get("user_id").getAsString().equals(userId)) rows.add(0, l);
        }
        return rows;
    }

    static JsonObject page(Map<String, String> p, List<JsonObject> rows, String none) {
        JsonArray a = Res.page(p, rows);
        return a.size() == 0 ? Res.fail(none) : Res.ok("Success", a);
    }

    static JsonObject updateBank(Map<String, String> p, Store s) {
        JsonObject u = s.user(p.get("user_id"));
        if (u == null) return Res.fail("Please login");
        for (String k : new String[]{"bank_name", "holder_name", "holder_number", "bank_branch", "ifsc_code"}) {
            u.addProperty(k, p.getOrDefault(k, "").trim());
        }
        return Res.ok("Bank details updated", new JsonArray());
    }

    /** Saves promo_code, promo_discount (percent, 1-100) and promo_expiry (yyyy-MM-dd) into the user's state. */
    static JsonObject updatePromo(Map<String, String> p, Store s) {
        JsonObject u = s.user(p.get("user_id"));
        if (u == null) return Res.fail("Please login");
        String code = p.getOrDefault("promo_code", "").trim();
        if (code.isEmpty()) return Res.fail("Enter Promo Code");
        int discount;
        LocalDate expiry;
        try {
            discount = Integer.parseInt(p.getOrDefault("promo_discount", "").trim());
            expiry = LocalDate.parse(p.getOrDefault("promo_expiry", "").trim());
        } catch (RuntimeException e) {
            return Res.fail("Enter the discount in percent and the expiry as yyyy-MM-dd");
        }
        if (discount < 1 || discount > 100) return Res.fail("Discount must be 1 to 100 percent");
        u.addProperty("promo_code", code);
        u.addProperty("promo_discount", discount);
        u.addProperty("promo_expiry", expiry.toString());
        return Res.ok("Promo code updated", new JsonArray());
    }

    /** The user's requests, newest first, with wallet_balance and min_withdrawal beside data. */
    static JsonObject withdrawals(Map<String, String> p, Store s) {
        JsonObject u = s.user(p.get("user_id"));
        if (u == null) return Res.fail("Please login");
        JsonArray a = new JsonArray(), all = requests(u);
        for (int i = all.size() - 1; i >= 0; i--) a.add(all.get(i));
        JsonObject r = a.size() == 0 ? Res.fail("No withdrawal request found") : Res.ok("Success", a);
        r.addProperty("wallet_balance", CartActions.balance(u));
        r.addProperty("min_withdrawal", minimum(s));
        return r;
    }

    /** A request of amount: refused below settings' min_withdrawal or above the balance; else debited as Pending. */
    static JsonObject withdraw(Map<String, String> p, Store s) {
        JsonObject u = s.user(p.get("user_id"));
        if (u == null) return Res.fail("Please login");
        int amount, balance = CartActions.balance(u), min = minimum(s);
        try {
            amount = Integer.parseInt(p.getOrDefault("amount", "").trim());
        } catch (NumberFormatException e) {
            return Res.fail("Enter a valid amount");
        }
        if (amount < min) return Res.fail("Minimum withdrawal amount is Rs." + min + "/-");
        if (amount > balance) return Res.fail("Insufficient wallet balance");
        String date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        JsonObject w = new JsonObject();
        w.addProperty("withdraw_id", s.nextId());
        w.addProperty("date", date);
        w.addProperty("message", "Withdrawal to bank account");
        w.addProperty("status", "Pending");
        w.addProperty("amount", amount);
        requests(u).add(w);
        CartActions.ledger(s, u, -amount, "Withdrawal request", date);
        return Res.ok("Withdrawal request sent", new JsonArray());
    }

    static JsonArray requests(JsonObject u) {
        if (!u.has("withdrawals")) u.add("withdrawals", new JsonArray());
        return u.getAsJsonArray("withdrawals");
    }

    static int minimum(Store s) {
        return s.seed("settings").getAsJsonObject().get("min_withdrawal").getAsInt();
    }
}
