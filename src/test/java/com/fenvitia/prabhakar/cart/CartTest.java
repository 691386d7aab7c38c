/*
 * Checks cart pricing, promo codes, wallet use, the delivery charge, ordering, order history and
 * invoice PDFs against the test server's in-memory store. Each test signs a user in, seeds cart
 * rows directly into server.store.carts through cart, and opens CartActivity with openCart. It
 * then acts and reads the shown totals or the store's orders, users, carts and ledger. settings
 * loads SystemSettings from the server's seed before every test, so delivery rules exist without
 * the splash screen. The totals imply these prices: book 2 costs 140, book 7 190, print book 3 250
 * and print book 8 300.
 */
package com.fenvitia.prabhakar.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.ServerTest;
import com.fenvitia.prabhakar.activity.BookActivity;
import com.fenvitia.prabhakar.activity.CartActivity;
import com.fenvitia.prabhakar.activity.MainActivity;
import com.fenvitia.prabhakar.activity.MyOrderActivity;
import com.fenvitia.prabhakar.activity.MyOrderItemActivity;
import com.fenvitia.prabhakar.activity.OrderPlacedActivity;
import com.fenvitia.prabhakar.model.SystemSettings;
import com.fenvitia.prabhakar.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

public class CartTest extends ServerTest {

    /** The settings Splash would have loaded (delivery charge 40, free from 500). */
    @Before
    public void settings() {
        // Deep-copying keeps the system_date written below out of the server's own seed object.
        JsonObject set = server.store.seed("settings").getAsJsonObject().deepCopy();
        set.addProperty("system_date", LocalDate.now().toString());
        Constant.systemSettings = new Gson().fromJson(set, SystemSettings.class);
        // Reset each time so a referral code set by one test, such as REF12, does not carry into
        // the next.
        Constant.REFERRED_BY = "";
    }

    private void cart(String user, String type, String... ids) {
        for (String id : ids) {
            JsonObject r = new JsonObject();
            r.addProperty("user_id", user);
            r.addProperty("item_id", id);
            r.addProperty("item_type", type);
            // Each id becomes its own row with quantity 1, for the given user and item type
            // ("ebook" or "print").
            r.addProperty("quantity", 1);
            server.store.carts.add(r);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // measure(0, 0) passes UNSPECIFIED specs for both axes. The fixed 1000 by 5000 layout then
        // binds the rows, so getChildAt returns views.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        return rv;
    }

    private static int rows(Activity a, int id) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        // A missing adapter counts as 0 rows, so waits can poll before the cart loads.
        return ad == null ? 0 : ad.getItemCount();
    }

    /** Opens the cart and waits for its list and the wallet balance. */
    private static CartActivity openCart() {
        CartActivity a = Robolectric.buildActivity(CartActivity.class).setup().get();
        // Both texts start empty and are filled by the cart and wallet replies. Waiting on both
        // keeps later total reads from seeing blanks.
        waitFor(() -> !text(a, R.id.book_cart_txt_total_payment).isEmpty() && !text(a, R.id.book_cart_txt_wallet_balance).isEmpty());
        return a;
    }

    /** Order Now, then "Yes Purchase" in the confirm dialog. */
    private static void orderNow(CartActivity a) {
        a.findViewById(R.id.book_cart_b_order_now).performClick();
        // In the latest alert dialog, dialog_confirm_txt_update is the "Yes Purchase" view.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_confirm_txt_update).performClick();
    }

    private static String notifyMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog exists or the latest one lacks a notify message view, so a
        // waitFor using it keeps polling.
        TextView t = d == null ? null : d.findViewById(R.id.dialog_notify_txt_message);
        return t == null ? null : t.getText().toString();
    }

    private void applyPromo(CartActivity a, String code) {
        ((EditText) a.findViewById(R.id.cart_edit_promo_code)).setText(code);
        a.findViewById(R.id.cart_b_promo_apply).performClick();
        // The test waits until the apply button is visible, then reads the promo reply's effect on
        // totals or the alert text.
        waitFor(() -> a.findViewById(R.id.cart_b_promo_apply).getVisibility() == View.VISIBLE);
    }

    @Test
    public void cartListsItemsDeletesOneAndCounts() {
        login("1", 0);
        cart("1", "ebook", "2", "7");
        CartActivity a = openCart();
        assertEquals(2, rows(a, R.id.book_cart_recycler_view));
        // Books 2 and 7 total 140 + 190 = 330. Deleting row 0, book 2, leaves 190, and the one
        // remaining store row is item 7.
        assertEquals("₹330.00", text(a, R.id.book_cart_txt_total_payment));
        list(a, R.id.book_cart_recycler_view).getChildAt(0).findViewById(R.id.row_book_cart_img_delete).performClick();
        waitFor(() -> rows(a, R.id.book_cart_recycler_view) == 1);
        assertEquals("₹190.00", text(a, R.id.book_cart_txt_total_payment));
        assertEquals("7", server.store.carts.get(0).get("item_id").getAsString());
        // Zeroing the counter before refetching shows that the value 1 comes from the server's
        // count, not from a leftover value.
        Constant.TOTAL_CART_ITEM = 0;
        Utils.getCartItemCount(a);
        waitFor(() -> Constant.TOTAL_CART_ITEM == 1);
    }

    @Test
    public void walletStaysDeductedAfterAnItemIsDeleted() {
        login("1", 100);
        cart("1", "ebook", "2", "7");
        CartActivity a = openCart();
        // With balance 100 the wallet check takes 100 off: 330 - 100 = 230. After book 2 is
        // deleted the deduction stays, 190 - 100 = 90. Unchecking restores 190.
        a.findViewById(R.id.book_cart_ck_wallet_balance).performClick();
        assertEquals("₹230.00", text(a, R.id.book_cart_txt_total_payment));
        list(a, R.id.book_cart_recycler_view).getChildAt(0).findViewById(R.id.row_book_cart_img_delete).performClick();
        waitFor(() -> rows(a, R.id.book_cart_recycler_view) == 1);
        assertEquals("₹90.00", text(a, R.id.book_cart_txt_total_payment));
        a.findViewById(R.id.book_cart_ck_wallet_balance).performClick();
        assertEquals("₹190.00", text(a, R.id.book_cart_txt_total_payment));
    }

    @Test
    public void promoCodeLowersTotal() {
        login("1", 0);
        cart("1", "ebook", "2", "7");
        CartActivity a = openCart();
        // WELCOME10 takes 10% of 330, which is 33 off: the total is 297, and the saved line shows
        // -₹33.00.
        applyPromo(a, "WELCOME10");
        assertEquals("₹297.00", text(a, R.id.book_cart_txt_total_payment));
        assertEquals("-₹33.00", text(a, R.id.book_cart_txt_saved_amount));
    }

    @Test
    public void unknownOrExpiredPromoRefused() {
        // User 9 is signed in only so its record exists. That record then gets promo code AFF15,
        // 15% off, expiring yesterday.
        login("9", 0);
        login("1", 0);
        JsonObject aff = server.store.users.get("9");
        aff.addProperty("promo_code", "AFF15");
        aff.addProperty("promo_discount", 15);
        aff.addProperty("promo_expiry", LocalDate.now().minusDays(1).toString());
        cart("1", "ebook", "2");
        CartActivity a = openCart();
        applyPromo(a, "NOSUCH");
        assertEquals("Invalid Promo Code", text(a, R.id.cart_txt_promo_alert));
        applyPromo(a, "AFF15");
        assertEquals("Promo Code Expired", text(a, R.id.cart_txt_promo_alert));
        // An expiry of yesterday is refused, but an expiry of today is accepted, so the expiry day
        // itself still counts. 15% of book 2's 140 is 21, leaving 119.
        aff.addProperty("promo_expiry", LocalDate.now().toString());
        applyPromo(a, "AFF15");
        assertEquals("₹119.00", text(a, R.id.book_cart_txt_total_payment));
    }

    @Test
    public void deliveryChargeBelowAndAboveThreshold() {
        login("1", 0);
        cart("1", "print", "3");
        CartActivity below = openCart();
        // Book 3 alone is 250, under the 500 free-delivery mark, so 40 is added for 290.
        assertEquals("₹40.00", text(below, R.id.book_cart_txt_delivery_charge));
        assertEquals("₹290.00", text(below, R.id.book_cart_txt_total_payment));
        // Adding book 8 (300) gives 550 in the same store. A fresh cart screen shows delivery as
        // Free and the total as 550.
        cart("1", "print", "8");
        CartActivity above = openCart();
        assertEquals("Free", text(above, R.id.book_cart_txt_delivery_charge));
        assertEquals("₹550.00", text(above, R.id.book_cart_txt_total_payment));
    }

    @Test
    public void payOnlineRefusedByBillingStandIn() {
        login("1", 0);
        cart("1", "ebook", "2");
        CartActivity a = openCart();
        // Without the wallet the order goes to online payment. That payment fails here, so a
        // "Payment failed" toast appears, no order is stored, the cart row stays and no screen
        // starts.
        orderNow(a);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Payment failed"));
        assertTrue(server.store.orders.isEmpty());
        assertEquals(1, server.store.carts.size());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void walletOrderPlacedOwnedAndCommissionCredited() {
        login("12", 0);
        login("11", 500);
        // With REFERRED_BY set to REF12, the order credits commission to user 12.
        Constant.REFERRED_BY = "REF12";
        cart("11", "ebook", "2");
        CartActivity a = openCart();
        a.findViewById(R.id.book_cart_ck_wallet_balance).performClick();
        // Buyer 11's balance of 500 covers book 2's 140, so the amount to pay drops to 0.00.
        assertEquals("₹0.00", text(a, R.id.book_cart_txt_total_payment));
        orderNow(a);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent placed = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderPlacedActivity.class.getName(), placed.getComponent().getClassName());
        assertEquals("wallet", server.store.orders.get(0).get("payment_method").getAsString());
        // The buyer is left with 500 - 140 = 360. Referrer 12 gets a commission of 10 (percent) on
        // 140, which is 14. The ledger holds two entries; entry 1 is that credit, joined as
        // user|item|commission|amount.
        assertEquals(360, server.store.users.get("11").get("wallet_balance").getAsInt());
        assertEquals(14, server.store.users.get("12").get("wallet_balance").getAsInt());
        assertTrue(server.store.carts.isEmpty());
        assertEquals(2, server.store.ledger.size());
        JsonObject credit = server.store.ledger.get(1);
        assertEquals("12|2|10|14", credit.get("user_id").getAsString() + "|" + credit.get("item_id").getAsString()
                + "|" + credit.get("commission").getAsInt() + "|" + credit.get("amount").getAsString());

        OrderPlacedActivity p = Robolectric.buildActivity(OrderPlacedActivity.class, placed).setup().get();
        // The summary button opens BookActivity listing the one owned book. Continue shopping
        // returns to MainActivity.
        p.findViewById(R.id.item_purchased_b_summary).performClick();
        Intent mine = shadowOf(p).getNextStartedActivity();
        assertEquals(BookActivity.class.getName(), mine.getComponent().getClassName());
        BookActivity owned = Robolectric.buildActivity(BookActivity.class, mine).setup().get();
        waitFor(() -> rows(owned, R.id.course_recycler_view) == 1);
        p.findViewById(R.id.item_purchased_b_continue_shopping).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void walletUseAboveBalanceRefused() {
        login("1", 500);
        cart("1", "ebook", "2");
        CartActivity a = openCart();
        a.findViewById(R.id.book_cart_ck_wallet_balance).performClick();
        // The server balance is lowered after the wallet box is checked. The screen still counts
        // on 500 and sends the order, and the server refuses it. There is no order, the balance
        // stays 100 and the cart row is kept.
        server.store.users.get("1").addProperty("wallet_balance", 100);
        orderNow(a);
        waitFor(() -> "Insufficient wallet balance".equals(notifyMessage()));
        assertTrue(server.store.orders.isEmpty());
        assertEquals(100, server.store.users.get("1").get("wallet_balance").getAsInt());
        assertEquals(1, server.store.carts.size());
    }

    /** A print order of books 3 and 8 (550, free delivery) paid from the wallet, posted as CartActivity does. */
    private void printOrder() throws Exception {
        login("21", 1000);
        cart("21", "print", "3", "8");
        // The form pays books 3 and 8 from the wallet. used_balance 550 equals 250 + 300, with
        // free delivery, and payment_id and the promo fields are empty.
        String form = "action=OrderPrint&user_id=21&item_type=print&payment_method=wallet&payment_id="
                + "&is_wallet_used=true&used_balance=550&pCode=&pCodeDiscount=0&referred_by=";
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/admin/app/print-book-order.php").openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The reply body must contain "success"; reading the input stream also sends the request.
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"success\""));
    }

    @Test
    public void myOrdersListAndOrderItems() throws Exception {
        printOrder();
        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        waitFor(() -> rows(a, R.id.my_order_recycler_view) == 1);
        View row = list(a, R.id.my_order_recycler_view).getChildAt(0);
        // The one new order shows status Received. Its order books button opens
        // MyOrderItemActivity, which shows two lines, 550 paid from the wallet and 0 left to pay.
        assertEquals("Received", ((TextView) row.findViewById(R.id.row_my_order_lbl_status)).getText().toString());
        row.findViewById(R.id.row_my_order_b_order_books).performClick();
        Intent items = shadowOf(a).getNextStartedActivity();
        assertEquals(MyOrderItemActivity.class.getName(), items.getComponent().getClassName());
        MyOrderItemActivity b = Robolectric.buildActivity(MyOrderItemActivity.class, items).setup().get();
        waitFor(() -> rows(b, R.id.order_item_recycler_view) == 2);
        assertEquals("₹550/-", text(b, R.id.order_item_txt_used_wallet));
        assertEquals("₹0/-", text(b, R.id.order_item_txt_total_amount));
        assertEquals(server.store.orders.get(0).get("order_id").getAsString(), text(b, R.id.order_item_txt_order_id));
    }

    @Test
    public void invoicePdfListsOrderLines() throws Exception {
        printOrder();
        File dir = invoiceFolder();
        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        waitFor(() -> rows(a, R.id.my_order_recycler_view) == 1);
        list(a, R.id.my_order_recycler_view).getChildAt(0).findViewById(R.id.row_my_order_b_invoice).performClick();
        // String.valueOf turns a missing toast into "null", so equals never throws while the test
        // waits.
        waitFor(() -> "Invoice Generate Success".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Invoice files are named order_<order id>_…; exactly one must match this order.
        File[] pdfs = dir.listFiles((d, n) -> n.startsWith("order_" + server.store.orders.get(0).get("order_id").getAsString() + "_"));
        assertEquals(1, pdfs.length);
        PdfReader r = new PdfReader(pdfs[0].getPath());
        // OpenPDF extracts page 1's text. The checks cover the buyer name, the books, the prices
        // 250 and 300, the subtotal 550, the delivery charge 0 and the final total.
        String text = new PdfTextExtractor(r).getTextFromPage(1);
        assertTrue(text, text.contains("Reader 21"));
        for (String line : new String[]{"Communication", "Physics", "250", "300", "Sub Total: +550", "Delivery Charge: +0", "Final Total: Rs.550/-"}) {
            assertTrue(line, text.contains(line));
        }
    }
}
