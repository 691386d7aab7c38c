// Stand-in server (not the app's real server): app settings (action.php GetSetting).
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;

public final class SettingActions {
    private SettingActions() {}

    public static void register(Map<String, Action> m) {
        m.put("GetSetting", SettingActions::getSetting);
    }

    /**
     * Settings from seed/settings.json. need_update is "Yes" when app_version is below min_app_version;
     * verify, device_id and wallet_balance come from the user's state; system_date is today (yyyy-MM-dd).
     */
    static JsonObject getSetting(Map<String, String> p, Store s) {
        JsonObject set = s.seed("settings").getAsJsonObject();
        String user = p.getOrDefault("user_id", "");
        int version;
        try {
            version = Integer.parseInt(p.getOrDefault("app_version", "").trim());
        } catch (NumberFormatException e) {
            return Res.fail("Invalid app version");
        }
        JsonObject d = new JsonObject();
        d.addProperty("need_update", version < set.get("min_app_version").getAsInt() ? "Yes" : "No");
        d.addProperty("title_update", set.get("title_update").getAsString());
        d.addProperty("feature_update", set.get("feature_update").getAsString());
        d.addProperty("verify", s.userString(user, "verify", "verified"));
        d.addProperty("device_id", s.userString(user, "device_id", ""));
        d.addProperty("wallet_balance", Integer.parseInt(s.userString(user, "wallet_balance", "0")));
        d.addProperty("system_date", LocalDate.now().toString());
        d.addProperty("delivery_charge", set.get("delivery_charge").getAsString());
        d.addProperty("min_free_delivery_amount", set.get("min_free_delivery_amount").getAsString());
        return Res.ok("Settings", d);
    }
}
