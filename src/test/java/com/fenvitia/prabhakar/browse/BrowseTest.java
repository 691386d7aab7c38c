/*
 * Exercises the catalogue's browsing paths against the test server: home see-all buttons through
 * the University, Courses, YearBook and DictionaryStandard fragments, the search popup, section
 * see-all, and BookActivity's paging, filter dialog and empty-list message. MainActivity swaps
 * fragments inside fragment_container, so each step re-reads shown(a) and waits for the new
 * fragment's list to fill before clicking a row. When a screen starts BookActivity, follow builds
 * it from the recorded intent and waits for its first page. rows lays a list out in full before
 * reading row texts. Waits go through waitFor because list contents come from the server after a
 * screen opens.
 */
package com.fenvitia.prabhakar.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.ServerTest;
import com.fenvitia.prabhakar.activity.BookActivity;
import com.fenvitia.prabhakar.activity.MainActivity;
import com.fenvitia.prabhakar.activity.SearchPopup;
import com.fenvitia.prabhakar.fragment.Courses;
import com.fenvitia.prabhakar.fragment.DictionaryStandard;
import com.fenvitia.prabhakar.fragment.University;
import com.fenvitia.prabhakar.fragment.YearBook;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BrowseTest extends ServerTest {

    /** The texts (view textId) of every row of the list, laid out in full. */
    private static List<String> rows(RecyclerView rv, int textId) {
        // An exact 1080 px width with an unspecified height lets the RecyclerView grow to fit all
        // rows, so layout binds every item rather than only those on one screen. Without this,
        // getChildCount could be 0 or short.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        List<String> r = new ArrayList<>();
        // Children are read in the order they were laid out, each through its own view with id
        // textId.
        for (int i = 0; i < rv.getChildCount(); i++)
            r.add(((TextView) rv.getChildAt(i).findViewById(textId)).getText().toString());
        return r;
    }

    private static int count(RecyclerView rv) {
        // A list whose adapter is not set yet counts as empty, so waits can poll before the first
        // response arrives.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static Fragment shown(FragmentActivity a) {
        // Returns the fragment currently in fragment_container, or null before the first one is
        // added.
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static BookActivity bookList(String from, String id, String searchBy, String searchBook) {
        // FROM picks the kind of list, such as HomeYearBook or Favourite, and NAME is always
        // "Books". Unused fields get "": the year list, for example, passes only search_book "1th
        // Year".
        Intent i = new Intent().putExtra(Constant.FROM, from).putExtra(Constant.NAME, "Books").putExtra(Constant.ID, id)
                .putExtra("search_by", searchBy).putExtra("search_book", searchBook);
        return Robolectric.buildActivity(BookActivity.class, i).setup().get();
    }

    /** Starts the BookActivity that a started and waits for its first page. */
    private static RecyclerView follow(Activity a) {
        // getNextStartedActivity also takes the intent off the queue, so each start can be
        // followed once.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BookActivity.class.getName(), next.getComponent().getClassName());
        BookActivity b = Robolectric.buildActivity(BookActivity.class, next).setup().get();
        RecyclerView rv = b.findViewById(R.id.course_recycler_view);
        waitFor(() -> count(rv) > 0);
        return rv;
    }

    @Test
    public void universityThenCourseThenYearBookThenBookList() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment and its view appear after setup, so both must exist before their
        // buttons are looked up.
        waitFor(() -> shown(a) != null && shown(a).getView() != null);
        shown(a).getView().findViewById(R.id.home_b_university_see_all).performClick();
        // The fragment swap and the list fetch finish separately. Checking the type first keeps
        // the test from reading the previous fragment's list.
        waitFor(() -> shown(a) instanceof University && count(shown(a).getView().findViewById(R.id.recyclerView_portrait_courses_fragment)) > 0);
        RecyclerView unis = shown(a).getView().findViewById(R.id.recyclerView_portrait_courses_fragment);
        assertEquals(Arrays.asList("Pune University", "Mumbai University"), rows(unis, R.id.row_course_txt_name));

        // Row 1 is Mumbai University; its courses are the B.Sc and B.A. list checked next.
        unis.getChildAt(1).performClick();
        waitFor(() -> shown(a) instanceof Courses && count(shown(a).getView().findViewById(R.id.recyclerView_portrait_courses_fragment)) > 0);
        RecyclerView courses = shown(a).getView().findViewById(R.id.recyclerView_portrait_courses_fragment);
        assertEquals(Arrays.asList("B.Sc", "B.A."), rows(courses, R.id.row_course_txt_name));

        courses.getChildAt(0).performClick();
        waitFor(() -> shown(a) instanceof YearBook && count(shown(a).getView().findViewById(R.id.year_book_portrait_recyclerView_first_year)) > 0);
        View y = shown(a).getView();
        assertEquals("B.Sc - Books", ((TextView) y.findViewById(R.id.year_book_txt_title)).getText().toString());
        // Item counts for the first, second, third and fourth year lists, in that order: 3, 1, 2
        // and 1. The first year's three books reappear in the see-all list below.
        assertEquals(Arrays.asList(3, 1, 2, 1), Arrays.asList(count(y.findViewById(R.id.year_book_portrait_recyclerView_first_year)),
                count(y.findViewById(R.id.year_book_portrait_recyclerView_second_year)),
                count(y.findViewById(R.id.year_book_portrait_recyclerView_third_year)),
                count(y.findViewById(R.id.year_book_portrait_recyclerView_four_year))));

        y.findViewById(R.id.year_book_b_first_year_see_all).performClick();
        assertEquals(Arrays.asList("Business Communication", "Statistics", "History of India"), rows(follow(a), R.id.row_book_txt_book_name));
    }

    @Test
    public void dictionaryCourseOpensItsStandards() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shown(a) != null && shown(a).getView() != null);
        shown(a).getView().findViewById(R.id.home_b_dictionary_course_see_all).performClick();
        waitFor(() -> shown(a) instanceof Courses && count(shown(a).getView().findViewById(R.id.recyclerView_portrait_courses_fragment)) > 0);
        RecyclerView courses = shown(a).getView().findViewById(R.id.recyclerView_portrait_courses_fragment);
        assertEquals(Arrays.asList("English Dictionary", "Marathi Dictionary"), rows(courses, R.id.row_course_txt_name));
        // Row 1, Marathi Dictionary, passes its id to DictionaryStandard as the "course_id"
        // argument, 102 here.
        courses.getChildAt(1).performClick();
        waitFor(() -> shown(a) instanceof DictionaryStandard);
        assertEquals("102", shown(a).getArguments().getString("course_id"));
    }

    @Test
    public void searchByTitle() {
        SearchPopup a = Robolectric.buildActivity(SearchPopup.class).setup().get();
        Spinner books = a.findViewById(R.id.search_book_spi_search_book);
        // Item 0 of the spinner is not a book, as the 1 + 11 count in the next test shows. A count
        // above 1 therefore means the titles have loaded.
        waitFor(() -> books.getCount() > 1);
        // With neither a book nor an author chosen, submit shows a toast and starts nothing.
        a.findViewById(R.id.search_book_b_submit).performClick();
        assertEquals("Please Select Book or Author", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        books.setSelection(1);
        assertEquals("Business Economics", books.getSelectedItem());
        a.findViewById(R.id.search_book_b_submit).performClick();
        assertEquals(Arrays.asList("Business Economics"), rows(follow(a), R.id.row_book_txt_book_name));
    }

    @Test
    public void searchByAuthorOfPrintBooks() {
        SearchPopup a = Robolectric.buildActivity(SearchPopup.class).setup().get();
        Spinner books = a.findViewById(R.id.search_book_spi_search_book), authors = a.findViewById(R.id.search_book_spi_search_author);
        waitFor(() -> books.getCount() > 1);
        // Choosing the print type reloads the title spinner with fewer entries. The wait is for
        // that exact count, so it cannot pass on the earlier full list.
        a.findViewById(R.id.search_book_rdo_book_type_print).performClick();
        waitFor(() -> books.getCount() == 1 + 11); // the Print and PaidPrint books
        authors.setSelection(2);
        assertEquals("M. Patil", authors.getSelectedItem());
        a.findViewById(R.id.search_book_b_submit).performClick();
        // all of the author's books, of every type
        assertEquals(Arrays.asList("Principles of Management", "Physics", "Political Science", "Sociology", "Optics", "Modern Physics", "Psychology"),
                rows(follow(a), R.id.row_book_txt_book_name));
    }

    @Test
    public void sectionSeeAll() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shown(a) != null && shown(a).getView() != null);
        RecyclerView sections = shown(a).getView().findViewById(R.id.home_sectionView);
        waitFor(() -> count(sections) == 2);
        rows(sections, R.id.section_layout_txt_title); // lays the sections out
        // Row 1 is the second home section. Its see-all starts BookActivity with that section's
        // nine books.
        sections.getChildAt(1).findViewById(R.id.section_layout_b_see_all).performClick();
        assertEquals(Arrays.asList("Business Communication", "Mathematics", "Chemistry", "Political Science", "Organic Chemistry",
                "Auditing", "Income Tax", "Modern Physics", "Research Methods"), rows(follow(a), R.id.row_book_txt_book_name));
    }

    @Test
    public void pagingGoesByOffsetAndStopsAtAnEmptyPage() throws Exception {
        BookActivity a = bookList("HomeYearBook", "", "", "1th Year");
        RecyclerView rv = a.findViewById(R.id.course_recycler_view);
        NestedScrollView sv = a.findViewById(R.id.course_scroll_view);
        // The first page holds 10 books. Scrolling the NestedScrollView far past its end asks for
        // the next page, which adds 2 more for 12.
        waitFor(() -> count(rv) == 10);
        sv.scrollTo(0, 100000);
        waitFor(() -> count(rv) == 12);
        List<String> names = rows(rv, R.id.row_book_txt_book_name);
        // subList(5, 12) covers positions 5 through 11, the tail of page one and both books of
        // page two.
        assertEquals(Arrays.asList("Mathematics", "Statistics", "Physics", "Chemistry", "English Literature", "History of India",
                "Political Science"), names.subList(5, 12));
        // itShouldLoadMore is private, so it is read through reflection. It turning false after
        // the next scroll shows that a further request came back empty and paging stopped.
        java.lang.reflect.Field more = BookActivity.class.getDeclaredField("itShouldLoadMore");
        more.setAccessible(true);
        sv.scrollTo(0, 200000);
        waitFor(() -> {
            try {
                return !more.getBoolean(a);
            } catch (IllegalAccessException e) {
                // The lambda passed to waitFor cannot throw the checked IllegalAccessException, so
                // it is wrapped in an AssertionError.
                throw new AssertionError(e);
            }
        });
        assertEquals(12, count(rv));
    }

    @Test
    public void filterNarrowsTheYearList() throws Exception {
        BookActivity a = bookList("HomeYearBook", "", "", "1th Year");
        RecyclerView rv = a.findViewById(R.id.course_recycler_view);
        java.lang.reflect.Field universities = BookActivity.class.getDeclaredField("list_university");
        universities.setAccessible(true);
        // The wait below holds this same list object, so it sees items only if the activity adds
        // them to that list.
        List<?> loaded = (List<?>) universities.get(a); // the filter's choices, loaded when the screen opens
        waitFor(() -> count(rv) == 10 && !loaded.isEmpty());
        // The toolbar filter opens a dialog. Its university and course fields each open an
        // AlertDialog list, which pick handles.
        a.findViewById(R.id.toolbar_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.filter_book_edit_university_type).performClick();
        pick(0); // Pune University
        // After a university is picked, the test waits for mProgressDialog to be hidden before
        // opening the course field.
        waitFor(() -> !a.mProgressDialog.isShowing());
        filter.findViewById(R.id.filter_book_edit_course_type).performClick();
        pick(0); // B.Com - 1
        assertEquals("B.Com - 1", ((TextView) filter.findViewById(R.id.filter_book_edit_course_type)).getText().toString());
        // Submitting reloads the year list narrowed to Pune University's B.Com - 1, three books
        // here.
        filter.findViewById(R.id.filter_book_b_submit).performClick();
        waitFor(() -> count(rv) > 0);
        assertEquals(Arrays.asList("Financial Accounting", "Computer Fundamentals", "Chemistry"), rows(rv, R.id.row_book_txt_book_name));
    }

    private static void pick(int which) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's list may fill late; position which must exist before it can be clicked.
        waitFor(() -> d.getListView() != null && d.getListView().getCount() > which);
        // Clicking with a null view, and with position and id both set to which, runs the dialog's
        // item listener. Idling the main looper then runs any work that listener posted.
        d.getListView().performItemClick(null, which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyListShowsTheServersMessage() {
        login("7", 0);
        BookActivity a = bookList("Favourite", "", "", "");
        TextView empty = a.findViewById(R.id.course_txtblanklist);
        // The empty-state text turns visible once the Favourite request returns no books, and it
        // carries the server's message.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No favourite book found", empty.getText().toString());
        assertEquals(0, count(a.findViewById(R.id.course_recycler_view)));
        // The progress bar must be hidden after the empty reply, not left spinning.
        assertFalse(a.findViewById(R.id.course_progressBar).getVisibility() == View.VISIBLE);
    }
}
