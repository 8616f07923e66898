package callback2

import androidx.compose.runtime.Composable

interface EventListener {

    /**
     * Composable content for an event received at the given time.
     */
    @Composable
    fun onEvent(
        receivedAt: Long,
        alreadyPublished: Boolean
    )
}
