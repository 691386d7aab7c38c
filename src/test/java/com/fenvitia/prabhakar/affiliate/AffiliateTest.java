/*
 * Exercises the affiliate screens and the flows that pay affiliates, all against the test server's
 * store. Deep links go through openLink, which ties the buyer's server record to this device and
 * runs Splash on a website URL. clearLinks empties the static link fields in Constant after each
 * test. Lists are read through rows and rowText. A single test may log in several users; the last
 * login or a direct session change decides whose screens open. Withdrawal tests drive the request
 * dialog through request and read its field error through error.
 */
package com.fenvitia.prabhakar.affiliate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.ServerTest;
import com.fenvitia.prabhakar.activity.AffiliateActivity;
import com.fenvitia.prabhakar.activity.AffiliateCommissionActivity;
import com.fenvitia.prabhakar.activity.AffiliatePromoActivity;
import com.fenvitia.prabhakar.activity.AffiliateTransactionActivity;
import com.fenvitia.prabhakar.activity.BankDetailActivity;
import com.fenvitia.prabhakar.activity.CartActivity;
import com.fenvitia.prabhakar.activity.Splash;
import com.fenvitia.prabhakar.activity.TransactionHistoryActivity;
import com.fenvitia.prabhakar.activity.WithdrawalRequestActivity;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.DeviceUuidFactory;
import com.fenvitia.prabhakar.util.Session;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class AffiliateTest extends ServerTest {

    private static String text(Activity a, int id) {
        // This casts to TextView, so it reads plain labels and edit fields alike.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int rows(Activity a, int id) {
        // The adapter may still be null before the first answer arrives; counting that as zero
        // rows lets waitFor poll the count without a NullPointerException.
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    /** The text of a row's view, laid out by the list. */
    private static String rowText(Activity a, int list, int row, int id) {
        RecyclerView rv = a.findViewById(list);
        // Measuring the list and laying it out in a 1000 by 5000 box makes it create child views
        // for the rows that fit; getChildAt counts only those, so row must fall within that
        // height.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Opens the deep link as the logged-in buyer on this device would: Splash loads the settings and starts the next screen. */
    private void openLink(String buyer, String path) {
        // Sets the buyer's stored device id to the uuid this device reports, so the server's
        // record for the buyer matches this device.
        server.store.users.get(buyer).addProperty("device_id", new DeviceUuidFactory(RuntimeEnvironment.getApplication()).getDeviceUuid().toString());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.WEBSITE_URL + path));
        Splash s = Robolectric.buildActivity(Splash.class, link).setup().get();
        // Waiting for Splash to start its next screen means Splash has finished with the link.
        waitFor(() -> shadowOf(s).peekNextStartedActivity() != null);
    }

    /** Opens the buyer's cart and waits for its list and wallet balance. */
    private static CartActivity openCart() {
        CartActivity c = Robolectric.buildActivity(CartActivity.class).setup().get();
        // Both the total and the wallet balance are filled from server answers, so empty text
        // means an answer has not arrived yet.
        waitFor(() -> !text(c, R.id.book_cart_txt_total_payment).isEmpty() && !text(c, R.id.book_cart_txt_wallet_balance).isEmpty());
        return c;
    }

    @After
    public void clearLinks() {
        // These static fields can hold a code from a link opened earlier; emptying them keeps it
        // out of the next test's cart.
        Constant.REFERRED_BY = "";
        Constant.PROMO_CODES = "";
    }

    @Test
    public void dashboardShowsReferralLinkAndBalance() {
        // The second argument becomes the wallet balance, which shows below as "Rs.250/-".
        login("7", 250);
        AffiliateActivity a = Robolectric.buildActivity(AffiliateActivity.class).setup().get();
        waitFor(() -> !text(a, R.id.affiliate_txt_wallet_balance).isEmpty());
        // The link is the main affiliate URL followed by the user's referral code, which for user
        // 7 is "REF7".
        assertEquals(Constant.MAIN_AFFILIATE_URL + "REF7", text(a, R.id.affiliate_txt_main_affiliate_link));
        assertEquals("Rs.250/-", text(a, R.id.affiliate_txt_wallet_balance));
    }

    @Test
    public void commissionListsBooksThenDictionaries() {
        login("7", 0);
        // FROM picks the first list shown: "book" opens on ten book rows, and the dictionary radio
        // button then reloads the list with four dictionary rows.
        Intent i = new Intent().putExtra(Constant.FROM, "book");
        AffiliateCommissionActivity a = Robolectric.buildActivity(AffiliateCommissionActivity.class, i).setup().get();
        waitFor(() -> rows(a, R.id.affiliate_commission_recycler_view) > 0);
        assertEquals(10, rows(a, R.id.affiliate_commission_recycler_view));
        assertEquals("Business Economics", rowText(a, R.id.affiliate_commission_recycler_view, 0, R.id.row_affiliate_commission_txt_item_name));
        a.findViewById(R.id.affiliate_commission_rdo_item_type_dictionary).performClick();
        waitFor(() -> rows(a, R.id.affiliate_commission_recycler_view) == 4);
        assertEquals("Junior English Dictionary", rowText(a, R.id.affiliate_commission_recycler_view, 0, R.id.row_affiliate_commission_txt_item_name));
    }

    @Test
    public void firstPageOfTheAffiliateListsSendsItsAction() {
        login("7", 0);
        List<String> bodies = new ArrayList<>();
        RequestQueue q = AppController.getInstance().getRequestQueue();
        // Listens on the app's shared Volley queue and keeps each request body as it is queued;
        // getBody throws a checked exception, so it is wrapped to fit the lambda.
        RequestQueue.RequestEventListener l = (req, event) -> {
            try {
                if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) bodies.add(new String(req.getBody(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
        q.addRequestEventListener(l);
        // The two screens are set up in this order, so the first queued body is the dictionary
        // commission list and the second is the transaction list.
        Robolectric.buildActivity(AffiliateCommissionActivity.class, new Intent().putExtra(Constant.FROM, "dictionary")).setup();
        Robolectric.buildActivity(AffiliateTransactionActivity.class).setup();
        // Removing the listener before the asserts keeps it off the shared queue for later tests.
        q.removeRequestEventListener(l);
        // The body doubles as the failure message, so a wrong action shows exactly what was sent.
        assertTrue(bodies.get(0), bodies.get(0).contains("action=GetDictionaryCommissionList"));
        assertTrue(bodies.get(1), bodies.get(1).contains("action=GetAffiliateTransactionBook"));
    }

    @Test
    public void orderFromReferLinkCreditsTheAffiliate() {
        login("7", 20);
        // User 7 is the referrer with 20 in the wallet; logging in user 8 last makes the buyer the
        // current session.
        login("8", 500);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", "8");
        row.addProperty("item_id", "2");
        row.addProperty("item_type", "ebook");
        // Puts e-book 2 straight into the store's cart rows for the buyer, so no book screen is
        // needed.
        server.store.carts.add(row);
        openLink("8", "refer/REF7");
        CartActivity c = openCart();
        // Ticks the wallet option and orders; the order is placed by the confirm dialog's button,
        // and the cart then starts another screen.
        c.findViewById(R.id.book_cart_ck_wallet_balance).performClick();
        c.findViewById(R.id.book_cart_b_order_now).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_confirm_txt_update).performClick();
        waitFor(() -> shadowOf(c).peekNextStartedActivity() != null);

        // Switches the session to the referrer without a new login, so the affiliate screens show
        // user 7's side.
        Session.setUserData(Session.USER_ID, "7", RuntimeEnvironment.getApplication());
        AffiliateTransactionActivity t = Robolectric.buildActivity(AffiliateTransactionActivity.class).setup().get();
        waitFor(() -> rows(t, R.id.affiliate_transaction_recycler_view) > 0);
        assertEquals(1, rows(t, R.id.affiliate_transaction_recycler_view));
        assertEquals("Business Economics", rowText(t, R.id.affiliate_transaction_recycler_view, 0, R.id.row_affiliate_transaction_txt_item_name));
        // Buyer 8's order of book 2 credits the referrer 14, shown as a single transaction row.
        assertEquals("14/-", rowText(t, R.id.affiliate_transaction_recycler_view, 0, R.id.row_affiliate_transaction_txt_amount));

        TransactionHistoryActivity h = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        waitFor(() -> rows(h, R.id.transaction_history_recycler_view) > 0);
        assertEquals("credit", rowText(h, R.id.transaction_history_recycler_view, 0, R.id.row_transaction_history_txt_status));
        assertEquals("Opening Balance: 20/-", rowText(h, R.id.transaction_history_recycler_view, 0, R.id.row_transaction_history_txt_opening_balance));
        // The wallet history row is a credit whose closing balance is the opening 20 plus the 14
        // commission, which makes 34.
        assertEquals("Closing Balance: 34/-", rowText(h, R.id.transaction_history_recycler_view, 0, R.id.row_transaction_history_txt_closing_balance));
    }

    @Test
    public void promoCodeIsSavedShownAgainAndAcceptedByTheCart() {
        login("7", 0);
        // A date thirty days ahead keeps the code unexpired, and its ISO text is what the screen
        // should show back.
        String expiry = LocalDate.now().plusDays(30).toString();
        AffiliatePromoActivity a = Robolectric.buildActivity(AffiliatePromoActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.affiliate_promo_edit_promo_code)).setText("ASHA10");
        ((EditText) a.findViewById(R.id.affiliate_promo_edit_discount)).setText("10");
        ((EditText) a.findViewById(R.id.affiliate_promo_edit_promo_expire)).setText(expiry);
        a.findViewById(R.id.affiliate_promo_b_update_promo).performClick();
        // The server's record gains promo_code once the save reaches it, so this waits for the
        // save.
        waitFor(() -> server.store.users.get("7").has("promo_code"));

        AffiliatePromoActivity b = Robolectric.buildActivity(AffiliatePromoActivity.class).setup().get();
        waitFor(() -> !text(b, R.id.affiliate_promo_edit_promo_code).isEmpty());
        // Joining the three fields with "|" checks the code, discount and expiry in one assert
        // with a readable failure.
        assertEquals("ASHA10|10|" + expiry, text(b, R.id.affiliate_promo_edit_promo_code) + "|"
                + text(b, R.id.affiliate_promo_edit_discount) + "|" + text(b, R.id.affiliate_promo_edit_promo_expire));

        login("8", 0);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", "8");
        row.addProperty("item_id", "2");
        row.addProperty("item_type", "ebook");
        server.store.carts.add(row);
        openLink("8", "promo/ASHA10");
        CartActivity c = openCart();
        // The promo link prefills the code field, and the test then taps apply and waits for the
        // total to change.
        assertEquals("ASHA10", text(c, R.id.cart_edit_promo_code));
        c.findViewById(R.id.cart_b_promo_apply).performClick();
        waitFor(() -> text(c, R.id.book_cart_txt_total_payment).equals("₹126.00"));
    }

    @Test
    public void emptyPromoCodeIsRefused() {
        login("7", 0);
        AffiliatePromoActivity a = Robolectric.buildActivity(AffiliatePromoActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.affiliate_promo_edit_discount)).setText("10");
        a.findViewById(R.id.affiliate_promo_b_update_promo).performClick();
        // The empty code is refused on the screen as a field error, checked with no wait, and the
        // server's record gains no promo_code.
        assertEquals("Enter Promo Code", ((EditText) a.findViewById(R.id.affiliate_promo_edit_promo_code)).getError().toString());
        assertFalse(server.store.users.get("7").has("promo_code"));
    }

    @Test
    public void bankDetailsRoundTrip() {
        login("7", 0);
        BankDetailActivity a = Robolectric.buildActivity(BankDetailActivity.class).setup().get();
        int[] ids = {R.id.bank_detail_edit_bank_name, R.id.bank_detail_edit_holder_name, R.id.bank_detail_edit_holder_number,
                R.id.bank_detail_edit_bank_branch, R.id.bank_detail_edit_ifsc_code};
        String[] values = {"State Bank", "Asha Rao", "123456789", "Pune", "SBIN0001"};
        // ids and values are parallel arrays: each field gets the value at the same index, and the
        // reopened screen is checked the same way.
        for (int i = 0; i < ids.length; i++) ((EditText) a.findViewById(ids[i])).setText(values[i]);
        a.findViewById(R.id.bank_detail_fab_update).performClick();
        waitFor(() -> server.store.users.get("7").has("bank_name"));

        BankDetailActivity b = Robolectric.buildActivity(BankDetailActivity.class).setup().get();
        // The IFSC code is the last field in ids, so once it is filled the stored details have
        // loaded.
        waitFor(() -> !text(b, R.id.bank_detail_edit_ifsc_code).isEmpty());
        for (int i = 0; i < ids.length; i++) assertEquals(values[i], text(b, ids[i]));
    }

    /** Opens the request dialog, submits amount and returns the dialog. */
    private static Dialog request(WithdrawalRequestActivity a, String amount) {
        // Tapping the send text opens the request dialog; the amount is typed and submitted there,
        // and the same dialog is returned so its error can be read.
        a.findViewById(R.id.withdrawal_request_txt_send_request).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.withdrawal_request_edit_request_amount)).setText(amount);
        d.findViewById(R.id.withdrawal_request_b_submit).performClick();
        return d;
    }

    private static String error(Dialog d) {
        CharSequence e = ((EditText) d.findViewById(R.id.withdrawal_request_edit_request_amount)).getError();
        // No error gives an empty string, so callers can wait for the error to become non-empty.
        return e == null ? "" : e.toString();
    }

    @Test
    public void withdrawalRequestIsListedAndDebitsTheWallet() {
        login("7", 500);
        WithdrawalRequestActivity a = Robolectric.buildActivity(WithdrawalRequestActivity.class).setup().get();
        waitFor(() -> text(a, R.id.withdrawal_request_txt_wallet_balance).equals("Rs.500/-"));
        request(a, "200");
        waitFor(() -> rows(a, R.id.withdrawal_request_recycler_view) == 1);
        // The new request is listed, and the balance drops from 500 by the 200 requested to 300.
        waitFor(() -> text(a, R.id.withdrawal_request_txt_wallet_balance).equals("Rs.300/-"));
        assertEquals("Pending", rowText(a, R.id.withdrawal_request_recycler_view, 0, R.id.row_withdrawal_request_txt_status));
        assertEquals("Request: Rs.200/-", rowText(a, R.id.withdrawal_request_recycler_view, 0, R.id.row_withdrawal_request_txt_amount));
    }

    @Test
    public void withdrawalBelowMinimumOrAboveBalanceIsRefused() {
        login("7", 500);
        WithdrawalRequestActivity a = Robolectric.buildActivity(WithdrawalRequestActivity.class).setup().get();
        waitFor(() -> text(a, R.id.withdrawal_request_txt_wallet_balance).equals("Rs.500/-"));
        // 50 is below the minimum of 100 and 600 is above the balance of 500, and each is refused
        // with its own message.
        Dialog low = request(a, "50");
        waitFor(() -> !error(low).isEmpty());
        assertEquals("Minimum withdrawal amount is Rs.100/-", error(low));
        Dialog high = request(a, "600");
        waitFor(() -> !error(high).isEmpty());
        assertEquals("Insufficient wallet balance", error(high));
        // Neither refusal changes the stored wallet or writes a ledger entry.
        assertEquals(500, server.store.users.get("7").get("wallet_balance").getAsInt());
        assertTrue(server.store.ledger.isEmpty());
    }
}
