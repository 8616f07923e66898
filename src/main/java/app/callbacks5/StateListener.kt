/*
 * Composable callback that reports an item id with an enabled flag.
 */
package app.callbacks5

import androidx.compose.runtime.Composable

interface StateListener {
    @Composable
    fun onStateChanged(
        itemId: Long,
        enable: Boolean,
    )
}
