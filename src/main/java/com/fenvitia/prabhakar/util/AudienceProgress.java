package com.fenvitia.prabhakar.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenvitia.prabhakar.R;

/**
 * A ring showing a percentage (0 to 100): a grey track, an accent-coloured arc clockwise from the
 * top, and the rounded percentage in the centre.
 */
public class AudienceProgress extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public AudienceProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setStyle(Paint.Style.STROKE);
        track.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        text.setTextAlign(Paint.Align.CENTER);
        text.setColor(Color.DKGRAY);
        setStyle(4, 12);
    }

    /** The result screen's style: a thicker ring and larger text. */
    public void SetAttributes1() {
        setStyle(10, 28);
    }

    public void setCurrentProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    private void setStyle(float strokeDp, float textSp) {
        float density = getResources().getDisplayMetrics().density;
        track.setStrokeWidth(strokeDp * density);
        arc.setStrokeWidth(strokeDp * density);
        text.setTextSize(textSp * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = arc.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        bounds.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        canvas.drawOval(bounds, track);
        canvas.drawArc(bounds, -90, progress * 3.6f, false, arc);
        float baseline = bounds.centerY() - (text.descent() + text.ascent()) / 2;
        canvas.drawText(Math.round(progress) + "%", bounds.centerX(), baseline, text);
    }
}
