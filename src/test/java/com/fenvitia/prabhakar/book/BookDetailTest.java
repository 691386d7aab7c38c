/*
 * Tests the book detail screen against the test server's store; a screen is opened with open and a
 * book id and read with text and shown. Ownership comes from orders that pay places straight in
 * the store with a status and an expiry, so a test can set up bought, pending and expired books
 * without going through a purchase. Cart and favourite actions are checked both on screen and in
 * the store's carts and favourites. The invoice test follows the invoice option to a shared PDF
 * and reads its first page.
 */
package com.fenvitia.prabhakar.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.ServerTest;
import com.fenvitia.prabhakar.activity.BookDetailActivity;
import com.fenvitia.prabhakar.activity.CartActivity;
import com.fenvitia.prabhakar.activity.LoginActivity;
import com.fenvitia.prabhakar.model.SystemSettings;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import stubserver.Store;

public class BookDetailTest extends ServerTest {

    static BookDetailActivity open(String bookId) {
        BookDetailActivity a = Robolectric.buildActivity(BookDetailActivity.class, new Intent().putExtra("book_id", bookId)).setup().get();
        // The book name is filled from the server's answer, so a non-empty name means the detail
        // has loaded.
        waitFor(() -> text(a, R.id.book_detail_txt_book_name).length() > 0);
        return a;
    }

    static String text(BookDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(BookDetailActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Pays for the book in the stand-in as a paid order would (the billing stand-in answers unpaid). */
    static int pay(Store store, String user, String type, String bookId, String status, LocalDate expiry) {
        // Builds one order with a single item of the given type and book, at price 170 and
        // quantity 1, with the given status and expiry. The order id comes from the store, is
        // reused in the payment id, and is returned so a test can find the invoice.
        JsonObject item = new JsonObject(), order = new JsonObject();
        item.addProperty("item_id", bookId);
        item.addProperty("item_type", type);
        item.addProperty("item_price", 170);
        item.addProperty("item_quantity", 1);
        item.addProperty("expiry_date", expiry.toString());
        JsonArray items = new JsonArray();
        items.add(item);
        int id = store.nextId();
        order.addProperty("order_id", id);
        order.addProperty("user_id", user);
        order.addProperty("order_type", type);
        order.addProperty("order_date", "2026-01-05 10:00:00");
        order.addProperty("payment_id", "pay_" + id);
        order.addProperty("status", status);
        order.addProperty("promo_discount", 20);
        order.add("items", items);
        store.orders.add(order);
        return id;
    }

    private long cartRows(String user, String type) {
        // Counts the store's cart rows for one user and item type, so a duplicate shows up as a
        // count above one.
        return server.store.carts.stream().filter(c -> c.get("user_id").getAsString().equals(user)
                && c.get("item_type").getAsString().equals(type)).count();
    }

    private static void chooseItem(int position) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Unlike choosePhoto, this passes the row view built by the adapter instead of null.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void detailShowsTheBook() {
        // Logged out, book 4 shows its e-book price and a physical price, hides the audio price,
        // and shows no read card because nothing is owned.
        BookDetailActivity a = open("4");
        assertEquals("Principles of Management", text(a, R.id.book_detail_txt_book_name));
        assertTrue(text(a, R.id.book_detail_txt_e_book_price).contains("190"));
        assertTrue(shown(a, R.id.book_detail_lyt_physical_book_price));
        assertFalse(shown(a, R.id.book_detail_lyt_audio_book_price));
        assertFalse(shown(a, R.id.book_detail_card_read_ebook));
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        BookDetailActivity a = open("2");
        a.findViewById(R.id.book_detail_b_buy_e_book).performClick();
        // A logged-out buy opens the login screen and closes this one, and no cart row is written.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertTrue(server.store.carts.isEmpty());
    }

    @Test
    public void favouriteOnAndOff() {
        login("7", 0);
        BookDetailActivity a = open("2");
        a.findViewById(R.id.book_detail_lyt_fav).performClick();
        // Favourites are stored as user/type/id keys, so user 7's book 2 is "7/book/2"; the second
        // tap removes it.
        waitFor(() -> server.store.favourites.contains("7/book/2"));
        a.findViewById(R.id.book_detail_lyt_fav).performClick();
        waitFor(() -> !server.store.favourites.contains("7/book/2"));
        waitFor(() -> "Removed from favourites".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void ratingChangesTheAverage() {
        login("7", 0);
        Map<String, Integer> earlier = new HashMap<>();
        earlier.put("9", 2);
        // User 9 rated book 2 with 2 before; user 7 adds 4, so the reopened screen shows the
        // average (2 + 4) / 2 = 3 over 2 ratings.
        server.store.ratings.put("book/2", earlier);
        BookDetailActivity a = open("2");
        a.findViewById(R.id.book_detail_txt_total_rate).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((RatingBar) d.findViewById(R.id.rb_add)).setRating(4);
        ((Button) d.findViewById(R.id.button_submit_rating)).performClick();
        // The rating map reaches two entries once the server has stored user 7's rating.
        waitFor(() -> earlier.size() == 2);
        BookDetailActivity again = open("2");
        assertEquals(3f, ((RatingBar) again.findViewById(R.id.book_detail_book_rating)).getRating(), 0.01);
        assertEquals("2", text(again, R.id.book_detail_txt_total_rate));
    }

    @Test
    public void addToCartSingleAndMultiple() {
        login("7", 0);
        BookDetailActivity a = open("4");
        a.findViewById(R.id.book_detail_b_buy_e_book).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so the peek after the second tap
        // can only see the new start.
        assertEquals(CartActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Again: "already" in the cart still opens it, and adds no second row.
        a.findViewById(R.id.book_detail_b_buy_e_book).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(CartActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, cartRows("7", "ebook"));

        a.findViewById(R.id.book_detail_lyt_add_cart).performClick();
        // Position 2 is the physical book, stored as item type "print"; it is added without
        // opening the cart, and the count badge goes to 2.
        chooseItem(2); // E-Book, Audio-Book, Physical-Book
        waitFor(() -> "2".equals(text(a, R.id.shopping_cart_txt_count)));
        assertEquals(1, cartRows("7", "print"));
        assertEquals("Book added to your cart", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void outOfStockPrintIsRefused() {
        login("7", 0);
        BookDetailActivity a = open("8");
        // Book 8's print copy is out of stock, so the notify dialog shows and no cart row is
        // written.
        a.findViewById(R.id.book_detail_b_buy_physical_book).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("This Book is Currently Out Of Stock", ((TextView) d.findViewById(R.id.dialog_notify_txt_message)).getText().toString());
        assertTrue(server.store.carts.isEmpty());
    }

    @Test
    public void ownershipAndExpiryComeFromPaidOrders() {
        login("7", 0);
        // Neither a pending order of user 7 nor a paid order of user 8 makes the book user 7's.
        pay(server.store, "7", "ebook", "2", "Pending", LocalDate.now().plusDays(30));
        pay(server.store, "8", "ebook", "2", "Paid", LocalDate.now().plusDays(30));
        BookDetailActivity a = open("2");
        assertFalse(shown(a, R.id.book_detail_card_read_ebook));
        assertTrue(shown(a, R.id.book_detail_b_buy_e_book));

        // A paid order of user 7 with a future expiry shows the read card and the invoice option
        // and hides the buy button.
        pay(server.store, "7", "ebook", "2", "Paid", LocalDate.now().plusDays(30));
        a = open("2");
        assertTrue(shown(a, R.id.book_detail_card_read_ebook));
        assertFalse(shown(a, R.id.book_detail_b_buy_e_book));
        assertTrue(shown(a, R.id.book_detail_lyt_invoice));

        // Paid but expired a day earlier: the read card stays hidden and the buy button offers
        // renewal.
        pay(server.store, "7", "ebook", "7", "Paid", LocalDate.now().minusDays(1));
        a = open("7");
        assertFalse(shown(a, R.id.book_detail_card_read_ebook));
        assertEquals("Re-new Book", text(a, R.id.book_detail_b_buy_e_book));
    }

    @Test
    public void ownedBookInvoicePdfHasItsLines() throws Exception {
        login("7", 0);
        int order = pay(server.store, "7", "ebook", "2", "Paid", LocalDate.of(2027, 1, 5));
        // The settings object read through Constant.systemSettings holds only system_date here.
        Constant.systemSettings = new Gson().fromJson("{\"system_date\":\"2026-01-06\"}", SystemSettings.class);
        // The invoice folder is taken before the screen opens, so the PDF written there can be
        // found by name afterward.
        File downloads = invoiceFolder();
        BookDetailActivity a = open("2");
        a.findViewById(R.id.book_detail_lyt_invoice).performClick();
        // Item 0 of the invoice dialog leads to a share chooser for the created PDF.
        chooseItem(0);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // The PDF name starts with "order_", the order id and an underscore, so exactly one file
        // should match this order.
        File[] pdfs = downloads.listFiles((dir, name) -> name.startsWith("order_" + order + "_"));
        assertEquals(1, pdfs.length);
        PdfReader reader = new PdfReader(pdfs[0].getAbsolutePath());
        // Runs of whitespace are collapsed to single spaces, so text split across lines still
        // matches the phrases.
        String text = new PdfTextExtractor(reader).getTextFromPage(1).replaceAll("\\s+", " ");
        reader.close();
        assertTrue(text, text.contains("INVOICE"));
        assertTrue(text, text.contains("Order Id: " + order));
        // The buy date is the order's date written as day, short month name and year.
        assertTrue(text, text.contains("Buy Date: 05/Jan/2026"));
        assertTrue(text, text.contains(text(a, R.id.book_detail_txt_book_name)));
        assertTrue(text, text.contains("Final Total: Rs.120/-"));
    }
}
