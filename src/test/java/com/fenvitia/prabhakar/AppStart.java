package com.fenvitia.prabhakar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvitia.prabhakar.activity.IntroActivity;
import com.fenvitia.prabhakar.activity.MainActivity;
import com.fenvitia.prabhakar.activity.Splash;
import com.fenvitia.prabhakar.fragment.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * The program's start command, not a test (surefire's default includes skip this name): starts the
 * stand-in server, launches Splash under Robolectric with server.url pointing at it, follows the
 * screens it starts (pressing Next through the first-launch intro) until MainActivity shows Home,
 * then prints the texts on the screen and writes target/app-start.png.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class AppStart {

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("server.url", server.url());
        try {
            Activity a = Robolectric.buildActivity(Splash.class).setup().get();
            while (!(a instanceof MainActivity)) {
                Activity cur = a;
                if (cur instanceof IntroActivity) {
                    while (shadowOf(cur).peekNextStartedActivity() == null) cur.findViewById(R.id.btn_next).performClick();
                }
                ServerTest.waitFor(() -> shadowOf(cur).peekNextStartedActivity() != null);
                Intent next = shadowOf(cur).getNextStartedActivity();
                System.out.println(cur.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
                a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            MainActivity main = (MainActivity) a;
            ServerTest.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof Home
                    && filled(main, R.id.home_portrait_recyclerView_university) && filled(main, R.id.home_portrait_recyclerView_first_year));
            ServerTest.waitFor(settled(2000));
            View root = main.getWindow().getDecorView();
            print(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/app-start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to " + png.getAbsolutePath());
        } finally {
            server.stop();
            System.clearProperty("server.url");
        }
    }

    private static boolean filled(Activity a, int id) {
        RecyclerView r = a.findViewById(id);
        return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() > 0;
    }

    /** True once ms have passed (the main looper runs meanwhile, so late answers and images arrive). */
    private static java.util.function.BooleanSupplier settled(long ms) {
        long end = System.currentTimeMillis() + ms;
        return () -> System.currentTimeMillis() > end;
    }

    /** Prints the text of every shown TextView on the screen, in layout order. */
    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
