/*
 * Covers the profile screens for a logged-in user against the test server: the theme sheet, the
 * update-profile form with a photo from the gallery or the camera, and the delivery address form.
 * Each round-trip test types values, taps save and waits until the values reach the session or the
 * server store. It then builds a fresh screen and checks that it shows the saved values. Photo
 * tests go through choosePhoto and then hand the screen a result as the picker or camera app
 * would. The night mode is reset after each test because it is set for the whole process.
 */
package com.fenvitia.prabhakar.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.ServerTest;
import com.fenvitia.prabhakar.activity.DeliveryAddressActivity;
import com.fenvitia.prabhakar.activity.MyProfileActivity;
import com.fenvitia.prabhakar.activity.Splash;
import com.fenvitia.prabhakar.activity.UpdateProfileActivity;
import com.fenvitia.prabhakar.util.Session;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public class ProfileTest extends ServerTest {
    /**
     * The application whose session, content resolver and permissions the tests read and set.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetNightMode() {
        // setDefaultNightMode is static, so a test that switches to dark would otherwise leave
        // later tests in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Reads the current text of an EditText; it throws a ClassCastException if the id names
     * another kind of view.
     */
    private static String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Taps the photo button and the dialog's item (0 camera, 1 gallery); returns the chooser started for a result. */
    private ShadowActivity.IntentForResult choosePhoto(UpdateProfileActivity screen, int item) {
        // as on a device, the public Pictures folder lies in external storage
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // Granting these up front keeps a permission prompt from getting in before the source
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS);
        // The button opens an AlertDialog, and clicking its list item with a null view starts the
        // chooser, which the shadow records rather than opens.
        screen.findViewById(R.id.update_profile_fab_user_image).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    @Test
    public void themeSheetSavesAndAppliesTheChoice() {
        login("3", 0);
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        profile.findViewById(R.id.my_profile_lyt_change_theme).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.bottom_sheet_theme_rdo_dark).performClick();
        sheet.findViewById(R.id.bottom_sheet_theme_txt_change).performClick();
        // The change button is what applies the choice: after it, the session holds "Dark" and the
        // default night mode is MODE_NIGHT_YES.
        assertEquals("Dark", Session.getCurrentTheme(app));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void savedDarkThemeDrawsInNightModeAtTheNextStart() {
        Session.setCurrentTheme("Dark", app);
        // Runs the application's onCreate again, as at a fresh start, so it reads the saved theme
        // before any activity is built.
        app.onCreate();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Masking uiMode keeps only the night bits, so the check ignores the other mode flags.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                splash.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void updateProfileRoundTripsWithPhoto() throws Exception {
        login("4", 0);
        UpdateProfileActivity screen = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        // The form is ready once the server's name for user 4 has filled in; text typed earlier
        // could be replaced by that load.
        waitFor(() -> text(screen, R.id.update_profile_edit_user_name).equals("Reader 4"));
        type(screen, R.id.update_profile_edit_user_name, "Asha Rao");
        type(screen, R.id.update_profile_edit_email, "asha@example.com");

        // a photo from the gallery
        ShadowActivity.IntentForResult pick = choosePhoto(screen, 1);
        // The started intent is a chooser, and the gallery pick intent travels inside it as
        // EXTRA_INTENT; it must target the external images collection.
        Intent picker = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picker.getData());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a 40 by 30 bitmap as PNG so the content resolver has real image bytes to return
        // for the photo uri.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Delivers RESULT_OK with the photo uri to the screen as the gallery would, so the screen
        // takes the image in before the save.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));

        screen.findViewById(R.id.update_profile_fab_update).performClick();
        // The session's name changes to the new one once the save has been answered, so this wait
        // marks the save as done.
        waitFor(() -> Session.getUserData("name", app).equals("Asha Rao"));
        JsonObject user = server.store.user("4");
        assertEquals("Asha Rao", user.get("user_name").getAsString());
        assertEquals("asha@example.com", Session.getUserData("email", app));
        String image = Session.getUserData("user_image", app);
        assertEquals(user.get("user_image").getAsString(), image);
        // The server stores the photo under a relative path starting "profile/", and the session
        // keeps that same path.
        assertTrue(image.startsWith("profile/"));
        // Resolving the path in the upload folder shows that the image bytes reached the server,
        // not only its name.
        assertTrue(Files.size(server.store.uploads().resolve(image)) > 0);

        // A new screen has to load the saved values itself, which closes the round trip.
        UpdateProfileActivity again = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        waitFor(() -> text(again, R.id.update_profile_edit_email).equals("asha@example.com"));
        assertEquals("Asha Rao", text(again, R.id.update_profile_edit_user_name));
    }

    @Test
    public void deliveryAddressRoundTrips() {
        login("6", 0);
        DeliveryAddressActivity screen = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        View progress = screen.findViewById(R.id.delivery_address_lyt_progress_bar);
        // The progress layout hides once the stored address has loaded, so typing starts on a
        // settled form.
        waitFor(() -> progress.getVisibility() == View.GONE);
        type(screen, R.id.delivery_address_edit_address, "12 Lake Road");
        type(screen, R.id.delivery_address_edit_landmark, "Near the library");
        type(screen, R.id.delivery_address_edit_area, "Kothrud");
        type(screen, R.id.delivery_address_edit_city, "Pune");
        type(screen, R.id.delivery_address_edit_state, "Maharashtra");
        type(screen, R.id.delivery_address_edit_pincode, "411038");
        screen.findViewById(R.id.delivery_address_fab_update).performClick();
        // Waiting on the session's pincode ties the checks that follow to the save having reached
        // the session.
        waitFor(() -> Session.getUserData("pincode", app).equals("411038"));
        assertEquals("Pune", Session.getUserData("city", app));

        DeliveryAddressActivity again = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        waitFor(() -> text(again, R.id.delivery_address_edit_city).equals("Pune"));
        assertEquals("12 Lake Road", text(again, R.id.delivery_address_edit_address));
        assertEquals("Near the library", text(again, R.id.delivery_address_edit_landmark));
        assertEquals("Maharashtra", text(again, R.id.delivery_address_edit_state));
    }

    @Test
    public void deliveryAddressTellsWhenTheServerIsDown() {
        login("6", 0);
        // Stopping the server before the screen is built makes its first address request fail.
        server.stop();
        DeliveryAddressActivity screen = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        waitFor(() -> screen.findViewById(R.id.delivery_address_lyt_progress_bar).getVisibility() == View.GONE);
        // The snackbar's text view comes from the material library, so its id is taken from that
        // package's R.
        TextView message = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Failed to Connect Server, Please Re-Try", message.getText().toString());
    }

    @Test
    public void deliveryAddressSavedAfterLeavingShowsNoDialogOnTheClosedScreen() {
        login("6", 0);
        DeliveryAddressActivity screen = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        waitFor(() -> screen.findViewById(R.id.delivery_address_lyt_progress_bar).getVisibility() == View.GONE);
        // Every address field except the pincode gets the same value; only the pincode and the
        // finish state are checked afterward.
        for (int id : new int[]{R.id.delivery_address_edit_address, R.id.delivery_address_edit_landmark, R.id.delivery_address_edit_area,
                R.id.delivery_address_edit_city, R.id.delivery_address_edit_state}) type(screen, id, "Pune");
        type(screen, R.id.delivery_address_edit_pincode, "411038");
        screen.findViewById(R.id.delivery_address_fab_update).performClick();
        // the user leaves and comes back before the answer: the screen finishes and starts anew
        screen.onRestart();
        waitFor(() -> Session.getUserData("pincode", app).equals("411038"));
        assertTrue(screen.isFinishing());
        // The save still completes, but because the screen is finishing it must not show a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cameraPhotoComesThroughTheFileProvider() throws Exception {
        login("8", 0);
        UpdateProfileActivity screen = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        waitFor(() -> text(screen, R.id.update_profile_edit_user_name).equals("Reader 8"));
        ShadowActivity.IntentForResult shot = choosePhoto(screen, 0);
        // The camera intent also arrives inside the chooser's EXTRA_INTENT, and it names its
        // output file through EXTRA_OUTPUT.
        Uri out = ((Intent) shot.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The authority shows that the uri is served by the app's FileProvider rather than being a
        // plain file uri.
        assertEquals("com.fenvitia.prabhakar.provider", out.getAuthority());
        // the camera app writes the photo where the uri points: the app's folder in the public Pictures
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), Constant.main_folder);
        // The file is named by the uri's last path segment and placed in the app's folder under
        // the public Pictures directory.
        try (OutputStream os = new FileOutputStream(new File(dir, out.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        // A camera result carries no data intent, so the screen has to read the photo from the
        // file it asked the camera to write.
        shadowOf(screen).receiveResult(shot.intent, Activity.RESULT_OK, null);
        screen.findViewById(R.id.update_profile_fab_update).performClick();
        waitFor(() -> Session.getUserData("user_image", app).startsWith("profile/"));
        // The upload path kept in the session resolves to a non-empty file in the server's upload
        // folder.
        assertTrue(Files.size(server.store.uploads().resolve(Session.getUserData("user_image", app))) > 0);
    }
}
