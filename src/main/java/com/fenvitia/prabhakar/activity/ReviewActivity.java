/*
 * Shows a pager with Utils.TotalQuestion pages, each inflated from fragment_review and labelled
 * only with its index. showQuestionNo keeps the question counter and the prev and next arrows in
 * step. It runs once for page 0, then on every page selection, whether from a swipe or an arrow
 * click. Utils.TotalQuestion is shared static state, read again each time.
 */
package com.fenvitia.prabhakar.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.util.Utils;

/**
 * Review of the quiz just finished: one page per question (Utils.TotalQuestion of them), turned
 * with prev/next or by swiping, with the question number shown.
 */
public class ReviewActivity extends AppCompatActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private ImageView prev, next;
    private TextView questionNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_review);

        viewPager = findViewById(R.id.viewPager);
        prev = findViewById(R.id.prev);
        next = findViewById(R.id.next);
        questionNo = findViewById(R.id.questionNo);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // ViewPager throws IllegalStateException if this count changes without
                // notifyDataSetChanged, so Utils.TotalQuestion must not change while the screen is
                // shown.
                return Utils.TotalQuestion;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = LayoutInflater.from(ReviewActivity.this).inflate(R.layout.fragment_review, container, false);
                ((TextView) page.findViewById(R.id.tvIndex)).setText((position + 1) + "/" + Utils.TotalQuestion);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showQuestionNo(position);
            }
        });

        prev.setOnClickListener(this);
        next.setOnClickListener(this);
        showQuestionNo(0);
    }

    @Override
    public void onClick(View v) {
        if (v == prev) {
            // ViewPager clamps out-of-range items, so prev on page 0 or next on the last page
            // leaves the page unchanged. The arrows are hidden there anyway.
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
        if (v == next) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    /** "Question n/total"; prev is hidden on the first page and next on the last. */
    private void showQuestionNo(int position) {
        questionNo.setText("Question " + (position + 1) + "/" + Utils.TotalQuestion);
        // INVISIBLE rather than GONE keeps the arrows' space, so the counter does not shift
        // between pages.
        prev.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        next.setVisibility(position < Utils.TotalQuestion - 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
