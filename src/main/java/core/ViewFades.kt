package core

import android.view.View

/**
 * Fades the view in to full opacity over the given milliseconds; its visibility and clicks stay
 * as they are.
 */
fun View.fadeIn(duration: Long) {
    animate().alpha(1f).setDuration(duration).start()
}

/**
 * Fades the view out to transparent over the given milliseconds; it keeps its place in the layout.
 */
fun View.fadeOut(duration: Long) {
    animate().alpha(0f).setDuration(duration).start()
}
