// Stand-in server (not the app's real server): browsing (get_course_list.php UniversityList and
// CourseList; get_book_list.php AllYearBook, the paged book lists and the search popup's lists),
// computed from the seed catalogue and the user's favourites and paid orders.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class BrowseActions {
    /** Books in one page of a list; the app sends the number of books it holds as "page". */

    private BrowseActions() {}

    /**
     * The paged book lists answer the page from offset "page": YearBookList the books of course id in year search_book,
     * SectionBook those of section id, SearchBook those whose title (search_by "book") or author (search_by "author")
     * is search_book, FavouriteBooks the user's favourite books, MyBookList the books of the user's paid orders.
     */
    public static void register(Map<String, Action> m) {
        m.put("UniversityList", BrowseActions::universityList);
        m.put("CourseList", BrowseActions::courseList);
        m.put("AllYearBook", BrowseActions::allYearBook);
        m.put("SearchBookList", BrowseActions::searchBookList);
        m.put("BookList", BrowseActions::bookList);
        m.put("HomeYearBookList", BrowseActions::homeYearBookList);
        m.put("YearBookList", (p, s) -> page(p, s,
                b -> is(b, "course_id", p.get("id")) && is(b, "course_year", p.get("search_book")), "No book found"));
        m.put("SectionBook", (p, s) -> page(p, s,
                b -> b.getAsJsonArray("section_ids").contains(new JsonPrimitive(p.getOrDefault("id", ""))), "No book found"));
        m.put("SearchBook", (p, s) -> page(p, s,
                b -> is(b, "author".equals(p.get("search_by")) ? "author_name" : "book_name", p.get("search_book")), "No book found"));
        m.put("FavouriteBooks", (p, s) -> page(p, s,
                b -> s.favourites.contains(p.get("user_id") + "/book/" + b.get("book_id").getAsString()), "No favourite book found"));
        m.put("MyBookList", (p, s) -> page(p, s,
                b -> bought(s, p.get("user_id"), b.get("book_id").getAsString()), "No purchased book found"));
    }

    /** One course row per university (school_collage, course_type), the dictionary courses left out. */
    static JsonObject universityList(Map<String, String> p, Store s) {
        JsonArray a = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonElement e : s.list("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (!is(c, "course_type", "dictionary") && seen.add(c.get("school_collage").getAsString())) a.add(c);
        }
        return a.size() == 0 ? Res.fail("No university found") : Res.ok("University list", a);
    }

    /** The dictionary courses for course_type "dictionary", else the courses of the university. */
    static JsonObject courseList(Map<String, String> p, Store s) {
        boolean dictionary = "dictionary".equals(p.get("course_type"));
        JsonArray a = new JsonArray();
        for (JsonElement e : s.list("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (dictionary ? is(c, "course_type", "dictionary") : !is(c, "course_type", "dictionary") && is(c, "school_collage", p.get("university"))) a.add(c);
        }
        return a.size() == 0 ? Res.fail("No course found") : Res.ok("Course list", a);
    }

    /** The course's books in four rows by year, each at most one page. */
    static JsonObject allYearBook(Map<String, String> p, Store s) {
        String[] keys = {"first_data", "second_data", "third_data", "four_data"};
        String[] years = {"1th Year", "2nd Year", "3rd Year", "4th Year"};
        JsonObject r = Res.ok("Year books", null);
        int n = 0;
        for (int i = 0; i < keys.length; i++) {
            String y = years[i];
            JsonArray a = HomeActions.books(s, b -> is(b, "course_id", p.get("course_id")) && is(b, "course_year", y));
            r.add(keys[i], a);
            n += a.size();
        }
        return n == 0 ? Res.fail("No book found") : r;
    }

    /** search_book "All<Type>Book" (AllAudioBook, AllPaidBook, ...) keeps the book types naming Type; any other value keeps all. */
    static JsonObject bookList(Map<String, String> p, Store s) {
        String sb = p.getOrDefault("search_book", "");
        String type = sb.startsWith("All") && sb.endsWith("Book") ? sb.substring(3, sb.length() - 4) : "";
        return page(p, s, b -> b.get("book_type").getAsString().contains(type), "No book found");
    }

    /** The year's books (search_book), narrowed by the filter: university (search_by) and course (id) when set. */
    static JsonObject homeYearBookList(Map<String, String> p, Store s) {
        String university = p.getOrDefault("search_by", ""), course = p.getOrDefault("id", "");
        return page(p, s, b -> is(b, "course_year", p.get("search_book"))
                && (university.isEmpty() || is(b, "collage_school", university))
                && (course.isEmpty() || is(b, "course_id", course)), "No book found");
    }

    /** Titles and authors for the search popup: the books whose book_type names book_type (Paid or Print). */
    static JsonObject searchBookList(Map<String, String> p, Store s) {
        JsonArray a = new JsonArray();
        for (JsonElement e : books(s, b -> b.get("book_type").getAsString().contains(p.getOrDefault("book_type", "")))) {
            JsonObject b = e.getAsJsonObject(), r = new JsonObject();
            r.add("book_id", b.get("book_id"));
            r.add("book_name", b.get("book_name"));
            r.add("author_name", b.get("author_name"));
            a.add(r);
        }
        return a.size() == 0 ? Res.fail("No book found") : Res.ok("Search list", a);
    }

    /** The page of the matching books that starts at offset "page"; past the end an empty page, and a fail with empty when none match. */
    private static JsonObject page(Map<String, String> p, Store s, Predicate<JsonObject> keep, String empty) {
        JsonArray all = books(s, keep);
        return all.size() == 0 ? Res.fail(empty) : Res.ok("Book list", Res.page(p, all));
    }

    /** The seed books that keep accepts. */
    private static JsonArray books(Store s, Predicate<JsonObject> keep) {
        JsonArray a = new JsonArray();
        for (JsonElement e : s.list("books")) {
            if (keep.test(e.getAsJsonObject())) a.add(e);
        }
        return a;
    }

    /** The user owns the book in some format through a paid order. */
    private static boolean bought(Store s, String user, String bookId) {
        for (String t : new String[]{"ebook", "audio", "print"}) {
            if (s.purchase(user, t, bookId) != null) return true;
        }
        return false;
    }

    private static boolean is(JsonObject o, String key, String value) {
        return o.has(key) && o.get(key).getAsString().equals(value);
    }
}
