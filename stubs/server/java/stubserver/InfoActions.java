// Stand-in server (not the app's real server): information pages (action.php AboutUs, EnquiryUs,
// PrivacyPolicy; get_faq_list.php FaqList) from seed/info.json; enquiries go to Store.enquiries.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

public final class InfoActions {
    private InfoActions() {}

    public static void register(Map<String, Action> m) {
        m.put("AboutUs", InfoActions::aboutUs);
        m.put("EnquiryUs", InfoActions::enquiryUs);
        m.put("FaqList", InfoActions::faqList);
        m.put("PrivacyPolicy", InfoActions::privacyPolicy);
    }

    private static JsonObject info(Store s) {
        return s.seed("info").getAsJsonObject();
    }

    /** data: [{app_email, app_version, app_author, app_contact, app_website, app_description}]. */
    static JsonObject aboutUs(Map<String, String> p, Store s) {
        JsonArray data = new JsonArray();
        data.add(info(s).getAsJsonObject("about"));
        return Res.ok("About us", data);
    }

    /** Keeps the enquiry (from the contact form, or a comment on a book or dictionary in "course"). */
    static JsonObject enquiryUs(Map<String, String> p, Store s) {
        String name = p.getOrDefault("name", "").trim(), message = p.getOrDefault("message", "").trim();
        if (name.isEmpty() || message.isEmpty()) return Res.fail("Name and message are required");
        JsonObject e = new JsonObject();
        for (String k : new String[]{"user_id", "name", "email", "mobile", "course", "message"}) e.addProperty(k, p.getOrDefault(k, ""));
        s.enquiries.add(e);
        return Res.ok("Thank you, we have received your enquiry and will contact you soon.", new JsonArray());
    }

    /** data: [{id, question, answer}]. */
    static JsonObject faqList(Map<String, String> p, Store s) {
        JsonArray faq = info(s).getAsJsonArray("faq");
        return faq.size() == 0 ? Res.fail("No FAQ found") : Res.ok("FAQ", faq);
    }

    /** data: [{description}] for the type asked ("privacy"); failure when there is no text. */
    static JsonObject privacyPolicy(Map<String, String> p, Store s) {
        String type = p.getOrDefault("type", "");
        JsonObject policies = info(s).getAsJsonObject("policies");
        if (!policies.has(type)) return Res.fail("No policy found");
        JsonObject o = new JsonObject();
        o.addProperty("description", policies.get(type).getAsString());
        JsonArray data = new JsonArray();
        data.add(o);
        return Res.ok("Policy", data);
    }
}
