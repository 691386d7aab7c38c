// Stand-in server (not the app's real server): accounts (user_profile.php Login, MemberDetail,
// UpdateProfile, UpdateAddress; action.php UserLoginTime, UserLogoutTime, NotificationList).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Map;

public final class AccountActions {
    private AccountActions() {}

    /** Text fields of a user that MemberDetail serves ("" when unset); the bank detail screen writes the bank ones. */
    static final String[] FIELDS = {"user_id", "user_name", "email", "mobile", "user_image", "university", "referral_code",
            "address", "landmark", "area", "city", "state", "pincode",
            "bank_name", "holder_name", "holder_number", "bank_branch", "ifsc_code"};
    static final String[] ADDRESS = {"address", "landmark", "area", "city", "state", "pincode"};

    public static void register(Map<String, Action> m) {
        m.put("Login", AccountActions::login);
        m.put("MemberDetail", AccountActions::memberDetail);
        m.put("UpdateProfile", AccountActions::updateProfile);
        m.put("UpdateAddress", AccountActions::updateAddress);
        m.put("UserLoginTime", AccountActions::loginTime);
        m.put("UserLogoutTime", AccountActions::logoutTime);
        m.put("NotificationList", AccountActions::notifications);
    }

    /** Finds the user by mobile or creates one, and binds the login to device_id: a login elsewhere ends this one. */
    static JsonObject login(Map<String, String> p, Store s) {
        String mobile = p.getOrDefault("mobile", "").trim();
        if (mobile.isEmpty()) return Res.fail("Enter Mobile Number");
        JsonObject u = null;
        for (String id : s.users.keySet()) {
            if (mobile.equals(s.userString(id, "mobile", ""))) u = s.user(id);
        }
        if (u == null) {
            String id = String.valueOf(s.nextId());
            u = new JsonObject();
            for (String k : FIELDS) u.addProperty(k, "");
            u.addProperty("user_id", id);
            u.addProperty("mobile", mobile);
            u.addProperty("referral_code", "REF" + id);
            u.addProperty("verify", "verified");
            u.addProperty("wallet_balance", 0);
            s.users.put(id, u);
        }
        u.addProperty("device_id", p.getOrDefault("device_id", ""));
        JsonArray data = new JsonArray();
        data.add(detail(s, u.get("user_id").getAsString()));
        return Res.ok("Login successfully", data);
    }

    static JsonObject detail(Store s, String id) {
        JsonObject d = new JsonObject();
        for (String k : FIELDS) d.addProperty(k, s.userString(id, k, ""));
        for (String k : new String[]{"promo_code", "promo_discount", "promo_expiry"}) d.addProperty(k, s.userString(id, k, ""));
        d.addProperty("balance", Integer.parseInt(s.userString(id, "wallet_balance", "0")));
        return d;
    }

    static JsonObject memberDetail(Map<String, String> p, Store s) {
        String id = p.getOrDefault("user_id", "");
        if (s.user(id) == null) return Res.fail("User not found");
        JsonArray data = new JsonArray();
        data.add(detail(s, id));
        return Res.ok("Member detail", data);
    }

    /** Saves the fields; a Base64 photo becomes a served file whose path is answered as user_image. */
    static JsonObject updateProfile(Map<String, String> p, Store s) {
        String id = p.getOrDefault("user_id", "");
        JsonObject u = s.user(id);
        if (u == null) return Res.fail("User not found");
        u.addProperty("user_name", p.getOrDefault("user_name", ""));
        u.addProperty("mobile", p.getOrDefault("update_mobile", ""));
        u.addProperty("email", p.getOrDefault("update_email", ""));
        u.addProperty("university", p.getOrDefault("university", ""));
        u.addProperty("device_token", p.getOrDefault("device_token", ""));
        String photo = p.getOrDefault("user_image", "");
        if (!photo.isEmpty()) {
            String name = "profile/" + id + "_" + s.nextId() + ".jpg";
            try {
                Path f = s.uploads().resolve(name);
                Files.createDirectories(f.getParent());
                Files.write(f, Base64.getMimeDecoder().decode(photo));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            u.addProperty("user_image", name);
        }
        JsonObject r = Res.ok("Profile updated", null);
        r.addProperty("user_image", u.get("user_image").getAsString());
        return r;
    }

    static JsonObject updateAddress(Map<String, String> p, Store s) {
        JsonObject u = s.user(p.getOrDefault("user_id", ""));
        if (u == null) return Res.fail("User not found");
        for (String k : ADDRESS) u.addProperty(k, p.getOrDefault(k, ""));
        return Res.ok("Address updated", null);
    }

    /** Opens a session row {in_time, out_time} in the user's "sessions" and answers its in_time. */
    static JsonObject loginTime(Map<String, String> p, Store s) {
        JsonObject u = s.user(p.getOrDefault("user_id", ""));
        if (u == null) return Res.fail("User not found");
        if (!u.has("sessions")) u.add("sessions", new JsonArray());
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        JsonObject row = new JsonObject();
        row.addProperty("in_time", now);
        row.addProperty("out_time", "");
        u.getAsJsonArray("sessions").add(row);
        JsonObject r = Res.ok("Login time saved", null);
        r.addProperty("in_time", now);
        return r;
    }

    /** Closes the open session row that began at in_time. */
    static JsonObject logoutTime(Map<String, String> p, Store s) {
        JsonObject u = s.user(p.getOrDefault("user_id", ""));
        if (u == null || !u.has("sessions")) return Res.fail("Login time not found");
        for (JsonElement e : u.getAsJsonArray("sessions")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("in_time").getAsString().equals(p.getOrDefault("in_time", "")) && row.get("out_time").getAsString().isEmpty()) {
                row.addProperty("out_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                return Res.ok("Logout time saved", null);
            }
        }
        return Res.fail("Login time not found");
    }

    /** seed/notifications.json, a page of rows from the offset page; an empty page fails with []. */
    static JsonObject notifications(Map<String, String> p, Store s) {
        JsonArray data = Res.page(p, s.list("notifications"));
        return data.size() == 0 ? Res.fail("No notification found") : Res.ok("Notification list", data);
    }
}
