/*
 * Draws a progress ring: setProgress and setFinishedStrokeColor store their value and invalidate,
 * and onDraw redraws only the finished arc from that state.
 */
package com.quaterex.investing.features.sentiments.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator of the bull and bear sentiment buttons: a ring whose finished part, from 0 to
 * 100, is drawn in the finished stroke colour.
 */
public class BullBearProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private int finishedStrokeColor = Color.GRAY;

    public BullBearProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 4 dp turned into pixels, so the ring is equally thick at any screen
        // density.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        finishedStrokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half its width keeps the ring inside
        // the view.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(finishedStrokeColor);
        // The arc starts at -90°, the top, and sweeps clockwise 3.6° per unit: progress 25 gives
        // 90°, a quarter ring.
        canvas.drawArc(bounds, -90f, progress * 3.6f, false, paint);
    }
}
