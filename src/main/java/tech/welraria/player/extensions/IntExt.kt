package tech.welraria.player.extensions

import android.content.res.Resources

/**
 * Scales by system density and drops the fraction: 10 at density 2.0 gives 20.
 */
internal fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
