/*
 * Renders InstrumentEarnings for the given instrument, passing isVisible as sendScreenLoad, so
 * that flag follows the section's visibility.
 */
package app.charts2

import androidx.compose.runtime.Composable
import app.ui3.InstrumentEarnings
import c6.Navigator

internal class ChartSectionContent : Navigator {
    @Composable
    override fun Content(instrumentId: Long, isVisible: Boolean) {
        InstrumentEarnings(
            instrumentId = instrumentId,
            sendScreenLoad = isVisible,
        )
    }
}
