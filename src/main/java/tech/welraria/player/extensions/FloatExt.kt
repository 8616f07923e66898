/*
 * Scales a dp value to pixels using the system display density.
 */
package tech.welraria.player.extensions

import android.content.res.Resources

internal fun Float.toPx() = this * Resources.getSystem().displayMetrics.density
