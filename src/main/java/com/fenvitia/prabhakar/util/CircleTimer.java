package com.fenvitia.prabhakar.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenvitia.prabhakar.R;

/**
 * The round timer face of the quiz screen: a ring in progressBackgroundColor, progressStrokeWidth
 * wide. Only the layouts use it so far, so it has no members beyond the inflater's constructor.
 */
public class CircleTimer extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleTimer);
        ring.setColor(a.getColor(R.styleable.CircleTimer_progressBackgroundColor, Color.LTGRAY));
        ring.setStrokeWidth(a.getDimension(R.styleable.CircleTimer_progressStrokeWidth,
                4 * getResources().getDisplayMetrics().density));
        a.recycle();
        ring.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = (Math.min(getWidth(), getHeight()) - ring.getStrokeWidth()) / 2;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, ring);
    }
}
