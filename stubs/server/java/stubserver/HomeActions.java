// Stand-in server (not the app's real server): the home screen's lists (action.php Banner,
// limit_home_list.php HomeList and HomeBookList), computed from the seed catalogue.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class HomeActions {
    /** Rows on the home screen hold at most this many items; "see all" lists the rest. */
    static final int LIMIT = 10;

    private HomeActions() {}

    public static void register(Map<String, Action> m) {
        m.put("Banner", HomeActions::banner);
        m.put("HomeList", HomeActions::homeList);
        m.put("HomeBookList", HomeActions::homeBookList);
    }

    /** The banners as a bare array (the app parses the body as one): id, image, title, type, type_id. */
    static JsonArray banner(Map<String, String> p, Store s) {
        return s.list("banners");
    }

    /**
     * One course per university (its school_collage and course_type), the dictionary courses, and the sections
     * with their books; failed when the catalogue has none of them.
     */
    static JsonObject homeList(Map<String, String> p, Store s) {
        JsonArray universities = new JsonArray(), dictionaries = new JsonArray(), sections = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonElement e : s.list("courses")) {
            JsonObject c = e.getAsJsonObject();
            if ("dictionary".equals(c.get("course_type").getAsString())) {
                if (dictionaries.size() < LIMIT) dictionaries.add(c);
            } else if (seen.add(c.get("school_collage").getAsString()) && universities.size() < LIMIT) {
                universities.add(c);
            }
        }
        for (JsonElement e : s.list("sections")) {
            JsonObject sec = e.getAsJsonObject().deepCopy();
            String id = sec.get("id").getAsString();
            sec.add("books", books(s, b -> b.getAsJsonArray("section_ids").toString().contains("\"" + id + "\"")));
            sections.add(sec);
        }
        if (universities.size() == 0 && dictionaries.size() == 0 && sections.size() == 0) return Res.fail("No data found");
        JsonObject r = Res.ok("Home", null);
        r.add("university_data", universities);
        r.add("dictionary_course_data", dictionaries);
        r.add("section_data", sections);
        return r;
    }

    /** The audio books and the books of each course year. */
    static JsonObject homeBookList(Map<String, String> p, Store s) {
        JsonObject r = Res.ok("Home books", null);
        r.add("audio_book_data", books(s, b -> b.get("book_type").getAsString().contains("Audio")));
        String[] keys = {"first_data", "second_data", "third_data", "four_data"};
        String[] years = {"1th Year", "2nd Year", "3rd Year", "4th Year"};
        for (int i = 0; i < keys.length; i++) {
            String y = years[i];
            r.add(keys[i], books(s, b -> y.equals(b.get("course_year").getAsString())));
        }
        return r;
    }

    /** The first LIMIT seed books that keep accepts: one row of the home screen or of a year book. */
    static JsonArray books(Store s, Predicate<JsonObject> keep) {
        JsonArray a = new JsonArray();
        for (JsonElement e : s.list("books")) {
            if (a.size() < LIMIT && keep.test(e.getAsJsonObject())) a.add(e);
        }
        return a;
    }
}
