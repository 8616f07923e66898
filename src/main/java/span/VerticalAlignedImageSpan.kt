/*
 * Replaces a text range with a bitmap drawn at a set size, optionally tinted, and places it
 * against either the baseline or the line bottom. The drawable and its bounds are fixed once, at
 * construction. getSize reads those bounds to widen the line's font metrics and to report the
 * width. draw reads the same bounds to position the image.
 */
package span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.style.ReplacementSpan

import util.assertion.Logger

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class VerticalAlignedImageSpan(
    context: Context,
    bitmap: Bitmap,
    private val verticalOffset: Float,
    width: Int,
    height: Int,
    tintColor: Int?,
    tintMode: PorterDuff.Mode,
    isSquare: Boolean,
    private val anchorPoint: Anchor,
) : ReplacementSpan() {

    enum class Anchor {
        BASELINE, LINE_BOTTOM
    }

    private val drawable: Drawable = BitmapDrawable(context.resources, bitmap).apply {
        // isSquare 이면 원본 이미지 비율을 유지하는 방식으로 크기 설정
        val originalWidth = bitmap.width
        val originalHeight = bitmap.height

        if (isSquare) {
            // 지정된 너비/높이 안에 들어가도록 비율을 유지하면서 리사이징
            val scaleX = if (width > 0) originalWidth.toFloat() / width else 1f
            val scaleY = if (height > 0) originalHeight.toFloat() / height else 1f

            // 두 비율 중 큰 비율을 사용하여 비율 유지 (지정된 영역을 넘지 않도록)
            val scaleRatio = maxOf(scaleX, scaleY)

            // The guards avoid dividing by a zero ratio, as happens with an empty bitmap.
            val finalWidth = if (originalWidth > 0 && scaleRatio != 0f)
                (originalWidth / scaleRatio).toInt() else 0
            val finalHeight = if (originalHeight > 0 && scaleRatio != 0f)
                (originalHeight / scaleRatio).toInt() else 0

            setBounds(0, 0, finalWidth, finalHeight)
        } else {
            // Without isSquare, the image is stretched to exactly width by height, ignoring its
            // aspect ratio.
            setBounds(0, 0, width, height)
        }

        // tint 적용
        tintColor?.let { color ->
            this.colorFilter =
                PorterDuffColorFilter(color, tintMode)
        }
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        // Saving and restoring keeps the translation from affecting later drawing on the shared
        // canvas.
        canvas.save()

        // The image's bottom edge is aligned to the anchor line and then shifted down by
        // verticalOffset. Example: a 20px image with BASELINE at y=100 and offset 2 translates to
        // 82, so it spans 82 to 102.
        val translateY = when (anchorPoint) {
            Anchor.BASELINE -> y
            Anchor.LINE_BOTTOM -> bottom
        } - drawable.bounds.bottom + verticalOffset

        canvas.translate(x, translateY)
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        fm?.let {
            // Below API P, metrics for a span at index 0 are zeroed first, so the min/max steps
            // below take the image's own values rather than the incoming ones.
            if (start == 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                fm.top = 0
                fm.ascent = 0
                fm.bottom = 0
                fm.descent = 0
                fm.leading = 0
            }
            // The steps below treat bounds.bottom as the image height, which holds only while top
            // is zero.
            Logger.assertEquals(drawable.bounds.top, 0)

            val bottom = drawable.bounds.bottom
            // Rounds up and negates, because ascent and top are negative above the baseline; for
            // example, 20.3 becomes -21.
            fun Float.toNegativeInt() = -ceil(this).toFloat().toInt()

            val newAscent = when (anchorPoint) {
                // For BASELINE, a 20px image with offset 2 needs 18 above the baseline, giving
                // ascent -18. LINE_BOTTOM also subtracts the existing bottom, because that space
                // already lies below the baseline.
                Anchor.LINE_BOTTOM -> (bottom - verticalOffset - fm.bottom).toNegativeInt()
                Anchor.BASELINE -> (bottom - verticalOffset).toNegativeInt()
            }

            // Metrics only grow: min on ascent and top, and max on descent and bottom, never
            // shrink the line for the surrounding text.
            fm.ascent = min(newAscent, fm.ascent)
            fm.top = min(newAscent, fm.top)

            val newDescent = when (anchorPoint) {
                Anchor.LINE_BOTTOM -> fm.bottom
                Anchor.BASELINE -> ceil(verticalOffset.toDouble()).toFloat().toInt()
            }

            fm.descent = max(newDescent, fm.descent)
            fm.bottom = max(newDescent, fm.bottom)
            // Leading becomes the full height from ascent to descent; for example, ascent -18 and
            // descent 2 give 20.
            fm.leading = fm.descent - fm.ascent
        }

        // The right edge equals the image width because the bounds always start at left zero.
        return drawable.bounds.right
    }
}
