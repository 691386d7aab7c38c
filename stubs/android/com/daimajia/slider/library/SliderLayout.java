// Stand-in for SliderLayout of AndroidImageSlider (com.daimajia.slider:library 1.1.5), whose
// support-library 22 needs are not served beside AndroidX: a banner pager (an AndroidX ViewPager)
// of slides that moves to the next slide every duration ms until stopAutoCycle, with an optional
// dot indicator, accordion page transformer and description animation.
package com.daimajia.slider.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's SliderLayout, this stub reads no XML attributes, keeps cycling while the
 * slider is touched instead of pausing, and draws its indicator as a row of text dots in a
 * TextView instead of the library's PagerIndicator view.
 */
public class SliderLayout extends FrameLayout {
    public enum Transformer { Accordion }

    public enum PresetIndicators { Center_Bottom }

    private final List<BaseSliderView> slides = new ArrayList<>();
    private final ViewPager pager;
    private TextView indicator;
    private DescriptionAnimation animation;
    private long duration = 4000;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (slides.size() > 1) {
                // The library's pager wraps endlessly forward, but here the modulo sends the last
                // slide back to slide 0, which scrolls back past every slide in between.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % slides.size(), true);
            }
            postDelayed(this, duration);
        }
    };

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return slides.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = slides.get(position).getView();
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
                if (animation != null) {
                    animation.onNextItemAppear(slides.get(position).getView());
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        postDelayed(cycle, duration);
    }

    public void addSlider(BaseSliderView slider) {
        slides.add(slider);
        changed();
    }

    public void removeAllSliders() {
        slides.clear();
        changed();
    }

    public void setPresetTransformer(Transformer transformer) {
        // Accordion folds the outgoing and incoming pages toward their outer edges.
        pager.setPageTransformer(false, (page, position) -> {
            page.setPivotX(position < 0 ? 0 : page.getWidth());
            page.setScaleX(Math.max(0f, 1f - Math.abs(position)));
        });
    }

    public void setPresetIndicator(PresetIndicators presetIndicators) {
        if (indicator == null) {
            indicator = new TextView(getContext());
            indicator.setTextColor(Color.WHITE);
            indicator.setShadowLayer(2, 0, 0, Color.BLACK);
            addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        }
        showPosition(pager.getCurrentItem());
    }

    public void setCustomAnimation(DescriptionAnimation animation) {
        this.animation = animation;
    }

    /** Each slide stays duration ms; the cycle restarts from now. */
    public void setDuration(long duration) {
        this.duration = duration;
        removeCallbacks(cycle);
        postDelayed(cycle, duration);
    }

    public void stopAutoCycle() {
        removeCallbacks(cycle);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    private void changed() {
        pager.getAdapter().notifyDataSetChanged();
        showPosition(pager.getCurrentItem());
    }

    private void showPosition(int position) {
        if (indicator != null) {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < slides.size(); i++) {
                dots.append(i == position ? '\u25CF' : '\u25CB');
            }
            indicator.setText(dots);
        }
    }
}
