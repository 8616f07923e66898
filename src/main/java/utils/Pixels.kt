package utils

import android.content.Context
import android.util.TypedValue

/**
 * This many dp in pixels at the context's screen density, e.g. 10 at density 2 gives 20.
 */
fun Int.toPixels(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics).toInt()
