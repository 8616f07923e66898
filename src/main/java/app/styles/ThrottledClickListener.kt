/*
 * Forwards a click only when interval milliseconds have passed since the last forwarded one; with
 * 500, clicks at t, t+300 and t+600 forward the first and last.
 */
package app.styles

import android.view.View

internal class ThrottledClickListener(
    private val interval: Long,
    private val listener: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= interval) {
            lastClickTime = currentTime
            listener.invoke(view)
        }
    }
}
