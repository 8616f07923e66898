package app.callbacks.timed

import androidx.compose.runtime.Composable

/**
 * Result callback that also carries a timestamp
 */
interface TimedResultCallback {
    /**
     * Not a subtype of ResultCallback, so it cannot stand in for one.
     */
    @Composable
    fun onResult(timestamp: Long, result: Boolean)
}
