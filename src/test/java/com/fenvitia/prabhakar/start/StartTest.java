/*
 * Follows app start-up from the Splash screen: first launch through the intro pages to the main
 * screen, a later launch straight to the main screen, share links, an unreachable server with a
 * retry, a required update, a blocked user and a home screen whose lists come back empty. The
 * launch helper first drains earlier started intents and then waits until Splash either starts a
 * screen or shows a dialog. Each test changes the server's seeded data or state before launching.
 */
package com.fenvitia.prabhakar.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.ServerTest;
import com.fenvitia.prabhakar.activity.ContactUsActivity;
import com.fenvitia.prabhakar.activity.IntroActivity;
import com.fenvitia.prabhakar.activity.MainActivity;
import com.fenvitia.prabhakar.activity.Splash;
import com.fenvitia.prabhakar.fragment.Home;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

public class StartTest extends ServerTest {

    /** Launches Splash and waits for the screen it starts (or a dialog) once the settings have arrived. */
    private static Splash launch() {
        // The activity shadows below read the same started-activity queue, so a leftover intent
        // would end the wait and be taken as the splash's target.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drops the screens started before, such as MainActivity's permission request
        }
        Splash s = Robolectric.buildActivity(Splash.class).setup().get();
        // Either outcome ends the wait: a started screen on the normal path, or a dialog when
        // start-up is stopped.
        waitFor(() -> shadowOf(s).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null);
        return s;
    }

    /**
     * Returns -1 while the list has no adapter, so an unloaded list is not taken for an empty one.
     */
    private static int rowSize(Activity a, int id) {
        RecyclerView r = a.findViewById(id);
        return r.getAdapter() == null ? -1 : r.getAdapter().getItemCount();
    }

    @Test
    public void firstLaunchGoesThroughIntroToHomeThenStraightToHome() {
        Intent next = shadowOf(launch()).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        // The first three clicks only turn intro pages; the fourth is the one that starts
        // MainActivity.
        for (int i = 0; i < 3; i++) intro.findViewById(R.id.btn_next).performClick();
        assertNull(shadowOf(intro).peekNextStartedActivity());
        intro.findViewById(R.id.btn_next).performClick();
        Intent toMain = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Waits until Home is the shown fragment and the university and first-year lists are
        // filled, then checks each home list's size and the drawer menu's 18 items.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof Home
                && rowSize(main, R.id.home_portrait_recyclerView_university) > 0 && rowSize(main, R.id.home_portrait_recyclerView_first_year) > 0);
        assertEquals(2, rowSize(main, R.id.home_portrait_recyclerView_university));
        assertEquals(2, rowSize(main, R.id.home_portrait_recyclerView_dictionary_course));
        assertEquals(2, rowSize(main, R.id.home_sectionView));
        assertEquals(10, rowSize(main, R.id.home_portrait_recyclerView_first_year));
        assertEquals(5, rowSize(main, R.id.home_portrait_recyclerView_audio_book));
        assertEquals(18, main.<NavigationView>findViewById(R.id.nav_view).getMenu().size());

        // A second launch skips the intro, goes straight to MainActivity and finishes Splash.
        Splash again = launch();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void shareLinkWithoutReferralCodeOpensTheItem() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.publisher.example/item/book/2"));
        Splash s = Robolectric.buildActivity(Splash.class, link).setup().get();
        waitFor(() -> shadowOf(s).peekNextStartedActivity() != null);
        Intent next = shadowOf(s).getNextStartedActivity();
        // The link's path item/book/2 becomes FROM "Book" and ID "2" on the started screen.
        assertEquals("Book/2", next.getStringExtra(Constant.FROM) + "/" + next.getStringExtra(Constant.ID));
    }

    @Test
    public void unreachableServerOffersRetryThatGoesOn() {
        // The port is kept so the server can be restarted at the same address after Splash fails
        // to reach it and offers a retry action.
        int port = server.port();
        server.stop();
        Splash s = Robolectric.buildActivity(Splash.class).setup().get();
        waitFor(() -> s.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        server = StubServer.start(port);
        s.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        waitFor(() -> shadowOf(s).peekNextStartedActivity() != null);
    }

    @Test
    public void oldVersionGetsTheUpdateDialogAndStops() {
        // Raising min_app_version to 99 makes the app's own version too old: the update dialog
        // appears, no screen starts, and skipping finishes Splash.
        server.store.seed("settings").getAsJsonObject().addProperty("min_app_version", 99);
        Splash s = launch();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("New version available", ((TextView) d.findViewById(R.id.dialog_confirm_txt_title)).getText().toString());
        assertNull(shadowOf(s).peekNextStartedActivity());
        d.findViewById(R.id.dialog_confirm_txt_skip).performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void blockedUserIsSentToContactUs() {
        // A user whose verify field is "blocked" gets the deactivation dialog, and its OK button
        // opens the contact screen.
        server.store.user(login("7", 0)).addProperty("verify", "blocked");
        Splash s = launch();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Account De-Activate", ((TextView) d.findViewById(R.id.dialog_notify_txt_title)).getText().toString());
        assertNull(shadowOf(s).peekNextStartedActivity());
        d.findViewById(R.id.dialog_notify_b_ok).performClick();
        assertEquals(ContactUsActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedHomeListShowsTheMessageAndKeepsHome() {
        // Both seeded lists are emptied in place by removing element 0 until none remain.
        for (String seed : new String[]{"courses", "sections"}) {
            JsonArray a = server.store.list(seed);
            while (a.size() > 0) a.remove(0);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first-year list is still filled, which shows Home loads its other lists even when
        // courses and sections are empty.
        waitFor(() -> rowSize(main, R.id.home_sectionView) == 0 && rowSize(main, R.id.home_portrait_recyclerView_first_year) > 0);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("No data found", ((TextView) d.findViewById(R.id.dialog_notify_lbl_message)).getText().toString());
        assertEquals(0, rowSize(main, R.id.home_portrait_recyclerView_university));
        // Home stays the resumed fragment behind the "No data found" dialog.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).isResumed());
    }
}
