/*
 * Coil transformation that masks a bitmap into a circle. It draws an opaque disc and then
 * composites the centered input over it, so only the pixels inside the disc remain.
 */
package image.transform

import coil.size.Size
import coil.transform.Transformation
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/**
 * Crops an image into a circle whose diameter is the shorter side of the input.
 */
class CircleCropTransformation : Transformation {

    /**
     * The key is the class name alone because the transformation has no parameters.
     */
    override val cacheKey: String = javaClass.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val diameter = minOf(input.width, input.height)
        val radius = diameter / 2f
        // The output is a square of the shorter side. Its config falls back to ARGB_8888 when the
        // input reports none.
        val output = Bitmap.createBitmap(diameter, diameter, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.drawCircle(radius, radius, radius, paint)
        // SRC_IN keeps input pixels only where the disc was drawn.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // Offsets center the input on the square. For example, a 200x100 input gives radius 50 and
        // offset (-50, 0), so the middle 100 columns are kept.
        canvas.drawBitmap(input, radius - input.width / 2f, radius - input.height / 2f, paint)
        return output
    }

    override fun equals(other: Any?): Boolean {
        // All instances are equal, matching the constant cache key and hash.
        return other is CircleCropTransformation
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

}
