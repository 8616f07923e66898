package renderer

import androidx.compose.runtime.Composable

/**
 * Content of the instrument screen's technical tab; SentimentsRenderer is the one bound in Koin.
 */
interface Renderer {
    @Composable
    fun render(instrumentId: Long, isEnabled: Boolean)
}
