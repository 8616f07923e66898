package app.event

import androidx.compose.runtime.Composable

interface EventCallback {
    /**
     * text may be null, so implementations must handle it.
     */
    @Composable
    fun onEvent(
        value: Long, flag: Boolean,
        text: String?
    )
}
