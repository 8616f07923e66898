/*
 * Keeps its own zoom matrix and running scale, clamped to 1x–4x, and applies them as the image
 * matrix. At scale 1 the matrix is reset and the view draws with FIT_CENTER. Pinches change the
 * scale through the gesture detector, and one-finger moves pan only while zoomed. Both gestures
 * set the shared moved flag, which decides whether the next ACTION_UP counts as a click.
 */
package com.quaterex.investing.view.components;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image the user can pinch to zoom (1x to 4x) and drag while zoomed. A tap is passed on as a
 * click, so the screen's click listener still runs.
 */
public class ZoomableImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX;
    private float lastY;
    private boolean moved;

    public ZoomableImageView(Context context) {
        this(context, null);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the factor so the scale stays within 1..4: at scale 2 a pinch factor of 3
                // becomes 2 (4/2), and a factor of 0.3 becomes 0.5 (1/2), which lands exactly on
                // 1.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                // When zooming starts from 1x, the fitted matrix is copied first, so the zoom
                // grows from what is on screen and not from the raw image.
                if (scale <= 1f) {
                    zoom.set(getImageMatrix());
                }
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                moved = true;
                applyZoom();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each event reaches the detector first, so isInProgress is current when the move case
        // checks it.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only while zoomed and not mid-pinch, so the two gestures never move the
                // matrix at once.
                if (scale > 1f && !scaleDetector.isInProgress()) {
                    zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    moved = true;
                    applyZoom();
                }
                // The last point is updated even when nothing pans, so a pan right after a pinch
                // does not jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performClick();
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture coming after ACTION_DOWN.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void applyZoom() {
        if (scale <= 1f) {
            scale = 1f;
            zoom.reset();
        }
        setImageMatrix(zoom);
        setScaleType(scale > 1f ? ScaleType.MATRIX : ScaleType.FIT_CENTER);
    }
}
