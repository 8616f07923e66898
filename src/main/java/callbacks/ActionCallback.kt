package callbacks

import androidx.compose.runtime.Composable

/** A composable callback. */
fun interface ActionCallback {
    /** Invokes the callback. */
    @Composable
    fun onAction()
}
