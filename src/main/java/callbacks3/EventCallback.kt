package callbacks3

import androidx.compose.runtime.Composable

interface EventCallback {
    /**
     * Composable content for the event at the given time.
     */
    @Composable
    fun onEvent(timestamp: Long)
}
