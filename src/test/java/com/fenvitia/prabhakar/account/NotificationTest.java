/*
 * Drives the notification screen against the test server as user 2. The first load fills the list
 * with ten rows, the first titled "Welcome". Scrolling the outer scroll view to its bottom then
 * makes the screen load the next page, which grows the list to thirteen rows. After that second
 * load, both progress indicators must be hidden again.
 */
package com.fenvitia.prabhakar.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.ServerTest;
import com.fenvitia.prabhakar.activity.NotificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NotificationTest extends ServerTest {

    @Test
    public void listsNotificationsAndLoadsTheNextPage() {
        login("2", 0);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.notification_recycler_view);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getItemCount());
        // Runs the queued main-thread work so the list lays out its rows; without it the view
        // holder for position 0 may not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Welcome", ((TextView) first.itemView.findViewById(R.id.row_notification_tvTitle)).getText().toString());

        NestedScrollView scroll = screen.findViewById(R.id.notification_scroll_view);
        // A y far past the content is clamped to the bottom, and reaching the bottom is what the
        // wait for thirteen rows depends on.
        scroll.scrollTo(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertEquals(View.GONE, screen.findViewById(R.id.notification_progress_bar).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.notification_progressBar).getVisibility());
    }
}
