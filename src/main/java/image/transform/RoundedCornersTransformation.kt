package image.transform

import coil.size.isOriginal
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import kotlin.math.roundToInt
import coil.transform.Transformation

/**
 * Round the corners of an image.
 *
 * @param topLeft The radius to use for the top-left corner in pixels.
 * @param topRight The radius to use for the top-right corner in pixels.
 * @param bottomLeft The radius to use for the bottom-left corner in pixels.
 * @param bottomRight The radius to use for the bottom-right corner in pixels.
 */

class RoundedCornersTransformation(private val topLeft: Float = 0f,
                                   private val topRight: Float = 0f,
                                   private val bottomLeft: Float = 0f,
                                   private val bottomRight: Float = 0f) : Transformation {

    constructor(radius: Float) : this(radius, radius, radius, radius)

    /**
     * Negative radii are rejected up front, so the radii array never holds a negative value.
     */
    init {
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
    }

    /**
     * All four radii are in the key, so transforms with different corners are cached separately.
     */
    override val cacheKey: String = "${javaClass.name}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val (width, height) = computeOutputSize(input, size)

        // Create the output bitmap.
        val output = Bitmap.createBitmap(width, height, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // Draw a rounded rect.
        val matrix = Matrix()
        val scale = coil.decode.DecodeUtils.computeSizeMultiplier(input.width, input.height, width, height, Scale.FILL).toFloat()
        // The leftover space is split evenly below, which centers the image. For a 100px output
        // with a 200px input at scale 1, dx is -100, so the image shifts -50 and 50px is cut from
        // each side.
        val dx = (width - input.width * scale)
        val dy = (height - input.height * scale)
        matrix.setTranslate(dx / 2f, dy / 2f)
        // preScale runs before the translate, so dx and dy stay in output pixels.
        matrix.preScale(scale, scale)
        val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(matrix)
        paint.shader = shader
        // These are (x, y) pairs in clockwise order from top-left, as Path.addRoundRect expects.
        // That is why bottomRight comes before bottomLeft.
        val radii = floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft,
                )
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        val path = Path()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)

        return output
    }

    private fun computeOutputSize(input: Bitmap, size: Size): Pair<Int, Int> {
        // When size.isOriginal is true, the input dimensions are kept.
        return if (size.isOriginal) {
            input.width to input.height
        } else {
            val widthPx = size.width
            val heightPx = size.height
            // When both dimensions are Dimension.Pixels, their values are used as-is, even if the aspect
            // ratio changes.
            if (widthPx is Dimension.Pixels && heightPx is Dimension.Pixels) {
                widthPx.px to heightPx.px
            } else {
                // Scale the input so that it fills the requested bounds.
                val w = input.width
                val h = input.height
                // Int.MIN_VALUE is passed for any dimension that is not Dimension.Pixels.
                val maxWidth = size.width.let { if (it is Dimension.Pixels) it.px else Int.MIN_VALUE }
                val maxHeight = size.height.let { if (it is Dimension.Pixels) it.px else Int.MIN_VALUE }
                val scale = coil.decode.DecodeUtils.computeSizeMultiplier(w, h, maxWidth, maxHeight, Scale.FILL)
                (input.width * scale).roundToInt() to (input.height * scale).roundToInt()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundedCornersTransformation) return false
        return topLeft == other.topLeft &&
               topRight == other.topRight &&
               bottomLeft == other.bottomLeft &&
               bottomRight == other.bottomRight
    }

    /**
     * Hashes the same four radii that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        return 31 * result + bottomRight.hashCode()
    }

}
