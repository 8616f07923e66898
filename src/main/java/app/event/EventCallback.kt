package app.event

import androidx.compose.runtime.Composer

interface EventCallback {
    /**
     * text and composer may be null, so implementations must handle both.
     */
    fun onEvent(
        value: Long, flag: Boolean,
        text: String?, composer: Composer?, mask: Int
    )
}
