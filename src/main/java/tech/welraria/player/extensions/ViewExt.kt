package tech.welraria.player.extensions

import android.view.View
import android.view.ViewGroup

/**
 * Detaches the view from its parent; a view without a parent stays as it is.
 */
internal fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
