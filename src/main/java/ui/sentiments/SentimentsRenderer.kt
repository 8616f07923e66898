/*
 * Renders sentiments by handing the instrument ID and enabled flag straight to TechnicalScreen.
 */
package ui.sentiments

import androidx.compose.runtime.Composable
import renderer.Renderer
import technical.ui.TechnicalScreen

class SentimentsRenderer : Renderer {
    @Composable
    override fun render(
        instrumentId: Long,
        isEnabled: Boolean
    ) {
        TechnicalScreen(instrumentId, isEnabled)
    }
}
