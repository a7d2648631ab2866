/*
 * Draws a breathing indicator in three layers on every draw: the track circle, the progress arc
 * over it, then a translucent inner circle. Callers push state through setProgress and
 * setBreathFraction, which clamp to 0..1 and request a redraw. setProgressColor recolours the arc
 * and the circle together. All sizes come from the current width and height, so the rings scale
 * with the view.
 */
package com.jalriro.shuimianji.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalriro.shuimianji.R;

/**
 * A grey track ring, a progress arc from twelve o'clock, and a filled circle whose radius follows
 * the breath fraction (0 smallest, 1 largest).
 */
public final class BreathRingView extends View {
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();
    /**
     * The stroke width is 6 dp in pixels; on a density-2 screen it is 12 px.
     */
    public final float strokeWidth;
    public float progress;
    public float breathFraction = 0.35F;

    public BreathRingView(Context context) {
        this(context, null);
    }

    public BreathRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 6.0F * context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.card_line));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setStyle(Paint.Style.FILL);
        setProgressColor(ContextCompat.getColor(context, R.color.primary));
    }

    public final void setProgress(float progress) {
        // Clamped: 1.4 becomes 1, a full circle, and -0.2 becomes 0, no arc.
        this.progress = Math.max(0.0F, Math.min(1.0F, progress));
        invalidate();
    }

    public final void setBreathFraction(float fraction) {
        this.breathFraction = Math.max(0.0F, Math.min(1.0F, fraction));
        invalidate();
    }

    /** The arc takes the colour; the breathing circle takes it at a quarter opacity. */
    public final void setProgressColor(int color) {
        progressPaint.setColor(color);
        // Keeps the RGB bits and replaces alpha with 0x40, so 0xFF3366CC becomes 0x403366CC.
        circlePaint.setColor((color & 0x00FFFFFF) | 0x40000000);
        invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2.0F;
        float cy = getHeight() / 2.0F;
        // Half the stroke is subtracted so the stroke stays inside the view. For example, 200 by
        // 300 px with a 12 px stroke gives centre (100, 150) and radius 94.
        float radius = Math.min(cx, cy) - strokeWidth / 2.0F;
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, trackPaint);
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The sweep starts at -90 degrees and runs clockwise, so progress 0.25 sweeps 90 degrees.
        canvas.drawArc(arcRect, -90.0F, 360.0F * progress, false, progressPaint);
        // Keeps the circle one and a half strokes inside the ring: radius 94 with a 12 px stroke
        // gives 76.
        float inner = radius - strokeWidth * 1.5F;
        // From 30% of the inner space at fraction 0 to all of it at 1.
        canvas.drawCircle(cx, cy, inner * (0.3F + 0.7F * breathFraction), circlePaint);
    }
}
