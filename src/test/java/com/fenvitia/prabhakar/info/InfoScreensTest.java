/*
 * Checks the information screens against the test server: about-us content, the contact form's
 * send and validation paths, the FAQ row toggle, the privacy page for a policy type with and
 * without text, and the quiz result percentage. Dialogs shown by a screen are reached through
 * ShadowDialog.getLatestDialog, and server effects are read from server.store.enquiries. The
 * privacy helper launches with a type extra and waits for loading to end before returning.
 */
package com.fenvitia.prabhakar.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.ServerTest;
import com.fenvitia.prabhakar.activity.AboutUsActivity;
import com.fenvitia.prabhakar.activity.CompleteActivity;
import com.fenvitia.prabhakar.activity.ContactUsActivity;
import com.fenvitia.prabhakar.activity.FaqActivity;
import com.fenvitia.prabhakar.activity.PrivacyPolicyActivity;
import com.fenvitia.prabhakar.util.Utils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class InfoScreensTest extends ServerTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutUsShowsTheServersInfo() {
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The version text stays empty until the server's reply is shown, so it serves as the load
        // signal.
        waitFor(() -> !text(a, R.id.about_us_txt_version).isEmpty());
        assertEquals("1.0", text(a, R.id.about_us_txt_version));
        assertEquals("contact@publisher.example", text(a, R.id.about_us_txt_email));
        // getLastLoadDataWithBaseURL holds the arguments of the WebView's most recent
        // loadDataWithBaseURL call; data is the HTML passed in.
        String html = shadowOf((WebView) a.findViewById(R.id.about_us_web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Bookshelf brings university text books"));
    }

    @Test
    public void contactFormSendsTheEnquiry() {
        login("7", 0);
        ContactUsActivity a = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // The name field is prefilled from the user logged in as 7.
        assertEquals("Reader 7", a.edtName.getText().toString());
        a.edtMessage.setText("Is the atlas in stock?");
        a.findViewById(R.id.contact_us_fab_submit).performClick();
        waitFor(() -> !server.store.enquiries.isEmpty() && ShadowDialog.getLatestDialog() != null
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        JsonObject e = server.store.enquiries.get(0);
        // The five sent fields are joined with | so one assertion checks them all; the course is
        // sent as "-".
        assertEquals("7|Reader 7|987650007|-|Is the atlas in stock?", e.get("user_id").getAsString() + "|" + e.get("name").getAsString()
                + "|" + e.get("mobile").getAsString() + "|" + e.get("course").getAsString() + "|" + e.get("message").getAsString());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) d.findViewById(R.id.dialog_notify_txt_message)).getText().toString().startsWith("Thank you"));
    }

    @Test
    public void contactFormRefusesAnEmptyField() {
        ContactUsActivity a = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        a.edtName.setText("Asha");
        a.edtPhone.setText("");
        a.edtMessage.setText("Hello");
        a.findViewById(R.id.contact_us_fab_submit).performClick();
        // Idling the main looper runs any posted work; validation stops at the empty phone, so no
        // error is set on the filled name, no dialog appears and nothing reaches the server.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Phone Required", a.edtPhone.getError().toString());
        assertNull(a.edtName.getError());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(server.store.enquiries.isEmpty());
    }

    @Test
    public void faqTapShowsAndHidesTheAnswer() {
        FaqActivity a = Robolectric.buildActivity(FaqActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.faq_recycler_view);
        // A view holder for position 0 exists only after the list has been laid out.
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        View answer = row.findViewById(R.id.row_faq_lyt_expand);
        assertEquals("How do I buy an e-book?", ((TextView) row.findViewById(R.id.row_faq_txt_question)).getText().toString());
        assertEquals(View.GONE, answer.getVisibility());
        row.findViewById(R.id.row_faq_b_toggle).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        row.findViewById(R.id.row_faq_b_hide).performClick();
        assertEquals(View.GONE, answer.getVisibility());
    }

    private PrivacyPolicyActivity privacy(String type) {
        Intent i = new Intent().putExtra("type", type);
        PrivacyPolicyActivity a = Robolectric.buildActivity(PrivacyPolicyActivity.class, i).setup().get();
        // The progress bar is hidden once loading ends, whether or not text was found for the
        // type.
        waitFor(() -> a.findViewById(R.id.policy_progress_bar).getVisibility() == View.GONE);
        return a;
    }

    @Test
    public void privacyShowsThePolicyOfTheType() {
        PrivacyPolicyActivity a = privacy("privacy");
        String html = shadowOf((WebView) a.findViewById(R.id.policy_web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("We keep your name, e-mail"));
        assertEquals(View.GONE, a.findViewById(R.id.policy_txt_not_found).getVisibility());
    }

    @Test
    public void privacyWithNoTextForTheTypeShowsNotFound() {
        PrivacyPolicyActivity a = privacy("refund");
        assertEquals(View.VISIBLE, a.findViewById(R.id.policy_txt_not_found).getVisibility());
        // A null last load shows the WebView was never given any HTML.
        assertNull(shadowOf((WebView) a.findViewById(R.id.policy_web_view)).getLastLoadDataWithBaseURL());
    }

    @Test
    public void quizResultShowsThePercentageFromTheCounters() {
        // The result screen reads these static counters: 6 correct of 8 gives 6 / 8 * 100 = 75.0.
        Utils.TotalQuestion = 8;
        Utils.CoreectQuetion = 6;
        Utils.WrongQuation = 2;
        CompleteActivity a = Robolectric.buildActivity(CompleteActivity.class, new Intent().putExtra("model_id", "3")).setup().get();
        assertEquals("75.0", text(a, R.id.tvTtlScore));
        assertEquals("6|2", text(a, R.id.right) + "|" + text(a, R.id.wrong));
    }
}
