package com.fenvitia.prabhakar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;

import com.fenvitia.prabhakar.util.Session;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Base of the tests that run screens: a fresh stand-in server for each test, with the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // FileProvider keeps the folders of the first test that used it; each test has new ones.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        server = StubServer.start(0);
        System.setProperty("server.url", server.url());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty("server.url");
        // AppCompat keeps this test's activities, never destroyed here, and would recreate them at the night
        // mode the next test's start sets.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    /** Puts a user into the stand-in's state and logs them in on this device, as a login would; returns the id. */
    protected String login(String userId, int walletBalance) {
        JsonObject u = new JsonObject();
        u.addProperty("user_id", userId);
        u.addProperty("user_name", "Reader " + userId);
        u.addProperty("email", "reader" + userId + "@example.com");
        u.addProperty("mobile", "98765000" + userId);
        u.addProperty("user_image", "");
        u.addProperty("university", "");
        u.addProperty("referral_code", "REF" + userId);
        u.addProperty("device_id", "");
        u.addProperty("wallet_balance", walletBalance);
        server.store.users.put(userId, u);
        Session.saveUserDetail(RuntimeEnvironment.getApplication(), userId, "Reader " + userId, "",
                "reader" + userId + "@example.com", "98765000" + userId, "", "REF" + userId);
        return userId;
    }

    /**
     * The folder the invoices are written to, with the permissions their screens ask for granted. Robolectric
     * keeps the public folders apart from the external storage root that FileProvider shares from; a device
     * has them under it.
     */
    protected static File invoiceFolder() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        return downloads;
    }

    /** Runs the main looper (and its clock) until the condition holds: Volley answers arrive on it. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
