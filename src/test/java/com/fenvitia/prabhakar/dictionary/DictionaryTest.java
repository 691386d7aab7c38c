/*
 * Drives the dictionary screens under Robolectric against the test server inherited from
 * ServerTest, checking what each screen shows and which screen it starts next. Small helpers
 * launch an activity with string extras, read a list's adapter count or a TextView's text, click a
 * view inside a laid-out row, and consume the next started activity while asserting its class.
 * Tests that need a purchase first call own, which appends a paid order to server.store.orders, so
 * the order must exist before the screen that reads it is launched. Screen data arrives after
 * launch, so each test polls with waitFor until the expected rows or text appear before asserting.
 */
package com.fenvitia.prabhakar.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.MeasureSpec;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.ServerTest;
import com.fenvitia.prabhakar.activity.CartActivity;
import com.fenvitia.prabhakar.activity.DictionaryChapterActivity;
import com.fenvitia.prabhakar.activity.DictionaryDetailActivity;
import com.fenvitia.prabhakar.activity.DictionaryStandardDetailActivity;
import com.fenvitia.prabhakar.activity.DictionaryWordActivity;
import com.fenvitia.prabhakar.fragment.DictionaryStandard;
import com.fenvitia.prabhakar.model.SystemSettings;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.LocalDate;

public class DictionaryTest extends ServerTest {

    /**
     * Extras are read as key/value pairs: extras[0] is a key and extras[1] its value, and so on;
     * an odd count throws ArrayIndexOutOfBoundsException on the last key. setup() takes the
     * activity through create, start and resume before it is returned.
     */
    private <T extends Activity> T launch(Class<T> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static int count(Activity a, int recycler) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(recycler)).getAdapter();
        // Returns -1 while no adapter is attached, so a waitFor condition such as == 0 is not met
        // just because the list has not loaded yet.
        return ad == null ? -1 : ad.getItemCount();
    }

    /** Lays the list out and clicks the view `id` of row `pos`. */
    private static void click(Activity a, int recycler, int pos, int id) {
        RecyclerView rv = a.findViewById(recycler);
        // Without an explicit measure and layout no row views exist and
        // findViewHolderForAdapterPosition returns null; the width is fixed at 1080 pixels and the
        // height is left unspecified so the list can grow to fit its rows.
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        // Throws NullPointerException if row pos was not laid out or has no view with that id.
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id).performClick();
    }

    private static Intent next(Activity a, Class<?> expected) {
        // getNextStartedActivity removes the intent from the queue, so each call consumes one
        // started screen; if none was started it returns null and the next line throws.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A paid order of the dictionary for the user, expiring on the given date. */
    private void own(String user, String id, LocalDate expiry) {
        // The order is priced so that item_price 150 less promo_discount 20 gives the final total
        // of 130 that secondInvoiceExportKeepsTheTotals reads from the invoice PDF.
        JsonObject it = new JsonObject();
        it.addProperty("item_id", id);
        it.addProperty("item_type", "dictionary");
        it.addProperty("item_name", "Junior English Dictionary");
        it.addProperty("item_price", 150);
        it.addProperty("item_quantity", 1);
        it.addProperty("expiry_date", expiry.toString());
        JsonObject o = new JsonObject();
        o.addProperty("order_id", 1501);
        o.addProperty("user_id", user);
        // The order date is placed one year before the expiry, at a fixed time of day.
        o.addProperty("order_date", expiry.minusYears(1) + " 10:00:00");
        o.addProperty("payment_id", "pay_1501");
        o.addProperty("status", "Paid");
        o.addProperty("promo_discount", 20);
        o.add("items", new JsonArray());
        o.getAsJsonArray("items").add(it);
        // Orders are appended, never replaced, so calling own twice for the same user and item
        // leaves both orders in the store.
        server.store.orders.add(o);
    }

    @Test
    public void standardOpensItsDictionaryList() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DictionaryStandard f = new DictionaryStandard();
        Bundle b = new Bundle();
        b.putString("course_id", "101");
        b.putString("course_name", "English Dictionary");
        f.setArguments(b);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // The fragment fetches the dictionaries of course 101; the wait needs both rows before row
        // 0 can be clicked.
        waitFor(() -> count(host, R.id.recyclerView_portrait_dictionary_standard_fragment) == 2);
        click(host, R.id.recyclerView_portrait_dictionary_standard_fragment, 0, R.id.row_dictionary_standard_lyt_parent);
        Intent i = next(host, DictionaryStandardDetailActivity.class);
        // The captured intent is replayed to build the detail screen, so it receives exactly the
        // extras the fragment put in it.
        Activity a = Robolectric.buildActivity(DictionaryStandardDetailActivity.class, i).setup().get();
        waitFor(() -> count(a, R.id.dictionary_standard_detail_recycler_view) == 3
                && text(a, R.id.dictionary_standard_detail_txt_course_name).equals("English Dictionary"));
        assertEquals("Class 1", text(a, R.id.dictionary_standard_detail_txt_standard_name));
    }

    @Test
    public void detailShowsAnOwnersPurchase() {
        // login's return value is passed on as the order's user_id; an expiry six months ahead
        // makes the purchase current.
        own(login("61", 0), "202", LocalDate.now().plusMonths(6));
        Activity a = launch(DictionaryDetailActivity.class, "dictionary_id", "202");
        waitFor(() -> text(a, R.id.dictionary_detail_txt_dictionary_name).equals("Junior English Dictionary"));
        assertEquals("Class 1", text(a, R.id.dictionary_detail_txt_standard_name));
        // For an owner the invoice and paid-chapter views are shown, while the free-chapter card
        // and the buy button are hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.dictionary_detail_lyt_invoice).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.dictionary_detail_card_paid_chapter).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.dictionary_detail_card_free_chapter).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.dictionary_detail_b_buy_e_dictionary).getVisibility());
    }

    @Test
    public void addToCartSingleAndAll() {
        login("62", 0);
        Activity a = launch(DictionaryStandardDetailActivity.class, Constant.FROM, "Standard", Constant.ID, "1");
        waitFor(() -> count(a, R.id.dictionary_standard_detail_recycler_view) == 3
                && !text(a, R.id.dictionary_standard_detail_txt_course_name).isEmpty());
        // Buy-now on row 1 adds only dictionary 202 to the cart and opens the cart screen.
        click(a, R.id.dictionary_standard_detail_recycler_view, 1, R.id.row_my_dictionary_b_buy_now);
        // peekNextStartedActivity leaves the intent queued, so next can still consume and check
        // it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        next(a, CartActivity.class);
        assertEquals("[202]", server.store.carts.stream().map(c -> c.get("item_id").getAsString()).toList().toString());
        // Adding the whole standard then leaves the cart as 202 followed by 203, so 202 is not
        // added a second time.
        a.findViewById(R.id.dictionary_standard_detail_lyt_add_cart).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        next(a, CartActivity.class);
        assertEquals("[202, 203]", server.store.carts.stream().map(c -> c.get("item_id").getAsString()).toList().toString());
    }

    @Test
    public void freeChapterOpensWordsAndWordSheet() {
        // No login here: dictionary 201's free chapter opens without any purchase.
        Activity d = launch(DictionaryDetailActivity.class, "dictionary_id", "201");
        waitFor(() -> text(d, R.id.dictionary_detail_txt_dictionary_name).equals("First Words"));
        d.findViewById(R.id.dictionary_detail_card_free_chapter).performClick();
        Activity c = Robolectric.buildActivity(DictionaryChapterActivity.class, next(d, DictionaryChapterActivity.class)).setup().get();
        waitFor(() -> count(c, R.id.chapter_recycler_view) == 2);
        click(c, R.id.chapter_recycler_view, 0, R.id.row_dictionary_chapter_lyt_parent);
        Intent wi = next(c, DictionaryWordActivity.class);
        // The controller is kept so that recreate can rebuild the same activity later in the test.
        ActivityController<DictionaryWordActivity> wc = Robolectric.buildActivity(DictionaryWordActivity.class, wi).setup();
        AppCompatActivity w = wc.get();
        waitFor(() -> count(w, R.id.dictionary_word_recycler_view) == 4);
        assertEquals("Letters A and B", text(w, R.id.toolbar_txt_title));
        click(w, R.id.dictionary_word_recycler_view, 0, R.id.row_dictionary_word_lyt_parent);
        waitFor(() -> w.getSupportFragmentManager().findFragmentByTag("word_detail") != null);
        // The word sheet is a DialogFragment with the tag word_detail; its views are reached
        // through the dialog window's decor view.
        View sheet = ((DialogFragment) w.getSupportFragmentManager().findFragmentByTag("word_detail")).getDialog().getWindow().getDecorView();
        assertEquals("apple", ((TextView) sheet.findViewById(R.id.dictionary_word_detail_txt_word_title)).getText().toString());
        String all = "";
        // The last HTML loaded into the English, Hindi and Marathi WebViews is joined so one
        // assertion checks all three, with the joined text as the failure message.
        for (int id : new int[]{R.id.dictionary_word_detail_webView_description_english,
                R.id.dictionary_word_detail_webView_description_hindi, R.id.dictionary_word_detail_webView_description_marathi})
            all += shadowOf((WebView) sheet.findViewById(id)).getLastLoadDataWithBaseURL().data;
        assertTrue(all, all.contains("A round fruit") && all.contains("सेब") && all.contains("सफरचंद"));
        // A rotation recreates the sheet without setPeople; it shows the same word.
        AppCompatActivity turned = wc.recreate().get();
        // After recreate the fragment manager restores the dialog under the same tag, so it can be
        // found again in the new activity.
        View again = ((DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("word_detail")).getDialog().getWindow().getDecorView();
        assertEquals("apple", ((TextView) again.findViewById(R.id.dictionary_word_detail_txt_word_title)).getText().toString());
    }

    @Test
    public void paidChaptersOnlyForAnOwnerOfAnUnexpiredDictionary() {
        String user = login("63", 0);
        // An order that expired yesterday grants no access: the chapter list and the word list
        // stay empty and show the buy message.
        own(user, "202", LocalDate.now().minusDays(1));
        Activity c = launch(DictionaryChapterActivity.class, "title", "Chapter", "chapter_type", "Paid", "item_id", "202");
        waitFor(() -> count(c, R.id.chapter_recycler_view) == 0);
        assertEquals("Buy this dictionary to read its paid chapters", text(c, R.id.chapter_txtblanklist));
        Activity w = launch(DictionaryWordActivity.class, "title", "Letters R and S", "item_id", "202", "chapter_id", "404");
        waitFor(() -> count(w, R.id.dictionary_word_recycler_view) == 0);
        assertEquals("Buy this dictionary to read its paid chapters", text(w, R.id.dictionary_word_txtblanklist));

        // A second, unexpired order for the same item makes the two paid chapters visible even
        // though the expired order is still stored.
        own(user, "202", LocalDate.now().plusMonths(6));
        Activity owner = launch(DictionaryChapterActivity.class, "title", "Chapter", "chapter_type", "Paid", "item_id", "202");
        waitFor(() -> count(owner, R.id.chapter_recycler_view) == 2);
    }

    @Test
    public void searchNarrowsTheWords() {
        Activity w = launch(DictionaryWordActivity.class, "title", "Letters A and B", "item_id", "201", "chapter_id", "401");
        waitFor(() -> count(w, R.id.dictionary_word_recycler_view) == 4);
        TextView search = w.findViewById(R.id.dictionary_word_spi_search_word);
        // The filter runs as the text changes, so counts are asserted without waiting: "B" keeps 2
        // of the 4 words, "bo" keeps 1, and "x" keeps none, which also shows the empty-list text.
        search.setText("B");
        assertEquals(2, count(w, R.id.dictionary_word_recycler_view));
        search.setText("bo");
        assertEquals(1, count(w, R.id.dictionary_word_recycler_view));
        search.setText("x");
        assertEquals(0, count(w, R.id.dictionary_word_recycler_view));
        assertEquals(View.VISIBLE, w.findViewById(R.id.dictionary_word_txtblanklist).getVisibility());
    }

    @Test
    public void secondInvoiceExportKeepsTheTotals() throws Exception {
        own(login("64", 0), "202", LocalDate.now().plusMonths(6));
        // The invoice export reads these static settings; only system_date is supplied, set to
        // today.
        Constant.systemSettings = new Gson().fromJson("{\"system_date\":\"" + LocalDate.now() + "\"}", SystemSettings.class);
        File dir = invoiceFolder();
        Activity a = launch(DictionaryDetailActivity.class, "dictionary_id", "202");
        waitFor(() -> a.findViewById(R.id.dictionary_detail_lyt_invoice).getVisibility() == View.VISIBLE);
        // The export runs twice; each pass waits until the folder holds exactly one file and a
        // screen was started, consumes that intent, checks the text and deletes the PDF so the
        // next pass again expects a single file.
        for (int n = 0; n < 2; n++) {
            a.findViewById(R.id.dictionary_detail_lyt_invoice).performClick();
            waitFor(() -> dir.listFiles() != null && dir.listFiles().length == 1 && shadowOf(a).peekNextStartedActivity() != null);
            shadowOf(a).getNextStartedActivity();
            File pdf = dir.listFiles()[0];
            PdfReader r = new PdfReader(pdf.getPath());
            // Spaces are stripped so the match does not depend on how the extractor spaces words
            // apart.
            String t = new PdfTextExtractor(r).getTextFromPage(1).replace(" ", "");
            r.close();
            // Sub total 150 minus the promo discount of 20 gives the final total of 130, and the
            // second export must print the same figures.
            assertTrue(t, t.contains("SubTotal:+150") && t.contains("FinalTotal:Rs.130/-"));
            assertTrue(pdf.delete());
        }
    }
}
