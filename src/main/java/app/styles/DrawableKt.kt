/*
 * Renders a drawable at its intrinsic size into a new ARGB bitmap, returning null if that throws,
 * as for a non-positive intrinsic size.
 */
package app.styles

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

// DRAWABLE

fun Drawable.toBitmap() =
    try {
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        bitmap
    } catch (e: Exception) {
        null
    }
