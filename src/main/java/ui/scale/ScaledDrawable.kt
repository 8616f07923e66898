/*
 * Wraps a Drawable and draws it scaled by separate x and y factors. The secondary constructor
 * applies one factor to both axes. Intrinsic size is scaled to match, while alpha, color filter
 * and opacity are handed to the child. Start, stop and running state are forwarded only when the
 * child is Animatable.
 */
package ui.scale

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import math.roundFloatToInt

internal class ScaledDrawable(
    private val child: Drawable,
    private val scaleX: Float,
    private val scaleY: Float
): Drawable(), Animatable {
    constructor(child: Drawable, scale: Float) : this(child, scale, scale)

    override fun draw(canvas: Canvas) {
        // The canvas is saved and then restored in finally, so the scale cannot leak into later
        // drawing even if the child throws.
        val checkpoint = canvas.save()
        try {
            canvas.scale(scaleX, scaleY)
            child.draw(canvas)
        } finally {
            canvas.restoreToCount(checkpoint)
        }
    }

    override fun getIntrinsicHeight(): Int {
        // A value of -1 means the child has no intrinsic size, so it is passed through instead of
        // being scaled. Otherwise 100 at scaleY 1.5 becomes 150.
        return if (child.intrinsicHeight == -1) {
            -1
        } else {
            roundFloatToInt(child.intrinsicHeight * scaleY)
        }
    }

    override fun getIntrinsicWidth(): Int {
        return if (child.intrinsicWidth == -1) {
            -1
        } else {
            roundFloatToInt(child.intrinsicWidth * scaleX)
        }
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = child.opacity

    /**
     * A child that is not Animatable always reports that it is not running.
     */
    override fun isRunning(): Boolean =
        child is Animatable && (child as Animatable).isRunning

    override fun setAlpha(alpha: Int) {
        child.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        child.colorFilter = colorFilter
    }

    /**
     * For a child that is not Animatable, start and stop do nothing.
     */
    override fun start() {
        if (child is Animatable) {
            (child as Animatable).start()
        }
    }

    override fun stop() {
        if (child is Animatable) {
            (child as Animatable).stop()
        }
    }
}
