package com.fenvitia.prabhakar.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;
import com.fenvitia.prabhakar.R;

/**
 * A Volley NetworkImageView drawn inside a circle, with an optional fill behind the image and a
 * border ring (civ_border_color, civ_border_width, civ_border_overlay, civ_fill_color). Without
 * overlay the image is clipped inside the border; with it the border is drawn over the image.
 */
public class CircleImageView extends NetworkImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private int borderWidth;
    private boolean borderOverlay;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        borderPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_border_color, 0xFF000000));
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false);
        fillPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_fill_color, 0));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float inner = borderOverlay ? radius : radius - borderWidth;
        if (fillPaint.getColor() != 0) {
            canvas.drawCircle(cx, cy, inner, fillPaint);
        }
        clip.reset();
        clip.addCircle(cx, cy, inner, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
