// Stand-in for DescriptionAnimation of AndroidImageSlider (com.daimajia.slider:library 1.1.5),
// whose support-library 22 needs are not served beside AndroidX: fades a slide's description in
// when the slide comes into view.
package com.daimajia.slider.library.Animations;

import android.view.View;

public class DescriptionAnimation {
    /** The tag a slide puts on its description view. */
    public static final String TAG = "slider_description";

    public void onNextItemAppear(View slide) {
        View description = slide.findViewWithTag(TAG);
        if (description != null) {
            description.setAlpha(0f);
            description.animate().alpha(1f).setDuration(400).start();
        }
    }
}
