/*
 * Unit checks of helpers in Utils, Tools and AppController under the Robolectric runner, without
 * the shared test server: parsing a JSON book list, formatting server dates, drawing the cart
 * counter badge, and redirecting requests through the server.url system property. The last test
 * starts its own local HTTP server and clears the property afterwards.
 */
package com.fenvitia.prabhakar.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.BookData;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void getBookListFillsBooks() throws Exception {
        // The second book has only book_id, so its other fields come back empty rather than
        // failing the parse.
        ArrayList<BookData> list = Utils.GetBookList(new JSONArray("[{\"book_id\":\"7\",\"book_name\":\"Atlas\","
                + "\"book_image\":\"a.png\",\"kindle_price\":\"120\",\"rate_avg\":\"4.5\"},{\"book_id\":\"8\"}]"));
        assertEquals(2, list.size());
        BookData b = list.get(0);
        assertEquals("7|Atlas|a.png|120|4.5", b.getBookId() + "|" + b.getBookName() + "|" + b.getBookImage()
                + "|" + b.getKindle_price() + "|" + b.getRate_Avg());
        assertEquals("8|", list.get(1).getBookId() + "|" + list.get(1).getBookName());
    }

    @Test
    public void formatDate1ShowsServerDates() {
        // The US locale fixes the month abbreviation as "Mar"; input that is not a server date is
        // returned unchanged.
        Locale.setDefault(Locale.US);
        assertEquals("05/Mar/2024", Tools.formatDate1("2024-03-05 10:20:30"));
        assertEquals("soon", Tools.formatDate1("soon"));
    }

    private static Bitmap counter(int count) {
        return ((BitmapDrawable) Utils.buildCounterDrawable(count, R.drawable.ic_cart, RuntimeEnvironment.getApplication())).getBitmap();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void counterDrawableShowsCountAndHidesZero() {
        // A count of 0 must draw exactly the plain cart icon at the same size, while 3 and 8 must
        // each draw something different.
        Bitmap zero = counter(0), icon = Bitmap.createBitmap(zero.getWidth(), zero.getHeight(), Bitmap.Config.ARGB_8888);
        Drawable cart = RuntimeEnvironment.getApplication().getDrawable(R.drawable.ic_cart);
        cart.setBounds(0, 0, zero.getWidth(), zero.getHeight());
        cart.draw(new Canvas(icon));
        assertTrue(zero.sameAs(icon));
        assertFalse(counter(3).sameAs(zero));
        assertFalse(counter(3).sameAs(counter(8)));
    }

    @Test
    public void requestsGoToServerUrl() throws Exception {
        String url = "https://www.publisher.example/admin/app/action.php?id=5";
        // Without the server.url property the URL is left as it is.
        assertEquals(url, AppController.rewriteUrl(url));
        // Port 0 lets the system pick a free port; the handler records the request path and query
        // and replies 200 with no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        LinkedBlockingQueue<String> seen = new LinkedBlockingQueue<>();
        server.createContext("/", x -> {
            seen.add(x.getRequestURI().toString());
            x.sendResponseHeaders(200, -1);
            x.close();
        });
        server.start();
        // With the property set, the request must reach the local server with its path and query
        // kept; poll gives up after 10 seconds and returns null, failing the assertion.
        System.setProperty("server.url", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            AppController.getInstance().addToRequestQueue(new StringRequest(url, r -> { }, e -> { }));
            assertEquals("/admin/app/action.php?id=5", seen.poll(10, TimeUnit.SECONDS));
        } finally {
            System.clearProperty("server.url");
            server.stop(0);
        }
    }
}
