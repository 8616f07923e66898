/*
 * Tints an image view with SRC_IN, taking either a color resource id or a color int.
 */
@file:JvmName("ImageViewKt")

package app.styles

import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.core.content.ContextCompat

// IMAGE VIEW
fun ImageView.tintFromResource(color: Int) {
    setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
}

fun ImageView.tint(color: Int) {
    setColorFilter(color, PorterDuff.Mode.SRC_IN)
}
