package dimens

import android.content.res.Resources

/**
 * Converts density-independent pixels to pixels with the screen's density.
 */
object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
