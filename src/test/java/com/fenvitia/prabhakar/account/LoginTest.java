package com.fenvitia.prabhakar.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.ServerTest;
import com.fenvitia.prabhakar.activity.LoginActivity;
import com.fenvitia.prabhakar.activity.MainActivity;
import com.fenvitia.prabhakar.activity.MyProfileActivity;
import com.fenvitia.prabhakar.activity.Splash;
import com.fenvitia.prabhakar.util.DeviceUuidFactory;
import com.fenvitia.prabhakar.util.Session;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginTest extends ServerTest {
    /**
     * The same application is passed to Session and DeviceUuidFactory, so reads and writes share
     * its preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Logs in through LoginActivity with the mobile number; returns the screen. */
    private LoginActivity loginWith(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtMobile)).setText(mobile);
        // The click only sends the request; callers wait for the screen to finish before they
        // check anything.
        login.findViewById(R.id.login_txt_login).performClick();
        return login;
    }

    /** Starts Splash and waits until it opens the next screen. */
    private void restart() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Waiting for Splash to start its next screen lets its startup work finish first,
        // including the session check the device test depends on.
        waitFor(() -> shadowOf(splash).getNextStartedActivity() != null);
    }

    @Test
    public void loginThenProfileShowsUser() {
        LoginActivity login = loginWith("9812345678");
        // The login screen finishes only after a successful answer, so waiting on it means the
        // session is already saved.
        waitFor(login::isFinishing);
        assertTrue(Session.isLogin(app));
        JsonObject user = server.store.user(Session.getUserData("user_id", app));
        assertEquals("9812345678", user.get("mobile").getAsString());
        // The server keeps the device id sent at login. The device test below relies on this.
        assertEquals(new DeviceUuidFactory(app).getDeviceUuid(), user.get("device_id").getAsString());
        assertEquals(user.get("referral_code").getAsString(), Session.getUserData("referral_code", app));
        // Changing the stored user after login shows that the profile reads fresh data from the
        // server, not the saved session.
        user.addProperty("user_name", "Asha");
        user.addProperty("wallet_balance", 150);

        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        TextView name = profile.findViewById(R.id.my_profile_txt_user_name);
        // The name is empty until the profile's request is answered.
        waitFor(() -> name.getText().length() > 0);
        assertEquals("Asha", name.getText().toString());
        assertEquals("9812345678", ((TextView) profile.findViewById(R.id.my_profile_txt_mobile)).getText().toString());
        assertEquals("Rs.150/-", ((TextView) profile.findViewById(R.id.my_profile_txt_wallet_balance)).getText().toString());
    }

    @Test
    public void emptyMobileIsRefused() {
        // A number made only of spaces counts as empty.
        LoginActivity login = loginWith("  ");
        // idle runs only the tasks already queued on the main thread, which is enough for the
        // error on the field to appear.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((EditText) login.findViewById(R.id.edtMobile)).getError());
        assertFalse(login.isFinishing());
        // An empty user store shows that no login request reached the server.
        assertTrue(server.store.users.isEmpty());
        assertFalse(Session.isLogin(app));
    }

    @Test
    public void loginOnAnotherDeviceEndsSessionAtNextStart() {
        LoginActivity first = loginWith("9800000001");
        waitFor(first::isFinishing);
        String userId = Session.getUserData("user_id", app);
        restart();
        assertTrue(Session.isLogin(app));

        // The test treats the value in this preferences file as the device id that
        // DeviceUuidFactory reports. Changing it makes the next login look as if it came from
        // another device.
        SharedPreferences ids = app.getSharedPreferences("device_id.xml", 0);
        String mine = new DeviceUuidFactory(app).getDeviceUuid();
        ids.edit().putString("device_id", "another-device").commit();
        LoginActivity other = loginWith("9800000001");
        waitFor(other::isFinishing);
        // The same mobile number maps to the same user. That user's stored device id is now the
        // other device's.
        assertEquals(userId, Session.getUserData("user_id", app));
        assertEquals(1, server.store.users.size());
        // The original id is put back, so this device no longer matches the one the server holds.
        ids.edit().putString("device_id", mine).commit();

        // With the ids now different, Splash ends this device's session.
        restart();
        assertFalse(Session.isLogin(app));
    }

    @Test
    public void logoutClearsSessionAndReturnsToMain() {
        login("5", 0);
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        profile.findViewById(R.id.my_profile_lyt_logout).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Session.isLogin(app));
        // A cleared session reports "" for the user id.
        assertEquals("", Session.getUserData("user_id", app));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(profile.isFinishing());
    }
}
