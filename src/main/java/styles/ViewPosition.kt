package styles

import android.graphics.Rect
import android.view.View

/**
 * The view's bounds in its own coordinates (left and top 0, its width and height).
 */
fun View.getPositionInfo(): Rect = Rect().also { getDrawingRect(it) }
