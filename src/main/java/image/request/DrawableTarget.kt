/*
 * A Coil target that also exposes its current drawable, used as a crossfade start.
 */
package image.request

import android.graphics.drawable.Drawable
import coil.target.Target

interface DrawableTarget : Target {
    val drawable: Drawable?
}
