package styles

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import app.styles.setDebouncedClickListener

/**
 * Gives the view a rounded background in the colour [colorRes], its corners rounded by the
 * dimension [radiusRes].
 */
fun View.setBackground(colorRes: Int, radiusRes: Int) {
    background = GradientDrawable().apply {
        setColor(ContextCompat.getColor(context, colorRes))
        cornerRadius = resources.getDimension(radiusRes)
    }
}

/**
 * Runs [action] with the view when it is clicked.
 */
fun View.setClickListener(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/**
 * Runs [action] on a click, ignoring the clicks that follow it within the debounce interval.
 */
fun View.setDelayedClickListener(action: (View) -> Unit) {
    setDebouncedClickListener(listenerBlock = action)
}

/**
 * This text with every digit replaced by [mask], so a locked value keeps its shape but not its
 * figures: "12.5" masked with "x" gives "xx.x".
 */
fun String.maskWith(mask: String): String = replace(Regex("\\d"), mask)
