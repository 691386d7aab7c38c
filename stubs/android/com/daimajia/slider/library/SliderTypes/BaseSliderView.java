// Stand-in for BaseSliderView of AndroidImageSlider (com.daimajia.slider:library 1.1.5), whose
// support-library 22 needs are not served beside AndroidX: one slide with a description, an image
// URL (loaded with Glide; a grey placeholder without one), a bundle and a click listener.
package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public abstract class BaseSliderView {
    public enum ScaleType { Fit }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    protected final Context mContext;
    private String description;
    private String url;
    private ScaleType scaleType = ScaleType.Fit;
    private Bundle bundle;
    private OnSliderClickListener listener;
    private View view;

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    public BaseSliderView description(String description) {
        this.description = description;
        return this;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public BaseSliderView bundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        this.listener = listener;
        return this;
    }

    protected String getDescription() {
        return description;
    }

    /** The slide's view, made once; a tap on it calls the click listener. */
    public View getView() {
        if (view == null) {
            view = createView();
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSliderClick(this);
                }
            });
        }
        return view;
    }

    protected abstract View createView();

    protected void bindImage(ImageView target) {
        if (scaleType == ScaleType.Fit) {
            target.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        ColorDrawable placeholder = new ColorDrawable(Color.LTGRAY);
        if (url == null || url.isEmpty()) {
            target.setImageDrawable(placeholder);
        } else {
            Glide.with(mContext).load(url).placeholder(placeholder).into(target);
        }
    }
}
