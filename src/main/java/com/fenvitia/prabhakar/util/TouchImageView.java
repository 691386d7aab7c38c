/*
 * A pinch-zoom image view. A ScaleGestureDetector keeps the zoom factor in scale and applies each
 * change to the matrix zoom. That matrix starts from the image matrix the view's own scale type
 * produced. While zoomed, one-finger moves translate the same matrix. onTouchEvent hands each
 * event to the detector first, then pans, then records the finger position the next move measures
 * from.
 */
package com.fenvitia.prabhakar.util;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that zooms with a pinch (1x to 4x about the fingers) and pans with one finger while
 * zoomed. Back at 1x it shows the image with its own scale type again.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * This is the scale type restored when the zoom returns to 1x.
     */
    private ScaleType baseScaleType;
    /**
     * scale always stays between 1 and MAX_SCALE.
     */
    private float scale = 1f;
    private float lastX, lastY;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is clamped to the allowed range. At scale 3.5, a pinch factor of 1.5
                // would give 5.25, which becomes 4.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                // On the first step above 1x, the current image matrix is copied before the switch
                // to MATRIX so the picture does not jump.
                if (scale == 1f && next > 1f) {
                    baseScaleType = getScaleType();
                    zoom.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // next/scale is this step's ratio. From 2 to 3, the matrix grows by 1.5 about the
                // fingers' focus point.
                zoom.postScale(next / scale, next / scale, detector.getFocusX(), detector.getFocusY());
                scale = next;
                if (scale == 1f) {
                    // Going back to the base scale type discards the pan. The next zoom-in copies
                    // the image matrix afresh.
                    setScaleType(baseScaleType != null ? baseScaleType : getScaleType());
                } else {
                    setImageMatrix(zoom);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Panning is skipped during a pinch so translations do not fight the detector's scaling.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scale > 1f && !scaleDetector.isInProgress()) {
            zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(zoom);
        }
        // While zoomed, this keeps a scrolling parent from taking the drag.
        if (scale > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // When the first finger lifts, the finger that stays is at index 1 in this event. Reading
        // it avoids a jump on the next move.
        int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        lastX = event.getX(index);
        lastY = event.getY(index);
        super.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
