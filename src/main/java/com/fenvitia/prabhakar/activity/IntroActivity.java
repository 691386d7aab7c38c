/*
 * Shows four intro cards with a row of dots, then hands off to MainActivity. IMAGES, TITLES and
 * DESCRIPTIONS are read at the same page position, and TITLES.length sets the page count, the
 * number of dots and the last-page test. showPage redraws the dots and the button label for each
 * selected page. A button click either moves the pager forward or calls startMain, which forwards
 * the incoming extras and closes this screen.
 */
package com.fenvitia.prabhakar.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.databinding.ActivityIntroBinding;
import com.fenvitia.prabhakar.databinding.RowIntroCardWizardBinding;

/**
 * First-launch walkthrough started by Splash: intro cards in a ViewPager with one dot per card.
 * btn_next moves to the next card; on the last card it opens MainActivity with the FROM and ID
 * extras Splash passed on.
 */
public class IntroActivity extends AppCompatActivity {

    /**
     * These three arrays must stay the same length, because instantiateItem reads all of them at
     * one index and a shorter array would throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] IMAGES = {R.drawable.img_wizard_1, R.drawable.img_wizard_2, R.drawable.img_wizard_3, R.drawable.img_wizard_4};
    private static final String[] TITLES = {"Books", "Audio Books", "Dictionaries", "Print Orders"};
    private static final String[] DESCRIPTIONS = {
            "Read e-books for your university course and year.",
            "Listen to audio books wherever you are.",
            "Look up words in the dictionaries of your course.",
            "Order printed books delivered to your address."};
    private ActivityIntroBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When Constant.SCREEN_SHOT is set, FLAG_SECURE keeps this window out of screenshots and
        // off non-secure displays.
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.viewPager.setAdapter(new IntroAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        binding.btnNext.setOnClickListener(v -> {
            // For example, on the last card (index 3), next is 4, which equals TITLES.length, so
            // the click starts MainActivity instead of paging.
            int next = binding.viewPager.getCurrentItem() + 1;
            if (next < TITLES.length) {
                binding.viewPager.setCurrentItem(next);
            } else {
                startMain();
            }
        });
        // The listener only reacts to page changes, so the dots and label for the first card are
        // drawn here.
        showPage(0);
    }

    private void showPage(int position) {
        // The dots are rebuilt from scratch on each call, so there is one per card and only the
        // selected index uses colorPrimary.
        binding.layoutDots.removeAllViews();
        for (int i = 0; i < TITLES.length; i++) {
            TextView dot = new TextView(this);
            dot.setText("\u2022");
            dot.setTextSize(35);
            dot.setTextColor(ContextCompat.getColor(this, i == position ? R.color.colorPrimary : R.color.grey_40));
            binding.layoutDots.addView(dot);
        }
        // Only the last card labels the button "Start", which matches the click handler's switch
        // to startMain.
        binding.btnNext.setText(position == TITLES.length - 1 ? "Start" : "Next");
    }

    private void startMain() {
        Intent i = new Intent(this, MainActivity.class);
        // A missing extra is read as null and forwarded as null.
        i.putExtra(Constant.FROM, getIntent().getStringExtra(Constant.FROM));
        i.putExtra(Constant.ID, getIntent().getStringExtra(Constant.ID));
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainActivity in the task,
        // and finish() drops this screen so Back does not return to the intro.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    private class IntroAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // With attachToParent true, the binding adds the card to the container itself. The
            // root it returns is the page key that isViewFromObject compares by identity.
            RowIntroCardWizardBinding row = RowIntroCardWizardBinding.inflate(getLayoutInflater(), container, true);
            row.image.setImageResource(IMAGES[position]);
            row.title.setText(TITLES[position]);
            row.description.setText(DESCRIPTIONS[position]);
            return row.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes exactly the root view that instantiateItem returned for this page.
            container.removeView((View) object);
        }
    }
}
