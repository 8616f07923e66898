package ui.compose

import androidx.compose.runtime.Composable
import app.listener.ResultListener
import instrument.components.ZalleDor

/**
 * Implements ResultListener by calling ZalleDor with the instrument id and enabled flag it
 * receives.
 */
class StateSectionRenderer : ResultListener {
    @Composable
    override fun onResult(
        instrumentId: Long,
        enabled: Boolean
    ) {
        ZalleDor(instrumentId, enabled)
    }
}
