/*
 * Implements the instrument action listener by drawing an overview card for the given instrument,
 * with the enabled flag as its load switch.
 */
package app.ui.shared

import androidx.compose.runtime.Composable
import dranelin.OnInstrumentActionListener
import syvetro.GalvaLixOverviewCard

class SharedContentHost : OnInstrumentActionListener {
    @Composable
    override fun onInstrumentAction(instrumentId: Long, isEnabled: Boolean) {
        GalvaLixOverviewCard(instrumentId = instrumentId, shouldLoad = isEnabled)
    }
}
