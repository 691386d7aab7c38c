package com.fenvitia.prabhakar.affiliate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import com.fenvitia.prabhakar.activity.TransactionHistoryActivity;
import com.fenvitia.prabhakar.activity.WithdrawalRequestActivity;
import com.fenvitia.prabhakar.util.AppController;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class AffiliateTest extends ServerTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int rows(Activity a, int id) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    /** The text of a row's view, laid out by the list. */
    private static String rowText(Activity a, int list, int row, int id) {
        RecyclerView rv = a.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Posts the form fields (name, value, ...) to the stand-in as the app's screens do. */
    private JsonObject post(String script, String... kv) throws Exception {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            b.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/admin/app/" + script).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(b.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void dashboardShowsReferralLinkAndBalance() {
        login("7", 250);
        AffiliateActivity a = Robolectric.buildActivity(AffiliateActivity.class).setup().get();
        waitFor(() -> !text(a, R.id.affiliate_txt_wallet_balance).isEmpty());
        assertEquals(Constant.MAIN_AFFILIATE_URL + "REF7", text(a, R.id.affiliate_txt_main_affiliate_link));
        assertEquals("Rs.250/-", text(a, R.id.affiliate_txt_wallet_balance));
    }

    @Test
    public void commissionListsBooksThenDictionaries() {
        login("7", 0);
        Intent i = new Intent().putExtra(Constant.FROM, "book");
        AffiliateCommissionActivity a = Robolectric.buildActivity(AffiliateCommissionActivity.class, i).setup().get();
        waitFor(() -> rows(a, R.id.affiliate_commission_recycler_view) > 0);
        assertEquals(10, rows(a, R.id.affiliate_commission_recycler_view));
        assertEquals("Financial Accounting", rowText(a, R.id.affiliate_commission_recycler_view, 0, R.id.row_affiliate_commission_txt_item_name));
        a.findViewById(R.id.affiliate_commission_rdo_item_type_dictionary).performClick();
        waitFor(() -> rows(a, R.id.affiliate_commission_recycler_view) == 4);
        assertEquals("Junior English Dictionary", rowText(a, R.id.affiliate_commission_recycler_view, 0, R.id.row_affiliate_commission_txt_item_name));
    }

    @Test
    public void firstPageOfTheAffiliateListsSendsItsAction() {
        login("7", 0);
        List<String> bodies = new ArrayList<>();
        RequestQueue q = AppController.getInstance().getRequestQueue();
        RequestQueue.RequestEventListener l = (req, event) -> {
            try {
                if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) bodies.add(new String(req.getBody(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
        q.addRequestEventListener(l);
        Robolectric.buildActivity(AffiliateCommissionActivity.class, new Intent().putExtra(Constant.FROM, "dictionary")).setup();
        Robolectric.buildActivity(AffiliateTransactionActivity.class).setup();
        q.removeRequestEventListener(l);
        assertTrue(bodies.get(0), bodies.get(0).contains("action=GetDictionaryCommissionList"));
        assertTrue(bodies.get(1), bodies.get(1).contains("action=GetAffiliateTransactionBook"));
    }

    @Test
    public void orderWithReferralCodeCreditsTheAffiliate() throws Exception {
        JsonObject buyer = new JsonObject();
        buyer.addProperty("user_id", "8");
        buyer.addProperty("referral_code", "REF8");
        buyer.addProperty("wallet_balance", 500);
        server.store.users.put("8", buyer);
        JsonObject cart = new JsonObject();
        cart.addProperty("user_id", "8");
        cart.addProperty("item_id", "2");
        cart.addProperty("item_type", "ebook");
        cart.addProperty("quantity", 1);
        server.store.carts.add(cart);
        login("7", 20);
        JsonObject r = post("print-book-order.php", "action", "OrderPaid", "user_id", "8", "item_type", "ebook", "payment_method", "wallet",
                "is_wallet_used", "true", "used_balance", "140", "referred_by", "REF7");
        assertEquals(r.toString(), "success", r.get("status").getAsString());

        AffiliateTransactionActivity t = Robolectric.buildActivity(AffiliateTransactionActivity.class).setup().get();
        waitFor(() -> rows(t, R.id.affiliate_transaction_recycler_view) > 0);
        assertEquals(1, rows(t, R.id.affiliate_transaction_recycler_view));
        assertEquals("Business Economics", rowText(t, R.id.affiliate_transaction_recycler_view, 0, R.id.row_affiliate_transaction_txt_item_name));
        assertEquals("14/-", rowText(t, R.id.affiliate_transaction_recycler_view, 0, R.id.row_affiliate_transaction_txt_amount));

        TransactionHistoryActivity h = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        waitFor(() -> rows(h, R.id.transaction_history_recycler_view) > 0);
        assertEquals("credit", rowText(h, R.id.transaction_history_recycler_view, 0, R.id.row_transaction_history_txt_status));
        assertEquals("Opening Balance: 20/-", rowText(h, R.id.transaction_history_recycler_view, 0, R.id.row_transaction_history_txt_opening_balance));
        assertEquals("Closing Balance: 34/-", rowText(h, R.id.transaction_history_recycler_view, 0, R.id.row_transaction_history_txt_closing_balance));
    }

    @Test
    public void promoCodeIsSavedShownAgainAndAcceptedByTheCart() throws Exception {
        login("7", 0);
        String expiry = LocalDate.now().plusDays(30).toString();
        AffiliatePromoActivity a = Robolectric.buildActivity(AffiliatePromoActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.affiliate_promo_edit_promo_code)).setText("ASHA10");
        ((EditText) a.findViewById(R.id.affiliate_promo_edit_discount)).setText("10");
        ((EditText) a.findViewById(R.id.affiliate_promo_edit_promo_expire)).setText(expiry);
        a.findViewById(R.id.affiliate_promo_b_update_promo).performClick();
        waitFor(() -> server.store.users.get("7").has("promo_code"));

        AffiliatePromoActivity b = Robolectric.buildActivity(AffiliatePromoActivity.class).setup().get();
        waitFor(() -> !text(b, R.id.affiliate_promo_edit_promo_code).isEmpty());
        assertEquals("ASHA10|10|" + expiry, text(b, R.id.affiliate_promo_edit_promo_code) + "|"
                + text(b, R.id.affiliate_promo_edit_discount) + "|" + text(b, R.id.affiliate_promo_edit_promo_expire));

        JsonObject r = post("cart-book-list.php", "action", "ValidatePromoCode", "user_id", "8", "promo_code", "asha10", "total", "200");
        assertEquals(r.toString(), "success", r.get("status").getAsString());
        assertEquals(180, r.get("discounted_amount").getAsInt());
    }

    @Test
    public void emptyPromoCodeIsRefused() {
        login("7", 0);
        AffiliatePromoActivity a = Robolectric.buildActivity(AffiliatePromoActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.affiliate_promo_edit_discount)).setText("10");
        a.findViewById(R.id.affiliate_promo_b_update_promo).performClick();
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
        for (int i = 0; i < ids.length; i++) ((EditText) a.findViewById(ids[i])).setText(values[i]);
        a.findViewById(R.id.bank_detail_fab_update).performClick();
        waitFor(() -> server.store.users.get("7").has("bank_name"));

        BankDetailActivity b = Robolectric.buildActivity(BankDetailActivity.class).setup().get();
        waitFor(() -> !text(b, R.id.bank_detail_edit_ifsc_code).isEmpty());
        for (int i = 0; i < ids.length; i++) assertEquals(values[i], text(b, ids[i]));
    }

    /** Opens the request dialog, submits amount and returns the dialog. */
    private static Dialog request(WithdrawalRequestActivity a, String amount) {
        a.findViewById(R.id.withdrawal_request_txt_send_request).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.withdrawal_request_edit_request_amount)).setText(amount);
        d.findViewById(R.id.withdrawal_request_b_submit).performClick();
        return d;
    }

    private static String error(Dialog d) {
        CharSequence e = ((EditText) d.findViewById(R.id.withdrawal_request_edit_request_amount)).getError();
        return e == null ? "" : e.toString();
    }

    @Test
    public void withdrawalRequestIsListedAndDebitsTheWallet() {
        login("7", 500);
        WithdrawalRequestActivity a = Robolectric.buildActivity(WithdrawalRequestActivity.class).setup().get();
        waitFor(() -> text(a, R.id.withdrawal_request_txt_wallet_balance).equals("Rs.500/-"));
        request(a, "200");
        waitFor(() -> rows(a, R.id.withdrawal_request_recycler_view) == 1);
        waitFor(() -> text(a, R.id.withdrawal_request_txt_wallet_balance).equals("Rs.300/-"));
        assertEquals("Pending", rowText(a, R.id.withdrawal_request_recycler_view, 0, R.id.row_withdrawal_request_txt_status));
        assertEquals("Request: Rs.200/-", rowText(a, R.id.withdrawal_request_recycler_view, 0, R.id.row_withdrawal_request_txt_amount));
    }

    @Test
    public void withdrawalBelowMinimumOrAboveBalanceIsRefused() {
        login("7", 500);
        WithdrawalRequestActivity a = Robolectric.buildActivity(WithdrawalRequestActivity.class).setup().get();
        waitFor(() -> text(a, R.id.withdrawal_request_txt_wallet_balance).equals("Rs.500/-"));
        Dialog low = request(a, "50");
        waitFor(() -> !error(low).isEmpty());
        assertEquals("Minimum withdrawal amount is Rs.100/-", error(low));
        Dialog high = request(a, "600");
        waitFor(() -> !error(high).isEmpty());
        assertEquals("Insufficient wallet balance", error(high));
        assertEquals(500, server.store.users.get("7").get("wallet_balance").getAsInt());
        assertTrue(server.store.ledger.isEmpty());
    }
}
