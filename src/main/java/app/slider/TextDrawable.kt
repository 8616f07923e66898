/*
 * Wraps the centered-text helper in a Drawable. setText hands the text to the helper and requests
 * a redraw, and draw centers the text within the drawable's current bounds. The bounds saved
 * during drawing also feed the reported intrinsic width.
 */
package app.slider

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.yandex.div.internal.widget.slider.b_2
import kotlin.math.abs

class TextDrawable(private val textStyle: b_2) : Drawable() {

    private val helper = CenteredTextHelper(textStyle)
    private val boundsF = RectF()

    fun setText(text: String) {
        helper.setText(text)
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // The integer bounds are copied into a float rect so the center can be fractional; bounds
        // 0,0,101,50 give a center of 50.5, 25.
        boundsF.set(bounds)
        helper.draw(canvas, boundsF.centerX(), boundsF.centerY())
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Width comes from the rect last set in draw, plus the absolute c() offset, so it stays
     * zero-based until the first draw.
     */
    override fun getIntrinsicWidth() = (boundsF.width() + abs(textStyle.c())).toInt()

    override fun getIntrinsicHeight() =
        (textStyle.a() + abs(textStyle.d())).toInt()
}
